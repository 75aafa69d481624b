/*
 * Drives two pet screens under Robolectric against the Backend helper: a list of another user's
 * pets opened from a user id, and the breed picker dialog opened from the profile form. Each test
 * logs in through Backend and builds the activity with the extras it reads. It then moves the main
 * looper's clock on and waits on Backend.until before reading views, because loading and picking
 * end asynchronously.
 */
package com.jalrivex.user.pets;

import static com.jalrivex.user.pets.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDTaPetActivity;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.datepicker.wheelview.WheelView;
import com.jalrivex.user.datepicker.wheelview.adapter.ArrayWheelAdapter;
import com.jalrivex.user.mecircle.FDPerfectInformationActivity;
import com.jalrivex.user.mecircle.FDTaPetListActivity;
import com.jalrivex.user.petbreet.petBreetActivity;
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

/** Another user's pet list (FDTaPetListActivity) and the pet profile's breed picker (petBreetActivity, assets data). */
@RunWith(RobolectricTestRunner.class)
public class PetScreensTest {

    /**
     * Runs both before and after each test, so a test neither picks up a bus from earlier classes
     * nor leaves its own activities registered for later ones.
     */
    @Before
    @After
    public void freshBus() {
        Screens.freshEventBus();
    }

    /** Opens FDTaPetListActivity with the "userId" extra it reads and waits until its first load is over. */
    private static FDTaPetListActivity taPets(String userId) {
        FDTaPetListActivity list = Robolectric.buildActivity(FDTaPetListActivity.class,
                new Intent().putExtra("userId", userId)).setup().get();
        PullToRefreshListView pull = list.findViewById(R.id.pet_list_listview);
        // The list posts its first refresh with a delay; moving the clock on 400 ms lets that post
        // run before the wait checks whether refreshing has ended.
        idle(400);
        Backend.until(() -> !pull.isRefreshing());
        return list;
    }

    /**
     * The pull-to-refresh wrapper holds the real ListView, whose adapter counts the header views
     * too, so row positions in the tests start at getHeaderViewsCount().
     */
    private static ListView rows(FDTaPetListActivity list) {
        return ((PullToRefreshListView) list.findViewById(R.id.pet_list_listview)).getRefreshableView();
    }

    private static String text(ListView rows, int position, int id) {
        return ((TextView) rows.getAdapter().getView(position, null, rows).findViewById(id)).getText().toString();
    }

    @Test
    public void anotherUsersPetsAreListedAndOneOpensAndAMalformedIdListsNone() {
        // The owner adds both pets while logged in; the later registerAndLogin switches the
        // session to another user, who then views the owner's list.
        Backend.User owner = Backend.registerAndLogin();
        Backend.post(Constant.URL_User_Add_Pet, "petName", "旺财", "sex", "1", "petBreet", "88",
                "birthday", "2020-01-01 00:00:00");
        Backend.post(Constant.URL_User_Add_Pet, "petName", "咪咪", "sex", "0", "petBreet", "186",
                "birthday", "2021-05-01 00:00:00");
        Backend.registerAndLogin();

        FDTaPetListActivity list = taPets(owner.userId);
        ListView rows = rows(list);
        int first = rows.getHeaderViewsCount();
        assertEquals(first + 2, rows.getAdapter().getCount());
        assertEquals("旺财", text(rows, first, R.id.tv_pet_name));
        assertEquals("柯基", text(rows, first, R.id.tv_pet_style));
        // Only the form of the age is checked (a space, digits, then 岁), so the number of years
        // does not matter.
        assertTrue(text(rows, first, R.id.tv_pet_age).matches(" \\d+岁"));
        assertEquals("布偶猫", text(rows, first + 1, R.id.tv_pet_style));

        // A row opens the pet's page, FDTaPetActivity, with the pet handed over as "petInfo".
        rows.getAdapter().getView(first + 1, null, rows).performClick();
        // Robolectric records the intent instead of starting the activity, so the test builds
        // FDTaPetActivity from that intent itself.
        Intent toPet = Shadows.shadowOf(list).getNextStartedActivity();
        FDTaPetActivity pet = Robolectric.buildActivity(FDTaPetActivity.class, toPet).setup().get();
        assertEquals("咪咪的主页", ((TextView) pet.findViewById(R.id.title)).getText().toString());
        assertEquals("布偶猫", ((TextView) pet.findViewById(R.id.addorupdate_pet_breetName)).getText().toString());

        // A user id that is not all digits is sent as "": no one's pets.
        ListView none = rows(taPets(owner.userId + "x"));
        // With no pets, only the header views remain in the adapter's count.
        assertEquals(none.getHeaderViewsCount(), none.getAdapter().getCount());
    }

    @Test
    public void theBreedPickerShowsTheDataFileAndHandsTheChosenBreedBack() {
        Backend.registerAndLogin();
        // The profile form needs no extras; clicking the breed row shows petBreetActivity as a
        // dialog, which ShadowDialog returns as the latest.
        FDPerfectInformationActivity profile = Robolectric.buildActivity(FDPerfectInformationActivity.class).setup().get();
        profile.findViewById(R.id.Layout_addorupdate_pet_breetName).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof petBreetActivity);
        WheelView types = picker.findViewById(R.id.id_pet_type);
        WheelView breeds = picker.findViewById(R.id.id_pet_breet);
        ArrayWheelAdapter<?> typeNames = (ArrayWheelAdapter<?>) types.getViewAdapter();
        assertEquals(2, typeNames.getItemsCount());
        assertEquals("猫", typeNames.getItemText(1).toString());
        assertEquals("哈士奇", ((ArrayWheelAdapter<?>) breeds.getViewAdapter()).getItemText(0).toString());
        assertEquals(19, breeds.getViewAdapter().getItemsCount());   // every dog of the breed table, 其他狗 last

        // Choosing type 1 refills the breed wheel with that type's breeds, and index 3 of that
        // list is the one expected back as 英国短毛猫.
        types.setCurrentItem(1);
        breeds.setCurrentItem(3);
        // R.id.ql confirms the choice; the profile shows the name only after the backend answers,
        // hence the wait instead of an immediate assert.
        picker.findViewById(R.id.ql).performClick();
        TextView breed = profile.findViewById(R.id.addorupdate_pet_breetName);
        // The name is shown once the stand-in's catalogue gives its id.
        Backend.until(() -> "英国短毛猫".contentEquals(breed.getText()));
        assertTrue(!picker.isShowing());
    }
}
