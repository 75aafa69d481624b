/*
 * Stand-in for the Umeng share SDK's ShareAction. It collects the share content; open() shows a
 * plain board listing the display platforms, and share() reports to the callback (on the main
 * thread) that the share could not complete, since no platform can be reached here.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

/**
 * Each setter stores one value and returns this for chaining. open() reads displayList when it is
 * called, and share() reads callback and platform when it is called. A board tap with no board
 * listener sets the platform and then shares.
 */
public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private SHARE_MEDIA platform;
    private String text;
    private String title;
    private String targetUrl;
    private UMImage media;
    private UMShareListener callback;
    private ShareBoardlistener boardListener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareAction withTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
        return this;
    }

    public ShareAction withMedia(UMImage media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        this.boardListener = listener;
        return this;
    }

    private static String showWord(SHARE_MEDIA media) {
        switch (media) {
            case WEIXIN:
                return "\u5fae\u4fe1";
            case WEIXIN_CIRCLE:
                return "\u5fae\u4fe1\u670b\u53cb\u5708";
            case SINA:
                return "\u65b0\u6d6a\u5fae\u535a";
            case QQ:
                return "QQ";
            default:
                return "QQ\u7a7a\u95f4";
        }
    }

    /** Shows the share board; a tapped platform goes to the board listener, else it is shared. */
    public void open() {
        final SHARE_MEDIA[] list = displayList;
        String[] names = new String[list.length];
        for (int i = 0; i < list.length; i++) {
            names[i] = showWord(list[i]);
        }
        new AlertDialog.Builder(activity)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SHARE_MEDIA chosen = list[which];
                        if (boardListener != null) {
                            boardListener.onclick(new SnsPlatform(chosen, showWord(chosen)), chosen);
                        } else {
                            setPlatform(chosen).share();
                        }
                    }
                })
                .show();
    }

    public void share() {
        final UMShareListener listener = callback;
        final SHARE_MEDIA target = platform;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Unlike the Umeng SDK, which sends the content to the chosen platform, nothing is
                // sent here: text, title, target URL and media are never read, and the callback
                // only ever gets onError.
                listener.onError(target, new Throwable("sharing to " + target + " is not available here"));
            }
        });
    }
}
