/*
 * Gives one typed handle for eleven views of the double ticket layout, among them an ad banner,
 * image and text views, containers and a forecast list. inflate turns the layout into a tree,
 * attaches it to a parent when asked, then calls bind. bind checks the IDs one after another in a
 * fixed order and throws a NullPointerException at the first miss, so an object it returns has all
 * eleven fields non-null. The single ticket binding has the same field set and lookup order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belrator.R;
import com.google.android.gms.ads.AdView;

import util.ViewLookup;

/**
 * View binding for R.layout.fragment_double_ticket.
 */
public final class DoubleTicketFragmentBinding {
    public final AdView adView;
    public final ConstraintLayout constraintLayout;
    public final ImageView imgArrow;
    public final ImageView imgLogo;
    public final LinearLayout layout1;
    public final LinearLayout layoutNoForecast;
    public final TextView lblTitle;
    public final LinearLayout linearButton1;
    public final LinearLayout linearHeader;
    public final RecyclerView recyclerViewExpertForecast;
    /**
     * Typed only as View, so bind applies no cast for it and accepts any widget that carries this
     * ID.
     */
    public final View view;
    /**
     * The same object getRoot returns; bind obtains it by casting the view it was given rather
     * than by lookup.
     */
    public final ConstraintLayout root;

    /**
     * Stores what it is given without checks; nulls are kept out only when construction goes
     * through bind.
     */
    public DoubleTicketFragmentBinding(
            ConstraintLayout root,
            AdView adView,
            ConstraintLayout constraintLayout,
            ImageView imgArrow,
            ImageView imgLogo,
            LinearLayout layout1,
            LinearLayout layoutNoForecast,
            TextView lblTitle,
            LinearLayout linearButton1,
            LinearLayout linearHeader,
            RecyclerView recyclerViewExpertForecast,
            View view
    ) {
        this.root = root;
        this.adView = adView;
        this.constraintLayout = constraintLayout;
        this.imgArrow = imgArrow;
        this.imgLogo = imgLogo;
        this.layout1 = layout1;
        this.layoutNoForecast = layoutNoForecast;
        this.lblTitle = lblTitle;
        this.linearButton1 = linearButton1;
        this.linearHeader = linearHeader;
        this.recyclerViewExpertForecast = recyclerViewExpertForecast;
        this.view = view;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Passing the parent with attach false lets the inflater create layout params suited to that
     * parent. The attaching itself is done by the explicit addView, which needs a non-null parent.
     */
    public static DoubleTicketFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_double_ticket, root, false);
        if (attachToParent) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookups and checks run in the order the fields are passed to the constructor. A layout
     * missing both img_logo and view reports only img_logo, since the first throw ends the method.
     * Each cast fails with ClassCastException if an ID is found on a view of another type.
     */
    public static DoubleTicketFragmentBinding bind(View root) {
        // adView leads the sequence, so a layout lacking every ID reports adView.
        AdView adView = (AdView) ViewLookup.findView(root, R.id.adView);
        if (adView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.adView));
        }

        // The ID here is constraint_layout while the field is constraintLayout; the resource name
        // in the error message uses the ID form.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewLookup.findView(root, R.id.constraint_layout);
        if (constraintLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.constraint_layout));
        }

        ImageView imgArrow = (ImageView) ViewLookup.findView(root, R.id.img_arrow);
        if (imgArrow == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.img_arrow));
        }

        ImageView imgLogo = (ImageView) ViewLookup.findView(root, R.id.img_logo);
        if (imgLogo == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.img_logo));
        }

        LinearLayout layout1 = (LinearLayout) ViewLookup.findView(root, R.id.layout1);
        if (layout1 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.layout1));
        }

        LinearLayout layoutNoForecast = (LinearLayout) ViewLookup.findView(root, R.id.layout_no_forecast);
        if (layoutNoForecast == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.layout_no_forecast));
        }

        TextView lblTitle = (TextView) ViewLookup.findView(root, R.id.lbl_title);
        if (lblTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.lbl_title));
        }

        LinearLayout linearButton1 = (LinearLayout) ViewLookup.findView(root, R.id.linear_button_1);
        if (linearButton1 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.linear_button_1));
        }

        LinearLayout linearHeader = (LinearLayout) ViewLookup.findView(root, R.id.linear_header);
        if (linearHeader == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.linear_header));
        }

        RecyclerView recyclerViewExpertForecast = (RecyclerView) ViewLookup.findView(root, R.id.recyclerView_expert_forecast);
        if (recyclerViewExpertForecast == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.recyclerView_expert_forecast));
        }

        View view = ViewLookup.findView(root, R.id.view);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view));
        }

        // The root cast comes after every lookup, so a tree with a different top-level type passes
        // all eleven checks and then fails here.
        return new DoubleTicketFragmentBinding(
                (ConstraintLayout) root,
                adView,
                constraintLayout,
                imgArrow,
                imgLogo,
                layout1,
                layoutNoForecast,
                lblTitle,
                linearButton1,
                linearHeader,
                recyclerViewExpertForecast,
                view
        );
    }
}
