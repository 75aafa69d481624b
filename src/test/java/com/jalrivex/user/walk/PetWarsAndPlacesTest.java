/*
 * Drives the pet-war board, the pet street and the pet-placing screen against the test back end.
 * standIn sets the device's whereabouts in two places: a last known GPS fix in the shadow
 * LocationManager and a KnownPlaces address whose admin area names the province. Each test
 * registers and logs in a fresh user, adds pets through MapsTest.addPet, opens a screen under
 * Robolectric, and waits with Backend.until for its list or grid to fill. The placing grid is
 * measured and laid out by hand so that view holders exist for the positions the assertions read.
 */
package com.jalrivex.user.walk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDMainActivity;
import com.jalrivex.user.activity.FDPetPlaceManagementActivity;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.activity.FDChooseProvince;
import com.jalrivex.user.activity.FDPetWarsActivity;
import com.jalrivex.user.support.Backend;
import com.jalrivex.user.support.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Locale;

/** The pet-war board of the province one stands in, and the street slots for placing pets. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = KnownPlaces.class)
public class PetWarsAndPlacesTest {

    /**
     * Sets both the GPS fix and the single address every Geocoder returns; call it before the
     * screen is built. The address line joins province and city, so 甘肃省 and 兰州市 give 甘肃省兰州市.
     */
    static void standIn(String province, String city, double lat, double lon) {
        Context app = RuntimeEnvironment.getApplication();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Address address = new Address(Locale.CHINA);
        address.setAdminArea(province);
        address.setLocality(city);
        address.setAddressLine(0, province + city);
        KnownPlaces.set(Collections.singletonList(address));
    }

    private static String rowText(ListView list, int position, int id) {
        // Builds a new row view from the adapter with a null convertView, so any row, such as 99,
        // can be read whether or not it is attached to the list.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void petWarBoardOfMyProvinceHoldsMyPets() {
        Backend.registerAndLogin();
        MapsTest.addPet("大黄");
        MapsTest.addPet("小白");
        standIn("甘肃省", "兰州市", 36.0611, 103.8343);
        FDPetWarsActivity wars = Robolectric.setupActivity(FDPetWarsActivity.class);
        ListView list = wars.findViewById(R.id.lv_petwar);
        // The board holds 100 rows. The wait also needs row 99 to no longer start with 哮天犬, so it
        // passes only after the user's pets have taken the lowest floor, not while the board still
        // shows only placeholders.
        Backend.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 100
                && !rowText(list, 99, R.id.tv_pet_name).startsWith("哮天犬"));
        assertEquals("猫狗大战--甘肃省", ((TextView) wars.findViewById(R.id.title)).getText().toString());
        // the two pets hold the two lowest floors (rank 1 is the last row); the rest are the placeholders
        String lowest = rowText(list, 99, R.id.tv_pet_name) + rowText(list, 98, R.id.tv_pet_name);
        assertTrue(lowest.contains("大黄") && lowest.contains("小白"));
        assertEquals("第1层", rowText(list, 99, R.id.tv_floor));
        // Row 97, floor 3, is back to a placeholder, so only the two lowest floors hold the user's
        // pets.
        assertTrue(rowText(list, 97, R.id.tv_pet_name).startsWith("哮天犬"));

        // another province, chosen in the province picker (index 24 is 广东省): the board of that province
        ListView provinces = Robolectric.setupActivity(FDChooseProvince.class).findViewById(R.id.listview);
        // Clicks a freshly built row for position 24; the board activity built earlier is still
        // alive, and the wait below reads its title.
        provinces.performItemClick(provinces.getAdapter().getView(24, null, provinces), 24, 24);
        Backend.until(() -> "猫狗大战--广东省".contentEquals(((TextView) wars.findViewById(R.id.title)).getText()));
    }

    /** The pet street shows the pet placed on it; its 放置管理 opens the placing screen with the user's pets. */
    @Test
    public void streetPlaceManagementOpensWithMyPets() {
        Backend.registerAndLogin();
        String placed = MapsTest.addPet("大黄");
        MapsTest.addPet("小白");
        Backend.post(Constant.URL_SET_IN_INDEX_PETS, "newPetId", placed); // as the placing screen saves it
        FDMainActivity main = Robolectric.buildActivity(FDMainActivity.class).setup().get();
        // The second child of the bottom radio group switches main to fragment 1, tapped only once
        // it is laid out.
        Ui.tap(((RadioGroup) main.findViewById(R.id.bottom_tabs)).getChildAt(1));
        // The fragment's view may not exist until it is attached, so the wait checks the view
        // before searching it for 宠物街.
        Backend.until(() -> main.fragments.get(1).getView() != null && Ui.withText(main.fragments.get(1).getView(), "宠物街") != null);
        View house = main.fragments.get(1).getView();
        Ui.tap(Ui.withText(house, "宠物街"));
        // The street shows the placed pet only after its reply arrives.
        Backend.until(() -> Ui.withText(house, "大黄") != null);

        Ui.tap(house.findViewById(R.id.street_manage_btn));
        // getNextStartedActivity takes the intent off the queue. A fresh user's slot count of 1
        // travels in the bundle extra.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(FDPetPlaceManagementActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getBundleExtra("bundle").getInt("petSlotCnt"));
        FDPetPlaceManagementActivity screen = Robolectric.buildActivity(FDPetPlaceManagementActivity.class, open)
                .setup().get();
        RecyclerView grid = screen.findViewById(R.id.pet_place_recyclerView);
        // More than five items are needed because position 5 is read below.
        Backend.until(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 5);
        // Measuring and laying out at a fixed 1080 by 4000 px gives the grid a size, so holders
        // for positions 1 and 5 are bound.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 4000);
        // the street's slot holds 大黄; 小白 waits among the idle pets
        assertEquals("大黄", ((TextView) grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.pet_name))
                .getText().toString());
        // With one open slot, positions 0 to 4 are the header, the open slot, two locked slots and
        // the idle header, so 5 is the first idle pet.
        assertEquals("小白", ((TextView) grid.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.pet_name))
                .getText().toString());
    }

    @Test
    public void placingShowsIdlePetsAndUnlockingASlotNeedsCans() {
        Backend.registerAndLogin();
        MapsTest.addPet("花花");
        // StreetFragment opens it so, with the user's slot count
        Bundle slots = new Bundle();
        // One slot means one open slot at position 1, so position 2 below is the first locked
        // slot.
        slots.putInt("petSlotCnt", 1);
        FDPetPlaceManagementActivity screen = Robolectric.buildActivity(FDPetPlaceManagementActivity.class,
                new Intent().putExtra("bundle", slots)).setup().get();
        RecyclerView grid = screen.findViewById(R.id.pet_place_recyclerView);
        Backend.until(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 4000);
        // header, one open slot, two locked slots, the idle header, then the idle pets
        RecyclerView.ViewHolder idle = grid.findViewHolderForAdapterPosition(5);
        assertEquals("花花", ((TextView) idle.itemView.findViewById(R.id.pet_name)).getText().toString());

        // the second slot is the one to unlock: its price is shown, and a new user has no cans for it
        grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.pet_layout).performClick();
        // The click opens the unlock dialog; its price text may be filled in after a reply, hence
        // the null check inside the wait.
        android.app.Dialog unlock = ShadowDialog.getLatestDialog();
        Backend.until(() -> unlock.findViewById(R.id.tv_msg_1) != null
                && "50000".equals(((TextView) unlock.findViewById(R.id.tv_msg_1)).getText().toString()));
        // Confirming with a new user's empty can balance ends in the 罐头不足 toast, not an unlock.
        unlock.findViewById(R.id.confirm_item).performClick();
        Backend.until(() -> "罐头不足".equals(ShadowToast.getTextOfLatestToast()));
    }
}
