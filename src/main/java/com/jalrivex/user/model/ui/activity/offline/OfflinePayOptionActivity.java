/*
 * Cashier screen for an offline shop order: it pays with the user's bone balance, Alipay or WeChat
 * Pay. onCreate parses the order as OfflinePayParam JSON and calls getCoin to fetch the balance,
 * which chooses the default method and the extra cash amount. A bone payment runs through the
 * "toBonePay" event, a pay-password check, a six-digit password dialog and buyUseBone. When the
 * balance is short, buyUseBone falls back to pay() for the bones plus cash. pay() stores
 * out_trade_no from the pre-order. The Alipay Handler or the "wxpay" event later uses it to report
 * the result through appNotify. paySuccess then opens the result screen.
 */
package com.jalrivex.user.model.ui.activity.offline;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableDouble;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityOfflinePayOptionBinding;
import com.jalrivex.user.databinding.DialogInputPayPwdBinding;
import com.jalrivex.user.model.entity.BaseEntity;
import com.jalrivex.user.model.entity.BoneEntity;
import com.jalrivex.user.model.entity.OfflinePayParam;
import com.jalrivex.user.model.entity.OfflinePayResultEntity;
import com.jalrivex.user.model.entity.PayEntity;
import com.jalrivex.user.model.entity.ShopOrderEntity;
import com.jalrivex.user.model.help.UserHelp;
import com.jalrivex.user.model.ui.activity.SetPayPasswordActivity;
import com.jalrivex.user.pay.PayResult;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.request.FDOfflineRequest;
import com.jalrivex.user.util.DialogUtils;
import com.jalrivex.user.util.DoubleUtil;
import com.jalrivex.user.util.RuleUtil;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.volley.http.FDBaseDataCallBack;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.jalrivex.user.widget.LayoutPwdView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.Subscriber;

public class OfflinePayOptionActivity extends FDBaseActivity {
    private OfflinePayParam payOrderEntity;
    ActivityOfflinePayOptionBinding mBinding;
    /**
     * Chosen method as set by onClickAction: 0 bones, 1 Alipay, 2 WeChat; confirming with 0 takes
     * the bone-password path.
     */
    public ObservableInt selectPayType = new ObservableInt(0);
    /**
     * Method for the cash part after a bone shortfall; it starts at 1 (Alipay), and 2 means WeChat
     * in buyUseBone.
     */
    public ObservableInt secondSelectPayType = new ObservableInt(1);
    public ObservableField<String> bone = new ObservableField<>("0"); //肉骨头
    public ObservableField<String> sum = new ObservableField<>("0"); //支付总价
    public ObservableDouble morePay = new ObservableDouble(0); //多余需要支付人民币
    private ShopOrderEntity orderEntity;
    //直接微信或者支付宝支付的参数
    String cnyCnt, boneCnt, info, out_trade_no;
    /**
     * WeChat API used by pay() to send the payment request.
     */
    IWXAPI api;
    static final String KEY_PAY_OPTION_P1 = "KEY_PAY_OPTION_P1";

    /**
     * The context must be an FDBaseActivity or the cast fails; info is the OfflinePayParam JSON
     * that onCreate parses.
     */
    public static void openSefActivity(Context context, String info) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PAY_OPTION_P1, info);
        ((FDBaseActivity) context).openActivity(OfflinePayOptionActivity.class, bundle);
    }

    private int returnForce;
    private int moreReturnForce;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        info = getIntent().getStringExtra(KEY_PAY_OPTION_P1);
        payOrderEntity = JSON.parseObject(info, OfflinePayParam.class);
        String payPrice = payOrderEntity.getPayPrice();
        if (!TextUtils.isEmpty(payPrice)) {
            // Works out to payPrice × 5, truncated toward zero. For example, "60" gives 60 × 0.3 ×
            // 500 / 30 = 300, and "0.19" gives 0.95, which becomes 0.
            returnForce = (int) (Double.parseDouble(payPrice) * 0.3 * 500.0 / 30.0);
        }
        // Total to pay is the order price with two decimals; pay(), getCoin and moreReturnForce
        // all read it as a string.
        sum.set(RuleUtil.getBoneNumDecimal(payPrice, false, 2, false));
        setStatusBarColor(Color.WHITE);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_offline_pay_option);
        mBinding.setModeView(this);
        mBinding.topBar.title.setText("宠缘收银台");
        mBinding.topBar.topBarBg.setBackgroundResource(R.color.white);
        mBinding.topBar.backImg.setBackgroundResource(R.drawable.icon_back_black_2);
        mBinding.topBar.title.setTextColor(ContextCompat.getColor(this, R.color.text_dark));
        mBinding.topBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // Asynchronous; selectPayType keeps its initial 0 until the balance reply or error
        // arrives.
        getCoin();


        SpannableString ss = new SpannableString("优先使用“我的钱包”里的余额支付，余额不足以支付本订单时，再以其他方式换算补足差额。");
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_dark_1)), 42, 42, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.ivPayDes0.setText(ss);
    }


    /**
     * 获取肉骨头数量
     */
    private void getCoin() {
        FDNewRequest.getMyBone(new FDDataCallBack() {
            @Override
            public void onGetData(String data) {
                // The balance is shown with six decimals.
                BoneEntity entity = (BoneEntity) JSON.parseObject(data, BoneEntity.class).data;
                String boneCnt = entity.getUserForce().getBoneCnt();
                if (!TextUtils.isEmpty(boneCnt)) {
                    //肉骨头数量
                    String decimal = RuleUtil.getBoneNumDecimal(boneCnt, false, 6, true);
                    bone.set(decimal);
                }
                // A missing balance or one below 0.01 cannot pay, so Alipay becomes the default.
                if (TextUtils.isEmpty(boneCnt) || Double.parseDouble(boneCnt) < 0.01) {
                    selectPayType.set(1);
                } else {
                    //肉骨头数量
                    String finalBone = RuleUtil.getBoneNumDecimal(String.valueOf(boneCnt), false, 2, true);
                    String finalSumStr = RuleUtil.calculateBigDecimalStr(sum.get(), finalBone, 2);
                    String moreStr = RuleUtil.getBoneNumDecimal(finalSumStr, false, 2, false);
                    morePay.set(Double.valueOf(moreStr));
                    if (morePay.get() > 0) {
                        // Scales returnForce by the share of the total paid in cash. For example,
                        // returnForce 300, morePay 20 and sum 60 give 100.
                        moreReturnForce = (int) (returnForce * morePay.get() / Double.parseDouble(sum.get()));
                    }
                    selectPayType.set(0);
                }
            }

            @Override
            public void onGetError(String exception, String data) {
                // A failed balance request falls back to Alipay.
                selectPayType.set(1);
            }

            @Override
            public void onDismissDialog() {
            }

        });

    }


    /**
     * Click entry for the layout: 0 to 2 select a method, and 3 confirms the payment.
     */
    public void onClickAction(int i) {
        switch (i) {
            case 0: //肉骨头支付
                // Bones can only be selected when the shown balance is at least 0.01.
                if (!TextUtils.isEmpty(bone.get()) && !(Double.parseDouble(bone.get()) < 0.01)) {
                    selectPayType.set(0);
                }
                break;
            case 1: //支付宝支付
                selectPayType.set(1);
                break;
            case 2: //微信支付
                selectPayType.set(2);
                break;
            case 3:
                // Ignores a repeated confirm within DoubleUtil's fast-click window.
                if (DoubleUtil.isFastDoubleClick())
                    return;
                if (selectPayType.get() == 0) {
                    //验证支付
                    UserHelp.authPhoneOrIdentity((FDBaseActivity) mContext, "toBonePay");
                } else {
                    // A cash-only payment sends 0 bones and the full total.
                    pay("0", sum.get(), selectPayType.get() == 2);
                }
                break;
        }
    }

    /**
     * 微信支付  支付宝支付
     */
    public void pay(String boneCnt, String sum, final boolean wxpay) {
        showLoadingCustomDialog();
        this.boneCnt = boneCnt;
        cnyCnt = RuleUtil.getBoneNumDecimal(sum, false, 2, false);
        FDOfflineRequest.getPreOrder(payOrderEntity.isPay(), wxpay, payOrderEntity.getOrderPrice(), payOrderEntity.getShopId(), this.boneCnt, cnyCnt, payOrderEntity.getServerInfoId(), payOrderEntity.getCnt(), new FDBaseDataCallBack() {
            @Override
            public void onGetData(String data) {
                dismissLoadingCustomDialog();
                PayEntity entity = (PayEntity) JSON.parseObject(data, PayEntity.class).data;
                // Kept for appNotify, which reports the result of this same trade.
                out_trade_no = entity.getOutTradeNo();
                if (wxpay) {
                    try {
                        //微信支付
                        PayReq req = new PayReq();
                        req.appId = entity.getWxpayOrderInfo().getAppid();
                        req.partnerId = entity.getWxpayOrderInfo().getPartnerid();
                        req.prepayId = entity.getWxpayOrderInfo().getPrepayid();
                        req.nonceStr = entity.getWxpayOrderInfo().getNoncestr();
                        req.timeStamp = entity.getWxpayOrderInfo().getTimestamp();
                        req.nonceStr = entity.getWxpayOrderInfo().getNoncestr();
                        // The package value is a fixed string, not a value taken from the server
                        // reply.
                        req.packageValue = "Sign=WXpay";
                        req.sign = entity.getWxpayOrderInfo().getSign();
                        api.sendReq(req);
                    } catch (Exception e) {
                        Log.e(TAG, "" + e.getMessage());
                        ToastUtils.showShort("支付失败");
                    }
                } else {
                    //支付宝支付
                    final String finalResultStr = entity.getAlipayOrderInfo();
                    // PayTask.pay blocks until Alipay returns, so it runs on its own thread and
                    // posts the result string to mHandler as message 1.
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(OfflinePayOptionActivity.this);
                            String result = alipay.pay(finalResultStr);
                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                    showLoadingCustomDialog();
                }
            }
        }.setActivity(this));

    }


    /***
     * 支付宝 支付结果
     */
    private Handler mHandler = new Handler() {
        // The Handler is created while the activity is built, so results run on that thread and
        // can touch the UI.
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    dismissLoadingCustomDialog();
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // Only Alipay status "9000" counts as success; any other status is reported as
                    // failed with no callback.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        paySuccess(false);
                    } else {
                        FDOfflineRequest.appNotify(out_trade_no, "false", null);
                    }
                    break;
                }
            }
        }
    };

    /**
     * 弹出底部框（输入六位的支付密码）
     * 即用户点击确认支付按钮后
     */
    public void bottomInputPwdDialog() {
        //1. 填充底部弹框的视图
        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_input_pay_pwd, null);
        DialogInputPayPwdBinding binding = DataBindingUtil.bind(v);
        //2. 初始化底部弹框，并设置视图内容
        final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(v);
        //3. 显示弹框
        dialog.show();
        //4. 底部留出四分之三屏高的内边距
        binding.clDialogBottomPay.setPadding(0, 0, 0, screenHeight * 3 / 4);
        binding.lpvDialogBottomPayPwd.setListener(new LayoutPwdView.SixPwdListener() {
            @Override
            public void onInputComplete(String pwdStr) {
                // Only a complete six-character password closes the dialog and starts the bone
                // payment.
                if (!TextUtils.isEmpty(pwdStr) && pwdStr.length() == 6) {
                    Log.e(TAG, "最后输入密码：******");
                    dialog.dismiss();
                    buyUseBone(pwdStr);
                }
            }
        });
        //5. 键盘弹出
        binding.lpvDialogBottomPayPwd.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 500);

        //在弹框取消按钮点击
        binding.tvDialogBottomPayCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * 调用肉骨头支付接口
     */
    private void buyUseBone(String pwd) {
        showLoadingCustomDialog();
        FDOfflineRequest.toBuy(payOrderEntity.isPay(), pwd, payOrderEntity.getPayPrice(), payOrderEntity.getOrderPrice(), payOrderEntity.getShopId(), payOrderEntity.getServerInfoId(), payOrderEntity.getCnt(), new FDBaseDataCallBack() {
            @Override
            public void onGetData(String data) {
                dismissLoadingCustomDialog();
                BaseEntity baseEntity = JSON.parseObject(data, BaseEntity.class);
                // Checks error_code before level, so a shortfall reply is handled even when its
                // level is not "success".
                if ("BONE_IS_NOT_ENOUGH".equals(baseEntity.error_code)) {
                    //肉骨头不足 ，实际需要支付的
                    orderEntity = (ShopOrderEntity) JSON.parseObject(data, ShopOrderEntity.class).data;
                    // Both amounts are formatted with two decimals for display only; pay() below
                    // gets the raw values from the server.
                    String boneNum = RuleUtil.getBoneNumDecimal(orderEntity.getBoneNum(), false, 2, true);
                    String cashNum = RuleUtil.getBoneNumDecimal(orderEntity.getCashNum(), false, 2, false); //转换成人民币的金额  保留两位
                    DialogUtils.selectPayWay(OfflinePayOptionActivity.this, boneNum, cashNum, new DialogUtils.DataListener() {
                        @Override
                        public void getData(Object data) {
                            if (DoubleUtil.isFastDoubleClick())
                                return;

                            // Only an Integer reply changes the cash method; any other value keeps
                            // the previous choice, which starts as Alipay.
                            if (data instanceof Integer) {
                                int value = (int) data;
                                secondSelectPayType.set(value);
                            }
                            //去人民币支付
                            pay(orderEntity.getBoneNum(), orderEntity.getCashNum(), secondSelectPayType.get() == 2);
                        }
                    });
                } else if ("success".equals(baseEntity.level)) {
                    OfflinePayResultEntity resultEntity = (OfflinePayResultEntity) JSON.parseObject(data, OfflinePayResultEntity.class).data;
                    OfflinePayResultActivity.openSefActivity(OfflinePayOptionActivity.this, resultEntity);
                } else {
                    ToastUtils.showShort(baseEntity.message);
                }
            }
        }.setActivity(OfflinePayOptionActivity.this));
    }


    /**
     * 支付成功
     */
    private void paySuccess(boolean wxpay) {
        showLoadingCustomDialog();
        // Tells the server the trade succeeded and opens the result screen with the data it
        // returns.
        FDOfflineRequest.appNotify(out_trade_no, "true", new FDBaseDataCallBack() {
            @Override
            public void onGetData(String data) {
                OfflinePayResultEntity resultEntity = (OfflinePayResultEntity) JSON.parseObject(data, OfflinePayResultEntity.class).data;
                OfflinePayResultActivity.openSefActivity(OfflinePayOptionActivity.this, resultEntity);
            }
        }.setActivity(this));
    }


    //微信支付监听
    @Subscriber(tag = "wxpay")
    private void wxpayResult(boolean success) {
        if (success) {
            paySuccess(true);
        } else {
            FDOfflineRequest.appNotify(out_trade_no, "false", null);
        }
    }

    /**
     * 去肉骨头支付
     */
    @Subscriber(tag = "toBonePay")
    private void toBonePay(String KEY) {
        // Runs only when the shown balance is non-empty and not zero; otherwise the event is
        // ignored.
        if (!TextUtils.isEmpty(bone.get()) && Double.parseDouble(bone.get()) != 0) {
            showLoadingCustomDialog();
            // A successful check means a password exists, so the input dialog opens; the error
            // "NO_PASSWORD" offers to set one.
            FDNewRequest.check_pay_password(new FDDataCallBack() {
                @Override
                public void onGetData(String data) {
                    dismissLoadingCustomDialog();
                    bottomInputPwdDialog();
                }

                @Override
                public void onGetError(String exception, String data) {
                    dismissLoadingCustomDialog();
                    //用户没有设置过支付密码
                    if ("NO_PASSWORD".equals(exception)) {
                        DialogUtils.centerMiddleTwoBtnDialog(OfflinePayOptionActivity.this, "设置支付密码", "取消",
                                "尚未设置支付密码，是否现在设置？",
                                "为了您的肉骨头的安全，设置支付密码后才可\n以支付肉骨头。",
                                new DialogUtils.DialogClickListener() {
                                    @Override
                                    public void onItemClick(int id) {
                                        // Only the confirm button opens SetPayPasswordActivity;
                                        // any other button just closes the dialog.
                                        if (id == R.id.tv_dialog_far_call_yes) {
                                            //设置密码
                                            SetPayPasswordActivity.openSefActivity(OfflinePayOptionActivity.this, true);
                                        }
                                    }
                                });
                    } else {
                        ToastUtils.showShort(data);
                    }

                }

                @Override
                public void onDismissDialog() {
                    dismissLoadingCustomDialog();
                }
            });

        }
    }


}
