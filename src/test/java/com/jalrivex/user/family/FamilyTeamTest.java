/*
 * Drives the family-team screens end to end under Robolectric against the backend, switching
 * between two registered users by logging each in again through FamilySupport. A screen is opened
 * by clicking, then taking the started intent with FamilySupport.started and opening it. Waits go
 * through FamilySupport.until so that network replies and next-frame rebinds land before each
 * check. Popup menus are reached through the latest popup window recorded by the application
 * shadow, and list contents are read as joined text through texts.
 */
package com.jalrivex.user.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDMainActivity;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.databinding.ActivityCreateFamilyTeamBinding;
import com.jalrivex.user.model.ui.activity.AddFamilyTeamMemberListActivity;
import com.jalrivex.user.model.ui.activity.CreateFamilyTeamActivity;
import com.jalrivex.user.model.ui.activity.FamilyTeamListActivity;
import com.jalrivex.user.model.ui.activity.FamilyTeamManagerMemberListActivity;
import com.jalrivex.user.model.ui.activity.FamilyTeamMemberInviteActivity;
import com.jalrivex.user.model.ui.activity.FamilyTeamMemberListActivity;
import com.jalrivex.user.model.ui.activity.MyFamilyTeamInviteListActivity;
import com.jalrivex.user.model.ui.activity.MyFamilyTeamMemberInviteDesActivity;
import com.jalrivex.user.model.ui.activity.SearchAddFTMemberActivity;
import com.jalrivex.user.model.ui.activity.SettingFarCallActivity;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.support.Backend;
import com.jalrivex.user.support.Ui;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Family teams: a user with a pet and collars creates teams, invites a registered user found by phone, who accepts
 * from the invitation list; the member list shows both; the member leaves, and the creator closes a team.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyTeamTest {

    @Test
    public void createInviteAcceptLeaveAndClose() throws Exception {
        Backend.User member = FamilySupport.loggedIn();
        // The creator registers last, so loggedIn leaves the creator as the session user, and the
        // pet and collar posts below belong to the creator.
        Backend.User creator = FamilySupport.loggedIn();
        FamilySupport.ok(Constant.URL_User_Add_Pet, "petName", "旺财");
        FamilySupport.ok(Constant.URL_User_Add_Pet_DeviceBind, "deviceId", "8600" + creator.userId);
        // Two collars are bound to the one pet, their ids built from the creator's user id.
        FamilySupport.ok(Constant.URL_User_Add_Pet_DeviceBind, "deviceId", "8700" + creator.userId);

        FamilyTeamListActivity list = Robolectric.setupActivity(FamilyTeamListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        for (String name : new String[]{"汪星人之家", "喵喵小组"}) {
            // performClick bypasses FamilySupport.tap, so tick is called first to clear the app's
            // 800 ms tap guard.
            FamilySupport.tick();
            list.findViewById(R.id.right_potion).performClick();
            // The right_potion button opens a popup menu, and ll_cft_item_1 is the entry that
            // starts the create-team screen.
            popupItem(R.id.ll_cft_item_1);
            createTeam(FamilySupport.started(CreateFamilyTeamActivity.class), name);
            // Waits for each team's name before creating the next, so the two creations never
            // overlap.
            FamilySupport.until(() -> texts(rv).contains(name));
        }
        // The footer counts the teams, so after two creations it must read 共2个家庭组.
        FamilySupport.until(() -> texts(rv).contains("共2个家庭组"));

        // invite the member, found by phone, to the first team
        FamilySupport.tick();
        // Row 0 is 汪星人之家, as the invitation text checked further on shows.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        FamilyTeamMemberListActivity members = FamilySupport.openStarted(FamilyTeamMemberListActivity.class);
        members.findViewById(R.id.right_potion).performClick();
        popupItem(R.id.ll_mft_item_1);
        Activity add = FamilySupport.openStarted(AddFamilyTeamMemberListActivity.class);
        // A new creator has no recommended users, so the add screen settles on its empty text
        // before the search starts.
        FamilySupport.until(() -> texts(add.findViewById(R.id.rv)).contains("暂无推荐用户"));
        add.findViewById(R.id.tv_add_ft_search).performClick();
        SearchAddFTMemberActivity search = FamilySupport.openStarted(SearchAddFTMemberActivity.class);
        EditText input = search.findViewById(R.id.et_search_input);
        // An unregistered number is tried first: the search must show the no-user view instead of
        // opening the invite screen.
        input.setText("13800000000");
        FamilySupport.tick();
        search.findViewById(R.id.ll_search_item).performClick();
        FamilySupport.until(() -> search.findViewById(R.id.tv_search_no_user).getVisibility() == View.VISIBLE);
        FamilySupport.tick();
        // The member's phone then opens the invite screen for that user.
        input.setText(member.phone);
        search.findViewById(R.id.ll_search_item).performClick();
        FamilyTeamMemberInviteActivity invite = FamilySupport.openStarted(FamilyTeamMemberInviteActivity.class);
        FamilySupport.tap(invite.findViewById(R.id.tv_cft_team_confirm));
        // The invite screen finishes once the backend accepts, and its toast must read 发送成功.
        FamilySupport.until(invite::isFinishing);
        assertEquals("发送成功", FamilySupport.toast());

        // the member sees the invitation on the me tab's family entry, and accepts it from the invitation list
        FamilySupport.switchTo(member);
        // Built after the switch, so the main screen loads the member's data.
        FDMainActivity main = Robolectric.setupActivity(FDMainActivity.class);
        // Child 4 of the bottom tab group is the me tab.
        FamilySupport.tap(((RadioGroup) main.findViewById(R.id.bottom_tabs)).getChildAt(4));
        // The badge must be shown with the count 1, for the single pending invitation.
        FamilySupport.until(() -> {
            TextView badge = main.findViewById(R.id.iv_new_family_team_arrow_new);
            return badge != null && badge.isShown() && "1".equals(badge.getText().toString());
        });
        // The label's parent is the tappable row of the family entry.
        FamilySupport.tap((View) Ui.withText(main.findViewById(R.id.tab_content), "我的家庭组").getParent());
        FamilyTeamListActivity withBanner = FamilySupport.openStarted(FamilyTeamListActivity.class);
        // The tv_ft_invite banner leads to the pending invitations; further on it must turn GONE
        // once none remain.
        FamilySupport.tap(withBanner.findViewById(R.id.tv_ft_invite));
        MyFamilyTeamInviteListActivity invites = FamilySupport.openStarted(MyFamilyTeamInviteListActivity.class);
        RecyclerView inviteRows = invites.findViewById(R.id.rv);
        // the invitation's row, not the empty view that the list shows until the reply comes
        FamilySupport.until(() -> inviteRows.getAdapter().getItemCount() > 0
                && inviteRows.getAdapter().getItemViewType(0) != BaseQuickAdapter.EMPTY_VIEW
                && inviteRows.findViewHolderForAdapterPosition(0) != null);
        // The row is clicked with performClick, so the tap guard is cleared first.
        FamilySupport.tick();
        inviteRows.findViewHolderForAdapterPosition(0).itemView.performClick();
        MyFamilyTeamMemberInviteDesActivity des = FamilySupport.openStarted(MyFamilyTeamMemberInviteDesActivity.class);
        FamilySupport.until(() -> texts(des.getWindow().getDecorView()).contains("邀请您加入家庭组“汪星人之家”"));
        FamilySupport.tap(des.findViewById(R.id.tv_confirm));
        FamilySupport.until(des::isFinishing);
        // After the acceptance, both the open invitation list and the earlier team list's banner
        // update without being reopened.
        FamilySupport.until(() -> texts(inviteRows).contains("暂无家庭组邀请"));
        FamilySupport.until(() -> withBanner.findViewById(R.id.tv_ft_invite).getVisibility() == View.GONE);

        // A fresh list for the member must show exactly the one team that was joined.
        FamilyTeamListActivity memberTeams = Robolectric.setupActivity(FamilyTeamListActivity.class);
        RecyclerView memberRv = memberTeams.findViewById(R.id.rv);
        FamilySupport.until(() -> texts(memberRv).contains("共1个家庭组"));
        FamilySupport.tick();
        memberRv.findViewHolderForAdapterPosition(0).itemView.performClick();
        FamilyTeamMemberListActivity mine = FamilySupport.openStarted(FamilyTeamMemberListActivity.class);
        RecyclerView memberRows = mine.findViewById(R.id.rv);
        // Two members: the creator and the member who just joined.
        FamilySupport.until(() -> texts(memberRows).contains("共2位成员"));

        // the member leaves the team
        mine.findViewById(R.id.right_potion).performClick();
        // ll_exit_ft_item_1 is the leave entry; confirmDialog checks that the question sits above
        // both buttons before it taps yes.
        popupItem(R.id.ll_exit_ft_item_1);
        FamilySupport.confirmDialog();
        FamilySupport.until(mine::isFinishing);
        // Asks the backend directly, still as the member, that the member now belongs to no team.
        assertEquals(0, FamilySupport.ok(Constant.url_familyGroup_list).getJSONObject("data").getIntValue("familyGroupCount"));

        // the creator sees one member again, then closes the second team
        FamilySupport.switchTo(creator);
        // A new list screen is built after the switch so that it loads with the creator's session.
        FamilyTeamListActivity again = Robolectric.setupActivity(FamilyTeamListActivity.class);
        RecyclerView againRv = again.findViewById(R.id.rv);
        FamilySupport.until(() -> texts(againRv).contains("共2个家庭组"));
        FamilySupport.tick();
        // Row 1 is 喵喵小组, the team closed below, whose name must be gone at the end.
        againRv.findViewHolderForAdapterPosition(1).itemView.performClick();
        FamilyTeamMemberListActivity secondMembers = FamilySupport.openStarted(FamilyTeamMemberListActivity.class);
        secondMembers.findViewById(R.id.right_potion).performClick();
        // In the member list's menu, item 2 opens the member management screen.
        popupItem(R.id.ll_mft_item_2);
        FamilyTeamManagerMemberListActivity manage = FamilySupport.openStarted(FamilyTeamManagerMemberListActivity.class);
        FamilySupport.until(() -> texts(manage.findViewById(R.id.rv)).contains("共1位成员"));
        manage.findViewById(R.id.right_potion).performClick();
        // In the management screen's menu, item 1 closes the team and asks for confirmation.
        popupItem(R.id.ll_mft_item_1);
        FamilySupport.confirmDialog();
        FamilySupport.until(manage::isFinishing);
        // Closing the team finishes both the management screen and the member list beneath it.
        FamilySupport.until(secondMembers::isFinishing);
        FamilySupport.until(() -> texts(againRv).contains("共1个家庭组"));
        // The still-open first list reloads to one team without the closed one.
        assertFalse(texts(againRv).contains("喵喵小组"));
    }

    @Test
    public void creatorSetsTheCollarsCallNumbersFromTheTeam() {
        // Here the team is created through the backend rather than the screens, with the one
        // collar's device id.
        Backend.User creator = FamilySupport.loggedIn();
        String deviceId = "8800" + creator.userId;
        FamilySupport.ok(Constant.URL_User_Add_Pet, "petName", "旺财");
        FamilySupport.ok(Constant.URL_User_Add_Pet_DeviceBind, "deviceId", deviceId);
        FamilySupport.ok(Constant.url_familyGroup_create, "groupName", "汪星人之家", "imgUrl", "", "deviceId", deviceId);
        org.robolectric.android.controller.ActivityController<FamilyTeamListActivity> list =
                Robolectric.buildActivity(FamilyTeamListActivity.class).setup();
        RecyclerView rv = list.get().findViewById(R.id.rv);
        FamilySupport.until(() -> texts(rv).contains("汪星人之家"));
        FamilySupport.tick();
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        FamilyTeamMemberListActivity members = FamilySupport.openStarted(FamilyTeamMemberListActivity.class);
        FamilySupport.until(() -> texts(members.findViewById(R.id.rv)).contains("共1位成员"));

        // the collar has no number yet: the call button leads its creator to the far call setting
        FamilySupport.tap(members.findViewById(R.id.tv_item_foot_btn));
        // Waits until the dialog has inflated its yes button, since confirmDialog reads its views
        // straight away.
        FamilySupport.until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_far_call_yes) != null);
        FamilySupport.confirmDialog();
        SettingFarCallActivity farCall = FamilySupport.openStarted(SettingFarCallActivity.class);
        // The setting screen's title names the device as 设备 plus its id.
        assertEquals("设备" + deviceId, ((TextView) farCall.findViewById(R.id.title)).getText().toString());
        ((EditText) farCall.findViewById(R.id.setting_far_call_device_phone)).setText("13800138000");
        ((EditText) farCall.findViewById(R.id.setting_far_call_bind_phone1)).setText("13900139000");
        // right_potion saves the numbers; success is shown as the 设置成功 toast.
        FamilySupport.tap(farCall.findViewById(R.id.right_potion));
        FamilySupport.until(() -> "设置成功".equals(FamilySupport.toast()));
        // back on the team, the call button dials the number just set
        FamilySupport.tap(members.findViewById(R.id.tv_item_foot_btn));
        // peekNextStartedActivity waits without consuming the intent, and getNextStartedActivity
        // then takes it off the queue.
        FamilySupport.until(() -> shadowOf(members).peekNextStartedActivity() != null);
        assertEquals("tel:13800138000", shadowOf(members).getNextStartedActivity().getDataString());
        list.pause().stop().destroy(); // the team list hears no other test's teams
    }

    @Test
    public void teamWithoutAvatarIsRefused() {
        // No avatar is set, so the confirm tap must be refused with the avatar toast.
        FamilySupport.loggedIn();
        CreateFamilyTeamActivity create = Robolectric.setupActivity(CreateFamilyTeamActivity.class);
        FamilySupport.tap(create.findViewById(R.id.tv_cft_team_confirm));
        assertEquals("请设置组头像", FamilySupport.toast());
    }

    /** Fills in and sends the create-team screen that the intent opens: avatar from the album, name, collar. */
    private static void createTeam(Intent intent, String name) throws Exception {
        // Opened through FamilySupport.open so the intent's extras use the app's class loader.
        CreateFamilyTeamActivity create = FamilySupport.open(CreateFamilyTeamActivity.class, intent);
        ActivityCreateFamilyTeamBinding binding = FamilySupport.binding(create);
        // Picking from the album starts an activity for result, which the test answers with the
        // URI of a small temporary .jpg file.
        FamilySupport.tap(binding.ivCftAddAvatar);
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.select_from_album).performClick();
        Intent pick = shadowOf(create).getNextStartedActivityForResult().intent;
        File avatar = File.createTempFile("avatar", ".jpg");
        Files.write(avatar.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3});
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(avatar)));

        // A one-character name must be refused with 需要大于2个字 before the full name is entered.
        binding.etCftTeamName.setText(name.substring(0, 1));
        FamilySupport.tap(binding.tvCftTeamConfirm);
        assertEquals("需要大于2个字", FamilySupport.toast());
        binding.etCftTeamName.setText(name);
        FamilySupport.tap((View) binding.tvCftTeamDeviceId.getParent()); // the collar row
        // The collar row opens a BottomDevicesPicker dialog, whose qd button confirms the current
        // choice.
        FamilySupport.until(() -> ShadowDialog.getLatestDialog() instanceof com.jalrivex.user.datepicker.BottomDevicesPicker);
        ShadowDialog.getLatestDialog().findViewById(R.id.qd).performClick();
        // Waits until the chosen device id is shown before confirming the team.
        FamilySupport.until(() -> binding.tvCftTeamDeviceId.getText().length() > 0);
        FamilySupport.tap(binding.tvCftTeamConfirm);
        FamilySupport.until(create::isFinishing);
    }

    private static void popupItem(int id) {
        // Uses the latest popup window the application shadow recorded, so it must be called right
        // after the click that showed the popup.
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(id).performClick();
    }

    /** The texts a screen part shows; for a list, also those of its footers and empty view (rows may be off screen). */
    private static String texts(View view) {
        // Starts with the texts of the attached children, then adds the adapter's footer and empty
        // view, which may not be among them; a text may appear twice, which contains checks allow.
        String texts = InvitationAuthFeedbackTest.textsOf(view);
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof BaseQuickAdapter) {
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) view).getAdapter();
            if (adapter.getFooterLayout() != null) {
                texts += InvitationAuthFeedbackTest.textsOf(adapter.getFooterLayout());
            }
            if (adapter.getEmptyView() != null) {
                texts += InvitationAuthFeedbackTest.textsOf(adapter.getEmptyView());
            }
        }
        return texts;
    }
}
