/*
 * One call carries both the open dialog and the chosen result.
 */
package listeners;

import android.app.Dialog;

import types.DialogResult;

// Takes what the expert dialog sends.
public interface DialogResultHandler {
    void onResult(Dialog dialog, DialogResult result);
}
