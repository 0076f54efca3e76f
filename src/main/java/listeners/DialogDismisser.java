/*
 * Receives the dialog to close, so one handler can serve any dialog.
 */
package listeners;

import android.app.Dialog;

// Closes the expert dialog after a save.
public interface DialogDismisser {
    void onCancel(Dialog dialog);
}
