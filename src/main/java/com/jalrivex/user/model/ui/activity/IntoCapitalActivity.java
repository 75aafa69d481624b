/*
 * Lets the user submit an amount to transfer in, together with a password. onCreate takes the
 * available balance from the canNum extra, asks the server for the exchange rate, shows the rate
 * and the formatted balance, and limits the amount field to six decimals. onTextChanged and allin
 * keep isInputContent true only while both fields are filled. next checks the amount and sends the
 * request: success opens a success page, and an error shows the server's message. An event tagged
 * intoCapital finishes the activity.
 */
package com.jalrivex.user.model.ui.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityIntoCapitalBinding;
import com.jalrivex.user.mecircle.SuccessActivity;
import com.jalrivex.user.model.entity.ExchangeRateEntity;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.util.DoubleUtil;
import com.jalrivex.user.util.RuleUtil;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.volley.http.FDDataCallBack;

import org.simple.eventbus.Subscriber;

public class IntoCapitalActivity extends FDBaseActivity {

    ActivityIntoCapitalBinding mBinding;
    /**
     * Observable so that the bound layout reacts when it changes. It is true only when the amount
     * and password fields are both non-empty.
     */
    public ObservableBoolean isInputContent = new ObservableBoolean(false);
    /**
     * The raw balance string from the intent. allin copies it into the amount field unchanged.
     */
    private String canSumNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        canSumNum = getIntent().getStringExtra("canNum");
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_into_capital);
        mBinding.setModeView(this);
        mBinding.topBar.title.setText("转入通证");
        mBinding.topBar.back.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                onBackPressed();
            }
        });

        FDNewRequest.getExchangeRate(new FDDataCallBack(){

            @Override public void onGetData(String data)
            {

                ExchangeRateEntity entity= JSON.parseObject(data,ExchangeRateEntity.class);
                // Sets the exchangeRate field that is declared further down the class.
                exchangeRate = entity.data.getExchangeRate();
                if(!TextUtils.isEmpty(exchangeRate)) {
                    mBinding.exchangeRate.setText("当前购买比例 " +exchangeRate);
                }
                // The balance line is filled only after the rate request succeeds. On error,
                // neither the rate nor the balance is shown.
                mBinding.tvMyBone.setText("当前肉骨头"+ RuleUtil.getBoneNumDecimal(canSumNum,false,6,true));

            }

            @Override public void onDismissDialog()
            {

            }

            @Override public void onGetError(String msg, String stype)
            {

            }
        });
        initInput();

    }

    // 限制输入：以 "." 开头时补 "0."，小数最多 6 位
    private void initInput() {
        mBinding.etIntoCapitalNum.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                if (source.equals(".") && dest.toString().length() == 0) {
                    // The returned text replaces the typed ".", so an empty field becomes "0."
                    // instead of a bare dot.
                    return "0.";
                }
                if (dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    // This counts the dot plus the decimals. For "1.123456", ".123456" has length
                    // 7, so six decimals are already there and further input after the dot is
                    // rejected.
                    int mlength = dest.toString().substring(index).length();
                    // The dstart > index check rejects only insertions after the dot, so digits
                    // can still go before it. For example, typing 9 at the start of "1.123456"
                    // gives "91.123456".
                    if (mlength == 7 && dstart > index) {
                        return "";
                    }
                }
                // Returning null accepts the typed text unchanged.
                return null;
            }
        }});
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        isInputContent.set(isSetFinish());
    }

    boolean isSetFinish() {
        if (!TextUtils.isEmpty(mBinding.etIntoCapitalNum.getText()) &&
                !TextUtils.isEmpty(mBinding.etIntoCapitalPwd.getText())) {
            return true;
        }
        return false;
    }

    public void next(View view)
    {
        // A tap that DoubleUtil counts as a rapid repeat is ignored.
        if (DoubleUtil.isFastDoubleClick())
            return;
        if(TextUtils.isEmpty(mBinding.etIntoCapitalNum.getText()))
            return;
        try{
            // Amounts below 300 stop here with a toast: 299.9 is rejected and 300 passes. Text
            // that does not parse as a number returns silently, with no message.
            double bones = Double.parseDouble(mBinding.etIntoCapitalNum.getText().toString());
            if (bones < 300) {
                ToastUtils.showShort("请输入大于300数量");
                return;
            }
        }catch (Exception e) {
            return;
        }



        showLoadingCustomDialog();
        // Sends the amount text as typed, not the parsed double, together with the password.
        FDNewRequest.subscriptionNew(mBinding.etIntoCapitalNum.getText().toString(),mBinding.etIntoCapitalPwd.getText().toString(),
                new FDDataCallBack()
        {
            @Override public void onGetData(String data)
            {
                mBinding.tvIntoCapitalErrorTip.setText("");
                dismissLoadingCustomDialog();
                Bundle bundle=new Bundle();
                // The type value and the two strings configure SuccessActivity. This screen stays
                // open underneath until the intoCapital event finishes it.
                bundle.putInt("type",4);
                bundle.putString("title","转入通证进度");
                bundle.putString("successTip","申请已提交");
                openActivity(SuccessActivity.class, bundle);

            }

            @Override public void onGetError(String msg, String stype)
            {
                // The second argument, not msg, is shown as the error tip. When it is empty, the
                // previous tip stays as it was.
                if(!TextUtils.isEmpty(stype))
                    mBinding.tvIntoCapitalErrorTip.setText(stype);
                dismissLoadingCustomDialog();
            }

            @Override public void onDismissDialog()
            {
                dismissLoadingCustomDialog();
            }
        });


    }
    /**
     * Closes the screen when an EventBus event tagged intoCapital is delivered. The string payload
     * is ignored.
     */
    @Subscriber(tag = "intoCapital")
    private void intoCapital(String tag){
        finish();
    }

    private String exchangeRate ;

    public void allin()
    {
        // Fills in the whole available balance and moves the cursor to the end. If canNum was
        // missing, the field is set to null and shows nothing.
        mBinding.etIntoCapitalNum.setText(canSumNum);
        mBinding.etIntoCapitalNum.setSelection(mBinding.etIntoCapitalNum.getText().length());
        isInputContent.set(isSetFinish());
    }
}
