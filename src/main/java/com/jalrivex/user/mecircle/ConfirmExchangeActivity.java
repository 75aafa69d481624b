/*
 * Shows the account and purchase amount chosen in ExchangeActivity and, when the button is tapped,
 * submits them with the verification code. The three values come from intent extras read in
 * initTopBar and are used later by the button's handler. On success it opens SuccessActivity; an
 * "exchangeSuccess" event closes the screen.
 */
package com.jalrivex.user.mecircle;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.volley.http.FDDataCallBack;

import java.text.DecimalFormat;

import org.simple.eventbus.Subscriber;

public class ConfirmExchangeActivity extends FDBaseActivity {

    private RelativeLayout back;
    private TextView title;
    private TextView nextBtn;
    private EditText blockChainPwdInput;
    private TextView accountTip;
    private TextView account;
    private TextView exchangeCountTip;
    private TextView exchangeCount;
    /**
     * Account, amount and verification code as typed on the previous screen, sent unchanged by the
     * subscription request.
     */
    String accountStr;
    String exchangeCountStr;
    String vcode;
    private String deviceID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_exchange);
        // initView must run first; initTopBar sets text and listeners on the views it finds, and
        // those fields would still be null otherwise.
        initView();
        initTopBar();
    }

    private void initTopBar() {
        title.setText("肉骨头购买");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showLoadingCustomDialog();

                // The amount is sent as the original string, for example "150", not as a parsed
                // number.
                FDBusinessRequest.subscription(exchangeCountStr,accountStr,vcode,new FDDataCallBack() {
                    @Override
                    public void onGetData(String result) {
                        dismissLoadingCustomDialog();

                        Bundle bundle = new Bundle();
                        // SuccessActivity is told the type (2), its title and its success message;
                        // this screen stays open underneath until an "exchangeSuccess" event
                        // arrives.
                        bundle.putInt("type",2);
                        bundle.putString("title","肉骨头购买");
                        bundle.putString("successTip","购买成功");
                        openActivity(SuccessActivity.class,bundle);
                    }

                    @Override
                    public void onGetError(String code, String message) {
                        ToastUtils.showShort(message);
                        dismissLoadingCustomDialog();
                    }

                    @Override
                    public void onDismissDialog() {
                        dismissLoadingCustomDialog();
                    }
                });

            }
        });

        // Read after the listener is attached but before any tap can reach it, so the handler
        // always sees these values.
        accountStr = getIntent().getStringExtra("account");
        exchangeCountStr = getIntent().getStringExtra("exchangeCount");
        vcode = getIntent().getStringExtra("vcode");
        account.setText(accountStr);
        // parseDouble throws on a null or non-numeric string. ExchangeActivity.next parses the
        // amount before passing it, so it arrives parseable from that screen.
        Double exchangeC = Double.parseDouble(exchangeCountStr) / 100;
        DecimalFormat df = new DecimalFormat("0.00");
        df.format(exchangeC);
        // Displays the amount as typed, for example "150".
        exchangeCount.setText(exchangeCountStr);
    }

    private void initView() {
        back = (RelativeLayout) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.title);
        nextBtn = (TextView) findViewById(R.id.next_btn);
        blockChainPwdInput = (EditText)findViewById(R.id.blockChain_pwd_input);
        accountTip = (TextView)findViewById(R.id.account_tip);
        account = (TextView)findViewById(R.id.account);
        exchangeCountTip = (TextView)findViewById(R.id.exchange_count_tip);
        exchangeCount = (TextView)findViewById(R.id.exchange_count);
        nextBtn = (TextView)findViewById(R.id.next_btn);

    }

    @Subscriber(tag = "exchangeSuccess")
    private void exchangeSuccess(String code){
        finish();
    }

}
