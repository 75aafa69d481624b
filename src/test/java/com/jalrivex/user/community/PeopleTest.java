/*
 * Exercises user-to-user features under Robolectric: following someone from OtherUserInfoActivity,
 * the follow message it produces, sending a chat message from ChatActivity, and praise counted on
 * the author's page. The chat tests depend on signInToChat, which logs the EMClient in as the
 * current user and waits for onSuccess, so conversations can afterwards be read back from the chat
 * manager. The helpers find and texts walk a view tree depth-first. find returns the first view of
 * a type and texts returns every TextView; MineTest also uses find.
 */
package com.jalrivex.user.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDFunnyImgDetailActivity;
import com.jalrivex.user.activity.communication.ChatActivity;
import com.jalrivex.user.activity.communication.FansMsgActivity;
import com.jalrivex.user.activity.communication.OtherUserInfoActivity;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.support.Backend;
import com.jalrivex.user.support.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** People: follow another user from their page, who then sees it among follow messages; a chat message sent shows. */
@RunWith(RobolectricTestRunner.class)
public class PeopleTest {

    /**
     * Preorder: the root is tested before its children, and the first match in child order is
     * returned. Returns null when no view in the tree has the type.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Takes Object so that the ViewParent returned by getParent can be passed without a cast.
     * Anything that is neither a TextView nor a ViewGroup yields an empty list.
     */
    static java.util.List<TextView> texts(Object root) {
        java.util.List<TextView> found = new java.util.ArrayList<>();
        if (root instanceof TextView) {
            found.add((TextView) root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return found;
    }

    @Test
    public void followFromUserPageReachesTheirFollowMessages() {
        Backend.User followed = Backend.register();
        Backend.User fan = FeedTest.loginWithProfile();
        OtherUserInfoActivity page = Robolectric.buildActivity(OtherUserInfoActivity.class,
                new Intent().putExtra("userId", followed.userId)).setup().get();
        TextView focus = page.findViewById(R.id.tv_focus_on);
        TextView name = page.findViewById(R.id.tv_name);
        // A non-empty name marks the profile as loaded, since layout checks made earlier would see
        // empty values.
        Backend.until(() -> name.getText().length() > 0);
        // each value sits beside its label, and no two of the page's texts (the age with its sex icon) overlap
        for (String label : new String[]{"昵称", "星座", "年龄", "ID"}) {
            assertTrue(label, Ui.withText(page.getWindow().getDecorView(), label).isShown());
        }
        java.util.List<Rect> drawn = new java.util.ArrayList<>();
        // Walks the banner's parent, which holds the profile block, and compares every shown,
        // non-empty text with all those before it.
        for (TextView text : texts(page.findViewById(R.id.user_pic_banner).getParent())) {
            int[] xy = new int[2];
            text.getLocationOnScreen(xy);
            // Bounds in screen coordinates; for example, a 100 by 40 text at (20, 300) gives
            // Rect(20, 300, 120, 340).
            Rect at = new Rect(xy[0], xy[1], xy[0] + text.getWidth(), xy[1] + text.getHeight());
            // Hidden or empty texts never enter drawn, so they can neither fail the check nor
            // count toward the minimum.
            if (text.isShown() && text.length() > 0) {
                for (Rect other : drawn) {
                    // Rect.intersects needs a strict overlap, so two texts that only share an edge
                    // pass.
                    assertFalse(text.getText() + " overlaps", Rect.intersects(at, other));
                }
                drawn.add(at);
            }
        }
        // Requiring at least eight drawn texts keeps the overlap loop from passing when it finds
        // almost nothing.
        assertTrue(drawn.size() >= 8);
        Ui.tap(focus);
        Backend.until(() -> "删除好友".contentEquals(focus.getText()));
        // The backend refuses a second follow, which shows the tap's follow was stored.
        assertEquals("已经关注过啦", Backend.post(Constant.URL_BE_OTHER_FANS, "userId", followed.userId).getString("message"));

        Backend.login(followed);
        FansMsgActivity messages = Robolectric.setupActivity(FansMsgActivity.class);
        Backend.until(() -> PublishTest.texts(messages.getWindow().getDecorView()).contains("关注了你"));
        // substring(7) keeps the phone from its eighth character on; for an 11-character number
        // that is the last four characters.
        assertTrue(PublishTest.texts(messages.getWindow().getDecorView()).contains(fan.phone.substring(7)));
    }

    /** The chat sign-in FDMainActivity makes after a login (account created on first use, password 111111). */
    static void signInToChat(Backend.User me) {
        try {
            // createAccount throws when the account already exists, and the catch lets repeated
            // sign-ins carry on to the login.
            EMClient.getInstance().createAccount(me.userId, "111111");
        } catch (Exception alreadyThere) {
            // signed up before
        }
        // A one-element array lets the anonymous callback set a flag, which a plain local boolean
        // could not be.
        boolean[] in = {false};
        EMClient.getInstance().logout(true); // a chat session an earlier screen (the main screen) left signed in
        EMClient.getInstance().login(me.userId, "111111", new EMCallBack() {
            @Override
            public void onSuccess() {
                in[0] = true;
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        Backend.until(() -> in[0]);
    }

    @Test
    public void followMessageNamesTheSender() {
        Backend.User followed = Backend.register();
        Backend.User fan = FeedTest.loginWithProfile();   // the own profile, as the main screen loads it
        signInToChat(fan);
        OtherUserInfoActivity page = Robolectric.buildActivity(OtherUserInfoActivity.class,
                new Intent().putExtra("userId", followed.userId)).setup().get();
        TextView focus = page.findViewById(R.id.tv_focus_on);
        // Waiting for 关注 makes sure the page has loaded its follow state before the tap.
        Backend.until(() -> "关注".contentEquals(focus.getText()));
        Ui.tap(focus);
        // The follow is expected to send a chat message to the followed user, and the appearance
        // of its conversation signals that it was sent.
        Backend.until(() -> EMClient.getInstance().chatManager().getConversation(followed.userId) != null);
        EMMessage sent = EMClient.getInstance().chatManager().getConversation(followed.userId).getLastMessage();
        assertEquals(fan.phone + "关注了你，互相关注成为好友交流更方便哦~", ((EMTextMessageBody) sent.getBody()).getMessage());
        // The userNickName attribute must carry the same phone that opens the message body.
        assertEquals(fan.phone, sent.getStringAttribute("userNickName", null));
    }

    @Test
    public void chatMessageSentShowsInConversation() {
        Backend.User other = Backend.register();
        Backend.User me = FeedTest.loginWithProfile();
        signInToChat(me);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent().putExtra("userId", other.userId).putExtra("userName", "小白")).setup().get();
        View root = chat.getWindow().getDecorView();
        // find returns the first EditText and the first Button in the tree, which this test uses
        // as the input box and the send button.
        find(root, EditText.class).setText("周末一起遛狗吗");
        find(root, Button.class).performClick();
        Backend.until(() -> EMClient.getInstance().chatManager().getConversation(other.userId) != null);
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(other.userId);
        assertEquals("周末一起遛狗吗", ((EMTextMessageBody) conversation.getLastMessage().getBody()).getMessage());
    }

    @Test
    public void praiseOfAPostCountsOnTheAuthorsPage() {
        // The post is published under this session and praised after the loginWithProfile login
        // below.
        Backend.registerAndLogin();
        String showId = FeedTest.publish("我家的柴犬");
        FeedTest.loginWithProfile();
        FDFunnyImgDetailActivity detail = Robolectric.buildActivity(FDFunnyImgDetailActivity.class,
                new Intent().putExtra("showId", showId)).setup().get();
        TextView zan = detail.findViewById(R.id.funny_img_zan);
        // Waiting for 0 first makes the later 1 the result of this tap alone.
        Backend.until(() -> "0".contentEquals(zan.getText()));
        FeedTest.tap(zan);
        Backend.until(() -> "1".contentEquals(zan.getText()));
        FeedTest.tap(detail.findViewById(R.id.funny_user_img));
        // The author page Intent is taken from the application's queue of started activities.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        OtherUserInfoActivity page = Robolectric.buildActivity(OtherUserInfoActivity.class, next).setup().get();
        TextView praised = page.findViewById(R.id.tv_zan);
        Backend.until(() -> ((TextView) page.findViewById(R.id.tv_name)).length() > 0);
        // 被赞：1 reflects the single praise given above.
        assertEquals("被赞：1", praised.getText().toString());
    }
}
