/*
 * Gives typed access to the views of the activity_aiactivity layout: a banner AdView, a header
 * with logo, arrow and title, a RecyclerView for predictions, and a no-forecast layout. inflate
 * builds the tree and passes the root to bind. bind resolves eleven child IDs in a fixed order,
 * breaking to a single error path at the first miss. The binding is returned only when every child
 * is found, with the root cast to ConstraintLayout last.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belrator.R;
import com.google.android.gms.ads.AdView;

import util.ViewLookup;

public final class AiActivityBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout layoutNoForecast;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final LinearLayout linearButton1;

  @NonNull
  public final LinearLayout linearHeader;

  @NonNull
  public final RecyclerView recyclerViewAiPredictions;

  @NonNull
  public final View view;

  public AiActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imgArrow,
      @NonNull ImageView imgLogo, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout layoutNoForecast, @NonNull TextView lblTitle,
      @NonNull LinearLayout linearButton1, @NonNull LinearLayout linearHeader,
      @NonNull RecyclerView recyclerViewAiPredictions, @NonNull View view) {
    this.rootView = rootView;
    this.adView = adView;
    this.constraintLayout = constraintLayout;
    this.imgArrow = imgArrow;
    this.imgLogo = imgLogo;
    this.linearLayout1 = linearLayout1;
    this.layoutNoForecast = layoutNoForecast;
    this.lblTitle = lblTitle;
    this.linearButton1 = linearButton1;
    this.linearHeader = linearHeader;
    this.recyclerViewAiPredictions = recyclerViewAiPredictions;
    this.view = view;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload leaves the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_aiactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each result is cast to its field's type. A view of another type at a known ID throws
      // ClassCastException rather than the missing-view error below.
      id = R.id.adView;
      AdView adView = (AdView) ViewLookup.findChild(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // Unlike the activity_academy binding, constraintLayout here is a child looked up by
      // R.id.constraint_layout, not the root reused.
      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewLookup.findChild(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = (ImageView) ViewLookup.findChild(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = (ImageView) ViewLookup.findChild(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // The linearLayout1 field is filled from R.id.layout1.
      id = R.id.layout1;
      LinearLayout linearLayout1 = (LinearLayout) ViewLookup.findChild(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.layout_no_forecast;
      LinearLayout layoutNoForecast = (LinearLayout) ViewLookup.findChild(rootView, id);
      if (layoutNoForecast == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      TextView lblTitle = (TextView) ViewLookup.findChild(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.linear_button_1;
      LinearLayout linearButton1 = (LinearLayout) ViewLookup.findChild(rootView, id);
      if (linearButton1 == null) {
        break missingId;
      }

      id = R.id.linear_header;
      LinearLayout linearHeader = (LinearLayout) ViewLookup.findChild(rootView, id);
      if (linearHeader == null) {
        break missingId;
      }

      id = R.id.recyclerView_ai_predictions;
      RecyclerView recyclerViewAiPredictions = (RecyclerView) ViewLookup.findChild(rootView, id);
      if (recyclerViewAiPredictions == null) {
        break missingId;
      }

      id = R.id.view;
      // The plain View needs no cast, so any view type at R.id.view is accepted.
      View view = ViewLookup.findChild(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed. A root that is not a
      // ConstraintLayout therefore throws ClassCastException only when every child was found.
      return new AiActivityBinding((ConstraintLayout) rootView, adView, constraintLayout, imgArrow,
          imgLogo, linearLayout1, layoutNoForecast, lblTitle, linearButton1, linearHeader,
          recyclerViewAiPredictions, view);
    }
    // id still holds the ID whose lookup returned null, for example R.id.lbl_title if only the
    // title is missing. Its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
