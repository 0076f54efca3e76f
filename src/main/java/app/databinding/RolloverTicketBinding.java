/*
 * Collects twenty-four views of the rollover ticket layout into public final fields on one object,
 * alongside the root. The views include an ad banner, several containers, and image and text
 * views. The two-argument inflate builds the tree, attaches it when asked and calls bind; the
 * one-argument inflate does the same with no parent. bind looks every ID up in a fixed order and
 * throws a NullPointerException at the first it cannot find, so the constructor only ever receives
 * a complete set from it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belrator.R;
import com.google.android.gms.ads.AdView;

import util.ViewLookup;

/**
 * View binding for R.layout.activity_rollover_ticket.
 */
public final class RolloverTicketBinding {
    public final AdView adView;
    public final ConstraintLayout constraintLayout;
    /**
     * Distinct from constraintLayout and from layoutRollover; each is bound by its own ID even
     * though all three share the ConstraintLayout type.
     */
    public final ConstraintLayout constraintLayout2;
    public final ImageView imgAway;
    public final ImageView imgHome;
    public final ImageView imgLeft;
    public final ImageView imgLogo;
    public final ImageView imgRight;
    public final LinearLayout layout1;
    public final LinearLayout layoutIdGeneration;
    /**
     * Declared as ConstraintLayout although its ID starts with layout_, unlike layout1 and
     * layoutIdGeneration, which are LinearLayouts; bind casts to exactly this type.
     */
    public final ConstraintLayout layoutRollover;
    public final TextView lblAway1;
    public final TextView lblDate1;
    public final TextView lblHome1;
    public final TextView lblPredictions;
    public final TextView lblTitle;
    public final TextView lblTotalOdds;
    public final LinearLayout linearButton1;
    public final LinearLayout linearButton3;
    public final LinearLayout linearHeader;
    public final LinearLayout linearLayoutRow;
    public final TextView rowForecastTitle;
    /**
     * view and view3 are plain View fields, so bind accepts any widget type under those IDs
     * without a cast.
     */
    public final View view;
    public final View view3;
    /**
     * Same reference getRoot returns; it is the view passed to bind, cast, and is not found by
     * lookup.
     */
    public final ConstraintLayout root;

    /**
     * Public and unchecked: every argument is stored as given, so a caller bypassing bind can
     * leave any field null.
     */
    public RolloverTicketBinding(
            ConstraintLayout root,
            AdView adView,
            ConstraintLayout constraintLayout,
            ConstraintLayout constraintLayout2,
            ImageView imgAway,
            ImageView imgHome,
            ImageView imgLeft,
            ImageView imgLogo,
            ImageView imgRight,
            LinearLayout layout1,
            LinearLayout layoutIdGeneration,
            ConstraintLayout layoutRollover,
            TextView lblAway1,
            TextView lblDate1,
            TextView lblHome1,
            TextView lblPredictions,
            TextView lblTitle,
            TextView lblTotalOdds,
            LinearLayout linearButton1,
            LinearLayout linearButton3,
            LinearLayout linearHeader,
            LinearLayout linearLayoutRow,
            TextView rowForecastTitle,
            View view,
            View view3
    ) {
        this.root = root;
        this.adView = adView;
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.imgAway = imgAway;
        this.imgHome = imgHome;
        this.imgLeft = imgLeft;
        this.imgLogo = imgLogo;
        this.imgRight = imgRight;
        this.layout1 = layout1;
        this.layoutIdGeneration = layoutIdGeneration;
        this.layoutRollover = layoutRollover;
        this.lblAway1 = lblAway1;
        this.lblDate1 = lblDate1;
        this.lblHome1 = lblHome1;
        this.lblPredictions = lblPredictions;
        this.lblTitle = lblTitle;
        this.lblTotalOdds = lblTotalOdds;
        this.linearButton1 = linearButton1;
        this.linearButton3 = linearButton3;
        this.linearHeader = linearHeader;
        this.linearLayoutRow = linearLayoutRow;
        this.rowForecastTitle = rowForecastTitle;
        this.view = view;
        // Fields are assigned once here and are final, so a binding always refers to the tree it
        // was built from; binding a new tree needs a new object.
        this.view3 = view3;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * For hosts without a parent container. Passing null and false skips addView and lets the
     * inflater build the tree with no parent, so the root element's layout params are not
     * generated for any parent.
     */
    public static RolloverTicketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent reaches the inflater with attach false so it can still shape layout params.
     * Attaching happens only through the addView call, which throws on a null parent when
     * attachToParent is true.
     */
    public static RolloverTicketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_rollover_ticket, root, false);
        if (attachToParent) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Twenty-four lookups run in a fixed order, each followed by a null check, and the first
     * failure ends the method. So when several IDs are missing, only the earliest is reported. The
     * message appends the full resource name from getResourceName. Each cast throws
     * ClassCastException if an ID is found on a view of another type. All casts and checks run
     * before any object is built.
     */
    public static RolloverTicketBinding bind(View root) {
        // adView is checked first, so a tree lacking every ID reports adView.
        AdView adView = (AdView) ViewLookup.findView(root, R.id.adView);
        if (adView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.adView));
        }

        // The ID uses underscores (constraint_layout) while the field is camel case; the error
        // message shows the ID form.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewLookup.findView(root, R.id.constraint_layout);
        if (constraintLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.constraint_layout));
        }

        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewLookup.findView(root, R.id.constraint_layout2);
        if (constraintLayout2 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.constraint_layout2));
        }

        ImageView imgAway = (ImageView) ViewLookup.findView(root, R.id.img_away);
        if (imgAway == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.img_away));
        }

        ImageView imgHome = (ImageView) ViewLookup.findView(root, R.id.img_home);
        if (imgHome == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.img_home));
        }

        ImageView imgLeft = (ImageView) ViewLookup.findView(root, R.id.img_left);
        if (imgLeft == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.img_left));
        }

        ImageView imgLogo = (ImageView) ViewLookup.findView(root, R.id.img_logo);
        if (imgLogo == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.img_logo));
        }

        ImageView imgRight = (ImageView) ViewLookup.findView(root, R.id.img_right);
        if (imgRight == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.img_right));
        }

        LinearLayout layout1 = (LinearLayout) ViewLookup.findView(root, R.id.layout1);
        if (layout1 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.layout1));
        }

        // Example: a layout that has every ID up to layout1 but lacks layout_id_generation passes
        // nine checks and throws here. layout_rollover and everything after it is never looked up.
        LinearLayout layoutIdGeneration = (LinearLayout) ViewLookup.findView(root, R.id.layout_id_generation);
        if (layoutIdGeneration == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.layout_id_generation));
        }

        ConstraintLayout layoutRollover = (ConstraintLayout) ViewLookup.findView(root, R.id.layout_rollover);
        if (layoutRollover == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.layout_rollover));
        }

        TextView lblAway1 = (TextView) ViewLookup.findView(root, R.id.lbl_away1);
        if (lblAway1 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.lbl_away1));
        }

        TextView lblDate1 = (TextView) ViewLookup.findView(root, R.id.lbl_date1);
        if (lblDate1 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.lbl_date1));
        }

        TextView lblHome1 = (TextView) ViewLookup.findView(root, R.id.lbl_home1);
        if (lblHome1 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.lbl_home1));
        }

        TextView lblPredictions = (TextView) ViewLookup.findView(root, R.id.lbl_predictions);
        if (lblPredictions == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.lbl_predictions));
        }

        TextView lblTitle = (TextView) ViewLookup.findView(root, R.id.lbl_title);
        if (lblTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.lbl_title));
        }

        TextView lblTotalOdds = (TextView) ViewLookup.findView(root, R.id.lbl_total_odds);
        if (lblTotalOdds == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.lbl_total_odds));
        }

        // linear_button_1 and linear_button_3 are LinearLayouts, the same type as linear_header
        // and linear_layout_row, so mixing up their IDs would not be caught by a cast.
        LinearLayout linearButton1 = (LinearLayout) ViewLookup.findView(root, R.id.linear_button_1);
        if (linearButton1 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.linear_button_1));
        }

        // linear_button_3 is looked up on its own; nothing here requires a linear_button_2 to
        // exist.
        LinearLayout linearButton3 = (LinearLayout) ViewLookup.findView(root, R.id.linear_button_3);
        if (linearButton3 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.linear_button_3));
        }

        LinearLayout linearHeader = (LinearLayout) ViewLookup.findView(root, R.id.linear_header);
        if (linearHeader == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.linear_header));
        }

        LinearLayout linearLayoutRow = (LinearLayout) ViewLookup.findView(root, R.id.linear_layout_row);
        if (linearLayoutRow == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.linear_layout_row));
        }

        TextView rowForecastTitle = (TextView) ViewLookup.findView(root, R.id.row_forecast_title);
        if (rowForecastTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.row_forecast_title));
        }

        View view = ViewLookup.findView(root, R.id.view);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view));
        }

        // view3 is the last lookup, so it is reported only when all twenty-three earlier IDs were
        // found.
        View view3 = ViewLookup.findView(root, R.id.view3);
        if (view3 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view3));
        }

        // The root cast happens after all lookups, so a root of another type fails with
        // ClassCastException only once every child check has passed. The argument order here must
        // match the constructor's parameter list, since several neighbours share a type and a swap
        // would still compile.
        return new RolloverTicketBinding(
                (ConstraintLayout) root,
                adView,
                constraintLayout,
                constraintLayout2,
                imgAway,
                imgHome,
                imgLeft,
                imgLogo,
                imgRight,
                layout1,
                layoutIdGeneration,
                layoutRollover,
                lblAway1,
                lblDate1,
                lblHome1,
                lblPredictions,
                lblTitle,
                lblTotalOdds,
                linearButton1,
                linearButton3,
                linearHeader,
                linearLayoutRow,
                rowForecastTitle,
                view,
                view3
        );
    }
}
