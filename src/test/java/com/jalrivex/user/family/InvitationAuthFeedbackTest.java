/*
 * Runs the invitation-code and feedback flows under Robolectric against the backend. One user
 * reads their own code, a second user enters it and sees the inviter bound on reopening, and the
 * first user then finds the friend in the invited list. The feedback test sends a text and expects
 * the screen to finish with a thank-you toast. textsOf and collect flatten a view tree into
 * newline-separated texts, which FamilyTeamTest and MemberFarCallTest also use.
 */
package com.jalrivex.user.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.ui.activity.BeInvitationCodeActivity;
import com.jalrivex.user.model.ui.activity.FeedbackActivity;
import com.jalrivex.user.model.ui.activity.InvitationCodeActivity;
import com.jalrivex.user.model.ui.activity.InviteFriendsListActivity;
import com.jalrivex.user.support.Backend;
import com.jalrivex.user.support.Ui;

import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Invitation codes (own code, entering the inviter's, the invited list) and feedback. */
@RunWith(RobolectricTestRunner.class)
public class InvitationAuthFeedbackTest {

    @Test
    public void invitedUserEntersCodeAndInviterSeesThem() {
        Backend.User inviter = FamilySupport.loggedIn();
        InvitationCodeActivity own = Robolectric.setupActivity(InvitationCodeActivity.class);
        TextView codeView = own.findViewById(R.id.tv_invitation_code);
        // The code arrives from the backend after the screen opens, so the test waits for it to be
        // non-empty.
        FamilySupport.until(() -> codeView.getText().length() > 0);
        String code = codeView.getText().toString();
        // what scanning the code is for
        assertTrue(Ui.withText(own.getWindow().getDecorView(), "扫码注册").isShown());
        assertTrue(Ui.withText(own.getWindow().getDecorView(), "扫码下载").isShown());

        Backend.User friend = FamilySupport.loggedIn();
        BeInvitationCodeActivity enter = Robolectric.setupActivity(BeInvitationCodeActivity.class);
        FamilySupport.until(() -> enter.findViewById(R.id.cl_be_invitation_code_1).getVisibility() == View.VISIBLE);
        assertTrue(Ui.withText(enter.getWindow().getDecorView(), "邀请码只能填写一次").isShown());
        ((EditText) enter.findViewById(R.id.tv_be_invitation_code_input)).setText("");
        // With the input emptied, the tap must be refused with the 请输入邀请码 toast.
        FamilySupport.tap(enter.findViewById(R.id.next_btn));
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());
        ((EditText) enter.findViewById(R.id.tv_be_invitation_code_input)).setText(code);
        FamilySupport.tap(enter.findViewById(R.id.next_btn));
        // A valid code makes the screen finish and toast 提交成功.
        FamilySupport.until(enter::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // Reopened after the submission, the screen must show the bound panel instead of the input
        // panel.
        BeInvitationCodeActivity again = Robolectric.setupActivity(BeInvitationCodeActivity.class);
        // the inviter is bound to panel 2 on the next frame after it shows
        FamilySupport.until(() -> again.findViewById(R.id.cl_be_invitation_code_2).getVisibility() == View.VISIBLE
                && textsOf(again.getWindow().getDecorView()).contains(code));

        FamilySupport.switchTo(inviter);
        InviteFriendsListActivity list = Robolectric.setupActivity(InviteFriendsListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        // substring(7) keeps the phone from index 7 on, which is the last four digits of an
        // 11-digit number, the part the list must show for the friend.
        FamilySupport.until(() -> textsOf(rv).contains("共邀请1位好友") && textsOf(rv).contains(friend.phone.substring(7)));
    }

    @Test
    public void feedbackIsStoredAndAnswered() {
        FamilySupport.loggedIn();
        FeedbackActivity screen = Robolectric.setupActivity(FeedbackActivity.class);
        ((EditText) screen.findViewById(R.id.et_feedback)).setText("遛狗时地图偶尔不刷新");
        // isInputContent turns true as soon as the field holds text, before any tap.
        assertTrue(screen.isInputContent.get());
        FamilySupport.tap(screen.findViewById(R.id.next_btn));
        FamilySupport.until(screen::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Gathers the text of every TextView in the tree, each followed by a newline, so contains
     * checks can match across a whole screen.
     */
    static String textsOf(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    /**
     * Works depth first in child order, so only attached children are seen and RecyclerView rows
     * outside the laid-out range are missing.
     */
    private static void collect(View view, StringBuilder sb) {
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), sb);
            }
        }
    }
}
