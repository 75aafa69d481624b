/*
 * Stand-in for the EaseUI kit's EaseUI controller: sets up the chat client (the in-memory stand-in
 * of com.hyphenate.chat) with the given options.
 */
package com.hyphenate.easeui.controller;

import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;

public class EaseUI {
    private static EaseUI instance;
    private boolean inited;

    public static synchronized EaseUI getInstance() {
        if (instance == null) {
            instance = new EaseUI();
        }
        return instance;
    }

    public synchronized boolean init(Context context, EMOptions options) {
        if (inited) {
            return true;
        }
        EMClient.getInstance().init(context, options);
        inited = true;
        return true;
    }
}
