/*
 * Settings screen with rows for the about page, pay password, login password, app rating, version
 * check and cache clearing, plus one button that either logs in or logs out. onResume reads the
 * access token each time the screen returns, and uses it to show or hide the change-password row
 * and to label the bottom button. onClick reads the same token, so the button's label and its
 * action stay in step. Every row except cache clearing first plays a click sound through
 * playClickVoice, which keeps only the newest SoundPool in mClickSoundPool so onDestroy can
 * release it. The version check and the pay-password check go to the server and continue in their
 * callbacks.
 */
package com.jalrivex.user.activity;

import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.app.Apps;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.FDAccessToken;
import com.jalrivex.user.business.FDUmengStatisticsBusiness;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.manager.FDAppDownLoadManager;
import com.jalrivex.user.mecircle.BindingPhoneActivity;
import com.jalrivex.user.model.ui.activity.SetPayPasswordActivity;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.util.CacheUtils;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.jalrivex.user.widget.FDCommonMsgDialogWithTwoBtn;
import com.hyphenate.chat.EMClient;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class FDSettingsActivity extends FDBaseActivity {

    /**
     * Kept as a field because onResume toggles its visibility on every return to the screen.
     */
    private View mChangePwdView;
    /**
     * Its label is rewritten in onResume and again right after logout, so it always matches the
     * action onClick will take.
     */
    private TextView mSubmitBtn;
    /**
     * The pool of the most recent click sound; it is replaced on every click and released on
     * replacement and in onDestroy.
     */
    private SoundPool mClickSoundPool;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        TextView titleTv = (TextView) findViewById(R.id.title);
        titleTv.setText("设置");

        View backView = findViewById(R.id.back);
        backView.setOnClickListener(this);

        View aboutUsView = findViewById(R.id.rl_about_us);
        View mChangePayPwdView = findViewById(R.id.rl_change_pay_pwd);
        View mCheckVersionView = findViewById(R.id.rl_check_version);
        View pinfen = findViewById(R.id.rl_pinfen);
        pinfen.setOnClickListener(this);
        mChangePwdView = findViewById(R.id.rl_change_pwd);

        aboutUsView.setOnClickListener(this);
        mChangePayPwdView.setOnClickListener(this);
        mCheckVersionView.setOnClickListener(this);
        mChangePwdView.setOnClickListener(this);
        findViewById(R.id.rl_clear_cache).setOnClickListener(this);
        mSubmitBtn = (TextView) findViewById(R.id.submit);
        mSubmitBtn.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A non-empty token counts as logged in: the change-password row shows and the button
        // offers logout. A null or empty token hides the row and offers login.
        if (!TextUtils.isEmpty(FDAccessToken.getAccessToken())) {
            mChangePwdView.setVisibility(View.VISIBLE);
            mSubmitBtn.setText("退出登录");
        } else {
            mChangePwdView.setVisibility(View.GONE);
            mSubmitBtn.setText("登录");
        }
    }

    /**
     * Builds a new SoundPool on each click, using the Builder on API 21 and later, or the older
     * constructor with up to 3 streams on the system stream.
     */
    private void playClickVoice() {
        SoundPool mSoundPool;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {  //判断SDK版本号
            SoundPool.Builder builder = new SoundPool.Builder();
            mSoundPool = builder.build();
        } else {
            mSoundPool = new SoundPool(3, AudioManager.STREAM_SYSTEM, 5); //构造方法已经过期
        }
        // Releasing the previous pool before storing the new one means at most one pool is held at
        // a time.
        if (mClickSoundPool != null) {
            mClickSoundPool.release();
        }
        mClickSoundPool = mSoundPool;
        // loading is asynchronous, so play once the sample is ready
        mSoundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
            // Status 0 means the sample loaded; it plays at full left and right volume, priority
            // 0, no loop and normal rate.
            if (status == 0) {
                soundPool.play(sampleId, 1, 1, 0, 0, 1);
            }
        });
        // Loading starts here, but playback only happens in the listener above once the load
        // completes.
        mSoundPool.load(mContext, R.raw.click, 1);
    }

    @Override
    protected void onDestroy() {
        // Releases the last pool and clears the field before the base class tears down.
        if (mClickSoundPool != null) {
            mClickSoundPool.release();
            mClickSoundPool = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                playClickVoice();
                onBackPressed();
                break;
            case R.id.rl_about_us:
                playClickVoice();
                FDActivityManager.openActivity(mContext, FDAboutUsActivity.class);
                break;
            case R.id.rl_change_pay_pwd:
                playClickVoice();
                // Setting a pay password requires a bound phone. With an empty phone number the
                // user is sent to the binding screen and no server request is made.
                if (TextUtils.isEmpty(UserUtil.getUserInfo().getPhone())){
                    ToastUtils.showShort("请先绑定手机");
                    openActivity(BindingPhoneActivity.class);
                    return;
                }
                // The server's answer picks the mode: a success response opens
                // SetPayPasswordActivity with false. The error code NO_PASSWORD opens it with
                // true, and any other error only shows its message.
                FDNewRequest.check_pay_password(new FDDataCallBack() {
                    @Override
                    public void onGetData(String data) {
                        SetPayPasswordActivity.openSefActivity(FDSettingsActivity.this, false);
                    }

                    @Override
                    public void onGetError(String code, String msg) {
                        if ("NO_PASSWORD".equals(code)) {
                            SetPayPasswordActivity.openSefActivity(FDSettingsActivity.this, true);
                        } else {
                            ToastUtils.showShort(msg);
                        }
                    }

                    @Override
                    public void onDismissDialog() {

                    }
                });
                break;
            case R.id.rl_change_pwd:
                playClickVoice();
                FDActivityManager.openActivity(mContext, FDChangeLoginPwdActivity.class );
                break;
            case R.id.rl_check_version:
                playClickVoice();
                FDUmengStatisticsBusiness.statisticsWithPointName(mContext, "设置_版本检测");
                checkAppVersion();
                break;
            case R.id.rl_clear_cache:
                // This is the only row that does not play the click sound.
                clearAppCache();
                break;
            case R.id.submit:
                playClickVoice();

                // Uses the same token test as onResume, so a logged-in user gets a confirmation
                // dialog and anyone else goes straight to the login screen.
                if (!TextUtils.isEmpty(FDAccessToken.getAccessToken())) {
                    FDCommonMsgDialogWithTwoBtn dialogWithTwoBtn = new FDCommonMsgDialogWithTwoBtn(mContext, "您将要退出登录", "退出", "取消", new FDCommonMsgDialogWithTwoBtn.OnBtnClickListener() {
                        @Override
                        public void onConfirm() {
                            // When Constant.iswalkdong is set, the string "1" is posted under the
                            // tag "deleteWalkdogTanle" before the rest of the logout runs.
                            if (Constant.iswalkdong){
                                EventBus.getDefault().post("1", "deleteWalkdogTanle");
                            }
                            // The chat logout call is synchronous, so it runs on its own thread to
                            // keep the dialog callback from blocking the UI thread.
                            new Thread() {
                                @Override
                                public void run() {
                                    // 同步方法
                                    EMClient.getInstance().logout(true);
                                }
                            }.start();
                            Intent stopIntent = new Intent();
                            stopIntent.setAction("com.jalrivex.user.service.DogService");//你定义的service的action
                            // Setting the package makes the service intent explicit, which newer
                            // Android versions require when starting or stopping a service by
                            // action.
                            stopIntent.setPackage(getPackageName());
                            stopService(stopIntent);
                            // Clears the saved login state, then broadcasts "login_out" so
                            // subscribers elsewhere can react, and removes the launcher badge
                            // count.
                            UserUtil.clearLastLoginSharedStatus();
                            EventBus.getDefault().post("login_out", "login_out");
                            ShortcutBadger.removeCount(Apps.context);

                            mSubmitBtn.setText("登录");
                            Intent intent = new Intent(mContext, FDLoginActivity.class);
                            // NEW_TASK together with CLEAR_TASK empties the task, so the login
                            // screen becomes its only activity; onBackPressed then finishes this
                            // screen as well.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            openActivity(intent);
                            onBackPressed();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    dialogWithTwoBtn.show();

                } else {
                    openActivity(FDLoginActivity.class);
                }
                break;
            case R.id.rl_pinfen:
                playClickVoice();
                try {
                    // The market scheme opens this app's page in any installed store. If no app
                    // handles it, startActivity throws and the catch shows a toast instead.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent intent = new Intent(new Intent(Intent.ACTION_VIEW, uri));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.showShort("您的手机还没有安装任何安装安装应用市场");
                }
        }
    }


    /**
     * 清除app缓存
     */
    private void clearAppCache() {
        // The size is read before clearing, so the toast reports the amount removed rather than
        // what is left.
        ToastUtils.showShort(
                "成功清除" + CacheUtils.getTotalCacheSize(mContext) + "缓存");
        CacheUtils.clearAllCache(mContext);
    }


    /**
     * 检测版本
     */
    private void checkAppVersion() {
        // A loading dialog is shown here, and every callback path below dismisses it.
        showLoadingCustomDialog();

        FDBusinessRequest.appVersionGet(mContext, "1", new FDDataCallBack() {
            @Override
            public void onGetError(String errorCode, String errorMsg) {
                Log.d("TAGDD", errorMsg);
                dismissLoadingCustomDialog();
                // Errors are shown as a toast only while the base class reports a network
                // connection; otherwise they are only logged.
                if (isNetworkConnected) {
                    FDActivityManager.showShortToastMessage(mContext, errorMsg);
                }
            }

            @Override
            public void onGetData(String data) {
                Log.d("TAGDD", data);
                dismissLoadingCustomDialog();
                // An empty body or a missing "data" object ends the check silently, with no
                // dialog.
                if (TextUtils.isEmpty(data)) {
                    return;
                }

                try {
                    JSONObject jsonObject = new JSONObject(data);
                    final JSONObject dataObject = jsonObject.optJSONObject("data");
                    if (dataObject == null) {
                        return;
                    }


                    // The dialog appears whenever a "data" object is present, using its
                    // "description" as the text. Confirming starts a download from "url", and only
                    // when that value is non-empty.
                    FDCommonMsgDialogWithTwoBtn dialogWithTwoBtn = new FDCommonMsgDialogWithTwoBtn(mContext, dataObject.optString("description"), "更新", "取消", new FDCommonMsgDialogWithTwoBtn.OnBtnClickListener() {
                        @Override
                        public void onConfirm() {
                            if (!TextUtils.isEmpty(dataObject.optString("url"))) {
                                new FDAppDownLoadManager(mContext).executeDownLoad(mContext, dataObject.optString("url"));
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    dialogWithTwoBtn.show();


                } catch (JSONException e) {
                    // A malformed response is only printed, and no dialog is shown.
                    e.printStackTrace();
                }

            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }
}
