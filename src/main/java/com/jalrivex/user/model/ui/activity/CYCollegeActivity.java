/*
 * Hosts three tabs in a ViewPager: a question list and two article lists that differ only by the
 * int passed to CYCollegeFragment.newInstance. The fragments are built once in onCreate and kept
 * in a list that the inner adapter reads by position. tabTitles supplies both the page count and
 * the tab labels, so it must stay the same length and in the same order as the fragments.
 */
package com.jalrivex.user.model.ui.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityCyCollegeBinding;
import com.jalrivex.user.model.ui.fragment.CYCollegeFragment;
import com.jalrivex.user.model.ui.fragment.CyAskListFragment;

import java.util.ArrayList;
import java.util.List;

public class CYCollegeActivity extends FDBaseActivity {
    ActivityCyCollegeBinding mBinding;

    private String[] tabTitles = new String[]{"宠缘问答", "宠缘资讯", "宠物百科"};
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_cy_college);
        mBinding.topBar.title.setText("宠缘小课堂");
        mBinding.topBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The order here must match tabTitles, so the fragment at position 0 gets the first title.
        fragments.add(CyAskListFragment.newInstance());
        fragments.add(CYCollegeFragment.newInstance(1));
        fragments.add(CYCollegeFragment.newInstance(2));

        SimpleFragmentPagerAdapter adapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), this);
        mBinding.vpCyCollege.setAdapter(adapter);
        // Runs after setAdapter, so the strip is bound to a pager that already has its pages.
        mBinding.stlCyCollege.setViewPager(mBinding.vpCyCollege, tabTitles);
    }


    class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {
        /**
         * The count comes from the titles, not from fragments; a position past the end of
         * fragments would throw in getItem.
         */
        final int PAGE_COUNT = tabTitles.length;
        private Context context;

        public SimpleFragmentPagerAdapter(FragmentManager fm, Context context) {
            super(fm);
            this.context = context;
        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance instead of making a new one; FragmentPagerAdapter only
            // asks when no fragment is attached for that position.
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
