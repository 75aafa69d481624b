/*
 * Stand-in for the Umeng community SDK's Log: writes to the Android log.
 */
package com.umeng.comm.core.utils;

public class Log {
    public static void e(String tag, String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
    }
}
