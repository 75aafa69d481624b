/*
 * Runs the force and bone screens against Backend under Robolectric, checking that collecting
 * bones, signing in and a gift to a friend change counts that later screens read back.
 * openForceHome builds a FragmentShowActivity hosting HomeForceFragment, and openPetHome moves the
 * main screen to tab 1 and waits for the user panel. Screens opened by a tap are built from the
 * started intent with HomeSupport.next, so the tap must come first. contrast and luminance give
 * the WCAG ratio used on a record badge, and texts joins the texts of one rank row.
 */
package com.jalrivex.user.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDMainActivity;
import com.jalrivex.user.activity.FDSignIn;
import com.jalrivex.user.activity.FDWithNavWebViewActivity;
import com.jalrivex.user.activity.personal.MeInfoActivity;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.model.ui.activity.BoneRecordListActivity;
import com.jalrivex.user.model.ui.activity.ForceRankListActivity;
import com.jalrivex.user.model.ui.activity.ForceTaskActivity;
import com.jalrivex.user.model.ui.activity.FragmentShowActivity;
import com.jalrivex.user.model.ui.activity.NewDogHouseActivity;
import com.jalrivex.user.model.ui.activity.OperatorRecordListActivity;
import com.jalrivex.user.model.ui.activity.RewardRulesActivity;
import com.jalrivex.user.model.ui.fragment.HomeForceFragment;
import com.jalrivex.user.support.Backend;
import com.jalrivex.user.util.RuleUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.jalrivex.user.home.HomeSupport.await;
import static com.jalrivex.user.home.HomeSupport.hasText;
import static com.jalrivex.user.home.HomeSupport.header;
import static com.jalrivex.user.home.HomeSupport.next;
import static com.jalrivex.user.home.HomeSupport.pastClickGuard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Force and bone tasks: collecting bones and signing in change the counts that the next screens read. */
@RunWith(RobolectricTestRunner.class)
public class ForceTaskTest {

    /**
     * FragmentShowActivity takes its title and fragment class name from the intent set here. Each
     * call builds a fresh activity, which is how the test reads the force again after signing in.
     */
    private static FragmentShowActivity openForceHome() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentShowActivity.class);
        FragmentShowActivity.setIntent(intent, "算力", HomeForceFragment.class.getName());
        return Robolectric.buildActivity(FragmentShowActivity.class, intent).setup().get();
    }

    /** The main screen's pet home (the pet house tab), once it shows the user panel. */
    private static View openPetHome(FDMainActivity main) {
        // Tab 1 of the bottom bar matches index 1 of main.fragments, whose view holds the panel.
        MainScreenTest.tap(((RadioGroup) main.findViewById(R.id.bottom_tabs)).getChildAt(1));
        await("the user panel", () -> main.fragments.get(1).getView() != null
                && main.fragments.get(1).getView().findViewById(R.id.item_home_name).isShown());
        return main.fragments.get(1).getView();
    }

    @Test
    public void signingInOnThePetHomeToastsTheCansItGave() {
        Backend.registerAndLogin();
        View home = openPetHome(Robolectric.buildActivity(FDMainActivity.class).setup().get());
        TextView sign = home.findViewById(R.id.tv_sign);
        MainScreenTest.tap(sign);
        // The first day's sign-in gives one can, shown in the toast's count view and on the panel.
        await("the signed state", () -> "已签到".equals(sign.getText().toString()));
        // the first day's reward, also added to the cans the panel shows
        assertEquals("+1", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_count)).getText());
        assertEquals("1", ((TextView) home.findViewById(R.id.item_home_cancount)).getText().toString());
    }

    @Test
    public void comingBackToThePetHomeAfterTheHarvestReadsTheCansBack() {
        // The friend is registered but not logged in, and later receives the can.
        Backend.User user = Backend.registerAndLogin();
        Backend.User friend = Backend.register();
        // The user gets a pet before the main screen opens.
        Backend.post(Constant.URL_User_Add_Pet, "petName", "旺财", "sex", "1", "petBreet", "75",
                "homeTime", "2020-01-01 00:00:00");
        ActivityController<FDMainActivity> main = Robolectric.buildActivity(FDMainActivity.class).setup();
        View home = openPetHome(main.get());
        TextView cans = home.findViewById(R.id.item_home_cancount);
        View nest = home.findViewById(R.id.home_pet_nest_0);
        await("the nest", () -> nest.isShown() && nest.getHeight() > 0);
        // Idling the main looper advances Robolectric's clock by 21 minutes at once, so the test
        // does not really wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(21)); // the nest makes a can
        MainScreenTest.tap(nest.findViewById(R.id.pet_nest_harvest_btn));
        await("the harvested can", () -> "1".equals(cans.getText().toString()));

        // the cans' page, and back; meanwhile the user gave the can to a friend (from another phone)
        MainScreenTest.tap(home.findViewById(R.id.ly_can));
        // The main screen is paused and stopped, as when the web page covers it, so that
        // restarting it later goes through the path that reads the cans again.
        main.pause().stop();
        FDWithNavWebViewActivity page = Robolectric.buildActivity(FDWithNavWebViewActivity.class,
                next(main.get(), FDWithNavWebViewActivity.class)).setup().get();
        // The gift is posted straight to the backend while the main screen is stopped, so only a
        // read on return can bring the count to 0.
        Backend.post(Constant.URL_User_Send_Score, "userId", friend.userId, "gaveScoreUser", user.userId, "score", "1");
        MainScreenTest.tap(page.findViewById(R.id.h5_back));
        // After restart and resume, the cans must read 0 and no network-busy toast may have been
        // shown.
        main.restart().resume();
        await("the cans read back", () -> "0".equals(cans.getText().toString()));
        assertFalse(ShadowToast.showedToast("网络繁忙，请重试"));
    }

    @Test
    public void collectingBonesAndSigningInChangeTheCounts() {
        // This user is registered first and never signs in, so with force 10 it ranks below the
        // signed-in user's 11.
        Backend.User other = Backend.register(); // another user on the rank
        Backend.User user = Backend.registerAndLogin();
        FragmentShowActivity home = openForceHome();
        View top = header(home.findViewById(R.id.rv_home_force));
        TextView bone = top.findViewById(R.id.tv_home_top_bone);
        TextView force = top.findViewById(R.id.tv_home_top_force);
        // A new user's force ends in 10.
        await("the counts", () -> force.getText().toString().endsWith("10"));
        assertEquals("肉骨头：0", bone.getText().toString());

        // the three bones the force produced today, collected at once
        top.findViewById(R.id.ll_home_top_force_get_all_bone).performClick();
        await("the collected bones", () -> "肉骨头：3".equals(bone.getText().toString()));
        assertEquals("收取成功", ShadowToast.getTextOfLatestToast());

        // the force tasks screen, and its sign-in entry (FDSignIn): the first day's force is added
        pastClickGuard();
        // This click follows the collect click closely, so HomeSupport.pastClickGuard is called
        // before it.
        top.findViewById(R.id.iv_home_top_up_operator).performClick();
        ForceTaskActivity tasks = Robolectric.buildActivity(ForceTaskActivity.class, next(home, ForceTaskActivity.class))
                .setup().get();
        ViewGroup content = tasks.findViewById(android.R.id.content);
        // The sign-in entry is child 1 of the first child of the content view.
        MainScreenTest.tap(((ViewGroup) content.getChildAt(0)).getChildAt(1));
        FDSignIn signIn = Robolectric.buildActivity(FDSignIn.class, next(tasks, FDSignIn.class)).setup().get();
        TextView signButton = signIn.findViewById(R.id.tv_signin);
        await("the sign-in state", () -> "签到".equals(signButton.getText().toString()));
        signButton.performClick();
        await("the signed state", () -> "已签到".equals(signButton.getText().toString()));
        assertTrue(hasText(ShadowToast.getLatestToast().getView(), "时效算力+1"));
        // Once signed in, the button no longer takes clicks.
        assertFalse(signButton.isClickable());

        // A fresh force home must read 11, the 10 plus the sign-in's 1, and hide the sign-in
        // prompt.
        FragmentShowActivity again = openForceHome();
        View top2 = header(again.findViewById(R.id.rv_home_force));
        TextView force2 = top2.findViewById(R.id.tv_home_top_force);
        await("the new force", () -> force2.getText().toString().endsWith("11"));
        assertEquals(View.GONE, top2.findViewById(R.id.tv_home_top_qinadao).getVisibility());

        // the force records (tapping the force): the sign-in's force is time-limited and added
        MainScreenTest.tap(force2);
        OperatorRecordListActivity forceRecords = Robolectric.buildActivity(OperatorRecordListActivity.class,
                next(again, OperatorRecordListActivity.class)).setup().get();
        await("the sign-in's record", () -> hasText(forceRecords.findViewById(R.id.rv), "时效算力 +1"));
        // its kind badge (签, the first word of 签到) reads: its word's colour stands out from the badge's fill
        TextView badge = forceRecords.findViewById(R.id.tv_item_record_state);
        assertEquals("签", badge.getText().toString());
        // The badge fill comes from its GradientDrawable. A ratio of 4.5 is the WCAG AA minimum
        // for normal text.
        int fill = ((GradientDrawable) badge.getBackground()).getColor().getDefaultColor();
        assertTrue(contrast(badge.getCurrentTextColor(), fill) >= 4.5);

        // the wallet and the record list read the collected bones back
        NewDogHouseActivity wallet = Robolectric.buildActivity(NewDogHouseActivity.class).setup().get();
        RecyclerView walletList = wallet.findViewById(R.id.rv);
        // The count must be exactly 4 because the three collected bones each make a row under the
        // header.
        await("the wallet", () -> walletList.getAdapter().getItemCount() == 4); // header + 3 records
        TextView sum = header(walletList).findViewById(R.id.sum_num);
        assertEquals("3", sum.getText().toString());
        BoneRecordListActivity records = Robolectric.buildActivity(BoneRecordListActivity.class).setup().get();
        RecyclerView recordList = records.findViewById(R.id.rv);
        await("the records", () -> recordList.getAdapter().getItemCount() >= 4);

        // the rank holds both users; the me row shows this user's force
        ForceRankListActivity rank = Robolectric.buildActivity(ForceRankListActivity.class).setup().get();
        RecyclerView rankList = rank.findViewById(R.id.rv);
        // The wait also requires position 2 to be bound, because texts reads its view holder.
        await("the rank", () -> rankList.getAdapter().getItemCount() >= 3 // headers + two users
                && rankList.findViewHolderForAdapterPosition(2) != null);
        // each row reads the rank, the user (the phone partly hidden) and the force, the strongest first
        assertEquals("1\n" + RuleUtil.getHiddenPhone(user.phone) + "\n11\n", texts(rankList, 1));
        assertEquals("2\n" + RuleUtil.getHiddenPhone(other.phone) + "\n10\n", texts(rankList, 2));
        TextView myForce = header(rankList).findViewById(R.id.tv_item_home_force_content_me_force);
        assertEquals("11", myForce.getText().toString());
        assertTrue(myForce.isShown());
        TextView myRank = header(rankList).findViewById(R.id.tv_item_home_force_content_me_rank);
        assertTrue(myRank.getText().toString().matches("\\d+"));

        // a task card does its task: a new user's information is not complete yet
        MainScreenTest.tap(tasks.findViewById(R.id.task_1));
        next(tasks, MeInfoActivity.class);

        // The rules screen is checked only for its title in the top bar.
        RewardRulesActivity rules = Robolectric.buildActivity(RewardRulesActivity.class).setup().get();
        assertTrue(hasText(rules.findViewById(R.id.top_bar), "奖励规则"));
    }

    /** The contrast ratio of two colours (1 to 21), as WCAG counts it. */
    private static double contrast(int a, int b) {
        // Lighter plus 0.05 over darker plus 0.05. For example, white and black give (1 + 0.05) /
        // (0 + 0.05) = 21, and two equal colours give 1.
        double la = luminance(a);
        double lb = luminance(b);
        return (Math.max(la, lb) + 0.05) / (Math.min(la, lb) + 0.05);
    }

    /**
     * Sums the weighted linear values of the sRGB channels. A channel at or below 0.03928 is
     * scaled by 1/12.92, and any above goes through the 2.4 power curve. White gives 1 in every
     * channel and 1.0 in total, and black gives 0.
     */
    private static double luminance(int color) {
        double l = 0;
        double[] weights = {0.2126, 0.7152, 0.0722};
        int[] channels = {Color.red(color), Color.green(color), Color.blue(color)};
        for (int i = 0; i < 3; i++) {
            double c = channels[i] / 255.0;
            l += weights[i] * (c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4));
        }
        return l;
    }

    /** The texts of the list's row at the adapter position, one a line. */
    private static String texts(RecyclerView list, int position) {
        // Every child of the row is cast to TextView, so the row must hold only text views, and
        // the position must already be bound.
        ViewGroup row = (ViewGroup) list.findViewHolderForAdapterPosition(position).itemView;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i++) {
            sb.append(((TextView) row.getChildAt(i)).getText()).append('\n');
        }
        return sb.toString();
    }
}
