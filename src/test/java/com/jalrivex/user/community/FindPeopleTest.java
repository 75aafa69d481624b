/*
 * Exercises the app's people-finding screens against the Backend helper: the home search and the
 * user search it leads to, the friend search, new friends, invitation codes, nearby friends and
 * the screening filter. The screens act for whichever user logged in through Backend last, so each
 * test registers and logs in its users before building a screen. Server replies arrive
 * asynchronously, so results are awaited with Backend.until. Screens are chained by popping the
 * intent each click records and building the next activity from it. Screen contents are compared
 * as the joined texts returned by PublishTest.texts.
 */
package com.jalrivex.user.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDHomeSearchActivity;
import com.jalrivex.user.activity.FDSearchUserActivity;
import com.jalrivex.user.activity.communication.FriendingActivity;
import com.jalrivex.user.activity.communication.InviteFriendActivity;
import com.jalrivex.user.activity.communication.NearbyFriendActivity;
import com.jalrivex.user.activity.communication.ScreeningActivity;
import com.jalrivex.user.activity.communication.SearchFriendActivity;
import com.jalrivex.user.activity.communication.ShowSexActivity;
import com.jalrivex.user.bean.ScreeningSearchCondition;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.model.ui.activity.BeInvitationCodeActivity;
import com.jalrivex.user.pulltorefresh.PullToRefreshListView;
import com.jalrivex.user.support.Backend;
import com.jalrivex.user.support.Ui;
import com.jalrivex.user.volley.http.FDHttpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.Random;

/** Finding people: search users (home search, more users, friend search), nearby friends and the screening. */
@RunWith(RobolectricTestRunner.class)
public class FindPeopleTest {

    /**
     * A shorter name for PublishTest.texts, since the checks here read the joined text of a view
     * tree many times.
     */
    static String text(View root) {
        return PublishTest.texts(root);
    }

    /**
     * Keeps the first three characters and everything from index 7, with four stars between, so
     * "13812345678" becomes "138****5678"; the phone needs at least seven characters.
     */
    static String masked(String phone) {
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    @Test
    public void searchFindsUsersByNameInEachSearchScreen() {
        // a new user's nickname is the phone, and phones are handed out in turn: from one ending in 0, the next two
        // share its first 10 digits with it and with no user before
        Backend.User first = Backend.register();
        // The loop has no limit, but with phones handed out in turn it ends within ten
        // registrations.
        while (!first.phone.endsWith("0")) {
            first = Backend.register();
        }
        Backend.User second = Backend.register();
        Backend.User me = FeedTest.loginWithProfile();
        // For a first phone such as 13800000010 the key is 1380000001, which matches that phone
        // and the next one, 13800000011.
        String key = first.phone.substring(0, 10);

        FDHomeSearchActivity home = Robolectric.setupActivity(FDHomeSearchActivity.class);
        EditText box = home.findViewById(R.id.tv_details_title);
        box.setText(key);
        box.requestFocus();
        // With the box focused, an Enter key sent to the activity starts the search, and no button
        // is clicked.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        TextView userName = home.findViewById(R.id.tv_user_name);
        Backend.until(() -> key.contentEquals(userName.getText()));
        // The no-data label is gone once the reply has filled the user section.
        assertEquals(View.GONE, home.findViewById(R.id.tv_user_nodata).getVisibility());

        // "more users" opens the user search with the keyword
        home.findViewById(R.id.tv_user_more).performClick();
        Intent more = shadowOf(home).getNextStartedActivity();
        assertEquals(FDSearchUserActivity.class.getName(), more.getComponent().getClassName());
        // The keyword travels to the user search as the keyWord extra.
        assertEquals(key, more.getStringExtra("keyWord"));
        FDSearchUserActivity users = Robolectric.buildActivity(FDSearchUserActivity.class, more).setup().get();
        // phone-like nicknames show masked there
        Backend.until(() -> text(users.getWindow().getDecorView()).contains(masked(second.phone)));
        assertTrue(text(users.getWindow().getDecorView()).contains(masked(first.phone)));

        // the friend search (from the friends screen) leaves the searcher out
        SearchFriendActivity friends = Robolectric.setupActivity(SearchFriendActivity.class);
        EditText search = friends.findViewById(R.id.edit_search);
        search.setText(key);
        // onEditorAction with IME_ACTION_SEARCH acts like the keyboard's search key.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.until(() -> text(friends.getWindow().getDecorView()).contains(second.phone));
        // The absence of the searcher is checked only inside the result list.
        assertFalse(text(friends.findViewById(R.id.listview)).contains(me.phone));
    }

    @Test
    public void userSearchShowsANicknameThatIsNotAPhone() {
        Backend.registerAndLogin();
        // The random suffix, from 0 to 99999, makes it unlikely that the name matches one left by
        // an earlier run.
        String name = "豆豆妈" + new Random().nextInt(100000);
        // Posted as the freshly logged-in user, this sets that user's nickname and sex before a
        // second user logs in to search for them.
        Backend.post(Constant.URL_PERFECT_MSG, "userName", name, "sex", "1");
        FeedTest.loginWithProfile();
        FDSearchUserActivity users = Robolectric.buildActivity(FDSearchUserActivity.class,
                new Intent().putExtra("keyWord", name)).setup().get();
        Backend.until(() -> text(users.getWindow().getDecorView()).contains(name));
    }

    @Test
    public void emptySearchAsksForAKeyword() {
        FeedTest.loginWithProfile();
        FDHomeSearchActivity home = Robolectric.setupActivity(FDHomeSearchActivity.class);
        home.findViewById(R.id.tv_details_title).requestFocus();
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newFriendsShowsTheFansTitleOnlyOverFans() {
        Backend.register();
        FeedTest.loginWithProfile();
        FriendingActivity friending = Robolectric.setupActivity(FriendingActivity.class);
        android.view.ViewGroup recommended = friending.findViewById(R.id.ll_recommend_friend);
        Backend.until(() -> recommended.getChildCount() > 0);
        // the fans' reply too (with no fans it shows nothing): the app's request queue holds no request for them
        java.util.Set<com.android.volley.Request<?>> inFlight = ReflectionHelpers.getField(
                ReflectionHelpers.getStaticField(FDHttpUtil.class, "mQueue"), "mCurrentRequests");
        Backend.until(() -> {
            // Volley's queue guards this set with the set's own monitor, so the stream runs under
            // that lock to avoid a concurrent modification while requests finish.
            synchronized (inFlight) {
                return inFlight.stream().noneMatch(request -> Constant.URL_GET_FANS.equals(request.getUrl()));
            }
        });
        // Ui.withText must find the label, or the call on its result fails the test.
        assertTrue(Ui.withText(friending.getWindow().getDecorView(), "推荐").isShown());
        assertFalse(Ui.withText(friending.getWindow().getDecorView(), "粉丝").isShown());
    }

    @Test
    public void inviteFriendsCodeIsTakenByTheInvitedFriend() {
        FeedTest.loginWithProfile();
        InviteFriendActivity invite = Robolectric.setupActivity(InviteFriendActivity.class);
        TextView codeView = invite.findViewById(R.id.tv_invite_code);
        // The code comes from a server reply, so the wait ends once the view holds some text.
        Backend.until(() -> codeView.length() > 0);

        // A second user logs in to play the invited friend, and codeView still holds the first
        // user's code.
        FeedTest.loginWithProfile();
        BeInvitationCodeActivity enter = Robolectric.setupActivity(BeInvitationCodeActivity.class);
        Backend.until(() -> enter.findViewById(R.id.cl_be_invitation_code_1).getVisibility() == View.VISIBLE);
        ((EditText) enter.findViewById(R.id.tv_be_invitation_code_input)).setText(codeView.getText());
        // Idling for one second lets the panel lay out its next frame before the button is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the panel's next frame
        // Ui.tap needs the button to be shown and to have a size, unlike performClick.
        Ui.tap(enter.findViewById(R.id.next_btn));
        // The screen finishes only after the server accepts the code.
        Backend.until(enter::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    /** Places a user on the stand-in: the near-friends request of their own app, from that spot. */
    private static Backend.User userAt(double lat, double lon) {
        Backend.User user = Backend.registerAndLogin();
        // Sent while this user is logged in, the request records their position on the server.
        Backend.post(Constant.URL_NearFriend_LIST, "lat", String.valueOf(lat), "lon", String.valueOf(lon));
        return user;
    }

    @Test
    public void nearbyFriendsListsUsersCloseByAndFollowsOne() {
        // a spot of its own, far from other tests' users
        double lat = 20 + new Random().nextInt(20000) / 1000.0;
        double lon = 100 + new Random().nextInt(20000) / 1000.0;
        // near1 is 0.001° of latitude north of the spot (about 110 m), near2 is 0.002° of
        // longitude east (about 170 to 210 m at these latitudes), and far is 1° north (about 111
        // km).
        Backend.User near1 = userAt(lat + 0.001, lon);
        Backend.User near2 = userAt(lat, lon + 0.002);
        Backend.User far = userAt(lat + 1, lon);
        FeedTest.loginWithProfile();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lon);
        here.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // simulateLocation feeds this point to the shadow location manager, so the screen's
        // location lookup gets the test's spot.
        shadowOf(manager).simulateLocation(here);

        NearbyFriendActivity screen = Robolectric.setupActivity(NearbyFriendActivity.class);
        // The pull-to-refresh view wraps a ListView, and the rows are read from that inner list.
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.ptr_listview_nearby_friend)).getRefreshableView();
        Backend.until(() -> text(list).contains(near1.phone) && text(list).contains(near2.phone));
        assertFalse(text(list).contains(far.phone));

        // follow the nearest: the row goes, and the stand-in holds the follow
        View row = list.getChildAt(list.getHeaderViewsCount());
        String followed = ((TextView) row.findViewById(R.id.tv_name)).getText().toString();
        row.findViewById(R.id.tv_add_notify).performClick();
        Backend.until(() -> !text(list).contains(followed));
        // Nicknames are phones here, so the shown name tells which near user was followed.
        String followedId = followed.equals(near1.phone) ? near1.userId : near2.userId;
        // A second follow request answered with the already-followed message shows the server
        // stored the first follow.
        assertEquals("已经关注过啦", Backend.post(Constant.URL_BE_OTHER_FANS, "userId", followedId).getString("message"));
    }

    /** What the screening hands on when the user leaves it. */
    public static class ConditionCatcher {
        /**
         * Set by the event bus when a ScreeningSearchCondition is posted with the tag condition,
         * and null until then.
         */
        ScreeningSearchCondition condition;

        @Subscriber(tag = "condition")
        private void onCondition(ScreeningSearchCondition condition) {
            this.condition = condition;
        }
    }

    @Test
    public void screeningChoosesSexAndHandsOnTheCondition() {
        FeedTest.loginWithProfile();
        ScreeningSearchCondition before = new ScreeningSearchCondition();
        ScreeningActivity screening = Robolectric.buildActivity(ScreeningActivity.class,
                new Intent().putExtra("condition", before)).setup().get();
        TextView sex = screening.findViewById(R.id.tv_sex);
        // A new condition with no sex chosen shows the unrestricted label.
        assertEquals("不限", sex.getText().toString());

        sex.performClick();
        Intent choose = shadowOf(screening).getNextStartedActivity();
        assertEquals(ShowSexActivity.class.getName(), choose.getComponent().getClassName());
        ShowSexActivity sexes = Robolectric.buildActivity(ShowSexActivity.class, choose).setup().get();
        ListView options = sexes.findViewById(R.id.listview);
        // The sex picker offers three options.
        assertEquals(3, options.getAdapter().getCount());
        // Position 2 is the third option, and child 2 is its row because all three rows are laid
        // out.
        options.performItemClick(options.getChildAt(2), 2, 2);
        // The choice reaches the screening's label asynchronously, and the picker finishes itself
        // once a choice is made.
        Backend.until(() -> "女生".contentEquals(sex.getText()));
        assertTrue(sexes.isFinishing());

        ConditionCatcher catcher = new ConditionCatcher();
        // The catcher is registered before the back click because the condition is posted when the
        // screening is left.
        EventBus.getDefault().register(catcher);
        try {
            screening.findViewById(R.id.back).performClick();
            Backend.until(() -> catcher.condition != null);
            assertEquals("女生", catcher.condition.sex);
            // Choosing a sex leaves the distance as it was in the condition passed in.
            assertEquals(before.distance, catcher.condition.distance);
        } finally {
            // Unregistering in finally keeps a failed assertion from leaving the catcher on the
            // shared default bus.
            EventBus.getDefault().unregister(catcher);
        }
    }
}
