/*
 * Shows a collar's recharge screen. The device id, picture and expiry date come from the
 * serialized binding passed in the starting intent. Two package rows and a payment-method row each
 * work as a single-choice group. The pay button starts a payment and saves a pay record through
 * the business request layer. Payment outcomes arrive as messages on the handler field, which
 * turns the status string into a toast.
 */
package com.jalrivex.user.mecircle;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.WhereDogModel;
import com.jalrivex.user.pay.PayResult;
import com.jalrivex.user.pay.PayUtils;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.DateUtil;
import com.jalrivex.user.util.DisplayImageOptionsUtils;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.comm.core.utils.ResFinder;

/**
 * 项圈充值
 */
public class CollarsRechargeActivity extends FDBaseActivity{
    /**
     * Collar binding passed in through the 'collars' extra; its device id, picture and expiry fill
     * the header views.
     */
    private WhereDogModel.DeviceBinds data;
    /**
     * Indicator view now visible in the package group. It starts as package 1's indicator, so the
     * first switch to package 2 hides it.
     */
    private View preKindChoice;
    /**
     * Same role for the payment-method group, starting on the Alipay indicator.
     */
    private View prePayKindChoice;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collars_recharge);
        initTopbar();
        initCollars();
        initView();
    }

    private void initView() {
        initKindView();
        initPayKindView();

    }

    private void initPayKindView() {
        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Builds the indicator id by name from the row's tag, e.g. tag "alipay" gives
                // "iv_pay_type_alipay", and searches only inside the clicked row.
                int id = ResFinder.getId("iv_pay_type_"+(String)v.getTag());
                View curView = v.findViewById(id);
                // Clicking the row whose indicator is already shown changes nothing, so the group
                // never drops to zero selections.
                if(!curView.equals(prePayKindChoice)){
                    curView.setVisibility(View.VISIBLE);
                    if(prePayKindChoice!=null){
                        prePayKindChoice.setVisibility(View.INVISIBLE);
                    }
                    prePayKindChoice = curView;
                }
            }
        };
        RelativeLayout aliPayRl = (RelativeLayout) findViewById(R.id.rl_pay_alipay);
        aliPayRl.setTag("alipay");
        aliPayRl.setOnClickListener(listener);
        prePayKindChoice = aliPayRl.findViewById(R.id.iv_pay_type_alipay);

    }

    private void initKindView() {
        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The tag is read as an Integer, so rows tagged 1 and 2 map to
                // iv_recharge_choose_1 and iv_recharge_choose_2.
                int id = ResFinder.getId("iv_recharge_choose_"+(Integer)v.getTag());
                View curView = v.findViewById(id);
                if(!curView.equals(preKindChoice)){
                    curView.setVisibility(View.VISIBLE);
                    if(preKindChoice!=null){
                        preKindChoice.setVisibility(View.INVISIBLE);
                    }
                    preKindChoice = curView;
                }
            }
        };
        RelativeLayout kindRl1 = (RelativeLayout) findViewById(R.id.rl_kind_1);
        kindRl1.setTag(1);
        kindRl1.setOnClickListener(listener);
        preKindChoice = kindRl1.findViewById(R.id.iv_recharge_choose_1);

        RelativeLayout kindRl2 = (RelativeLayout) findViewById(R.id.rl_kind_2);
        kindRl2.setTag(2);
        kindRl2.setOnClickListener(listener);
    }

    private void initCollars() {
        // Requires the starting intent to carry extras with a 'collars' entry; both the extras and
        // the cast result are used without null checks.
        data = (WhereDogModel.DeviceBinds) getIntent().getExtras().getSerializable("collars");
        TextView collarsIdTv = (TextView) findViewById(R.id.tv_pet_name);
        collarsIdTv.setText(getString(R.string.collars_id)+data.getDeviceId());
        CircleImageView photoCiv = (CircleImageView) findViewById(R.id.civ_photo);
        ImageLoader.getInstance().displayImage(data.getBigPic(), photoCiv, DisplayImageOptionsUtils.getDefaultImageOptions());
        TextView endTimeTv = (TextView) findViewById(R.id.tv_time);
        // The expiry time is formatted as year-month-day and appended to the end-time label.
        endTimeTv.setText(getString(R.string.end_time)+DateUtil.getFormatDateTime(data.getExpiredTime(), "yyyy-MM-dd"));

    }

    /**
     * 初始化顶部
     */
    private void initTopbar() {
        TextView titleTextView =(TextView) findViewById(R.id.title);
        titleTextView.setText("项圈充值");
        RelativeLayout backRl = (RelativeLayout) findViewById(R.id.back);
        backRl.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
            }
        });

    }

    /**
     * Handles what == 1 messages whose obj is the payment result string; any other code is
     * ignored.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
            case 1: {
                PayResult payResult = new PayResult((String) msg.obj);
                // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();

                // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
                if (TextUtils.equals(resultStatus, "9000")) {
                    Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                } else if(TextUtils.equals(resultStatus, "8000")){
                    Toast.makeText(mContext, "支付结果确认中", Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
                }

                break;
            }
            default:
                break;
            }
        };
    };

    public void onPayClick(View view){
        // The loading dialog opened here is closed by whichever of the three callbacks below runs.
        showLoadingCustomDialog();
        PayUtils.pay(this, handler, "项圈套餐", "一年（30M／月）", "60", "5456431213465");
        FDBusinessRequest.savePayRecord(mContext, "12313", "123123", "123123", "60", "60", "60套餐", "支付宝", "0", "0", new FDDataCallBack() {
			
			@Override
			public void onGetError(String error_code, String message) {
				dismissLoadingCustomDialog();
			}
			
			@Override
			public void onGetData(String resultStr) {
				dismissLoadingCustomDialog();
				PayUtils.pay(CollarsRechargeActivity.this, handler, "项圈套餐", "一年（30M／月）", "60", "5456431213465");
			}
			
			@Override
			public void onDismissDialog() {
				dismissLoadingCustomDialog();
			}
		});

    }
}
