package com.jalrivex.user.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDFunnyImgDetailActivity;
import com.jalrivex.user.activity.communication.XiuXiuActivity;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.support.Backend;
import com.jalrivex.user.util.UserUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
        XiuXiuActivity screen = Robolectric.setupActivity(XiuXiuActivity.class);
        Backend.until(() -> PublishTest.texts(screen.getWindow().getDecorView()).contains("早上遛狗"));
        String shown = PublishTest.texts(screen.getWindow().getDecorView());
        assertTrue(shown.indexOf("晚上遛猫") < shown.indexOf("早上遛狗"));
    }

    @Test
    public void detailPraisesCollectsAndComments() {
        Backend.User author = Backend.registerAndLogin();
        String showId = publish("我家的柴犬");
        Backend.User reader = loginWithProfile();
        FDFunnyImgDetailActivity screen = Robolectric.buildActivity(FDFunnyImgDetailActivity.class,
                new Intent().putExtra("showId", showId)).setup().get();
        Backend.until(() -> PublishTest.texts(screen.getWindow().getDecorView()).contains("我家的柴犬"));

        screen.findViewById(R.id.funny_img_detail_fav).performClick();
        Backend.until(() -> "已收藏此趣图".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(show(showId).getBooleanValue("isCollectioned"));
        screen.findViewById(R.id.funny_img_detail_fav).performClick();
        Backend.until(() -> "取消收藏此趣图".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(show(showId).getBooleanValue("isCollectioned"));

        screen.findViewById(R.id.funny_img_zan).performClick();
        Backend.until(() -> "1".equals(show(showId).getString("praiseCnt")));

        ((EditText) screen.findViewById(R.id.funny_img_detail_editText)).setText("好可爱");
        screen.findViewById(R.id.funny_img_detail_send).performClick();
        Backend.until(() -> "1".equals(show(showId).getString("commentCnt")));
        assertEquals("好可爱", show(showId).getJSONArray("commentList").getJSONObject(0).getString("contents"));
        assertFalse(author.userId.equals(reader.userId));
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
}
