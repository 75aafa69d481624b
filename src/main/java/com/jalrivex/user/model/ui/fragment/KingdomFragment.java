/*
 * Builds a home screen: a vertical list of recommended goods under a header that holds a banner
 * with a dot indicator, two five-column shortcut menus, a two-column featured grid, a flipping
 * list of knowledge titles, and a dismissible notice bar. onCreateView binds the layout and the
 * header before anything else. onResume then calls getData, which sends up to three requests whose
 * callbacks fill these views. The header menus, grid and title flipper are built only on the first
 * response and ignore later ones. The banner is rebuilt on every response, and recommendations are
 * fetched only while the goods list is still empty.
 */
package com.jalrivex.user.model.ui.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDWithNavWebViewActivity;
import com.jalrivex.user.adpater.SimpleItemAdapter;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.base.FDBaseFragment;
import com.jalrivex.user.databinding.FragmentHomeForceBinding;
import com.jalrivex.user.databinding.ItemNewHomeHeaderBinding;
import com.jalrivex.user.databinding.ItemNewHomeShopForMenuBinding;
import com.jalrivex.user.model.entity.GoodsEntity;
import com.jalrivex.user.model.entity.HomeGoodsRecommendEntity;
import com.jalrivex.user.model.entity.KingdomHomeEntity;
import com.jalrivex.user.model.entity.ServerItemEntity;
import com.jalrivex.user.model.entity.SystemNoticeEntity;
import com.jalrivex.user.model.entity.TypeListEntity;
import com.jalrivex.user.model.help.GridSpacingItemDecoration;
import com.jalrivex.user.model.help.ImgUtils;
import com.jalrivex.user.model.help.LineItemDecoration;
import com.jalrivex.user.model.ui.activity.CYCollegeActivity;
import com.jalrivex.user.model.ui.activity.SNActivity;
import com.jalrivex.user.model.ui.activity.ShopCategoryListActivity;
import com.jalrivex.user.model.ui.activity.ShopDetailActivity;
import com.jalrivex.user.model.ui.activity.SuperListActivity;
import com.jalrivex.user.model.ui.activity.offline.OfflineSearchListActivity;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.util.DataUtil;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.util.DoubleUtil;
import com.jalrivex.user.util.RuleUtil;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.volley.http.FDBaseDataCallBack;
import com.nineoldandroids.animation.ObjectAnimator;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.simple.eventbus.EventBus;

public class KingdomFragment extends FDBaseFragment {

    /**
     * Assigned only in onCreateView, so the notice callback checks it for null before touching any
     * view in the layout.
     */
    private FragmentHomeForceBinding binding;
    /**
     * Created by getHeaderView during initView; every set* method writes into it, so the home
     * callback depends on initView having already run.
     */
    private ItemNewHomeHeaderBinding itemNewHomeHeaderBinding;
    private SimpleItemAdapter<GoodsEntity> itemAdapter;
    /**
     * Backing list handed to itemAdapter; it is cleared and refilled in place so the adapter keeps
     * the same instance, and its size decides whether getData asks for recommendations at all.
     */
    private List<GoodsEntity> list = new ArrayList<>();
    /**
     * Half of 5dp in pixels, put on both sides of each indicator dot so neighbouring dots end up
     * about 5dp apart.
     */
    private int padding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the notice and home data are refetched each time the fragment
        // returns to the foreground; the header builders skip sections that already have content.
        getData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, then bound, so binding is ready before initView uses
        // rvHomeForce.
        View view = inflater.inflate(R.layout.fragment_home_force,null);
        binding = DataBindingUtil.bind(view);
        initView();
        return view;
    }

    private void initView() {
        // Integer division drops any remainder: if dp2px returns 15 for 5dp, padding is 7, giving
        // a 14px gap between dots.
        padding = DensityUtil.dp2px(mContext, 5f)/2;

        itemAdapter = new SimpleItemAdapter<>(R.layout.item_home_good,list);
        // The header is attached before the adapter is set, so its views exist as soon as the list
        // first lays out.
        itemAdapter.addHeaderView(getHeaderView());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(binding.rvHomeForce.getContext());
        binding.rvHomeForce.setLayoutManager(linearLayoutManager);
        binding.rvHomeForce.setAdapter(itemAdapter);
        LineItemDecoration lineItemDecoration = new LineItemDecoration(DensityUtil.dp2px(mContext, 6f), 1);
        binding.rvHomeForce.addItemDecoration(lineItemDecoration);

        // The click position indexes list directly, and the goods id is passed as a string to the
        // detail screen.
        itemAdapter.setOnItemClickListener((adapter, view, i) -> ShopDetailActivity.openSefActivity(mContext,String.valueOf(list.get(i).getGoodsId())));
    }

    private View getHeaderView() {
        // Inflated with the list's context and no parent, then bound so the set* methods can reach
        // its child views by field.
        View headerView = LayoutInflater.from(binding.rvHomeForce.getContext()).inflate(R.layout.item_new_home_header,null);
        itemNewHomeHeaderBinding = DataBindingUtil.bind(headerView);
        return headerView;
    }

    private void getData() {
        // Notice request; error messages are turned off so a failed fetch just leaves the bar as
        // it is.
        FDNewRequest.getSystemNotice(new FDBaseDataCallBack(){

            @Override
            public void onGetData(String bodyData) {
                super.onGetData(bodyData);
                // The payload sits in the data field of the parsed wrapper and may be null, which
                // the next checks handle.
                SystemNoticeEntity systemNoticeEntity = JSON.parseObject(bodyData,SystemNoticeEntity.class).data;
                // The response can arrive before onCreateView has bound the layout; in that case
                // nothing is shown.
                if(binding == null){
                    return;
                }
                // The bar hides when there is no notice or its content is empty, even though only
                // the title is displayed below.
                if (systemNoticeEntity == null || systemNoticeEntity.getSystemNotice() == null || TextUtils.isEmpty(systemNoticeEntity.getSystemNotice().getContent())) {
                    binding.clTip.setVisibility(View.GONE);
                } else {
                    // tvTip's tag holds the id of the notice already on screen, so a repeat
                    // response for the same id returns early and does not replay the fade-in on
                    // each resume.
                    if (binding.tvTip.getTag() != null && Integer.parseInt(binding.tvTip.getTag().toString()) == systemNoticeEntity.getSystemNotice().getNoticeId()) {
                        return;
                    }
                    // Show-once rule: with showType 1, a notice whose id matches the stored one
                    // stays hidden. Example: id 7, showType 1, nothing stored yet, so it is shown
                    // and 7 is saved; a later fresh view with no tag finds 7 stored and hides the
                    // bar. With any other showType it shows on every fresh view.
                    if (UserUtil.getSystemNotice() == systemNoticeEntity.getSystemNotice().getNoticeId() && systemNoticeEntity.getSystemNotice().getShowType() == 1) {
                        binding.clTip.setVisibility(View.GONE);
                    } else {
                        binding.clTip.setVisibility(View.VISIBLE);
                        // The id is saved as soon as the notice is shown, not when it is closed,
                        // so that first display is what counts for the rule above.
                        UserUtil.setSystemNotice(systemNoticeEntity.getSystemNotice().getNoticeId());
                        try {
                            // Fades the bar in over 500ms; if the animation throws, alpha is set
                            // straight to fully visible so the bar still appears.
                            ObjectAnimator.ofFloat(binding.clTip, "alpha", 0, 1).setDuration(500).start();
                        } catch (Exception e) {
                            e.printStackTrace();
                            binding.clTip.setAlpha(1f);
                        }
                        //置位标记
                        binding.tvTip.setTag(systemNoticeEntity.getSystemNotice().getNoticeId());
                        // Only the title is shown; the tag set just above makes the next response
                        // for this id return early.
                        binding.tvTip.setText(systemNoticeEntity.getSystemNotice().getTitle());
                        //使跑马灯获得焦点
                        binding.tvTip.setSelected(true);
                        // Closing hides the bar only in this view; the stored id decides what
                        // happens in a later view.
                        binding.ivDel.setOnClickListener(view -> binding.clTip.setVisibility(View.GONE));
                        // Tapping the bar opens the full notice screen with the same notice
                        // object.
                        binding.clTip.setOnClickListener(view -> SNActivity.open(view.getContext(),systemNoticeEntity.getSystemNotice()));
                    }
                }
            }
        }.setShowErrorMsg(false));

        // Home request; the hosting activity is passed in as an FDBaseActivity, so the cast
        // requires the fragment to sit in one.
        FDNewRequest.newHome(new FDBaseDataCallBack(){

            @Override
            public void onGetData(String bodyData) {
                super.onGetData(bodyData);
                // Each header section reads its own part of the same entity; the banner is
                // refreshed on every call, and the other sections stop at their own guards after
                // the first time.
                KingdomHomeEntity kingdomHomeEntity = JSON.parseObject(bodyData, KingdomHomeEntity.class).data;
                //banner
                setBanner(kingdomHomeEntity.getBanners());
                //我的小店
                setShops(kingdomHomeEntity);
                //我的中心
                setServers(kingdomHomeEntity);
                //精选领域
                setGoodsProperties(kingdomHomeEntity);
                //知识
                setCyAsks(kingdomHomeEntity);
            }
        }.setShowErrorMsg(false).setActivity((FDBaseActivity) getActivity()));

        // Recommendations load once: after the first success the list is non-empty and later
        // resumes skip this request.
        if(list.size() == 0){
            FDNewRequest.goodRecommendation(new FDBaseDataCallBack() {
                @Override
                public void onGetData(String bodyData) {
                    super.onGetData(bodyData);
                    // Unlike the other two responses, the whole body is parsed and the items are
                    // read through getRealData.
                    HomeGoodsRecommendEntity homeGoodsRecommendEntity = JSON.parseObject(bodyData,HomeGoodsRecommendEntity.class);
                    // Clearing first means a second response replaces the list rather than
                    // appending a duplicate set of goods.
                    list.clear();
                    list.addAll(homeGoodsRecommendEntity.getRealData());
                    //避免footView重复添加
                    itemAdapter.removeAllFooterView();
                    //添加
                    itemAdapter.addFooterView(LayoutInflater.from(binding.rvHomeForce.getContext()).inflate(R.layout.item_new_home_bottom,null));
                    // The footer tap posts the value 2 with the tag selectMainTab, the same event
                    // the full category entry sends.
                    itemAdapter.getFooterLayout().setOnClickListener(view -> EventBus.getDefault().post(2,"selectMainTab"));
                    // A full refresh is needed because both the data and the footer changed.
                    itemAdapter.notifyDataSetChanged();
                }
            }.setShowErrorMsg(false));
        }
    }

    /**
     * Fills the flipping title view with knowledge titles, once per view: if notices are already
     * present the method returns at once.
     */
    private void setCyAsks(KingdomHomeEntity kingdomHomeEntity) {
        if(itemNewHomeHeaderBinding.mv.getNotices() != null && itemNewHomeHeaderBinding.mv.getNotices().size() > 0){
            return;
        }
        List<String> tipsList = new ArrayList<>();
        // Titles are copied in server order, so the flipper shows them in that order.
        for (int i=0;i<kingdomHomeEntity.getCyAsks().size();i++){
            tipsList.add(kingdomHomeEntity.getCyAsks().get(i).getTitle());
        }
        // Starts flipping right after loading the list, so the titles cycle without user input.
        itemNewHomeHeaderBinding.mv.startWithList(tipsList);
        itemNewHomeHeaderBinding.mv.startFlipping();

        itemNewHomeHeaderBinding.llKnowledge.setOnClickListener(v -> {
            // Repeated fast taps are dropped, so one quick double tap opens the college screen
            // once.
            if(DoubleUtil.isFastDoubleClick()){
                return;
            }
            openActivity(CYCollegeActivity.class);
        });

        // Any title in the flipper opens the same screen, whatever its position.
        itemNewHomeHeaderBinding.mv.setOnItemClickListener((position, view) -> openActivity(CYCollegeActivity.class));
    }

    /**
     * Builds the goods-type menu in rv1 once; a non-null adapter means an earlier response already
     * built it.
     */
    private void setShops(KingdomHomeEntity kingdomHomeEntity) {
        if(itemNewHomeHeaderBinding.rv1.getAdapter() != null){
            return;
        }
        List<TypeListEntity> list = new ArrayList<>();
        // Keeps the menu to one row of five. With 8 types, the first 4 plus a 全部 entry make 5.
        // With exactly 5 all are shown, and with fewer there is no 全部 entry.
        if(kingdomHomeEntity.getGoodsTypes().size() > 5){
            list.addAll(kingdomHomeEntity.getGoodsTypes().subList(0, 4));
            // The 全部 placeholder has only a name set, no id or image; the icon and click handlers
            // detect it by that name.
            TypeListEntity typeListEntity = new TypeListEntity();
            typeListEntity.setTypeName("全部");
            list.add(typeListEntity);
        }else {
            list.addAll(kingdomHomeEntity.getGoodsTypes());
        }

        SimpleItemAdapter<TypeListEntity> simpleItemAdapter = new SimpleItemAdapter<TypeListEntity>(R.layout.item_new_home_shop_for_menu,list){
            @Override
            protected void convert(ModelViewHolder helper, TypeListEntity item) {
                super.convert(helper, item);
                ItemNewHomeShopForMenuBinding binding = (ItemNewHomeShopForMenuBinding) helper.getBinding();
                binding.itemName.setText(item.getTypeName());
                // The check is on the name, so a real type named 全部 would also get the built-in
                // icon and the tab event.
                if ("全部".equals(item.getTypeName())) {
                    ImgUtils.loadImgDraw(binding.itemIcon, R.mipmap.icon_new_home_all);
                } else {
                    ImgUtils.loadImgOrg(binding.itemIcon, item.getImg());
                }
            }
        };
        // Fade-in animation plays only the first time each item appears, not when it is scrolled
        // back into view.
        simpleItemAdapter.isFirstOnly(true);
        simpleItemAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        // Five columns match the at most five entries built above.
        GridLayoutManager gvm = new GridLayoutManager(binding.getRoot().getContext(),5);
        itemNewHomeHeaderBinding.rv1.setLayoutManager(gvm);
        itemNewHomeHeaderBinding.rv1.setAdapter(simpleItemAdapter);

        //recyclerview的点击
        simpleItemAdapter.setOnItemClickListener((adapter, view, i) -> {
            // The clicked index reads this method's local list, which includes the placeholder,
            // not the goods field of the same name.
            if ("全部".equals(list.get(i).getTypeName())) {
                // 全部
                EventBus.getDefault().post(2,"selectMainTab");
            } else {
                // Real types open their category list with both the type id and the name.
                ShopCategoryListActivity.openShopCategoryListActivity(mContext,list.get(i).getTypeId(),list.get(i).getTypeName());
            }
        });
    }

    /**
     * Same one-row menu as setShops, but for server items in rv2, with its own icon and tab value.
     */
    private void setServers(KingdomHomeEntity kingdomHomeEntity) {
        if(itemNewHomeHeaderBinding.rv2.getAdapter() != null){
            return;
        }
        List<ServerItemEntity> list = new ArrayList<>();
        if(kingdomHomeEntity.getServerItems().size() > 5){
            // The full item list is handed to DataUtil only when it is cut down; with five or
            // fewer items this call is skipped.
            DataUtil.setServerItemList(kingdomHomeEntity.getServerItems());
            list.addAll(kingdomHomeEntity.getServerItems().subList(0,4));
            ServerItemEntity serverItemEntity = new ServerItemEntity();
            serverItemEntity.setServerName("全部");
            list.add(serverItemEntity);
        }else {
            list.addAll(kingdomHomeEntity.getServerItems());
        }

        SimpleItemAdapter<ServerItemEntity> simpleItemAdapter = new SimpleItemAdapter<ServerItemEntity>(R.layout.item_new_home_shop_for_menu,list){
            @Override
            protected void convert(ModelViewHolder helper, ServerItemEntity item) {
                super.convert(helper, item);
                ItemNewHomeShopForMenuBinding binding = (ItemNewHomeShopForMenuBinding) helper.getBinding();
                binding.itemName.setText(item.getServerName());
                if ("全部".equals(item.getServerName())) {
                    ImgUtils.loadImgDraw(binding.itemIcon, R.mipmap.icon_new_home_all2);
                } else {
                    ImgUtils.loadImgOrg(binding.itemIcon, item.getServerImg());
                }
            }
        };
        simpleItemAdapter.isFirstOnly(true);
        simpleItemAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        GridLayoutManager gvm = new GridLayoutManager(binding.getRoot().getContext(),5);
        itemNewHomeHeaderBinding.rv2.setLayoutManager(gvm);
        itemNewHomeHeaderBinding.rv2.setAdapter(simpleItemAdapter);

        //recyclerview的点击
        simpleItemAdapter.setOnItemClickListener((adapter, view, i) -> {
            // The 全部 entry here posts 3 instead of 2 on the same selectMainTab tag.
            if ("全部".equals(list.get(i).getServerName())) {
                //全部
                EventBus.getDefault().post(3,"selectMainTab");
            } else {
                // The item id is passed as a string and the third argument is null.
                OfflineSearchListActivity.openSefActivity(mContext,String.valueOf(list.get(i).getServerItemId()),null);
            }
        });
    }

    /**
     * Builds the two-column featured grid in rv3 once, using the server list directly with no cut
     * or placeholder.
     */
    private void setGoodsProperties(KingdomHomeEntity kingdomHomeEntity) {
        if(itemNewHomeHeaderBinding.rv3.getAdapter() != null){
            return;
        }
        // Kept in a local so the click handler below can look items up by the same position the
        // adapter uses.
        List<KingdomHomeEntity.GoodsPropertiesEntity> goodsPropertiesList = kingdomHomeEntity.getGoodsProperties();
        SimpleItemAdapter<KingdomHomeEntity.GoodsPropertiesEntity> goodsPropertiesEntitySimpleItemAdapter = new SimpleItemAdapter<>(R.layout.item_new_home_img,goodsPropertiesList);

        //允许执行item动画
        goodsPropertiesEntitySimpleItemAdapter.isFirstOnly(true);
        goodsPropertiesEntitySimpleItemAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        GridLayoutManager gvl = new GridLayoutManager(binding.getRoot().getContext(),2);
        itemNewHomeHeaderBinding.rv3.setLayoutManager(gvl);
        itemNewHomeHeaderBinding.rv3.setAdapter(goodsPropertiesEntitySimpleItemAdapter);

        //使recyclerview嵌套recyclerview的时候设置间隙等自动移除后再添加会出问题,这里毕竟只用了一个gird,是可复用的,所以先移除,然后添加
        RecyclerView.ItemDecoration lineItemDecoration1 = itemNewHomeHeaderBinding.rv3.getItemDecorationCount() > 0 ? itemNewHomeHeaderBinding.rv3.getItemDecorationAt(0) : null;
        if (lineItemDecoration1 != null) {
            itemNewHomeHeaderBinding.rv3.removeItemDecoration(lineItemDecoration1);
        }
        // The first argument, 2, matches the column count of the grid layout set above.
        GridSpacingItemDecoration lineItemDecoration = new GridSpacingItemDecoration(2,DensityUtil.sp2px(mContext,7f), DensityUtil.sp2px(mContext,6f));
        itemNewHomeHeaderBinding.rv3.addItemDecoration(lineItemDecoration);

        goodsPropertiesEntitySimpleItemAdapter.setOnItemClickListener((adapter, view, i) -> {
            KingdomHomeEntity.GoodsPropertiesEntity goodsPropertiesEntity = goodsPropertiesList.get(i);
            // Type 1 opens a category list by id and name; every other type opens its url in a web
            // page with an empty title.
            if (goodsPropertiesEntity.getType() == 1) {
                //商品分类
                SuperListActivity.openSelf(mContext,goodsPropertiesEntity.getId(),goodsPropertiesEntity.getName());
            } else {
                //跳转web
                FDWithNavWebViewActivity.openWeb(mContext,"", goodsPropertiesEntity.getUrl(),true);
            }
        });
    }

    /**
     * Configures and starts the banner with every home response; a null list leaves the current
     * banner untouched.
     */
    public void setBanner(List<KingdomHomeEntity.BannersEntity> dataList) {
        if (dataList != null) {
            // The images are the entity objects themselves, which is why the loader below casts
            // its path argument back to BannersEntity.
            itemNewHomeHeaderBinding.banner.setImages(dataList);
            ImageLoader imageLoader = new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    // Loads the large image field of each banner entry.
                    ImgUtils.loadImgOrg(imageView,((KingdomHomeEntity.BannersEntity) path).getBannerBigImg());
                }
            };
            itemNewHomeHeaderBinding.banner.setImageLoader(imageLoader);

            /**点击图片事件*/
            itemNewHomeHeaderBinding.banner.setOnBannerListener(position -> {
                // Looks up the banner by position in the same list passed to setImages.
                KingdomHomeEntity.BannersEntity bannersEntity = dataList.get(position);
                // Types 1 to 4 each open a different screen; a banner of any other type does
                // nothing when tapped.
                if (bannersEntity.getType() == 1) {
                    //学院
                    openActivity(CYCollegeActivity.class);
                } else if (bannersEntity.getType() == 2) {
                    //h5 url
                    FDWithNavWebViewActivity.openWeb(mContext, bannersEntity.getDescriptions(), RuleUtil.getHttpUrl(bannersEntity.getUrl()),true);
                } else if (bannersEntity.getType() == 3) {
                    //商品
                    ShopDetailActivity.openSefActivity(mContext,bannersEntity.getUrl());
                } else if (bannersEntity.getType() == 4) {
                    //商品分类
                    if (!TextUtils.isEmpty(bannersEntity.getUrl())) {
                        // The url must hold a decimal integer here, since it is parsed as the
                        // category id; an empty url is skipped.
                        SuperListActivity.openSelf(mContext,Integer.parseInt(bannersEntity.getUrl()),bannersEntity.getDescriptions());
                    }
                }
            });

            //设置样式，里面有很多种样式可以自己都看看效果
            itemNewHomeHeaderBinding.banner.setBannerStyle(0);

            //自定义的指示器,来自 MagicIndicator
            CommonNavigator commonNavigator = new CommonNavigator(mContext);
            // One dot per banner, because the count comes from the same list.
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return dataList.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    // Each title view holds only an ImageView, so the indicator is just images
                    // with no text.
                    CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(mContext);

                    final ImageView imageView = new ImageView(mContext);
                    commonPagerTitleView.setContentView(imageView);

                    // Horizontal padding only, half the gap on each side.
                    commonPagerTitleView.setPadding(padding,0,padding,0);
                    // Starts as a dot; the selection callbacks below swap it with the line image.
                    imageView.setImageResource(R.drawable.bga_banner_ddot);

                    // 设置相关 CommonPagerTitle 的参数
                    commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                        @Override
                        public void onSelected(int selectedIndex, int totalCount) {
                            // The selected page shows the line image and is set back to a dot when
                            // deselected.
                            imageView.setImageResource(R.drawable.bga_banner_wline);
                        }

                        @Override
                        public void onDeselected(int deselectedIndex, int totalCount) {
                            imageView.setImageResource(R.drawable.bga_banner_ddot);
                        }

                        @Override
                        public void onLeave(int leaveIndex, int totalCount, float leavePercent, boolean leftToRight) {

                        }

                        @Override
                        public void onEnter(int enterIndex, int totalCount, float enterPercent, boolean leftToRight) {

                        }
                    });
                    return commonPagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    // No separate indicator is drawn; selection is shown only by swapping each
                    // dot's image.
                    return null;
                }
            });

            //绑定到 MagicIndicator 上面
            itemNewHomeHeaderBinding.mi.setNavigator(commonNavigator);

            //banner滚动的时候监听指示器跟着滚动
            itemNewHomeHeaderBinding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // The banner's page events are forwarded as they are, so the dots follow both
                    // drags and automatic paging.
                    itemNewHomeHeaderBinding.mi.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    itemNewHomeHeaderBinding.mi.onPageSelected(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    itemNewHomeHeaderBinding.mi.onPageScrollStateChanged(state);
                }
            });

            // Started last, after images, loader, listeners and indicator are in place.
            itemNewHomeHeaderBinding.banner.start();
        }
    }
}
