package com.jalrivex.user.pets;

import android.os.Looper;

import org.robolectric.Shadows;
import org.simple.eventbus.EventBus;

import java.lang.reflect.Field;
import java.time.Duration;
import com.jalrivex.user.support.Ui;

/** What the pets tests share: the main looper's clock, and a fresh event bus for each test. */
final class Screens {

    private Screens() {
    }

    /** Taps the view as a user does: it must be shown and have a size. */
    static void tap(android.view.View view) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Ui.tap(view);
    }

    /** The texts the screen shows, one a line. */
    static String texts(android.view.View view) {
        if (view instanceof android.widget.TextView) {
            return view.isShown() ? ((android.widget.TextView) view).getText() + "\n" : "";
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** Lets the main looper's clock run on (the screens post their work with a delay). */
    static void idle(long ms) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * FDBaseActivity registers each activity with EventBus.getDefault() on create and unregisters it on destroy. The
     * bus is a static of the Robolectric sandbox, which the test classes of one run share, so an activity a test
     * left undestroyed (FDReservationActivity of a shop test, say) would still receive this test's events (adding a
     * pet posts "intentstatues", which makes it show its progress dialog on a window of the earlier test). Each pets
     * test starts, and ends, with a bus of its own.
     */
    static void freshEventBus() {
        try {
            Field f = EventBus.class.getDeclaredField("sDefault");
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
