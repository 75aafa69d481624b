/*
 * Drives the settings screen under Robolectric against the Backend helper. Each test registers and
 * logs in a new user, builds the settings activity, clicks one of its rows and follows the intent
 * that click records into the next activity. The tests cover a password change, a cache clear, the
 * about page, a log-out through a confirm dialog, the chat service and wake lock after log-out,
 * and the layout of the version-check dialog.
 */
package com.jalrivex.user.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDAboutUsActivity;
import com.jalrivex.user.activity.FDChangeLoginPwdActivity;
import com.jalrivex.user.activity.FDLoginActivity;
import com.jalrivex.user.activity.FDSettingsActivity;
import com.jalrivex.user.bean.FDAccessToken;
import com.jalrivex.user.service.DogService;
import com.jalrivex.user.support.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Settings: change the login password, clear the cache, about us, log out back to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Each password box is a layout whose EditText child has the id input, so the text is set on
     * that child and not on the layout.
     */
    private static void type(LinearLayout box, String text) {
        ((EditText) box.findViewById(R.id.input)).setText(text);
    }

    @Test
    public void changeLoginPasswordFromSettings() {
        Backend.User user = Backend.registerAndLogin();
        FDSettingsActivity settings = Robolectric.setupActivity(FDSettingsActivity.class);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.rl_change_pwd).getVisibility());
        // The click only records the start, and getNextStartedActivity pops that intent so the
        // next screen can be built from it with the same extras.
        settings.findViewById(R.id.rl_change_pwd).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(FDChangeLoginPwdActivity.class.getName(), next.getComponent().getClassName());

        FDChangeLoginPwdActivity change = Robolectric.buildActivity(FDChangeLoginPwdActivity.class, next).setup().get();
        type(change.findViewById(R.id.combination_old_pwd_input), user.password);
        type(change.findViewById(R.id.combination_new_pwd_input), "newpass1");
        // The repeat box differs from the new one (newpass1 against newpass2), so the confirm
        // click stops at the mismatch toast.
        type(change.findViewById(R.id.combination_new_pwd_again_input), "newpass2");
        change.findViewById(R.id.confilm).performClick();
        assertEquals("两次新密码输入不一致", ShadowToast.getTextOfLatestToast());

        // Only the repeat box is corrected, and the old and new boxes keep their text from the
        // failed try.
        type(change.findViewById(R.id.combination_new_pwd_again_input), "newpass1");
        change.findViewById(R.id.confilm).performClick();
        // The change request is asynchronous, so the wait ends only when the screen has finished
        // itself.
        Backend.until(change::isFinishing);
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        // canLogIn makes a real login attempt, so together these two checks show the server now
        // accepts only the new password.
        assertFalse(RegisterTest.canLogIn(user.phone, user.password));
        assertTrue(RegisterTest.canLogIn(user.phone, "newpass1"));
    }

    @Test
    public void clearCacheAboutUsAndLogOut() throws Exception {
        Backend.registerAndLogin();
        FDSettingsActivity settings = Robolectric.setupActivity(FDSettingsActivity.class);
        File cached = new File(settings.getCacheDir(), "page.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // The 4096 zero bytes give the clear something to remove, and the toast pattern
            // accepts any decimal size with a K, M or G unit instead of one exact figure.
            out.write(new byte[4096]);
        }
        settings.findViewById(R.id.rl_clear_cache).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().matches("成功清除[0-9.]+[KMG]B缓存"));
        assertFalse(cached.exists());

        settings.findViewById(R.id.rl_about_us).performClick();
        Intent about = shadowOf(settings).getNextStartedActivity();
        assertEquals(FDAboutUsActivity.class.getName(), about.getComponent().getClassName());
        FDAboutUsActivity aboutUs = Robolectric.buildActivity(FDAboutUsActivity.class, about).setup().get();
        assertTrue(((TextView) aboutUs.findViewById(R.id.about_us_version)).getText().toString().contains("1.0"));

        // The submit row is the log-out, and clicking it opens a confirm dialog instead of logging
        // out at once.
        settings.findViewById(R.id.submit).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(FirstLoginProfileTest.shows(confirm.getWindow().getDecorView(), "您将要退出登录"));
        confirm.getWindow().getDecorView().findViewById(R.id.confirm_item).performClick();
        // Once the dialog is confirmed, the stored access token is the empty string and the login
        // screen is the next activity started.
        assertEquals("", FDAccessToken.getAccessToken());
        assertEquals(FDLoginActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggingOutLetsTheDeviceSleep() {
        Backend.registerAndLogin();
        // startCommand(0, 1) runs the service's start with flags 0 and start id 1, and the
        // assertion that follows shows a wake lock is held after that start.
        ServiceController<DogService> chat = Robolectric.buildService(DogService.class).create().startCommand(0, 1);
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        FDSettingsActivity settings = Robolectric.setupActivity(FDSettingsActivity.class);
        settings.findViewById(R.id.submit).performClick();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.confirm_item).performClick();
        // the system ends the chat service that the log-out stopped
        assertEquals(DogService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getAction());
        // The recorded stop does not destroy the service by itself, so the test destroys it, and
        // only then is the wake lock checked as released.
        chat.destroy();
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void versionCheckOnTheNewestVersionKeepsItsTwoButtonsApart() {
        Backend.registerAndLogin();
        FDSettingsActivity settings = Robolectric.setupActivity(FDSettingsActivity.class);
        settings.findViewById(R.id.rl_check_version).performClick();
        // The dialog appears only after the version reply, so the wait needs both a dialog and its
        // confirm button.
        Backend.until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.confirm_item) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Idling the main looper runs the pending layout, so the widths and edges read below are
        // laid-out values.
        shadowOf(Looper.getMainLooper()).idle();
        TextView cancel = dialog.findViewById(R.id.cancel_item);
        TextView update = dialog.findViewById(R.id.confirm_item);
        // Joining the two labels with a bar checks both texts, and which button holds each, in one
        // assertion.
        assertEquals("取消|更新", cancel.getText() + "|" + update.getText());
        // each button is at least twice as wide as its word, and they sit side by side
        assertTrue(cancel.getWidth() >= 2 * cancel.getPaint().measureText("取消"));
        assertTrue(update.getWidth() >= 2 * update.getPaint().measureText("更新"));
        // Cancel's right edge at or before update's left edge means the buttons sit in a row and
        // do not overlap.
        assertTrue(cancel.getRight() <= update.getLeft());
    }
}
