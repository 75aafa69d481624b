package com.jalrivex.user.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.jalrivex.user.bean.FDAccessToken;

/**
 * Whether a user is logged in (an access token is stored), and sending the user to the login
 * screen when one is needed.
 */
public class LoginUtil {
    private static final String LOGIN_ACTIVITY = "com.jalrivex.user.activity.FDLoginActivity";

    /**
     * True when logged in; otherwise opens the login screen and returns false.
     */
    public static boolean checkAccessTokenToLogin(Context context) {
        if (checkAccessTokenToLoginNoAction()) {
            return true;
        }
        Intent intent = new Intent();
        intent.setClassName(context, LOGIN_ACTIVITY);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return false;
    }

    /**
     * True when an access token is stored.
     */
    public static boolean checkAccessTokenToLoginNoAction() {
        return !TextUtils.isEmpty(FDAccessToken.getAccessToken());
    }
}
