/*
 * Shows a white-styled screen for entering a login password, with a button to show or hide it.
 * next ignores fast repeat taps, checks the password with RuleUtils.pwdRule and, if it passes,
 * shows the loading dialog. userRegister sends the login name, password, invite code and
 * verification code through FDBusinessRequest. On error it shows a one-button dialog for the
 * "verification code wrong" message and a toast for any other message. onTextChanged, called from
 * the layout, keeps isInputContent true only while the password field has text.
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
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivitySetPwdInviteBinding;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.DoubleUtil;
import com.jalrivex.user.util.RuleUtils;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.jalrivex.user.widget.FDCommonMsgDialogOneBtnNoTitle;

public class SetPwdInviteActivity extends FDBaseActivity {
    ActivitySetPwdInviteBinding mBinding;
    /**
     * Bound to the layout; updated by onTextChanged through isSetFinish.
     */
    public ObservableBoolean isInputContent = new ObservableBoolean(false);
    public ObservableBoolean isShowPwd = new ObservableBoolean(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar and top bar are both white, so the title is set dark and the back icon is
        // a close icon so they stay visible.
        setStatusBarColor(Color.WHITE);
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_set_pwd_invite);
        mBinding.setModeView(this);
        mBinding.topBar.title.setText("设置登录密码");
        mBinding.topBar.topBarBg.setBackgroundResource(R.color.white);
        mBinding.topBar.backImg.setBackgroundResource(R.mipmap.icon_top_close);
        mBinding.topBar.title.setTextColor(ContextCompat.getColor(this,R.color.text_dark));
        mBinding.topBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mBinding.ivSetPwdInviteSeePwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With isShowPwd false, a tap shows the password in plain text and then sets the
                // flag to true.
                if (!isShowPwd.get()) {
                    mBinding.etSetPwdInvitePwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mBinding.etSetPwdInvitePwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                isShowPwd.set(!isShowPwd.get());
                // Changing the transformation method moves the cursor, so it is put back at the
                // end of the text.
                mBinding.etSetPwdInvitePwd.setSelection(mBinding.etSetPwdInvitePwd.getText().length());
            }
        });
        showInputKeyboard();
    }
    public void next(View v){
        // The fast-click guard runs before validation, so a double tap shows the rule toast only
        // once.
        if (DoubleUtil.isFastDoubleClick()) {
            return;
        }
        // If RuleUtils.pwdRule rejects the text, a toast is shown and nothing else happens.
        if(!RuleUtils.pwdRule(mBinding.etSetPwdInvitePwd.getText().toString())){
            ToastUtils.showShort("密码不符合规则,6-20位数字或者字母");
            return;
        }else {
            showLoadingCustomDialog();
        }
    }

    /**
     * 注册
     */
    private void userRegister(final String loginName, String pwd, String inviteCode, String vCode) {
        // Uses mContext both for the request and for the error dialog or toast.
        FDBusinessRequest.userRegister(mContext, loginName, pwd,inviteCode,vCode, new FDDataCallBack() {

            @Override
            public void onGetError(String errorCode, String errorContent) {
                dismissLoadingCustomDialog();
                // Exact text comparison with the server's message; any other wording falls through
                // to the toast.
                if (TextUtils.equals("验证码错误", errorContent)) {
                    FDCommonMsgDialogOneBtnNoTitle dialog = new FDCommonMsgDialogOneBtnNoTitle(mContext, "验证码错误，请核对后重新输入",
                            "确认", null);
                    dialog.show();
                } else {
                    FDActivityManager.showShortToastMessage(mContext, errorContent);
                }
            }

            @Override
            public void onGetData(String response) {
                dismissLoadingCustomDialog();
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }

    /**
     * 输入框输入时回调
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        isInputContent.set(isSetFinish());
    }

    boolean isSetFinish() {
        // True as soon as the password field has any text, for example "a".
        return !(TextUtils.isEmpty(mBinding.etSetPwdInvitePwd.getText())
        );
    }
}
