/*
 * Stand-in for the Umeng share SDK's Log: writes to the Android log.
 */
package com.umeng.socialize.utils;

public class Log {
    public static void v(String tag, String msg) {
        android.util.Log.v(tag, String.valueOf(msg));
    }
}
