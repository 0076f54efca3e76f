// Stand-in for ColorPickerDialogListener (com.jaredrummler.android.colorpicker), obfuscated as gc.b_2.
package gc;

public interface b_2 {
    /** onColorSelected */
    void x(int dialogId, int color);

    /** onDialogDismissed */
    void w(int dialogId);
}
