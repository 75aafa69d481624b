/*
 * Shows the user's collections in a pager that holds a single MyCollectionsFragment, under a
 * titled top bar with a back control. onCreate inflates the layout and then sets up the top bar,
 * the pager and the tabs in that order. The tab step reads the viewPager field that initViewPager
 * assigns, so the pager must be set up first. The tab strip is hidden, so the one page shows
 * without tabs.
 */
package com.jalrivex.user.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.adpater.ViewPagerAdapter;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.fragment.MyCollectionsFragment;
import com.jalrivex.user.widget.ViewPagerWithoutScroll;

import java.util.ArrayList;

public class CollectionActivity extends FDBaseActivity {
    
    private ViewPagerWithoutScroll viewPager;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        
        initTopbar();
        // initViewPager must run before initTabLayout, because setupWithViewPager would otherwise
        // receive a null pager.
        initViewPager();
        initTabLayout();
    }
    
    private void initTopbar() {
        TextView title = (TextView) findViewById(R.id.title);
        title.setText("我的收藏");
        RelativeLayout back = (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
    
    private void initViewPager() {
        viewPager = (ViewPagerWithoutScroll) findViewById(R.id.viewPager);
        ArrayList<Fragment> fs = new ArrayList<>();
        // The pager holds exactly one fragment, and the single title in the array below matches
        // it.
        fs.add(MyCollectionsFragment.newInstance(true));
        ViewPagerAdapter vpa = new ViewPagerAdapter(getSupportFragmentManager(),
                fs, new String[]{"趣图"});
        viewPager.setAdapter(vpa);
    }
    
    private void initTabLayout() {
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // The tab strip is hidden but still linked to the pager, so it keeps the title from the
        // adapter without showing it.
        tabLayout.setVisibility(View.GONE);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }
}
