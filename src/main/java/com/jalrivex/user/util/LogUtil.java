package com.jalrivex.user.util;

import android.util.Log;

/**
 * Logging that can be switched off as a whole.
 */
public class LogUtil {
    public static boolean isDebug = true;

    public static void e(String tag, String msg) {
        if (isDebug) {
            Log.e(tag, msg == null ? "null" : msg);
        }
    }
}
