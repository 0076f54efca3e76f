package app.bradafen;

import android.view.WindowManager;

/** Helper for the display cutout attribute, available from API 28. */
public final class CutoutHelper {

    /** Sets the display cutout mode on the given layout parameters. */
    public static void setCutoutMode(
            WindowManager.LayoutParams layoutParams, int cutoutMode) {
        // This field exists only from API 28; applyCutoutMode checks the SDK version before
        // calling.
        layoutParams.layoutInDisplayCutoutMode = cutoutMode;
    }
}
