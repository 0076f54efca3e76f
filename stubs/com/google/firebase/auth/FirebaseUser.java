// Stand-in for Firebase Authentication's FirebaseUser (com.google.firebase.auth), written for this project: the signed-in account.
package com.google.firebase.auth;

public class FirebaseUser {
    private final String email;

    FirebaseUser(String email) { this.email = email; }

    // getEmail
    public String j0() { return email; }

    // reload: nothing to refresh here
    public void p0() {
    }

    @Override
    public String toString() { return email; }
}
