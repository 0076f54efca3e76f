/*
 * Gets the tapped row's whole record rather than its position.
 */
package listener;

import com.belrator.model.FinalData;

// A tap on a row's odds button.
public interface OddsEventListener {
    void onOddsClicked(FinalData.Data data);
}
