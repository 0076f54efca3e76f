/*
 * Renames each repository event for one screen: LOADING becomes the first type a subclass passes,
 * SUCCESS the second, and any other type the third, while data and message are copied unchanged.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import events.UiEvent;

// Mirrors the shared repository's LOADING / SUCCESS / ERROR events under a screen's own event types.
abstract class EventViewModel extends ViewModel {
    final MutableLiveData<UiEvent> events = new MutableLiveData<>();
    private final Observer<UiEvent> listener;

    EventViewModel(UiEvent.Type loading, UiEvent.Type success, UiEvent.Type error) {
        listener = event -> events.setValue(new UiEvent(event.type == UiEvent.Type.LOADING ? loading
                : event.type == UiEvent.Type.SUCCESS ? success : error, event.data, event.message));
        // Registering replays already loaded data as a success event, set here before any observer
        // attaches; LiveData holds it for the first one.
        MatchRepository.getInstance().addListener(listener);
    }

    @Override
    protected void onCleared() {
        // Unregistering keeps the repository singleton from holding the cleared view model through
        // its listener.
        MatchRepository.getInstance().removeListener(listener);
    }
}
