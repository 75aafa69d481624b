package com.jalrivex.user.showcircle;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The full-screen picture pager: the big pictures of a post (or a merchant's album), one
 * ImageDetailFragment a page, starting at "image_index", with "current/total" under them.
 * Extras: "image_urls" (ArrayList of URLs), "image_index", "show_detail" (the post's showId).
 * images and CurrentPosition are shared with the pages: a page's long-press menu saves the
 * picture now on screen.
 */
public class ImagePagerActivity extends FDBaseActivity {

    public static List<String> images = new ArrayList<>();
    public static int CurrentPosition = 0;

    private ViewPager mPager;
    private TextView indicator;
    private String showId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_detail_pager);

        ArrayList<String> urls = getIntent().getStringArrayListExtra("image_urls");
        images = urls != null ? urls : new ArrayList<String>();
        CurrentPosition = getIntent().getIntExtra("image_index", 0);
        showId = getIntent().getStringExtra("show_detail");
        if (showId == null) {
            showId = "";
        }

        mPager = (ViewPager) findViewById(R.id.pager);
        indicator = (TextView) findViewById(R.id.indicator);
        mPager.setAdapter(new ImagePagerAdapter(getSupportFragmentManager()));
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                CurrentPosition = position;
                showIndicator(position);
            }
        });
        if (CurrentPosition >= 0 && CurrentPosition < images.size()) {
            mPager.setCurrentItem(CurrentPosition);
        }
        showIndicator(mPager.getCurrentItem());
    }

    private void showIndicator(int position) {
        indicator.setText(getString(R.string.viewpager_indicator, position + 1, images.size()));
    }

    private class ImagePagerAdapter extends FragmentStatePagerAdapter {

        ImagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Fragment getItem(int position) {
            return ImageDetailFragment.newInstance(images.get(position), position, showId);
        }
    }
}
