/*
 * Drives the phone-binding, mail-binding and WeChat login screens under Robolectric against
 * Backend, which the setup method starts before each test. Each test fills views found by id and
 * clicks. It then checks a toast, the next started activity, or the user record read back from
 * Backend with a user-detail request. The recursive showsAnEmptyText helper walks a view tree to
 * find a visible text view with neither text nor hint. Consecutive clicks on one screen are
 * separated by RegisterTest.pause so the second tap is not dropped as a double tap.
 */
package com.jalrivex.user.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDLoginActivity;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.mecircle.AccountBindingActivity;
import com.jalrivex.user.mecircle.BindingPhoneActivity;
import com.jalrivex.user.mecircle.MailVerificationActivity;
import com.jalrivex.user.support.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Bind a phone, bind a device by mail verification; WeChat sign-in reports that it could not complete. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    @Before
    public void startBackEnd() throws InterruptedException {
        // Backend has to be running before any screen is created, because a screen's first request
        // goes to it.
        Backend.start();
        // Sleeps past the double-tap window, so no tap from an earlier test can swallow this
        // test's first click.
        RegisterTest.pause();
    }

    @Test
    public void bindNewPhoneWithGeeTestCode() throws Exception {
        // registerAndLogin gives a logged-in user whose phone is already registered, which the
        // first attempt below relies on.
        Backend.User user = Backend.registerAndLogin();
        String newPhone = Backend.newPhone();
        BindingPhoneActivity screen = Robolectric.setupActivity(BindingPhoneActivity.class);
        EditText phone = screen.findViewById(R.id.et_bind_phone_input);
        phone.setText(user.phone);
        screen.findViewById(R.id.exchange_send_v_code).performClick();
        // The user's own phone is tried first, so sending a code must be refused with the
        // already-registered toast before the fresh number is used.
        Backend.until(() -> "该手机号已被注册".equals(ShadowToast.getTextOfLatestToast()));

        phone.setText(newPhone);
        RegisterTest.pause();
        screen.findViewById(R.id.exchange_send_v_code).performClick();
        // isSendVCode is awaited first, so the code typed next was issued for newPhone.
        Backend.until(screen.isSendVCode::get);
        ((EditText) screen.findViewById(R.id.et_bind_v_code_input)).setText(Backend.smsCode(newPhone));
        RegisterTest.pause();
        screen.findViewById(R.id.next_btn).performClick();
        // The screen finishing marks the bind; the phone is then checked in the server's user
        // record, not in the UI.
        Backend.until(screen::isFinishing);
        JSONObject me = Backend.post(Constant.URL_User_Get_User_Detail_By_UserId, "userId", user.userId)
                .getJSONObject("data");
        assertEquals(newPhone, me.getString("phone"));
    }

    /** Some text view under the root is shown with neither a word nor a hint. */
    static boolean showsAnEmptyText(View root) {
        // A text view counts only when it is shown, has zero length, and its hint is null or
        // empty, so an empty input that shows a hint does not count.
        if (root instanceof TextView && root.isShown() && ((TextView) root).length() == 0
                && (((TextView) root).getHint() == null || ((TextView) root).getHint().length() == 0)) {
            return true;
        }
        // Depth-first over the children; the loop condition also rejects views that are not
        // ViewGroups, so a leaf ends with false.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (showsAnEmptyText(((ViewGroup) root).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void bindDeviceByMailAndMalformedMailIsRefused() throws Exception {
        Backend.registerAndLogin();
        AccountBindingActivity account = Robolectric.buildActivity(AccountBindingActivity.class,
                new Intent().putExtra("deviceId", "86001234")).setup().get();
        EditText mail = account.findViewById(R.id.mail_input);
        ((EditText) account.findViewById(R.id.account_input)).setText("walker");
        ((EditText) account.findViewById(R.id.blockChain_pwd_input)).setText("123456");
        ((EditText) account.findViewById(R.id.blockChain_pwd_re_input)).setText("123465");
        // The confirmation differs from the password in two digits and the mail has no @. The
        // first click therefore shows which rule is checked first: the mismatch toast must come
        // before the mail-format toast.
        mail.setText("walker.example.com");
        account.findViewById(R.id.next_btn).performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        ((EditText) account.findViewById(R.id.blockChain_pwd_re_input)).setText("123456");
        RegisterTest.pause();
        account.findViewById(R.id.next_btn).performClick();
        assertEquals("请输入正确的邮箱地址", ShadowToast.getTextOfLatestToast());
        // After the mail refusal, no visible text view may be left blank without a hint.
        assertFalse(showsAnEmptyText(account.getWindow().getDecorView()));

        mail.setText("walker@example.com");
        RegisterTest.pause();
        account.findViewById(R.id.next_btn).performClick();
        // A valid mail makes the screen start MailVerificationActivity; that started intent is
        // reused to build the next screen with its extras.
        Backend.until(() -> shadowOf(account).peekNextStartedActivity() != null);
        Intent next = shadowOf(account).getNextStartedActivity();
        assertEquals(MailVerificationActivity.class.getName(), next.getComponent().getClassName());

        MailVerificationActivity verify = Robolectric.buildActivity(MailVerificationActivity.class, next).setup().get();
        ((EditText) verify.findViewById(R.id.verification_code_input)).setText(Backend.smsCode("walker@example.com"));
        verify.findViewById(R.id.next_btn).performClick();
        Backend.until(() -> shadowOf(verify).peekNextStartedActivity() != null);
        // Success is read from the successTip extra of the activity started next, not from a
        // toast.
        assertEquals("绑定成功", shadowOf(verify).getNextStartedActivity().getExtras().getString("successTip"));
    }

    @Test
    public void weChatSignInReportsItCouldNotComplete() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Installing a package named com.tencent.mm in the shadow package manager makes the login
        // screen see WeChat as installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        FDLoginActivity login = Robolectric.setupActivity(FDLoginActivity.class);
        login.findViewById(R.id.activity_login_weixin_btn).performClick();
        Backend.until(() -> "授权失败".equals(ShadowToast.getTextOfLatestToast()));
        // The login screen stays open after the failure toast.
        assertTrue(!login.isFinishing());
    }
}
