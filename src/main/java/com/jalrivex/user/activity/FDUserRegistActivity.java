/*
 * Final step of phone sign-up or password reset: the user enters the SMS verification code and a
 * password, and the screen registers the account or resets the password. The launch bundle sets
 * the mode through "reset_pwd" and supplies the phone number. In reset mode a code is requested as
 * soon as the screen opens and the agreement checkbox is hidden. Pressing the button validates the
 * inputs, shows the loading dialog and calls the matching request. On success the phone and
 * password are saved locally and the main screen opens on a cleared stack.
 */
package com.jalrivex.user.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.FDUserInfo;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.parse.FDUserInfoParse;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.jalrivex.user.widget.FDCombinationEditText;

/**
 * 
 * @ClassName: FDUserRegistActivity 
 * @Description:用户注册  输入验证码等操作
 */
public class FDUserRegistActivity extends FDBaseActivity {

	private Button mNext;
	private LinearLayout mCheckAgreeProtocolLayout;
	private LinearLayout mCombinationVerificationInput;
	private LinearLayout mCombinationPwdInput;
	private FDCombinationEditText mEditVerificationText;
	private FDCombinationEditText mEditPwdText;
	/**
	 * True in password-reset mode and false for registration; stays false when no bundle is
	 * passed.
	 */
	private boolean mResetPwd;
	/**
	 * Phone number from the launch bundle; the code, register and reset requests all send this
	 * field.
	 */
	private String mPhone;
	private CheckBox mCheckBox;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set_user_pwd);
		
		TextView title=(TextView) findViewById(R.id.title);
		title.setText("设置登录密码");
		
		TextView user_reg = (TextView) findViewById(R.id.user_reg);
		user_reg.setOnClickListener(this);
		
		// 返回键注册一个点击事件
		View back = findViewById(R.id.back);
		back.setOnClickListener(this);
		
		TextView phoneTip = (TextView) findViewById(R.id.phone_tip);
		
		Bundle bundle = getBundleExtra();
		if (bundle != null) {
			mResetPwd = bundle.getBoolean("reset_pwd", false);
			mPhone = bundle.getString("phone", null);
			// The sent-code notice appears only when a phone number was passed.
			if(!TextUtils.isEmpty(mPhone)){
				phoneTip.setVisibility(View.VISIBLE);
				phoneTip.setText("已发送验证码短信（免费）到号码\n"+mPhone);
			}
			if(mResetPwd){
				// Runs before the input views below are built; it only uses the loading dialog and
				// the network request, not those views.
				getResetPwdMessage();
			}
		}
		
		mCombinationVerificationInput = (LinearLayout) findViewById(R.id.combination_verification_input);
		mEditVerificationText = new FDCombinationEditText(mContext, 0);
		mEditVerificationText.setName("验证码");
		mEditVerificationText.setEditPlaceHolder("请输入短信验证码");
		mEditVerificationText.setOptionsValue("重发");
		// The resend option requests a new code for the current mode, and both request methods
		// send the same call with mPhone.
		mEditVerificationText.setOnTimeTickClickListener(new FDCombinationEditText.OnTimeTickClickListener() {
			@Override
			public void onclick() {
				if(mResetPwd){
					getResetPwdMessage();
				}else{
					getRegisterMessage();
				}
			}
		});
		mCombinationVerificationInput.addView(mEditVerificationText);
		
		mCombinationPwdInput = (LinearLayout) findViewById(R.id.combination_pwd_input);
		mEditPwdText = new FDCombinationEditText(mContext);
		mEditPwdText.setName("登录密码");
		mEditPwdText.setEditPlaceHolder("请设置登录密码");
		mCombinationPwdInput.addView(mEditPwdText);
		
		mCheckAgreeProtocolLayout = (LinearLayout) findViewById(R.id.check_agree_protocol);
		
		mCheckBox = (CheckBox) findViewById(R.id.check);
		mNext = (Button) findViewById(R.id.next);
		
		mNext.setOnClickListener(this);
		
		if(mResetPwd){
			mCheckAgreeProtocolLayout.setVisibility(View.GONE);
			mNext.setText("确定");
		}else{
			mNext.setText("注册");
		}
		
	}
	
	/**
	 * Shows the loading dialog and asks the server to send a code to mPhone. Every callback
	 * dismisses the dialog, and an error also shows the server message as a toast.
	 */
	private void getResetPwdMessage() {
		showLoadingCustomDialog();
		FDNewRequest.send_code_by_phone(mPhone, new FDDataCallBack() {
			
			@Override
			public void onGetError(String error_code, String message) {
				dismissLoadingCustomDialog();
				FDActivityManager.showShortToastMessage(mContext, message);
			}
			
			@Override
			public void onGetData(String resultStr) {
				dismissLoadingCustomDialog();
			}
			
			@Override
			public void onDismissDialog() {
				dismissLoadingCustomDialog();
			}
		});
	}
	
	/**
	 * Same request and callback handling as getResetPwdMessage, used in registration mode.
	 */
	private void getRegisterMessage() {
		showLoadingCustomDialog();
		FDNewRequest.send_code_by_phone(mPhone, new FDDataCallBack() {
			
			@Override
			public void onGetError(String error_code, String message) {
				dismissLoadingCustomDialog();
				FDActivityManager.showShortToastMessage(mContext, message);
			}
			
			@Override
			public void onGetData(String resultStr) {
				dismissLoadingCustomDialog();
			}
			
			@Override
			public void onDismissDialog() {
				dismissLoadingCustomDialog();
			}
		});
	}
	
	/**
	 * Does not show the loading dialog itself: the caller in onClick shows it first, and each
	 * callback dismisses it. It sends mPhone with the new password and code. On success the phone
	 * and password are stored as the current user and as the last login, and a toast confirms the
	 * reset. The main screen then opens with the stack above it cleared before this screen
	 * finishes.
	 */
	private void userResetPassword(String phone, final String pwd, String securityCode){
		FDBusinessRequest.userResetPassword(mContext,  mPhone,  pwd,  securityCode, new FDDataCallBack() {

			@Override
			public void onGetError(String error_code, String message) {
				dismissLoadingCustomDialog();
				FDActivityManager.showShortToastMessage(mContext, message);
			}

			@Override
			public void onGetData(String resultStr) {

				dismissLoadingCustomDialog();
				FDUserInfo userInfo = new FDUserInfo();
				userInfo.setPhone(mPhone);
				userInfo.setPassword(pwd);
				UserUtil.saveUserInfo(userInfo, userInfo.getPhone());
				UserUtil.recordWhoLastLoginInShared(userInfo.getPhone(),pwd);
				
				FDActivityManager.showShortToastMessage(mContext, "您已成功重置登录密码");
				
				openActivityClearTop(mContext, FDMainActivity.class);
				
				finish();
				overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
			
			}

			@Override
			public void onDismissDialog() {
				dismissLoadingCustomDialog();
			}
		});
	}
	
	/**
	 * Like userResetPassword, this expects the loading dialog to be shown already. On success the
	 * response is parsed into a user object, and the phone and password are added to it. The user
	 * is then recorded as the last login and saved, and the main screen opens on a cleared stack.
	 */
	private void userRegister(String phone, final String pwd, String securityCode){
		FDBusinessRequest.userRegister(mContext, mPhone, pwd, securityCode, "", new FDDataCallBack() {
			
			@Override
			public void onGetError(String error_code, String message) {
				dismissLoadingCustomDialog();
				FDActivityManager.showShortToastMessage(mContext, message);
			}
			
			@Override
			public void onGetData(String resultStr) {
				
				//注册完成之后自动登录 --> 保存AccessToken

				dismissLoadingCustomDialog();
				FDUserInfo userInfo = FDUserInfoParse.parseSaveAccessToken(mContext,resultStr);
				userInfo.setPhone(mPhone);
				userInfo.setPassword(pwd);
				UserUtil.recordWhoLastLoginInShared(mPhone,pwd);
				UserUtil.saveUserInfo(userInfo, mPhone);
				
				openActivityClearTop(mContext, FDMainActivity.class);
				
				finish();
				
				overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
			}
			
			@Override
			public void onDismissDialog() {
				dismissLoadingCustomDialog();
			}
		});
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		Bundle bundle = null;
		switch (v.getId()) {
		case R.id.back://返回
			finish();
			overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
			break;
		// Opens the registration agreement page in the in-app web view with sharing turned off.
		case R.id.user_reg://宠缘用户注册协议
			bundle = new Bundle();
			String url = Constant.URL_User_Reg_H5_URL;
			String title = "宠缘用户注册协议";
			bundle.putString("web_url", url);
			bundle.putString("title", title);
			bundle.putBoolean("isNeedShare", false);
			FDActivityManager.openActivity(mContext, FDWithNavWebViewActivity.class, bundle);
			break;
		case R.id.next://注册
			// The checks run in order and stop at the first failure with a toast: a code is
			// present, a password is present, and, only in registration mode, the agreement box is
			// ticked.
			String verification = mEditVerificationText.getEditTextValue();
			if(TextUtils.isEmpty(verification)){
				FDActivityManager.showShortToastMessage(mContext, "请输入验证码");
				return;
			}
			String pwd = mEditPwdText.getEditTextValue();
			if(TextUtils.isEmpty(pwd)){
				FDActivityManager.showShortToastMessage(mContext, "请设置密码");
				return;
			}
			if(!mResetPwd&&!mCheckBox.isChecked()){
				FDActivityManager.showShortToastMessage(mContext, "请同意宠缘用户注册协议");
				return;
			}
			// The loading dialog shown here is dismissed by the callbacks of the request started
			// below.
			showLoadingCustomDialog();
			
			if(mResetPwd){
				userResetPassword(mPhone,pwd,verification);
			}else{
				userRegister(mPhone,pwd,verification);
			}
			
			break;
		default:
			break;
		}
	}
}
