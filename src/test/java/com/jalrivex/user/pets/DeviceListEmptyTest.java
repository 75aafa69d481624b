/*
 * Opens the device list for a newly registered user with nothing bound and checks that the
 * empty-state view reads "暂无设备".
 */
package com.jalrivex.user.pets;

import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.ui.activity.DeviceListActivity;
import com.jalrivex.user.support.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The me tab's 设备管理 for a user with no collar: the empty list says so in words. */
@RunWith(RobolectricTestRunner.class)
public class DeviceListEmptyTest {

    @Before
    @After
    public void freshBus() {
        Screens.freshEventBus();
    }

    @Test
    public void noDeviceYetIsSaidInWords() {
        Backend.registerAndLogin();
        DeviceListActivity list = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        // The view is looked up inside the wait because it may be absent until the list has
        // loaded; isShown also needs every parent to be visible.
        Backend.until(() -> list.findViewById(R.id.tv_no_data) != null && list.findViewById(R.id.tv_no_data).isShown());
        assertEquals("暂无设备", ((TextView) list.findViewById(R.id.tv_no_data)).getText().toString());
    }
}
