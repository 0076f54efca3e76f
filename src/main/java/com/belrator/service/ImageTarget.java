/*
 * Glide delivers the notification image here, and the callback decides through the owning
 * messaging service whether to show a notification and which one. onResourceReady copies the held
 * message's data into the static NotificationData fields again and logs the sender. It then checks
 * the sender value with the service's flag checks and checks NotificationData.type before calling
 * showNotification with the bitmap. The service supplies every check and the display; this class
 * only carries the service and message from the load request to the callback.
 */
package com.belrator.service;

import static app.label.LongLabels.label;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.google.firebase.messaging.RemoteMessage;

import app.bradafen.EventLog;

import notification.NotificationData;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import types.NotificationType;

/**
 * Receives the loaded bitmap and chooses the notification. The getFrom() value picks the flag, and
 * NotificationData.type must also fit that flag. A value matching no flag, or a type that doesn't
 * fit its flag, shows nothing.
 */
class ImageTarget extends CustomTarget<Bitmap> {

    private final MyFirebaseMessagingService service;

    /**
     * Kept until the image arrives, because the callback works from this message rather than from
     * any state left at load time.
     */
    private final RemoteMessage message;

    ImageTarget(MyFirebaseMessagingService service, RemoteMessage message) {
        this.service = service;
        this.message = message;
    }

    /**
     * Nothing from the bitmap is stored here, so there is nothing to release when Glide clears the
     * load.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
        // No implementation needed.
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        if (message.getFrom() != null) {
            String from = message.getFrom();
            // Must come before any showNotification call, since the type checks below and the
            // notification text all read NotificationData.
            service.copyMessageData(message);

            EventLog.logEvent(label(-32606357910283L), label(-32662192485131L) + from);

            // A message without a type leaves NotificationData.type null, so equalsIgnoreCase
            // throws; the catch prints it and no notification is shown.
            try {
                if (service.isForecastMessage(from)) {
                    if (NotificationData.type.equalsIgnoreCase(NotificationType.EXPERT_FORECAST.toString())) {
                        service.showNotification(bitmap, NotificationType.EXPERT_FORECAST.toString());
                    }
                }

                if (service.isGeneralMessage(from)) {
                    // A GOOGLE_PLAY notification also needs a non-empty storeLink, and a
                    // NOTIFICATION_INFO one below needs a non-empty info.
                    if (NotificationData.storeLink != null && !TextUtils.isEmpty(NotificationData.storeLink)) {
                        if (NotificationData.type.equalsIgnoreCase(NotificationType.GOOGLE_PLAY.toString())) {
                            service.showNotification(bitmap, NotificationType.GOOGLE_PLAY.toString());
                        }
                    }

                    if (NotificationData.info != null && !TextUtils.isEmpty(NotificationData.info)) {
                        if (NotificationData.type.equalsIgnoreCase(NotificationType.NOTIFICATION_INFO.toString())) {
                            service.showNotification(bitmap, NotificationType.NOTIFICATION_INFO.toString());
                        }
                    }
                }

                if (service.isMenuMessage(from)) {
                    if (NotificationData.type.equalsIgnoreCase(NotificationType.MENU.toString())) {
                        service.showNotification(bitmap, NotificationType.MENU.toString());
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
