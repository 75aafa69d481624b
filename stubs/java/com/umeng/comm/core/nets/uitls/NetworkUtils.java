/*
 * Stand-in for the Umeng community SDK's NetworkUtils: tells whether a response is an error (and
 * logs it), so the caller stops.
 */
package com.umeng.comm.core.nets.uitls;

import com.umeng.comm.core.nets.Response;

public class NetworkUtils {
    public static boolean handleResponseAll(Response response) {
        if (response == null || response.errCode != 0) {
            android.util.Log.w("NetworkUtils", String.valueOf(response));
            return true;
        }
        return false;
    }
}
