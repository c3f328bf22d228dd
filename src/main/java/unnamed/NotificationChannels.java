/*
 * Makes one low-importance NotificationChannel on demand and builds notifications that name its
 * id.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/** The floating prompt's notification channel (API 26+). Its id and name are not in the tree. */
public final class NotificationChannels {
    private static final String CHANNEL_ID = "floating_prompt";
    /**
     * Stays null until prepare runs, so channel() returns null before that.
     */
    private static NotificationChannel channel;

    private NotificationChannels() {
    }

    public static void prepare() {
        // Later calls keep the first instance.
        if (channel == null) {
            channel = new NotificationChannel(CHANNEL_ID, "悬浮提词", NotificationManager.IMPORTANCE_LOW);
        }
    }

    public static NotificationChannel channel() {
        return channel;
    }

    /**
     * The builder names CHANNEL_ID whether or not prepare ran, and nothing here registers the
     * channel with NotificationManager. This two-argument constructor exists only from API 26.
     */
    public static Notification.Builder builder(Context context) {
        return new Notification.Builder(context, CHANNEL_ID);
    }
}
