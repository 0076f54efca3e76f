/*
 * Shows a full-screen dialog offering two premium tiers, 20 and 40, each with a paid and a
 * not-paid layout. Session flags decide which layouts are visible. Tapping a paid tier opens its
 * feature screen. Tapping a not-paid tier tracks the choice and restarts MainActivity with the
 * choice as an extra. Every tap pulses the layout first and runs its action 70 ms later on a
 * Handler.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belrator.AIActivity;
import com.belrator.App;
import com.belrator.ExpertForecastActivityMain;
import com.belrator.MainActivity;
import com.belrator.R;
import com.blankj.utilcode.util.ActivityUtils;

import app.label.LongLabels;
import app.bradafen.EventLog;
import app.bradafen.UiUtils;

import types.ChoiceOption;

import handlers.SubscriptionHandler;

import analytics.AnalyticsTracker;

public class SubscriptionDialog {
    public SubscriptionDialog(Activity activity, SubscriptionHandler subscriptionHandler) {
        try {
            // The FullScreenDialog style covers the screen; the immersive flags below apply to the
            // host activity's window, not the dialog's.
            final Dialog dialog = new Dialog(activity, R.style.FullScreenDialog);
            dialog.setContentView(R.layout.subscription_question);

            try {
                // A failure while setting cutout or system UI modes is only logged, and the dialog
                // is still built and shown.
                UiUtils.applyCutoutModeLater(activity.getWindow(), true);
                activity.getWindow()
                    .getDecorView()
                    .setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    );
            } catch (Exception exception) {
                EventLog.logScreen(LongLabels.label(-37558455202571L), exception.getMessage());
            }

            LinearLayout layoutNotPaid20 = dialog.findViewById(R.id.linearLayout20NotPaid);
            LinearLayout layoutPaid20 = dialog.findViewById(R.id.linearLayout20Paid);
            LinearLayout layoutNotPaid40 = dialog.findViewById(R.id.linearLayout40NotPaid);
            LinearLayout layoutPaid40 = dialog.findViewById(R.id.linearLayout40Paid);
            LinearLayout premiumNotPaid20 = dialog.findViewById(R.id.layoutPremiumNotPaid20);
            LinearLayout premiumPaid20 = dialog.findViewById(R.id.layoutPremium20Paid);
            LinearLayout premiumNotPaid40 = dialog.findViewById(R.id.layoutPremiumNotPaid40);
            LinearLayout premiumPaid40 = dialog.findViewById(R.id.layoutPremium40Paid);
            ImageView imgCloseSubscription = dialog.findViewById(R.id.img_close_subscription);

            EventLog.logEvent(
                LongLabels.label(-37592814940939L),
                App.instance.session.isPremium20() + LongLabels.label(-37648649515787L)
            );
            // Tier 20 counts as paid when isPremium20 is true on its own.
            if (App.instance.session.isPremium20()) {
                layoutNotPaid20.setVisibility(View.GONE);
                layoutPaid20.setVisibility(View.VISIBLE);
            }
            // Tier 40 counts as paid only when both flags are true, so isPremium40 true with
            // isPremium20 false still shows the not-paid 40 layout.
            if (App.instance.session.isPremium20() && App.instance.session.isPremium40()) {
                layoutNotPaid40.setVisibility(View.GONE);
                layoutPaid40.setVisibility(View.VISIBLE);
            }

            // The clickable views are the inner premium layouts, while the pulse is applied to the
            // outer containers passed alongside them.
            imgCloseSubscription.setOnClickListener(v -> onCloseClick(dialog, v));
            premiumPaid20.setOnClickListener(v -> onPremium20PaidClick(layoutPaid20, dialog, v));
            premiumNotPaid20.setOnClickListener(v -> onPremiumNotPaid20Click(layoutNotPaid20, activity, dialog, v));
            premiumPaid40.setOnClickListener(v -> onPremium40PaidClick(layoutPaid40, dialog, v));
            premiumNotPaid40.setOnClickListener(v -> onPremiumNotPaid40Click(layoutNotPaid40, activity, dialog, v));
            dialog.show();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void onCloseClick(Dialog dialog, View v) {
        dialog.dismiss();
    }

    public static void onPremium20PaidClick(LinearLayout layoutPaid20, Dialog dialog, View v) {
        UiUtils.pulse(layoutPaid20);
        // A Handler made here binds to the click thread's looper; the delay runs the action 70 ms
        // after the pulse starts. The dialog stays open beneath the new screen.
        new Handler().postDelayed(() -> openExpertForecast(dialog), 70);
    }

    public static void openExpertForecast(Dialog dialog) {
        // Uses the dialog's context to start the screen, so no Activity reference is needed.
        ActivityUtils.startActivity(new Intent(dialog.getContext(), ExpertForecastActivityMain.class));
    }

    public static void onPremiumNotPaid20Click(LinearLayout layoutNotPaid20, Activity activity, Dialog dialog, View v) {
        UiUtils.pulse(layoutNotPaid20);
        new Handler().postDelayed(() -> openMainForPremium20(activity, dialog), 70);
    }

    public static void openMainForPremium20(Activity activity, Dialog dialog) {
        AnalyticsTracker.getInstance().track(ChoiceOption.PREMIUM_20.toString());

        Intent intentMain = new Intent(activity, MainActivity.class);
        // The chosen option is passed to MainActivity as a string extra under a LongLabels key.
        intentMain.putExtra(LongLabels.label(-37717368992523L), ChoiceOption.PREMIUM_20.toString());
        ActivityUtils.startActivity(intentMain);
        // The dialog is dismissed only after the new activity has been started.
        dialog.dismiss();
        // A MainActivity host is finished so the fresh MainActivity takes its place; any other
        // host stays on the back stack.
        if (activity instanceof MainActivity ma) {
            ma.finish();
        }
    }

    public static void onPremium40PaidClick(LinearLayout layoutPaid40, Dialog dialog, View v) {
        UiUtils.pulse(layoutPaid40);
        new Handler().postDelayed(() -> openAiActivity(dialog), 70);
    }

    public static void openAiActivity(Dialog dialog) {
        ActivityUtils.startActivity(new Intent(dialog.getContext(), AIActivity.class));
    }

    public static void onPremiumNotPaid40Click(LinearLayout layoutNotPaid40, Activity activity, Dialog dialog, View v) {
        UiUtils.pulse(layoutNotPaid40);
        new Handler().postDelayed(() -> openMainForPremium40(activity, dialog), 70);
    }

    /**
     * Same flow as openMainForPremium20, but with PREMIUM_40 as the tracked and passed choice.
     */
    public static void openMainForPremium40(Activity activity, Dialog dialog) {
        AnalyticsTracker.getInstance().track(ChoiceOption.PREMIUM_40.toString());

        Intent intentMain = new Intent(activity, MainActivity.class);
        intentMain.putExtra(LongLabels.label(-37652944483083L), ChoiceOption.PREMIUM_40.toString());
        ActivityUtils.startActivity(intentMain);
        dialog.dismiss();
        if (activity instanceof MainActivity ma) {
            ma.finish();
        }
    }
}
