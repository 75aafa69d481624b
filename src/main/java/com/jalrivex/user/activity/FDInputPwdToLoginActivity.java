/*
 * Takes a password for the phone number passed in the launching bundle and logs in with it.
 * onCreate wires the back, reset-password and submit views to the shared onClick. Submitting sends
 * the phone, password and a push client id to FDBusinessRequest.userLogin. Its callback either
 * restores the stored access token on failure, or saves the returned user and closes the screen on
 * success.
 */
package com.jalrivex.user.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.app.Apps;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.FDAccessToken;
import com.jalrivex.user.bean.FDUserInfo;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.parse.FDUserInfoParse;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.SharedPreferencesUtils;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.igexin.sdk.PushManager;

public class FDInputPwdToLoginActivity extends FDBaseActivity {
	
	private EditText mEditText;
	private Button mNext;
	private String mPhone;
	private TextView mResetPwd;
	
	@SuppressLint("NewApi") 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_input_pwd);
		Bundle bundle = getBundleExtra();
		if(bundle!=null) {
			// mPhone stays null when no bundle is passed; it is sent as it is to the login request
			// and forwarded to the reset screen.
			mPhone = bundle.getString("phone",null);
		}
		TextView titleTextView = (TextView) findViewById(R.id.title);
		titleTextView.setText("登录密码");
		View back = findViewById(R.id.back);
		back.setOnClickListener(this);
		mEditText = (EditText)findViewById(R.id.input);
		mResetPwd = (TextView)findViewById(R.id.reset_pwd);
		mResetPwd.setOnClickListener(this);
		mNext = (Button)findViewById(R.id.next);
		mNext.setOnClickListener(this);
		showInputKeyboard();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.next:
			final Editable password = mEditText.getText();
			if(TextUtils.isEmpty(password)) {
				FDActivityManager.showShortToastMessage(mContext, "请填写密码");
				return;
			}
			// The push SDK's live client id is preferred; when it is null, the id cached under
			// "clientid" is used, and an empty string when none is cached.
			String cid;
			if(PushManager.getInstance().getClientid(this)!=null) {
				cid= PushManager.getInstance().getClientid(this);
			} else {
				SharedPreferencesUtils sharedPreferencesUtils = new SharedPreferencesUtils(this);
				cid= sharedPreferencesUtils.getSharedPreference("clientid", "");
			}
			// Each of the three callbacks below dismisses this dialog, so whichever one fires
			// closes it.
			showLoadingCustomDialog();
			FDBusinessRequest.userLogin(mContext,mPhone, password.toString(),0,0, cid,new FDDataCallBack() {
				@Override
				public void onGetError(String error_code, String message) {
					dismissLoadingCustomDialog();
					FDActivityManager.showShortToastMessage(mContext, message);
					//如果登录失败，则将原有的access_token信息放回到内存中
					SharedPreferencesUtils sharedPreferencesUtils = new SharedPreferencesUtils(mContext);
					// Reads the token persisted earlier and puts it back in memory; an empty
					// stored token leaves the in-memory value unchanged.
					String access_token = sharedPreferencesUtils.getSharedPreference("access_token", "");
					if(!TextUtils.isEmpty(access_token)) {
						FDAccessToken.setAccessToken(access_token);
					}
				}

				@Override
				public void onGetData(String resultStr) {
					dismissLoadingCustomDialog();
					// parseSaveAccessToken builds the user object and stores the new token; the
					// phone and typed password are then set on it before it is saved.
					FDUserInfo userInfo = FDUserInfoParse.parseSaveAccessToken(mContext, resultStr);
					userInfo.setPhone(mPhone);
					userInfo.setPassword(password.toString());
					UserUtil.recordWhoLastLoginInShared(mPhone, password.toString());
					UserUtil.saveUserInfo(userInfo, mPhone);
					// Sets the app-wide re-login flag before this screen closes; the
					// left-in/right-out animation matches the back button.
					Apps.getInstance().setIsReLogin(true);
					finish();
					overridePendingTransition(R.anim.push_left_in,R.anim.push_right_out);
				}

				@Override
				public void onDismissDialog() {
					dismissLoadingCustomDialog();
				}
			});
			break;
		case R.id.back:
			finish();
			overridePendingTransition(R.anim.push_left_in,R.anim.push_right_out);
			break;
		case R.id.reset_pwd:
			Bundle bundle = new Bundle();
			// The same phone number is handed on in a new bundle under the same "phone" key.
			bundle.putString("phone", mPhone);
			openActivity(mContext, FDFindPwdInputPhoneActivity.class, bundle);
			break;
		default:
			break;
		}
	}
	
}
