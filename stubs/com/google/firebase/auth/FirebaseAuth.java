// Stand-in for Firebase Authentication's FirebaseAuth (com.google.firebase.auth), written for this project: starts signed out; only accounts registered by a test can sign in.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private static final Map<String, String> ACCOUNTS = new HashMap<>();
    private FirebaseUser user;

    public static FirebaseAuth getInstance() { return INSTANCE; }

    // Test hook: makes the account known, so signInWithEmailAndPassword(email, password) succeeds.
    public static void registerAccount(String email, String password) { ACCOUNTS.put(email, password); }

    public FirebaseUser getCurrentUser() { return user; }

    // Same as getCurrentUser, under the short name that the purchase check in MainActivity calls.
    public FirebaseUser d() { return getCurrentUser(); }

    /**
     * setResult or setException runs before the task is returned, whereas the real sign-in
     * completes later.
     */
    public Task<FirebaseUser> signInWithEmailAndPassword(String email, String password) {
        Task<FirebaseUser> task = new Task<>();
        if (ACCOUNTS.containsKey(email) && ACCOUNTS.get(email).equals(password)) {
            user = new FirebaseUser(email);
            task.setResult(user);
        } else {
            // Plain Exception, not the real FirebaseAuthException subclasses.
            task.setException(new Exception("sign-in failed: unknown account or wrong password"));
        }
        return task;
    }

    public void signOut() { user = null; }
}
