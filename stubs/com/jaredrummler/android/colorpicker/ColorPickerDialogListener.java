// Stand-in for ColorPickerDialogListener (com.jaredrummler.android.colorpicker), written for this project.
package com.jaredrummler.android.colorpicker;

public interface ColorPickerDialogListener {
    void onColorSelected(int dialogId, int color);

    void onDialogDismissed(int dialogId);
}
