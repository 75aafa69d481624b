/*
 * WEIXIN login screen built on UMShareAPI, in two stages. doOauthVerify reports to umAuthListener,
 * whose success asks for the platform profile through umAuthInfoListener. The profile's unionid
 * and a push client id go to the app server through FDBusinessRequest.userWXLogin. The reply's
 * token, user id and union id are stored. A first login then creates a chat account on a
 * background thread and opens phone binding. Later logins post a LoginOk event and open either
 * phone binding or the main screen. The loading dialog shown at the start is dismissed on every
 * failure and cancel path. Register and password-login buttons open other screens.
 */
package com.jalrivex.user.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.FDAccessToken;
import com.jalrivex.user.databinding.ActivityLoginBinding;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.manager.FDAppManager;
import com.jalrivex.user.mecircle.BindingPhoneActivity;
import com.jalrivex.user.model.entity.WxLoginEntity;
import com.jalrivex.user.model.ui.activity.LoginActivity;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.SharedPreferencesUtils;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.igexin.sdk.PushManager;
import com.umeng.comm.core.login.LoginListener;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;
import java.util.Objects;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 登陆界面
 */
public class FDLoginActivity extends FDBaseActivity {
    public static LoginListener sLoginListener;
    private UMShareAPI umShareAPI;
    private ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(Color.WHITE);
        //设置禁止右滑动关闭该Activity
        setSwipeBackEnable(false);
        //默认使用布局，不用findviewbyid
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        //关闭其他所有activity
        FDAppManager.getAppManager().finishOtherAllActivity();
        // Authorization results come back through onActivityResult, which forwards them to this
        // instance.
        umShareAPI = UMShareAPI.get(this);
        binding.activityLoginWeixinBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the WEIXIN app is not installed, the tap does nothing.
                boolean wx = umShareAPI.isInstall(FDLoginActivity.this, SHARE_MEDIA.WEIXIN);
                if (wx) {
                    // Clears any stored authorization first, so each tap runs a fresh
                    // authorization.
                    umShareAPI.deleteOauth(FDLoginActivity.this, SHARE_MEDIA.WEIXIN, null);
                    showLoadingCustomDialog();
                    umShareAPI.doOauthVerify(FDLoginActivity.this, SHARE_MEDIA.WEIXIN, umAuthListener);
                }
            }
        });
        binding.activityLoginGotoRegist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivityClearTop(FDRegistActivity.class);
            }
        });
        binding.activityLoginGotoRelogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivityClearTop(LoginActivity.class);
            }
        });

        // The showDialog extra is placed inside the message. The dialog cannot be cancelled, so
        // only its button closes it.
        if (getIntent().hasExtra("showDialog")) {
            createDialog("您的账号" + getIntent().getStringExtra("showDialog") + "在别的设备上登陆了");
        }
    }

    /**
     * Opens the in-app web view with a fixed page and title, with sharing turned off.
     */
    public void gotoUserReg(View view) {
        Bundle bun = new Bundle();
        bun.putString("web_url", "https://www.company.example/h5/arge_user_reg/arge_user_reg.html");
        bun.putString("title", "隐私政策");
        bun.putBoolean("isNeedShare", false);
        FDActivityManager.openActivity(mContext, FDWithNavWebViewActivity.class, bun);
    }

    /**
     * First stage: on success it starts the profile request with the second listener, leaving the
     * loading dialog open. Error and cancel show a toast and close the dialog.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            umShareAPI.getPlatformInfo(FDLoginActivity.this, platform, umAuthInfoListener);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(getApplicationContext(), "授权失败", Toast.LENGTH_SHORT).show();
            dismissLoadingCustomDialog();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(getApplicationContext(), "授权取消", Toast.LENGTH_SHORT).show();
            dismissLoadingCustomDialog();
        }
    };
    private UMAuthListener umAuthInfoListener = new UMAuthListener() {
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, final Map<String, String> data) {
            if (data == null) {
                Toast.makeText(getApplicationContext(), "授权失败", Toast.LENGTH_SHORT).show();
                dismissLoadingCustomDialog();
                return;
            } else {
                Toast.makeText(getApplicationContext(), "授权成功", Toast.LENGTH_SHORT).show();
            }
            // unionid is the only identifier sent to the server; without it, login stops with a
            // failure toast.
            if (data.containsKey("unionid")) {
                final String finalID = data.get("unionid");

                String clientId = "";
                // Uses the push SDK's current client id, falling back to the stored "clientid"
                // preference, or an empty string if that is absent.
                if (null != PushManager.getInstance().getClientid(FDLoginActivity.this)) {
                    clientId = PushManager.getInstance().getClientid(FDLoginActivity.this);
                } else {
                    clientId = new SharedPreferencesUtils(FDLoginActivity.this).getSharedPreference("clientid", "");
                }
                // Shown again before the network call. Each of the three callbacks below dismisses
                // it.
                showLoadingCustomDialog();
                FDBusinessRequest.userWXLogin(FDLoginActivity.this, finalID, 0, 0, clientId, new FDDataCallBack() {
                    @Override
                    public void onGetData(String json) {
                        dismissLoadingCustomDialog();
                        WxLoginEntity sLoginEntity = JSONObject.parseObject(json, WxLoginEntity.class);
                        final String userId = sLoginEntity.getData().getUserId();
                        // Token, user id and union id are stored before branching, so every path
                        // below already has them.
                        FDAccessToken.setAccessToken(sLoginEntity.getData().getAccess_token());
                        UserUtil.setUserId(userId);
                        UserUtil.setWxLoginUnionId(finalID);
                        // The chat account is created on its own thread so the network call stays
                        // off the main thread. Navigation continues at once, and a failure is only
                        // printed.
                        if (sLoginEntity.getData().isIsFirst()) {
                            //执行耗时线程，注册环信
                            try {
                                new Thread() {
                                    @Override
                                    public void run() {
                                        try {
                                            EMClient.getInstance().createAccount(userId, "111111");
                                        } catch (HyphenateException ex) {
                                            ex.printStackTrace();
                                        }
                                    }
                                }.start();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Intent intent = new Intent();
                            intent.putExtra("userId", userId);
                            // Each profile field defaults to an empty string when the platform
                            // info lacks its key.
                            intent.putExtra("icon", data.containsKey("headimgurl") == true ? data.get("headimgurl") : "");
                            intent.putExtra("nickname", data.containsKey("nickname") == true ? data.get("nickname") : "");
                            intent.putExtra("sex", data.containsKey("sex") == true ? data.get("sex") : "");
                            intent.putExtra("isWxLogin", true);
                            intent.setClass(FDLoginActivity.this, BindingPhoneActivity.class);
                            openActivity(intent);

                        } else {
                            // The currentUrl extra is forwarded as a LoginOk event, but only for
                            // logins that are not the first.
                            if (getIntent().hasExtra("currentUrl")) {
                                EventBus.getDefault().post(getIntent().getStringExtra("currentUrl"), "LoginOk");
                            }

                            // An account without a bound phone goes to phone binding with the same
                            // extras as a first login.
                            if (!sLoginEntity.getData().isIsBindPhone()) {
                                Intent intent = new Intent();
                                intent.putExtra("userId", userId);
                                intent.putExtra("icon", data.containsKey("headimgurl") == true ? data.get("headimgurl") : "");
                                intent.putExtra("nickname", data.containsKey("nickname") == true ? data.get("nickname") : "");
                                intent.putExtra("sex", data.containsKey("sex") == true ? data.get("sex") : "");
                                intent.putExtra("isWxLogin", true);
                                intent.setClass(FDLoginActivity.this, BindingPhoneActivity.class);
                                openActivity(intent);
                            } else {
                                // Bound accounts record login state 1 and open the main screen.
                                // The direct onBackPressed call is not a key event, so it does not
                                // reach onKeyDown's exit path.
                                UserUtil.setWxLoginState(1);
                                FDActivityManager.openActivitySingleTop(mContext, FDMainActivity.class, null);
                                onBackPressed();
                            }

                        }


                    }

                    @Override
                    public void onGetError(String errorCode, String errorMsg) {
                        dismissLoadingCustomDialog();
                        Toast.makeText(getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onDismissDialog() {
                        dismissLoadingCustomDialog();
                    }
                });
            } else {
                Toast.makeText(getApplicationContext(), "授权失败", Toast.LENGTH_SHORT).show();
                dismissLoadingCustomDialog();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(getApplicationContext(), "授权失败", Toast.LENGTH_SHORT).show();
            dismissLoadingCustomDialog();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(getApplicationContext(), "授权取消", Toast.LENGTH_SHORT).show();
            dismissLoadingCustomDialog();
        }
    };

    /**
     * The back key exits the whole app instead of closing this screen. Every key returns false
     * without calling the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            FDAppManager.getAppManager().AppExit(mContext);

        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needed for the share SDK to deliver the authorization result to umAuthListener.
        umShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    public void createDialog(String title) {
        // The dialog is shown before setContentView, and the message and button are looked up only
        // after the content is set. Because it cannot be cancelled, only the yes button dismisses
        // it.
        final AlertDialog dialog = new AlertDialog.Builder(FDLoginActivity.this, R.style.FDBaseDialog).create();
        dialog.setCancelable(false);
        dialog.show();
        dialog.setContentView(R.layout.dialog_one_btn_no_title);
        ((TextView) Objects.requireNonNull(dialog.findViewById(R.id.tv_msg_title))).setText(title);
        dialog.findViewById(R.id.yes).setOnClickListener((View view) -> {
            dialog.dismiss();
        });

    }

    /**
     * Closes this screen when an event tagged loginSToMain is posted.
     */
    @Subscriber(tag = "loginSToMain")
    private void loginSToMain(String v) {
        finish();
    }
}
