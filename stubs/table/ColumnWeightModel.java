// Stand-in for SortableTableView's TableColumnWeightModel (de.codecrafters.tableview), renamed table.ColumnWeightModel: column count and width weights.
package table;

import java.util.Arrays;

public class ColumnWeightModel {
    private final int[] weights;

    public ColumnWeightModel(int columnCount) {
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
