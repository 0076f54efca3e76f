/*
 * ResultsAdapter calls it with the match bound to the tapped row.
 */
package listener;

import com.belrator.model.FlashScoreDTO;

// A tap on a result row.
public interface FlashScoreClickListener {
    void onMatchClick(FlashScoreDTO match);
}
