// Stand-in for Firebase Realtime Database's DataSnapshot (com.google.firebase.database), written for this project: a copied node of the shared tree, mapped to classes by Gson.
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class DataSnapshot {
    protected final String key;
    protected final JsonElement value;

    public DataSnapshot(String key, JsonElement value) {
        this.key = key;
        this.value = value;
    }

    // Children in key order.
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JsonObject) {
            JsonObject obj = (JsonObject) value;
            // TreeSet sorts keys as strings, so "10" precedes "9"; Realtime Database orders
            // integer-like keys numerically.
            for (String k : new TreeSet<>(obj.keySet())) children.add(new DataSnapshot(k, obj.get(k)));
        }
        return children;
    }

    public String getKey() { return key; }

    public <T> T getValue(Class<T> type) { return value == null ? null : FirebaseDatabase.GSON.fromJson(value, type); }

    public Object getValue() { return getValue(Object.class); }

    public boolean exists() { return value != null; }
}
