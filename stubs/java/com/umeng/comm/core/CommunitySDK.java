/*
 * Stand-in for the Umeng community SDK's CommunitySDK. The community service cannot be reached
 * here: sign-up, login, profile and feed requests answer through their callbacks (on the main
 * thread) with errCode Response.NOT_AVAILABLE. The two calls whose result the app goes on with are
 * done on this device: a profile update is kept in the given user object (errCode 0), and a
 * portrait is saved as a PNG in the app's cache directory and answered with its file URL.
 */
package com.umeng.comm.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.umeng.comm.core.beans.CommConfig;
import com.umeng.comm.core.beans.CommUser;
import com.umeng.comm.core.listeners.Listeners;
import com.umeng.comm.core.login.LoginListener;
import com.umeng.comm.core.nets.Response;
import com.umeng.comm.core.nets.responses.FeedsResponse;
import com.umeng.comm.core.nets.responses.LoginResponse;
import com.umeng.comm.core.nets.responses.PortraitUploadResponse;
import com.umeng.comm.core.nets.responses.ProfileResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CommunitySDK {
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CommunitySDK(Context context) {
        this.context = context.getApplicationContext();
    }

    public CommConfig getConfig() {
        return CommConfig.getConfig();
    }

    private <T> void answer(final Listeners.FetchListener<T> listener, final T response) {
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart();
                listener.onComplete(response);
            }
        });
    }

    public void fetchRecommendedFeeds(Listeners.FetchListener<FeedsResponse> listener) {
        answer(listener, new FeedsResponse(Response.NOT_AVAILABLE));
    }

    public void fetchUserProfile(String uid, Listeners.FetchListener<ProfileResponse> listener) {
        answer(listener, new ProfileResponse(Response.NOT_AVAILABLE));
    }

    public void registerBySelfAccount(String nickName, String sourceUid,
            Listeners.FetchListener<LoginResponse> listener) {
        answer(listener, new LoginResponse(Response.NOT_AVAILABLE));
    }

    public void loginToUmengServerBySelfAccount(Context context, String nickName, String sourceUid,
            final LoginListener listener) {
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart();
                listener.onComplete(Response.NOT_AVAILABLE, CommConfig.getConfig().loginedUser);
            }
        });
    }

    /** The changes are already in the user object the caller passes; nothing else keeps them. */
    public void updateUserProfile(CommUser user, final Listeners.CommListener listener) {
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart();
                listener.onComplete(new Response(0));
            }
        });
    }

    public void updateUserProtrait(Bitmap bitmap, Listeners.FetchListener<PortraitUploadResponse> listener) {
        PortraitUploadResponse response;
        File file = new File(context.getCacheDir(), "umeng_comm_portrait_" + System.currentTimeMillis() + ".png");
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } finally {
                out.close();
            }
            response = new PortraitUploadResponse(0);
            response.mIconUrl = "file://" + file.getAbsolutePath();
        } catch (IOException e) {
            response = new PortraitUploadResponse(Response.NOT_AVAILABLE);
        }
        answer(listener, response);
    }
}
