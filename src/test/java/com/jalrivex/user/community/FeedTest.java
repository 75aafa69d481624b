package com.jalrivex.user.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDMainActivity;
import com.jalrivex.user.activity.FDFunnyImgDetailActivity;
import com.jalrivex.user.activity.communication.XiuXiuActivity;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.support.Backend;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.support.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The pet street's posts (秀秀, the street's bbs) newest first; a post's detail: praise, collect, comment and undo. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    /** A new user, logged in, whose profile the app has loaded (as the main screen does after a login). */
    static Backend.User loginWithProfile() {
        Backend.User user = Backend.registerAndLogin();
        UserUtil.initUserDataByApi();
        Backend.until(() -> UserUtil.getUserInfo() != null && user.userId.equals(String.valueOf(UserUtil.getUserInfo().getUserId())));
        return user;
    }

    static String publish(String words) {
        JSONObject reply = Backend.post(Constant.URL_User_Publish_show, "contents", words, "picIdList", "");
        return reply.getJSONObject("data").getString("showId");
    }

    static JSONObject show(String showId) {
        return Backend.post(Constant.URL_User_Get_Show_Detail, "showId", showId).getJSONObject("data");
    }

    @Test
    public void streetPostsListNewestFirst() throws Exception {
        Backend.registerAndLogin();
        publish("早上遛狗");
        Thread.sleep(1100); // createTime has whole seconds
        publish("晚上遛猫");
        Thread.sleep(1100); // the feed lists what was posted before the second it is opened
        XiuXiuActivity screen = Robolectric.setupActivity(XiuXiuActivity.class);
        Backend.until(() -> PublishTest.texts(screen.getWindow().getDecorView()).contains("早上遛狗"));
        String shown = PublishTest.texts(screen.getWindow().getDecorView());
        assertTrue(shown.indexOf("晚上遛猫") < shown.indexOf("早上遛狗"));
    }

    /** The street's picture of the given drawable (StreetFragment draws its entries as pictures). */
    static ImageView streetEntry(View view, int drawable) {
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null
                && shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId() == drawable) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ImageView found = streetEntry(((ViewGroup) view).getChildAt(i), drawable);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void petStreetLeadsToPostsNewestAndHottest() throws Exception {
        Backend.User author = Backend.registerAndLogin();
        publish("热门的金毛");
        Thread.sleep(1100); // createTime has whole seconds
        publish("最新的泰迪");
        Thread.sleep(1100); // the feed lists what was posted before the second it is opened
        String hot = PublishTest.shows(author.userId).getJSONObject(1).getString("showId");
        Backend.registerAndLogin();
        Backend.post(Constant.URL_User_Praise_Show_Detail, "showId", hot);
        loginWithProfile();
        Backend.post(Constant.URL_User_Praise_Show_Detail, "showId", hot);

        // the main screen's pet-house tab, its pet-street page, and the street's 秀秀 entry
        FDMainActivity main = Robolectric.buildActivity(FDMainActivity.class).setup().get();
        RadioGroup tabs = main.findViewById(R.id.bottom_tabs);
        ((RadioButton) tabs.getChildAt(1)).performClick();
        Backend.until(() -> main.fragments.get(1).getView() != null);
        ViewPager pages = main.fragments.get(1).getView().findViewById(R.id.vp_pet_house);
        pages.setCurrentItem(1);
        Fragment street = ((FragmentPagerAdapter) pages.getAdapter()).getItem(1);
        Backend.until(() -> street.getView() != null && streetEntry(street.getView(), R.drawable.bbs_selector) != null);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // earlier screens' starts
        }
        streetEntry(street.getView(), R.drawable.bbs_selector).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(XiuXiuActivity.class.getName(), next.getComponent().getClassName());

        XiuXiuActivity screen = Robolectric.buildActivity(XiuXiuActivity.class, next).setup().get();
        ViewPager tabsPager = screen.findViewById(R.id.viewPager);
        View newest = ((FragmentPagerAdapter) tabsPager.getAdapter()).getItem(0).getView();
        // the newest first (the lists lay out only the rows that fit the screen)
        Backend.until(() -> PublishTest.texts(newest).contains("最新的泰迪"));
        String shown = PublishTest.texts(newest);
        assertTrue(!shown.contains("热门的金毛") || shown.indexOf("最新的泰迪") < shown.indexOf("热门的金毛"));
        assertTrue(shown.indexOf("最新的泰迪") < 40);
        View hottest = ((FragmentPagerAdapter) tabsPager.getAdapter()).getItem(1).getView();
        // the hottest first: the twice-praised post before the newest, unpraised one
        Backend.until(() -> hottest != null && PublishTest.texts(hottest).contains("热门的金毛"));
        shown = PublishTest.texts(hottest);
        assertTrue(!shown.contains("最新的泰迪") || shown.indexOf("热门的金毛") < shown.indexOf("最新的泰迪"));
        assertTrue(shown.indexOf("热门的金毛") < 40);
    }

    @Test
    public void detailPraisesCollectsAndComments() {
        Backend.User author = Backend.registerAndLogin();
        String showId = publish("我家的柴犬");
        Backend.User reader = loginWithProfile();
        FDFunnyImgDetailActivity screen = Robolectric.buildActivity(FDFunnyImgDetailActivity.class,
                new Intent().putExtra("showId", showId)).setup().get();
        Backend.until(() -> PublishTest.texts(screen.getWindow().getDecorView()).contains("我家的柴犬"));

        tap(screen.findViewById(R.id.funny_img_detail_fav));
        Backend.until(() -> "已收藏此趣图".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(show(showId).getBooleanValue("isCollectioned"));
        tap(screen.findViewById(R.id.funny_img_detail_fav));
        Backend.until(() -> "取消收藏此趣图".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(show(showId).getBooleanValue("isCollectioned"));

        // praised, the count is drawn in a colour of its own that shows on the screen
        TextView zan = screen.findViewById(R.id.funny_img_zan);
        int unpraised = zan.getCurrentTextColor();
        tap(zan);
        Backend.until(() -> "1".equals(show(showId).getString("praiseCnt")) && "1".contentEquals(zan.getText()));
        assertNotEquals(unpraised, zan.getCurrentTextColor());
        assertNotEquals(backgroundBehind(zan), zan.getCurrentTextColor());

        // two comments: the list shows both, newest first, and so does the detail opened again
        for (String words : new String[]{"好可爱", "想摸摸"}) {
            ((EditText) screen.findViewById(R.id.funny_img_detail_editText)).setText(words);
            tap(screen.findViewById(R.id.funny_img_detail_send));
            Backend.until(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast())
                    && ((EditText) screen.findViewById(R.id.funny_img_detail_editText)).length() == 0);
        }
        assertEquals("2", show(showId).getString("commentCnt"));
        assertEquals("好可爱", show(showId).getJSONArray("commentList").getJSONObject(1).getString("contents"));
        assertTrue(shownInOrder(screen, "想摸摸", "好可爱"));
        FDFunnyImgDetailActivity again = Robolectric.buildActivity(FDFunnyImgDetailActivity.class,
                new Intent().putExtra("showId", showId)).setup().get();
        Backend.until(() -> PublishTest.texts(again.getWindow().getDecorView()).contains("我家的柴犬"));
        assertTrue(shownInOrder(again, "想摸摸", "好可爱"));
        assertFalse(author.userId.equals(reader.userId));
    }

    /** The colour the view is drawn on: the nearest solid background at or above it, else the window's. */
    static int backgroundBehind(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getBackground() instanceof ColorDrawable && Color.alpha(((ColorDrawable) v.getBackground()).getColor()) == 255) {
                return ((ColorDrawable) v.getBackground()).getColor();
            }
        }
        return Color.WHITE;
    }

    /** Both texts are drawn on the screen, the first above the second. */
    private static boolean shownInOrder(android.app.Activity screen, String first, String second) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View a = Ui.withText(screen.getWindow().getDecorView(), first);
        View b = Ui.withText(screen.getWindow().getDecorView(), second);
        if (a == null || b == null || !a.isShown() || !b.isShown() || a.getHeight() == 0 || b.getHeight() == 0) {
            return false;
        }
        int[] at = new int[2];
        int[] bt = new int[2];
        a.getLocationOnScreen(at);
        b.getLocationOnScreen(bt);
        return at[1] + a.getHeight() <= bt[1];
    }

    /** Taps the view as a user does: it must be shown and have a size. */
    static void tap(View view) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Ui.tap(view);
    }

    @Test
    public void emptyCommentAsksForWords() {
        loginWithProfile();
        String showId = publish("没人评论");
        FDFunnyImgDetailActivity screen = Robolectric.buildActivity(FDFunnyImgDetailActivity.class,
                new Intent().putExtra("showId", showId)).setup().get();
        ((EditText) screen.findViewById(R.id.funny_img_detail_editText)).setText("  ");
        screen.findViewById(R.id.funny_img_detail_send).performClick();
        assertEquals("喵～加个字吧", ShadowToast.getTextOfLatestToast());
        assertEquals("0", show(showId).getString("commentCnt"));
    }

    @Test
    public void hissingTwiceSaysAlreadyHissed() throws Exception {
        Backend.registerAndLogin();
        publish("被嘘的帖子");
        Thread.sleep(1100); // the feed lists what was posted before the second it is opened
        loginWithProfile();
        XiuXiuActivity screen = Robolectric.setupActivity(XiuXiuActivity.class);
        View newest = ((FragmentPagerAdapter) ((ViewPager) screen.findViewById(R.id.viewPager)).getAdapter()).getItem(0).getView();
        Backend.until(() -> PublishTest.texts(newest).contains("被嘘的帖子"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TextView hiss = newest.findViewById(R.id.funny_img_hiss);
        Ui.tap(hiss); // a quick double tap: the second goes before the first is answered
        Ui.tap(hiss);
        // the two replies come in either order: the refusal's toast, and the count of the one that went through
        Backend.until(() -> "你已经嘘过了".equals(ShadowToast.getTextOfLatestToast()) && "1".contentEquals(hiss.getText()));
        assertEquals("1", hiss.getText().toString());
    }

    @Test
    public void pullingUpAtTheLastCommentAddsNoCopies() {
        Backend.registerAndLogin();
        String showId = publish("评论到底了");
        Backend.post(Constant.URL_User_Comment_Show_Detail, "showId", showId, "contents", "最早的评论");
        Backend.post(Constant.URL_User_Comment_Show_Detail, "showId", showId, "contents", "最新的评论");
        loginWithProfile();
        FDFunnyImgDetailActivity screen = Robolectric.buildActivity(FDFunnyImgDetailActivity.class,
                new Intent().putExtra("showId", showId)).setup().get();
        View decor = screen.getWindow().getDecorView();
        Backend.until(() -> PublishTest.texts(decor).contains("最早的评论"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // the finger drags the comments up at their end, and lifts
        View list = screen.findViewById(R.id.refreshLayout);
        float x = list.getWidth() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, list.getHeight() - 10, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, x, 10, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, x, 10, 0));
        Backend.until(() -> !(Boolean) org.robolectric.util.ReflectionHelpers.getField(list, "isLoading"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, PublishTest.texts(decor).split("最早的评论", -1).length - 1);
        assertEquals(1, PublishTest.texts(decor).split("最新的评论", -1).length - 1);
    }
}
