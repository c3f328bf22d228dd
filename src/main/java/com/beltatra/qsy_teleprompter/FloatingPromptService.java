/*
 * Hosts the floating prompt window as a bound and started service. onBind returns a new
 * FloatingBinder for this service. showForegroundNotification posts an ongoing notification whose
 * close action sends "qsy.floating.close" back to onStartCommand. That action, or a start with no
 * window set, stops the window and the service.
 */
package com.beltatra.qsy_teleprompter;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import unnamed.Checks;
import unnamed.FloatingBinder;
import unnamed.ForegroundCompat;
import unnamed.NotificationChannels;
import unnamed.Stoppable;

public final class FloatingPromptService extends Service {
    public @Nullable Stoppable floatingWindow;

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        // Every path returns START_NOT_STICKY, so the system does not restart the service after
        // killing it.
        if (Checks.areEqual(intent != null ? intent.getAction() : null, "qsy.floating.close")
                || floatingWindow == null) {
            var current = floatingWindow;
            if (current != null) current.stop();
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new FloatingBinder(this);
    }

    public void showForegroundNotification(boolean aiFollowReading) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            var manager = getSystemService(NotificationManager.class);
            NotificationChannels.prepare();
            manager.createNotificationChannel(NotificationChannels.channel());
            builder = NotificationChannels.builder(this);
        } else {
            builder = new Notification.Builder(this);
        }
        // Request code 0 with FLAG_IMMUTABLE; the close intent reaches onStartCommand through this
        // service.
        var close = PendingIntent.getService(this, 0,
                new Intent(this, FloatingPromptService.class).setAction("qsy.floating.close"), PendingIntent.FLAG_IMMUTABLE);
        var notification = builder
                .setSmallIcon(R.drawable.app_icon)
                .setContentTitle("悬浮提词")
                .setContentText(aiFollowReading ? "AI 跟读已开启" : "悬浮台本已打开")
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .addAction(new Notification.Action.Builder(null, "关闭悬浮窗", close).build())
                .build();
        // Puts the service in the started state, not only bound, before it is promoted to the
        // foreground.
        startService(new Intent(this, FloatingPromptService.class));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Microphone type when AI follow-reading is on, on R or newer; otherwise special use
            // on UPSIDE_DOWN_CAKE or newer; 0 in all other cases on Q and above.
            var serviceType = 0;
            if (aiFollowReading && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                serviceType = ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                serviceType = ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE;
            }
            ForegroundCompat.start(this, notification, serviceType);
        } else {
            // Before Q the notification is posted with the fixed id 4101.
            startForeground(4101, notification);
        }
    }
}
