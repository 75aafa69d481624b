/*
 * Drives the collar screens under Robolectric against the back end reached through Backend.
 * ownerWithCollar logs in, fixes the owner's GPS position and binds a collar to a new pet. Each
 * test then builds every next activity by hand from the intent the previous screen started. Safe
 * areas are checked by reading the device message back through safeArea, whose first entry must
 * reflect each save. The locate test needs the collar's position reported through
 * Backend.collarReports before the locate screen will open.
 */
package com.jalrivex.user.pets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.jalrivex.user.R;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.mecircle.CollarsManagementActivity;
import com.jalrivex.user.mecircle.PetLocateActivity;
import com.jalrivex.user.mecircle.SafeAreaSetActivity;
import com.jalrivex.user.model.ui.activity.DeviceDetailActivity;
import com.jalrivex.user.pulltorefresh.PullToRefreshListView;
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

/** A collar's safe areas (added from the collars list, edited from the device detail) and its pet's position. */
@RunWith(RobolectricTestRunner.class)
public class CollarSafetyTest {

    /**
     * Runs both before and after each test, so every test starts and ends with a bus renewed
     * through Screens.freshEventBus.
     */
    @Before
    @After
    public void freshBus() {
        Screens.freshEventBus();
    }

    /** The owner stands here (the location stand-in reports it); a collar worn by a new pet "豆豆" is bound. */
    private static void ownerWithCollar(String deviceId) {
        Backend.registerAndLogin();
        // The last known GPS fix is set on the shadowed LocationManager, so the app's location
        // lookup returns these coordinates; the first test expects a new safe area centred here.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2304);
        fix.setLongitude(121.4737);
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // The pet id from the add-pet reply's data is what the binding below attaches the collar
        // to.
        String petId = Backend.post(Constant.URL_User_Add_Pet, "petName", "豆豆", "sex", "1", "petBreet", "75")
                .getJSONObject("data").getString("petId");
        Backend.post(Constant.URL_User_Add_Pet_DeviceBind, "deviceId", deviceId, "deviceName", "", "safeArea", "200",
                "petId", petId, "isAlarm", "true", "isAntiTheft", "false");
    }

    private static View firstCollar(CollarsManagementActivity manage) {
        // getRefreshableView gives the inner ListView that holds the adapter.
        ListView list = ((PullToRefreshListView) manage.findViewById(R.id.ptr_listview_collars_m)).getRefreshableView();
        // The adapter count includes header views, so the wait needs more items than headers; with
        // one header, the count must reach 2 before row 1, the first collar, exists.
        Backend.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount());
        // The row is built straight from the adapter at the first data position, so its click
        // listeners can be fired without a layout pass.
        return list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
    }

    private static DeviceDetailActivity detail(String deviceId) {
        // The title extra is "设备" followed by the device id, the same form DevicesTest sees the
        // device list pass.
        DeviceDetailActivity detail = Robolectric.buildActivity(DeviceDetailActivity.class,
                new Intent().putExtra(DeviceDetailActivity.KEY_DEVICE_TITLE, "设备" + deviceId)).setup().get();
        // Waits until the latest dialog, if there is one, stops showing, so later taps land after
        // it closes.
        Backend.until(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        return detail;
    }

    private static JSONObject safeArea(String deviceId) {
        // Reads only the first safe area of the device, so each test expects one area per collar.
        return Backend.post(Constant.url_getDeviceMsg, "deviceId", deviceId).getJSONObject("data")
                .getJSONArray("safeAreas").getJSONObject(0);
    }

    private static void save(SafeAreaSetActivity set, String name, int radioButton) {
        // The radio button picks the range: btn3 is read back as "150" and btn4 as "200" in the
        // test below.
        set.findViewById(radioButton).performClick();
        ((EditText) set.findViewById(R.id.edit_safe_area_name)).setText(name);
        Screens.tap(PetFilesTest.withText(set, "保存"));
        // The screen finishing is taken as the sign that saving is done before the back end is
        // read.
        Backend.until(set::isFinishing);
    }

    @Test
    public void safeAreaAddedFromCollarsListAndEditedFromDeviceDetailReadsBack() {
        ownerWithCollar("880001");
        CollarsManagementActivity manage = Robolectric.buildActivity(CollarsManagementActivity.class).setup().get();
        firstCollar(manage).findViewById(R.id.tv_safe_area_set).performClick();
        SafeAreaSetActivity add = Robolectric.buildActivity(SafeAreaSetActivity.class,
                Shadows.shadowOf(manage).getNextStartedActivity()).setup().get();
        // The name is padded with spaces; the assertion below expects it trimmed to "小区".
        save(add, " 小区 ", R.id.btn3);
        JSONObject area = safeArea("880001");
        assertEquals("小区", area.getString("areaName"));
        assertEquals("150", area.getString("range"));
        assertEquals(31.2304, area.getDoubleValue("latitude"), 1e-9); // no centre yet: where the owner stands

        DeviceDetailActivity detail = detail("880001");
        Screens.tap(detail.findViewById(R.id.ll_safe_area));
        SafeAreaSetActivity edit = Robolectric.buildActivity(SafeAreaSetActivity.class,
                Shadows.shadowOf(detail).getNextStartedActivity()).setup().get();
        // The edit screen opens prefilled with the saved name, so it loads the existing area from
        // the device.
        assertEquals("小区", ((EditText) edit.findViewById(R.id.edit_safe_area_name)).getText().toString());
        save(edit, "公园", R.id.btn4);
        area = safeArea("880001");
        assertEquals("公园", area.getString("areaName"));
        assertEquals("200", area.getString("range"));
    }

    @Test
    public void safeAreaOfACollarNoPetWearsIsRefused() {
        Backend.registerAndLogin();
        // An empty petId binds the collar with no pet wearing it.
        Backend.post(Constant.URL_User_Add_Pet_DeviceBind, "deviceId", "880003", "deviceName", "", "safeArea", "100",
                "petId", "", "isAlarm", "false", "isAntiTheft", "false");
        DeviceDetailActivity detail = detail("880003");
        Screens.tap(detail.findViewById(R.id.ll_safe_area));
        assertEquals("请先创建宠物并给您的宠物佩戴项圈", ShadowToast.getTextOfLatestToast());
        // The refusal is only a toast: no activity is started.
        assertNull(Shadows.shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void locateShowsThePetAtTheCollarsLastPosition() {
        // A device id earlier runs are unlikely to have used, so the collar starts with no
        // reported position; for example, nanoTime 123456789012 gives 56789012 and the id
        // "8856789012".
        String collar = "88" + System.nanoTime() % 100_000_000L;
        ownerWithCollar(collar);
        // a collar that has reported no position yet
        CollarsManagementActivity waiting = Robolectric.buildActivity(CollarsManagementActivity.class).setup().get();
        firstCollar(waiting).findViewById(R.id.iv_locate).performClick();
        // Without a position, the locate icon only toasts and starts nothing.
        assertEquals("还没有宠物位置信息", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(waiting).getNextStartedActivity());

        // After the collar reports, a new CollarsManagementActivity is built so that the list
        // loads again with the position.
        Backend.collarReports(collar, "31.2400", "121.4800");
        CollarsManagementActivity manage = Robolectric.buildActivity(CollarsManagementActivity.class).setup().get();
        firstCollar(manage).findViewById(R.id.iv_locate).performClick();
        PetLocateActivity locate = Robolectric.buildActivity(PetLocateActivity.class,
                Shadows.shadowOf(manage).getNextStartedActivity()).setup().get();
        TextView info = locate.findViewById(R.id.tv_pet_locate_info);
        // The info line fills in with the pet's name once the position is loaded.
        Backend.until(() -> info.getText().toString().startsWith("豆豆："));
        boolean petMarked = false;
        for (Overlay o : ((MapView) locate.findViewById(R.id.map)).getMap().getOverlays()) {
            // Exact equality needs the marker to carry the reported coordinates unchanged; one
            // matching marker among all overlays is enough.
            petMarked |= o instanceof Marker && ((Marker) o).getPosition().latitude == 31.24
                    && ((Marker) o).getPosition().longitude == 121.48;
        }
        assertTrue(petMarked);
    }
}
