package com.jalrivex.user.app;

import android.app.Application;
import android.content.Context;

/**
 * The application that the manifest names: it keeps itself and its context where the screens read
 * them.
 */
public class Apps extends Application {
    public static Context context;
    private static Apps instance;

    public static Apps getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
    }
}
