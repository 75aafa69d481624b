package com.jalrivex.user.walk;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.fragment.TerritoryFragment;
import com.jalrivex.user.model.ui.activity.FragmentShowActivity;
import com.jalrivex.user.support.Backend;
import com.jalrivex.user.util.UserUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The territory screen: the user's walk totals from the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {OldGpsStatus.class, KnownPlaces.class})
public class TerritoryTest {

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void territoryShowsTheTotalsOfMyWalks() {
        Backend.User user = Backend.registerAndLogin();
        String petId = MapsTest.addPet("旺财");
        WalkRecordsTest.walk(petId, user.userId, "0.80", 900, "104.0660,30.6600;104.0650,30.6590;104.0647,30.6586;");
        WalkRecordsTest.walk(petId, user.userId, "1.50", 1800, "104.0700,30.6650;104.0670,30.6620;104.0647,30.6586;");
        WalkDogTest.at(30.6586, 104.0647);
        // the main screen loads the user's details after a login
        UserUtil.initUserDataByApi();
        Backend.until(() -> UserUtil.getUserInfo() != null);

        // ForceTaskActivity opens it so
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentShowActivity.class);
        FragmentShowActivity.setIntent(intent, "我的领地", TerritoryFragment.class.getName());
        Activity host = Robolectric.buildActivity(FragmentShowActivity.class, intent).setup().get();
        Backend.until(() -> host.findViewById(R.id.walk_pet_count) != null
                && "2".equals(text(host, R.id.walk_pet_count)));
        assertEquals("领地", text(host, R.id.title));
        assertEquals("2.3公里", text(host, R.id.walk_pet_all_distance));
        assertEquals("0.8小时", text(host, R.id.walk_pet_time));
    }
}
