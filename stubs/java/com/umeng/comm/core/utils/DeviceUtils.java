/*
 * Stand-in for the Umeng community SDK's DeviceUtils: the device's network state.
 */
package com.umeng.comm.core.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class DeviceUtils {
    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    /** The type and subtype names of the active network, or "Unknown" twice without one. */
    public static String[] getNetworkAccessMode(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return new String[]{"Unknown", "Unknown"};
        }
        return new String[]{info.getTypeName(), info.getSubtypeName()};
    }
}
