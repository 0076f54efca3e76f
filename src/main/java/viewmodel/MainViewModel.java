/*
 * Repository loading maps to SHOW_LOADING, success to LAST_REFRESH and errors to HIDE_LOADING, so
 * a failure only closes the dialog.
 */
package viewmodel;

import androidx.lifecycle.LiveData;

import events.UiEvent;

// LAST_REFRESH (data = the DataResponse) also hides the loading dialog in MainActivity.
public class MainViewModel extends EventViewModel {
    public MainViewModel() {
        super(UiEvent.Type.SHOW_LOADING, UiEvent.Type.LAST_REFRESH, UiEvent.Type.HIDE_LOADING);
    }

    public LiveData<UiEvent> getUiEvents() {
        return events;
    }
}
