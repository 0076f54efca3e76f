// Stand-in for Firebase Authentication's FirebaseAuth (com.google.firebase.auth), written for this project: starts signed out; only accounts registered by a test can sign in.
package com.google.firebase.auth;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private static final Map<String, String> ACCOUNTS = new HashMap<>();
    private FirebaseUser user;

    public static FirebaseAuth getInstance() { return INSTANCE; }

    // Test hook: makes the account known, so h(email, password) succeeds.
    public static void registerAccount(String email, String password) { ACCOUNTS.put(email, password); }

    // getCurrentUser
    public FirebaseUser d() { return user; }

    public FirebaseUser getCurrentUser() { return d(); }

    public FirebaseUser getUser() { return d(); }

    // signInWithEmailAndPassword
    public com.google.android.gms.tasks.Task<FirebaseUser> h(String email, String password) {
        com.google.android.gms.tasks.Task<FirebaseUser> task = new com.google.android.gms.tasks.Task<>();
        if (ACCOUNTS.containsKey(email) && ACCOUNTS.get(email).equals(password)) {
            user = new FirebaseUser(email);
            task.setResult(user);
        } else {
            task.setException(new Exception("sign-in failed: unknown account or wrong password"));
        }
        return task;
    }

    // signOut
    public void i() { user = null; }
}
