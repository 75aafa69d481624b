/*
 * Sets up a screen titled "明细" with two BoneCoinRecordFragment tabs for the "deviceId" extra, the
 * first made with true and the second with false. MeCardTabFragmentAdapter switches between them
 * through the RadioGroup.
 */
package com.jalrivex.user.mecircle;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.adpater.MeCardTabFragmentAdapter;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.fragment.BoneCoinRecordFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Bone-coin details of one device (the "deviceId" extra): incoming records on the first tab,
 * outgoing on the second.
 */
public class CoinDetailTabActivity extends FDBaseActivity {

    private MeCardTabFragmentAdapter tabFragmentAdapter;
    private boolean firstTabShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coin_detail_tab);
        ((TextView) findViewById(R.id.title)).setText("明细");
        findViewById(R.id.back).setOnClickListener(this);
        String deviceId = getIntent().getStringExtra("deviceId");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(BoneCoinRecordFragment.newInstance(true, deviceId));
        fragments.add(BoneCoinRecordFragment.newInstance(false, deviceId));
        tabFragmentAdapter = new MeCardTabFragmentAdapter(this, fragments, R.id.coin_detail_tab_content,
                (RadioGroup) findViewById(R.id.coin_detail_tabs));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the first tab only on the first resume, so returning to the screen keeps whichever
        // tab was chosen.
        if (!firstTabShown) {
            tabFragmentAdapter.showIndexFragment(0);
            firstTabShown = true;
        }
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; only the back button is handled here, by closing
        // the screen.
        super.onClick(v);
        if (v.getId() == R.id.back) {
            finish();
        }
    }
}
