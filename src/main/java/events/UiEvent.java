/*
 * Immutable event holder. The enum mixes the repository's LOADING, SUCCESS and ERROR with the
 * screen types EventViewModel renames them to, and only fetch's loading event sets message.
 */
package events;

import he.b_2;

// A screen event from a view model: its type, its payload and the call a loading dialog can cancel.
public class UiEvent {
    public enum Type {
        COLLECTIONS_LOADING_START, COLLECTIONS_LOADING_SUCCESS, COLLECTIONS_LOADING_ERROR,
        LAST_REFRESH, HIDE_LOADING, SHOW_LOADING, SUCCESS, LOADING, ERROR
    }

    public final Type type;
    public final Object data;
    public final b_2 message;

    public UiEvent(Type type, Object data, b_2 message) {
        this.type = type;
        this.data = data;
        this.message = message;
    }
}
