/*
 * Receives both the tapped row's index and its FinalData.Data record.
 */
package listener;

import com.belrator.model.FinalData;

// A tap on a table row.
public interface ClickListener {
    void onRowClicked(int position, FinalData.Data data);
}
