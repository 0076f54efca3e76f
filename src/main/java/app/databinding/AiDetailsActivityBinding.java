/*
 * Gives typed access to the views of the activity_aidetails layout: three nested
 * ConstraintLayouts, home and away images with labels, a date label, prediction and analysis
 * texts, and a header with logo and title. inflate builds the tree and passes the root to bind.
 * bind resolves eighteen child IDs in a fixed order, breaking to one error path at the first miss.
 * Only when all are found does it cast the root and pass nineteen views to the constructor, whose
 * final fields never change afterwards.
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

public final class AiDetailsActivityBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView imgAway;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout layoutIdGeneration;

  @NonNull
  public final TextView lblAway1;

  @NonNull
  public final TextView lblDate1;

  @NonNull
  public final TextView lblHome1;

  @NonNull
  public final TextView lblPredictions;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final LinearLayout linearButton3;

  @NonNull
  public final LinearLayout linearHeader;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView txtAnalysis;

  @NonNull
  public final View view;

  public AiDetailsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView imgAway,
      @NonNull ImageView imgHome, @NonNull ImageView imgLogo,
      @NonNull LinearLayout layoutIdGeneration, @NonNull TextView lblAway1,
      @NonNull TextView lblDate1, @NonNull TextView lblHome1, @NonNull TextView lblPredictions,
      @NonNull TextView lblTitle, @NonNull LinearLayout linearButton3,
      @NonNull LinearLayout linearHeader, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView txtAnalysis, @NonNull View view) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.imgAway = imgAway;
    this.imgHome = imgHome;
    this.imgLogo = imgLogo;
    this.layoutIdGeneration = layoutIdGeneration;
    this.lblAway1 = lblAway1;
    this.lblDate1 = lblDate1;
    this.lblHome1 = lblHome1;
    this.lblPredictions = lblPredictions;
    this.lblTitle = lblTitle;
    this.linearButton3 = linearButton3;
    this.linearHeader = linearHeader;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.txtAnalysis = txtAnalysis;
    this.view = view;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload leaves the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_aidetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiDetailsActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block keeps id pointing at the lookup that failed. For example, if lbl_date1 is
    // missing, every earlier lookup passes and the break leaves id equal to R.id.lbl_date1.
    missingId: {
      // Field and ID numbering differ by one: constraintLayout2 comes from constraint_layout,
      // constraintLayout3 from constraint_layout2, and constraintLayout4 from constraint_layout3.
      // Keep this mapping in mind when editing the layout.
      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewLookup.findChild(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraint_layout2;
      ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewLookup.findChild(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraint_layout3;
      ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewLookup.findChild(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      // Each image lookup is cast to ImageView. A different view type at these IDs throws
      // ClassCastException, not the missing-view error.
      id = R.id.img_away;
      ImageView imgAway = (ImageView) ViewLookup.findChild(rootView, id);
      if (imgAway == null) {
        break missingId;
      }

      id = R.id.img_home;
      ImageView imgHome = (ImageView) ViewLookup.findChild(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = (ImageView) ViewLookup.findChild(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // layoutIdGeneration must be a LinearLayout, like linearButton3 and linearHeader further
      // down.
      id = R.id.layout_id_generation;
      LinearLayout layoutIdGeneration = (LinearLayout) ViewLookup.findChild(rootView, id);
      if (layoutIdGeneration == null) {
        break missingId;
      }

      id = R.id.lbl_away1;
      TextView lblAway1 = (TextView) ViewLookup.findChild(rootView, id);
      if (lblAway1 == null) {
        break missingId;
      }

      id = R.id.lbl_date1;
      TextView lblDate1 = (TextView) ViewLookup.findChild(rootView, id);
      if (lblDate1 == null) {
        break missingId;
      }

      id = R.id.lbl_home1;
      TextView lblHome1 = (TextView) ViewLookup.findChild(rootView, id);
      if (lblHome1 == null) {
        break missingId;
      }

      id = R.id.lbl_predictions;
      TextView lblPredictions = (TextView) ViewLookup.findChild(rootView, id);
      if (lblPredictions == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      TextView lblTitle = (TextView) ViewLookup.findChild(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.linear_button_3;
      LinearLayout linearButton3 = (LinearLayout) ViewLookup.findChild(rootView, id);
      if (linearButton3 == null) {
        break missingId;
      }

      id = R.id.linear_header;
      LinearLayout linearHeader = (LinearLayout) ViewLookup.findChild(rootView, id);
      if (linearHeader == null) {
        break missingId;
      }

      // textView2 and textView3 are filled from IDs with the same names, unlike the shifted
      // constraint layout IDs above.
      id = R.id.textView2;
      TextView textView2 = (TextView) ViewLookup.findChild(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewLookup.findChild(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.txt_analysis;
      TextView txtAnalysis = (TextView) ViewLookup.findChild(rootView, id);
      if (txtAnalysis == null) {
        break missingId;
      }

      // The plain View needs no cast, so any view type at R.id.view satisfies the lookup.
      id = R.id.view;
      View view = ViewLookup.findChild(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eighteen lookups succeed. The
      // constructor arguments must keep this order because several share a type, such as the eight
      // TextViews, and the compiler cannot catch a swap.
      return new AiDetailsActivityBinding((ConstraintLayout) rootView, constraintLayout2,
          constraintLayout3, constraintLayout4, imgAway, imgHome, imgLogo, layoutIdGeneration,
          lblAway1, lblDate1, lblHome1, lblPredictions, lblTitle, linearButton3, linearHeader,
          textView2, textView3, txtAnalysis, view);
    }
    // Only the first missing ID is reported, as its package:type/entry resource name, even if
    // later lookups would also have failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
