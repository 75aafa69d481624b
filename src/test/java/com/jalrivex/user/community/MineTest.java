/*
 * Checks the personal screens against data created through Backend.post: notices appear in both
 * notice screens, published posts appear in the album and my-posts lists, and collected posts
 * appear in CollectionActivity. A delete taps the row's 删除 button inside the SlideAndDragListView.
 * It is then confirmed twice: by querying the backend again, and by waiting for the text to leave
 * the screen. The static helpers provide the polling, the text scraping and the row lookup that
 * the tests share.
 */
package com.jalrivex.user.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.jalrivex.server.StubServer;
import com.jalrivex.user.activity.CollectionActivity;
import com.jalrivex.user.activity.FDMyAlbumActivity;
import com.jalrivex.user.activity.MyPulishActivity;
import com.jalrivex.user.activity.SystemNotifyActivity;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.mecircle.FDMeNoticeActivity;
import com.jalrivex.user.support.Backend;
import com.jalrivex.user.widget.slidelistview.SlideAndDragListView;
import com.jalrivex.user.support.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** System notices; my album, my posts and my collections, where deleting from the list deletes on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /** Like Backend.until, but lets the main looper's clock run (delayed refreshes, row animations). */
    static void await(BooleanSupplier condition) {
        // Each poll advances the main looper clock by 100 ms before testing. Without this, work
        // posted with a delay would never run and such conditions would stay false.
        Backend.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    static String shown(Activity screen) {
        // Joins the text of every TextView under the decor view, one per line, so a contains check
        // matches any label on the screen.
        return PublishTest.texts(screen.getWindow().getDecorView());
    }

    /** Taps the "删除" button of the list row that shows the words. */
    static void deleteRow(Activity screen, String words) {
        // Only the first SlideAndDragListView found depth-first is searched, and only its attached
        // children, so a row scrolled out of view is not found.
        SlideAndDragListView<?> list = PeopleTest.find(screen.getWindow().getDecorView(), SlideAndDragListView.class);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A row matches when any of its texts contains the words, and the first matching row
            // wins.
            if (PublishTest.texts(row).contains(words)) {
                Ui.withText(row, "删除").performClick();
                return;
            }
        }
        // Reaching here means no attached row contained the words.
        throw new AssertionError("no row shows " + words);
    }

    static JSONArray collected() {
        // Returns the data array exactly as the collection endpoint sends it, so each call
        // reflects the backend's current state.
        return Backend.post(Constant.URL_GET_COLLECT_FUNNY_IMG).getJSONArray("data");
    }

    @Test
    public void systemNoticesShowInBothNoticeScreens() {
        Backend.User me = FeedTest.loginWithProfile();
        // the staff send two notices to this user
        Backend.post(StubServer.baseUrl() + "stub/community/notice", "userId", me.userId, "title", "活动通知",
                "content", "周末宠物聚会");
        Backend.post(StubServer.baseUrl() + "stub/community/notice", "userId", me.userId, "title", "系统维护",
                "content", "今晚十点维护");

        SystemNotifyActivity notices = Robolectric.setupActivity(SystemNotifyActivity.class);
        await(() -> shown(notices).contains("周末宠物聚会"));
        String text = shown(notices);
        // The notice posted second must appear first, so a lower index for its content means the
        // list is newest first.
        assertTrue(text.indexOf("今晚十点维护") < text.indexOf("周末宠物聚会"));
        assertTrue(text.contains("活动通知"));

        FDMeNoticeActivity mine = Robolectric.setupActivity(FDMeNoticeActivity.class);
        await(() -> shown(mine).contains("今晚十点维护") && shown(mine).contains("周末宠物聚会"));
        assertTrue(shown(mine).contains("系统维护"));
    }

    @Test
    public void albumAndMyPostsListMinesAndDeleteRemovesOnStandIn() {
        Backend.User me = FeedTest.loginWithProfile();
        FeedTest.publish("相册第一条");
        FeedTest.publish("相册第二条");

        FDMyAlbumActivity album = Robolectric.setupActivity(FDMyAlbumActivity.class);
        await(() -> shown(album).contains("相册第一条") && shown(album).contains("相册第二条"));

        MyPulishActivity posts = Robolectric.setupActivity(MyPulishActivity.class);
        await(() -> shown(posts).contains("相册第一条") && shown(posts).contains("相册第二条"));
        deleteRow(posts, "相册第一条");
        // shows queries the backend again, so this confirms the delete reached the server and not
        // just the list.
        await(() -> PublishTest.shows(me.userId).size() == 1);
        assertEquals("相册第二条", PublishTest.shows(me.userId).getJSONObject(0).getString("contents"));
        await(() -> !shown(posts).contains("相册第一条"));
    }

    @Test
    public void myCollectionsDeleteUncollectsOnStandIn() {
        // The posts are published under this first session and collected after the
        // loginWithProfile login below.
        Backend.registerAndLogin();
        String first = FeedTest.publish("收藏的柯基");
        String second = FeedTest.publish("收藏的布偶");
        FeedTest.loginWithProfile();
        Backend.post(Constant.URL_USER_GET_SHOW_COLLECTION, "showId", first);
        Backend.post(Constant.URL_USER_GET_SHOW_COLLECTION, "showId", second);
        // Both collections exist before the screen opens, so its first load has two rows.
        assertEquals(2, collected().size());

        CollectionActivity screen = Robolectric.setupActivity(CollectionActivity.class);
        await(() -> shown(screen).contains("收藏的柯基") && shown(screen).contains("收藏的布偶"));
        deleteRow(screen, "收藏的柯基");
        await(() -> collected().size() == 1);
        assertEquals("收藏的布偶", collected().getJSONObject(0).getString("contents"));
        // The post itself must also report it is no longer collected, not only the collection
        // list.
        assertFalse(FeedTest.show(first).getBooleanValue("isCollectioned"));
        await(() -> !shown(screen).contains("收藏的柯基"));
    }
}
