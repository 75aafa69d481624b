package com.jalrivex.user.home;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDMainActivity;
import com.jalrivex.user.activity.communication.ChatActivity;
import com.jalrivex.user.activity.FDPetKnowListActivity;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.activity.FDSettingsActivity;
import com.jalrivex.user.activity.personal.MeInfoActivity;
import com.jalrivex.user.fragment.PetHouseFragment;
import com.jalrivex.user.mecircle.FDMePetActivity;
import com.jalrivex.user.model.ui.activity.FamilyTeamListActivity;
import com.jalrivex.user.model.ui.activity.NewDogHouseActivity;
import com.jalrivex.user.model.ui.activity.VipWebViewActivity;
import com.jalrivex.user.model.ui.fragment.KingdomFragment;
import com.jalrivex.user.model.ui.fragment.MeFragment;
import com.jalrivex.user.support.Backend;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.walk.KnownPlaces;
import com.jalrivex.user.service.DogService;
import com.hyphenate.chat.EMClient;
import com.jalrivex.user.support.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import static com.jalrivex.user.home.HomeSupport.addToCatalogue;
import static com.jalrivex.user.home.HomeSupport.await;
import static com.jalrivex.user.home.HomeSupport.dialogShows;
import static com.jalrivex.user.home.HomeSupport.hasText;
import static com.jalrivex.user.home.HomeSupport.next;
import static com.jalrivex.user.home.HomeSupport.pastClickGuard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

        // the pet house tab: the pet home and the pet street pages; the strip's "宠物之家" title brings the pet home back
        ((RadioButton) tabs.getChildAt(1)).performClick();
        await("the pet house tab", () -> showing(main, 1) && !showing(main, 0));
        ViewPager petPages = main.fragments.get(1).getView().findViewById(R.id.vp_pet_house);
        assertEquals(2, petPages.getAdapter().getCount());
        assertEquals("宠物街", petPages.getAdapter().getPageTitle(1));
        petPages.setCurrentItem(1);
        tap(Ui.withText(main.fragments.get(1).getView().findViewById(R.id.stl_pet_house), "宠物之家"));
        await("the pet home page", () -> petPages.getCurrentItem() == 0 && showing(main, 1));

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

        // the screens the me tab's entries lead to (their own areas' jobs): wallet, pets, family, settings, VIP
        View me = main.fragments.get(4).getView();
        tap(me.findViewById(R.id._fragment_me_bone));
        next(main, NewDogHouseActivity.class);
        tap(entry(me, "我的宠物"));
        next(main, FDMePetActivity.class);
        tap(entry(me, "我的家庭组"));
        next(main, FamilyTeamListActivity.class);
        tap(entry(me, "设置"));
        next(main, FDSettingsActivity.class);
        tap(entry(me, "会员中心"));
        VipWebViewActivity vip = Robolectric.buildActivity(VipWebViewActivity.class, next(main, VipWebViewActivity.class))
                .setup().get();
        assertTrue(hasText(vip.findViewById(R.id.top_bar), "等级规则"));
        // the page that gets the app's script bridge comes over https
        assertTrue(shadowOf((WebView) vip.findViewById(R.id.web_view)).getLastLoadedUrl().startsWith("https://"));
    }

    @Test
    public void thePetHomeShowsTheUserTheNestWithItsPetAndTheKnowledge() {
        Backend.User user = Backend.registerAndLogin();
        Backend.post(Constant.URL_User_Add_Pet, "petName", "旺财", "sex", "1", "petBreet", "75",
                "homeTime", "2020-01-01 00:00:00");
        FDMainActivity main = openMain();
        RadioGroup tabs = main.findViewById(R.id.bottom_tabs);
        tap(tabs.getChildAt(1));
        await("the pet house tab", () -> showing(main, 1));
        View home = main.fragments.get(1).getView();
        // the user panel: the nickname (the phone, for a new user) and the cans
        TextView name = home.findViewById(R.id.item_home_name);
        await("the user panel", () -> name.isShown() && user.phone.equals(name.getText().toString()));
        assertTrue(hasText(home.findViewById(R.id.ly_can), "罐头"));
        // the nest with the user's pet, its hourly yields and what it has to harvest, each under its word
        View nest = home.findViewById(R.id.home_pet_nest_0);
        await("the nest", () -> nest.isShown() && nest.getHeight() > 0);
        assertEquals("旺财", ((TextView) nest.findViewById(R.id.pet_nest_name)).getText().toString());
        for (int id : new int[]{R.id.pet_nest_calories_speed_text, R.id.pet_nest_can_speed_text,
                R.id.pet_nest_harvest_calories_text, R.id.pet_nest_harvest_can_text, R.id.pet_nest_harvest_btn}) {
            TextView word = nest.findViewById(id);
            assertTrue(word.getText().length() > 0 && word.isShown() && word.getWidth() > 0);
        }
        assertTrue(((TextView) nest.findViewById(R.id.pet_nest_can_speed)).getText().toString().endsWith("/h"));
        // at 3/h the nest has made a can and a calorie after 20 minutes on the page: 收获 takes them to the panel
        TextView cans = home.findViewById(R.id.item_home_cancount);
        assertEquals("0", cans.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(21));
        assertEquals("1", ((TextView) nest.findViewById(R.id.pet_nest_harvest_can_value_text)).getText().toString());
        tap(nest.findViewById(R.id.pet_nest_harvest_btn));
        await("the harvested can", () -> "1".equals(cans.getText().toString()));
        assertEquals("0", ((TextView) nest.findViewById(R.id.pet_nest_harvest_can_value_text)).getText().toString());
        // the knowledge box: the library's article, and its 更多 leads to the knowledge list
        View knowledge = home.findViewById(R.id.home_new_know);
        await("the knowledge", () -> knowledge.isShown() && hasText(knowledge, "狗狗的饮食"));
        assertTrue(Ui.withText(knowledge, "更多").isShown());
        tap(knowledge.findViewById(R.id.recommend_konw_more)); // the row of 更多, which takes its taps
        next(main, FDPetKnowListActivity.class);
    }

    @Test
    public void thePetHomeCountsOnAfterTheMeTabsPersonalInfo() {
        Backend.registerAndLogin();
        Backend.post(Constant.URL_User_Add_Pet, "petName", "旺财", "sex", "1", "petBreet", "75",
                "homeTime", "2020-01-01 00:00:00");
        ActivityController<FDMainActivity> c = Robolectric.buildActivity(FDMainActivity.class).setup();
        FDMainActivity main = c.get();
        RadioGroup tabs = main.findViewById(R.id.bottom_tabs);
        tap(tabs.getChildAt(1));
        await("the pet house tab", () -> showing(main, 1));
        View home = main.fragments.get(1).getView();
        View nest = home.findViewById(R.id.home_pet_nest_0);
        await("the nest", () -> nest.isShown() && nest.getHeight() > 0);
        // the me tab's 个人信息, and back: the main screen resumes on the me tab
        tap(tabs.getChildAt(4));
        await("the me tab", () -> showing(main, 4));
        tap(Ui.withText(main.fragments.get(4).getView(), "个人信息"));
        ActivityController<MeInfoActivity> info = Robolectric.buildActivity(MeInfoActivity.class, next(main, MeInfoActivity.class));
        c.pause();
        info.setup();
        c.stop();
        tap(info.get().findViewById(R.id.back));
        assertTrue(info.get().isFinishing());
        info.pause();
        c.restart().resume();
        info.stop().destroy();
        // the pet house tab again: the user panel shows and the nest counts on (a can at 3/h after 21 minutes)
        tap(tabs.getChildAt(1));
        await("the user panel", () -> showing(main, 1) && home.findViewById(R.id.item_home_name).isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(21));
        assertEquals("1", ((TextView) nest.findViewById(R.id.pet_nest_harvest_can_value_text)).getText().toString());
    }

    @Test
    @Config(shadows = KnownPlaces.class)
    public void thePetHomeKeepsTheLocatedCityWithoutAnErrorToast() {
        Backend.User user = Backend.registerAndLogin();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(36.0611);
        fix.setLongitude(103.8343);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Address address = new Address(Locale.CHINA);
        address.setAdminArea("甘肃省");
        address.setLocality("兰州市");
        KnownPlaces.set(Collections.singletonList(address));
        FDMainActivity main = openMain();
        tap(((RadioGroup) main.findViewById(R.id.bottom_tabs)).getChildAt(1));
        await("the located city on the pet home", () -> showing(main, 1) && hasText(main.fragments.get(1).getView()
                .findViewById(R.id.item_home_tv_where), "兰州市"));
        await("the city kept", () -> "兰州市".equals(Backend.post(Constant.URL_User_Get_User_Detail_By_UserId,
                "userId", user.userId).getJSONObject("data").getString("city")));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPetWalkedTodayDoesNotWhineInItsNest() {
        Backend.registerAndLogin();
        Backend.post(Constant.URL_User_Add_Pet, "petName", "旺财", "sex", "1", "petBreet", "75",
                "homeTime", "2020-01-01 00:00:00");
        String petId = Backend.post(Constant.URL_User_Pet_List).getJSONObject("data").getJSONArray("pets")
                .getJSONObject(0).getString("petId");
        // today's walk, as the walk screen saves it when it starts and ends
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        String walk = Backend.post(Constant.URL_User_saveWalkDog, "petId", petId, "startTime", now, "lat", "30.6620",
                "lon", "104.0680").getJSONObject("data").getString("walkRecordId");
        Backend.post(Constant.URL_User_updatewalkTrack, "walkRecordId", walk, "distance", "0.90", "endTime", now,
                "durationTime", "900", "points", "104.0680,30.6620;104.0690,30.6630;");
        FDMainActivity main = openMain();
        tap(((RadioGroup) main.findViewById(R.id.bottom_tabs)).getChildAt(1));
        await("the pet house tab", () -> showing(main, 1));
        View nest = main.fragments.get(1).getView().findViewById(R.id.home_pet_nest_0);
        await("the nest", () -> nest.isShown() && nest.getHeight() > 0);
        // a pet not walked for five days whines 呜~呜~ every few seconds; a walked one stands
        for (int second = 0; second < 40; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertFalse(nest.findViewById(R.id.pet_nest_pet_bubble).isShown());
        }
    }

    @Test
    public void aFriendsInvitationNotifiesAndItsTapOpensTheirChat() throws Exception {
        Backend.User friend = Backend.register();
        Backend.User me = Backend.registerAndLogin();
        EMClient chat = EMClient.getInstance();
        chat.logout(true); // a chat session that an earlier test's main screen left signed in
        openMain();
        // the network comes up: the main screen starts the chat service, which the system then runs
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started;
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!DogService.class.getName().equals(started.getAction()));
        Robolectric.buildService(DogService.class, started).create().startCommand(0, 1);
        // the friend invites me from their phone (the chat stand-in keeps one sign-in at a time)
        await("my chat sign-in", () -> me.userId.equals(chat.getCurrentUser()));
        chat.logout(true);
        chat.createAccount(friend.userId, "111111");
        chat.login(friend.userId, "111111", null);
        chat.contactManager().addContact(me.userId, "");
        chat.logout(true);
        chat.login(me.userId, "111111", null);
        NotificationManager notices = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        await("the invitation's notice", () -> !shadowOf(notices).getAllNotifications().isEmpty());
        shadowOf(notices).getAllNotifications().get(0).contentIntent.send();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(friend.userId, opened.getStringExtra("userId"));
    }

    /** Taps the view as a user does: it must be shown and have a size. */
    static void tap(View view) {
        pastClickGuard();
        Ui.tap(view);
    }

    /** The entry of the me tab that shows the word (the tapped view is the word's row). */
    static View entry(View me, String word) {
        View row = Ui.withText(me, word);
        assertTrue(word, row != null);
        return (View) row.getParent();
    }

    @Test
    public void theRealNameEntryAsksForTheMissingIdNumber() {
        Backend.User user = Backend.registerAndLogin();
        FDMainActivity main = openMain();
        RadioGroup tabs = main.findViewById(R.id.bottom_tabs);
        ((RadioButton) tabs.getChildAt(4)).performClick();
        await("the me tab", () -> showing(main, 4));
        await("the user's details", () -> UserUtil.getUserInfo() != null
                && user.userId.equals(String.valueOf(UserUtil.getUserInfo().getUserId())));
        // the real-name entry of the me tab; a new user has a phone but no id number yet
        tap(entry(main.fragments.get(4).getView(), "实名认证"));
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
            // "更新" with update mode 2 hands the package's address (made a https one) to the browser
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.confirm_item).performClick();
            await("the browser", () -> {
                Intent browser = shadowOf(newer).peekNextStartedActivity();
                return browser != null && Intent.ACTION_VIEW.equals(browser.getAction());
            });
            assertEquals("https://localhost/app.apk", shadowOf(newer).getNextStartedActivity().getDataString());
        } finally {
            // the stand-in's newest version is the app's own again, for the tests that follow
            addToCatalogue("appVersions", "versionCode", "1.0", "isForce", "0", "updateMode", "0",
                    "description", "", "url", "", "userType", "1");
        }
    }
}
