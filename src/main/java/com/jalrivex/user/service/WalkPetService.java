package com.jalrivex.user.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.jalrivex.user.R;
import com.jalrivex.user.model.ui.activity.FragmentShowActivity;

/**
 * Runs while a walk is on (TerritoryFragment starts it once the walk is saved and stops it when
 * the walk ends): it keeps the app in the foreground with an ongoing notification that leads
 * back to the territory screen, so the walk goes on with the screen off.
 */
public class WalkPetService extends Service {
    public static final String ACTION = "com.jalrivex.user.service.walkpetservice";
    private static final int NOTIFICATION_ID = 556;
    /** The screen the notification leads back to (fragment.TerritoryFragment). */
    private static final String TERRITORY_FRAGMENT = "com.jalrivex.user.fragment.TerritoryFragment";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Intent screen = new Intent(this, FragmentShowActivity.class);
        FragmentShowActivity.setIntent(screen, "我的领地", TERRITORY_FRAGMENT);
        screen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 2, screen,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(this, "default")
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle("宠缘君温馨提示：")
                .setContentText("正在遛宠中")
                .setOngoing(true)
                .setContentIntent(pendingIntent)
                .build();
        startForeground(NOTIFICATION_ID, notification);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
