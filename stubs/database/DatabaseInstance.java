// Stand-in for Firebase Realtime Database's FirebaseDatabase under the name database.DatabaseInstance, written for this project: same shared tree as ea.g_2.
package database;

import java.util.Collections;

public class DatabaseInstance {
    public static DatabaseInstance getInstance(String url) { return new DatabaseInstance(); }

    public DatabaseReference getReference(String path) { return new DatabaseReference(Collections.emptyList(), path); }
}
