/*
 * Holds typed references to the three expandable sections of the basic terms layout, so callers
 * reach them through fields instead of repeated lookups. inflate builds the view tree from the
 * layout and hands it to bind. bind finds each section under the root and throws a
 * NullPointerException naming the first one it cannot find. Only when all three are found does
 * bind create the holder, so a holder built this way never has a null section.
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
 * View binding for R.layout.basic_terms_fragment.
 */
public final class BasicTermsFragmentBinding {
    public final ExpandableLayout expandable;
    public final ExpandableLayout expandable2;
    public final ExpandableLayout expandable3;
    public final ConstraintLayout root;

    public BasicTermsFragmentBinding(
            ConstraintLayout root,
            ExpandableLayout expandable,
            ExpandableLayout expandable2,
            ExpandableLayout expandable3
    ) {
        this.root = root;
        this.expandable = expandable;
        this.expandable2 = expandable2;
        this.expandable3 = expandable3;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static BasicTermsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can still build layout
        // params for that parent. The addView below does the attaching, so root must be non-null
        // whenever attachToParent is true.
        View view = inflater.inflate(R.layout.basic_terms_fragment, root, false);
        if (attachToParent) {
            root.addView(view);
        }
        return bind(view);
    }

    public static BasicTermsFragmentBinding bind(View root) {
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

        return new BasicTermsFragmentBinding(
                (ConstraintLayout) root,
                expandable,
                expandable2,
                expandable3
        );
    }
}
