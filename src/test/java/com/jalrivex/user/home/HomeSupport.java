package com.jalrivex.user.home;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jalrivex.server.StubServer;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.support.Backend;

import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the home area's tests share: waiting for the stand-in's replies, finding text on screen, the catalogue hook. */
final class HomeSupport {

    private HomeSupport() {
    }

    /** Runs the main looper until the condition holds (the app's HTTP replies arrive on it), or fails after 10 s. */
    static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Adds a row to one of the stand-in's home catalogue tables, as the back end's staff would. */
    static JSONObject addToCatalogue(String table, String... nameValues) {
        String[] form = new String[nameValues.length + 2];
        form[0] = "table";
        form[1] = table;
        System.arraycopy(nameValues, 0, form, 2, nameValues.length);
        JSONObject reply = Backend.post(StubServer.baseUrl() + "stub/home/add", form);
        assertEquals("success", reply.getString("level"));
        return reply;
    }

    /** The header views of a list whose adapter is the app's BaseQuickAdapter. */
    static View header(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayout();
    }

    static boolean hasText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view.getVisibility() == View.VISIBLE;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The next activity the screen started; it must be of the class given. */
    static android.content.Intent next(android.app.Activity from, Class<?> expected) {
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    /** Lets the app's DoubleUtil guard (800 ms between accepted taps) pass before the next guarded tap. */
    static void pastClickGuard() {
        try {
            Thread.sleep(850);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** True when a dialog on screen shows the text. */
    static boolean dialogShows(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null && hasText(d.getWindow().getDecorView(), text)) {
                return true;
            }
        }
        return false;
    }
}
