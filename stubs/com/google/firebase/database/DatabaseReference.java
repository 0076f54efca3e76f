// Stand-in for Firebase Realtime Database's DatabaseReference (com.google.firebase.database), written for this project: a path into the shared tree of FirebaseDatabase.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {
    protected final List<String> path = new ArrayList<>();

    // Segments split on "/", empty ones dropped, so "" is the node itself.
    protected DatabaseReference(List<String> base, String more) {
        path.addAll(base);
        for (String s : more.split("/")) if (!s.isEmpty()) path.add(s);
    }

    protected String key() { return path.isEmpty() ? null : path.get(path.size() - 1); }

    public DatabaseReference child(String child) { return new DatabaseReference(path, child); }

    public Task<DataSnapshot> get() {
        Task<DataSnapshot> task = new Task<>();
        task.setResult(new DataSnapshot(key(), FirebaseDatabase.read(path)));
        return task;
    }

    /**
     * Writes at once and returns nothing; the real setValue returns a Task.
     */
    public void setValue(Object value) { FirebaseDatabase.write(path, value); }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        DataSnapshot snapshot = new DataSnapshot(key(), FirebaseDatabase.read(path));
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }
}
