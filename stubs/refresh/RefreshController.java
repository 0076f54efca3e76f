// Stand-in for SortableTableView's SwipeToRefreshListener (de.codecrafters.tableview), renamed refresh.RefreshController.
package refresh;

@FunctionalInterface
public interface RefreshController {
    void onRefresh(RefreshCallback callback);

    /** The library's RefreshIndicator: complete() hides the table's refresh indicator. */
    interface RefreshCallback {
        void complete();
    }
}
