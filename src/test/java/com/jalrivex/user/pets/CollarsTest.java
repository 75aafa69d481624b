/*
 * Checks adding and listing collars. The scan button on CollarsAddActivity starts the capture
 * activity, and its results are fed back through receiveResult. A non-numeric result gets a toast,
 * while a numeric one starts AccountBindingActivity with the id. Two collars bound on the back end
 * are then read from CollarsManagementActivity's list in binding order.
 */
package com.jalrivex.user.pets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.mecircle.AccountBindingActivity;
import com.jalrivex.user.mecircle.CollarsAddActivity;
import com.jalrivex.user.mecircle.CollarsManagementActivity;
import com.jalrivex.user.pulltorefresh.PullToRefreshListView;
import com.jalrivex.user.support.Backend;
import com.jalrivex.user.zxing.MipcaActivityCapture;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Collars: the scanner's number leads to the binding screen (a non-number is refused); bound collars are listed. */
@RunWith(RobolectricTestRunner.class)
public class CollarsTest {

    /**
     * Renews the event bus on both sides of each test through Screens.freshEventBus.
     */
    @Before
    @After
    public void freshBus() {
        Screens.freshEventBus();
    }

    @Test
    public void scannedNumberOpensBindingAndBoundCollarsAreListed() {
        Backend.registerAndLogin();
        CollarsAddActivity add = Robolectric.buildActivity(CollarsAddActivity.class).setup().get();
        Screens.tap(PetFilesTest.withText(add, "扫描项圈二维码"));
        Intent scan = Shadows.shadowOf(add).getNextStartedActivity();
        assertEquals(MipcaActivityCapture.class.getName(), scan.getComponent().getClassName());
        // "12ab" has letters, so it is refused with "扫描失败" and starts nothing, which is why the
        // next started intent below is the binding screen; the same scan intent is reused for the
        // second result.
        Shadows.shadowOf(add).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "12ab"));
        assertEquals("扫描失败", ShadowToast.getTextOfLatestToast());
        Shadows.shadowOf(add).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "860001"));
        Intent bind = Shadows.shadowOf(add).getNextStartedActivity();
        assertEquals(AccountBindingActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals("860001", bind.getStringExtra("deviceId"));

        // Both collars are bound without a pet; only the second is checked below.
        Backend.post(Constant.URL_User_Add_Pet_DeviceBind, "deviceId", "860001", "deviceName", "", "safeArea", "100",
                "petId", "", "isAlarm", "true", "isAntiTheft", "false");
        Backend.post(Constant.URL_User_Add_Pet_DeviceBind, "deviceId", "860002", "deviceName", "", "safeArea", "100",
                "petId", "", "isAlarm", "false", "isAntiTheft", "false");
        CollarsManagementActivity manage = Robolectric.buildActivity(CollarsManagementActivity.class).setup().get();
        ListView list = ((PullToRefreshListView) manage.findViewById(R.id.ptr_listview_collars_m)).getRefreshableView();
        // Needs at least two rows beyond the headers: with one header, the count must reach 3.
        Backend.until(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 2 + list.getHeaderViewsCount());
        // Index headers + 1 is the second collar, so "860002" there shows the list keeps binding
        // order.
        TextView id = list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list).findViewById(R.id.tv_collars_id);
        assertTrue(id.getText().toString().endsWith("860002"));
    }
}
