// Stand-in for Firebase Authentication's FirebaseUser (com.google.firebase.auth), written for this project: the signed-in account.
package com.google.firebase.auth;

public class FirebaseUser {
    private final String email;

    FirebaseUser(String email) { this.email = email; }

    public String getEmail() { return email; }

    // Nothing to refresh here.
    public void reload() {
    }

    @Override
    public String toString() { return email; }
}
