/*
 * Each button's callback receives the dialog, so the handler can dismiss it itself.
 */
package handlers;

import android.app.Dialog;

// The two buttons of the reward dialog.
public interface RewardActionHandler {
    void onOk(Dialog dialog);

    void onCancel(Dialog dialog);
}
