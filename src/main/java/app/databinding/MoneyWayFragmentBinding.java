/*
 * Binds the money way layout's ad banner, a linear container and a list to fields on one object.
 * inflate creates the tree and hands it to bind. bind finds the three views under the root in the
 * order adView, linearLayout2, recyclerView and throws a NullPointerException naming the first
 * that is absent, so no holder is built from a partial tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belrator.R;
import com.google.android.gms.ads.AdView;

import util.ViewLookup;

/**
 * View binding for R.layout.fragment_money_way.
 */
public final class MoneyWayFragmentBinding {
    public final AdView adView;
    public final LinearLayout linearLayout2;
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;

    public MoneyWayFragmentBinding(
            ConstraintLayout root,
            AdView adView,
            LinearLayout linearLayout2,
            RecyclerView recyclerView
    ) {
        this.root = root;
        this.adView = adView;
        this.linearLayout2 = linearLayout2;
        this.recyclerView = recyclerView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The parent goes to the inflater only for layout params. Attaching waits for the addView
     * call, which needs a non-null parent when attachToParent is true.
     */
    public static MoneyWayFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_money_way, root, false);
        if (attachToParent) {
            root.addView(view);
        }
        return bind(view);
    }

    public static MoneyWayFragmentBinding bind(View root) {
        AdView adView = (AdView) ViewLookup.findView(root, R.id.adView);
        if (adView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.adView));
        }

        LinearLayout linearLayout2 = (LinearLayout) ViewLookup.findView(root, R.id.linearLayout2);
        if (linearLayout2 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.linearLayout2));
        }

        RecyclerView recyclerView = (RecyclerView) ViewLookup.findView(root, R.id.recyclerView);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.recyclerView));
        }

        // The root cast assumes the layout's outermost element is a ConstraintLayout; any other
        // type throws ClassCastException here after all three checks pass.
        return new MoneyWayFragmentBinding(
                (ConstraintLayout) root,
                adView,
                linearLayout2,
                recyclerView
        );
    }
}
