// Stand-in for Firebase Realtime Database's DatabaseError (com.google.firebase.database), written for this project; the in-memory store never fails.
package com.google.firebase.database;

public class DatabaseError {
}
