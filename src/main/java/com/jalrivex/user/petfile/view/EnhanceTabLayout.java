/*
 * Wraps a TabLayout, inflated from enhance_tab_layout, inside a FrameLayout and gives every tab a
 * custom view with a text label and an indicator bar. Styling attributes are read once while the
 * view is built, and addTab then builds each tab view from them and keeps it in mCustomViewList.
 * On each selection, a listener registered in init recolours the labels and shows the indicator
 * only under the chosen tab. setupWithViewPager adds a second listener that also moves a ViewPager
 * to that position and recolours the same views.
 */
package com.jalrivex.user.petfile.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalrivex.user.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class EnhanceTabLayout extends FrameLayout {
    private int mSelectIndicatorColor;
    private int mUnSelectTextColor;
    private int mSelectTextColor;
    private int mIndicatorHeight;
    private int mIndicatorWidth;
    /**
     * Holds the text size in sp, not pixels, because getTabView hands it to TextView.setTextSize,
     * which reads the value as sp.
     */
    private int mTabTextSize;
    private int mTabMode;

    private TabLayout mTabLayout;
    private List<String> mTabList;
    /**
     * Custom tab views, where index i matches tab position i only while every tab is added through
     * addTab.
     */
    private List<View> mCustomViewList;

    public EnhanceTabLayout(Context context) {
        super(context);
        init(context, null);
    }

    public EnhanceTabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public EnhanceTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public EnhanceTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * With a null set, every default applies.
     */
    private void readAttr(Context context, AttributeSet attributeSet){
        // 获取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.EnhanceTabLayout);

        // The indicator colour falls back to the orange colour resource; only the ViewPager
        // listener uses it.
        mSelectIndicatorColor = typedArray.
                getColor(R.styleable.EnhanceTabLayout_etl_a_indicatorColor,
                        context.getResources().getColor(R.color.orange));

        mUnSelectTextColor = typedArray.getColor(R.styleable.EnhanceTabLayout_etl_e_unselectTextColor, Color.parseColor("#333333"));

        mSelectTextColor = typedArray.getColor(R.styleable.EnhanceTabLayout_etl_d_selectTextColor, context.getResources().getColor(R.color.orange));
        // The height defaults to 1 pixel and the width to 0. With width 0, getTabView keeps the
        // indicator's layout size, so the height value is ignored as well.
        mIndicatorHeight = typedArray.getDimensionPixelSize(R.styleable.EnhanceTabLayout_etl_b_indicatorHeight, 1);
        mIndicatorWidth = typedArray.getDimensionPixelSize(R.styleable.EnhanceTabLayout_etl_c_indicatorWidth, 0);
        // getDimension returns pixels, so dividing by scaledDensity turns the value back into sp.
        // For example, a 15sp attribute on a 2.0 screen reads as 30px and rounds to 15. With no
        // attribute, the default of 18 times scaledDensity gives 18.
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        mTabTextSize =  Math.round(typedArray.getDimension(R.styleable.EnhanceTabLayout_etl_f_tabTextSize, 18 * scaledDensity) / scaledDensity);
        mTabMode = typedArray.getInt(R.styleable.EnhanceTabLayout_etl_g_tabMode, 2);


        typedArray.recycle();
    }


    private void init(Context context, AttributeSet attributeSet) {
        readAttr(context, attributeSet);

        mTabList = new ArrayList<>();
        mCustomViewList = new ArrayList<>();
        mTabLayout = LayoutInflater.from(getContext())
                .inflate(R.layout.enhance_tab_layout, this, true)
                .findViewById(R.id.enhance_tab_view);
        // 0 selects scrollable mode, 1 selects fixed, and any other value falls back to
        // scrollable.
        switch (mTabMode){
            case 0:
                mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                break;
            case 1:
                mTabLayout.setTabMode(TabLayout.MODE_FIXED);
                break;
            case 2:
            default:
                mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }

        // The built-in listener restyles every tab view on each selection, so the chosen tab
        // stands out whether or not a ViewPager is attached.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // tabLayout position
                for (int i = 0; i< mTabLayout.getTabCount(); i++){
                    TabLayout.Tab currentTab = mTabLayout.getTabAt(i);
                    View currentTabView = null;
                    if (currentTab != null) {
                        currentTabView = currentTab.getCustomView();
                    }
                    // A tab without a custom view ends the pass at once, and the tabs after it
                    // keep their previous styling.
                    if (currentTabView != null) {
                        TextView tv_tab = currentTabView.findViewById(R.id.tab_item_text);
                        View view_indicator = currentTabView.findViewById(R.id.tab_item_indicator);
                        // The selected tab gets the select colour and the shape_indicator drawable
                        // on a visible indicator. Every other tab gets the unselect colour and an
                        // indicator that is invisible but still takes up space.
                        if (i == tab.getPosition()){
                            tv_tab.setTextColor(mSelectTextColor);
                            tv_tab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            view_indicator.setBackgroundResource(R.drawable.shape_indicator);
                            view_indicator.setVisibility(VISIBLE);
                        } else {
                            tv_tab.setTextColor(mUnSelectTextColor);
                            tv_tab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            view_indicator.setVisibility(INVISIBLE);
                        }
                    } else return;

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public List<View> getCustomViewList() {
        return mCustomViewList;
    }

    public void addOnTabSelectedListener(TabLayout.OnTabSelectedListener onTabSelectedListener){
        mTabLayout.addOnTabSelectedListener(onTabSelectedListener);
    }

    /**
     * Moves the pager to the tab that was picked; this class adds nothing that carries page swipes
     * back to the tabs.
     */
    public void setupWithViewPager(@Nullable final ViewPager viewPager) {
        mTabLayout.addOnTabSelectedListener(new EnhanceTabLayout.ViewPagerOnTabSelectedListener(viewPager, this));
    }

    public TabLayout getTabLayout() {
        return mTabLayout;
    }

    public void addTab(String tabString){
        mTabList.add(tabString);
        View tab = getTabView(getContext(), tabString, mIndicatorWidth, mIndicatorHeight, mTabTextSize);
        mCustomViewList.add(tab);
        mTabLayout.addTab(mTabLayout.newTab().setCustomView(tab));
    }

    /**
     * Static, so the caller supplies the sizes and the text. The indicator size is changed only
     * when width is above 0; for example, width 0 keeps both dimensions from tab_item_layout.
     */
    public static View getTabView(Context context, String tabString, int width, int height, int size){
        View tab = LayoutInflater.from(context).inflate(R.layout.tab_item_layout, null);
        TextView tv_tab = tab.findViewById(R.id.tab_item_text);
        if (width > 0){
            View view_indicator = tab.findViewById(R.id.tab_item_indicator);
            ViewGroup.LayoutParams layoutParams = view_indicator.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            view_indicator.setLayoutParams(layoutParams);
        }
        tv_tab.setTextSize(size);
        tv_tab.setText(tabString);

        return tab;
    }

    /**
     * Holds the ViewPager strongly and the EnhanceTabLayout through a WeakReference, so this
     * listener alone does not keep the layout reachable.
     */
    public static class ViewPagerOnTabSelectedListener implements TabLayout.OnTabSelectedListener {
        private final ViewPager mViewPager;
        private final WeakReference<EnhanceTabLayout> mTabLayoutRef;

        public ViewPagerOnTabSelectedListener(ViewPager viewPager, EnhanceTabLayout enhanceTabLayout) {
            mViewPager = viewPager;
            mTabLayoutRef = new WeakReference<>(enhanceTabLayout);
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            mViewPager.setCurrentItem(tab.getPosition());
            // tabLayout position
            EnhanceTabLayout enhanceTabLayout = mTabLayoutRef.get();
            List<View> viewList = enhanceTabLayout.getCustomViewList();
            if (viewList == null || viewList.size() == 0) return;

            for (int i =0; i< viewList.size(); i++){
                View currentTabView = viewList.get(i);
                // Walks mCustomViewList rather than the TabLayout's tabs, so list indexes must
                // match tab positions. A null entry ends the loop early.
                if (currentTabView != null) {
                    TextView tv_tab = currentTabView.findViewById(R.id.tab_item_text);
                    View view_indicator = currentTabView.findViewById(R.id.tab_item_indicator);
                    if (i == tab.getPosition()){
                        tv_tab.setTextColor(enhanceTabLayout.mSelectTextColor);
                        // Paints the indicator with the plain indicator colour, which replaces any
                        // background the built-in listener set on the same view.
                        view_indicator.setBackgroundColor(enhanceTabLayout.mSelectIndicatorColor);
                        view_indicator.setVisibility(VISIBLE);
                    } else {
                        tv_tab.setTextColor(enhanceTabLayout.mUnSelectTextColor);
                        view_indicator.setVisibility(INVISIBLE);
                    }
                } else return;

            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }
}
