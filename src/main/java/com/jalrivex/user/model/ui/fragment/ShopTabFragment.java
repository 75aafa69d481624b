/*
 * Hosts two swipeable pages, OfflineShopFragment then ShopFragment, under the titles in mTitles,
 * with a tab strip built by initMagicIndicator that follows binding.vp. initView builds the page
 * list once per instance, opens the page held in the static currentP and fills the city label from
 * DataUtil. Page changes show the top-left city controls and the top-right button only on page 0.
 * Event-bus messages "selectMainTab" and "changeCity" move to currentP and refresh the city name.
 */
package com.jalrivex.user.model.ui.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.jalrivex.user.R;
import com.jalrivex.user.adpater.TabPagerAdapter;
import com.jalrivex.user.base.FDBaseFragment;
import com.jalrivex.user.databinding.FragmentShopTabBinding;
import com.jalrivex.user.model.ui.activity.offline.OfflineMyServicesActivity;
import com.jalrivex.user.model.ui.activity.offline.OfflineOpenCityListActivity;
import com.jalrivex.user.util.DataUtil;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.widget.ScaleTransitionPagerTitleView;
import com.jalrivex.user.widget.StatusBarCompat;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.simple.eventbus.Subscriber;

public class ShopTabFragment extends FDBaseFragment {

    private FragmentShopTabBinding binding;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private TabPagerAdapter mAdapter;

    public static ShopTabFragment newInstance() {
        return new ShopTabFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_tab, null);
        binding = DataBindingUtil.bind(view);
        initView();
        return view;
    }

    private void initView() {
        // On KitKat and later, the blank top view is sized to the status bar height so the content
        // starts below the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            binding.vTopBlank.getLayoutParams().height = StatusBarCompat.getStatusBarHeight(getContext());
        }
        binding.setModeView(this);
        // onCreateView can run again on the same instance; this check keeps the pages from being
        // added twice, so mFragments stays at two entries matching mTitles.
        if(mFragments.size() == 0){
            mFragments.add(OfflineShopFragment.newInstance());
            mFragments.add(ShopFragment.newInstance());

        }
        mAdapter = new TabPagerAdapter(getChildFragmentManager(),mFragments, mTitles);
        // A limit of 2 covers both pages, so neither is destroyed while the other is shown.
        binding.vp.setOffscreenPageLimit(2);
        binding.vp.setAdapter(mAdapter);
        initMagicIndicator();
        // currentP is static, so every instance shares the start page; 0 opens the first page.
        binding.vp.setCurrentItem(currentP);
        binding.ivTopRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(OfflineMyServicesActivity.class);
            }
        });
        binding.tvTopLeft.setText(DataUtil.getUserOpenCity().getName());
    }
    /**
     * The title order must match mFragments: index 0 is OfflineShopFragment and index 1 is
     * ShopFragment. getCount returns the array's length, so the strip has two titles.
     */
    private final String[] mTitles = {"宠物服务", "购物商城"};

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles == null ? 0 : mTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                // With a text size of 18 and a minimum scale of 0.889, the smallest title size is
                // about 18 × 0.889 ≈ 16.
                simplePagerTitleView.setMinScale(0.889f);
                simplePagerTitleView.setText(mTitles[index]);
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.gray));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.title_text));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.vp.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the fixed 70dp width set below rather than the title's width.
                // All sizes are converted to pixels by UIUtil.dip2px.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 70));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(mContext, R.color.bg_orange));
                return indicator;
            }
        });
        // The listener below forwards every scroll, select and state callback from binding.vp to
        // binding.mi so the strip keeps in step with swipes.
        binding.mi.setNavigator(commonNavigator);

        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                binding.mi.onPageScrolled(i, v, i1);
            }

            @Override
            public void onPageSelected(int i) {
                binding.mi.onPageSelected(i);

                // Page 0 shows the button and the city icon and label; page 1 hides all three with
                // GONE, so they take no space.
                binding.ivTopRight.setVisibility(i==0?View.VISIBLE:View.GONE);
                binding.ivTopLeft.setVisibility(i==0?View.VISIBLE:View.GONE);
                binding.tvTopLeft.setVisibility(i==0?View.VISIBLE:View.GONE);
                // collapse the expanded city tip when leaving the first page
                if(i != 0 && isEx){
                    isEx = false;
                    // The icon rotates from 180 back to 0 degrees and the tip slides from 44dp
                    // (converted by DensityUtil.dp2px) to 0, both over 500 ms. isEx is cleared
                    // first, so later page changes skip this block.
                    rotationExpandIcon(binding.ivTopLeft, 180, 0);
                    translationY(binding.tvTopTip, DensityUtil.dp2px(mContext,44), 0);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                binding.mi.onPageScrollStateChanged(i);
            }
        });
    }

    boolean isEx = false;
    public static int currentP = 0;


    public void onClickLeftTip(){
        openActivity(OfflineOpenCityListActivity.class);
    }


    /**
     * Runs a nineoldandroids ValueAnimator between the two angles over 500 ms with a decelerating
     * curve, and applies each animated Float as the view's rotation.
     */
    private void rotationExpandIcon(final View view, float from, float to) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
        valueAnimator.setDuration(500);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setRotation((Float) animation.getAnimatedValue());
            }
        });
        valueAnimator.start();
    }

    /**
     * Animates the view's translationY property, looked up by name, from fromP to toP pixels over
     * 500 ms.
     */
    private void translationY(View view, float fromP, float toP){
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", fromP, toP);
        animator.setDuration(500);
        animator.start();
    }

    /**
     * Runs on a "selectMainTab" message. The null check skips the call before any view is bound,
     * and the page used is the static currentP.
     */
    @Subscriber(tag = "selectMainTab")
    private void selectMainTab(int pos) {
        if(binding != null) {
            binding.vp.setCurrentItem(currentP);
        }
    }

    /**
     * Runs on a "changeCity" message and rereads the stored open city so the label shows the
     * latest one; the string argument is not used.
     */
    @Subscriber(tag = "changeCity")
    private void changeCity(String type) {
        binding.tvTopLeft.setText(DataUtil.getUserOpenCity().getName());
    }
}
