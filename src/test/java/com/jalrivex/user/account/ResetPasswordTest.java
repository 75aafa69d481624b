/*
 * Resets a registered user's password through two flows, the find-password screens and the reset
 * screen. Each is then proved with RegisterTest.canLogIn: the old password must fail and the new
 * one succeed. The find screen forwards to FDUserRegistActivity, the same screen that registration
 * uses, which requests a code as it opens. The second flow gets its code through the send button
 * and isSendVCode instead.
 */
package com.jalrivex.user.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDFindPwdInputPhoneActivity;
import com.jalrivex.user.activity.FDResetPasswordActivity;
import com.jalrivex.user.activity.FDUserRegistActivity;
import com.jalrivex.user.support.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Find and reset the password: the old password stops working, the new one works. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {

    @Test
    public void findPasswordScreensResetIt() {
        Backend.User user = Backend.register();
        FDFindPwdInputPhoneActivity find = Robolectric.buildActivity(FDFindPwdInputPhoneActivity.class,
                new Intent().putExtras(RegisterTest.bundle(user.phone))).setup().get();
        // The phone from the extras fills the input before anything is typed.
        assertEquals(user.phone, ((EditText) find.findViewById(R.id.input)).getText().toString());
        find.findViewById(R.id.next).performClick();
        // The next screen is read right after the click with no wait, so this forward needs no
        // server reply.
        Intent next = shadowOf(find).getNextStartedActivity();
        assertEquals(FDUserRegistActivity.class.getName(), next.getComponent().getClassName());

        FDUserRegistActivity reset = Robolectric.buildActivity(FDUserRegistActivity.class, next).setup().get();
        // the screen asks for the code as it opens
        Backend.until(() -> "success".equals(Backend.post(com.jalrivex.server.StubServer.baseUrl() + "stub/smsCode",
                "phone", user.phone).getString("level")));
        LinearLayout codeBox = reset.findViewById(R.id.combination_verification_input);
        LinearLayout pwdBox = reset.findViewById(R.id.combination_pwd_input);
        ((EditText) codeBox.findViewById(R.id.input)).setText(Backend.smsCode(user.phone));
        ((EditText) pwdBox.findViewById(R.id.input)).setText("renewed1");
        reset.findViewById(R.id.next).performClick();
        Backend.until(reset::isFinishing);
        // The success toast and the finished screen together mark the reset.
        assertEquals("您已成功重置登录密码", ShadowToast.getTextOfLatestToast());
        assertFalse(RegisterTest.canLogIn(user.phone, user.password));
        assertTrue(RegisterTest.canLogIn(user.phone, "renewed1"));
    }

    @Test
    public void resetPasswordScreenUsesGeeTestCode() throws Exception {
        Backend.User user = Backend.register();
        FDResetPasswordActivity screen = Robolectric.setupActivity(FDResetPasswordActivity.class);
        ((EditText) screen.findViewById(R.id.et_re_pwd_phone)).setText(user.phone);
        screen.findViewById(R.id.exchange_send_v_code).performClick();
        Backend.until(screen.isSendVCode::get);
        ((EditText) screen.findViewById(R.id.et_re_pwd_v_code)).setText(Backend.smsCode(user.phone));
        ((EditText) screen.findViewById(R.id.et_re_pwd_pwd)).setText("short");
        screen.findViewById(R.id.next_btn).performClick();
        // "short" has five characters, one under the minimum, so the rule toast comes at once.
        assertEquals("密码不符合规则,6-20位数字或者字母", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_re_pwd_pwd)).setText("renewed2");
        screen.findViewById(R.id.next_btn).performClick();
        // This screen has no finish to wait on, so the success toast is polled instead.
        Backend.until(() -> "您已成功重置登录密码".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(RegisterTest.canLogIn(user.phone, user.password));
        assertTrue(RegisterTest.canLogIn(user.phone, "renewed2"));
    }
}
