package com.jalrivex.user.base;

import android.content.Context;

/**
 * The base of the objects that the app's web views hand to their pages' scripts (FDBaseWebView
 * adds them as "urlproxy" when no other name is given).
 */
public class FDBaseJsProxy {
    protected Context context;

    public FDBaseJsProxy(Context context) {
        this.context = context;
    }
}
