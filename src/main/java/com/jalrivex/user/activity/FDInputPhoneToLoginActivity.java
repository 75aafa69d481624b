/*
 * Collects a phone number as the first login step and asks the server about it with
 * userValidateNew. On success it moves to the password screen, and on the NO_REGISTER or
 * NO_PASSWORD codes it moves to registration. Both moves pass the number as "phone" and finish
 * this screen, and the back key reopens the main activity as single-top.
 */
package com.jalrivex.user.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.volley.http.FDDataCallBack;

/**
 * @功能描述 输入手机号页面
 */
public class FDInputPhoneToLoginActivity extends FDBaseActivity {
	private EditText mEditText;

	private Button mNext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_input_phone);
		TextView title = (TextView) findViewById(R.id.title);
		title.setText("手机号");
		View back = findViewById(R.id.back);
		back.setOnClickListener(this);
		mEditText = (EditText) findViewById(R.id.input);
		mNext = (Button) findViewById(R.id.next);
		mNext.setOnClickListener(this);
		// 默认显示软键盘
		showInputKeyboard();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;

		case R.id.next:
			// Kept final so the callbacks can read it; value.toString() runs when the callback
			// fires, not when the button is pressed.
			final Editable value = mEditText.getText();
			if (TextUtils.isEmpty(value)) {
				FDActivityManager.showShortToastMessage(mContext, "请填写手机号");
				return;
			} else if (value.length() != 11) {
				FDActivityManager.showShortToastMessage(mContext, "您填写的手机号格式不正确");
				return;
				
			} 
			else {
				showLoadingCustomDialog();
				FDBusinessRequest.userValidateNew(mContext,value.toString(), new FDDataCallBack() {

					@Override
					public void onGetData(String resultStr) {
						dismissLoadingCustomDialog();
						Bundle bundle = new Bundle();
						bundle.putString("phone", value.toString());
						openActivity(mContext, FDInputPwdToLoginActivity.class, bundle);
						finish();
					}

					@Override
					public void onGetError(String error_code, String message) {
						dismissLoadingCustomDialog();
						// An unregistered number and one without a password both go to
						// registration with the number prefilled.
						if ( TextUtils.equals(error_code, "NO_REGISTER")||
								TextUtils.equals(error_code, "NO_PASSWORD")) {
							Bundle bundle = new Bundle();
							bundle.putString("phone", value.toString());
							openActivity(mContext, FDUserRegistActivity.class, bundle);
							finish();
						}else{
							 // Other errors are shown only while isNetworkConnected is true, so
							 // nothing is shown offline.
							 if (isNetworkConnected) {
								 FDActivityManager.showShortToastMessage(mContext, message);
								}
						}
						
					}

					@Override
					public void onDismissDialog() {
						dismissLoadingCustomDialog();

					}
				});
				
			}
			break;

		default:
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back opens the main activity in single-top mode; every key, back included, returns
		// false.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			FDActivityManager.openActivitySingleTop(mContext, FDMainActivity.class, null);}
		return false;
	}
}
