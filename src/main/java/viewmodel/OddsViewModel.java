/*
 * Renames repository events to the COLLECTIONS_LOADING types; refresh starts a fetch whose events
 * reach every registered view model, not just this one.
 */
package viewmodel;

import androidx.lifecycle.LiveData;

import events.UiEvent;

public class OddsViewModel extends EventViewModel {
    public OddsViewModel() {
        super(UiEvent.Type.COLLECTIONS_LOADING_START, UiEvent.Type.COLLECTIONS_LOADING_SUCCESS,
                UiEvent.Type.COLLECTIONS_LOADING_ERROR);
    }

    public LiveData<UiEvent> getEvents() {
        return events;
    }

    public void refresh() {
        MatchRepository.getInstance().fetch();
    }
}
