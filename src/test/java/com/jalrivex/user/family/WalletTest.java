package com.jalrivex.user.family;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrivex.server.StubServer;
import com.jalrivex.user.R;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.mecircle.SuccessActivity;
import com.jalrivex.user.model.ui.activity.CreateCapitalAccountActivity;
import com.jalrivex.user.model.ui.activity.InOutInfoForMonthActivity;
import com.jalrivex.user.model.ui.activity.IntoCapitalActivity;
import com.jalrivex.user.model.ui.activity.IntoRecordDetailActivity;
import com.jalrivex.user.model.ui.activity.IntoRecordListActivity;
import com.jalrivex.user.model.ui.activity.SetPayPasswordActivity;
import com.jalrivex.user.model.ui.activity.SetPwdInviteActivity;
import com.jalrivex.user.model.ui.activity.ShopOperationInfoActivity;
import com.jalrivex.user.model.ui.activity.WalletWebViewActivity;
import com.jalrivex.user.model.ui.fragment.InOutInfoFragment;
import com.jalrivex.user.support.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The capital account (wallet): opening it, transferring bones in, the transfer records; the pay password. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Test
    public void openAccountTransferInAndReadRecords() {
        Backend.User user = FamilySupport.loggedIn();
        FamilySupport.ok(Constant.url_identity_verification, "realName", "李雷", "idNum", "110101199003071234",
                "securityCode", sentSecurityCode(user));

        CreateCapitalAccountActivity create = Robolectric.setupActivity(CreateCapitalAccountActivity.class);
        EditText email = create.findViewById(R.id.et_cca_email);
        EditText pwd = create.findViewById(R.id.et_cca_pwd);
        EditText again = create.findViewById(R.id.et_cca_pwd_again);
        email.setText("lilei@mail");
        ((EditText) create.findViewById(R.id.et_cca_v_code)).setText("123456");
        pwd.setText("135790");
        again.setText("135790");
        create.next(null);
        assertEquals("请输入正确邮箱地址", ShadowToast.getTextOfLatestToast());

        email.setText("lilei@mail.example");
        create.sendVCode(null);
        FamilySupport.until(() -> create.isSendVCode.get());
        ((EditText) create.findViewById(R.id.et_cca_v_code)).setText(Backend.smsCode("lilei@mail.example"));
        again.setText("13579");
        create.next(null);
        assertEquals("请再次输入6位数字支付密码", ShadowToast.getTextOfLatestToast());
        again.setText("135790");
        create.next(null);
        Intent wallet = FamilySupport.started(WalletWebViewActivity.class);
        String walletKey = wallet.getStringExtra("walletKey");
        assertEquals(walletKey, FamilySupport.ok(Constant.url_wallet_account).getJSONObject("data").getString("walletKey"));
        Robolectric.buildActivity(WalletWebViewActivity.class, wallet).setup();

        Intent into = new Intent().putExtra("canNum", "800");
        IntoCapitalActivity transfer = FamilySupport.open(IntoCapitalActivity.class, into.setClassName("com.jalrivex.user", IntoCapitalActivity.class.getName()));
        EditText num = transfer.findViewById(R.id.et_into_capital_num);
        num.setText("299");
        ((EditText) transfer.findViewById(R.id.et_into_capital_pwd)).setText("135790");
        transfer.next(null);
        assertEquals("请输入大于300数量", ShadowToast.getTextOfLatestToast());
        FamilySupport.tick();
        for (String bones : new String[]{"300", "450"}) {
            num.setText(bones);
            transfer.next(null);
            assertEquals("申请已提交", FamilySupport.started(SuccessActivity.class).getStringExtra("successTip"));
            FamilySupport.tick();
        }

        IntoRecordListActivity records = Robolectric.setupActivity(IntoRecordListActivity.class);
        RecyclerView rv = records.findViewById(R.id.rv);
        FamilySupport.until(() -> InvitationAuthFeedbackTest.textsOf(rv).contains("450")
                && InvitationAuthFeedbackTest.textsOf(rv).contains("300"));
        String firstId = FamilySupport.ok(Constant.url_transfer_record, "page", "1")
                .getJSONObject("data").getJSONArray("transferRecord").getJSONObject(0).getString("transferId");
        IntoRecordDetailActivity detail = Robolectric.buildActivity(IntoRecordDetailActivity.class, new Intent()
                .setClassName("com.jalrivex.user", IntoRecordDetailActivity.class.getName()).putExtra("intoId", firstId))
                .setup().get();
        FamilySupport.until(() -> InvitationAuthFeedbackTest.textsOf(detail.getWindow().getDecorView()).contains("转入数量：450肉骨头")
                && InvitationAuthFeedbackTest.textsOf(detail.getWindow().getDecorView()).contains("转入中"));
    }

    @Test
    public void payPasswordIsSetWithTheSmsCode() {
        Backend.User user = FamilySupport.loggedIn();
        SetPayPasswordActivity screen = Robolectric.setupActivity(SetPayPasswordActivity.class);
        EditText pwd = screen.findViewById(R.id.et_pwd);
        pwd.setText("24680");
        screen.next(null);
        assertEquals("密码不符合规则,6位数字", ShadowToast.getTextOfLatestToast());

        screen.sendVCode(null);
        FamilySupport.until(() -> screen.isSendVCode.get());
        ((EditText) screen.findViewById(R.id.et_re_pwd_v_code)).setText(Backend.smsCode(user.phone));
        pwd.setText("246801");
        screen.next(null);
        FamilySupport.until(screen::isFinishing);
        assertEquals("支付密码设置成功", ShadowToast.getTextOfLatestToast());
        FamilySupport.ok(Constant.url_check_pay_password);

        SetPwdInviteActivity login = Robolectric.setupActivity(SetPwdInviteActivity.class);
        ((EditText) login.findViewById(R.id.et_set_pwd_invite_pwd)).setText("12");
        FamilySupport.tick();
        login.next(null);
        assertEquals("密码不符合规则,6-20位数字或者字母", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void monthlyInAndOutOfAShopOpensTheMonth() {
        FamilySupport.loggedIn();
        // a shop (added as the staff do) where two bills are paid this month
        String shopId = String.valueOf(300000 + (System.nanoTime() % 100000));
        FamilySupport.ok(StubServer.baseUrl() + "stub/offline/add", "table", "offlineShops", "shopId", shopId,
                "shopName", "家庭店" + shopId, "shopPic", "", "cityId", "1", "areaId", "12", "areaName", "海淀区",
                "tradingAreaId", "121", "tradingAreaName", "中关村", "serverItemIds", "1", "shopPay", "1",
                "address", "知春路3号", "latitude", "39.98", "longitude", "116.33", "recommendServer", "洗澡",
                "averagePrice", "60", "isDirectSale", "1", "addTime", "2026-02-01 10:00:00");
        for (String price : new String[]{"136", "64"}) {
            String trade = FamilySupport.ok(Constant.url_shop_get_pre_order, "isPay", "true", "aliOrWx", "alipay",
                    "orderPrice", price, "shopId", shopId, "boneNum", "0", "cashNum", price)
                    .getJSONObject("data").getString("outTradeNo");
            FamilySupport.ok(Constant.url_shop_app_notify, "outTradeNo", trade, "isSuccess", "true");
        }

        // the takings tab (position 0) of the shop's operation screen, as the shop list opens it
        ShopOperationInfoActivity info = FamilySupport.open(ShopOperationInfoActivity.class, new Intent()
                .setClassName("com.jalrivex.user", ShopOperationInfoActivity.class.getName())
                .putExtra(ShopOperationInfoActivity.KEY_FROM_TYPE, 0).putExtra(ShopOperationInfoActivity.KEY_STORE_ID, shopId));
        RecyclerView[] rv = new RecyclerView[1];
        FamilySupport.until(() -> {
            for (android.support.v4.app.Fragment f : info.getSupportFragmentManager().getFragments()) {
                if (rv[0] == null && f instanceof InOutInfoFragment && f.getView() != null) {
                    rv[0] = f.getView().findViewById(R.id.rv_shop);
                }
            }
            return rv[0] != null && rv[0].findViewHolderForAdapterPosition(1) != null
                    && InvitationAuthFeedbackTest.textsOf(rv[0]).contains("200");
        });
        FamilySupport.tick();
        rv[0].findViewHolderForAdapterPosition(1).itemView.performClick();
        InOutInfoForMonthActivity month = FamilySupport.openStarted(InOutInfoForMonthActivity.class);
        TextView total = month.findViewById(R.id.text_view12);
        FamilySupport.until(() -> total.getText().toString().matches("200(\\.0+)?"));
    }

    private static String sentSecurityCode(Backend.User user) {
        FamilySupport.ok(Constant.url_send_security_code_by_user);
        return Backend.smsCode(user.phone);
    }
}
