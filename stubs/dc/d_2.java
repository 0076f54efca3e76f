// Stand-in for TedPermission's builder, written for this project: asks the Activity for one permission.
package dc;

import android.app.Activity;
import android.content.pm.PackageManager;

public class d_2 {
    public static final int REQUEST_CODE = 7001;
    private final Activity activity;
    private String permission;

    public d_2(Activity activity) {
        this.activity = activity;
    }

    /** setPermissionListener: a_2 has no callbacks, so nothing is kept. */
    public d_2 c(a_2 listener) {
        return this;
    }

    /** setDeniedMessage: the library's denied-settings dialog is left out here. */
    public d_2 b(String deniedMessage) {
        return this;
    }

    /** setPermissions */
    public d_2 d(String permission) {
        this.permission = permission;
        return this;
    }

    /** check: asks only when the permission is not granted yet. */
    public void a() {
        if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED)
            activity.requestPermissions(new String[]{permission}, REQUEST_CODE);
    }
}
