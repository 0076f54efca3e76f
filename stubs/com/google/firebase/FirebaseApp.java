// Stand-in for Firebase's FirebaseApp (com.google.firebase), written for this project: initialisation does nothing.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    public static void initializeApp(Context context) {
    }
}
