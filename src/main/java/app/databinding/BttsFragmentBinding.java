/*
 * Wraps the root and the single sortable table of the BTTS layout. inflate builds the tree and
 * passes it to bind, which creates the wrapper only if the table is found.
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
 * View binding for R.layout.fragment_btts.
 */
public final class BttsFragmentBinding {
    public final SortableTableView tableView;
    public final ConstraintLayout root;

    public BttsFragmentBinding(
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
     * root may be null only when attachToParent is false, since the attach step calls addView on
     * it directly.
     */
    public static BttsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_btts, root, false);
        if (attachToParent) {
            root.addView(view);
        }
        return bind(view);
    }

    public static BttsFragmentBinding bind(View root) {
        SortableTableView tableView = (SortableTableView) ViewLookup.findView(root, R.id.tableView);
        if (tableView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tableView));
        }

        // Reaching here means the table was found; the cast of root assumes the layout's top
        // element is a ConstraintLayout.
        return new BttsFragmentBinding(
                (ConstraintLayout) root,
                tableView
        );
    }
}
