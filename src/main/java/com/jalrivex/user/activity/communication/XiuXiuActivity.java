/*
 * Builds a two-tab page. A non-swiping ViewPagerWithoutScroll holds two FunnyImgFragment pages
 * built with 1 and 2, titled through ViewPagerAdapter and bound to a TabLayout. The top-right "+"
 * opens an XCPopup under it, and back finishes with the left-right slide animation.
 */
package com.jalrivex.user.activity.communication;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.adpater.ViewPagerAdapter;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.fragment.FunnyImgFragment;
import com.jalrivex.user.widget.ViewPagerWithoutScroll;
import com.jalrivex.user.widget.XCPopup;

import java.util.ArrayList;

/**
 * 秀秀: the pet street's picture posts (the bbs of StreetFragment), the newest and the hottest
 * as two FunnyImgFragment pages; the top-right button opens the XCPopup menu (publish, my posts,
 * collected posts, friends).
 */
public class XiuXiuActivity extends FDBaseActivity {

    private ViewPagerWithoutScroll viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiuxiu);

        TextView title = (TextView) findViewById(R.id.title);
        title.setText("秀秀");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
            }
        });
        // Final because the anonymous listener uses it. The popup is anchored to the right_potion
        // container, while the "+" text is set on tv_right_option inside it.
        final View right = findViewById(R.id.right_potion);
        ((TextView) findViewById(R.id.tv_right_option)).setText("+");
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on each tap.
                new XCPopup(XiuXiuActivity.this).showAtBottom(right);
            }
        });

        viewPager = (ViewPagerWithoutScroll) findViewById(R.id.viewPager);
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The fragment order must match the titles array, so page 0, made with 1, is "最新" and page
        // 1, made with 2, is "最热".
        fragments.add(FunnyImgFragment.newInstance(1));
        fragments.add(FunnyImgFragment.newInstance(2));
        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments, new String[]{"最新", "最热"}));
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // setupWithViewPager creates one tab per page and takes the tab labels from the adapter's
        // getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        // Fixed mode shares the width equally between the two tabs.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }
}
