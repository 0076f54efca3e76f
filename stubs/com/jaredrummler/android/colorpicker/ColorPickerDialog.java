// Stand-in for ColorPickerDialog (com.jaredrummler.android.colorpicker), written for this project: a list of
// preset colours; the pick goes back to the activity (gc.b_2) with the dialog id.
package com.jaredrummler.android.colorpicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;

public class ColorPickerDialog {
    private static final String[] NAMES = {"Black", "Red", "Green", "Blue", "Yellow", "White"};
    private static final int[] COLORS = {Color.BLACK, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.WHITE};

    /** newBuilder() */
    public static Builder t2() {
        return new Builder();
    }

    public static class Builder {
        private int dialogId, title;

        /** setDialogId */
        public Builder f(int dialogId) {
            this.dialogId = dialogId;
            return this;
        }

        /** setDialogTitle (string resource) */
        public Builder g(int title) {
            this.title = title;
            return this;
        }

        /** setShowAlphaSlider: the presets here are opaque, so no effect. */
        public Builder j(boolean showAlphaSlider) {
            return this;
        }

        /** setAllowCustom: only presets are offered here, so no effect. */
        public Builder b(boolean allowCustom) {
            return this;
        }

        /** show: the activity must implement gc.b_2; x(id, colour) on a pick, w(id) on every dismissal. */
        public void l(Activity activity) {
            gc.b_2 listener = (gc.b_2) activity;
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setItems(NAMES, (d, which) -> listener.x(dialogId, COLORS[which]))
                    .setOnDismissListener(d -> listener.w(dialogId));
            if (title != 0) builder.setTitle(title);
            builder.show();
        }
    }
}
