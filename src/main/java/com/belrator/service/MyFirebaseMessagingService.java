/*
 * Receives Firebase Cloud Messaging messages, logs them and turns each message with a sender value
 * into an image notification. onMessageReceived passes the message to handleDataMessage, which
 * posts work to the main thread. There, loadNotificationImage copies the payload into the static
 * NotificationData fields and starts a 50 by 50 Glide load, whose ImageTarget calls back into the
 * flag checks and showNotification. Those static fields are the state the steps share, so
 * copyMessageData has to run before showNotification reads the title, body and extras.
 * showNotification picks the screen to open from the type, makes sure the channel exists and posts
 * the notification.
 */
package com.belrator.service;

import static app.label.LongLabels.label;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.belrator.ExpertForecastActivityMain;
import com.belrator.GooglePlayIntentActivity;
import com.belrator.MenuActivity;
import com.belrator.NotificationInfoActivity;
import com.belrator.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import androidx.core.app.NotificationCompat;

import java.util.Map;

import app.bradafen.EventLog;

import notification.NotificationData;
import notification.NotificationIdGenerator;

import types.NotificationType;
import types.NotificationTypeFlag;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // A new registration token is only logged here; this method neither stores nor sends it.
        EventLog.logClick(label(-32907005621003L), token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        EventLog.logClick(label(-32696552223499L), remoteMessage.getData().toString());
        // String.valueOf turns a null sender into the text "null" instead of throwing.
        EventLog.logClick(label(-32756681765643L), String.valueOf(remoteMessage.getFrom()));

        // Messages whose getFrom() value is null are only logged and never shown.
        if (remoteMessage.getFrom() != null) {
            String from = remoteMessage.getFrom();

            EventLog.logEvent(label(-32816811307787L), label(-32872645882635L) + from);

            handleDataMessage(remoteMessage);
        }
    }

    /**
     * Runs on the main thread, before the message's image loads and again when it is ready, so the
     * notification reads its own message even when a later one arrived in between.
     */
    public final void copyMessageData(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();

        // Map.get gives null for a missing key, so each message overwrites every field, including
        // values left by an earlier message.
        NotificationData.title = data.get(label(-33718754439947L));
        NotificationData.body = data.get(label(-33744524243723L));
        NotificationData.imageUrl = data.get(label(-33778883982091L));

        NotificationData.storeLink = data.get(label(-33817538687755L));
        NotificationData.info = data.get(label(-33851898426123L));
        NotificationData.type = data.get(label(-33869078295307L));
        NotificationData.infoExtra = data.get(label(-33890553131787L));
        NotificationData.forecastExtra = data.get(label(-33907733000971L));
    }

    /**
     * Glide requires into() to be called on the main thread, and onMessageReceived is not called
     * there, so the load is posted to the main looper.
     */
    public final void handleDataMessage(final RemoteMessage remoteMessage) {
        if (remoteMessage.getData() != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> loadNotificationImage(remoteMessage));
        }
    }

    /**
     * Copies first so that NotificationData.imageUrl belongs to this message. The image is decoded
     * at 50 by 50 pixels for the large icon and skips both the disk and memory caches, so every
     * notification fetches it anew.
     */
    private void loadNotificationImage(RemoteMessage remoteMessage) {
        copyMessageData(remoteMessage);
        Glide.with(this)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .override(50, 50)
                .skipMemoryCache(true)
                .load(NotificationData.imageUrl)
                .into(new ImageTarget(this, remoteMessage));
    }

    /**
     * The three flag checks compare without regard to case and need a non-null value, which
     * ImageTarget ensures by checking getFrom() first.
     */
    public final boolean isMenuMessage(String value) {
        return value.equalsIgnoreCase(NotificationTypeFlag.MENU.toString());
    }

    public final boolean isForecastMessage(String value) {
        return value.equalsIgnoreCase(NotificationTypeFlag.FORECAST.toString());
    }

    public final boolean isGeneralMessage(String value) {
        return value.equalsIgnoreCase(NotificationTypeFlag.GENERAL.toString());
    }

    public final void showNotification(Bitmap bitmap, String type) {
        new NotificationCompat.BigPictureStyle().bigPicture(bitmap);
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Stays null when the type matches none of the four types below, and the posted
        // notification then has no content intent to open.
        PendingIntent pendingIntent;
        // Each type opens its own screen, and a fresh request code gives each notification its own intent and extras.
        if (type.equalsIgnoreCase(NotificationType.EXPERT_FORECAST.toString())) {
            Intent intent = new Intent(this, ExpertForecastActivityMain.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra(label(-32962840195851L), NotificationData.title);
            intent.putExtra(label(-33005789868811L), NotificationData.body);
            intent.putExtra(label(-33057329476363L), NotificationData.forecastExtra);
            // ONE_SHOT lets the intent fire once, and IMMUTABLE keeps its extras from being
            // changed by whoever receives it.
            pendingIntent = PendingIntent.getActivity(this, NotificationIdGenerator.nextId(), intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = null;
        }
        if (type.equalsIgnoreCase(NotificationType.GOOGLE_PLAY.toString())) {
            Intent intent = new Intent(this, GooglePlayIntentActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra(label(-33095984182027L), NotificationData.title);
            intent.putExtra(label(-33138933854987L), NotificationData.body);
            // The third extra here is a fixed label, not the storeLink from the message.
            intent.putExtra(label(-33190473462539L), label(-33242013070091L));
            pendingIntent = PendingIntent.getActivity(this, NotificationIdGenerator.nextId(), intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        }
        if (type.equalsIgnoreCase(NotificationType.NOTIFICATION_INFO.toString())) {
            Intent intent = new Intent(this, NotificationInfoActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra(label(-33293552677643L), NotificationData.title);
            intent.putExtra(label(-33336502350603L), NotificationData.body);
            intent.putExtra(label(-33388041958155L), NotificationData.info);
            intent.putExtra(label(-33405221827339L), NotificationData.infoExtra);
            pendingIntent = PendingIntent.getActivity(this, NotificationIdGenerator.nextId(), intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        }
        if (type.equalsIgnoreCase(NotificationType.MENU.toString())) {
            Intent intent = new Intent(this, MenuActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra(label(-33422401696523L), NotificationData.title);
            intent.putExtra(label(-33465351369483L), NotificationData.body);
            // MENU passes info but not infoExtra, unlike NOTIFICATION_INFO.
            intent.putExtra(label(-33516890977035L), NotificationData.info);
            pendingIntent = PendingIntent.getActivity(this, NotificationIdGenerator.nextId(), intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        }
        NotificationManager notificationManager = (NotificationManager) getSystemService(label(-33534070846219L));
        String channelId = label(-33589905421067L);
        // Channels exist only from API 26. Creating a channel that already exists does not reset
        // its importance or any settings the user changed, so calling this for each notification
        // is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, label(-33607085290251L), NotificationManager.IMPORTANCE_MAX);
            channel.setDescription(label(-33662919865099L));
            channel.enableLights(true);
            // Vibrates with no delay, then 1000 ms on, 500 ms off and 1000 ms on.
            channel.setVibrationPattern(new long[]{0L, 1000L, 500L, 1000L});
            channel.enableVibration(true);
            notificationManager.createNotificationChannel(channel);
        }
        // setPriority(2) is the maximum priority, which governs older devices where channel
        // importance does not apply.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId).setSmallIcon(R.mipmap.ic_launcher_round).setContentTitle(NotificationData.title).setAutoCancel(true)
                .setSound(soundUri).setContentText(NotificationData.body).setContentIntent(pendingIntent).setLargeIcon(bitmap).setWhen(System.currentTimeMillis()).setPriority(2);
        // notify replaces a shown notification that has the same id, so the ids that nextId()
        // returns decide whether notifications stack or replace each other.
        notificationManager.notify(NotificationIdGenerator.nextId(), builder.build());
    }

}
