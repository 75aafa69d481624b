// Stand-in for the Baidu map SDK's SDKInitializer: there is no native engine to load, so initialize() only
// keeps the application context, which BitmapDescriptorFactory uses to decode resource and asset icons.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static Context context;

    private SDKInitializer() {
    }

    public static synchronized void initialize(Context ctx) {
        if (ctx == null) {
            throw new IllegalArgumentException("context can not be null");
        }
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    /** The context given to initialize(), or null before it. */
    public static synchronized Context getContext() {
        return context;
    }
}
