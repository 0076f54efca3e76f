/*
 * Wraps the root and the single sortable table of the over/under layout. inflate builds the tree
 * and passes it to bind, which throws a NullPointerException naming tableView when the lookup
 * returns null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belrator.R;

import de.codecrafters.tableview.SortableTableView;

import util.ViewLookup;

/**
 * View binding for R.layout.fragment_over_under.
 */
public final class OverUnderFragmentBinding {
    public final SortableTableView tableView;
    public final ConstraintLayout root;

    public OverUnderFragmentBinding(
            ConstraintLayout root,
            SortableTableView tableView
    ) {
        this.root = root;
        this.tableView = tableView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The inflater uses the parent for layout params only. The explicit addView does the
     * attaching, so a null parent with attachToParent true fails there.
     */
    public static OverUnderFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_over_under, root, false);
        if (attachToParent) {
            root.addView(view);
        }
        return bind(view);
    }

    public static OverUnderFragmentBinding bind(View root) {
        SortableTableView tableView = (SortableTableView) ViewLookup.findView(root, R.id.tableView);
        if (tableView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tableView));
        }

        // The root is cast rather than looked up, so it must be a ConstraintLayout.
        return new OverUnderFragmentBinding(
                (ConstraintLayout) root,
                tableView
        );
    }
}
