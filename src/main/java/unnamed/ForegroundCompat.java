package unnamed;

import android.app.Notification;
import android.app.Service;

/** startForeground with a service type (API 29+), under FloatingPromptService's notification id. */
public final class ForegroundCompat {
    private ForegroundCompat() {
    }

    public static void start(Service service, Notification notification, int type) {
        service.startForeground(4101, notification, type);
    }
}
