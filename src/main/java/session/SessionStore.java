/*
 * Wraps one private SharedPreferences file named "session" behind typed getters and setters.
 * Booleans read false until written. The match list is kept as one Gson JSON string, and read news
 * as one marker key per news key. Writes use apply, so the in-memory value changes at once and the
 * disk write follows in the background.
 */
package session;

import android.content.Context;
import android.content.SharedPreferences;

import com.belrator.model.FinalData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's own state in SharedPreferences: two subscription flags (subscribed, full access), the
 * admin premium flag, one stored match list and the keys of read news.
 */
public class SessionStore {
    /**
     * READ is a prefix: markRead("k1") stores the key "read:k1", giving each news item its own
     * entry.
     */
    private static final String SUBSCRIBED = "subscribed", FULL_ACCESS = "full_access",
            PREMIUM = "premium", MATCHES = "saved_matches", READ = "read:";
    private final SharedPreferences prefs;

    public SessionStore(Context context) {
        prefs = context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    public void setSubscribed(boolean subscribed) {
        prefs.edit().putBoolean(SUBSCRIBED, subscribed).apply();
    }

    /**
     * Reads the flag setSubscribed writes; hasSession returns this same value.
     */
    public boolean isPremium20() {
        return prefs.getBoolean(SUBSCRIBED, false);
    }

    public boolean hasSession() {
        return isPremium20();
    }

    public void setFullAccess(boolean fullAccess) {
        prefs.edit().putBoolean(FULL_ACCESS, fullAccess).apply();
    }

    public boolean isPremium40() {
        return prefs.getBoolean(FULL_ACCESS, false);
    }

    public void setPremium(boolean premium) {
        prefs.edit().putBoolean(PREMIUM, premium).apply();
    }

    public boolean isPremium() {
        return prefs.getBoolean(PREMIUM, false);
    }

    // null while nothing is stored.
    public List<FinalData.Data> getItems() {
        String json = prefs.getString(MATCHES, null);
        // The anonymous TypeToken keeps the ArrayList<FinalData.Data> element type for Gson, which
        // a plain class literal would lose.
        return json == null ? null : new Gson().fromJson(json, new TypeToken<ArrayList<FinalData.Data>>() {}.getType());
    }

    // Saving null clears the list.
    public void saveItems(List<FinalData.Data> items) {
        if (items == null) prefs.edit().remove(MATCHES).apply();
        else prefs.edit().putString(MATCHES, new Gson().toJson(items)).apply();
    }

    /**
     * Alias of getItems; both names share the one stored list, as do saveMatches and saveItems.
     */
    public List<FinalData.Data> getSavedMatches() {
        return getItems();
    }

    public void saveMatches(List<FinalData.Data> matches) {
        saveItems(matches);
    }

    public void markRead(String key) {
        prefs.edit().putBoolean(READ + key, true).apply();
    }

    // Boolean.TRUE once read, null while unread.
    public Object getReadState(String key) {
        // Only the key's presence is checked, and markRead only ever writes true, so there is no
        // stored unread state.
        return prefs.contains(READ + key) ? Boolean.TRUE : null;
    }
}
