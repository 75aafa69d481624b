/*
 * Walks a user through binding two collars by mail, opening the second from DeviceListActivity,
 * setting its far-call numbers and unbinding it. bind fills AccountBindingActivity, enters the
 * mailed code in MailVerificationActivity and taps 完成 on SuccessActivity; the test then expects
 * the open list to reload. nextTap spaces out taps on guarded buttons and keeps its last time in
 * one static field that all callers share. devices reads the bindings from the back end, and the
 * test matches their order against the list's rows.
 */
package com.jalrivex.user.pets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.R;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.mecircle.AccountBindingActivity;
import com.jalrivex.user.mecircle.MailVerificationActivity;
import com.jalrivex.user.mecircle.SuccessActivity;
import com.jalrivex.user.mecircle.UnbindDeviceActivity;
import com.jalrivex.user.model.ui.activity.DeviceDetailActivity;
import com.jalrivex.user.model.ui.activity.DeviceListActivity;
import com.jalrivex.user.model.ui.activity.SettingFarCallActivity;
import com.jalrivex.user.support.Backend;
import com.jalrivex.user.support.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Devices: bound by mail through the app (the success screen's 完成 reloads the list), listed, opened, far-call numbers set, and unbound with the mail's code. */
@RunWith(RobolectricTestRunner.class)
public class DevicesTest {

    @Before
    @After
    public void freshBus() {
        Screens.freshEventBus();
    }

    /** The binding screens the scanner leads to: the mail, then the code the stand-in mailed. */
    static void bind(String deviceId, String mail) {
        // Drains the application's queue of started intents, so only what this binding starts is
        // left; the loop body is empty because each getNextStartedActivity call removes one
        // intent.
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drops what earlier screens started
        }
        AccountBindingActivity account = Robolectric.buildActivity(AccountBindingActivity.class,
                new Intent().putExtra("deviceId", deviceId)).setup().get();
        ((EditText) account.findViewById(R.id.account_input)).setText("walker");
        ((EditText) account.findViewById(R.id.mail_input)).setText(mail);
        ((EditText) account.findViewById(R.id.blockChain_pwd_input)).setText("123456");
        ((EditText) account.findViewById(R.id.blockChain_pwd_re_input)).setText("123456");
        // The account, mail and both password fields are filled first; the tap goes through
        // nextTap because next_btn is guarded against double taps.
        nextTap(account.findViewById(R.id.next_btn));
        // peek rather than get leaves the intent queued for the build below.
        Backend.until(() -> Shadows.shadowOf(account).peekNextStartedActivity() != null);
        // Built from the intent the account screen started, so it carries whatever extras that
        // screen passed.
        MailVerificationActivity verify = Robolectric.buildActivity(MailVerificationActivity.class,
                Shadows.shadowOf(account).getNextStartedActivity()).setup().get();
        ((EditText) verify.findViewById(R.id.verification_code_input)).setText(Backend.smsCode(mail));
        nextTap(verify.findViewById(R.id.next_btn));
        Backend.until(() -> Shadows.shadowOf(verify).peekNextStartedActivity() != null);
        // the success screen: its 完成 tells the screens that list collars to reload
        SuccessActivity success = Robolectric.buildActivity(SuccessActivity.class,
                Shadows.shadowOf(verify).getNextStartedActivity()).setup().get();
        // Screens.texts puts a newline after each text, hence the trailing "\n" here and in the
        // later checks.
        assertTrue(Screens.texts(success.getWindow().getDecorView()).contains("绑定成功\n"));
        assertFalse(success.findViewById(R.id.get_out_bone).isShown()); // the amount row is the bone extraction's only
        assertEquals("完成", ((TextView) success.findViewById(R.id.next_btn)).getText().toString());
        Screens.tap(success.findViewById(R.id.next_btn));
        // Tapping 完成 finishes the success screen; the list's reload is checked by the caller
        // through its row count.
        assertTrue(success.isFinishing());
    }

    /**
     * Time of the latest guarded tap. It is zero at first, so the first nextTap never waits. Being
     * static, it is shared by every bind call in the class.
     */
    private static long lastTap;

    /** A tap on a button that DoubleUtil guards: a tap within 800 ms of the one before counts as a double tap. */
    static void nextTap(View button) {
        // 850 ms leaves a margin over the 800 ms window: after a tap at t = 1000, the next tap
        // waits until the clock passes 1850.
        Backend.until(() -> System.currentTimeMillis() - lastTap > 850);
        button.performClick();
        // Recorded after the click, so the gap is measured from when the click ran.
        lastTap = System.currentTimeMillis();
    }

    static JSONArray devices() {
        // The bindings in the back end's order; the test expects the second bound device at index
        // 1.
        return Backend.post(Constant.URL_getBindDevices).getJSONObject("data").getJSONArray("deviceBinds");
    }

    @Test
    public void boundDevicesAreListedCallNumbersSetAndOneIsUnbound() throws InterruptedException {
        Backend.registerAndLogin();
        DeviceListActivity list = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        // The list is open before binding, so its rows can reach two only through the reload that
        // 完成 triggers.
        RecyclerView rows = list.findViewById(R.id.rv);
        bind("870001", "a870001@example.com");
        bind("870002", "b870002@example.com");
        Backend.until(() -> rows.getAdapter().getItemCount() == 2 && rows.getChildCount() == 2);   // reloaded by 完成
        // Row 1 is the second binding, 870002.
        Screens.tap(PetFilesTest.row(rows, 1));
        Intent toDetail = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals("设备870002", toDetail.getStringExtra(DeviceDetailActivity.KEY_DEVICE_TITLE));
        DeviceDetailActivity detail = Robolectric.buildActivity(DeviceDetailActivity.class, toDetail).setup().get();
        // Waits out any dialog that is showing before the detail's texts are read.
        Backend.until(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        // the collar's term, from its binding to a year on
        Backend.until(() -> Screens.texts(detail.getWindow().getDecorView()).matches("(?s).*有效期：.+至\\d{4}-\\d{2}-\\d{2}\n.*"));
        // the number under the title is the collar's force, under its word
        assertTrue(Screens.texts(detail.findViewById(R.id.rl_collars)).equals("项圈算力\n0\n"));

        // No pet wears it yet: the safe distance is refused with the message.
        Screens.tap(detail.findViewById(R.id.iv_safe_distance_more));
        // Neither binding named a pet, so the safe distance is refused with the same toast
        // CollarSafetyTest gets for a collar bound with an empty petId.
        assertEquals("请先创建宠物并给您的宠物佩戴项圈", ShadowToast.getTextOfLatestToast());

        // Far call with no device number: the dialog leads to the setting screen.
        Screens.tap(Ui.withText(detail.getWindow().getDecorView(), "远程呼叫"));
        // The dialog's texts in order: the question, then 取消 and 确定.
        assertEquals("该设备还未设置远程呼叫号码，是否前往远程呼叫设置？\n取消\n确定\n",
                Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        // Confirming starts SettingFarCallActivity, which is built next from that intent.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_far_call_yes));
        SettingFarCallActivity farCall = Robolectric.buildActivity(SettingFarCallActivity.class,
                Shadows.shadowOf(detail).getNextStartedActivity()).setup().get();
        // 取消 stands clear of the back icon
        int[] iconAt = new int[2];
        int[] cancelAt = new int[2];
        View icon = farCall.findViewById(R.id.back_img);
        TextView cancel = farCall.findViewById(R.id.back_text_near_img);
        icon.getLocationInWindow(iconAt);
        cancel.getLocationInWindow(cancelAt);
        assertEquals("取消", cancel.getText().toString());
        // The label's text starts after its left padding, so this checks that the visible text
        // begins right of the icon's right edge; with the icon at x 0 and width 48, the text must
        // start past 48.
        assertTrue(cancelAt[0] + cancel.getTotalPaddingLeft() > iconAt[0] + icon.getWidth());
        Screens.tap(farCall.findViewById(R.id.right_potion));
        // Saving with every field empty is refused for the missing device number.
        assertEquals("请填写设备手机号码", ShadowToast.getTextOfLatestToast());
        // a number that is not a mobile number is flagged under its own field
        EditText second = farCall.findViewById(R.id.setting_far_call_bind_phone2);
        TextView tip = farCall.findViewById(R.id.setting_far_call_bind_phone2_error_tip);
        assertFalse(tip.isShown());
        second.setText("123");
        // Gives the field's validation a moment to show the tip.
        Screens.idle(100);
        assertTrue(tip.isShown());
        assertEquals("请填写有效的手机号码", tip.getText().toString());
        int[] fieldAt = new int[2];
        int[] tipAt = new int[2];
        second.getLocationInWindow(fieldAt);
        tip.getLocationInWindow(tipAt);
        // The tip's top must be at or below the field's bottom, so it sits under the field, not
        // beside it.
        assertTrue(tipAt[1] >= fieldAt[1] + second.getHeight());
        // Clears the bad number, so the second field is empty when saved.
        second.setText("");
        ((EditText) farCall.findViewById(R.id.setting_far_call_device_phone)).setText("13800138000");
        ((EditText) farCall.findViewById(R.id.setting_far_call_bind_phone1)).setText("13900139000");
        // Only the device number and the first family number are filled.
        Screens.tap(farCall.findViewById(R.id.right_potion));
        Backend.until(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // Index 1 is 870002, the device opened above.
        JSONObject saved = devices().getJSONObject(1);
        assertEquals("13800138000", saved.getString("phone"));
        // Removing commas makes the check pass whatever separators the empty second number leaves
        // beside the first.
        assertEquals("13900139000", saved.getString("familyPhones").replace(",", ""));

        // Unbind: the code goes to the device's mail.
        Screens.tap(((ViewGroup) detail.findViewById(R.id.rl_collars_unbind)).getChildAt(1));
        // Built from the intent that the unbind row's second child started.
        UnbindDeviceActivity unbind = Robolectric.buildActivity(UnbindDeviceActivity.class,
                Shadows.shadowOf(detail).getNextStartedActivity()).setup().get();
        Screens.tap(unbind.findViewById(R.id.acb_bind_phone_btn));
        // Confirming with no code entered is refused with a toast.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        Screens.tap(unbind.findViewById(R.id.tv_set_pay_pwd_vCode_send));
        // smsCode throws AssertionError while no code has been mailed; the wait treats that as not
        // ready yet and tries again.
        Backend.until(() -> {
            try {
                // The code goes to the mail that 870002 was bound with.
                return Backend.smsCode("b870002@example.com") != null;
            } catch (AssertionError notYet) {
                return false;
            }
        });
        ((EditText) unbind.findViewById(R.id.et_set_pay_pwd_vCode_input)).setText(Backend.smsCode("b870002@example.com"));
        Screens.tap(unbind.findViewById(R.id.acb_bind_phone_btn));
        // Reads the back end until one binding is left.
        Backend.until(() -> devices().size() == 1);
        // The binding left is the first one, 870001.
        assertEquals("870001", devices().getJSONObject(0).getString("deviceId"));
    }
}
