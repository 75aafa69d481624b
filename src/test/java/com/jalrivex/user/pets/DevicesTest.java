package com.jalrivex.user.pets;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.R;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.mecircle.AccountBindingActivity;
import com.jalrivex.user.mecircle.MailVerificationActivity;
import com.jalrivex.user.mecircle.UnbindDeviceActivity;
import com.jalrivex.user.model.ui.activity.DeviceDetailActivity;
import com.jalrivex.user.model.ui.activity.DeviceListActivity;
import com.jalrivex.user.model.ui.activity.SettingFarCallActivity;
import com.jalrivex.user.support.Backend;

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

/** Devices: bound by mail through the app, listed, opened, far-call numbers set, and unbound with the mail's code. */
@RunWith(RobolectricTestRunner.class)
public class DevicesTest {

    @Before
    @After
    public void freshBus() {
        Screens.freshEventBus();
    }

    /** The binding screens the scanner leads to: the mail, then the code the stand-in mailed. */
    static void bind(String deviceId, String mail) {
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drops what earlier screens started
        }
        AccountBindingActivity account = Robolectric.buildActivity(AccountBindingActivity.class,
                new Intent().putExtra("deviceId", deviceId)).setup().get();
        ((EditText) account.findViewById(R.id.mail_input)).setText(mail);
        nextTap(account.findViewById(R.id.next_btn));
        Backend.until(() -> Shadows.shadowOf(account).peekNextStartedActivity() != null);
        MailVerificationActivity verify = Robolectric.buildActivity(MailVerificationActivity.class,
                Shadows.shadowOf(account).getNextStartedActivity()).setup().get();
        ((EditText) verify.findViewById(R.id.verification_code_input)).setText(Backend.smsCode(mail));
        nextTap(verify.findViewById(R.id.next_btn));
        Backend.until(() -> Shadows.shadowOf(verify).peekNextStartedActivity() != null);
    }

    private static long lastTap;

    /** A tap on a button that DoubleUtil guards: a tap within 800 ms of the one before counts as a double tap. */
    static void nextTap(View button) {
        Backend.until(() -> System.currentTimeMillis() - lastTap > 850);
        button.performClick();
        lastTap = System.currentTimeMillis();
    }

    static JSONArray devices() {
        return Backend.post(Constant.URL_getBindDevices).getJSONObject("data").getJSONArray("deviceBinds");
    }

    @Test
    public void boundDevicesAreListedCallNumbersSetAndOneIsUnbound() throws InterruptedException {
        Backend.registerAndLogin();
        bind("870001", "a870001@example.com");
        bind("870002", "b870002@example.com");
        DeviceListActivity list = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv);
        PetFilesTest.row(rows, 1).performClick();
        Intent toDetail = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals("设备870002", toDetail.getStringExtra(DeviceDetailActivity.KEY_DEVICE_TITLE));
        DeviceDetailActivity detail = Robolectric.buildActivity(DeviceDetailActivity.class, toDetail).setup().get();
        Backend.until(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        // No pet wears it yet: the safe distance is refused with the message.
        detail.onClickAction(1);
        assertEquals("请先创建宠物并给您的宠物佩戴项圈", ShadowToast.getTextOfLatestToast());

        // Far call with no device number: the dialog leads to the setting screen.
        detail.onClickAction(6);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_far_call_yes).performClick();
        SettingFarCallActivity farCall = Robolectric.buildActivity(SettingFarCallActivity.class,
                Shadows.shadowOf(detail).getNextStartedActivity()).setup().get();
        farCall.findViewById(R.id.right_potion).performClick();
        assertEquals("请填写设备手机号码", ShadowToast.getTextOfLatestToast());
        ((EditText) farCall.findViewById(R.id.setting_far_call_device_phone)).setText("13800138000");
        ((EditText) farCall.findViewById(R.id.setting_far_call_bind_phone1)).setText("13900139000");
        farCall.findViewById(R.id.right_potion).performClick();
        Backend.until(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject saved = devices().getJSONObject(1);
        assertEquals("13800138000", saved.getString("phone"));
        assertEquals("13900139000", saved.getString("familyPhones").replace(",", ""));

        // Unbind: the code goes to the device's mail.
        detail.onClickAction(5);
        UnbindDeviceActivity unbind = Robolectric.buildActivity(UnbindDeviceActivity.class,
                Shadows.shadowOf(detail).getNextStartedActivity()).setup().get();
        unbind.doClickAction(0);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        unbind.sendVCode(null);
        Backend.until(() -> {
            try {
                return Backend.smsCode("b870002@example.com") != null;
            } catch (AssertionError notYet) {
                return false;
            }
        });
        ((EditText) unbind.findViewById(R.id.et_set_pay_pwd_vCode_input)).setText(Backend.smsCode("b870002@example.com"));
        unbind.doClickAction(0);
        Backend.until(() -> devices().size() == 1);
        assertEquals("870001", devices().getJSONObject(0).getString("deviceId"));
    }
}
