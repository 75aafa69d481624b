package com.jalrivex.user.pets;

import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.jalrivex.user.activity.FDWhereDogMapActivity;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.support.Backend;
import com.jalrivex.user.support.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Where is my dog, for a collar that has not reported yet: 刷新 keeps the app running. */
@RunWith(RobolectricTestRunner.class)
public class WhereDogRefreshTest {

    @Test
    public void refreshWithNoFixYetKeepsRunning() {
        Backend.registerAndLogin();
        String petId = Backend.post(Constant.URL_User_Add_Pet, "petName", "旺财", "sex", "1", "petBreet", "75")
                .getJSONObject("data").getString("petId");
        String deviceId = String.valueOf(System.nanoTime() % 1_000_000_000L);
        Backend.post(Constant.URL_User_Add_Pet_DeviceBind, "deviceId", deviceId, "deviceName", "", "safeArea", "100",
                "petId", petId, "isAlarm", "true", "isAntiTheft", "false");
        // the map task runs where the tap is, so whatever it throws ends the tap as it would end the app
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

        // DeviceDetailActivity and FDMePetActivity open it so: the collar and its pet
        FDWhereDogMapActivity screen = Robolectric.buildActivity(FDWhereDogMapActivity.class,
                new Intent().putExtra("deviceId", deviceId).putExtra("petId", petId)).setup().get();
        long end = System.currentTimeMillis() + 1500;
        Backend.until(() -> System.currentTimeMillis() > end); // the collar's last message and the pet's details
        Ui.tap(Ui.withText(screen.getWindow().getDecorView(), "刷新"));
        Backend.until(() -> true);
        assertFalse(screen.isFinishing());
    }
}
