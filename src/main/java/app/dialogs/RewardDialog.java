/*
 * Shows a borderless, untitled reward dialog whose title and message are chosen by comparing the
 * given activity name, ignoring case, with the simple class names of two activities. Any other
 * name keeps the layout's own text. Both buttons only forward the dialog to the
 * RewardActionHandler, which decides whether to dismiss it.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.belrator.DoubleOfTheDayActivity;
import com.belrator.R;
import com.belrator.RolloverTicketActivity;

import handlers.RewardActionHandler;

import app.label.LongLabels;

public class RewardDialog {
    public RewardDialog(Activity activity, String activityName, RewardActionHandler actionHandler) {
        try {
            final Dialog dialog = new Dialog(activity);
            // The transparent window background lets only the layout's own drawing show. The
            // no-title feature has to be requested before setContentView, as Android requires.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.reward_dialog);
            TextView lblTitle = dialog.findViewById(R.id.reward_lbl_title);
            TextView lblMessage = dialog.findViewById(R.id.reward_lbl_msg);

            // The two checks are independent, so a name matching neither leaves the default title
            // and message untouched.
            if (activityName.equalsIgnoreCase(DoubleOfTheDayActivity.class.getSimpleName())) {
                lblTitle.setText(LongLabels.label(-36635037233931L));
                lblMessage.setText(LongLabels.label(-36712346645259L));
            }
            if (activityName.equalsIgnoreCase(RolloverTicketActivity.class.getSimpleName())) {
                lblTitle.setText(LongLabels.label(-36909915140875L));
                lblMessage.setText(LongLabels.label(-36978634617611L));
            }

            Button btnOk = dialog.findViewById(R.id.btn_reward_ok);
            Button btnCancel = dialog.findViewById(R.id.btn_reward_cancel);
            btnCancel.setOnClickListener(v -> onCancelClick(actionHandler, dialog, v));
            btnOk.setOnClickListener(v -> onOkClick(actionHandler, dialog, v));
            dialog.show();
        } catch (Exception e) {
            // Any failure while building or showing the dialog reaches the caller as a
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }

    public static void onCancelClick(RewardActionHandler actionHandler, Dialog dialog, View v) {
        actionHandler.onCancel(dialog);
    }

    public static void onOkClick(RewardActionHandler actionHandler, Dialog dialog, View v) {
        actionHandler.onOk(dialog);
    }
}
