package com.jalrivex.user.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.model.ui.activity.BoneRecordListActivity;
import com.jalrivex.user.model.ui.activity.ForceRankListActivity;
import com.jalrivex.user.model.ui.activity.FragmentShowActivity;
import com.jalrivex.user.model.ui.activity.NewDogHouseActivity;
import com.jalrivex.user.model.ui.fragment.HomeForceFragment;
import com.jalrivex.user.support.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.jalrivex.user.home.HomeSupport.await;
import static com.jalrivex.user.home.HomeSupport.header;
import static org.junit.Assert.assertEquals;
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
        Backend.registerAndLogin();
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

        // the daily sign-in (FDSignIn's request) adds the first day's force
        assertEquals("success", Backend.post(Constant.URL_Sign_In).getString("level"));
        FragmentShowActivity again = openForceHome();
        View top2 = header(again.findViewById(R.id.rv_home_force));
        TextView force2 = top2.findViewById(R.id.tv_home_top_force);
        await("the new force", () -> force2.getText().toString().endsWith("11"));
        assertEquals(View.GONE, top2.findViewById(R.id.tv_home_top_qinadao).getVisibility());

        // the wallet and the record list read the collected bones back
        NewDogHouseActivity wallet = Robolectric.buildActivity(NewDogHouseActivity.class).setup().get();
        RecyclerView walletList = wallet.findViewById(R.id.rv);
        await("the wallet", () -> walletList.getAdapter().getItemCount() == 4); // header + 3 records
        TextView sum = header(walletList).findViewById(R.id.sum_num);
        assertEquals("3", sum.getText().toString());
        BoneRecordListActivity records = Robolectric.buildActivity(BoneRecordListActivity.class).setup().get();
        RecyclerView recordList = records.findViewById(R.id.rv);
        await("the records", () -> recordList.getAdapter().getItemCount() >= 4);

        ForceRankListActivity rank = Robolectric.buildActivity(ForceRankListActivity.class).setup().get();
        RecyclerView rankList = rank.findViewById(R.id.rv);
        await("the rank", () -> rankList.getAdapter().getItemCount() > 2);
    }
}
