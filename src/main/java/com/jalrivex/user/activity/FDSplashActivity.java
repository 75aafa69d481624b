/*
 * Launch screen that clears WebView cookies and storage, asks for privacy-policy agreement and
 * four runtime permissions, sets up the chat SDK, and then routes to the login screen or the main
 * screen. gotoInit sends a user with a valid saved login into a 3-second countdown, whose end or a
 * tap on skip calls gotoMain. Any other user has their login state cleared and is sent to the
 * login screen. isClickAdv and isOverWaitTime work together: gotoMain only clears isClickAdv
 * instead of navigating when it is set, and onResume calls gotoMain again once the wait has run
 * out. mWaitTimeString is an observable that the layout reads for the skip label.
 */
package com.jalrivex.user.activity;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebStorage;

import com.jalrivex.user.R;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.databinding.ActivitySplashBinding;
import com.jalrivex.user.manager.FDAppManager;
import com.jalrivex.user.model.entity.AdvertisementEntity;
import com.jalrivex.user.util.DialogUtils;
import com.jalrivex.user.util.LoginUtil;
import com.jalrivex.user.util.NetworkUtil;
import com.jalrivex.user.util.ScreenUtils;
import com.jalrivex.user.util.SharedPreferencesUtils;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.util.UserUtil;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.controller.EaseUI;
import com.igexin.sdk.PushManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FDSplashActivity extends FragmentActivity {
    /**
     * Countdown length in seconds; it is used both for the label and for the timer's 3000 ms
     * total.
     */
    private int mWaitTime = 3;
    /**
     * Built when the field is initialized, so it starts as the skip text with the initial 3
     * seconds.
     */
    public ObservableField<String> mWaitTimeString = new ObservableField<>("跳过" + mWaitTime + "s");
    ActivitySplashBinding binding;

    public boolean isClickAdv;
    public boolean isOverWaitTime;
    public CountDownTimer timer;
    private AdvertisementEntity advertisementEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setTranslucentStatus(this);
        ScreenUtils.setStatusBarFontDark(FDSplashActivity.this,true);
        // Any exception while clearing cookies or web storage is printed, and startup continues.
        try {
            CookieSyncManager.createInstance(getApplicationContext());
            CookieManager cookieManager = CookieManager.getInstance();
            // API 21 and later flush the cookie store directly; older versions sync through
            // CookieSyncManager instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.removeSessionCookies(null);
                cookieManager.removeAllCookie();
                cookieManager.flush();
            } else {
                cookieManager.removeAllCookie();
                CookieSyncManager.getInstance().sync();
            }
            WebStorage.getInstance().deleteAllData();
        }catch (Exception e){
            e.printStackTrace();
        }
        Constant.iswalkdong = false;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        binding.setModeView(this);
        // On first run, the cancel button closes the app. Any other button stores the agreement
        // and moves on to permissions, and a stored agreement skips the dialog entirely.
        if (!UserUtil.get_agree_privacy_policy()) {
            DialogUtils.agreeDialog(FDSplashActivity.this, id -> {
                if (id == R.id.cancel) {
                    finish();
                } else {
                    UserUtil.set_agree_privacy_policy(true);
                    requestPer(new RxPermissions(FDSplashActivity.this));
                }
            });
        } else {
            requestPer(new RxPermissions(FDSplashActivity.this));
        }


    }

    private void gotoInit() {
        // A stored guide key that differs from the current app version means an update. The new
        // version is saved and the login state cleared, which forces a fresh login.
        String oldVersion = FDAppManager.getGuideKey(this);
        if (NetworkUtil.isNetworkConnected(this)) {
            String newVersion = FDAppManager.getVersion(this);
            if (!TextUtils.equals(oldVersion, newVersion)) {
                SharedPreferencesUtils pre = new SharedPreferencesUtils(this);
                pre.saveSharedPreferences("guide_key", FDAppManager.getVersion(this));
                UserUtil.clearLastLoginSharedStatus();
            }
            // A saved WeChat login state of 1 or -1, together with a passing token check, leads to
            // the countdown; any other combination goes to the login screen.
            if ((UserUtil.getWxLoginState() == 1
                    || UserUtil.getWxLoginState() == -1) && LoginUtil.checkAccessTokenToLoginNoAction()) {
                UserUtil.getUserInfo();
                startCountDownTimer();

            } else {
                UserUtil.clearLastLoginSharedStatus();
                Intent intent = new Intent(this, FDLoginActivity.class);
                startActivity(intent);
                finish();
            }
        } else {
            // Without a network connection only a toast is shown and the screen stays open, but
            // the map file copy and push setup below still run.
            ToastUtils.showShort("请检测网络连接");
        }

        // 地图定制
        initMapThemeFile();
        PushManager.getInstance().initialize(getApplicationContext());
    }

    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE};

    private void requestPer(RxPermissions permissions) {
        // Emits true only when all four permissions are granted. A denial asks again, so startup
        // does not continue until all are granted; if one can no longer be asked, the screen closes.
        permissions.request(PERMISSIONS)
                .subscribe(new Observer<Boolean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean granted) {
                        // The chat SDK is set not to accept invitations automatically and not to
                        // log in automatically. A failure is printed, and startup continues.
                        if (granted) {
                            try {
                                EMOptions options = new EMOptions();
                                options.setAcceptInvitationAlways(false);
                                options.setAutoLogin(false);//自动登录
                                EaseUI.getInstance().init(getApplicationContext(), options);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            gotoInit();
                        } else {//不赞同的时候给予开启权限
                            if (isPermanentlyDenied(permissions)) {
                                ToastUtils.showShort("请在设置中开启权限");
                                finish();
                            } else {
                                requestPer(permissions);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * A permission counts as permanently denied when it is not granted and no rationale should be
     * shown. The first such permission returns true; otherwise the result is false.
     */
    private boolean isPermanentlyDenied(RxPermissions permissions) {
        for (String p : PERMISSIONS) {
            if (!permissions.isGranted(p) && !ActivityCompat.shouldShowRequestPermissionRationale(this, p)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared on every resume, so returning from anywhere lets a pending gotoMain navigate.
        isClickAdv = false;
        if (isOverWaitTime) {
            gotoMain();
        }
    }

    public void gotoMain() {
        // Set before anything else, so a later onResume retries navigation even when this call
        // only cleared isClickAdv.
        isOverWaitTime = true;
        // Cancelling the timer here means a skip tap followed by the timer's own finish cannot
        // open the main screen twice.
        clearTimer();
        if (isClickAdv) {
            isClickAdv = false;
        } else {
            Intent intent = new Intent(this, FDMainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    private void initMapThemeFile() {
        // The map configuration is copied from the assets into the app's files directory once; an
        // existing file returns early.
        String filePath = getFilesDir().getAbsolutePath();
        File cfile = new File(filePath + "/custom_config.txt");
        if (cfile.exists()) {
            return;
        }
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            inputStream = getAssets().open("customConfigdir/custom_config.txt");
            // The whole asset is read with a single read into a buffer sized by available().
            byte[] temp = new byte[inputStream.available()];
            inputStream.read(temp);
            cfile.createNewFile();
            fileOutputStream = new FileOutputStream(cfile);
            fileOutputStream.write(temp);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (null != inputStream) {
                    inputStream.close();
                }
                if (null != fileOutputStream) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void startCountDownTimer() {
        // Any earlier timer is cancelled first, so repeated calls never leave two countdowns
        // running.
        clearTimer();
        // Shows only the number of seconds until the first tick replaces it with the full skip
        // text.
        mWaitTimeString.set(mWaitTime + "s");
        binding.tvGotoMain.setVisibility(View.VISIBLE);
        setViewAnimator(binding.tvGotoMain);
        timer = new CountDownTimer(mWaitTime * 1000, 1000) {
            @Override
            public void onTick(long l) {
                // The remaining milliseconds are divided down to whole seconds, so 2999 ms shows
                // as 2.
                mWaitTimeString.set("跳过" + l / 1000 + "s");
            }

            @Override
            public void onFinish() {
                binding.tvGotoMain.setVisibility(View.GONE);
                gotoMain();
            }
        };
        timer.start();

    }

    @Override
    protected void onDestroy() {
        clearTimer();
        super.onDestroy();
    }

    private void clearTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void setViewAnimator(final View target) {
        // Fades the skip label in from fully transparent to opaque over 200 ms.
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setTarget(target);
        animator.setDuration(200).start();
        animator.addUpdateListener(animation -> target.setAlpha((Float) animation.getAnimatedValue()));
    }

}
