// Stand-in for Firebase Realtime Database's DatabaseReference under the name database.DatabaseReference, written for this project: the real member names over ea.d_2.
package database;

import java.util.List;

public class DatabaseReference extends ea.d_2 {
    DatabaseReference(List<String> base, String more) { super(base, more); }

    public DatabaseReference child(String child) { return new DatabaseReference(path, child); }

    public com.google.android.gms.tasks.Task<DataSnapshot> get() {
        com.google.android.gms.tasks.Task<DataSnapshot> task = new com.google.android.gms.tasks.Task<>();
        task.setResult(new DataSnapshot(key(), ea.g_2.read(path)));
        return task;
    }

    public void setValue(Object value) { m(value); }
}
