// Stand-in for SortableTableView's SwipeToRefreshListener (de.codecrafters.tableview.listeners), written for this project.
package de.codecrafters.tableview.listeners;

@FunctionalInterface
public interface SwipeToRefreshListener {
    void onRefresh(RefreshIndicator refreshIndicator);

    interface RefreshIndicator {
        /** Hides the table's refresh indicator. */
        void hide();
    }
}
