/*
 * Collects static helpers for screens: a two-step pulse animation, Base64 and AES text decoding,
 * server date and odds formatting, a shared loading dialog, and display cutout handling. The
 * loading dialog lives in the static loadingDialog field. showLoadingDialog creates it only when
 * the field is null. dismissLoadingDialog, run on the UI thread through hideLoadingDialog,
 * dismisses the dialog and clears the field so the next show builds a new one.
 */
package app.bradafen;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import app.label.LongLabels;

import com.belrator.R;

import he.b_2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class UiUtils {
    /**
     * Its bytes in the label's charset form the AES key in decryptAes. A length AES does not
     * accept makes init throw, and decryptAes then returns its error string.
     */
    public static String secretKey = LongLabels.label(-53153481454347L);

    /**
     * Animates two properties of view to 1.05 together over 50 ms, then, once growFirst ends, both
     * back to 1.0 over another 50 ms, about 100 ms in all.
     */
    public static void pulse(final View view) {
        final ObjectAnimator growFirst = ObjectAnimator.ofFloat(view, LongLabels.label(-53033222370059L), 1.05f);
        final ObjectAnimator growSecond = ObjectAnimator.ofFloat(view, LongLabels.label(-53063287141131L), 1.05f);
        growFirst.setDuration(50);
        growSecond.setDuration(50);

        final ObjectAnimator restoreFirst = ObjectAnimator.ofFloat(view, LongLabels.label(-53093351912203L), 1.0f);
        final ObjectAnimator restoreSecond = ObjectAnimator.ofFloat(view, LongLabels.label(-53123416683275L), 1.0f);
        restoreFirst.setDuration(50);
        restoreSecond.setDuration(50);

        AnimatorSet set = new AnimatorSet();
        set.play(growFirst).with(growSecond);
        set.play(restoreFirst).with(restoreSecond).after(growFirst);
        set.start();
    }

    public static String decodeBase64(String data) {
        byte[] dataDec = android.util.Base64.decode(data, android.util.Base64.DEFAULT);
        // The decoded bytes become text in the platform default charset; malformed Base64 makes
        // decode throw IllegalArgumentException to the caller.
        return new String(dataDec);
    }

    public static String encodeBase64(String data) {
        String base64 = "";
        byte[] byteData = data.getBytes();

        // java.util.Base64 needs API 26; below it android.util.Base64 with NO_WRAP gives the same
        // text, with no line breaks.
        if(Build.VERSION.SDK_INT >= 26) {
            base64 = java.util.Base64.getEncoder().encodeToString(byteData);

        } else {
            base64 = android.util.Base64.encodeToString(byteData, android.util.Base64.NO_WRAP);
        }

        return base64;
    }

    /**
     * Both arguments are Base64 text: iv decodes to the initialisation vector and aesToken to the
     * ciphertext, and the plaintext is rebuilt with the charset label.
     */
    public static String decryptAes(String aesToken, String iv) {
        try {
            byte[] keyBytes = secretKey.getBytes(LongLabels.label(-52792704201483L));
            byte[] ivBytes = Base64.decode(iv, android.util.Base64.DEFAULT);
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, LongLabels.label(-52818474005259L));
            IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
            Cipher cipher = Cipher.getInstance(LongLabels.label(-52835653874443L));
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
            byte[] dataInBytes = Base64.decode(aesToken, android.util.Base64.DEFAULT);
            byte[] decryptedBytes = cipher.doFinal(dataInBytes);
            return new String(decryptedBytes, LongLabels.label(-52925848187659L));
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, from bad Base64 to a wrong key or padding, returns the label prefix
            // plus the exception message instead of throwing, so callers get a string either way.
            return LongLabels.label(-52951617991435L) + e.getMessage();
        }
    }

    public static String formatDate(String dateFromServer) {
        try {
            final SimpleDateFormat srcFormat = new SimpleDateFormat(LongLabels.label(-52324552766219L));
            // Parsing uses the fixed zone named by the label, while the output formatter below
            // keeps the device's default zone and locale, so the shown time is converted to local
            // time.
            srcFormat.setTimeZone(TimeZone.getTimeZone(LongLabels.label(-52431926948619L)));

            Date date = srcFormat.parse(dateFromServer);
            return new SimpleDateFormat(LongLabels.label(-52449106817803L)).format(date);
        } catch (ParseException e) {
            System.out.println(e);
        }

        // Reached only when parsing fails, so the fallback label is returned in place of a date.
        return LongLabels.label(-52487761523467L);
    }

    public static String formatOdds(String oddsFromServer) {
        String odds = LongLabels.label(-52526416229131L);
        // Input matching the label, ignoring case, keeps the default text. Any other value must
        // parse as a double or NumberFormatException reaches the caller, and Locale.ENGLISH keeps
        // a dot as the decimal separator.
        if (!oddsFromServer.equalsIgnoreCase(LongLabels.label(-52496351458059L))) {
            odds = String.format(Locale.ENGLISH, LongLabels.label(-52504941392651L), Double.parseDouble(oddsFromServer));
        }

        return odds;
    }

    /**
     * The shared loading dialog; null means none has been created since the last
     * dismissLoadingDialog.
     */
    public static Dialog loadingDialog;

    public static void hideLoadingDialog(Activity activity) {
        if (activity != null) {
            try {
                // runOnUiThread runs the dismissal at once when already on the UI thread and
                // otherwise posts it; a null activity makes the call do nothing.
                activity.runOnUiThread(UiUtils::dismissLoadingDialog);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public static void showLoadingDialog(Context context, b_2 cancelCallback) {

        try {
            // A call while the field is set does nothing, so repeated shows do not stack dialogs.
            if (loadingDialog == null && context != null) {
                LayoutInflater inflater = LayoutInflater.from(context);
                loadingDialog = new Dialog(context, R.style.Base_Theme_AppCompat_Dialog);
                @SuppressLint("InflateParams") View messageView = inflater.inflate(R.layout.loading_dialog, null);

                Window window = loadingDialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }

                loadingDialog.setContentView(messageView);
                // Not cancelable, so the dialog's own back and outside-touch handling do not close
                // it; only the key listener below reacts to back.
                loadingDialog.setCancelable(false);

                final ImageView image = messageView.findViewById(R.id.img_logo_dialog);
                Animation rotate = new RotateAnimation(0, 360f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                );
                // 900 ms per full turn, repeated until dismissed.
                rotate.setDuration(900);
                rotate.setRepeatCount(Animation.INFINITE);
                image.startAnimation(rotate);
                loadingDialog.show();
                loadingDialog.setOnKeyListener((dialog, keyCode, event) -> {
                    if ((keyCode == KeyEvent.KEYCODE_BACK)
                            && (event.getAction() == KeyEvent.ACTION_UP)) {
                        // Back dismisses the dialog and fires cancelCallback if present.
                        // loadingDialog stays set, so a later show does nothing until
                        // dismissLoadingDialog clears it.
                        if (cancelCallback != null) {
                            dialog.dismiss();
                            cancelCallback.cancel();
                        }
                        dialog.dismiss();
                    }
                    return true;
                });
            }
        } catch (NullPointerException | IllegalStateException | WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    public static void applyCutoutModeLater(Window window, boolean shouldBeImmersive) {
        // Posting to the decor view defers the change to a later pass of the UI thread's message
        // queue.
        window.getDecorView().post(() -> applyCutoutMode(window, shouldBeImmersive));
    }

    public static void applyCutoutMode(Window window, boolean shouldBeImmersive) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        if (shouldBeImmersive) {
            // The cutout attribute exists only from API 28, so older devices reach setAttributes
            // with unchanged parameters.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                CutoutHelper.setCutoutMode(layoutParams,
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                CutoutHelper.setCutoutMode(layoutParams,
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT);
            }
        }

        window.setAttributes(layoutParams);
    }

    /**
     * Same back handling as the loading dialog's listener, for dialogs built elsewhere: back on
     * key release dismisses and cancels, and every key is reported as handled.
     */
    public static boolean onBackKey(b_2 cancelCallback, DialogInterface dialog, int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
            if (cancelCallback != null) {
                dialog.dismiss();
                cancelCallback.cancel();
            }
            dialog.dismiss();
        }
        return true;
    }
}
