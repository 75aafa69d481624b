/*
 * Runs one scenario across FriendingActivity, SearchFriendActivity and OtherUserInfoActivity under
 * Robolectric. First it follows the only recommended user, which empties the recommendations. Then
 * it finds that same user by phone number, unfollows them from their page and follows them again.
 * Each later screen is built from the Intent that the screen before it recorded as its next
 * started activity, so the taps must happen in this order. The test ends by checking that the
 * second FriendingActivity is not finishing and that a further follow request is answered with the
 * 已经关注过啦 message.
 */
package com.jalrivex.user.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.communication.FriendingActivity;
import com.jalrivex.user.activity.communication.OtherUserInfoActivity;
import com.jalrivex.user.activity.communication.SearchFriendActivity;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.db.MyDbHelper;
import com.jalrivex.user.support.Backend;
import com.jalrivex.user.support.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** New friends with no recommendations: a follow made from a searched user's page leaves the screen running. */
@RunWith(RobolectricTestRunner.class)
public class FriendFollowTest {

    @Test
    public void followFromSearchWhileNewFriendsHasNoRecommendations() {
        Backend.User other = Backend.register();
        Backend.User me = FeedTest.loginWithProfile();
        // signInToChat logs out any chat session still open and logs this user in, as PeopleTest
        // shows.
        PeopleTest.signInToChat(me);
        // the only other user is recommended at first; following them leaves nobody to recommend
        ActivityController<FriendingActivity> first = Robolectric.buildActivity(FriendingActivity.class).setup();
        ViewGroup recommended = first.get().findViewById(R.id.ll_recommend_friend);
        // The recommendation rows arrive later, and tv_add_notify can only be found and tapped
        // once at least one row is attached.
        Backend.until(() -> recommended.getChildCount() > 0);
        Ui.tap(recommended.findViewById(R.id.tv_add_notify));
        Backend.until(() -> recommended.getChildCount() == 0);
        // the follow goes into the local friend table on a thread of its own; the user's page below reads it from there
        SQLiteDatabase friends = new MyDbHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
        Backend.until(() -> DatabaseUtils.queryNumEntries(friends, MyDbHelper.TAB_FRIEND, "friend_id=?", new String[]{other.userId}) > 0);
        // The first screen is torn down so that the FriendingActivity set up next starts with no
        // one left to recommend.
        first.pause().stop().destroy();

        FriendingActivity friending = Robolectric.setupActivity(FriendingActivity.class);
        Ui.tap(Ui.withText(friending.getWindow().getDecorView(), "搜索好友"));
        // getNextStartedActivity takes the Intent that FriendingActivity fired for the search tap,
        // so the search screen gets the same extras it would receive from that tap.
        SearchFriendActivity search = Robolectric.buildActivity(SearchFriendActivity.class,
                shadowOf(friending).getNextStartedActivity()).setup().get();
        EditText box = search.findViewById(R.id.edit_search);
        box.setText(other.phone);
        // The query is submitted through the editor's search action, as the keyboard's search key
        // would submit it.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView list = search.findViewById(R.id.listview);
        Backend.until(() -> list.getChildCount() > 0);
        // The query is the other user's phone, so the first row is taken to be that user.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent page = shadowOf(search).getNextStartedActivity();
        OtherUserInfoActivity user = Robolectric.buildActivity(OtherUserInfoActivity.class, page).setup().get();
        TextView focus = user.findViewById(R.id.tv_focus_on);
        // The page first shows 删除好友 because the follow is already stored. One tap switches it to
        // 关注 and a second tap switches it back, so both unfollow and re-follow run.
        Backend.until(() -> "删除好友".contentEquals(focus.getText()));
        Ui.tap(focus);
        Backend.until(() -> "关注".contentEquals(focus.getText()));
        Ui.tap(focus);
        Backend.until(() -> "删除好友".contentEquals(focus.getText()));
        // friending is the screen set up at the start of this second half, and the follow made
        // from the user page must not finish it.
        assertFalse(friending.isFinishing());
        assertEquals("已经关注过啦", Backend.post(Constant.URL_BE_OTHER_FANS, "userId", other.userId).getString("message"));
    }
}
