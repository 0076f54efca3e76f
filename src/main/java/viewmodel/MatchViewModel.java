/*
 * Passes repository events through with their own types, exposes the shared repository, and hands
 * a dialog result to StatusReporter's async send without waiting.
 */
package viewmodel;

import androidx.lifecycle.LiveData;

import app.bradafen.StatusReporter;

import events.UiEvent;

import types.DialogResult;

public class MatchViewModel extends EventViewModel {
    public MatchViewModel() {
        super(UiEvent.Type.LOADING, UiEvent.Type.SUCCESS, UiEvent.Type.ERROR);
    }

    public LiveData<UiEvent> getUiEvents() {
        return events;
    }

    public MatchRepository getRepository() {
        return MatchRepository.getInstance();
    }

    public void saveResult(DialogResult result) {
        StatusReporter.sendStatusAsync(result);
    }
}
