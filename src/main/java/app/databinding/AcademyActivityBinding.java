/*
 * Gives typed access to the views of the activity_academy layout: two images, four labels, a
 * LinearLayout and the root ConstraintLayout. inflate builds the view tree and passes its root to
 * bind. bind looks up each child in a fixed order, stops at the first one it cannot find, and
 * throws with that ID's resource name. Otherwise it returns a binding whose final fields stay
 * fixed for its lifetime.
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

import com.belrator.R;

import util.ViewLookup;

public final class AcademyActivityBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView lblAbout;

  @NonNull
  public final TextView lblBasicTerms;

  @NonNull
  public final TextView lblBettingFootball;

  @NonNull
  public final TextView lblMaximizeProfit;

  @NonNull
  public final LinearLayout linearLayout;

  public AcademyActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull TextView lblAbout, @NonNull TextView lblBasicTerms,
      @NonNull TextView lblBettingFootball, @NonNull TextView lblMaximizeProfit,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.lblAbout = lblAbout;
    this.lblBasicTerms = lblBasicTerms;
    this.lblBettingFootball = lblBettingFootball;
    this.lblMaximizeProfit = lblMaximizeProfit;
    this.linearLayout = linearLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcademyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload leaves the inflated root detached, and it gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcademyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards. Passing attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_academy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcademyActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is cast and reused as constraintLayout, so the rootView and
      // constraintLayout fields always refer to the same object. A root that is not a
      // ConstraintLayout fails here with ClassCastException before any child lookup runs.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // Lookups run in field order, and the first null result breaks out with id set to that
      // lookup's ID. Only one missing view is reported even when several are absent. For example,
      // if lbl_about and linearLayout are both missing, the message names lbl_about.
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewLookup.findChild(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewLookup.findChild(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.lbl_about;
      TextView lblAbout = (TextView) ViewLookup.findChild(rootView, id);
      if (lblAbout == null) {
        break missingId;
      }

      id = R.id.lbl_basic_terms;
      TextView lblBasicTerms = (TextView) ViewLookup.findChild(rootView, id);
      if (lblBasicTerms == null) {
        break missingId;
      }

      id = R.id.lbl_betting_football;
      TextView lblBettingFootball = (TextView) ViewLookup.findChild(rootView, id);
      if (lblBettingFootball == null) {
        break missingId;
      }

      id = R.id.lbl_maximize_profit;
      TextView lblMaximizeProfit = (TextView) ViewLookup.findChild(rootView, id);
      if (lblMaximizeProfit == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewLookup.findChild(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      return new AcademyActivityBinding((ConstraintLayout) rootView, constraintLayout, imageView,
          imageView2, lblAbout, lblBasicTerms, lblBettingFootball, lblMaximizeProfit, linearLayout);
    }
    // The numeric ID is turned into its package:type/entry name, so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
