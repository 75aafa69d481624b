/*
 * Opens the young pet world list as the discover tab does, with the "Type" extra set. It checks
 * that a chosen breed and a chosen origin each narrow the backend's list, and that a collected row
 * then appears in my collection. Each step clicks a view, takes the latest dialog from
 * ShadowDialog, sets a wheel, confirms, and waits until the list holds the expected rows.
 */
package com.jalrivex.user.pets;

import static com.jalrivex.user.pets.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDYoungPetWorldActivity;
import com.jalrivex.user.datepicker.wheelview.WheelView;
import com.jalrivex.user.mecircle.FDMeMyCollectionActivity;
import com.jalrivex.user.mecircle.FDMyYoungPetCollectionActivity;
import com.jalrivex.user.petbreet.YoungPetWorldBreetActivity;
import com.jalrivex.user.petbreet.petOriginActivity;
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

/**
 * Young pet world as the discover tab opens it: the breed picker (types and breeds read from the asset
 * petbreet_data.xml) and the origin picker filter the list; a collected pet shows in my collection.
 */
@RunWith(RobolectricTestRunner.class)
public class YoungPetWorldTest {

    @Before
    @After
    public void freshBus() {
        Screens.freshEventBus();
    }

    /**
     * Inflates the row at the position afresh and reads its breed name; both the world list and
     * the collection list use this row id.
     */
    private static String breedAt(ListView rows, int position) {
        return ((TextView) rows.getAdapter().getView(position, null, rows)
                .findViewById(R.id.young_pet_world_item_petBreetName)).getText().toString();
    }

    @Test
    public void breedAndOriginPickersFilterAndACollectedPetIsInMyCollection() {
        Backend.registerAndLogin();
        Bundle bundle = new Bundle();
        bundle.putString("Type", "幼宠天地");
        FDYoungPetWorldActivity world = Robolectric.buildActivity(FDYoungPetWorldActivity.class,
                new Intent().putExtras(bundle)).setup().get();
        ListView rows = ((PullToRefreshListView) world.findViewById(R.id.Young_pet_world_listView)).getRefreshableView();
        int first = rows.getHeaderViewsCount();
        // The first load is posted with a delay, so the clock moves on before the wait for at
        // least three rows past the headers.
        idle(400);
        Backend.until(() -> rows.getAdapter().getCount() >= first + 3);

        // Breed: the dialog's wheels hold the asset's types; 猫 then its first breed 布偶猫.
        world.findViewById(R.id.Young_pet_world_breet).performClick();
        Dialog breed = ShadowDialog.getLatestDialog();
        assertTrue(breed instanceof YoungPetWorldBreetActivity);
        WheelView types = breed.findViewById(R.id.id_pet_type);
        assertEquals(2, types.getViewAdapter().getItemsCount());
        types.setCurrentItem(1);
        breed.findViewById(R.id.qd).performClick();
        TextView breedText = world.findViewById(R.id.Young_pet_world_breet_text);
        Backend.until(() -> "布偶猫".contentEquals(breedText.getText()));
        // Filtering is a new load, so the count drops to one row only after the backend answers.
        Backend.until(() -> rows.getAdapter().getCount() == first + 1 && "布偶猫".equals(breedAt(rows, first)));

        // Back to all breeds of 狗 ("全部" first), then origin 双血统 (the 柯基).
        world.findViewById(R.id.Young_pet_world_breet).performClick();
        // Confirming the reopened dialog without turning its wheels is expected to bring all three
        // rows back.
        ShadowDialog.getLatestDialog().findViewById(R.id.qd).performClick();
        Backend.until(() -> rows.getAdapter().getCount() == first + 3);
        world.findViewById(R.id.Young_pet_world_origin).performClick();
        Dialog origin = ShadowDialog.getLatestDialog();
        assertTrue(origin instanceof petOriginActivity);
        ((WheelView) origin.findViewById(R.id.id_pet_origin)).setCurrentItem(3);
        origin.findViewById(R.id.qd).performClick();
        Backend.until(() -> rows.getAdapter().getCount() == first + 1 && "柯基".equals(breedAt(rows, first)));

        // Collect it; my collection (from FDMeMyCollectionActivity) lists it.
        rows.getAdapter().getView(first, null, rows).findViewById(R.id.young_pet_world_item_collect_Layout).performClick();
        Backend.until(() -> "收藏成功!".equals(ShadowToast.getTextOfLatestToast()));   // the stand-in holds it
        // Clicking the collection entry only records an intent, which is then used to build the
        // young pet collection screen.
        FDMeMyCollectionActivity mine = Robolectric.buildActivity(FDMeMyCollectionActivity.class).setup().get();
        mine.findViewById(R.id.My_collection_LinearLayout1).performClick();
        FDMyYoungPetCollectionActivity collection = Robolectric.buildActivity(FDMyYoungPetCollectionActivity.class,
                Shadows.shadowOf(mine).getNextStartedActivity()).setup().get();
        ListView kept = ((PullToRefreshListView) collection.findViewById(R.id.my_young_pet_collection_listView))
                .getRefreshableView();
        int top = kept.getHeaderViewsCount();
        // The collection list also loads after a delay, so the clock moves on before the wait for
        // its single 柯基 row.
        idle(400);
        Backend.until(() -> kept.getAdapter().getCount() == top + 1 && "柯基".equals(breedAt(kept, top)));
    }
}
