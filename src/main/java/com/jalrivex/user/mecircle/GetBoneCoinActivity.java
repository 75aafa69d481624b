/*
 * Lets the user withdraw an amount from a bound device's balance. The device entity arrives as a
 * serializable intent extra, and its name and balance are shown. A text watcher keeps the amount
 * field in plain decimal form with at most four decimals. The next button checks the amount
 * against the balance and sends the withdrawal request with the typed string. On success it opens
 * the success screen with type 1, and the activity closes itself when a "getBoneSuccess" event
 * arrives.
 */
package com.jalrivex.user.mecircle;

import android.os.Bundle;

import java.math.BigDecimal;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.DevicesModel;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.volley.http.FDDataCallBack;

import org.simple.eventbus.Subscriber;

public class GetBoneCoinActivity extends FDBaseActivity {
    private RelativeLayout back;
    private TextView title;
    private TextView tvRightOption;
    private TextView nextBtn;
    private TextView accountInput;
    private TextView getOutBoneNum;
    private EditText getOutBoneNumInput;
    /**
     * Bound device read from the "deviceBind" extra in initTopBar. It supplies the balance limit
     * and the device id and name for the request. It stays null when the extra is missing.
     */
    private DevicesModel.DeviceBindsEntity deviceBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_bone_coin);

        // initView must run first, because initTopBar attaches listeners to the views it looks up
        // and writes into them.
        initView();
        initTopBar();
    }

    private void initTopBar() {
        title.setText("提取肉骨头");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field shows the field's hint as a toast instead of sending anything.
                if(TextUtils.isEmpty(getOutBoneNumInput.getText().toString())) {
                    ToastUtils.showShort(getOutBoneNumInput.getHint());
                    return;
                }
                String numStr = getOutBoneNumInput.getText().toString();
                // Drops a trailing decimal point, so the value sent reads as an integer, e.g.
                // "12." becomes "12".
                if (numStr.charAt(numStr.length() -1) == '.') {
                    numStr = numStr.replace(".", "");
                }
                final Double aDouble = Double.parseDouble(numStr);
                Double coinCmt = deviceBind.getCoinCnt();
                // Zero is rejected before the balance check, including inputs such as "0.0000".
                if (aDouble == 0.0) {
                    ToastUtils.showShort("请输入提取数量");
                    return;
                }
                // The amount may equal the balance but not exceed it, e.g. with a balance of 5.0
                // an input of 5 passes and 5.1 is refused.
                if (aDouble > coinCmt) {
                    ToastUtils.showShort("输入数量大于可提取数量，请重新输入");
                    return;
                }
                showLoadingCustomDialog();
                // The request carries numStr, not the parsed value. The success screen shows
                // aDouble in plain notation without trailing zeros, so an input of "3" is displayed as "3".
                FDBusinessRequest.extractDeviceCoin(deviceBind.getDeviceId(), numStr, deviceBind.getDeviceName(), new FDDataCallBack() {
                    @Override
                    public void onGetData(String result) {
                        dismissLoadingCustomDialog();
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1); //骨币提取
                        bundle.putString("num", BigDecimal.valueOf(aDouble).stripTrailingZeros().toPlainString());
                        bundle.putString("title", "提取肉骨头");
                        bundle.putString("successTip", "提取成功");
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
        // The right-hand option opens the detail tabs for this device. It does nothing when no
        // device was passed in.
        tvRightOption.setText("明细");
        tvRightOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (deviceBind != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("deviceId", deviceBind.getDeviceId());
                    openActivity(CoinDetailTabActivity.class, bundle);
                }
            }
        });
        // Read after the listeners are attached. They read deviceBind only when clicked, so they
        // still see this value.
        deviceBind = (DevicesModel.DeviceBindsEntity) getIntent().getSerializableExtra("deviceBind");
        if (deviceBind != null) {
            accountInput.setText(deviceBind.getDeviceName());
            getOutBoneNum.setText(String.valueOf(deviceBind.getCoinCnt()));
        }

        // Normalizes the amount as it is typed. Each branch that rewrites the text starts another
        // pass through this watcher.
        getOutBoneNumInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String transferValue = editable.toString();
                // A leading "00" loses its first zero, e.g. "007" becomes "07". Deleting from the
                // Editable calls this method again, so it returns at once.
                if (transferValue.startsWith("00")) {
                    editable.delete(0, 1);
                    return;
                }

                // A lone "." is turned into "0." and the cursor is moved to the end.
                if (transferValue.contains(".") && editable.length() == 1) {
                    transferValue = "0" + transferValue;
                    getOutBoneNumInput.setText(transferValue);
                    getOutBoneNumInput.setSelection(transferValue.length());
                }
                // More than four decimals are cut back to four. For example, "1.23456" has a
                // 5-digit fraction, so one character is removed to give "1.2345". Text like "1."
                // splits into a single part and is left as it is.
                if (transferValue.contains(".") && editable.length() > 1) {
                    String[] split = transferValue.split("\\.");
                    if (split.length == 2) {
                        if (split[1].length() > 4) {
                            transferValue = transferValue.substring(0, transferValue.length() - (split[1].length() - 4));
                            getOutBoneNumInput.setText(transferValue);
                            getOutBoneNumInput.setSelection(transferValue.length());
                        }
                    }
                }
            }
        });

    }

    private void initView() {
        back = (RelativeLayout) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.title);
        tvRightOption = (TextView) findViewById(R.id.tv_right_option);
        nextBtn = (TextView) findViewById(R.id.next_btn);
        accountInput = (TextView) findViewById(R.id.account_input);
        getOutBoneNum = (TextView) findViewById(R.id.get_out_bone_num);
        getOutBoneNumInput = (EditText) findViewById(R.id.get_out_bone_num_input);
    }

    /**
     * Closes the screen when an event tagged "getBoneSuccess" with a String payload is delivered
     * to this activity.
     */
    @Subscriber(tag = "getBoneSuccess")
    private void getBoneSuccess(String tag) {
        finish();
    }
}
