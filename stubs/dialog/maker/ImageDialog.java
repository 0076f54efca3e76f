// Stand-in for the popup that a modding tool injected (dialog.maker.ImageDialog); does nothing visible.
package dialog.maker;

import android.app.Activity;

public final class ImageDialog {
    public static void show(Activity activity) {
    }
}
