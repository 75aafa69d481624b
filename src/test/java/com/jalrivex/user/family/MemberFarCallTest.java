/*
 * Sets up a family team entirely through backend posts: the creator binds a collar, gives it a
 * call number, creates the team and invites the member, who then joins as the session user. Only
 * the last step goes through the screens. The member opens the team from the list, taps the call
 * button, and the started ACTION_CALL intent must carry the collar's number.
 */
package com.jalrivex.user.family;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.jalrivex.user.R;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.model.ui.activity.FamilyTeamListActivity;
import com.jalrivex.user.model.ui.activity.FamilyTeamMemberListActivity;
import com.jalrivex.user.support.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A member of a family team (not its creator) calls the team's collar from the member list. */
@RunWith(RobolectricTestRunner.class)
public class MemberFarCallTest {

    @Test
    public void memberCallsTheCreatorsCollar() {
        Backend.User member = FamilySupport.loggedIn();
        Backend.User creator = FamilySupport.loggedIn();
        String deviceId = "8900" + creator.userId;
        FamilySupport.ok(Constant.URL_User_Add_Pet, "petName", "旺财");
        FamilySupport.ok(Constant.URL_User_Add_Pet_DeviceBind, "deviceId", deviceId);
        // familyPhones is left empty; the device phone set here is the number the call must dial.
        FamilySupport.ok(Constant.url_updatePhone, "deviceId", deviceId, "phone", "13800138000", "familyPhones", "");
        // The new team's id is read from data.familyGroupInfo.groupId in the reply.
        String groupId = FamilySupport.ok(Constant.url_familyGroup_create, "groupName", "汪星人之家", "imgUrl", "",
                "deviceId", deviceId).getJSONObject("data").getJSONObject("familyGroupInfo").getString("groupId");
        FamilySupport.ok(Constant.url_groupMsg_send_invite_msg, "groupId", groupId, "receiveUserIds", member.userId);
        // The member must be the session user before url_groupUser_add, since that post carries
        // the logged-in session.
        FamilySupport.switchTo(member);
        FamilySupport.ok(Constant.url_groupUser_add, "groupId", groupId);

        ActivityController<FamilyTeamListActivity> list = Robolectric.buildActivity(FamilyTeamListActivity.class).setup();
        RecyclerView rv = list.get().findViewById(R.id.rv);
        FamilySupport.until(() -> InvitationAuthFeedbackTest.textsOf(rv).contains("汪星人之家"));
        FamilySupport.tick();
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        FamilyTeamMemberListActivity members = FamilySupport.openStarted(FamilyTeamMemberListActivity.class);
        // Waits until the member list has rendered its foot button.
        FamilySupport.until(() -> members.findViewById(R.id.tv_item_foot_btn) != null);
        FamilySupport.tap(members.findViewById(R.id.tv_item_foot_btn));   // 拨打电话
        FamilySupport.until(() -> shadowOf(members).peekNextStartedActivity() != null);
        Intent call = shadowOf(members).getNextStartedActivity();
        // A member dials directly with ACTION_CALL and sees no setting dialog.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800138000", call.getDataString());
        list.pause().stop().destroy(); // the team list hears no other test's teams
    }
}
