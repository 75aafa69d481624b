/*
 * Logs a user in with a phone number and password through two chained requests. The phone is
 * checked locally and by userValidateNew, and only then is userLogin sent with the password and a
 * push client id. On success the token is saved and the main screen opened, and this screen
 * finishes when a loginSToMain event arrives. The layout receives this activity through
 * setModeView, and its two observable flags track whether both fields are filled and whether the
 * password is shown.
 */
package com.jalrivex.user.model.ui.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDMainActivity;
import com.jalrivex.user.activity.FDResetPasswordActivity;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityPhoneLoginBinding;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.parse.FDUserInfoParse;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.DoubleUtil;
import com.jalrivex.user.util.NetworkUtil;
import com.jalrivex.user.util.RuleUtil;
import com.jalrivex.user.util.SharedPreferencesUtils;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.igexin.sdk.PushManager;

import org.simple.eventbus.Subscriber;

public class LoginActivity extends FDBaseActivity {

    ActivityPhoneLoginBinding mBinding;
    /**
     * True only when both the phone and password fields have text, recomputed on each text change.
     */
    public ObservableBoolean isInputContent = new ObservableBoolean(false);
    /**
     * False while the password is masked, true while it is shown in plain text.
     */
    public ObservableBoolean isShowPwd = new ObservableBoolean(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(Color.WHITE);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_phone_login);
        mBinding.setModeView(this);
        mBinding.topBar.title.setText("登录");
        mBinding.topBar.topBarBg.setBackgroundResource(R.color.white);
        mBinding.topBar.backImg.setBackgroundResource(R.drawable.icon_back_black_2);
        mBinding.topBar.title.setTextColor(ContextCompat.getColor(this,R.color.text_dark));
        mBinding.topBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mBinding.tvPhoneLoginForgetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(FDResetPasswordActivity.class);
            }
        });
        mBinding.ivPhoneLoginSeePwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The transformation is chosen from the flag's old value before flipping it: false
                // means the password is masked, so the tap reveals it.
                if (!isShowPwd.get()){
                    mBinding.etPhoneLoginPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mBinding.etPhoneLoginPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                isShowPwd.set(!isShowPwd.get());
                // Puts the cursor back at the end of the text after the switch.
                mBinding.etPhoneLoginPwd.setSelection(mBinding.etPhoneLoginPwd.getText().length());

            }
        });

        showInputKeyboard();
    }

    public void next(View view) {
        // Ignores rapid repeat taps so the requests are not sent twice.
        if(DoubleUtil.isFastDoubleClick()) return;
        String phone = mBinding.etPhoneLoginPhone.getPhoneText();
        // The number is checked by RuleUtil before any request; an invalid number only shows a
        // toast.
        if (!RuleUtil.isMobileNO(phone)) {
            ToastUtils.showShort("手机格式不正确");
            return;
        }

        showLoadingCustomDialog();
        // Each callback closes the loading dialog opened just before this request.
        FDBusinessRequest.userValidateNew(mContext, phone, new FDDataCallBack() {
            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }

            @Override
            public void onGetError(String code, String msg) {
                dismissLoadingCustomDialog();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onGetData(String data) {
                dismissLoadingCustomDialog();
                String clientKey;//个推值
                // Uses the push SDK's client id when it returns one, else the value saved under
                // clientid in shared preferences, with an empty string as the default.
                if (PushManager.getInstance().getClientid(getApplicationContext()) != null) {
                    clientKey = PushManager.getInstance().getClientid(getApplicationContext());
                }else {
                     clientKey=new SharedPreferencesUtils(getApplicationContext()).getSharedPreference("clientid","");
                }
                // A second dialog covers the login request, which starts only after validation
                // succeeds.
                showLoadingCustomDialog();
                // Sends the phone, the raw password text, 0.0 for both coordinates and the push
                // client id.
                FDBusinessRequest.userLogin(mContext, phone, mBinding.etPhoneLoginPwd.getText().toString(), 0.0, 0.0, clientKey, new FDDataCallBack() {
                    @Override
                    public void onDismissDialog() {
                        dismissLoadingCustomDialog();
                    }

                    @Override
                    public void onGetError(String code, String msg) {
                        dismissLoadingCustomDialog();
                        // Login errors are shown only while the network is connected.
                        if (NetworkUtil.isNetworkConnected(mContext)) {
                            ToastUtils.showShort(msg);
                        }
                    }

                    @Override
                    public void onGetData(String data) {
                        // On success the login state is set to -1, the token parsed from the
                        // response is saved, and the main screen is opened single-top.
                        UserUtil.setWxLoginState(-1);
                        FDUserInfoParse.parseSaveAccessToken(mContext, data);
                        FDActivityManager.openActivitySingleTop(mContext, FDMainActivity.class, null);
                    }

                });
            }
        });
    }

    /**
     * Its signature matches a text-change callback; each change recomputes isInputContent.
     */
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        isInputContent.set(isSetFinish());
    }
    boolean isSetFinish() {
        // Uses the same getPhoneText value that next validates, so spacing or formatting in the
        // field does not count as content by itself only if getPhoneText strips it.
        return !TextUtils.isEmpty(mBinding.etPhoneLoginPhone.getPhoneText()) && !TextUtils.isEmpty(mBinding.etPhoneLoginPwd.getText());
    }
    /**
     * Finishes this screen when an event tagged loginSToMain is posted, which lets code elsewhere
     * close it after login.
     */
    @Subscriber(tag = "loginSToMain")
    private void loginSToMain(String str) {
        finish();
    }

}
