// Stand-in for SortableTableView's TableDataAdapter (de.codecrafters.tableview), written for this project: builds the cells of each row.
package de.codecrafters.tableview;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A plain class here; the real adapter extends ArrayAdapter, whose list methods this lacks.
 */
public abstract class TableDataAdapter<T> {
    private final Context context;
    private final List<T> data;
    private final DataSetObservable observers = new DataSetObservable();

    public TableDataAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
    }

    public Context getContext() {
        return context;
    }

    public List<T> getData() {
        return data;
    }

    public T getRowData(int row) {
        return data.get(row);
    }

    /** Builds the cell of (row, column); rowParent is the row's horizontal LinearLayout. */
    public abstract View getCellView(int row, int column, ViewGroup rowParent);

    /** The table showing this adapter rebuilds its rows. */
    public void notifyDataSetChanged() {
        observers.notifyChanged();
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        observers.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.unregisterObserver(observer);
    }
}
