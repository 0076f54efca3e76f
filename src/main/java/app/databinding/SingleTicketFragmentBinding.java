/*
 * Gathers eleven views of the single ticket layout into final fields: an ad banner, image views, a
 * title text, linear containers, a forecast list and a constraint container. Control goes from
 * inflate, which builds the tree and attaches it when asked, to bind. bind resolves each ID in
 * turn and throws a NullPointerException naming the first absent one. Fields, IDs and lookup order
 * match the double ticket binding; only the inflated layout differs.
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
 * View binding for R.layout.fragment_single_ticket.
 */
public final class SingleTicketFragmentBinding {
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
     * Plain View field; bind stores whatever view carries this ID without casting it.
     */
    public final View view;
    /**
     * Not a looked-up child: bind supplies the view it was handed, cast to ConstraintLayout, and
     * getRoot returns this same reference.
     */
    public final ConstraintLayout root;

    /**
     * Keeps each argument as given with no checks; the non-null guarantee comes only from bind.
     */
    public SingleTicketFragmentBinding(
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
     * With attach false the inflater still uses the parent to build layout params. Attaching is
     * left to addView, so a null parent is allowed only when attachToParent is false.
     */
    public static SingleTicketFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_single_ticket, root, false);
        if (attachToParent) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Each lookup is followed by its null check before the next begins, and the message appends
     * the full resource name. Because the first throw ends the method, a layout missing both
     * linear_header and view reports only linear_header. A view found under an ID but of another
     * type makes the cast throw ClassCastException.
     */
    public static SingleTicketFragmentBinding bind(View root) {
        // adView is first in the sequence, so a tree with none of the IDs reports adView.
        AdView adView = (AdView) ViewLookup.findView(root, R.id.adView);
        if (adView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.adView));
        }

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

        // Example: with every earlier ID present but recyclerView_expert_forecast absent, nine
        // checks pass and this tenth one throws; view is then never looked up.
        RecyclerView recyclerViewExpertForecast = (RecyclerView) ViewLookup.findView(root, R.id.recyclerView_expert_forecast);
        if (recyclerViewExpertForecast == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.recyclerView_expert_forecast));
        }

        View view = ViewLookup.findView(root, R.id.view);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.view));
        }

        // The root cast follows all eleven checks, so a root that is not a ConstraintLayout fails
        // only after every child was found. Arguments must follow the constructor's order, since
        // the LinearLayout and ImageView parameters would silently accept one another.
        return new SingleTicketFragmentBinding(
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
