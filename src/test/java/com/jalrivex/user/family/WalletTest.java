/*
 * Drives the wallet screens end to end under Robolectric against the stub server. Each test logs a
 * user in through FamilySupport, then taps views, fills fields and waits with FamilySupport.until
 * until the asynchronous replies land. The first test takes one user through the real-name check,
 * opening a capital account and moving the whole 500-bone balance in, then reads the transfer back
 * from the record list and its detail. The second sets a pay password with an SMS code and checks
 * the login-password rule on another screen. The third adds a shop with two paid bills and opens
 * that month's takings. Screens started by a tap are picked up afterwards with
 * FamilySupport.openStarted or started, so each tap must come before its lookup.
 */
package com.jalrivex.user.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalrivex.server.StubServer;
import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDMainActivity;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.mecircle.SuccessActivity;
import com.jalrivex.user.model.ui.activity.AuthenticationActivity;
import com.jalrivex.user.model.ui.activity.AuthenticationFinishActivity;
import com.jalrivex.user.model.ui.activity.CreateCapitalAccountActivity;
import com.jalrivex.user.model.ui.activity.InOutInfoForMonthActivity;
import com.jalrivex.user.model.ui.activity.IntoCapitalActivity;
import com.jalrivex.user.model.ui.activity.IntoRecordDetailActivity;
import com.jalrivex.user.model.ui.activity.IntoRecordListActivity;
import com.jalrivex.user.model.ui.activity.NewDogHouseActivity;
import com.jalrivex.user.model.ui.activity.SetPayPasswordActivity;
import com.jalrivex.user.model.ui.activity.SetPwdInviteActivity;
import com.jalrivex.user.model.ui.activity.ShopOperationInfoActivity;
import com.jalrivex.user.model.ui.activity.WalletWebViewActivity;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.model.ui.fragment.InOutInfoFragment;
import com.jalrivex.user.support.Backend;
import com.jalrivex.user.support.Ui;
import com.jalrivex.user.util.UserUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The capital account (wallet): real name, opening the account and transferring bones in from the wallet, the transfer
 * records; the pay password.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Test
    public void authenticateOpenTheAccountAndTransferBonesIn() {
        // The user is kept because the real-name screen's SMS code is later read from Backend by
        // this user's phone.
        Backend.User user = FamilySupport.loggedIn();
        // The reward gives the wallet 500 bones, which sets the bounds tested later: 299 is under
        // the minimum, 600 is over the balance, and the fill-all button writes 500.00.
        FamilySupport.ok(StubServer.baseUrl() + "stub/home/reward", "number", "500"); // the back office's reward

        // the wallet, from the me tab: 500 bones, enough to transfer into the capital account
        FDMainActivity main = Robolectric.setupActivity(FDMainActivity.class);
        // Child 4 of the bottom tabs is the me tab. Its bone entry exists only once the fragment's
        // view is inflated, which is why the next line waits for it.
        FamilySupport.tap(((RadioGroup) main.findViewById(R.id.bottom_tabs)).getChildAt(4));
        FamilySupport.until(() -> main.findViewById(R.id._fragment_me_bone) != null);
        FamilySupport.tap(main.findViewById(R.id._fragment_me_bone));
        NewDogHouseActivity wallet = FamilySupport.openStarted(NewDogHouseActivity.class);
        RecyclerView walletRows = wallet.findViewById(R.id.rv);
        // The transfer button sits in the adapter's header layout, not in a row, so it is reached
        // through BaseQuickAdapter.getHeaderLayout. Its label is awaited because it is set only
        // after the wallet data arrives.
        TextView exchange = ((BaseQuickAdapter<?, ?>) walletRows.getAdapter()).getHeaderLayout().findViewById(R.id.sum_exchange);
        FamilySupport.until(() -> "转入通证".equals(exchange.getText().toString()));

        // no real name yet: the real-name screen first, its id number checked before it is sent
        FamilySupport.tap(exchange);
        // Without a real name, the tap only opens a dialog, and its yes button leads on to the
        // real-name screen.
        FamilySupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_far_call_yes));
        AuthenticationActivity auth = FamilySupport.openStarted(AuthenticationActivity.class);
        ((EditText) auth.findViewById(R.id.et_auth_name)).setText("李雷");
        EditText card = auth.findViewById(R.id.et_auth_card);
        // Ten digits is too short for an id number, so the next tap ends in the id-number error
        // toast rather than a request.
        card.setText("1101011990");
        FamilySupport.tap(auth.findViewById(R.id.next_btn));
        assertEquals("身份证号码有误，请重新填写", ShadowToast.getTextOfLatestToast());
        FamilySupport.tap(auth.findViewById(R.id.exchange_send_v_code));
        // The code is read from Backend only after this flag is set, so it is the code this screen
        // has just asked for.
        FamilySupport.until(() -> auth.isSendVCode.get());
        ((EditText) auth.findViewById(R.id.et_auth_v_code)).setText(Backend.smsCode(user.phone));
        // An 18-character number ending in X passes the check.
        card.setText("11010119900307123X");
        FamilySupport.tap(auth.findViewById(R.id.next_btn));
        // On success the screen finishes, but the id number reaches the stored user info
        // asynchronously, so it is awaited separately.
        FamilySupport.until(auth::isFinishing);
        FamilySupport.until(() -> "11010119900307123X".equals(UserUtil.getUserInfo().getIdNum()));
        // A fresh AuthenticationFinishActivity reads the saved name. Only the first character is
        // checked.
        TextView realName = Robolectric.setupActivity(AuthenticationFinishActivity.class).findViewById(R.id.tv_auth_finish_name);
        assertTrue(realName.getText().toString().startsWith("李"));

        // no capital account yet: opening it, with a mail code and the account's pay password twice
        android.app.Dialog realNameDialog = ShadowDialog.getLatestDialog();
        FamilySupport.tap(exchange);
        // Without this wait, the yes button of the old dialog would be the one tapped.
        FamilySupport.until(() -> ShadowDialog.getLatestDialog() != realNameDialog);
        FamilySupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_far_call_yes));
        CreateCapitalAccountActivity create = FamilySupport.openStarted(CreateCapitalAccountActivity.class);
        EditText email = create.findViewById(R.id.et_cca_email);
        EditText again = create.findViewById(R.id.et_cca_pwd_again);
        // An address with nothing after the @ but a word fails the mail check. The other fields
        // are already filled, so the toast below comes from the mail alone.
        email.setText("lilei@mail");
        ((EditText) create.findViewById(R.id.et_cca_v_code)).setText("123456");
        ((EditText) create.findViewById(R.id.et_cca_pwd)).setText("135790");
        again.setText("135790");
        FamilySupport.tap(create.findViewById(R.id.next_btn));
        assertEquals("请输入正确邮箱地址", ShadowToast.getTextOfLatestToast());
        email.setText("lilei@mail.example");
        FamilySupport.tap(create.findViewById(R.id.exchange_send_v_code));
        FamilySupport.until(() -> create.isSendVCode.get());
        ((EditText) create.findViewById(R.id.et_cca_v_code)).setText(Backend.smsCode("lilei@mail.example"));
        // Five digits in the repeat field triggers the six-digit toast. Setting it back to 135790
        // then lets the account be created.
        again.setText("13579");
        FamilySupport.tap(create.findViewById(R.id.next_btn));
        assertEquals("请再次输入6位数字支付密码", ShadowToast.getTextOfLatestToast());
        again.setText("135790");
        FamilySupport.tap(create.findViewById(R.id.next_btn));
        // Success starts WalletWebViewActivity with the account's walletKey, and that key must
        // equal what url_wallet_account returns now.
        Intent account = FamilySupport.started(WalletWebViewActivity.class);
        assertEquals(account.getStringExtra("walletKey"),
                FamilySupport.ok(Constant.url_wallet_account).getJSONObject("data").getString("walletKey"));

        // the transfer: at least 300 bones, no more than the user holds ("全部" fills them in), with the account's
        // pay password; the bones leave the wallet
        FamilySupport.tap(exchange);
        // With a real name and an account in place, the same button now opens the transfer screen
        // directly, with no dialog.
        IntoCapitalActivity transfer = FamilySupport.openStarted(IntoCapitalActivity.class);
        EditText num = transfer.findViewById(R.id.et_into_capital_num);
        // 299 is one short of the 300 minimum, so the tap ends at the toast.
        num.setText("299");
        ((EditText) transfer.findViewById(R.id.et_into_capital_pwd)).setText("135790");
        FamilySupport.tap(transfer.findViewById(R.id.next_btn));
        assertEquals("请输入大于300数量", ShadowToast.getTextOfLatestToast());
        // 600 passes the minimum but exceeds the 500 held, so the screen shows its error tip
        // instead of a toast. Its confirm button then fills in the whole balance, formatted as
        // 500.00.
        num.setText("600");
        FamilySupport.tap(transfer.findViewById(R.id.next_btn));
        TextView error = transfer.findViewById(R.id.tv_into_capital_error_tip);
        FamilySupport.until(() -> "肉骨头不足".equals(error.getText().toString()));
        FamilySupport.tap(transfer.findViewById(R.id.confirm_btn));
        assertEquals("500.00", num.getText().toString());
        // Moving 500 out of 500 empties the wallet: the bone record endpoint's totalBone then has
        // a signum of 0.
        FamilySupport.tap(transfer.findViewById(R.id.next_btn));
        assertEquals("申请已提交", FamilySupport.started(SuccessActivity.class).getStringExtra("successTip"));
        assertEquals(0, FamilySupport.ok(Constant.url_boneRecord, "boneRecordId", "0").getJSONObject("data")
                .getBigDecimal("totalBone").signum());

        // A fresh record list loads its rows asynchronously, so the row is awaited by its count
        // before its state is checked.
        IntoRecordListActivity records = Robolectric.setupActivity(IntoRecordListActivity.class);
        RecyclerView rv = records.findViewById(R.id.rv);
        FamilySupport.until(() -> InvitationAuthFeedbackTest.textsOf(rv).contains("500.00肉骨头\n"));
        assertTrue(InvitationAuthFeedbackTest.textsOf(rv).contains("\n转入中\n")); // the row: count, time, state
        // Tapping the first row opens its detail, which is awaited until the count, the submitted
        // step and the in-progress state all show.
        FamilySupport.tap(rv.getChildAt(0));
        IntoRecordDetailActivity detail = FamilySupport.openStarted(IntoRecordDetailActivity.class);
        FamilySupport.until(() -> InvitationAuthFeedbackTest.textsOf(detail.getWindow().getDecorView()).contains("转入数量：500.00肉骨头")
                && InvitationAuthFeedbackTest.textsOf(detail.getWindow().getDecorView()).contains("申请已提交\n2")
                && InvitationAuthFeedbackTest.textsOf(detail.getWindow().getDecorView()).contains("转入中"));
    }

    @Test
    public void payPasswordIsSetWithTheSmsCode() {
        // The SMS code below is looked up by this user's phone.
        Backend.User user = FamilySupport.loggedIn();
        SetPayPasswordActivity screen = Robolectric.setupActivity(SetPayPasswordActivity.class);
        // The six-digit rule is shown on the screen from the start.
        assertTrue(Ui.withText(screen.getWindow().getDecorView(), "支付密码为6位数字").isShown());
        EditText pwd = screen.findViewById(R.id.et_pwd);
        // Five digits fails the local rule, so the toast appears before any code is needed.
        pwd.setText("24680");
        FamilySupport.tap(screen.findViewById(R.id.next_btn));
        assertEquals("密码不符合规则,6位数字", ShadowToast.getTextOfLatestToast());

        FamilySupport.tap(screen.findViewById(R.id.exchange_send_v_code));
        FamilySupport.until(() -> screen.isSendVCode.get());
        ((EditText) screen.findViewById(R.id.et_re_pwd_v_code)).setText(Backend.smsCode(user.phone));
        pwd.setText("246801");
        FamilySupport.tap(screen.findViewById(R.id.next_btn));
        // The screen finishes once the password is set, and only then is the success toast
        // asserted and the pay-password check endpoint called.
        FamilySupport.until(screen::isFinishing);
        assertEquals("支付密码设置成功", ShadowToast.getTextOfLatestToast());
        FamilySupport.ok(Constant.url_check_pay_password);

        // The login-password screen has its own rule, 6 to 20 digits or letters, so two characters
        // fail it.
        SetPwdInviteActivity login = Robolectric.setupActivity(SetPwdInviteActivity.class);
        ((EditText) login.findViewById(R.id.et_set_pwd_invite_pwd)).setText("12");
        FamilySupport.tap(login.findViewById(R.id.next_btn));
        assertEquals("密码不符合规则,6-20位数字或者字母", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void monthlyInAndOutOfAShopOpensTheMonth() {
        FamilySupport.loggedIn();
        // a shop (added as the staff do) where two bills are paid this month
        String shopId = String.valueOf(300000 + (System.nanoTime() % 100000));
        // The shop is written straight into the offlineShops table through the stub server, with a
        // full set of shop fields.
        FamilySupport.ok(StubServer.baseUrl() + "stub/offline/add", "table", "offlineShops", "shopId", shopId,
                "shopName", "家庭店" + shopId, "shopPic", "", "cityId", "1", "areaId", "12", "areaName", "海淀区",
                "tradingAreaId", "121", "tradingAreaName", "中关村", "serverItemIds", "1", "shopPay", "1",
                "address", "知春路3号", "latitude", "39.98", "longitude", "116.33", "recommendServer", "洗澡",
                "averagePrice", "60", "isDirectSale", "1", "addTime", "2026-02-01 10:00:00");
        // The two bills, 136 and 64, add up to 200, the total awaited both on the list and on the
        // month screen.
        for (String price : new String[]{"136", "64"}) {
            // Each bill is a paid pre-order taken wholly in cash, with boneNum 0 and cashNum equal
            // to the price. Its outTradeNo is then reported as paid through the notify endpoint.
            String trade = FamilySupport.ok(Constant.url_shop_get_pre_order, "isPay", "true", "aliOrWx", "alipay",
                    "orderPrice", price, "shopId", shopId, "boneNum", "0", "cashNum", price)
                    .getJSONObject("data").getString("outTradeNo");
            FamilySupport.ok(Constant.url_shop_app_notify, "outTradeNo", trade, "isSuccess", "true");
        }

        // the takings tab (position 0) of the shop's operation screen, as the shop list opens it
        ShopOperationInfoActivity info = FamilySupport.open(ShopOperationInfoActivity.class, new Intent()
                .setClassName("com.jalrivex.user", ShopOperationInfoActivity.class.getName())
                .putExtra(ShopOperationInfoActivity.KEY_FROM_TYPE, 0).putExtra(ShopOperationInfoActivity.KEY_STORE_ID, shopId));
        // A one-element array, so that the lambda can keep the list once it finds it.
        RecyclerView[] rv = new RecyclerView[1];
        FamilySupport.until(() -> {
            // The takings fragment and its view appear only after the activity adds them. The
            // first InOutInfoFragment that has a view supplies the list.
            for (android.support.v4.app.Fragment f : info.getSupportFragmentManager().getFragments()) {
                if (rv[0] == null && f instanceof InOutInfoFragment && f.getView() != null) {
                    rv[0] = f.getView().findViewById(R.id.rv_shop);
                }
            }
            // The wait ends only when adapter position 1 is bound and the list shows 200, so the
            // click below has a bound row to hit.
            return rv[0] != null && rv[0].findViewHolderForAdapterPosition(1) != null
                    && InvitationAuthFeedbackTest.textsOf(rv[0]).contains("200");
        });
        FamilySupport.tick();
        // The row at adapter position 1 is the one that opens the month screen.
        rv[0].findViewHolderForAdapterPosition(1).itemView.performClick();
        InOutInfoForMonthActivity month = FamilySupport.openStarted(InOutInfoForMonthActivity.class);
        TextView total = month.findViewById(R.id.text_view12);
        // The total may carry trailing zeros, so 200, 200.0 and 200.00 all match.
        FamilySupport.until(() -> total.getText().toString().matches("200(\\.0+)?"));
    }

}
