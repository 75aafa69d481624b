/*
 * Drives the registration screens against Backend: the register screen reached from login, and the
 * set-password screen that takes a phone through its extras. Success is checked by the screen
 * started next and by canLogIn, which posts the login request straight to Backend and expects
 * level "success". The other account tests share pause and bundle. pause keeps consecutive clicks
 * apart, and bundle builds the phone extra these screens read.
 */
package com.jalrivex.user.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.jalrivex.server.StubServer;
import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDEditFirstLoginInfoActivity;
import com.jalrivex.user.activity.FDLoginActivity;
import com.jalrivex.user.activity.FDMainActivity;
import com.jalrivex.user.activity.FDRegistActivity;
import com.jalrivex.user.activity.FDUserRegistActivity;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.support.Backend;
import com.jalrivex.user.support.Ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Register with the SMS code the stand-in issues (through the GeeTest stand-in); the new user can then log in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    static void pause() throws InterruptedException {
        Thread.sleep(900); // DoubleUtil ignores a second tap within 800 ms
    }

    /** The stand-in is up (the screens' first request must reach it) and no earlier tap is within DoubleUtil's window. */
    @Before
    public void startBackEnd() throws InterruptedException {
        Backend.start();
        pause();
    }

    static boolean canLogIn(String phone, String password) {
        // Location is sent as 0.0 and cid as empty; only level is read from the reply, so any
        // other outcome counts as a failed login.
        return "success".equals(Backend.post(Constant.URL_USER_LOGIN, "phone", phone, "password", password,
                "lon", "0.0", "lat", "0.0", "cid", "").getString("level"));
    }

    @Test
    public void registerScreenSendsCodeThroughGeeTestAndRegisters() throws Exception {
        String phone = Backend.newPhone();
        FDLoginActivity login = Robolectric.setupActivity(FDLoginActivity.class);
        login.findViewById(R.id.activity_login_goto_regist).performClick();
        FDRegistActivity screen = Robolectric.buildActivity(FDRegistActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        ((EditText) screen.findViewById(R.id.et_register_phone)).setText(phone);
        ((CheckBox) screen.findViewById(R.id.cb)).setChecked(true);
        screen.findViewById(R.id.exchange_send_v_code).performClick();
        // isSendVCode turning true means the code request went through; Backend.smsCode is read
        // only after it.
        Backend.until(screen.isSendVCode::get);
        ((EditText) screen.findViewById(R.id.et_register_pwd)).setText("pass123");
        ((EditText) screen.findViewById(R.id.et_register_v_code)).setText(Backend.smsCode(phone));
        pause();
        // 注册 comes after the fields, the optional invitation code included
        View register = screen.findViewById(R.id.next_btn);
        // getLocationOnScreen fills each array as x then y, so index 1 is the top edge.
        int[] button = new int[2];
        int[] invitation = new int[2];
        register.getLocationOnScreen(button);
        screen.findViewById(R.id.et_register_invitation_code).getLocationOnScreen(invitation);
        // The invitation field's bottom, top plus height, must not pass the button's top. For
        // example, a field at y 400 with height 48 needs the button at y 448 or lower.
        assertTrue(invitation[1] + screen.findViewById(R.id.et_register_invitation_code).getHeight() <= button[1]);
        // Ui.tap rather than performClick, so the button must really be shown and sized.
        Ui.tap(register);
        Backend.until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(FDEditFirstLoginInfoActivity.class.getName(), next.getComponent().getClassName());
        // The phone of the new user is passed on as the nickname for the first-login profile
        // screen.
        assertEquals(phone, next.getStringExtra("nickname"));
        assertTrue(canLogIn(phone, "pass123"));
    }

    @Test
    public void shortPasswordAndMissingCodeAreRefused() throws Exception {
        String phone = Backend.newPhone();
        FDRegistActivity screen = Robolectric.setupActivity(FDRegistActivity.class);
        ((EditText) screen.findViewById(R.id.et_register_phone)).setText(phone);
        ((EditText) screen.findViewById(R.id.et_register_pwd)).setText("12");
        // With the agreement box unchecked, the click opens the agreement dialog, so the short
        // password is refused only on the second click.
        screen.findViewById(R.id.next_btn).performClick();
        Dialog agree = ShadowDialog.getLatestDialog();
        assertTrue(FirstLoginProfileTest.shows(agree.getWindow().getDecorView(), "请先选中同意《用户协议》《隐私政策》"));
        FirstLoginProfileTest.tap(agree.findViewById(R.id.tv_dialog_confirm));

        ((CheckBox) screen.findViewById(R.id.cb)).setChecked(true);
        pause();
        screen.findViewById(R.id.next_btn).performClick();
        // With the box ticked, the two-character password fails the 6 to 20 character rule.
        assertEquals("密码不符合规则,6-20位数字或者字母", ShadowToast.getTextOfLatestToast());

        FDUserRegistActivity userRegist = Robolectric.buildActivity(FDUserRegistActivity.class,
                new Intent().putExtras(bundle(phone))).setup().get();
        // On the set-password screen, next with no code entered is refused at once, with no wait.
        userRegist.findViewById(R.id.next).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void setPasswordScreenRegistersWithResentCode() {
        String phone = Backend.newPhone();
        FDUserRegistActivity screen = Robolectric.buildActivity(FDUserRegistActivity.class,
                new Intent().putExtras(bundle(phone))).setup().get();
        LinearLayout codeBox = screen.findViewById(R.id.combination_verification_input);
        LinearLayout pwdBox = screen.findViewById(R.id.combination_pwd_input);
        // Advances the main looper 61 s, one past the minute, so the resend option is active when
        // clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61)); // the resend button waits a minute
        codeBox.findViewById(R.id.option).performClick();
        // The stub/smsCode endpoint answering success shows a code now exists for this phone, so
        // the resend reached Backend.
        Backend.until(() -> "success".equals(Backend.post(StubServer.baseUrl() + "stub/smsCode", "phone", phone)
                .getString("level")));
        ((EditText) codeBox.findViewById(R.id.input)).setText(Backend.smsCode(phone));
        ((EditText) pwdBox.findViewById(R.id.input)).setText("pass456");
        screen.findViewById(R.id.next).performClick();
        Backend.until(screen::isFinishing);
        // Registering on this screen leads straight to the main screen, not to the profile screen.
        assertEquals(FDMainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(canLogIn(phone, "pass456"));
    }

    static Bundle bundle(String phone) {
        // "phone" is the key these screens read the number from.
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        return bundle;
    }
}
