/*
 * Exercises the screens that pair collars with pets. petsAndCollars registers a user, adds 旺财 and
 * 咪咪, and binds two fresh collar numbers to no pet. Each test builds every started activity from
 * its intent, then checks the pairing both in the pets returned by URL_User_Pet_List and in the
 * rows the lists show. The lists are PullToRefreshListViews whose inner ListView carries header
 * rows. So row offsets by the header count, while tap passes position index + 1. The event bus is
 * reset both before and after each test.
 */
package com.jalrivex.user.pets;

import static com.jalrivex.user.pets.Screens.idle;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.jalrivex.user.R;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.mecircle.ChooseCollarsActivity;
import com.jalrivex.user.mecircle.ChoosePetActivity;
import com.jalrivex.user.mecircle.CollarsManagementActivity;
import com.jalrivex.user.mecircle.DoghouseActivity;
import com.jalrivex.user.mecircle.FDMePetActivity;
import com.jalrivex.user.mecircle.FDMeUpdatePetActivity;
import com.jalrivex.user.zxing.MipcaActivityCapture;
import com.jalrivex.user.pulltorefresh.PullToRefreshListView;
import com.jalrivex.user.support.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Choosing a collar for a pet and a pet for a collar, read back from the stand-in; the doghouse lists the collars. */
@RunWith(RobolectricTestRunner.class)
public class ChoosePetAndCollarTest {

    @Before
    @After
    public void freshBus() {
        Screens.freshEventBus();
    }

    /**
     * Static, so collar numbers keep rising across the tests of this class and none is bound
     * twice; the first call uses 861001 and 861002.
     */
    private static int lastCollar = 861000;

    /** Two pets (旺财, 咪咪) and two new collars that no pet wears; returns the collars' numbers. */
    private static String[] petsAndCollars() {
        Backend.registerAndLogin();
        for (String name : new String[]{"旺财", "咪咪"}) {
            // Pets are added in this order, and the tests read index 0 of the pet list as 旺财 and
            // index 1 as 咪咪.
            Backend.post(Constant.URL_User_Add_Pet, "petName", name, "sex", "1", "petBreet", "75");
        }
        String[] ids = {String.valueOf(++lastCollar), String.valueOf(++lastCollar)};
        for (String id : ids) {
            // An empty petId binds the collar to the user without any pet wearing it.
            Backend.post(Constant.URL_User_Add_Pet_DeviceBind, "deviceId", id, "deviceName", "", "safeArea", "100",
                    "petId", "", "isAlarm", "false", "isAntiTheft", "false");
        }
        return ids;
    }

    private static JSONArray pets() {
        // Reads the stored pets straight from the server, independent of any screen.
        return Backend.post(Constant.URL_User_Pet_List).getJSONObject("data").getJSONArray("pets");
    }

    /** The rows of a pull-to-refresh list once it holds n. */
    private static ListView rows(View list, int n) {
        ListView rows = ((PullToRefreshListView) list).getRefreshableView();
        // Waits until the adapter holds the header rows plus n data rows. With one header and n =
        // 2, that is a count of at least 3.
        Backend.until(() -> rows.getAdapter() != null && rows.getAdapter().getCount() >= rows.getHeaderViewsCount() + n);
        return rows;
    }

    private static View row(ListView rows, int index) {
        // Builds a fresh row view from the adapter's current data, with no view to reuse. Polling
        // it sees data changes without relaying out the list.
        return rows.getAdapter().getView(rows.getHeaderViewsCount() + index, null, rows);
    }

    /** A tap on a data row: the screens count the list's pull-to-refresh header row, so row i is position i + 1. */
    private static void tap(ListView rows, int index) {
        rows.performItemClick(row(rows, index), index + 1, index);
    }

    @Test
    public void collarChosenForAPetIsWornAndOffersWhereIsMyDog() {
        String[] collars = petsAndCollars();
        FDMePetActivity pets = Robolectric.buildActivity(FDMePetActivity.class).setup().get();
        idle(400);
        ListView petRows = rows(pets.findViewById(R.id.pet_list_listview), 2);
        // 咪咪 wears no collar yet, so its row hides the locate button.
        assertEquals(View.GONE, row(petRows, 1).findViewById(R.id.dog_location_btn).getVisibility());

        row(petRows, 1).findViewById(R.id.ly_pet_update).performClick();
        FDMeUpdatePetActivity edit = Robolectric.buildActivity(FDMeUpdatePetActivity.class,
                Shadows.shadowOf(pets).getNextStartedActivity()).setup().get();
        Screens.tap(edit.findViewById(R.id.btn_binding_pet));   // 去绑定: the collar's QR scanner
        assertEquals(MipcaActivityCapture.class.getName(),
                Shadows.shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        TextView wearing = edit.findViewById(R.id.wearing_collar);
        assertEquals("选择项圈", wearing.getHint().toString());   // no collar yet: the row still shows a word to tap
        Screens.tap(wearing);
        ChooseCollarsActivity choose = Robolectric.buildActivity(ChooseCollarsActivity.class,
                Shadows.shadowOf(edit).getNextStartedActivity()).setup().get();
        ListView rows = rows(choose.findViewById(R.id.ptr_listview_pet_list), 2);

        // Saving with no collar chosen is refused with a toast.
        choose.findViewById(R.id.tv_right_option).performClick();
        assertEquals("请先选择设备再保存", ShadowToast.getTextOfLatestToast());

        // Choosing the second collar marks its row as selected.
        tap(rows, 1);
        assertEquals(View.VISIBLE, row(rows, 1).findViewById(R.id.select_btn).getVisibility());
        choose.findViewById(R.id.tv_right_option).performClick();
        // Saving finishes the chooser. Then 咪咪 wears the second collar on the server and on the
        // edit page, and only its row in My pets shows the locate button.
        Backend.until(choose::isFinishing);
        assertEquals(collars[1], pets().getJSONObject(1).getString("petCard"));
        assertEquals(collars[1], ((TextView) edit.findViewById(R.id.wearing_collar)).getText().toString());
        Backend.until(() -> row(petRows, 1).findViewById(R.id.dog_location_btn).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row(petRows, 0).findViewById(R.id.dog_location_btn).getVisibility());
    }

    @Test
    public void petChosenForACollarWearsItInsteadOfItsOldOne() {
        String[] collars = petsAndCollars();
        // Each pet starts with a collar: 旺财 wears the first, 咪咪 the second.
        Backend.post(Constant.URL_deviceBindPet, "deviceId", collars[0], "petId", pets().getJSONObject(0).getString("petId"));
        Backend.post(Constant.URL_deviceBindPet, "deviceId", collars[1], "petId", pets().getJSONObject(1).getString("petId"));
        CollarsManagementActivity manage = Robolectric.buildActivity(CollarsManagementActivity.class).setup().get();
        ListView rows = rows(manage.findViewById(R.id.ptr_listview_collars_m), 2);
        // The first collar row names the pet that wears it.
        assertEquals("旺财", ((TextView) row(rows, 0).findViewById(R.id.tv_pet_name)).getText().toString());

        row(rows, 0).findViewById(R.id.rl_collars_management).performClick();
        ChoosePetActivity choose = Robolectric.buildActivity(ChoosePetActivity.class,
                Shadows.shadowOf(manage).getNextStartedActivity()).setup().get();
        ListView pets = rows(choose.findViewById(R.id.ptr_listview_pet_list), 2);
        // Picks 咪咪 for the first collar.
        tap(pets, 1);
        choose.findViewById(R.id.tv_right_option).performClick();
        Backend.until(choose::isFinishing);
        JSONArray stored = pets();
        // 旺财 is left with an empty petCard and 咪咪 now wears the first collar. Its former collar is
        // not checked here.
        assertEquals("", stored.getJSONObject(0).getString("petCard"));
        assertEquals(collars[0], stored.getJSONObject(1).getString("petCard"));
        // The collars list refreshes so the first collar names 咪咪.
        Backend.until(() -> "咪咪".contentEquals(((TextView) row(rows, 0).findViewById(R.id.tv_pet_name)).getText()));
    }

    @Test
    public void collarUnboundOnThePetsPageLeavesMyPetsWithoutIt() {
        String[] collars = petsAndCollars();
        Backend.post(Constant.URL_deviceBindPet, "deviceId", collars[0], "petId", pets().getJSONObject(0).getString("petId"));
        FDMePetActivity list = Robolectric.buildActivity(FDMePetActivity.class).setup().get();
        idle(400);
        ListView petRows = rows(list.findViewById(R.id.pet_list_listview), 2);
        // 旺财 wears a collar, so its row shows the locate button, and its edit page offers 解绑.
        assertEquals(View.VISIBLE, row(petRows, 0).findViewById(R.id.dog_location_btn).getVisibility());
        row(petRows, 0).findViewById(R.id.ly_pet_update).performClick();
        FDMeUpdatePetActivity edit = Robolectric.buildActivity(FDMeUpdatePetActivity.class,
                Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("解绑", ((TextView) edit.findViewById(R.id.tv_band)).getText().toString());
        Screens.tap(edit.findViewById(R.id.ly_band));
        // Unbinding asks for confirmation; tapping the dialog's confirm_item goes ahead.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_item));
        Backend.until(() -> "已解绑".equals(ShadowToast.getTextOfLatestToast()));
        // The server shows 旺财 with no collar, and its My pets row hides the locate button again.
        assertEquals("", pets().getJSONObject(0).getString("petCard"));
        Backend.until(() -> row(petRows, 0).findViewById(R.id.dog_location_btn).getVisibility() == View.GONE);
    }

    @Test
    public void doghouseListsMyCollars() {
        String[] collars = petsAndCollars();
        DoghouseActivity doghouse = Robolectric.buildActivity(DoghouseActivity.class).setup().get();
        LinearLayout devices = doghouse.findViewById(R.id.activity_doghouse_devices_layout);
        // Both new collars appear as device rows in the doghouse.
        Backend.until(() -> devices.getChildCount() == 2);
        // Child 1 is the second collar; it shows that collar's number after 设备, and a bones count
        // of 0.0.
        assertEquals("设备" + collars[1], ((TextView) devices.getChildAt(1).findViewById(R.id.devices_id)).getText().toString());
        assertEquals("0.0", ((TextView) devices.getChildAt(1).findViewById(R.id.bones_num)).getText().toString());
    }
}
