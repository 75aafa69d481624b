package com.jalrivex.user.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.SlidingTabLayout;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The pet-house tab of the main screen (宠物之家): the community's pet pages side by side under a
 * tab strip — the pet home with its recommended community feeds, and the pet street.
 * FDMainActivity.selectBottomTab(1) calls gotoUcomRecommend() to bring the recommendations up.
 */
public class PetHouseFragment extends FDBaseFragment {

    private static final int PAGE_RECOMMEND = 0;

    private final String[] titles = new String[]{"宠物之家", "宠物街"};
    private final List<Fragment> pages = new ArrayList<>();
    private HomeNewFragment homeNewFragment;
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pet_house, container, false);
        tabLayout = (SlidingTabLayout) view.findViewById(R.id.stl_pet_house);
        viewPager = (ViewPager) view.findViewById(R.id.vp_pet_house);

        pages.clear();
        homeNewFragment = new HomeNewFragment();
        pages.add(homeNewFragment);
        pages.add(new StreetFragment());
        viewPager.setAdapter(new PagesAdapter(getChildFragmentManager()));
        tabLayout.setViewPager(viewPager, titles);
        return view;
    }

    /**
     * Shows the pet home page and reloads its recommended community feeds.
     */
    public void gotoUcomRecommend() {
        if (viewPager == null) {
            return;
        }
        viewPager.setCurrentItem(PAGE_RECOMMEND);
        if (homeNewFragment != null && homeNewFragment.getView() != null) {
            homeNewFragment.initRecommendViewAndGetData();
        }
    }

    /**
     * The main screen hides and shows its tabs without driving their lifecycle, so the pages hear
     * of the switch here, once this tab is shown (and is the current index) or hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        for (Fragment page : pages) {
            if (page.isResumed()) {
                if (hidden) {
                    page.onPause();
                } else {
                    page.onResume();
                }
            }
        }
    }

    private class PagesAdapter extends FragmentPagerAdapter {

        PagesAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return pages.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment page = (Fragment) super.instantiateItem(container, position);
            pages.set(position, page);
            if (position == PAGE_RECOMMEND && page instanceof HomeNewFragment) {
                homeNewFragment = (HomeNewFragment) page;
            }
            return page;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
