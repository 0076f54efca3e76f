/*
 * Holds final, typed references to the views of the activity_double_of_the_day layout. The inflate
 * overloads inflate that layout, attach it to a parent when asked, and pass the root to bind. bind
 * looks up each required id beneath the root in turn and calls the constructor only when all are
 * present. A null lookup ends the search at that id and becomes a NullPointerException naming its
 * resource.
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

import util.ViewLookup;

/**
 * One instance per inflated tree. The public constructor stores what it is given without checks,
 * while bind verifies every view first.
 */
public final class ActivityDoubleOfTheDayBinding {
  /**
   * Top-level view, taken in bind by casting its argument, so the layout's root has to be a
   * ConstraintLayout.
   */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final AdView adView;

  @NonNull public final ConstraintLayout constraintLayout;

  @NonNull public final ImageView imgFlag1;

  @NonNull public final ImageView imgFlag2;

  @NonNull public final ImageView imgLogo;

  @NonNull public final LinearLayout layout1;

  @NonNull public final LinearLayout layoutIdGeneration;

  @NonNull public final TextView lblAway1;

  @NonNull public final TextView lblAway2;

  @NonNull public final TextView lblDate1;

  @NonNull public final TextView lblDate2;

  @NonNull public final TextView lblHome1;

  @NonNull public final TextView lblHome2;

  @NonNull public final TextView lblPredictions1;

  @NonNull public final TextView lblPredictions2;

  @NonNull public final TextView lblTitle;

  @NonNull public final TextView lblTotalOdd;

  @NonNull public final LinearLayout linearButton1;

  @NonNull public final LinearLayout linearHeader;

  @NonNull public final ScrollView scrollViewDouble;

  /**
   * Typed only as View: bind takes whatever the layout has under this id without a cast, so any
   * view class is accepted here.
   */
  @NonNull public final View view;

  /**
   * Assigns each argument to the field of the same name. Several TextView and LinearLayout
   * parameters sit in a row, so swapped arguments still compile and callers must keep this exact
   * order.
   */
  public ActivityDoubleOfTheDayBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imgFlag1,
      @NonNull ImageView imgFlag2, @NonNull ImageView imgLogo, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layoutIdGeneration, @NonNull TextView lblAway1,
      @NonNull TextView lblAway2, @NonNull TextView lblDate1, @NonNull TextView lblDate2,
      @NonNull TextView lblHome1, @NonNull TextView lblHome2, @NonNull TextView lblPredictions1,
      @NonNull TextView lblPredictions2, @NonNull TextView lblTitle,
      @NonNull TextView lblTotalOdd, @NonNull LinearLayout linearButton1,
      @NonNull LinearLayout linearHeader, @NonNull ScrollView scrollViewDouble,
      @NonNull View view) {
    this.rootView = rootView;
    this.adView = adView;
    this.constraintLayout = constraintLayout;
    this.imgFlag1 = imgFlag1;
    this.imgFlag2 = imgFlag2;
    this.imgLogo = imgLogo;
    this.layout1 = layout1;
    this.layoutIdGeneration = layoutIdGeneration;
    this.lblAway1 = lblAway1;
    this.lblAway2 = lblAway2;
    this.lblDate1 = lblDate1;
    this.lblDate2 = lblDate2;
    this.lblHome1 = lblHome1;
    this.lblHome2 = lblHome2;
    this.lblPredictions1 = lblPredictions1;
    this.lblPredictions2 = lblPredictions2;
    this.lblTitle = lblTitle;
    this.lblTotalOdd = lblTotalOdd;
    this.linearButton1 = linearButton1;
    this.linearHeader = linearHeader;
    this.scrollViewDouble = scrollViewDouble;
    this.view = view;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoubleOfTheDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the inflater returns the layout's root, not the
   * parent. The parent, if any, only supplies layout parameters, and attaching happens below
   * through addView.
   */
  @NonNull
  public static ActivityDoubleOfTheDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_double_of_the_day, parent, false);
    // Requesting attachment with a null parent makes this addView call fail, so attachToParent
    // true needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required id under rootView in field order and returns the binding only after all
   * are found. If, say, lbl_title were absent, every lookup through lblPredictions2 would succeed
   * and lbl_title would return null. The break would then leave id at R.id.lbl_title for the error
   * message.
   */
  @NonNull
  public static ActivityDoubleOfTheDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup keeps it pointing at the view that came back null when the
      // block is left.
      id = R.id.adView;
      AdView adView = (AdView) ViewLookup.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewLookup.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.img_flag1;
      ImageView imgFlag1 = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (imgFlag1 == null) {
        break missingId;
      }

      id = R.id.img_flag2;
      ImageView imgFlag2 = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (imgFlag2 == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_id_generation;
      LinearLayout layoutIdGeneration = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (layoutIdGeneration == null) {
        break missingId;
      }

      id = R.id.lbl_away1;
      TextView lblAway1 = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (lblAway1 == null) {
        break missingId;
      }

      id = R.id.lbl_away2;
      TextView lblAway2 = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (lblAway2 == null) {
        break missingId;
      }

      id = R.id.lbl_date1;
      TextView lblDate1 = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (lblDate1 == null) {
        break missingId;
      }

      id = R.id.lbl_date2;
      TextView lblDate2 = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (lblDate2 == null) {
        break missingId;
      }

      id = R.id.lbl_home1;
      TextView lblHome1 = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (lblHome1 == null) {
        break missingId;
      }

      id = R.id.lbl_home2;
      TextView lblHome2 = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (lblHome2 == null) {
        break missingId;
      }

      id = R.id.lbl_predictions1;
      TextView lblPredictions1 = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (lblPredictions1 == null) {
        break missingId;
      }

      id = R.id.lbl_predictions2;
      TextView lblPredictions2 = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (lblPredictions2 == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      TextView lblTitle = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.lbl_total_odd;
      TextView lblTotalOdd = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (lblTotalOdd == null) {
        break missingId;
      }

      id = R.id.linear_button_1;
      LinearLayout linearButton1 = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (linearButton1 == null) {
        break missingId;
      }

      id = R.id.linear_header;
      LinearLayout linearHeader = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (linearHeader == null) {
        break missingId;
      }

      id = R.id.scrollViewDouble;
      ScrollView scrollViewDouble = (ScrollView) ViewLookup.findChildViewById(rootView, id);
      if (scrollViewDouble == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast here, unlike the other lookups, so this one can fail only by returning null.
      View view = ViewLookup.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached when no lookup returned null. rootView is cast to ConstraintLayout, which throws
      // ClassCastException for a root of any other type.
      return new ActivityDoubleOfTheDayBinding((ConstraintLayout) rootView, adView,
          constraintLayout, imgFlag1, imgFlag2, imgLogo, layout1, layoutIdGeneration, lblAway1,
          lblAway2, lblDate1, lblDate2, lblHome1, lblHome2, lblPredictions1, lblPredictions2,
          lblTitle, lblTotalOdd, linearButton1, linearHeader, scrollViewDouble, view);
    }
    // Converts the numeric id to its package:type/entry resource name so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path; the caller gets a NullPointerException with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
