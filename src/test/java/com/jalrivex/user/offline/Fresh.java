package com.jalrivex.user.offline;

import com.jalrivex.user.activity.FDMainActivity;
import com.jalrivex.user.util.DataUtil;
import com.jalrivex.user.util.DoubleUtil;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.volley.http.FDHttpUtil;

import org.simple.eventbus.EventBus;

import java.lang.reflect.Field;

/**
 * The app as a new process starts it. All tests of the JVM share one sandbox class loader, so the app's statics keep
 * what earlier tests (of any area) left: their user's cached details, their requests still under way, the offline
 * cities and the city picked, the main screen's tab, the last tap of the guard against double taps (0.8 s), and the
 * event bus registrations of their screens, which are never destroyed (a main screen's hidden tabs are created
 * without views, and throw when an event reaches them).
 */
final class Fresh {
    private Fresh() {
    }

    static void start() {
        UserUtil.clearLastLoginSharedStatus();
        FDHttpUtil.cancelAll(request -> true);
        DataUtil.setOpenCityList(null);
        DataUtil.setServerItemList(null);
        DataUtil.setUserOpenCity(null);
        FDMainActivity.currentIndex = 0;
        try {
            Field bus = EventBus.class.getDeclaredField("sDefault");
            bus.setAccessible(true);
            bus.set(null, null);
            Field lastTap = DoubleUtil.class.getDeclaredField("lastClickTime");
            lastTap.setAccessible(true);
            lastTap.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
