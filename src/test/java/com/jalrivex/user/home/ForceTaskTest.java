package com.jalrivex.user.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDSignIn;
import com.jalrivex.user.activity.personal.MeInfoActivity;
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
import org.robolectric.shadows.ShadowToast;

import static com.jalrivex.user.home.HomeSupport.await;
import static com.jalrivex.user.home.HomeSupport.hasText;
import static com.jalrivex.user.home.HomeSupport.header;
import static com.jalrivex.user.home.HomeSupport.next;
import static com.jalrivex.user.home.HomeSupport.pastClickGuard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Force and bone tasks: collecting bones and signing in change the counts that the next screens read. */
@RunWith(RobolectricTestRunner.class)
public class ForceTaskTest {

    private static FragmentShowActivity openForceHome() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentShowActivity.class);
        FragmentShowActivity.setIntent(intent, "算力", HomeForceFragment.class.getName());
        return Robolectric.buildActivity(FragmentShowActivity.class, intent).setup().get();
    }

    @Test
    public void collectingBonesAndSigningInChangeTheCounts() {
        Backend.User other = Backend.register(); // another user on the rank
        Backend.User user = Backend.registerAndLogin();
        FragmentShowActivity home = openForceHome();
        View top = header(home.findViewById(R.id.rv_home_force));
        TextView bone = top.findViewById(R.id.tv_home_top_bone);
        TextView force = top.findViewById(R.id.tv_home_top_force);
        await("the counts", () -> force.getText().toString().endsWith("10"));
        assertEquals("肉骨头：0", bone.getText().toString());

        // the three bones the force produced today, collected at once
        top.findViewById(R.id.ll_home_top_force_get_all_bone).performClick();
        await("the collected bones", () -> "肉骨头：3".equals(bone.getText().toString()));
        assertEquals("收取成功", ShadowToast.getTextOfLatestToast());

        // the force tasks screen, and its sign-in entry (FDSignIn): the first day's force is added
        pastClickGuard();
        top.findViewById(R.id.iv_home_top_up_operator).performClick();
        ForceTaskActivity tasks = Robolectric.buildActivity(ForceTaskActivity.class, next(home, ForceTaskActivity.class))
                .setup().get();
        ViewGroup content = tasks.findViewById(android.R.id.content);
        MainScreenTest.tap(((ViewGroup) content.getChildAt(0)).getChildAt(1));
        FDSignIn signIn = Robolectric.buildActivity(FDSignIn.class, next(tasks, FDSignIn.class)).setup().get();
        TextView signButton = signIn.findViewById(R.id.tv_signin);
        await("the sign-in state", () -> "签到".equals(signButton.getText().toString()));
        signButton.performClick();
        await("the signed state", () -> "已签到".equals(signButton.getText().toString()));
        assertTrue(hasText(ShadowToast.getLatestToast().getView(), "时效算力+1"));
        assertFalse(signButton.isClickable());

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
        int fill = ((GradientDrawable) badge.getBackground()).getColor().getDefaultColor();
        assertTrue(contrast(badge.getCurrentTextColor(), fill) >= 4.5);

        // the wallet and the record list read the collected bones back
        NewDogHouseActivity wallet = Robolectric.buildActivity(NewDogHouseActivity.class).setup().get();
        RecyclerView walletList = wallet.findViewById(R.id.rv);
        await("the wallet", () -> walletList.getAdapter().getItemCount() == 4); // header + 3 records
        TextView sum = header(walletList).findViewById(R.id.sum_num);
        assertEquals("3", sum.getText().toString());
        BoneRecordListActivity records = Robolectric.buildActivity(BoneRecordListActivity.class).setup().get();
        RecyclerView recordList = records.findViewById(R.id.rv);
        await("the records", () -> recordList.getAdapter().getItemCount() >= 4);

        // the rank holds both users; the me row shows this user's force
        ForceRankListActivity rank = Robolectric.buildActivity(ForceRankListActivity.class).setup().get();
        RecyclerView rankList = rank.findViewById(R.id.rv);
        await("the rank", () -> rankList.getAdapter().getItemCount() >= 3 // headers + two users
                && rankList.findViewHolderForAdapterPosition(2) != null);
        // each row reads the rank, the user (the phone partly hidden) and the force, the strongest first
        assertEquals("1\n" + RuleUtil.getHiddenPhone(user.phone) + "\n11\n", texts(rankList, 1));
        assertEquals("2\n" + RuleUtil.getHiddenPhone(other.phone) + "\n10\n", texts(rankList, 2));
        TextView myForce = header(rankList).findViewById(R.id.tv_item_home_force_content_me_force);
        assertEquals("11", myForce.getText().toString());
        TextView myRank = header(rankList).findViewById(R.id.tv_item_home_force_content_me_rank);
        assertTrue(myRank.getText().toString().matches("\\d+"));

        // a task card does its task: a new user's information is not complete yet
        MainScreenTest.tap(tasks.findViewById(R.id.task_1));
        next(tasks, MeInfoActivity.class);

        RewardRulesActivity rules = Robolectric.buildActivity(RewardRulesActivity.class).setup().get();
        assertTrue(hasText(rules.findViewById(R.id.top_bar), "奖励规则"));
    }

    /** The contrast ratio of two colours (1 to 21), as WCAG counts it. */
    private static double contrast(int a, int b) {
        double la = luminance(a);
        double lb = luminance(b);
        return (Math.max(la, lb) + 0.05) / (Math.min(la, lb) + 0.05);
    }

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
        ViewGroup row = (ViewGroup) list.findViewHolderForAdapterPosition(position).itemView;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i++) {
            sb.append(((TextView) row.getChildAt(i)).getText()).append('\n');
        }
        return sb.toString();
    }
}
