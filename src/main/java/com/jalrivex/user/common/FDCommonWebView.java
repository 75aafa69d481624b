/*
 * Web view built from XML attributes that installs a fresh base web view client in its
 * constructor, so each instance starts with that client.
 */
package com.jalrivex.user.common;

import android.content.Context;
import android.util.AttributeSet;

import com.jalrivex.user.base.FDBaseWebView;
import com.jalrivex.user.base.FDBaseWebViewClient;

public  class FDCommonWebView extends FDBaseWebView {
    public FDCommonWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        FDBaseWebViewClient webViewClient = new FDBaseWebViewClient();
        setWebViewClient(webViewClient);
    }
}
