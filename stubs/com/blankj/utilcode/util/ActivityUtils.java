// Stand-in for blankj UtilCode's ActivityUtils (com.blankj.utilcode.util): startActivity(Intent) only.
package com.blankj.utilcode.util;

import android.content.Intent;
import com.belrator.App;

public final class ActivityUtils {
    // Started from the application context, hence a new task.
    public static void startActivity(Intent intent) {
        // UtilCode starts from the top activity when one exists.
        App.instance.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
