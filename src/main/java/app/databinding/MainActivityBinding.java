/*
 * Holds typed references to the views of the activity_main layout, whose root is a
 * CoordinatorLayout, among them an ad banner, a TabLayout, a ViewPager and several subscription
 * labels and text views. inflate builds the tree and passes its root to bind, which looks up
 * twenty child ids in a fixed order and creates the instance only after every one is found. The
 * first id that cannot be found stops the lookups and ends in a NullPointerException naming that
 * id's resource, so each field of a binding from bind holds a view that was found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.belrator.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import util.ViewLookup;

/**
 * Fields are public, final and set once by the constructor, which stores its twenty-one arguments
 * as given without checking them; bind is where each view is verified to exist.
 */
public final class MainActivityBinding {
  /**
   * The layout's top view, the same object passed to bind, cast to CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * AdView banner from com.google.android.gms.ads under R.id.adView; this class only holds it and
   * makes no ad request.
   */
  @NonNull
  public final AdView adView;

  /**
   * Typed as TextView, so bind accepts any TextView subclass under R.id.btn_manage_subs, Button
   * included.
   */
  @NonNull
  public final TextView btnManageSubs;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout layoutSubscription;

  @NonNull
  public final LinearLayout lblLayoutSubscribeValue;

  @NonNull
  public final LinearLayout lblLayoutSubscribeValueSuccess;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linearHeader;

  /**
   * Its type is ConstraintLayout, matching the cast bind applies to R.id.linear_layout; the name
   * says nothing about the type.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  /**
   * tabs and viewPager are looked up independently; nothing in this class links one to the other.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView txtLastUpdate;

  @NonNull
  public final TextView txtSchedule;

  @NonNull
  public final TextView txtSubscribeValuePrediction;

  @NonNull
  public final TextView txtSubscribeValuePredictionSuccess;

  /**
   * view and viewSeparator are plain View fields, so bind applies no cast and any view type under
   * their ids is accepted; only absence fails.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewSeparator;

  public MainActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull AdView adView,
      @NonNull TextView btnManageSubs, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView imgLogo, @NonNull LinearLayout layoutSubscription,
      @NonNull LinearLayout lblLayoutSubscribeValue,
      @NonNull LinearLayout lblLayoutSubscribeValueSuccess, @NonNull TextView lblTitle,
      @NonNull LinearLayout linear, @NonNull LinearLayout linear2, @NonNull LinearLayout linearHeader,
      @NonNull ConstraintLayout linearLayout, @NonNull TabLayout tabs,
      @NonNull TextView txtLastUpdate, @NonNull TextView txtSchedule,
      @NonNull TextView txtSubscribeValuePrediction,
      @NonNull TextView txtSubscribeValuePredictionSuccess, @NonNull View view,
      @NonNull ViewPager viewPager, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnManageSubs = btnManageSubs;
    this.constraintLayout = constraintLayout;
    this.imgLogo = imgLogo;
    this.layoutSubscription = layoutSubscription;
    this.lblLayoutSubscribeValue = lblLayoutSubscribeValue;
    this.lblLayoutSubscribeValueSuccess = lblLayoutSubscribeValueSuccess;
    this.lblTitle = lblTitle;
    this.linear = linear;
    this.linear2 = linear2;
    this.linearHeader = linearHeader;
    this.linearLayout = linearLayout;
    this.tabs = tabs;
    this.txtLastUpdate = txtLastUpdate;
    this.txtSchedule = txtSchedule;
    this.txtSubscribeValuePrediction = txtSubscribeValuePrediction;
    this.txtSubscribeValuePredictionSuccess = txtSubscribeValuePredictionSuccess;
    this.view = view;
    this.viewPager = viewPager;
    this.viewSeparator = viewSeparator;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is returned detached and its layout_ attributes get
    // no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind needs; with
    // true, LayoutInflater would return parent. Passing parent still gives the root LayoutParams
    // of the parent's type.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching is done by hand after inflation, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the same order as the fields, and with several ids absent the error names the
    // earliest. Example: if both R.id.tabs and R.id.view_pager cannot be found, id is R.id.tabs
    // when the block exits.
    missingId: {
      id = R.id.adView;
      // A view found under an id but of another type fails at the cast with ClassCastException
      // before the null check is reached.
      AdView adView = (AdView) ViewLookup.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_manage_subs;
      TextView btnManageSubs = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (btnManageSubs == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewLookup.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.layout_subscription;
      LinearLayout layoutSubscription = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (layoutSubscription == null) {
        break missingId;
      }

      id = R.id.lbl_layout_subscribe_value;
      LinearLayout lblLayoutSubscribeValue = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (lblLayoutSubscribeValue == null) {
        break missingId;
      }

      id = R.id.lbl_layout_subscribe_value_success;
      LinearLayout lblLayoutSubscribeValueSuccess = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (lblLayoutSubscribeValueSuccess == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      TextView lblTitle = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linear_header;
      LinearLayout linearHeader = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (linearHeader == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      // Cast to ConstraintLayout like constraint_layout above, so R.id.linear_layout must name a
      // ConstraintLayout or subclass.
      ConstraintLayout linearLayout = (ConstraintLayout) ViewLookup.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = (TabLayout) ViewLookup.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.txt_last_update;
      TextView txtLastUpdate = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (txtLastUpdate == null) {
        break missingId;
      }

      id = R.id.txt_schedule;
      TextView txtSchedule = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (txtSchedule == null) {
        break missingId;
      }

      id = R.id.txt_subscribe_value_prediction;
      TextView txtSubscribeValuePrediction = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (txtSubscribeValuePrediction == null) {
        break missingId;
      }

      id = R.id.txt_subscribe_value_prediction_success;
      TextView txtSubscribeValuePredictionSuccess = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (txtSubscribeValuePredictionSuccess == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast: the lookup's View result is stored as is.
      View view = ViewLookup.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewLookup.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewLookup.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the root cast throws ClassCastException if
      // the top view is not a CoordinatorLayout.
      return new MainActivityBinding((CoordinatorLayout) rootView, adView, btnManageSubs,
          constraintLayout, imgLogo, layoutSubscription, lblLayoutSubscribeValue,
          lblLayoutSubscribeValueSuccess, lblTitle, linear, linear2, linearHeader, linearLayout,
          tabs, txtLastUpdate, txtSchedule, txtSubscribeValuePrediction,
          txtSubscribeValuePredictionSuccess, view, viewPager, viewSeparator);
    }
    // Only the break path reaches this line; id still holds the value set in the failing step, so
    // the name matches the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
