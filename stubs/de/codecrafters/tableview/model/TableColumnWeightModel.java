// Stand-in for SortableTableView's TableColumnWeightModel (de.codecrafters.tableview.model), written for this project: column count and width weights.
package de.codecrafters.tableview.model;

import java.util.Arrays;

public class TableColumnWeightModel {
    private final int[] weights;

    public TableColumnWeightModel(int columnCount) {
        weights = new int[columnCount];
        Arrays.fill(weights, 1);
    }

    public void setColumnWeight(int column, int weight) {
        weights[column] = weight;
    }

    public int getColumnWeight(int column) {
        return weights[column];
    }

    public int getColumnCount() {
        return weights.length;
    }
}
