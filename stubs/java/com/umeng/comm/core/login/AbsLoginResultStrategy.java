/*
 * Stand-in for the Umeng community SDK's AbsLoginResultStrategy: what the app does once a community
 * login has finished.
 */
package com.umeng.comm.core.login;

import android.content.Context;

import com.umeng.comm.core.beans.CommUser;
import com.umeng.comm.core.nets.responses.LoginResponse;

public abstract class AbsLoginResultStrategy {
    public abstract void onLoginResult(Context context, CommUser user, LoginResponse response);
}
