package com.jalrivex.user.support;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

/** Test support shared by the areas' tests: tapping a view as a user does, and finding the view that shows a word. */
public final class Ui {

    private Ui() {
    }

    /** Taps the view as a user does: it must be shown and have a size (its first layout is waited for, up to 10 s). */
    public static void tap(View view) {
        long end = System.currentTimeMillis() + 10_000;
        while (!(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0) && System.currentTimeMillis() < end) {
            // one frame at a time, so that a paused choreographer lays the view out too
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertTrue("not shown: " + view, view.isShown());
        assertTrue("no size: " + view, view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
    }

    /** The first text view under the root (depth first) that shows exactly the text, or null. */
    public static TextView withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The cashier's pay button, at the foot of the screen. */
    public static View payButton(Activity pay) {
        ViewGroup screen = (ViewGroup) ((ViewGroup) pay.findViewById(android.R.id.content)).getChildAt(0);
        return screen.getChildAt(screen.getChildCount() - 1);
    }

    /** The first text field under the view (depth first), or null. */
    public static EditText editText(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
