package b.i.b;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/**
 * Stand-in for AndroidX's NotificationCompat.Builder, handing on to the platform's
 * Notification.Builder: l holds the icon, g the priority, f the content intent.
 */
public class i {

    public final Notification l = new Notification();
    public int g;
    public PendingIntent f;
    private final Notification.Builder builder;

    public i(Context context, String channelId) {
        this.builder = new Notification.Builder(context, channelId);
    }

    public i d(CharSequence title) {
        this.builder.setContentTitle(title);
        return this;
    }

    public i c(CharSequence text) {
        this.builder.setContentText(text);
        return this;
    }

    public i b(boolean autoCancel) {
        this.builder.setAutoCancel(autoCancel);
        return this;
    }

    public Notification a() {
        return this.builder.setSmallIcon(this.l.icon).setPriority(this.g).setContentIntent(this.f).build();
    }
}
