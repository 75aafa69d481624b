/*
 * Lets the user change their login password. Three FDCombinationEditText inputs are built in code
 * and added to layout containers, one each for the old password, the new password and its
 * confirmation. On confirm, onClick runs the checks in a fixed order: old present, new present,
 * new length 6 to 20, confirmation present, new equal to confirmation. The first failed check
 * shows a toast and returns. When all checks pass, a loading dialog opens and userModifyPassword
 * is sent. Every callback closes the dialog; success also shows a toast and leaves the screen.
 */
package com.jalrivex.user.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.jalrivex.user.widget.FDCombinationEditText;

/**
 * 修改登录密码
 */
public class FDChangeLoginPwdActivity extends FDBaseActivity {

	private LinearLayout mCombinationOldPwdInput;
	private FDCombinationEditText mEditOldPwdText;

	private LinearLayout mCombinationNewPwdInput;
	private FDCombinationEditText mEditNewPwdText;

	private LinearLayout mCombinationNewAgainPwdInput;
	private FDCombinationEditText mEditNewAgainPwdText;

	private Button mConfilmBtn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_login_pwd);
        TextView titleTv = (TextView) findViewById(R.id.title);
		titleTv.setText("修改密码");

        findViewById(R.id.back).setOnClickListener(this);

		mCombinationOldPwdInput = (LinearLayout) findViewById(R.id.combination_old_pwd_input);
		// Each input is created with mContext and given its label and placeholder before being
		// added to its container, so the container holds it from onCreate on.
		mEditOldPwdText = new FDCombinationEditText(mContext);
		mEditOldPwdText.setName("原密码");
		mEditOldPwdText.setEditPlaceHolder("请输入原密码");
		mCombinationOldPwdInput.addView(mEditOldPwdText);

		mCombinationNewPwdInput = (LinearLayout) findViewById(R.id.combination_new_pwd_input);
		mEditNewPwdText = new FDCombinationEditText(mContext);
		mEditNewPwdText.setName("新密码");
		mEditNewPwdText.setEditPlaceHolder("请设置新密码");
		mCombinationNewPwdInput.addView(mEditNewPwdText);

		mCombinationNewAgainPwdInput = (LinearLayout) findViewById(R.id.combination_new_pwd_again_input);
		mEditNewAgainPwdText = new FDCombinationEditText(mContext);
		mEditNewAgainPwdText.setName("确认新密码");
		mEditNewAgainPwdText.setEditPlaceHolder("请再次输入新密码");
		mCombinationNewAgainPwdInput.addView(mEditNewAgainPwdText);

		mConfilmBtn = (Button) findViewById(R.id.confilm);
		mConfilmBtn.setOnClickListener(this);
	}

	/**
	 * One handler serves both the back view and the confirm button, since both register this
	 * activity as their listener.
	 */
	@Override
	public void onClick(View v) {
		super.onClick(v);
		int id = v.getId();
		switch (id) {
		case R.id.back:
			this.onBackPressed();
			break;
        case R.id.confilm://确认
			String oldPwd = mEditOldPwdText.getEditTextValue();
			String newPwd = mEditNewPwdText.getEditTextValue();
			String newAgainPwd = mEditNewAgainPwdText.getEditTextValue();
            // The checks run in a fixed order and stop at the first failure, so an empty old
            // password is reported even if the new fields are also wrong.
            if (TextUtils.isEmpty(oldPwd)) {
                FDActivityManager.showShortToastMessage(mContext, "请输入旧密码");
                return ;
            }
            if (TextUtils.isEmpty(newPwd)) {
                FDActivityManager.showShortToastMessage(mContext, "请输入新密码");
                return ;
            }
            // The length bound is inclusive and counts the characters of the string: "abc12" (5)
            // is rejected, while 6 or 20 characters pass and 21 is rejected.
            if (newPwd.length() < 6 || newPwd.length() > 20) {
                FDActivityManager.showShortToastMessage(mContext, "密码需要6～20个字符");
                return ;
            }
            if (TextUtils.isEmpty(newAgainPwd)) {
                FDActivityManager.showShortToastMessage(mContext, "请再次输入新密码");
                return ;
            }
            // Both values are known to be non-empty here, so this compares the actual text. Any
            // mismatch, including a difference in letter case, stops the request.
            if (!TextUtils.equals(newPwd, newAgainPwd)) {
                FDActivityManager.showShortToastMessage(mContext, "两次新密码输入不一致");
                return ;
            }
			// The dialog opens before the request, and each of the three callbacks closes it, so
			// it is closed on success, on error, and when the request asks for a dismiss.
			showLoadingCustomDialog();
			FDBusinessRequest.userModifyPassword(mContext, oldPwd, newPwd, newAgainPwd, new FDDataCallBack() {
                @Override
                public void onGetData(String object) {
					dismissLoadingCustomDialog();
                    FDActivityManager.showShortToastMessage(mContext, "修改密码成功");
					// After success the screen closes through onBackPressed, which returns the
					// user to the previous screen.
					onBackPressed();
                }

                @Override
                public void onGetError(String errorCode, String errorMsg) {
					dismissLoadingCustomDialog();
					// Server or request error text is shown only while isNetworkConnected is true.
					// Otherwise the dialog just closes without a message.
					if (isNetworkConnected) {
						FDActivityManager.showShortToastMessage(mContext, errorMsg);
					}
                }

				@Override
				public void onDismissDialog() {
					dismissLoadingCustomDialog();
				}
			});
			break;
		default:
			break;
		}
	}
}
