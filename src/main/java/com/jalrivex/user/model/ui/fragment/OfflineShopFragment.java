/*
 * Builds the offline services home screen: a header with the user's open city, a search entry and
 * a link to the user's services, a banner of recommended items, a five-column grid of service
 * categories, and a tab strip over a view pager of per-category shop lists. initView wires the
 * header and the grid and banner bindings, then initData sends three independent requests. The
 * banner response feeds setRecommends. The category response fills tabList, which the grid adapter
 * shares, and builds the pager through getHeaderView4 and initMagicIndicator. The open-city
 * response is cached in DataUtil, and MyLocationListener later matches the located city against
 * that cache and posts a changeCity event.
 */
package com.jalrivex.user.model.ui.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDWithNavWebViewActivity;
import com.jalrivex.user.adpater.SimpleItemAdapter;
import com.jalrivex.user.adpater.TabPagerAdapter;
import com.jalrivex.user.base.FDBaseFragment;
import com.jalrivex.user.databinding.FragmentOfflineShopBinding;
import com.jalrivex.user.databinding.ItemOfflineShopBannerBinding;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.model.entity.OpenCityListEntity;
import com.jalrivex.user.model.entity.ServerBannerEntity;
import com.jalrivex.user.model.entity.ServerItemEntity;
import com.jalrivex.user.model.entity.ServerItemListEntity;
import com.jalrivex.user.model.help.ImgUtils;
import com.jalrivex.user.model.help.ScaleLineNavigator;
import com.jalrivex.user.model.ui.activity.offline.OfflineMyServicesActivity;
import com.jalrivex.user.model.ui.activity.offline.OfflineOpenCityListActivity;
import com.jalrivex.user.model.ui.activity.offline.OfflineSearchActivity;
import com.jalrivex.user.model.ui.activity.offline.OfflineSearchListActivity;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.request.FDOfflineRequest;
import com.jalrivex.user.util.DataUtil;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.util.DialogUtils;
import com.jalrivex.user.util.FirstDataUtil;
import com.jalrivex.user.util.RuleUtil;
import com.jalrivex.user.volley.http.FDBaseDataCallBack;
import com.jalrivex.user.widget.ScaleTransitionPagerTitleView;
import com.jalrivex.user.widget.StatusBarCompat;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class OfflineShopFragment extends FDBaseFragment {
    private FragmentOfflineShopBinding binding;
    /**
     * Banner header binding, taken from the main binding in getHeaderView3; setRecommends
     * dereferences it, so it must be assigned before the banner response arrives.
     */
    private ItemOfflineShopBannerBinding itemShopRBinding;
    /**
     * Replaced with a new adapter every time getHeaderView4 runs, but it always wraps the same
     * mFragments list.
     */
    private TabPagerAdapter mAdapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();//各服务项对应的商户列表页
    /**
     * Created and configured in initLocation but only started from the first-visit dialog, and
     * stopped again after the first location callback.
     */
    private LocationClient mLocClient;



    public static OfflineShopFragment newInstance() {
        OfflineShopFragment fragment = new OfflineShopFragment();
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_offline_shop, null);
        binding = DataBindingUtil.bind(v);

        initView();
        return v;
    }

    private void initView() {
        // Sizes the top spacer to the status bar height so the header content starts below the
        // status bar.
        binding.vTopBlank.getLayoutParams().height = StatusBarCompat.getStatusBarHeight(getContext());

        // Exposes this fragment to the layout's binding expressions.
        binding.setModeView(this);
        binding.tvMyServices.setOnClickListener(listener -> openActivity(OfflineMyServicesActivity.class));
        binding.etSearchInput.setOnClickListener(listener -> openActivity(OfflineSearchActivity.class));
        //去掉城市名中的“市”
        String city = DataUtil.getUserOpenCity().getName().replace("市", "");
        binding.tvTopLeft.setText(city);

        // Both headers must exist before initData, because the response callbacks use
        // serverItemAdapter and itemShopRBinding.
        getHeaderView2();
        getHeaderView3();

        initData();


        // The client is only configured here; nothing starts it unless the user confirms the
        // first-visit dialog.
        initLocation();


        // The flag is cleared before the dialog is shown, so the prompt appears once whichever
        // button is pressed; after that this fragment never starts location on its own.
        if (FirstDataUtil.getFirstBooleanByKey(FirstDataUtil.isFirstGoToOfflineShop)) {
            FirstDataUtil.setFirstBooleanByKey(FirstDataUtil.isFirstGoToOfflineShop,false);
            DialogUtils.centerNewTwoBtnDialog(mContext, "不允许", "允许",
                    "允许“宠缘”在您使用该应用时访问\n您的位置", "获取位置后，可为您推荐更合适的商户和服务", new DialogUtils.DialogClickListener() {
                @Override
                public void onItemClick(int viewId) {
                    switch (viewId) {
                        // Only the confirm button starts locating; the loading dialog shown here
                        // is dismissed in onReceiveLocation.
                        case R.id.confirm_item:
                            //开始定位
                            showLoadingCustomDialog();
                            mLocClient.start();
                            break;
                    }

                }
            });

        }


    }

    private void initLocation() {
        mLocClient = new LocationClient(mContext);
        // myListener is a field initialiser, so it already exists when this registration runs.
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        //可选，设置是否需要位置描述信息
        option.setIsNeedLocationDescribe(true);
//可选，设置是否需要地址信息，默认不需要
        option.setIsNeedAddress(true);
        //设置返回的定位结果坐标系
        option.setCoorType("bd09ll");
        // Address information is requested because the listener reads getCity from the result.
        mLocClient.setLocOption(option);
    }

    private void initData() {

        // The three responses may arrive in any order, and setShowErrorMsg(false) keeps request
        // errors from being shown to the user.
        FDOfflineRequest.getServerBanner(new FDBaseDataCallBack() {
            @Override
            public void onGetData(String data) {
                ServerBannerEntity mEntity = JSONObject.parseObject(data, ServerBannerEntity.class);
                // A null banner list leaves the banner header hidden.
                setRecommends(mEntity.data.getServerBannerList());
            }
        }.setShowErrorMsg(false));
        FDOfflineRequest.getServerItem(new FDBaseDataCallBack() {
            @Override
            public void onGetData(String data) {
                ServerItemListEntity entity = JSON.parseObject(data, ServerItemListEntity.class);
                // tabList is filled only once. A repeated response cannot duplicate grid items; it
                // only attaches the existing tabs to the current view pager again.
                if (tabList.size() == 0) {
                    tabList.addAll(entity.data.getServerItemList());
                    // getHeaderView4 reads the category list back from DataUtil, so it must be
                    // stored before that call.
                    DataUtil.setServerItemList(tabList);
                    getHeaderView4();
                    // The grid adapter was built over this same tabList object, so a notify is
                    // enough to show the new items.
                    serverItemAdapter.notifyDataSetChanged();

                } else {
                    getHeaderView4();
                }

            }
        }.setShowErrorMsg(false));

        FDOfflineRequest.getOpenCity(new FDBaseDataCallBack() {
            @Override
            public void onGetData(String data) {
                OpenCityListEntity entity = JSON.parseObject(data, OpenCityListEntity.class);
                //保存开放城市列表
                DataUtil.setOpenCityList(entity.data.getOpenCityList());
            }
        }.setShowErrorMsg(false));

    }

    /**
     * Shows the banner for any non-null list; an empty list makes the banner visible with zero
     * pages and zero indicator lines.
     */
    public void setRecommends(List<ServerBannerEntity.ServerBannerListEntity> getRecommends) {
        //广告banner
        if (getRecommends != null) {
            itemShopRBinding.getRoot().setVisibility(View.VISIBLE);

            // The list entries themselves are passed as images, which is why displayImage below
            // casts each path back to ServerBannerListEntity.
            itemShopRBinding.banner.setImages(getRecommends);
            //load mainBannerImg
            itemShopRBinding.banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    ImgUtils.loadImgCenterCrop(imageView, ((ServerBannerEntity.ServerBannerListEntity) path).getBannerImg());
                }
            });
            //setting Click hangEvent
            itemShopRBinding.banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    Bundle b = new Bundle();
                    // position indexes the same list given to setImages, so clicks line up with
                    // the displayed images.
                    b.putString("web_url", RuleUtil.getHttpUrl(getRecommends.get(position).getUrl()));
                    b.putString("title", getRecommends.get(position).getBannerName());
                    b.putBoolean("isNeedShare", false);
                    FDActivityManager.openActivity(mContext, FDWithNavWebViewActivity.class, b);


                }
            });
            // The banner's own indicator is turned off; instead, ScaleLineNavigator on mi draws
            // one 8dp by 2dp line per banner item, orange when selected and white otherwise.
            itemShopRBinding.banner.setBannerStyle(0);//不设置指示器
            ScaleLineNavigator scaleLineNavigator = new ScaleLineNavigator(mContext);
            scaleLineNavigator.setLineCount(getRecommends.size());

            scaleLineNavigator.setLineH(DensityUtil.dp2px(mContext, 2));
            scaleLineNavigator.setLineW(DensityUtil.dp2px(mContext, 8));
            scaleLineNavigator.setSelectedLineColor(ContextCompat.getColor(mContext, R.color.bg_orange));
            scaleLineNavigator.setNormalLineColor(ContextCompat.getColor(mContext, R.color.white));
            itemShopRBinding.mi.setNavigator(scaleLineNavigator);
            // Banner page events are forwarded to mi so its highlighted line follows the visible
            // banner.
            itemShopRBinding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    itemShopRBinding.mi.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    itemShopRBinding.mi.onPageSelected(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    itemShopRBinding.mi.onPageScrollStateChanged(state);
                }
            });
            itemShopRBinding.banner.start();
        }

    }


    /**
     * Created in getHeaderView2 over tabList; initData notifies it when the category list first
     * arrives.
     */
    SimpleItemAdapter serverItemAdapter;

    /**
     * Categories shown as tab titles, at most the first five, kept in the same order as mFragments
     * so title index equals page index.
     */
    List<ServerItemEntity> serverItemEntityNames = new ArrayList<>();

    private void getHeaderView2() {
        RecyclerView rv = binding.itemOfflineShop2;
        serverItemAdapter = new SimpleItemAdapter<ServerItemEntity>(R.layout.item_offline_shop_for_menu, tabList);
        // The alpha-in load animation is played only the first time each item appears, not on
        // every rebind.
        serverItemAdapter.isFirstOnly(true);
        serverItemAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        rv.setLayoutManager(new GridLayoutManager(binding.getRoot().getContext(), 5));
        rv.setAdapter(serverItemAdapter);
        serverItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the search list for the tapped category, passing its id as a string and no
            // second argument.
            OfflineSearchListActivity.openSefActivity(mContext, tabList.get(position).getServerItemId() + "", null);

        });


    }

    private void getHeaderView3() {
        itemShopRBinding = binding.itemOfflineShopBanner;
        // Hidden until setRecommends receives a non-null banner list.
        itemShopRBinding.getRoot().setVisibility(View.GONE);


    }

    /**
     * Fragments and titles are created only on the first call, capped at five: with 8 categories,
     * pages 0 to 4 are built and the offscreen limit is 5; with 3, three pages and a limit of 3.
     * Later calls reattach the same fragment instances to a new adapter and navigator.
     */
    private void getHeaderView4() {
        List<ServerItemEntity> mTabList = DataUtil.getServerItemList();
        if (mFragments.size() == 0) {
            for (int i = 0; i < mTabList.size() && i < 5; i++) {
                serverItemEntityNames.add(mTabList.get(i));
                // limit false gives each page an unlimited list with load-more paging.
                mFragments.add(OfflineShopListFragment.newInstance(mTabList.get(i).getServerItemId() + "", false));
            }

        }
        // Keeping every page offscreen holds all tab lists in memory, so their loaded data
        // survives swiping; ViewPager raises a value below 1 to its default of 1.
        binding.vp.setOffscreenPageLimit(mTabList.size() > 5 ? 5 : mTabList.size());


        mAdapter = new TabPagerAdapter(getChildFragmentManager(), mFragments, null);
        binding.vp.setAdapter(mAdapter);
        initMagicIndicator();

    }


    /**
     * 网路变化监听
     *
     * @param connected
     */
    @Subscriber(tag = "update_net_work")
    private void updateNetWork(boolean connected) {
        if (mContext == null)
            return;


    }

    /**
     * Shared by reference with serverItemAdapter and the grid click handler; filled once in
     * initData.
     */
    public List<ServerItemEntity> tabList = new ArrayList<>();

    /**
     * Builds the tab strip from serverItemEntityNames and binds it to vp, so the title count
     * matches the page count. Adjust mode spreads the titles across the full width.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return serverItemEntityNames == null ? 0 : serverItemEntityNames.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                ((ScaleTransitionPagerTitleView) simplePagerTitleView).setMinScale(0.875f);
                simplePagerTitleView.setText(serverItemEntityNames.get(index).getServerName());
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.title_text));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.bg_orange));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title moves the pager; ViewPagerHelper.bind below carries the
                        // pager's scrolling back into the indicator.
                        binding.vp.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at a fixed 37dp width regardless of title
                // width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3.0));
                indicator.setLineWidth(UIUtil.dip2px(context, 37.0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(mContext, R.color.bg_orange));
                return indicator;
            }
        });
        binding.mi.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.mi, binding.vp);
    }

    /**
     * The event payload is ignored; the listener stores the new city in DataUtil before posting,
     * so the name is read back from there.
     */
    @Subscriber(tag = "changeCity")
    private void changeCity(String city) {
        String cityName = DataUtil.getUserOpenCity().getName().replace("市", "");
        binding.tvTopLeft.setText(cityName);
    }

    public void onClickLeftTip() {
        // Opens the open-city list for choosing a city.
        openActivity(OfflineOpenCityListActivity.class);
    }

    public MyLocationListener myListener = new MyLocationListener();


    /**
     * 实现定位回调的类
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null) {
                return;
            }
            // Only these four result types are treated as a usable fix; any other type skips
            // straight to stopping the client.
            if (location.getLocType() == BDLocation.TypeGpsLocation
                    || location.getLocType() == BDLocation.TypeCacheLocation
                    || location.getLocType() == BDLocation.TypeOffLineLocation
                    || location.getLocType() == BDLocation.TypeNetWorkLocation) {

                if (location.getCity() != null) {
                    Log.e("定位", location.getCity());
                    boolean cityChoosed = false;
                    List<OpenCityListEntity.OpenCityEntity> cityList = DataUtil.getOpenCityList();
                    for (int i = 0; cityList != null && i < cityList.size(); i++) {
                        // Uses contains, so a located "X市" matches a stored "X"; the first match
                        // in list order wins.
                        if (location.getCity().contains(cityList.get(i).getName())) {
                            DataUtil.setUserOpenCity(cityList.get(i));
                            // Posts an empty payload under the changeCity tag; handlers re-read
                            // the city from DataUtil.
                            EventBus.getDefault().post("", "changeCity");
                            cityChoosed = true;
                            break;
                        }
                    }
                    // Reached when no entry matched, including when the open-city list has not
                    // been cached yet.
                    if (!cityChoosed) {
                        DialogUtils.centerNewOneBtnDialog(mContext, false, "图层您所在的城市暂未开放，\n正在拓展中，敬请期");
                    }
                }
            }


            // Stopping after one callback means each start yields a single result, whether or not
            // a city was matched.
            if (mLocClient != null)
                mLocClient.stop();
            dismissLoadingCustomDialog();


        }


    }
}
