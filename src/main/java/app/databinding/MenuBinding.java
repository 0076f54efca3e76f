/*
 * Holds typed references to the views of the activity_menu layout under a ConstraintLayout root:
 * an ad banner, a notification badge, image views, a scroll view, many LinearLayout sections and
 * several text views. inflate builds the tree and hands its root to bind, which checks
 * twenty-seven child ids in a fixed order and creates the instance only when all are found. The
 * first id that cannot be found ends the lookups with a NullPointerException whose message names
 * that id's resource, so each field of a binding from bind holds a view that was found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belrator.R;
import com.google.android.gms.ads.AdView;
import com.nex3z.notificationbadge.NotificationBadge;
import util.ViewLookup;

/**
 * Every field is public, final and assigned once by the constructor; the constructor takes its
 * twenty-eight arguments as given, and the existence and type checks happen only in bind.
 */
public final class MenuBinding {
  /**
   * The top view of the layout, the object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * AdView banner from com.google.android.gms.ads under R.id.adView; no ad is requested by this
   * class.
   */
  @NonNull
  public final AdView adView;

  /**
   * Third-party NotificationBadge view under R.id.badge; bind casts to that type, so the layout
   * must use it or a subclass there.
   */
  @NonNull
  public final NotificationBadge badge;

  @NonNull
  public final ImageView imgLogin;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgNotification;

  /**
   * Field names follow their ids, which mix camelCase (R.id.layoutAcademy) and snake_case
   * (R.id.layout_premium1); each id is looked up in bind exactly as written.
   */
  @NonNull
  public final LinearLayout layoutAcademy;

  /**
   * layoutPremium, layoutPremium1, layoutPremium2 and layoutPremiumPaid come from four separate
   * ids, so each refers to a different view.
   */
  @NonNull
  public final LinearLayout layoutPremium;

  @NonNull
  public final LinearLayout layoutPremium1;

  @NonNull
  public final LinearLayout layoutPremium2;

  @NonNull
  public final LinearLayout layoutPremiumPaid;

  @NonNull
  public final LinearLayout layoutRollover;

  @NonNull
  public final LinearLayout layoutTelegram;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final LinearLayout linearButton1;

  @NonNull
  public final LinearLayout linearHeader;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  /**
   * These two come from R.id.linearLayoutPremiumNotPaid and R.id.linearLayoutPremiumPaid, ids
   * distinct from R.id.layoutPremiumPaid above.
   */
  @NonNull
  public final LinearLayout linearLayoutPremiumNotPaid;

  @NonNull
  public final LinearLayout linearLayoutPremiumPaid;

  @NonNull
  public final ScrollView scrollView2;

  /**
   * Typed as ImageView: bind casts R.id.textView to ImageView, so the view under that id must be
   * an ImageView or subclass.
   */
  @NonNull
  public final ImageView textView;

  @NonNull
  public final TextView txtLoggedInUser;

  @NonNull
  public final TextView txtNotifications;

  @NonNull
  public final TextView txtVer;

  /**
   * Plain View with no cast, so any view type under R.id.view is accepted.
   */
  @NonNull
  public final View view;

  /**
   * Arguments are stored as given with no lookup; views passed from another tree yield a binding
   * over that tree.
   */
  public MenuBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull NotificationBadge badge, @NonNull ImageView imgLogin, @NonNull ImageView imgLogo,
      @NonNull ImageView imgNotification, @NonNull LinearLayout layoutAcademy,
      @NonNull LinearLayout layoutPremium, @NonNull LinearLayout layoutPremium1,
      @NonNull LinearLayout layoutPremium2, @NonNull LinearLayout layoutPremiumPaid,
      @NonNull LinearLayout layoutRollover, @NonNull LinearLayout layoutTelegram,
      @NonNull TextView lblTitle, @NonNull LinearLayout linearButton1,
      @NonNull LinearLayout linearHeader, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout linearLayout6, @NonNull LinearLayout linearLayoutPremiumNotPaid,
      @NonNull LinearLayout linearLayoutPremiumPaid, @NonNull ScrollView scrollView2,
      @NonNull ImageView textView, @NonNull TextView txtLoggedInUser,
      @NonNull TextView txtNotifications, @NonNull TextView txtVer, @NonNull View view) {
    this.rootView = rootView;
    this.adView = adView;
    this.badge = badge;
    this.imgLogin = imgLogin;
    this.imgLogo = imgLogo;
    this.imgNotification = imgNotification;
    this.layoutAcademy = layoutAcademy;
    this.layoutPremium = layoutPremium;
    this.layoutPremium1 = layoutPremium1;
    this.layoutPremium2 = layoutPremium2;
    this.layoutPremiumPaid = layoutPremiumPaid;
    this.layoutRollover = layoutRollover;
    this.layoutTelegram = layoutTelegram;
    this.lblTitle = lblTitle;
    this.linearButton1 = linearButton1;
    this.linearHeader = linearHeader;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayoutPremiumNotPaid = linearLayoutPremiumNotPaid;
    this.linearLayoutPremiumPaid = linearLayoutPremiumPaid;
    this.scrollView2 = scrollView2;
    this.textView = textView;
    this.txtLoggedInUser = txtLoggedInUser;
    this.txtNotifications = txtNotifications;
    this.txtVer = txtVer;
    this.view = view;
  }

  /**
   * Returns rootView unchanged, the object a caller can hand to setContentView or add to a
   * container.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, returning a detached tree whose root has no
    // parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is fixed to false so inflate returns the layout's own root, which bind needs;
    // attaching is done by hand below. parent is still passed so the root gets LayoutParams of the
    // parent's type.
    View root = inflater.inflate(R.layout.activity_menu, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so on break it names the view that was not found and later
    // lookups are skipped. Example: if R.id.badge cannot be found, adView has already been found,
    // id is R.id.badge, and the twenty-five ids after it are never checked.
    missingId: {
      id = R.id.adView;
      // Casts run before null checks, so a view present under an id but of the wrong type throws
      // ClassCastException, not the NullPointerException below.
      AdView adView = (AdView) ViewLookup.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.badge;
      NotificationBadge badge = (NotificationBadge) ViewLookup.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.img_login;
      ImageView imgLogin = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (imgLogin == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_notification;
      ImageView imgNotification = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.layoutAcademy;
      LinearLayout layoutAcademy = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (layoutAcademy == null) {
        break missingId;
      }

      id = R.id.layoutPremium;
      LinearLayout layoutPremium = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (layoutPremium == null) {
        break missingId;
      }

      id = R.id.layout_premium1;
      LinearLayout layoutPremium1 = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (layoutPremium1 == null) {
        break missingId;
      }

      id = R.id.layout_premium2;
      LinearLayout layoutPremium2 = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (layoutPremium2 == null) {
        break missingId;
      }

      id = R.id.layoutPremiumPaid;
      LinearLayout layoutPremiumPaid = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (layoutPremiumPaid == null) {
        break missingId;
      }

      id = R.id.layoutRollover;
      LinearLayout layoutRollover = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (layoutRollover == null) {
        break missingId;
      }

      id = R.id.layoutTelegram;
      LinearLayout layoutTelegram = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (layoutTelegram == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      TextView lblTitle = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.linearButton1;
      LinearLayout linearButton1 = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (linearButton1 == null) {
        break missingId;
      }

      id = R.id.linear_header;
      LinearLayout linearHeader = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (linearHeader == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.linearLayoutPremiumNotPaid;
      LinearLayout linearLayoutPremiumNotPaid = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (linearLayoutPremiumNotPaid == null) {
        break missingId;
      }

      id = R.id.linearLayoutPremiumPaid;
      LinearLayout linearLayoutPremiumPaid = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (linearLayoutPremiumPaid == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = (ScrollView) ViewLookup.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.textView;
      ImageView textView = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txt_loggedIn_user;
      TextView txtLoggedInUser = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (txtLoggedInUser == null) {
        break missingId;
      }

      id = R.id.txt_notifications;
      TextView txtNotifications = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (txtNotifications == null) {
        break missingId;
      }

      id = R.id.txt_ver;
      TextView txtVer = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (txtVer == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewLookup.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeed; the root cast throws
      // ClassCastException if the top view is not a ConstraintLayout.
      return new MenuBinding((ConstraintLayout) rootView, adView, badge, imgLogin, imgLogo,
          imgNotification, layoutAcademy, layoutPremium, layoutPremium1, layoutPremium2,
          layoutPremiumPaid, layoutRollover, layoutTelegram, lblTitle, linearButton1, linearHeader,
          linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayoutPremiumNotPaid,
          linearLayoutPremiumPaid, scrollView2, textView, txtLoggedInUser, txtNotifications, txtVer,
          view);
    }
    // Runs only after a break; getResourceName turns id into its package:type/entry name for the
    // message, and itself throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
