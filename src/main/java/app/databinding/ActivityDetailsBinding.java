/*
 * Gives code typed, final references to the views of the activity_details layout so they need not
 * be looked up one at a time. Either inflate overload inflates the layout, optionally attaches it
 * to a parent, and passes the new root to bind. bind looks up every required id beneath that root
 * in a fixed order and hands the results to the constructor. If any lookup yields null, bind stops
 * at that id and throws a NullPointerException carrying its resource name, so no half-filled
 * binding is returned. Nothing is cached or shared between instances.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belrator.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;

import github.nisrulz.stackedhorizontalprogressbar.StackedHorizontalProgressBar;

import util.ViewLookup;

/**
 * Each instance wraps one inflated view tree. bind is the path that checks the views exist before
 * calling the public constructor, which itself checks nothing.
 */
public final class ActivityDetailsBinding {
  /**
   * The layout's top-level view, obtained in bind by casting the view it was given, so it must be
   * a ConstraintLayout.
   */
  @NonNull public final ConstraintLayout rootView;

  /**
   * Like every field below, this one is required: bind throws instead of leaving any of them null.
   */
  @NonNull public final AdView adView;

  @NonNull public final MaterialButton chatGpt;

  @NonNull public final ConstraintLayout constraintLayout;

  @NonNull public final ImageView imgAway;

  @NonNull public final ImageView imgHome;

  @NonNull public final TableLayout layoutAdmin;

  @NonNull public final TextView lblA;

  @NonNull public final TextView lblAway;

  @NonNull public final TextView lblAwayPrediction;

  @NonNull public final TextView lblBtts;

  @NonNull public final TextView lblD;

  @NonNull public final TextView lblDate;

  @NonNull public final TextView lblDraw;

  @NonNull public final TextView lblH;

  @NonNull public final TextView lblHome;

  @NonNull public final TextView lblHomePrediction;

  @NonNull public final TextView lblN;

  @NonNull public final TextView lblN1;

  @NonNull public final TextView lblNo;

  @NonNull public final TextView lblNoOverUnder;

  @NonNull public final TextView lblO;

  @NonNull public final TextView lblPred;

  @NonNull public final TextView lblPredictions;

  @NonNull public final TextView lblY;

  @NonNull public final TextView lblY1;

  @NonNull public final TextView lblYes;

  @NonNull public final TextView lblYesOverUnder;

  @NonNull public final LinearLayout linearLayout2;

  @NonNull public final MaterialButton manageExpertForecast;

  @NonNull public final MaterialButton matchSummary;

  @NonNull public final MaterialButton notification;

  @NonNull public final StackedHorizontalProgressBar progress1x2;

  @NonNull public final StackedHorizontalProgressBar progressBtnts;

  @NonNull public final StackedHorizontalProgressBar progressBtts;

  @NonNull public final TextView textView6;

  /**
   * Copies each argument into the field of the same name and does nothing else. A caller who skips
   * bind must supply the non-null views the annotations promise, in this parameter order. Many
   * parameters share the type TextView, so the compiler would not catch a swap.
   */
  public ActivityDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull MaterialButton chatGpt, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView imgAway, @NonNull ImageView imgHome, @NonNull TableLayout layoutAdmin,
      @NonNull TextView lblA, @NonNull TextView lblAway, @NonNull TextView lblAwayPrediction,
      @NonNull TextView lblBtts, @NonNull TextView lblD, @NonNull TextView lblDate,
      @NonNull TextView lblDraw, @NonNull TextView lblH, @NonNull TextView lblHome,
      @NonNull TextView lblHomePrediction, @NonNull TextView lblN, @NonNull TextView lblN1,
      @NonNull TextView lblNo, @NonNull TextView lblNoOverUnder, @NonNull TextView lblO,
      @NonNull TextView lblPred, @NonNull TextView lblPredictions, @NonNull TextView lblY,
      @NonNull TextView lblY1, @NonNull TextView lblYes, @NonNull TextView lblYesOverUnder,
      @NonNull LinearLayout linearLayout2, @NonNull MaterialButton manageExpertForecast,
      @NonNull MaterialButton matchSummary, @NonNull MaterialButton notification,
      @NonNull StackedHorizontalProgressBar progress1x2,
      @NonNull StackedHorizontalProgressBar progressBtnts,
      @NonNull StackedHorizontalProgressBar progressBtts, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.adView = adView;
    this.chatGpt = chatGpt;
    this.constraintLayout = constraintLayout;
    this.imgAway = imgAway;
    this.imgHome = imgHome;
    this.layoutAdmin = layoutAdmin;
    this.lblA = lblA;
    this.lblAway = lblAway;
    this.lblAwayPrediction = lblAwayPrediction;
    this.lblBtts = lblBtts;
    this.lblD = lblD;
    this.lblDate = lblDate;
    this.lblDraw = lblDraw;
    this.lblH = lblH;
    this.lblHome = lblHome;
    this.lblHomePrediction = lblHomePrediction;
    this.lblN = lblN;
    this.lblN1 = lblN1;
    this.lblNo = lblNo;
    this.lblNoOverUnder = lblNoOverUnder;
    this.lblO = lblO;
    this.lblPred = lblPred;
    this.lblPredictions = lblPredictions;
    this.lblY = lblY;
    this.lblY1 = lblY1;
    this.lblYes = lblYes;
    this.lblYesOverUnder = lblYesOverUnder;
    this.linearLayout2 = linearLayout2;
    this.manageExpertForecast = manageExpertForecast;
    this.matchSummary = matchSummary;
    this.notification = notification;
    this.progress1x2 = progress1x2;
    this.progressBtnts = progressBtnts;
    this.progressBtts = progressBtts;
    this.textView6 = textView6;
  }

  /**
   * Returns the same root view bind received, not a copy, so it is the view to place on screen or
   * add to a container.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a parent
   * and the caller adds it wherever it goes.
   */
  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout under an optional parent and binds it. The inflater is always told not to
   * attach, so its return value is the layout's own root rather than the parent. A given parent
   * still supplies layout parameters, and attaching, when requested, is done afterwards by
   * addView.
   */
  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_details, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required view is missing the exception is thrown
    // with the root already in the parent.
    return bind(root);
  }

  /**
   * Looks up the required ids under rootView one after another and constructs the binding only
   * when every lookup returns a view. For example, if the layout lacked lbl_draw, the lookups
   * would succeed up to lblDate and lbl_draw would return null. The break would then leave id
   * equal to R.id.lbl_draw, and the thrown message would name that entry.
   */
  @NonNull
  public static ActivityDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failing lookup is still readable after
    // the break.
    int id;
    // Every null check breaks out of this block, skipping the return. Reaching the code after it
    // means a lookup failed, and id names the first one that did.
    missingId: {
      // id is set before each lookup, never after, so at a break it holds exactly the id that came
      // back null. Reordering these two steps would report the wrong view.
      id = R.id.adView;
      // The cast assumes the layout gives this id a view of the matching type. A different type
      // fails with ClassCastException here, not with the missing-view message.
      AdView adView = (AdView) ViewLookup.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.chat_gpt;
      MaterialButton chatGpt = (MaterialButton) ViewLookup.findChildViewById(rootView, id);
      if (chatGpt == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewLookup.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imgAway;
      ImageView imgAway = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (imgAway == null) {
        break missingId;
      }

      id = R.id.imgHome;
      ImageView imgHome = (ImageView) ViewLookup.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.layout_admin;
      TableLayout layoutAdmin = (TableLayout) ViewLookup.findChildViewById(rootView, id);
      if (layoutAdmin == null) {
        break missingId;
      }

      id = R.id.lbl_a;
      TextView lblA = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (lblA == null) {
        break missingId;
      }

      id = R.id.lblAway;
      TextView lblAway = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (lblAway == null) {
        break missingId;
      }

      id = R.id.lbl_away_prediction;
      TextView lblAwayPrediction = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (lblAwayPrediction == null) {
        break missingId;
      }

      id = R.id.lbl_btts;
      TextView lblBtts = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (lblBtts == null) {
        break missingId;
      }

      id = R.id.lbl_d;
      TextView lblD = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (lblD == null) {
        break missingId;
      }

      id = R.id.lblDate;
      TextView lblDate = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (lblDate == null) {
        break missingId;
      }

      id = R.id.lbl_draw;
      TextView lblDraw = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (lblDraw == null) {
        break missingId;
      }

      id = R.id.lbl_h;
      TextView lblH = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (lblH == null) {
        break missingId;
      }

      id = R.id.lblHome;
      TextView lblHome = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (lblHome == null) {
        break missingId;
      }

      id = R.id.lbl_home_prediction;
      TextView lblHomePrediction = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (lblHomePrediction == null) {
        break missingId;
      }

      id = R.id.lbl_n;
      TextView lblN = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (lblN == null) {
        break missingId;
      }

      id = R.id.lbl_n1;
      TextView lblN1 = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (lblN1 == null) {
        break missingId;
      }

      id = R.id.lbl_no;
      TextView lblNo = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (lblNo == null) {
        break missingId;
      }

      id = R.id.lbl_no_over_under;
      TextView lblNoOverUnder = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (lblNoOverUnder == null) {
        break missingId;
      }

      id = R.id.lbl_o;
      TextView lblO = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (lblO == null) {
        break missingId;
      }

      id = R.id.lbl_pred;
      TextView lblPred = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (lblPred == null) {
        break missingId;
      }

      id = R.id.lbl_predictions;
      TextView lblPredictions = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (lblPredictions == null) {
        break missingId;
      }

      id = R.id.lbl_y;
      TextView lblY = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (lblY == null) {
        break missingId;
      }

      id = R.id.lbl_y1;
      TextView lblY1 = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (lblY1 == null) {
        break missingId;
      }

      id = R.id.lbl_yes;
      TextView lblYes = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (lblYes == null) {
        break missingId;
      }

      id = R.id.lbl_yes_over_under;
      TextView lblYesOverUnder = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (lblYesOverUnder == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.manage_expert_forecast;
      MaterialButton manageExpertForecast = (MaterialButton) ViewLookup.findChildViewById(rootView, id);
      if (manageExpertForecast == null) {
        break missingId;
      }

      id = R.id.matchSummary;
      MaterialButton matchSummary = (MaterialButton) ViewLookup.findChildViewById(rootView, id);
      if (matchSummary == null) {
        break missingId;
      }

      id = R.id.notification;
      MaterialButton notification = (MaterialButton) ViewLookup.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.progress_1_x_2;
      StackedHorizontalProgressBar progress1x2 = (StackedHorizontalProgressBar) ViewLookup.findChildViewById(rootView, id);
      if (progress1x2 == null) {
        break missingId;
      }

      id = R.id.progress_btnts;
      StackedHorizontalProgressBar progressBtnts = (StackedHorizontalProgressBar) ViewLookup.findChildViewById(rootView, id);
      if (progressBtnts == null) {
        break missingId;
      }

      id = R.id.progress_btts;
      StackedHorizontalProgressBar progressBtts = (StackedHorizontalProgressBar) ViewLookup.findChildViewById(rootView, id);
      if (progressBtts == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) ViewLookup.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. Casting rootView to ConstraintLayout means a root
      // of any other type throws ClassCastException even with every child present.
      return new ActivityDetailsBinding((ConstraintLayout) rootView, adView, chatGpt,
          constraintLayout, imgAway, imgHome, layoutAdmin, lblA, lblAway, lblAwayPrediction, lblBtts,
          lblD, lblDate, lblDraw, lblH, lblHome, lblHomePrediction, lblN, lblN1, lblNo,
          lblNoOverUnder, lblO, lblPred, lblPredictions, lblY, lblY1, lblYes, lblYesOverUnder,
          linearLayout2, manageExpertForecast, matchSummary, notification, progress1x2,
          progressBtnts, progressBtts, textView6);
    }
    // getResourceName turns the numeric id into its full resource name of package, type and entry,
    // which says more in the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, so callers never
    // receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
