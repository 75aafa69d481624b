package com.jalrivex.user.home;

import android.support.v4.app.Fragment;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDMainActivity;
import com.jalrivex.user.fragment.PetHouseFragment;
import com.jalrivex.user.model.ui.fragment.KingdomFragment;
import com.jalrivex.user.model.ui.fragment.MeFragment;
import com.jalrivex.user.support.Backend;
import com.jalrivex.user.util.UserUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.jalrivex.user.home.HomeSupport.addToCatalogue;
import static com.jalrivex.user.home.HomeSupport.await;
import static com.jalrivex.user.home.HomeSupport.dialogShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The main screen after login: its five tabs, switching them, the me tab's user, and the version check. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private FDMainActivity openMain() {
        ActivityController<FDMainActivity> c = Robolectric.buildActivity(FDMainActivity.class).setup();
        return c.get();
    }

    private static boolean showing(FDMainActivity main, int index) {
        Fragment f = main.fragments.get(index);
        return f.isAdded() && !f.isHidden();
    }

    @Test
    public void fiveTabsSwitchAndTheMeTabShowsTheUser() {
        Backend.User user = Backend.registerAndLogin();
        FDMainActivity main = openMain();
        RadioGroup tabs = main.findViewById(R.id.bottom_tabs);
        assertEquals(5, tabs.getChildCount());
        assertTrue(main.fragments.get(0) instanceof KingdomFragment);
        assertTrue(main.fragments.get(1) instanceof PetHouseFragment);
        assertTrue(main.fragments.get(4) instanceof MeFragment);
        await("the kingdom tab", () -> showing(main, 0));

        ((RadioButton) tabs.getChildAt(2)).performClick();
        await("the shop tab", () -> showing(main, 2) && !showing(main, 0));
        assertEquals(2, FDMainActivity.currentIndex);

        ((RadioButton) tabs.getChildAt(4)).performClick();
        await("the me tab", () -> showing(main, 4));
        assertEquals(4, FDMainActivity.currentIndex);
        // The nickname the stand-in holds for a new user is the phone; the id line carries the user id.
        TextView name = main.fragments.get(4).getView().findViewById(R.id.tv_new_me_name);
        TextView id = main.fragments.get(4).getView().findViewById(R.id.tv_new_me_phone);
        await("the user's name", () -> user.phone.equals(name.getText().toString()));
        assertTrue(id.getText().toString().endsWith(user.userId));
    }

    @Test
    public void theRealNameEntryAsksForTheMissingIdNumber() {
        Backend.registerAndLogin();
        FDMainActivity main = openMain();
        RadioGroup tabs = main.findViewById(R.id.bottom_tabs);
        ((RadioButton) tabs.getChildAt(4)).performClick();
        await("the me tab", () -> showing(main, 4));
        await("the user's details", () -> UserUtil.getUserInfo() != null);
        // the real-name entry of the me tab; a new user has a phone but no id number yet
        ((MeFragment) main.fragments.get(4)).onClickAction(25);
        await("the real-name prompt", () -> dialogShows("尚未进行实名认证"));
    }

    @Test
    public void anUpdateIsOfferedOnlyWhenTheStandInsVersionIsNewer() {
        Backend.registerAndLogin();
        FDMainActivity same = openMain();
        await("the kingdom tab", () -> showing(same, 0));
        assertFalse(dialogShows("修复了若干问题"));
        try {
            addToCatalogue("appVersions", "versionCode", "1.1", "isForce", "0", "updateMode", "2",
                    "description", "修复了若干问题", "url", "localhost/app.apk", "userType", "1");
            FDMainActivity newer = openMain();
            await("the update dialog", () -> dialogShows("修复了若干问题"));
            assertTrue(dialogShows("更新"));
            assertFalse(newer.isFinishing());
        } finally {
            // the stand-in's newest version is the app's own again, for the tests that follow
            addToCatalogue("appVersions", "versionCode", "1.0", "isForce", "0", "updateMode", "0",
                    "description", "", "url", "", "userType", "1");
        }
    }
}
