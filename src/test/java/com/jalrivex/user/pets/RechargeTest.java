/*
 * Checks that a collar recharge the backend does not mark as paid ends in the 支付失败 toast. The test
 * logs in and passes a DeviceBinds as the serializable "collars" extra. It finds the pay button by
 * its shown text, taps it and waits for the toast. The event bus is reset around the test.
 */
package com.jalrivex.user.pets;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.bean.WhereDogModel;
import com.jalrivex.user.mecircle.CollarsRechargeActivity;
import com.jalrivex.user.support.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

import static org.junit.Assert.assertTrue;

/** Recharging a collar: the billing stand-in answers unpaid, so the screen says the payment failed. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    /**
     * Resetting before and after keeps activities of earlier tests off the bus this test posts to.
     */
    @Before
    @After
    public void freshBus() {
        Screens.freshEventBus();
    }

    @Test
    public void rechargeIsReportedUnpaid() {
        Backend.registerAndLogin();
        // DeviceBinds is an inner class, so it needs an enclosing WhereDogModel instance.
        WhereDogModel.DeviceBinds collar = new WhereDogModel().new DeviceBinds();
        collar.setDeviceId("860000000000011");
        collar.setExpiredTime(new Date());
        Bundle bundle = new Bundle();
        bundle.putSerializable("collars", collar);
        CollarsRechargeActivity recharge = Robolectric.buildActivity(CollarsRechargeActivity.class,
                new Intent().putExtras(bundle)).setup().get();
        // The title ending with the device id shows the extra reached the screen.
        assertTrue(((TextView) recharge.findViewById(R.id.tv_pet_name)).getText().toString().endsWith("860000000000011"));
        java.util.ArrayList<android.view.View> pay = new java.util.ArrayList<>();
        recharge.getWindow().getDecorView().findViewsWithText(pay, "立即充值", android.view.View.FIND_VIEWS_WITH_TEXT);
        ((Button) pay.get(0)).performClick();
        Backend.until(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
