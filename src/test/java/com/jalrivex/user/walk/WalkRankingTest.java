/*
 * Robolectric tests of the walking ranking screen. Each test registers a user, adds a pet and
 * stores a walk before FDWalkingDogRankingActivity is set up, so the ranking is built after the
 * walk exists. Rows are made by calling the list adapter's getView for each position with no
 * recycled view. They are then read through their pet-name and distance TextViews. The second test
 * registers another user first and reads page index 2 of the pager.
 */
package com.jalrivex.user.walk;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDWalkingDogRankingActivity;
import com.jalrivex.user.support.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The walking ranking reads the walked distance back. */
@RunWith(RobolectricTestRunner.class)
public class WalkRankingTest {

    @Test
    public void rankingReadsTheWalkedDistanceBack() {
        Backend.User user = Backend.registerAndLogin();
        String petId = MapsTest.addPet("跑跑");
        // A 42.00 km, 3600 s walk over two lng,lat points. The check below accepts any distance
        // text starting with "42", so both "42.00" and "42.0" pass.
        WalkRecordsTest.walk(petId, user.userId, "42.00", 3600, "104.1000,30.7000;104.0647,30.6586;");

        // WalkDogFragment's ranking button opens it so
        FDWalkingDogRankingActivity ranking = Robolectric.setupActivity(FDWalkingDogRankingActivity.class);
        ViewPager pager = ranking.findViewById(R.id.viewpager);
        ListView list = pager.getChildAt(0).findViewById(R.id.lv_RankingList);
        Backend.until(() -> {
            // While the list has no adapter the loop body never runs, and the check answers false
            // instead of throwing.
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                android.view.View row = list.getAdapter().getView(i, null, list);
                TextView name = row.findViewById(R.id.tv_RankingPetName);
                if (name != null && "跑跑".equals(name.getText().toString())) {
                    // Only the first row named 跑跑 decides the answer; later rows with that name
                    // are not looked at.
                    return ((TextView) row.findViewById(R.id.tv_RankingDistance)).getText().toString().startsWith("42");
                }
            }
            return false;
        });
    }

    @Test
    public void territoryRankingListsOthersForAUserWhoHasNotWalked() {
        Backend.User walker = Backend.registerAndLogin();
        WalkRecordsTest.walk(MapsTest.addPet("远远"), walker.userId, "2.00", 1200, "104.1000,30.7000;104.0647,30.6586;");
        // The result of this second registration is unused. It comes after the walk is stored and
        // before the activity is set up.
        Backend.registerAndLogin();

        FDWalkingDogRankingActivity ranking = Robolectric.setupActivity(FDWalkingDogRankingActivity.class);
        ViewPager pager = ranking.findViewById(R.id.viewpager);
        pager.setCurrentItem(2); // 领地: this user has no entry of their own
        // The fragment comes from the adapter's getItem(2), and its view is awaited before the
        // list inside it is read.
        Fragment territory = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2);
        Backend.until(() -> territory.getView() != null);
        ListView list = territory.getView().findViewById(R.id.lv_RankingList);
        Backend.until(() -> {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                TextView name = list.getAdapter().getView(i, null, list).findViewById(R.id.tv_RankingPetName);
                if ("远远".equals(name.getText().toString())) {
                    return true;
                }
            }
            return false;
        });
    }
}
