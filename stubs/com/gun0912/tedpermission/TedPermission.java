// Stand-in for TedPermission (com.gun0912.tedpermission), written for this project: its builder asks the Activity for the permissions.
package com.gun0912.tedpermission;

import android.app.Activity;
import android.content.pm.PackageManager;

public class TedPermission {
    public static final int REQUEST_CODE = 7001;

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private String[] permissions;

        Builder(Activity activity) {
            this.activity = activity;
        }

        /** The listener is not kept: the platform's own request dialog answers the user. */
        public Builder setPermissionListener(PermissionListener listener) {
            return this;
        }

        /** The library's denied-settings dialog is left out here. */
        public Builder setDeniedMessage(String deniedMessage) {
            return this;
        }

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        /** Asks only when a permission is not granted yet. */
        public void check() {
            // When all are granted nothing happens; the real check calls onPermissionGranted.
            for (String permission : permissions) {
                if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    // The answer arrives in the activity's onRequestPermissionsResult with
                    // REQUEST_CODE.
                    activity.requestPermissions(permissions, REQUEST_CODE);
                    return;
                }
            }
        }
    }
}
