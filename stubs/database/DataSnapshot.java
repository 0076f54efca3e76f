// Stand-in for Firebase Realtime Database's DataSnapshot under the name database.DataSnapshot, written for this project.
package database;

import com.google.gson.JsonElement;

public class DataSnapshot extends ea.a_2 {
    public DataSnapshot(String key, JsonElement value) { super(key, value); }

    public Object getValue() { return g(Object.class); }
}
