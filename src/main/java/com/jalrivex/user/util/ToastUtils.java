package com.jalrivex.user.util;

import android.text.TextUtils;
import android.widget.Toast;

import com.jalrivex.user.app.Apps;

/**
 * Shows a message as a toast on the app's context. One toast is reused, so a new message
 * replaces the one on screen.
 */
public class ToastUtils {
    private static Toast sToast;

    public static void showShort(CharSequence message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence message) {
        show(message, Toast.LENGTH_LONG);
    }

    private static void show(CharSequence message, int duration) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (sToast == null) {
            sToast = Toast.makeText(Apps.context, message, duration);
        } else {
            sToast.setText(message);
            sToast.setDuration(duration);
        }
        sToast.show();
    }

    /**
     * Hides the toast on screen.
     */
    public static void cancel() {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }
}
