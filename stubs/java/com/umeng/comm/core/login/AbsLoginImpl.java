/*
 * Stand-in for the Umeng community SDK's AbsLoginImpl: the app's way of signing a user in to the
 * community. The default logout forgets the community user and reports success.
 */
package com.umeng.comm.core.login;

import android.content.Context;

import com.umeng.comm.core.beans.CommConfig;
import com.umeng.comm.core.beans.CommUser;

public abstract class AbsLoginImpl {
    protected abstract void onLogin(Context context, LoginListener listener);

    protected void onLogout(Context context, LoginListener listener) {
        CommConfig.getConfig().loginedUser = new CommUser();
        if (listener != null) {
            listener.onStart();
            listener.onComplete(0, null);
        }
    }
}
