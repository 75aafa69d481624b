/*
 * Collects an email verification code and submits it to bind a device. The device id, mail address
 * and password come from intent extras, and the address is shown read-only. The next button sends
 * them together with the typed code. Success opens the shared success screen with type 0, errors
 * are shown as toasts, and a "bindingSuccess" event closes the screen.
 */
package com.jalrivex.user.mecircle;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.volley.http.FDDataCallBack;

import org.simple.eventbus.Subscriber;

public class MailVerificationActivity extends FDBaseActivity {
    /**
     * These defaults are replaced in initTopBar by getStringExtra, which yields null for any extra
     * the intent lacks.
     */
    private String deviceID = "";
    private String account = "";
    private String mail = "";
    private String pwd = "";
    private RelativeLayout back;
    private TextView title;
    private TextView nextBtn;
    private LinearLayout contentview;
    private TextView mailTip;
    private TextView mailInput;
    private TextView verificationCodeTip;
    private EditText verificationCodeInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mail_verification);

        initView();
        initTopBar();

    }

    private void initTopBar() {
        title.setText("邮箱验证");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty code shows the field's hint as a toast and sends nothing.
                if (TextUtils.isEmpty(verificationCodeInput.getText().toString())) {
                    ToastUtils.showShort(verificationCodeInput.getHint());
                    return;
                }
                showLoadingCustomDialog();
                // The code is read at send time, while mail and pwd are the values taken from the
                // intent.
                FDBusinessRequest.bind(deviceID, mail, verificationCodeInput.getText().toString(), pwd, new FDDataCallBack() {
                    @Override
                    public void onGetData(String result) {
                        dismissLoadingCustomDialog();
                        // Type 0 marks a binding for the success screen, where the withdrawal
                        // screen passes type 1.
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 0); //邮箱验证
                        bundle.putString("title", "邮箱验证");
                        bundle.putString("successTip", "绑定成功");
                        openActivity(SuccessActivity.class, bundle);
                    }

                    @Override
                    public void onGetError(String errorCode, String errorMessage) {
                        dismissLoadingCustomDialog();
                        ToastUtils.showShort(errorMessage);
                    }

                    @Override
                    public void onDismissDialog() {
                        dismissLoadingCustomDialog();
                    }
                });
            }
        });
        // Extras are read after the click listener is set. The listener reads these fields only
        // when tapped, so it still gets them.
        deviceID = getIntent().getStringExtra("deviceId");
        account = getIntent().getStringExtra("account");
        mail = getIntent().getStringExtra("mail");
        pwd = getIntent().getStringExtra("pwd");
        // The address from the intent is only displayed; the request takes it from the mail field,
        // not from this view.
        mailInput.setText(mail);
    }

    private void initView() {
        back = (RelativeLayout) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.title);
        nextBtn = (TextView) findViewById(R.id.next_btn);
        contentview = (LinearLayout) findViewById(R.id.contentview);
        mailTip = (TextView) findViewById(R.id.mail_tip);
        mailInput = (TextView) findViewById(R.id.mail_input);
        verificationCodeTip = (TextView) findViewById(R.id.verification_code_tip);
        verificationCodeInput = (EditText) findViewById(R.id.verification_code_input);
        nextBtn = (TextView) findViewById(R.id.next_btn);
    }

    /**
     * Closes the screen when an event tagged "bindingSuccess" with a String payload is delivered
     * to this activity.
     */
    @Subscriber(tag = "bindingSuccess")
    private void bindingSuccess(String tag) {
        finish();
    }
}
