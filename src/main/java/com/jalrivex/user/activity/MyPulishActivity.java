/*
 * Shows the user's own published content as one MyPublishFragment, created with true, inside a
 * ViewPagerWithoutScroll. onCreate builds the top bar, then the pager, then the tab layout. The
 * tab layout must come after the adapter is set because setupWithViewPager reads the pager's pages
 * and titles; it stays hidden since there is only one page.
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
import com.jalrivex.user.fragment.MyPublishFragment;
import com.jalrivex.user.widget.ViewPagerWithoutScroll;

import java.util.ArrayList;

/**
 * 我的发布列表
 */
public class MyPulishActivity extends FDBaseActivity {

  private ViewPagerWithoutScroll viewPager;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_pulish);
    initTopbar();
    initViewPager();
    initTabLayout();
  }

  private void initViewPager() {
    viewPager = (ViewPagerWithoutScroll) findViewById(R.id.viewPager);
    ArrayList<Fragment> fragmentList = new ArrayList<>();
    fragmentList.add(MyPublishFragment.newInstance(true));
    ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, new String[] {"趣图"});
    viewPager.setAdapter(adapter);

  }

  private void initTabLayout() {
    TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
    tabLayout.setVisibility(View.GONE);
    tabLayout.setupWithViewPager(viewPager);
    tabLayout.setTabMode(TabLayout.MODE_FIXED);
  }

  private void initTopbar() {
    TextView title = (TextView) findViewById(R.id.title);
    title.setText("发布内容");

    RelativeLayout back = (RelativeLayout) findViewById(R.id.back);
    // Closes this screen and plays the slide-out animation; overridePendingTransition is called
    // right after finish() so it applies to this exit.
    back.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
        overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
      }
    });
  }

}
