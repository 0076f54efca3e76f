// Stand-in for ColorPickerDialog (com.jaredrummler.android.colorpicker), written for this project: a list of
// preset colours; the pick goes back to the activity (ColorPickerDialogListener) with the dialog id.
package com.jaredrummler.android.colorpicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;

public class ColorPickerDialog {
    private static final String[] NAMES = {"Black", "Red", "Green", "Blue", "Yellow", "White"};
    private static final int[] COLORS = {Color.BLACK, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.WHITE};

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private int dialogId, title;

        public Builder setDialogId(int dialogId) {
            this.dialogId = dialogId;
            return this;
        }

        /** The title is a string resource. */
        public Builder setDialogTitle(int title) {
            this.title = title;
            return this;
        }

        /** The presets here are opaque, so no effect. */
        public Builder setShowAlphaSlider(boolean showAlphaSlider) {
            return this;
        }

        /** Only presets are offered here, so no effect. */
        public Builder setAllowCustom(boolean allowCustom) {
            return this;
        }

        /** The activity must implement ColorPickerDialogListener; onColorSelected(id, colour) on a pick, onDialogDismissed(id) on every dismissal. */
        public void show(Activity activity) {
            ColorPickerDialogListener listener = (ColorPickerDialogListener) activity;
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setItems(NAMES, (d, which) -> listener.onColorSelected(dialogId, COLORS[which]))
                    .setOnDismissListener(d -> listener.onDialogDismissed(dialogId));
            // Without setDialogTitle the dialog has no title; the real builder shows a default
            // one.
            if (title != 0) builder.setTitle(title);
            builder.show();
        }
    }
}
