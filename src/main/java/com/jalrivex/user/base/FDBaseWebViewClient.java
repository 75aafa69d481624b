package com.jalrivex.user.base;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The client of the app's web views: pages open inside the same web view.
 */
public class FDBaseWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
