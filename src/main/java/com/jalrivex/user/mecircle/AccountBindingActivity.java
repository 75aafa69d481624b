/*
 * Collects an account name, an email address and a password entered twice for the device id passed
 * in the intent, and checks them locally. It then requests an email code for the address and opens
 * MailVerificationActivity with all four values. onCreate must bind the views in initView before
 * initTopBar wires the listeners and fills in the device id. The screen finishes when an event
 * tagged bindingSuccess arrives.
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
import com.jalrivex.user.util.DoubleUtil;
import com.jalrivex.user.util.FileUtil;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.volley.http.FDDataCallBack;

import org.simple.eventbus.Subscriber;

/**
 * 账户绑定
 */

public class AccountBindingActivity extends FDBaseActivity {
    private RelativeLayout back;
    private TextView title;
    private TextView nextBtn;
    private LinearLayout contentview;
    private TextView devicesIdTip;
    private TextView devicesIdNum;
    private TextView accountTip;
    private EditText accountInput;
    private TextView mailTip;
    private EditText mailInput;
    private TextView errorTip;
    private TextView blockChainPwdTip;
    private EditText blockChainPwdInput;
    private TextView blockChainPwdReTip;
    private EditText blockChainPwdReInput;
    /**
     * initTopBar replaces this with the intent's deviceId extra, which is null if the extra is
     * absent. The value is forwarded to the next screen.
     */
    private String deviceID="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_binding);
        // initView must come first because initTopBar uses the views it looks up.
        initView();
        initTopBar();
    }

    private void initTopBar() {

        title.setText("账户绑定");

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores the tap when isFastDoubleClick returns true, so a double tap cannot send
                // two code requests.
                if (DoubleUtil.isFastDoubleClick()){
                    return;
                }


                // The checks run in a fixed order and stop at the first failure. An empty field
                // shows its own hint text as the message.
                if (TextUtils.isEmpty(accountInput.getText().toString())) {
                    ToastUtils.showShort(accountInput.getHint());
                    return;
                }
                if (TextUtils.isEmpty(mailInput.getText().toString())) {
                    ToastUtils.showShort(mailInput.getHint());
                    return;
                }
                if (TextUtils.isEmpty(blockChainPwdInput.getText().toString())) {
                    ToastUtils.showShort(blockChainPwdInput.getHint());
                    return;
                }
                // The repeat field has no empty check of its own. The first password is already
                // non-empty here, so an empty repeat fails this comparison.
                if (!blockChainPwdInput.getText().toString().equals(blockChainPwdReInput.getText().toString())) {
                    ToastUtils.showShort("两次输入的密码不一致");
                    return;
                }
                // The format is checked last, so an empty address has already been reported
                // through its hint.
                if (!FileUtil.isEmail(mailInput.getText().toString())){
                    ToastUtils.showShort("请输入正确的邮箱地址");
                    return;
                }
                showLoadingCustomDialog();
                FDBusinessRequest.sendEmailCode(
                        mailInput.getText().toString(),
                        new FDDataCallBack() {
                        @Override
                        public void onGetData(String data) {
                            dismissLoadingCustomDialog();
                             Bundle bundle = new Bundle();
                             // The next screen receives the values under the keys deviceId,
                             // account, pwd and mail.
                             bundle.putString("deviceId",deviceID);
                             bundle.putString("account",accountInput.getText().toString());
                             bundle.putString("pwd",blockChainPwdInput.getText().toString());
                             bundle.putString("mail",mailInput.getText().toString());
                             openActivity(MailVerificationActivity.class,bundle);
                        }

                        @Override
                        public void onGetError(String code, String errorStr) {
                            ToastUtils.showShort(errorStr);
                            dismissLoadingCustomDialog();
                        }

                        @Override
                        public void onDismissDialog() {
                            dismissLoadingCustomDialog();

                        }
                    }
                );
            }
        });


        // This runs after the listeners are set. The click handler reads deviceID only when the
        // code request succeeds, so it sees this value.
        deviceID = getIntent().getStringExtra("deviceId");
        devicesIdNum.setText(deviceID);




    }

    private void initView() {
        back = (RelativeLayout) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.title);
        nextBtn = (TextView) findViewById(R.id.next_btn);
        contentview = (LinearLayout) findViewById(R.id.contentview);
        devicesIdTip = (TextView) findViewById(R.id.devices_id_tip);
        devicesIdNum = (TextView) findViewById(R.id.devices_id_num);
        accountTip = (TextView) findViewById(R.id.account_tip);
        accountInput = (EditText) findViewById(R.id.account_input);
        mailTip = (TextView) findViewById(R.id.mail_tip);
        mailInput = (EditText) findViewById(R.id.mail_input);
        errorTip = (TextView) findViewById(R.id.error_tip);
        blockChainPwdTip = (TextView) findViewById(R.id.blockChain_pwd_tip);
        blockChainPwdInput = (EditText) findViewById(R.id.blockChain_pwd_input);
        blockChainPwdReTip = (TextView) findViewById(R.id.blockChain_pwd_re_tip);
        blockChainPwdReInput = (EditText) findViewById(R.id.blockChain_pwd_re_input);
    }

    /**
     * Finishes this screen when an EventBus event tagged bindingSuccess arrives carrying a String.
     */
    @Subscriber(tag = "bindingSuccess")
    private void bindingSuccess(String message) {
        finish();
    }
}
