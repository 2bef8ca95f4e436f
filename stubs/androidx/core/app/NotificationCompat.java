package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/**
 * Stand-in for AndroidX's NotificationCompat.
 */
public class NotificationCompat {

    /**
     * Hands on to the platform's Notification.Builder; the notification holds the icon.
     */
    public static class Builder {

        /**
         * Icon, priority and content intent come from public fields, where AndroidX sets them
         * through setSmallIcon, setPriority and setContentIntent.
         */
        public final Notification notification = new Notification();
        public int priority;
        public PendingIntent contentIntent;
        private final Notification.Builder builder;

        public Builder(Context context, String channelId) {
            this.builder = new Notification.Builder(context, channelId);
        }

        public Builder setContentTitle(CharSequence title) {
            this.builder.setContentTitle(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            this.builder.setContentText(text);
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            this.builder.setAutoCancel(autoCancel);
            return this;
        }

        public Notification build() {
            return this.builder.setSmallIcon(this.notification.icon).setPriority(this.priority).setContentIntent(this.contentIntent).build();
        }
    }
}
