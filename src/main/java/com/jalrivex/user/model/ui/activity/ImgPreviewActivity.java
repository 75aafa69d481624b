/*
 * Shows images full screen as a gallery. openSefActivity packs a list of image URLs and a start
 * index into a bundle. onCreate reads them back, and initMagicIndicator connects a dot indicator
 * to a ViewPager. The pager's adapter loads each URL into a zoomable PhotoView with Glide. The dot
 * count and the page count both come from the same list, and ViewPagerHelper keeps swipes and dot
 * selection in step. Tapping a page, on the image or beside it, closes the activity.
 */
package com.jalrivex.user.model.ui.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityImgPreviewBinding;
import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

public class ImgPreviewActivity extends FDBaseActivity{
    ActivityImgPreviewBinding mBinding;
    final static String KEY_img_pre_P1 = "KEY_img_pre_P1";
    final static String KEY_img_pre_P2 = "KEY_img_pre_P2";

    /**
     * The context must be an FDBaseActivity, because it is cast to reach openActivity. The index
     * picks the page shown first.
     */
    public static void openSefActivity(Context context, ArrayList<String> url, int index){
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(KEY_img_pre_P1,url);
        bundle.putInt(KEY_img_pre_P2, index);
        ((FDBaseActivity)context).openActivity(ImgPreviewActivity.class,bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSwipeBackEnable(false);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_img_preview);
        // If the start index is missing it defaults to 0, so the first image is shown.
        initMagicIndicator(getIntent().getStringArrayListExtra(KEY_img_pre_P1),getIntent().getIntExtra(KEY_img_pre_P2,0));
    }

    /**
     * dataList must not be null here, because its size is read before the adapter's own null check
     * could apply.
     */
    private void initMagicIndicator(final List<String> dataList,int index) {
        CircleNavigator circleNavigator = new CircleNavigator(this);
        circleNavigator.setCircleCount(dataList.size());
        circleNavigator.setCircleColor(Color.WHITE);
        circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int index) {
                // This index is the position of the clicked dot, not the start index passed to the
                // enclosing method.
                mBinding.viewPager.setCurrentItem(index);
            }
        });
        mBinding.magicIndicator1.setNavigator(circleNavigator);

        mBinding.viewPager.setAdapter(new ExamplePagerAdapter(dataList));
        // Binds the indicator to the pager's scroll and selection events, so swiping moves the
        // highlighted dot.
        ViewPagerHelper.bind(mBinding.magicIndicator1, mBinding.viewPager);
        // ViewPager clamps the item into the page range. For example, an index of 5 with three
        // URLs shows the last page.
        mBinding.viewPager.setCurrentItem(index);
    }

    public class ExamplePagerAdapter extends PagerAdapter {
        private List<String> mDataList;

        public ExamplePagerAdapter(List<String> dataList) {
            mDataList = dataList;
        }

        @Override
        public int getCount() {
            // A null list gives zero pages instead of failing.
            return mDataList == null ? 0 : mDataList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the page view itself as the key, so comparing identities is
            // enough.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new PhotoView is built for each page and later removed by destroyItem. Only the
            // pages the pager keeps alive exist at one time.
            PhotoView view = new PhotoView(container.getContext());
            Glide.with(container.getContext()).load(mDataList.get(position)).into(view);

            // Both tap listeners call finish. The photo tap listener covers taps on the drawn
            // image, and the view tap listener covers the empty area around it.
            view.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override public void onPhotoTap(View view, float x, float y) {
                    finish();
                }
            });
            view.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
                @Override public void onViewTap(View view, float x, float y) {
                    finish();
                }
            });

            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The URL itself serves as the page title.
            return mDataList.get(position);
        }

        // 返回 POSITION_NONE，数据变化时所有页面都会重新创建
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
