package com.jalrivex.user.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;

import com.baidu.mapapi.SDKInitializer;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.umeng.comm.core.CommunitySDK;
import com.umeng.comm.core.impl.CommunityFactory;

/**
 * The application that the manifest names. It keeps itself and its context where the screens read
 * them, the state that screens share (current pet, chat partner, unread count, flags), the player
 * of the walk sounds and the community SDK; at start it sets up the image loader that the screens
 * use and the map SDK (which the maps, geocoding and map icons need). Chat and push are set up by the
 * splash screen, as the code does there.
 */
public class Apps extends Application {
    public static Context context;
    private static Apps instance;

    /** The player of the walk sounds (one at a time). */
    public static MediaPlayer disPlayer;
    /** The community (friends' feeds, profiles) SDK. */
    public static CommunitySDK mCommSDK;

    /** The pet that the screens are working on. */
    public String petId;
    /** The user of the chat screen that is open (null when none). */
    public String curChatUserId;
    /** Chat messages that arrived while the app was in the background. */
    public int appUnreadCount;
    /** Set once the user was logged out because the account signed in elsewhere. */
    public boolean isOut;
    /** True while no screen of the app is started. */
    public boolean isRunningOnBackground;
    /** Kept by the main screen's network receiver. */
    public boolean isNetworkConnected = true;

    private boolean isUpdateMyInfo;
    private boolean isReLogin;
    private int startedActivities;

    public static Apps getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        initImageLoader(context);
        SDKInitializer.initialize(context);
        mCommSDK = CommunityFactory.getCommSDK(context);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
                isRunningOnBackground = false;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
                if (startedActivities <= 0) {
                    startedActivities = 0;
                    isRunningOnBackground = true;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * The image loader that the lists and avatars use: memory and disc cache, files named by the
     * MD5 of their address.
     */
    private static void initImageLoader(Context context) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .defaultDisplayImageOptions(options)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();
        ImageLoader.getInstance().init(config);
    }

    /**
     * Whether the user's info changed and the "me" page should reload it.
     */
    public boolean getIsUpdateMyInfo() {
        return isUpdateMyInfo;
    }

    public void setIsUpdateMyInfo(boolean isUpdateMyInfo) {
        this.isUpdateMyInfo = isUpdateMyInfo;
    }

    /**
     * Whether the user logged in again and the "me" page should reload.
     */
    public boolean getIsReLogin() {
        return isReLogin;
    }

    public void setIsReLogin(boolean isReLogin) {
        this.isReLogin = isReLogin;
    }
}
