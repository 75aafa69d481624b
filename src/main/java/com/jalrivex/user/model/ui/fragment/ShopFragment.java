/*
 * Builds the shop home page as one two-column grid of hot goods, topped by three header views in
 * this order: a five-column category grid, a recommendation banner hidden until data arrives, and
 * a section title. initView creates the headers first, because the two requests it then starts
 * fill state those headers own: initTypeData fills the category list behind goodTypeItemAdapter,
 * and initData feeds the banner through setRecommends and refills mList. Network-change and
 * order-finish bus events reload the sections again.
 */
package com.jalrivex.user.model.ui.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseFragment;
import com.jalrivex.user.databinding.FragmentShopBinding;
import com.jalrivex.user.databinding.ItemShopRBinding;
import com.jalrivex.user.model.entity.GoodsEntity;
import com.jalrivex.user.model.entity.GoodsTypeEntity;
import com.jalrivex.user.model.entity.ShopEntity;
import com.jalrivex.user.model.entity.TypeListEntity;
import com.jalrivex.user.model.help.ImgUtils;
import com.jalrivex.user.model.help.ScaleLineNavigator;
import com.jalrivex.user.model.help.ShopItemDecoration;
import com.jalrivex.user.model.ui.activity.ShopCategoryListActivity;
import com.jalrivex.user.model.ui.activity.ShopDetailActivity;
import com.jalrivex.user.model.ui.activity.shop.MyShopActivity;
import com.jalrivex.user.model.ui.activity.shop.ShopGoodsSearchActivity;
import com.jalrivex.user.model.ui.adapter.GoodTypeItemAdapter;
import com.jalrivex.user.model.ui.adapter.ShopItemAdapter;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.jalrivex.user.widget.StatusBarCompat;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class ShopFragment extends FDBaseFragment {
    private List<GoodsEntity> mList = new ArrayList<>();
    private ShopItemAdapter itemAdapter;
    
    private FragmentShopBinding binding;
    boolean isEx = false;
    private GoodTypeItemAdapter goodTypeItemAdapter;
    /**
     * Backing list of goodTypeItemAdapter; it is changed in place by setMoreData, never
     * reassigned, so the adapter keeps seeing it.
     */
    List<TypeListEntity> data = new ArrayList<>();
    /**
     * Holds every category from the last successful response; setMoreData copies it into data.
     */
    List<TypeListEntity> dataAll = new ArrayList<>();

    public static ShopFragment newInstance() {
        return new ShopFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void onResume() {
        super.onResume();
        getCoin();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_shop, null);
        binding = DataBindingUtil.bind(inflate);
        initView();
        return inflate;
    }

    private void initView() {
        // Sets the top spacer to the status bar height so the page content starts below the status
        // bar.
        binding.vTopBlank.getLayoutParams().height = StatusBarCompat.getStatusBarHeight(getContext());
        itemAdapter = new ShopItemAdapter(mList);
        // Headers are added in display order, and each must exist before the requests below, since
        // their callbacks use goodTypeItemAdapter and itemShopRBinding.
        itemAdapter.addHeaderView(getHeaderView2());
        itemAdapter.addHeaderView(getHeaderView3());
        itemAdapter.addHeaderView(getHeaderView4());
        GridLayoutManager manager = new GridLayoutManager(binding.rvShop.getContext(),2);
        // The decoration is given the same span count of 2 as the layout manager, with spacings
        // converted from 10dp and 2dp to pixels.
        ShopItemDecoration shopItemDecoration = new ShopItemDecoration(2,DensityUtil.dp2px(binding.rvShop.getContext(), 10),DensityUtil.dp2px(binding.rvShop.getContext(), 2),1);
        binding.rvShop.setLayoutManager(manager);
        binding.rvShop.addItemDecoration(shopItemDecoration);
        binding.rvShop.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the goods detail screen for the tapped hot-goods entry, looked up in mList by
            // the reported position.
            ShopDetailActivity.openSefActivity(mContext, String.valueOf(mList.get(position).getGoodsId()));
        });
        initData();
        initTypeData();

        binding.etSearchInput.setOnClickListener(v -> {
            openActivity(ShopGoodsSearchActivity.class);
        });
        binding.tvMyShop.setOnClickListener(v -> {
            openActivity(MyShopActivity.class);
        });
    }

    private void initTypeData() {
        FDNewRequest.getGoodsTypes(new FDDataCallBack() {
            @Override
            public void onGetData(String json) {
                GoodsTypeEntity goodsTypeEntity = JSON.parseObject(json, GoodsTypeEntity.class);
                dataAll.clear();
                dataAll.addAll(goodsTypeEntity.data.getTypeList());
                // The categories are copied into the adapter's list before notifyDataSetChanged,
                // so the redraw sees the new rows; request errors leave the grid unchanged.
                setMoreData();
                goodTypeItemAdapter.notifyDataSetChanged();
            }

            @Override
            public void onGetError(String message, String json) {
            }

            @Override
            public void onDismissDialog() {
            }
        });
    }

    public void setMoreData() {
        data.clear();
        data.addAll(dataAll);
    }

    private void initData() {
        FDNewRequest.goodsIndex(new FDDataCallBack() {
            @Override
            public void onGetData(String json) {
                // One response supplies both the banner images and the hot-goods grid.
                ShopEntity mineEntity = JSONObject.parseObject(json, ShopEntity.class);
                setRecommends(mineEntity.data.getRecommends());
                mList.clear();
                mList.addAll(mineEntity.data.getHotGoods());
                itemAdapter.notifyDataSetChanged();
            }

            @Override
            public void onGetError(String message, String json) {
            }

            @Override
            public void onDismissDialog() {
            }
        });
    }

    public void setRecommends (List<ShopEntity.RecommendsEntity> recommends) {
        // A null list leaves the banner header hidden, as getHeaderView3 set it.
        if (recommends != null) {
        itemShopRBinding.getRoot().setVisibility(View.VISIBLE);
        itemShopRBinding.banner.setImages(recommends);
        itemShopRBinding.banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // The banner was given the RecommendsEntity list, so each path object can be cast
                // back to read its picture URL.
                ImgUtils.loadImgCenterCrop(imageView, ((ShopEntity.RecommendsEntity)path).getPic());
            }
        });
        itemShopRBinding.banner.setOnBannerListener(position -> {
            // Tapping a slide opens the detail screen of the goods at the same index in
            // recommends.
            ShopDetailActivity.openSefActivity(mContext, String.valueOf(recommends.get(position).getGoodsId()));
        });
        itemShopRBinding.banner.setBannerStyle(0);
        ScaleLineNavigator navigator = new ScaleLineNavigator(mContext);
        // One indicator line per slide; with 3 recommends the navigator draws 3 lines, each 8dp
        // wide and 2dp high.
        navigator.setLineCount(recommends.size());
        navigator.setLineH(DensityUtil.dp2px(mContext, 2));
        navigator.setLineW(DensityUtil.dp2px(mContext, 8));
        navigator.setSelectedLineColor(ContextCompat.getColor(mContext, R.color.bg_orange));
        navigator.setNormalLineColor(ContextCompat.getColor(mContext, R.color.white));
        itemShopRBinding.mi.setNavigator(navigator);
        // Forwards every page event from the banner to the indicator so the selected line follows
        // the visible slide.
        itemShopRBinding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {
                itemShopRBinding.mi.onPageScrolled(i, v, i1);
            }

            @Override
            public void onPageSelected(int i) {
                itemShopRBinding.mi.onPageSelected(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                itemShopRBinding.mi.onPageScrollStateChanged(i);
            }
        });
        itemShopRBinding.banner.start();
        }
    }

    private ItemShopRBinding itemShopRBinding;
    private View getHeaderView2() {
        // The layout's root is cast to RecyclerView, so item_shop_2 must have a RecyclerView at
        // its root or this cast throws.
        RecyclerView inflate = (RecyclerView) LayoutInflater.from(binding.rvShop.getContext()).inflate(R.layout.item_shop_2, null);
        
        goodTypeItemAdapter = new GoodTypeItemAdapter(data);
        // Load animation plays only the first time each item appears.
        goodTypeItemAdapter.isFirstOnly(true);
        goodTypeItemAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        inflate.setLayoutManager(new GridLayoutManager(binding.rvShop.getContext(),5));
        inflate.setAdapter(goodTypeItemAdapter);
        goodTypeItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TypeListEntity typeListEntity = data.get(position);
                ShopCategoryListActivity.openShopCategoryListActivity(binding.rvShop.getContext(), data.get(position).getTypeId(),data.get(position).getTypeName());
            }
        });
        return inflate;
    }

    private View getHeaderView3() {
        View inflate = LayoutInflater.from(binding.rvShop.getContext()).inflate(R.layout.item_shop_r, null);
        // Kept in a field so setRecommends can fill this header later; the header starts GONE
        // until recommendations arrive.
        itemShopRBinding = DataBindingUtil.bind(inflate);
        itemShopRBinding.getRoot().setVisibility(View.GONE);
        return inflate;
    }

    private View getHeaderView4() {
        View inflate = LayoutInflater.from(binding.rvShop.getContext()).inflate(R.layout.item_shop_4_title, null);
        return inflate;
    }
    
    @Subscriber(tag = "update_net_work")
    private void updateNetWork(boolean connected) {
        // A null context means the fragment is not attached, so nothing is reloaded.
        if (mContext==null) {
            return;
        }
        // Only sections that are still empty are fetched again, so data already shown is not
        // reloaded.
        if (data.size()==0) {
            initTypeData();
        }
        if (mList.size()==0) {
            initData();
        }
        getCoin();
    }
    
    @Subscriber(tag = "orderFinish")
    private void orderFinish(String msg) {
        // After an order finishes, only the banner and hot goods are reloaded; the categories stay
        // as they are.
        initData();
    }
    
    private void getCoin() {
    }
}
