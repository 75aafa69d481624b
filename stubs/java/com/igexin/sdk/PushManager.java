/*
 * Stand-in for the Getui push SDK's PushManager: no push service is reached and no message is ever
 * pushed. After initialize, the device has a client id (made once and kept in shared preferences),
 * which the app sends to its back end at login; before it, there is none.
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushManager {
    private static final String PREFS = "getui_push";
    private static PushManager instance;
    private boolean initialized;

    public static synchronized PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    public synchronized void initialize(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getString("clientid", null) == null) {
            prefs.edit().putString("clientid", UUID.randomUUID().toString().replace("-", "")).apply();
        }
        initialized = true;
    }

    public synchronized String getClientid(Context context) {
        if (!initialized) {
            return null;
        }
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("clientid", null);
    }
}
