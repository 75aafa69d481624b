/*
 * Checkout screen for buying one goods item, with a chosen spec and count, delivered to the
 * address it was opened with. It computes the total from spec price times count, fetches the bone
 * balance, and picks a default mode: 0 pays from bone, 1 goes to Alipay and 2 to WeChat. Bone
 * payment runs an auth step, a pay-password check, a six-digit password sheet and toBuy. If the
 * server answers BONE_IS_NOT_ENOUGH, the user picks a second mode and pay() charges the server's
 * bone/cny split. pay() creates a pre-order and stores out_trade_no; WeChat results arrive on the
 * "wxpay" event and Alipay results through mHandler, and both are reported with appNotify.
 */
package com.jalrivex.user.model.ui.activity;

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
import android.text.SpannableString;
import android.text.Spanned;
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
import com.jalrivex.user.databinding.ActivityNewPayOptionBinding;
import com.jalrivex.user.databinding.DialogInputPayPwdBinding;
import com.jalrivex.user.model.entity.BoneEntity;
import com.jalrivex.user.model.entity.GoodsEntity;
import com.jalrivex.user.model.entity.MyAddressEntity;
import com.jalrivex.user.model.entity.OrderDetailEntity;
import com.jalrivex.user.model.entity.OrderListEntity;
import com.jalrivex.user.model.entity.PayEntity;
import com.jalrivex.user.model.help.UserHelp;
import com.jalrivex.user.pay.PayResult;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.util.DialogUtils;
import com.jalrivex.user.util.DoubleUtil;
import com.jalrivex.user.util.RuleUtil;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.jalrivex.user.widget.LayoutPwdView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.Subscriber;

public class PayOptionActivity extends FDBaseActivity {
    /**
     * Bundle keys shared by openSefActivity, which writes the address and goods entity, and
     * onCreate, which reads them back.
     */
    static final String KEY_PAY_OPTION_P1 = "KEY_PAY_OPTION_P1";
    static final String KEY_PAY_OPTION_P2 = "KEY_PAY_OPTION_P2";
    ActivityNewPayOptionBinding mBinding;
    /**
     * Payment mode bound to the layout: 0 pays from the bone balance, 1 calls pay() with isWXpay
     * false (Alipay branch), 2 with isWXpay true (WeChat branch).
     */
    public ObservableInt selectPayType = new ObservableInt(0);
    /**
     * 未支持的话的  选择的支付方式
     */
    public ObservableInt secondSelectPayType = new ObservableInt(1);
    /**
     * Selected spec's return value times the goods count, left at 0 when the goods-level value is
     * empty or the spec value is not an integer.
     */
    private int returnForce;
    /**
     * Set only when toBuy answers BONE_IS_NOT_ENOUGH; once non-null, paySuccess reports payment
     * type 0 instead of selectPayType.
     */
    private OrderListEntity orderListEntity;
    /**
     * bone holds the formatted balance, sum the formatted order total, and morePay the part of sum
     * the balance does not cover.
     */
    public ObservableField<String> bone = new ObservableField<>("0");
    public ObservableField<String> sum = new ObservableField<>("0");
    public ObservableDouble morePay = new ObservableDouble(0);
    /**
     * Share of returnForce that matches the uncovered amount, truncated to int: returnForce 100,
     * sum 50 and morePay 20 give 100*20/50 = 40.
     */
    private int moreReturnForce;
    MyAddressEntity.AddressListEntity addressDef;
    GoodsEntity goodsEntity;
    /**
     * 调用微信支付
     */
    IWXAPI api;
    /**
     * Amounts sent by the last pay() call, plus the trade number from its pre-order response,
     * which every appNotify call reports against.
     */
    String boneCnt, cnyCnt, out_trade_no;

    /**
     * mContext is cast to FDBaseActivity, so callers must pass such an activity or the cast throws
     * ClassCastException.
     */
    public static void openSefActivity(Context mContext, MyAddressEntity.AddressListEntity addressDef,
                                       GoodsEntity goodsEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_PAY_OPTION_P1, addressDef);
        bundle.putSerializable(KEY_PAY_OPTION_P2, goodsEntity);
        ((FDBaseActivity) mContext).openActivity(PayOptionActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // WeChat API handle that pay() uses to send the PayReq built from the pre-order response.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");

        addressDef = (MyAddressEntity.AddressListEntity) getIntent().getSerializableExtra(KEY_PAY_OPTION_P1);
        goodsEntity = (GoodsEntity) getIntent().getSerializableExtra(KEY_PAY_OPTION_P2);

        // Total is count times the selected spec's price; for example 3 items at 12.5 give 37.5,
        // which is then formatted through RuleUtil.getBoneNumDecimal into sum.
        double sumDoble = goodsEntity.getSelectGoodsCount() *
                goodsEntity.getGoodsSpecsList().get(goodsEntity.getSelectGoodsTypeP()).getSpecsPrice();
        String money = String.valueOf(sumDoble);

        sum.set(RuleUtil.getBoneNumDecimal(money, false, 2, false));
        setStatusBarColor(Color.WHITE);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_pay_option);
        // Exposes the activity's observable fields and onClickAction to the layout's bindings.
        mBinding.setModeView(this);

        mBinding.topBar.title.setText("宠缘收银台");
        mBinding.topBar.topBarBg.setBackgroundResource(R.color.white);
        mBinding.topBar.backImg.setBackgroundResource(R.drawable.icon_back_black_2);
        mBinding.topBar.title.setTextColor(ContextCompat.getColor(this, R.color.text_dark));
        mBinding.topBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PayOptionActivity.this.onBackPressed();
            }
        });

        // The guard reads the goods-level value, but the product reads the selected spec's value;
        // a non-numeric spec value drops returnForce to 0 instead of crashing.
        if (!TextUtils.isEmpty(goodsEntity.getReturnForce())) {
            try {
                returnForce = Integer.parseInt(goodsEntity.getGoodsSpecsList().get(goodsEntity.getSelectGoodsTypeP()).getReturnForce()) * goodsEntity.getSelectGoodsCount();
            } catch (NumberFormatException e) {
                returnForce = 0;
            }
        }
        // Asynchronous: selectPayType keeps its initial 0 until the balance response or error
        // arrives.
        getCoin();
        //设置部分文字颜色
        SpannableString spanString = new SpannableString("优先使用“我的钱包”里的余额支付，余额不足以支付本订单时，再以其他方式换算补足差额。");
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_dark_1));
        spanString.setSpan(span, 42, 42, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.ivPayDes0.setText(spanString);

    }

    /**
     * Loads the bone balance and picks the default mode. An empty balance or one below 0.01 forces
     * mode 1. Otherwise morePay = sum - balance, so sum 37.50 with balance 10.00 gives 27.50. When
     * the balance covers the total, morePay is zero or negative and moreReturnForce stays unset. A
     * request error also falls back to mode 1.
     */
    private void getCoin() {
        FDNewRequest.getMyBone(new FDDataCallBack() {
            @Override
            public void onGetData(String data) {
                BoneEntity boneEntity = JSON.parseObject(data, BoneEntity.class);
                String cny = ((BoneEntity) boneEntity.data).getUserForce().getBoneCnt();
                if (!TextUtils.isEmpty(cny)) {
                    String boneDecimal = RuleUtil.getBoneNumDecimal(cny, false, 6, true);
                    bone.set(boneDecimal);
                }

                if (TextUtils.isEmpty(cny) || Double.parseDouble(cny) < 0.01) {
                    selectPayType.set(1);
                } else {
                    String boneDecimal = RuleUtil.getBoneNumDecimal(String.valueOf(cny), false, 2, true);
                    String morePayDecimal = RuleUtil.getBoneNumDecimal(String.valueOf(Double.parseDouble(sum.get()) -
                            Double.parseDouble(boneDecimal)), false, 2, false);
                    morePay.set(Double.valueOf(morePayDecimal));
                    if (morePay.get() > 0) {
                        // Only computed for a positive shortfall, so the division by sum follows a
                        // balance that did not cover the whole order.
                        moreReturnForce = (int) (returnForce * morePay.get() / Double.parseDouble(sum.get()));
                    }
                    selectPayType.set(0);
                }
            }

            @Override
            public void onGetError(String err_code, String description) {
                selectPayType.set(1);
                ToastUtils.showShort(description);
            }

            @Override
            public void onDismissDialog() {

            }
        });
    }

    /**
     * Click codes from the layout: 0 to 2 choose a mode and 3 submits. Choosing 0 is ignored while
     * the balance is empty or below 0.01. Submit is debounced with isFastDoubleClick. Mode 0 goes
     * through UserHelp.authPhoneOrIdentity with the tag "toBonePay", the same tag the toBonePay
     * subscriber listens on. Other modes pay the full sum with bone "0".
     */
    public void onClickAction(int v) {
        switch (v) {
            case 0:
                if (TextUtils.isEmpty(bone.get()) || Double.parseDouble(bone.get()) < 0.01) {
                } else {
                    selectPayType.set(0);
                }
                break;
            case 1:
                selectPayType.set(1);
                break;
            case 2:
                selectPayType.set(2);
                break;
            case 3:
                if (DoubleUtil.isFastDoubleClick()) {
                    return;
                }
                if (selectPayType.get() == 0) {
                    UserHelp.authPhoneOrIdentity((FDBaseActivity) mContext, "toBonePay");
                } else {
                    pay("0", sum.get(), selectPayType.get() == 2 ? true : false);
                }

                break;
        }
    }

    /**
     * Creates a pre-order with the receiver's name, phone, and address joined as
     * province+city+area+detail, plus goods id, count, spec and price. It records boneCnt and
     * cnyCnt for paySuccess, then hands the response to WeChat or Alipay.
     */
    public void pay(String bone, String cnyCntAll, boolean isWXpay) {
        showLoadingCustomDialog();
        boneCnt = bone;
        cnyCnt = RuleUtil.getBoneNumDecimal(cnyCntAll, false, 2, false);

        FDNewRequest.getPreOrder(addressDef.getName(),
                addressDef.getPhone(),
                addressDef.getProvince() + addressDef.getCity() + addressDef.getArea() + addressDef.getDetailedAddress(),
                String.valueOf(goodsEntity.getGoodsId()),
                String.valueOf(goodsEntity.getSelectGoodsCount()),
                goodsEntity.getGoodsSpecsList().get(goodsEntity.getSelectGoodsTypeP()).getGoodsSpecs(),
                String.valueOf(goodsEntity.getGoodsSpecsList().get(goodsEntity.getSelectGoodsTypeP()).getSpecsPrice()),
                boneCnt,
                cnyCnt,
                isWXpay, new FDDataCallBack() {
                    @Override
                    public void onGetData(String data) {
                        dismissLoadingCustomDialog();
                        PayEntity entity = JSON.parseObject(data, PayEntity.class);
                        // Kept in a field because the payment result comes back later, through
                        // mHandler or the "wxpay" event, and appNotify needs it then.
                        out_trade_no = ((PayEntity) entity.data).getOutTradeNo();
                        // Builds the WeChat request from the server's wxpay order info; any
                        // exception, such as missing order info, is logged and shown as a failure
                        // toast. The outcome arrives through wxpayResult.
                        if (isWXpay) {
                            try {
                                PayReq request = new PayReq();

                                request.appId = ((PayEntity) entity.data).getWxpayOrderInfo().getAppid();
                                request.partnerId = ((PayEntity) entity.data).getWxpayOrderInfo().getPartnerid();
                                request.prepayId = ((PayEntity) entity.data).getWxpayOrderInfo().getPrepayid();
                                request.nonceStr = ((PayEntity) entity.data).getWxpayOrderInfo().getNoncestr();
                                request.timeStamp = ((PayEntity) entity.data).getWxpayOrderInfo().getTimestamp();
                                request.nonceStr = ((PayEntity) entity.data).getWxpayOrderInfo().getNoncestr();
                                request.packageValue = "Sign=WXpay";
                                request.sign = ((PayEntity) entity.data).getWxpayOrderInfo().getSign();

                                api.sendReq(request);
                            } catch (Exception e) {
                                Log.e(TAG, e.getMessage() + "");
                                ToastUtils.showShort("支付失败");
                            }
                        } else {
                            // PayTask.pay blocks until Alipay finishes, so it runs on a new
                            // thread; its result string goes back to the main thread as message
                            // what=1, and the loading dialog stays up until mHandler dismisses it.
                            final String finalResultStr = ((PayEntity) entity.data).getAlipayOrderInfo();
                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {

                                    PayTask alipay = new PayTask(PayOptionActivity.this);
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

                    @Override
                    public void onGetError(String err_code, String description) {
                        dismissLoadingCustomDialog();
                        ToastUtils.showShort(description);
                    }

                    @Override
                    public void onDismissDialog() {

                    }
                });
    }

    /**
     * Bottom sheet with a six-digit password field, bottom padding of three quarters of the screen
     * height and a cancel button. A complete six-character input closes the sheet and calls
     * buyUseBone. The soft keyboard is toggled 500 ms after the sheet is shown.
     */
    public void bottomInputPwdDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_input_pay_pwd, null);
        DialogInputPayPwdBinding binding = DataBindingUtil.bind(view);
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();

        binding.clDialogBottomPay.setPadding(0, 0, 0, screenHeight * 3 / 4);

        binding.lpvDialogBottomPayPwd.setListener(new LayoutPwdView.SixPwdListener() {
            @Override
            public void onInputComplete(String password) {
                if (!TextUtils.isEmpty(password) && password.length() == 6) {
                    bottomSheetDialog.dismiss();
                    PayOptionActivity.this.buyUseBone(password);
                }
            }
        });

        binding.lpvDialogBottomPayPwd.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 500);

        binding.tvDialogBottomPayCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * Places the order paid with bone, sending the password with the same address and goods fields
     * as pay(). The response leads to one of three outcomes: a shortfall dialog, the detail
     * screen, or a toast with the server message.
     */
    private void buyUseBone(String password) {
        showLoadingCustomDialog();
        FDNewRequest.toBuy(
                addressDef.getName(),
                addressDef.getPhone(),
                addressDef.getProvince() + addressDef.getCity() + addressDef.getArea() + addressDef.getDetailedAddress(),
                String.valueOf(goodsEntity.getGoodsId()),
                String.valueOf(goodsEntity.getSelectGoodsCount()),
                goodsEntity.getGoodsSpecsList().get(goodsEntity.getSelectGoodsTypeP()).getGoodsSpecs(),
                String.valueOf(goodsEntity.getGoodsSpecsList().get(goodsEntity.getSelectGoodsTypeP()).getSpecsPrice()),
                password,
                new FDDataCallBack() {
                    @Override
                    public void onGetData(String data) {
                        dismissLoadingCustomDialog();
                        OrderDetailEntity orderDetailEntity = JSON.parseObject(data, OrderDetailEntity.class);
                        // Shortfall: the same response is parsed again as OrderListEntity to get
                        // the server's bone/cny split for the dialog. An Integer choice overwrites
                        // secondSelectPayType, which defaults to 1. pay() then charges that split,
                        // with WeChat only when the choice is 2.
                        if ("BONE_IS_NOT_ENOUGH".equals(orderDetailEntity.error_code)) {
                            orderListEntity = (OrderListEntity) JSON.parseObject(data, OrderListEntity.class).data;
                            String boneBuy = RuleUtil.getBoneNumDecimal(orderListEntity.getBoneCnt(), false, 2, true);
                            String cnyBuy = RuleUtil.getBoneNumDecimal(orderListEntity.getCnyCnt(), false, 2, false);
                            DialogUtils.selectPayWay(PayOptionActivity.this, boneBuy, cnyBuy,
                                    new DialogUtils.DataListener() {
                                        @Override
                                        public void getData(Object obj) {
                                            if (DoubleUtil.isFastDoubleClick()) {
                                                return;
                                            }
                                            if (obj instanceof Integer) {
                                                final int type = (int) obj;
                                                secondSelectPayType.set(type);
                                            }
                                            pay(orderListEntity.getBoneCnt(), orderListEntity.getCnyCnt(), secondSelectPayType.get() == 2 ? true : false);

                                        }
                                    });
                        } else if ("success".equals(orderDetailEntity.level)) {
                            // Bone alone covered the order, so the detail screen gets the full
                            // sum, "0" as the second amount, the current mode and 0 as the second
                            // mode.
                            PayDetailActivity.openSefActivity(PayOptionActivity.this,
                                    sum.get(),
                                    "0",
                                    selectPayType.get(),
                                    0,
                                    orderDetailEntity.data.getOrderDetail());
                        } else {
                            ToastUtils.showShort(orderDetailEntity.message);
                        }
                    }

                    @Override
                    public void onGetError(String err_code, String description) {
                        dismissLoadingCustomDialog();
                        ToastUtils.showShort(description);
                    }

                    @Override
                    public void onDismissDialog() {
                        dismissLoadingCustomDialog();
                    }
                });
    }

    /**
     * Created as a field on the thread that builds the activity, so the Alipay thread's message is
     * handled on that thread's looper. Status "9000" counts as success; any other status is
     * reported as failed with no callback.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    dismissLoadingCustomDialog();
                    PayResult payResult = new PayResult((String) msg.obj);
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        paySuccess(false);
                    } else {
                        FDNewRequest.appNotify(out_trade_no, "false", false, null);
                    }
                }
                break;
            }
        }
    };

    /**
     * Confirms a successful payment to the server, with isWei marking WeChat, then opens the
     * detail screen. When boneCnt is empty, it passes sum and "0" as the amounts; otherwise it
     * passes boneCnt and cnyCnt. The type is 0 after a shortfall split and selectPayType
     * otherwise. Errors only close the loading dialog.
     */
    private void paySuccess(boolean isWei) {
        showLoadingCustomDialog();
        FDNewRequest.appNotify(out_trade_no, "true", isWei, new FDDataCallBack() {
            @Override
            public void onGetData(String data) {
                dismissLoadingCustomDialog();
                OrderDetailEntity entity = JSON.parseObject(data, OrderDetailEntity.class);
                PayDetailActivity.openSefActivity(PayOptionActivity.this, "".equals(boneCnt) ? sum.get() : boneCnt,
                        "".equals(boneCnt) ? "0" : cnyCnt,
                        orderListEntity != null ? 0 : selectPayType.get(),
                        secondSelectPayType.get(),
                        entity.data.getGoodsOrder());
            }

            @Override
            public void onGetError(String err_code, String description) {
                dismissLoadingCustomDialog();
            }

            @Override
            public void onDismissDialog() {

            }
        });
    }

    /**
     * Receives the WeChat outcome posted under the tag "wxpay": true confirms through
     * paySuccess(true), false reports failure for out_trade_no.
     */
    @Subscriber(tag = "wxpay")
    private void wxpayResult(boolean is_wx_pay) {
        if (is_wx_pay) {
            paySuccess(true);
        } else {
            FDNewRequest.appNotify(out_trade_no, "false", true, null);
        }
    }

    /**
     * Runs only while the stored balance is non-empty and non-zero. A successful password check
     * opens the password sheet. The error code NO_PASSWORD offers SetPayPasswordActivity, and any
     * other error is shown as a toast.
     */
    @Subscriber(tag = "toBonePay")
    private void toBonePay(String bone) {
        //判断用户是否设置过支付密码
        if (!TextUtils.isEmpty(this.bone.get()) && Double.parseDouble(this.bone.get()) != 0) {
            showLoadingCustomDialog();
            FDNewRequest.check_pay_password(new FDDataCallBack() {
                @Override
                public void onGetData(String data) {
                    dismissLoadingCustomDialog();
                    bottomInputPwdDialog();
                }

                @Override
                public void onGetError(String err_code, String description) {
                    dismissLoadingCustomDialog();
                    if ("NO_PASSWORD".equals(err_code)) {
                        DialogUtils.centerMiddleTwoBtnDialog(PayOptionActivity.this,
                                "设置支付密码",
                                "取消",
                                "尚未设置支付密码，是否现在设置？",
                                "为了您的肉骨头的安全，设置支付密码后才可\n以支付肉骨头。",
                                new DialogUtils.DialogClickListener() {
                                    @Override
                                    public void onItemClick(int id) {
                                        switch (id) {
                                            // Only the confirm button's id opens the password
                                            // setup screen; any other id does nothing here.
                                            case R.id.tv_dialog_far_call_yes:
                                                SetPayPasswordActivity.openSefActivity(PayOptionActivity.this, true);
                                                break;
                                        }

                                    }
                                });
                    } else {
                        ToastUtils.showShort(description);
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
