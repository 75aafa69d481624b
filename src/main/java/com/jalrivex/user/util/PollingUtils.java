/*
 * Start and stop both build their PendingIntent through pollingIntent with the same class, action
 * and request code 0, so stopPollingService cancels the alarm that startPollingService set.
 */
package com.jalrivex.user.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

/**
 * Starts a service again and again, every given number of seconds, through the AlarmManager,
 * and stops it; the service class and action name one poll.
 */
public class PollingUtils {

    public static void startPollingService(Context context, int seconds, Class<?> cls, String action) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = pollingIntent(context, cls, action);
        // The first run fires at once, since the start time is now on the clock that counts since
        // boot.
        long triggerAtTime = SystemClock.elapsedRealtime();
        // ELAPSED_REALTIME does not wake a sleeping device; seconds * 1000L is computed in long,
        // so 60 gives 60,000 ms.
        manager.setRepeating(AlarmManager.ELAPSED_REALTIME, triggerAtTime, seconds * 1000L, pendingIntent);
    }

    public static void stopPollingService(Context context, Class<?> cls, String action) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = pollingIntent(context, cls, action);
        manager.cancel(pendingIntent);
    }

    private static PendingIntent pollingIntent(Context context, Class<?> cls, String action) {
        Intent intent = new Intent(context, cls);
        intent.setAction(action);
        // FLAG_UPDATE_CURRENT reuses a matching PendingIntent and replaces its extras;
        // FLAG_IMMUTABLE keeps others from altering it.
        return PendingIntent.getService(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
