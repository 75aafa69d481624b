/*
 * Routes the community SDK's login requests to the app's own login screen; logout keeps the SDK's
 * default behavior.
 */
package com.jalrivex.user.ucom;

import android.content.Context;
import android.content.Intent;

import com.jalrivex.user.activity.FDLoginActivity;
import com.umeng.comm.core.login.AbsLoginImpl;
import com.umeng.comm.core.login.LoginListener;

/**
 * 捕获登录事件
 */

public class SimpleLoginImpl extends AbsLoginImpl{

    @Override
    protected void onLogin(Context context, LoginListener listener) {
        // The SDK's listener is handed over through a static field on FDLoginActivity before that
        // screen starts.
        FDLoginActivity.sLoginListener = listener;
        Intent intent = new Intent(context,FDLoginActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onLogout(Context context, LoginListener loginListener) {
        super.onLogout(context, loginListener);
    }
}
