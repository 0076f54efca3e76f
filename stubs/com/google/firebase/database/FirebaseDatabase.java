// Stand-in for Firebase Realtime Database's FirebaseDatabase (com.google.firebase.database), written for this project: one in-memory JSON tree per process, shared by every database name.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

public class FirebaseDatabase {
    public static final Gson GSON = new Gson();
    private static JsonElement root;

    /**
     * The url is ignored and every call gives a new object; the real method caches one instance
     * per database.
     */
    public static FirebaseDatabase getInstance(String url) { return new FirebaseDatabase(); }

    public DatabaseReference getReference(String path) { return new DatabaseReference(Collections.emptyList(), path); }

    // Test hook: empties the tree.
    public static synchronized void clear() { root = null; }

    // A copy of the node at the path, or null when there is none.
    public static synchronized JsonElement read(List<String> path) {
        JsonElement node = root;
        for (String key : path) node = node instanceof JsonObject ? ((JsonObject) node).get(key) : null;
        return node == null ? null : node.deepCopy();
    }

    // Stores the value as a JSON tree at the path; null removes the node.
    public static synchronized void write(List<String> path, Object value) {
        root = put(root, path, 0, value == null ? null : GSON.toJsonTree(value));
    }

    private static JsonElement put(JsonElement node, List<String> path, int i, JsonElement value) {
        if (i == path.size()) return value == null || value.isJsonNull() ? null : value;
        JsonObject obj = node instanceof JsonObject ? (JsonObject) node : new JsonObject();
        JsonElement child = put(obj.get(path.get(i)), path, i + 1, value);
        if (child == null) obj.remove(path.get(i)); else obj.add(path.get(i), child);
        return obj.size() == 0 ? null : obj;
    }
}
