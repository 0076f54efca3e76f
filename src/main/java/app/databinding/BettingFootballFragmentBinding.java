/*
 * Bundles the four expandable sections of the football betting layout into one object built from
 * an inflated tree. Control runs from inflate, which builds the tree and attaches it when asked,
 * into bind. bind looks up each section by ID in a fixed order and throws at the first one it
 * cannot find, so a returned object never holds a null section.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belrator.R;
import com.skydoves.expandablelayout.ExpandableLayout;

import util.ViewLookup;

/**
 * View binding for R.layout.betting_football_fragment.
 */
public final class BettingFootballFragmentBinding {
    public final ExpandableLayout expandable;
    public final ExpandableLayout expandable2;
    public final ExpandableLayout expandable3;
    public final ExpandableLayout expandable4;
    public final ConstraintLayout root;

    public BettingFootballFragmentBinding(
            ConstraintLayout root,
            ExpandableLayout expandable,
            ExpandableLayout expandable2,
            ExpandableLayout expandable3,
            ExpandableLayout expandable4
    ) {
        this.root = root;
        this.expandable = expandable;
        this.expandable2 = expandable2;
        this.expandable3 = expandable3;
        this.expandable4 = expandable4;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static BettingFootballFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        View view = inflater.inflate(R.layout.betting_football_fragment, root, false);
        if (attachToParent) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * The root view is cast to ConstraintLayout at the end, so a tree whose top element is any
     * other type fails with ClassCastException even after all four lookups succeed. Each lookup's
     * cast fails the same way if the ID belongs to a view of another type.
     */
    public static BettingFootballFragmentBinding bind(View root) {
        ExpandableLayout expandable = (ExpandableLayout) ViewLookup.findView(root, R.id.expandable);
        if (expandable == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.expandable));
        }

        ExpandableLayout expandable2 = (ExpandableLayout) ViewLookup.findView(root, R.id.expandable2);
        if (expandable2 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.expandable2));
        }

        ExpandableLayout expandable3 = (ExpandableLayout) ViewLookup.findView(root, R.id.expandable3);
        if (expandable3 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.expandable3));
        }

        // Example: a layout with expandable through expandable3 but no expandable4 passes three
        // checks and throws here, with a message carrying the full resource name of expandable4.
        ExpandableLayout expandable4 = (ExpandableLayout) ViewLookup.findView(root, R.id.expandable4);
        if (expandable4 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.expandable4));
        }

        return new BettingFootballFragmentBinding(
                (ConstraintLayout) root,
                expandable,
                expandable2,
                expandable3,
                expandable4
        );
    }
}
