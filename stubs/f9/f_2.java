// Stand-in for Firebase's FirebaseApp (obfuscated f9.f_2), written for this project: initialisation does nothing.
package f9;

import android.content.Context;

public class f_2 {
    public static void s(Context context) {
    }
}
