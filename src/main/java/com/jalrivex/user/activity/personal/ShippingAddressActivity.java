/*
 * Shows and edits one shipping address. On create it fetches the saved address from the server and
 * fills the form. Tapping the region text opens SelectProvinceActivity, and the chosen
 * DistrictModel comes back through setDistrict on the EventBus tag "district". The save button
 * validates every input and builds an updated model. That model takes its city and region from the
 * picked district when one exists, or else from the fetched address. On a successful update it
 * posts true under "isShippingAddressFull" and closes.
 */
package com.jalrivex.user.activity.personal;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.DistrictModel;
import com.jalrivex.user.bean.ShippingAddressModel;
import com.jalrivex.user.parse.ShippingAddressParse;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.volley.http.FDDataCallBack;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ShippingAddressActivity extends FDBaseActivity {

    private EditText nameEdit;
    private EditText phoneEdit;
    private EditText addressDetailEdit;
    private TextView addressTv;
    private EditText zipCodeEdit;

    /**
     * Address parsed from the server reply. It stays null until a fetch returns data, and the save
     * path uses its city and region when no district has been picked.
     */
    private ShippingAddressModel preShippingAddressModel;
    /**
     * Rebuilt on each save from the trimmed inputs and then sent to updateShippingAddress.
     */
    private ShippingAddressModel editShippingAddressModel;

    /**
     * Set only by setDistrict. While it is null, saving reuses the region of the fetched address.
     */
    private DistrictModel district;

    /**
     * Trimmed snapshots of the form, refreshed by getInputInfo at the start of every checkInfo
     * call.
     */
    private String nameInput;
    private String phoneInput;
    private String addressDetailInput;
    private String addressInput;
    private String zipCodeInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shipping_address);

        initTopbar();
        initView();
        // Runs after initView because showInfo writes into the views that initView looks up.
        getData();
    }

    private void getData() {
        showLoadingCustomDialog();
        FDBusinessRequest.getShippingAddress(new FDDataCallBack() {
            @Override
            public void onGetData(String data) {
                dismissLoadingCustomDialog();
                // A null reply leaves the form empty and preShippingAddressModel null.
                if (data != null) {
                    preShippingAddressModel = ShippingAddressParse.parseShippingAddress(data);
                    showInfo();
                }
            }

            @Override
            public void onGetError(String errorCode, String msg) {
                dismissLoadingCustomDialog();
                // isNetworkConnected is inherited from the base activity, so no toast appears
                // while offline.
                if (isNetworkConnected)
                    ToastUtils.showShort(msg);
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }

    private void showInfo() {
        nameEdit.setText(preShippingAddressModel.getConsignee());
        phoneEdit.setText(preShippingAddressModel.getPhone());
        addressDetailEdit.setText(preShippingAddressModel.getDetailedAddress());
        // City and region are joined with no separator, so city "A" and region "B" show as "AB".
        // checkInfo's "region not chosen" test only needs this text to be non-empty.
        addressTv.setText(preShippingAddressModel.getCity() + preShippingAddressModel.getRegion());
        zipCodeEdit.setText(preShippingAddressModel.getPostcodes());
    }

    /**
     * 设置标题栏
     */
    private void initTopbar(){

        TextView title = (TextView) findViewById(R.id.title);
        title.setText("我的收货地址");
        RelativeLayout left = (RelativeLayout) findViewById(R.id.back);
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShippingAddressActivity.this.finish();
                ShippingAddressActivity.this.overridePendingTransition(R.anim.push_left_in,R.anim.push_right_out);
            }
        });

        TextView right = (TextView) findViewById(R.id.tv_right_option);
        right.setText("保存");
        findViewById(R.id.right_potion).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkInfo()){
                    // A picked district takes precedence: getcName gives the city, getName gives
                    // the region, and the full address is the shown region text plus the detail
                    // text.
                    if(district != null){
                        editShippingAddressModel = new ShippingAddressModel(nameInput,
                                phoneInput,
                                district.getcName(),
                                district.getName(),
                                addressDetailInput,
                                zipCodeInput,
                                addressInput + addressDetailInput);
                    }else if(preShippingAddressModel != null){
                        editShippingAddressModel = new ShippingAddressModel(nameInput,
                                phoneInput,
                                preShippingAddressModel.getCity(),
                                preShippingAddressModel.getRegion(),
                                addressDetailInput,
                                zipCodeInput,
                                preShippingAddressModel.getCity() + preShippingAddressModel.getRegion() + addressDetailInput);
                    }
                    // Runs even when neither branch above built a new model.
                    showLoadingCustomDialog();
                    FDBusinessRequest.updateShippingAddress(editShippingAddressModel, new FDDataCallBack() {
                        @Override
                        public void onGetData(String data) {
                            dismissLoadingCustomDialog();
                            // Tells any subscriber on this tag that the address is now filled in.
                            EventBus.getDefault().post(true,"isShippingAddressFull");
                            finish();
                        }

                        @Override
                        public void onGetError(String errorCode, String msg) {
                            dismissLoadingCustomDialog();
                            if (isNetworkConnected)
                                ToastUtils.showShort(msg);
                        }

                        @Override
                        public void onDismissDialog() {
                            dismissLoadingCustomDialog();
                        }
                    });
                }
            }
        });
    }

    private void initView() {
        nameEdit = (EditText) findViewById(R.id.edit_name);
        phoneEdit = (EditText) findViewById(R.id.edit_phone);
        addressDetailEdit = (EditText) findViewById(R.id.edit_address_detail);
        addressDetailEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                    // Scans the whole field on each edit. If any character is flagged, the last
                    // accepted text is restored and the cursor moves to the end; otherwise the
                    // current text becomes the new accepted text. The restoring setText fires this
                    // watcher again, but the restored text has no flagged character, so it only
                    // reassigns beforeText and stops.
                    String textDetail = addressDetailEdit.getText().toString();
                   Boolean isEm= false;
                    for (int i = 0; i < textDetail.length(); i++) {
                        char hs = textDetail.charAt(i);
                       if(isEmojiCharacter(hs))
                       {
                           isEm=true;
                           break;
                       }
                    }
            if(isEm)
                    {
                        addressDetailEdit.setText(beforeText);
                        addressDetailEdit.setSelection(beforeText.length());

                    }else
                    {
                        beforeText=addressDetailEdit.getText().toString();
                    }
                }


        });
        addressTv = (TextView) findViewById(R.id.tv_address);
        addressTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker with an empty DistrictModel and "from" set to 3.
                DistrictModel model = new DistrictModel();

                Bundle bundle = new Bundle();
                bundle.putInt("from",3);
                bundle.putSerializable("district",model);
                openActivity(SelectProvinceActivity.class,bundle);
            }
        });
        zipCodeEdit = (EditText) findViewById(R.id.edit_zip_code);



    }
    /**
     * Last accepted detail text. It starts empty, and showInfo's setText fires the watcher, which
     * moves the server text in here.
     */
    String beforeText="";
    /**
     * Checks the fields in order and toasts only the first failure. It returns true only when
     * name, phone, region, detail and zip all pass.
     */
    private boolean checkInfo() {
        getInputInfo();
        if (TextUtils.isEmpty(nameInput)) {
            ToastUtils.showShort("收货人不能为空");
        } else if (TextUtils.isEmpty(phoneInput)) {
            ToastUtils.showShort("手机号码不能为空");
        } else if (!isMobileNO(phoneInput)) {
            ToastUtils.showShort("手机号码有误");
        } else if (TextUtils.isEmpty(addressInput)) {
            ToastUtils.showShort("地区未选择");
        } else if (TextUtils.isEmpty(addressDetailInput)) {
            ToastUtils.showShort("详细地址不能为空");
        } else if (TextUtils.isEmpty(zipCodeInput)) {
            ToastUtils.showShort("邮政编码不能为空");
        } else if (!isZipCode(zipCodeInput)) {
            ToastUtils.showShort("邮政编码有误");
        } else
            return true;
        return false;
    }

    private void getInputInfo() {
        nameInput = nameEdit.getText().toString().trim();
        phoneInput = phoneEdit.getText().toString().trim();
        addressDetailInput = addressDetailEdit.getText().toString().trim();
        addressInput = addressTv.getText().toString().trim();
        zipCodeInput = zipCodeEdit.getText().toString().trim();
    }

    public static boolean isZipCode(String inputString) {
        // Six digits, and the first one is not zero: "100000" passes, while "012345" and "10000"
        // fail.
        Pattern p = Pattern.compile("^[1-9][0-9]{5}$");
        Matcher m = p.matcher(inputString);
        return m.matches();
    }

    /*验证手机号码*/
    public static boolean isMobileNO(String mobiles) {
        // Eleven digits in total: a three-digit prefix and then eight more. 13x, 14x, 17x and 18x
        // accept any third digit, and 15x accepts any digit except 4. So "15812345678" passes,
        // while "15412345678" and "16012345678" fail.
        Pattern p = Pattern
                .compile("^((13[0-9])|(14[0-9])|(15[^4,\\D])|(17[0-9])|(18[0-9]))\\d{8}$");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    @Subscriber(tag="district")
    public void setDistrict(DistrictModel district){
        this.district = district;
        // Shows the city name joined directly with the district name, matching the format used in
        // showInfo.
        addressTv.setText(district.getcName() + district.getName());
    }

    /**
     * Because && binds tighter than ||, this is true for control characters below 0x20 other than
     * NUL, tab, LF and CR, and for every char from 0xD800 up, which includes surrogate halves. For
     * example, 'A' gives false, tab gives false and 0xD83D gives true.
     */
    private static boolean isEmojiCharacter(char codePoint) {
        return (codePoint != 0x0) &&
                (codePoint != 0x9) &&
                (codePoint != 0xA) &&
                (codePoint != 0xD) &&
                ((codePoint < 0x20) || (codePoint > 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) ||
                ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
    }
}
