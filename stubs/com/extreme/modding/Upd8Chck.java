// Stand-in for the update check that a modding tool injected (com.extreme.modding.Upd8Chck); does nothing visible.
package com.extreme.modding;

import android.app.Activity;

public final class Upd8Chck {
    public static void chk(Activity activity) {
    }
}
