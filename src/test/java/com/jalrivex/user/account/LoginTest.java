/*
 * Drives the login screens against Backend. The phone screen forwards to the password screen or to
 * registration. The password and phone-login screens store an access token and the user id. The
 * splash screen picks login or the main screen from the saved session. Each step builds the next
 * activity from the intent the previous screen started, and results are read from toasts,
 * FDAccessToken, UserUtil and the app's preferences. Setup starts Backend and waits out the
 * double-tap window before any click.
 */
package com.jalrivex.user.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDInputPhoneToLoginActivity;
import com.jalrivex.user.activity.FDInputPwdToLoginActivity;
import com.jalrivex.user.activity.FDLoginActivity;
import com.jalrivex.user.activity.FDMainActivity;
import com.jalrivex.user.activity.FDSplashActivity;
import com.jalrivex.user.activity.FDUserRegistActivity;
import com.jalrivex.user.activity.FDWithNavWebViewActivity;
import com.jalrivex.user.bean.FDAccessToken;
import com.jalrivex.user.model.ui.activity.LoginActivity;
import com.jalrivex.user.support.Backend;
import com.jalrivex.user.util.UserUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import android.os.Looper;

import java.time.Duration;

/** Log in with phone and password: the phone screen, the password screen, and the phone-login binding screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void startBackEnd() throws InterruptedException {
        Backend.start();
        RegisterTest.pause();
    }

    @Test
    public void registeredUserGetsInThroughPhoneThenPasswordScreens() {
        // register, not registerAndLogin, so no session exists and the token starts empty.
        Backend.User user = Backend.register();
        FDInputPhoneToLoginActivity phoneScreen = Robolectric.setupActivity(FDInputPhoneToLoginActivity.class);
        ((EditText) phoneScreen.findViewById(R.id.input)).setText(user.phone);
        phoneScreen.findViewById(R.id.next).performClick();
        // For a known phone the screen finishes and starts the password screen; that intent is
        // reused so the password screen gets its extras.
        Backend.until(phoneScreen::isFinishing);
        Intent next = shadowOf(phoneScreen).getNextStartedActivity();
        assertEquals(FDInputPwdToLoginActivity.class.getName(), next.getComponent().getClassName());

        FDInputPwdToLoginActivity pwdScreen = Robolectric.buildActivity(FDInputPwdToLoginActivity.class, next).setup().get();
        EditText pwd = pwdScreen.findViewById(R.id.input);
        pwd.setText("wrong1");
        pwdScreen.findViewById(R.id.next).performClick();
        Backend.until(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong password must leave the access token empty.
        assertEquals("", FDAccessToken.getAccessToken());

        pwd.setText(user.password);
        pwdScreen.findViewById(R.id.next).performClick();
        Backend.until(pwdScreen::isFinishing);
        assertTrue(FDAccessToken.getAccessToken().length() > 0);
        assertEquals(user.userId, UserUtil.getUserIdFromFile());
        // the device's preferences hold no trace of the password
        String kept = RuntimeEnvironment.getApplication().getSharedPreferences("fd_shared", 0).getAll().toString();
        // The preference dump doubles as the failure message, showing what was kept.
        assertFalse(kept, kept.contains(user.password));
    }

    @Test
    public void unregisteredPhoneGoesToRegistrationAndShortPhoneIsRefused() {
        FDInputPhoneToLoginActivity phoneScreen = Robolectric.setupActivity(FDInputPhoneToLoginActivity.class);
        EditText input = phoneScreen.findViewById(R.id.input);
        // Seven digits is too short. The format toast is asserted right after the click with no
        // wait, so it must appear without a server reply.
        input.setText("1391234");
        phoneScreen.findViewById(R.id.next).performClick();
        assertEquals("您填写的手机号格式不正确", ShadowToast.getTextOfLatestToast());

        // A fresh number is unknown to Backend, so the screen goes to registration instead of the
        // password screen.
        input.setText(Backend.newPhone());
        phoneScreen.findViewById(R.id.next).performClick();
        Backend.until(phoneScreen::isFinishing);
        assertEquals(FDUserRegistActivity.class.getName(),
                shadowOf(phoneScreen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void phoneLoginScreenOpensMainScreen() {
        Backend.User user = Backend.register();
        FDLoginActivity login = Robolectric.setupActivity(FDLoginActivity.class);
        login.findViewById(R.id.activity_login_goto_relogin).performClick();
        // The relogin button starts LoginActivity; its intent builds that screen.
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        ((EditText) screen.findViewById(R.id.et_phone_login_phone)).setText(user.phone);
        ((EditText) screen.findViewById(R.id.et_phone_login_pwd)).setText(user.password);
        screen.findViewById(R.id.next_btn).performClick();
        // The token and the started main screen are awaited separately, since each can arrive
        // after the click returns.
        Backend.until(() -> FDAccessToken.getAccessToken().length() > 0);
        Backend.until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(FDMainActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // A phone login leaves the WeChat login state at -1.
        assertEquals(-1, UserUtil.getWxLoginState());
    }

    @Test
    public void savedSessionSkipsLoginOnNextLaunch() {
        // Consent and the permissions the splash screen uses are set before it launches.
        UserUtil.set_agree_privacy_policy(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE);
        FDSplashActivity first = Robolectric.setupActivity(FDSplashActivity.class);
        Backend.until(() -> shadowOf(first).peekNextStartedActivity() != null);
        // With no saved session, the first launch goes to the login screen.
        assertEquals(FDLoginActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        Backend.User user = Backend.register();
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_phone_login_phone)).setText(user.phone);
        ((EditText) login.findViewById(R.id.et_phone_login_pwd)).setText(user.password);
        login.findViewById(R.id.next_btn).performClick();
        // Waiting for the next started activity lets the login finish and save its session before
        // the second launch.
        Backend.until(() -> shadowOf(login).peekNextStartedActivity() != null);

        FDSplashActivity next = Robolectric.setupActivity(FDSplashActivity.class);
        // Advances the main looper ten seconds, so any start the splash screen posted with a delay
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Backend.until(() -> shadowOf(next).peekNextStartedActivity() != null);
        assertEquals(FDMainActivity.class.getName(), shadowOf(next).getNextStartedActivity().getComponent().getClassName());
        // The second launch lands on the main screen for the same user, read from the saved file.
        assertEquals(user.userId, UserUtil.getUserIdFromFile());
    }

    @Test
    public void privacyPolicyOpensInTheWebPage() {
        FDLoginActivity login = Robolectric.setupActivity(FDLoginActivity.class);
        // The policy link is found and clicked by its label text, brackets included.
        FirstLoginProfileTest.click(login.getWindow().getDecorView(), "《隐私政策》");
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(FDWithNavWebViewActivity.class.getName(), next.getComponent().getClassName());
        FDWithNavWebViewActivity page = Robolectric.buildActivity(FDWithNavWebViewActivity.class, next).setup().get();
        // The page title carries the policy name without the brackets the link shows.
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.h5_title)).getText().toString());
    }
}
