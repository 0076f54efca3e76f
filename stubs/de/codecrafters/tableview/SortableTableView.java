// Stand-in for SortableTableView (de.codecrafters.tableview), written for this project: a header row,
// then one row per item built by the data adapter, widths from column weights, header-tap sorting and pull-down refresh.
package de.codecrafters.tableview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import de.codecrafters.tableview.listeners.SwipeToRefreshListener;
import de.codecrafters.tableview.model.TableColumnWeightModel;

/** Children: 0 header row, 1 refresh indicator, 2 ScrollView holding the rows LinearLayout (child i = row i). */
public class SortableTableView<T> extends LinearLayout {
    private final LinearLayout header, rows;
    private final ProgressBar indicator;
    private final ScrollView scroll;
    private final Map<Integer, Comparator<T>> comparators = new HashMap<>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            buildRows();
        }
    };
    private final int touchSlop, pullDistance;
    private TableHeaderAdapter headerAdapter;
    private TableDataAdapter<T> dataAdapter;
    private TableColumnWeightModel columns = new TableColumnWeightModel(0);
    private SwipeToRefreshListener refreshListener;
    private boolean swipeEnabled, ascending, pulled;
    private int sortColumn = -1;
    private float downY;

    public SortableTableView(Context context) {
        this(context, null);
    }

    public SortableTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        header = new LinearLayout(context);
        indicator = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        indicator.setIndeterminate(true);
        indicator.setVisibility(GONE);
        rows = new LinearLayout(context);
        rows.setOrientation(VERTICAL);
        scroll = new ScrollView(context);
        scroll.addView(rows, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(header, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(indicator, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = (int) (64 * context.getResources().getDisplayMetrics().density);
    }

    public void setHeaderAdapter(TableHeaderAdapter adapter) {
        headerAdapter = adapter;
        buildHeader();
    }

    public void setHeaderElevation(int elevation) {
        header.setElevation(elevation);
    }

    public void setHeaderBackgroundColor(int color) {
        header.setBackgroundColor(color);
    }

    public void setColumnComparator(int column, Comparator<T> comparator) {
        comparators.put(column, comparator);
    }

    public void setSwipeToRefreshEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public void setSwipeToRefreshListener(SwipeToRefreshListener listener) {
        refreshListener = listener;
    }

    public void setColumnModel(TableColumnWeightModel model) {
        columns = model;
        buildHeader();
        buildRows();
    }

    public void setDataAdapter(TableDataAdapter<T> adapter) {
        if (dataAdapter != null) dataAdapter.unregisterDataSetObserver(observer);
        dataAdapter = adapter;
        sortColumn = -1;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        buildRows();
    }

    private LayoutParams cellParams(int column) {
        return new LayoutParams(0, LayoutParams.MATCH_PARENT, columns.getColumnWeight(column));
    }

    private void buildHeader() {
        header.removeAllViews();
        if (headerAdapter == null) return;
        for (int c = 0; c < columns.getColumnCount(); c++) {
            final int column = c;
            View cell = headerAdapter.getHeaderView(c, header);
            cell.setOnClickListener(v -> sortBy(column));
            header.addView(cell, cellParams(c));
        }
    }

    private void buildRows() {
        rows.removeAllViews();
        if (dataAdapter == null) return;
        // Every cell of every row is built on each rebuild, with no view recycling; the real table
        // lists rows in a ListView that builds only the visible ones.
        for (int r = 0; r < dataAdapter.getData().size(); r++) {
            LinearLayout row = new LinearLayout(getContext());
            for (int c = 0; c < columns.getColumnCount(); c++) {
                View cell = dataAdapter.getCellView(r, c, row);
                row.addView(cell != null ? cell : new View(getContext()), cellParams(c));
            }
            rows.addView(row, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
    }

    /** The first tap on a column sorts ascending, a repeated tap toggles the direction. */
    private void sortBy(int column) {
        Comparator<T> comparator = comparators.get(column);
        if (comparator == null || dataAdapter == null) return;
        ascending = column != sortColumn || !ascending;
        sortColumn = column;
        dataAdapter.getData().sort(ascending ? comparator : comparator.reversed());
        buildRows();
    }

    /**
     * Pulls are detected by touch tracking, only while the rows are scrolled to the top; the real
     * table leaves this to a SwipeRefreshLayout.
     */
    private boolean canPull() {
        return swipeEnabled && refreshListener != null && indicator.getVisibility() != VISIBLE
                && !scroll.canScrollVertically(-1);
    }

    /** Follows one gesture; a release after a downward drag of more than 64dp starts a refresh. */
    private boolean track(MotionEvent e) {
        float dy = e.getY() - downY;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getY();
                pulled = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                pulled = dy > pullDistance;
                return dy > touchSlop;
            case MotionEvent.ACTION_UP:
                if (pulled || dy > pullDistance) {
                    indicator.setVisibility(VISIBLE);
                    refreshListener.onRefresh(() -> indicator.setVisibility(GONE));
                }
                pulled = false;
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return canPull() && track(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!canPull()) return super.onTouchEvent(e);
        track(e);
        return true;
    }
}
