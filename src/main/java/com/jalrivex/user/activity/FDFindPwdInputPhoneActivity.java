/*
 * First step of password recovery. A phone number passed in the bundle is prefilled with the caret
 * at its end. Next rejects empty input and input under 11 characters with a toast. Otherwise it
 * opens FDUserRegistActivity with reset_pwd set to true and the typed phone.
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
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.manager.FDActivityManager;

/**
 *
 * 说明:"找回密码"的第一个页面(输入手机号)
 */
public class FDFindPwdInputPhoneActivity extends FDBaseActivity {
    private EditText mEditText;
    private Button mNext;
    private String mPhone;// 手机号码
    

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_phone);
		Bundle bundle = getBundleExtra();
		if (null != bundle) {
			// Without a phone extra, mPhone stays null and the field starts empty.
			mPhone = bundle.getString("phone", null);
		}
        ((TextView) findViewById(R.id.title)).setText("找回密码");
        View back = findViewById(R.id.back);
        back.setOnClickListener(this);
		mEditText = (EditText) findViewById(R.id.input);

        if (!TextUtils.isEmpty(mPhone)) {
            mEditText.setText(mPhone);
            // Puts the caret after the prefilled number so typing continues at its end.
            mEditText.setSelection(mPhone.length());
        }
        
        mNext = (Button) findViewById(R.id.next);
        mNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
                break;
            case R.id.next:
                Editable str = mEditText.getText();
                //手机号为空
                if (TextUtils.isEmpty(str)) {
                    FDActivityManager.showShortToastMessage(mContext, "请填写手机号");
                    return;
                }
                //手机号少于11位
                if (str.length() < 11) {
                    FDActivityManager.showShortToastMessage(mContext, "请填写完整手机号");
                    return;
                }
                Bundle bundle = new Bundle();
                // reset_pwd tells the next page that it is resetting a password rather than
                // registering.
                bundle.putBoolean("reset_pwd", true);
                bundle.putString("phone", str.toString());
                openActivity(mContext, FDUserRegistActivity.class, bundle);
                break;
        }
    }

}
