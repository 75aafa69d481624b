package com.jalrivex.user.family;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.R;
import com.jalrivex.user.support.Backend;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.support.Ui;

import org.robolectric.shadows.ShadowDialog;

/** Steps the family tests share: a logged-in user whose details the app has loaded, and reading a screen's binding. */
final class FamilySupport {
    private FamilySupport() {
    }

    /** Registers and logs in a new user, then lets the app load the user's details as it does after a login. */
    static Backend.User loggedIn() {
        tick();
        Backend.User user = Backend.registerAndLogin();
        reloadUser(user);
        return user;
    }

    /** Logs the user in again (another user may have used the app meanwhile) and reloads the details. */
    static void switchTo(Backend.User user) {
        Backend.login(user);
        reloadUser(user);
    }

    static void reloadUser(Backend.User user) {
        UserUtil.initUserDataByApi();
        Backend.until(() -> UserUtil.getUserInfo() != null && user.phone.equals(UserUtil.getUserInfo().getPhone()));
    }

    /** Lets the app take the next tap (its screens drop taps that come within 800 ms of the last one). */
    static void tick() {
        try {
            java.lang.reflect.Field last = com.jalrivex.user.util.DoubleUtil.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** Taps the view as a user does (it must be shown and have a size), after the app's tap guard. */
    static void tap(android.view.View view) {
        tick();
        Ui.tap(view);
    }

    /** The text of the latest toast, also of those with a view of their own (ToastStyleUtils). */
    static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null && toast.getView().findViewById(R.id.tv_toast_tip_txt) != null) {
            return ((android.widget.TextView) toast.getView().findViewById(R.id.tv_toast_tip_txt)).getText().toString();
        }
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /**
     * Like Backend.until, but also lets the main looper's clock run on, so that delayed work (the data-binding
     * rebinds that wait for the next frame) gets done too.
     */
    static void until(java.util.function.BooleanSupplier condition) {
        Backend.until(() -> {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /**
     * Opens the screen that the intent starts, as the system does: with the app's class loader for the extras (the
     * screens pass entities as Serializable extras).
     */
    static <T extends Activity> T open(Class<T> screen, android.content.Intent intent) {
        intent.setExtrasClassLoader(screen.getClassLoader());
        return org.robolectric.Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The intent that last started the screen (the started intents of all screens are kept in one queue; this
     * takes them all), waiting for it to come.
     */
    static android.content.Intent started(Class<? extends Activity> screen) {
        android.content.Intent[] found = new android.content.Intent[1];
        until(() -> {
            android.content.Intent next;
            while ((next = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                    .getNextStartedActivity()) != null) {
                if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Opens the screen that was last started (see started). */
    static <T extends Activity> T openStarted(Class<T> screen) {
        return open(screen, started(screen));
    }

    /** The screen's data binding (the content view's root). */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (T) DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /** Taps the yes button of the two-button dialog the screen shows last, whose question stands above its buttons. */
    static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // the question first, then the two buttons
        android.view.View question = dialog.findViewById(R.id.tv_dialog_far_call_title);
        int[] q = new int[2];
        question.getLocationOnScreen(q);
        for (int id : new int[]{R.id.tv_dialog_far_call_no, R.id.tv_dialog_far_call_yes}) {
            android.view.View button = dialog.findViewById(id);
            int[] b = new int[2];
            button.getLocationOnScreen(b);
            if (question.getHeight() == 0 || q[1] + question.getHeight() > b[1]) {
                throw new AssertionError("a button stands above the dialog's question");
            }
        }
        tap(dialog.findViewById(R.id.tv_dialog_far_call_yes));
    }

    /** POSTs to the stand-in with the app's session and checks it answered success. */
    static JSONObject ok(String url, String... nameValues) {
        JSONObject reply = Backend.post(url, nameValues);
        if (!"success".equals(reply.getString("level"))) {
            throw new AssertionError("stand-in refused: " + reply);
        }
        return reply;
    }
}
