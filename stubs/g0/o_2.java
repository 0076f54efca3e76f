// Stand-in for androidx NotificationCompat (obfuscated g0.o_2), written for this project: b_2 = BigPictureStyle, e_2 = Builder, both over android.app.Notification.
package g0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public final class o_2 {
    public static class b_2 {
        private final Notification.BigPictureStyle style = new Notification.BigPictureStyle();

        // bigPicture
        public b_2 i(Bitmap bitmap) {
            style.bigPicture(bitmap);
            return this;
        }
    }

    public static class e_2 {
        private final Notification.Builder builder;

        public e_2(Context context, String channelId) {
            builder = new Notification.Builder(context, channelId);
        }

        // setSmallIcon
        public e_2 u(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        // setContentTitle
        public e_2 k(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        // setAutoCancel
        public e_2 f(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        // setSound
        public e_2 v(Uri sound) {
            builder.setSound(sound);
            return this;
        }

        // setContentText
        public e_2 j(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        // setContentIntent
        public e_2 i(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        // setLargeIcon
        public e_2 o(Bitmap icon) {
            builder.setLargeIcon(icon);
            return this;
        }

        // setWhen
        public e_2 A(long when) {
            builder.setWhen(when);
            return this;
        }

        // setPriority
        public e_2 s(int priority) {
            builder.setPriority(priority);
            return this;
        }

        // build
        public Notification b() {
            return builder.build();
        }
    }
}
