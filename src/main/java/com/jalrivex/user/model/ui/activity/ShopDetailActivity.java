/*
 * Shows one product, fetched by the id passed in the launching intent. The screen has a list whose
 * header binds the product and its banner images, a top bar that fades in as the list scrolls, and
 * a bottom sheet for choosing a spec and quantity before opening order confirmation. onCreate
 * builds the views and calls initData, whose callback fills goodsEntity, the list, the banner, the
 * favourite flag and the share button. The buy button passes the "toBuy" tag to
 * UserHelp.authPhone, and the subscriber with that tag opens bottomDialog; an "orderFinish" event
 * reloads the data. The two-title indicator and the list scroll drive each other: tapping a title
 * scrolls the list, and scrolling selects the title that matches the first visible position.
 */
package com.jalrivex.user.model.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.jalrivex.user.R;
import com.jalrivex.user.adpater.SimpleItemAdapter;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.databinding.ActivityShopDetailBinding;
import com.jalrivex.user.databinding.DialogShopDetailSelectBinding;
import com.jalrivex.user.databinding.ItemShopDetailBinding;
import com.jalrivex.user.databinding.ItemShopDetailSelectFlowTextviewBinding;
import com.jalrivex.user.model.entity.GoodsDetailEntity;
import com.jalrivex.user.model.entity.GoodsEntity;
import com.jalrivex.user.model.help.UserHelp;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.util.DoubleUtil;
import com.jalrivex.user.util.ScreenUtils;
import com.jalrivex.user.util.ShareUtil;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.volley.http.FDBaseDataCallBack;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.jalrivex.user.widget.ScaleTransitionPagerTitleView;
import com.jalrivex.user.widget.bgabanner.BGABanner;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.simple.eventbus.Subscriber;

/**
 * Acts as both adapter and delegate for the header banner: fillBannerItem loads each URL with
 * Glide, and onBannerItemClick opens the image preview at the tapped index.
 */
public class ShopDetailActivity extends FDBaseActivity implements BGABanner.Adapter<ImageView, String>, BGABanner.Delegate<ImageView, String> {
    /**
     * Extra under which both openSefActivity overloads store the product id; onCreate reads it
     * back from the intent.
     */
    final static String KEY_GOODS_ID = "KEY_GOODS_ID";
    String goodsId;
    ActivityShopDetailBinding mBinding;
    GoodsEntity goodsEntity;
    /**
     * Price text bound to the layout. It is set from the product price only while still empty, so
     * reloads after orderFinish keep the first value.
     */
    public ObservableField<String> sum = new ObservableField<>("");
    private List<GoodsEntity> list = new ArrayList<>();
    private SimpleItemAdapter itemAdapter;
    ItemShopDetailBinding shopDetailBinding;
    /**
     * Index of the chosen spec in the product's spec list, or -1 while none is chosen. It outlives
     * the sheet, so the next sheet reopens with the same spec, and it is copied onto the entity
     * when the order is confirmed.
     */
    int selectGoodsTypeP = -1;
    /**
     * Quantity shown in the sheet, shared across sheet openings and kept at 1 or more by the minus
     * button.
     */
    int selectGoodsCount = 1;
    private BottomSheetDialog bottomSheetDialog;
    private final String[] mTitles = {"商品", "详情"};
    /**
     * Set when a requested target lay below the laid-out rows; the scroll listener then finishes
     * the move to mToPosition once scrolling goes idle.
     */
    private boolean mShouldScroll;
    private int mToPosition;
    /**
     * Bound favourite state: initData sets it from the server, and fav flips it after the request
     * returns data.
     */
    public ObservableBoolean isFav = new ObservableBoolean(false);

    /**
     * The context must be an FDBaseActivity, since it is cast to call openActivity; any other
     * Context throws ClassCastException.
     */
    public static void openSefActivity(Context context, String goodsId) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_GOODS_ID, goodsId);
        ((FDBaseActivity) context).openActivity(ShopDetailActivity.class, bundle);
    }

    /**
     * Starts the activity with transition options, so options must not be null; any Context works
     * here.
     */
    public static void openSefActivity(Context context, String goodsId, ActivityOptionsCompat options) {

        Intent intent = new Intent(context, ShopDetailActivity.class);
        intent.putExtra(KEY_GOODS_ID, goodsId);
        ActivityCompat.startActivity(context, intent, options.toBundle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        goodsId = getIntent().getStringExtra(KEY_GOODS_ID);
        ScreenUtils.setTranslucentStatus(ShopDetailActivity.this);
        ScreenUtils.setStatusBarFontDark(ShopDetailActivity.this, true);
        // The binding must exist before initMagicIndicator and getHeaderView1 run, because both
        // read mBinding.
        mBinding = DataBindingUtil.setContentView(ShopDetailActivity.this, R.layout.activity_shop_detail);
        mBinding.setModeView(this);
        initMagicIndicator();
        mBinding.ivShopDetailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The list holds at most one entity, filled in initData. The header view inflated here
        // sets shopDetailBinding, which initData binds into, so it must exist before the request
        // returns.
        itemAdapter = new SimpleItemAdapter<>(R.layout.item_shop_detail_img_list, list);
        itemAdapter.addHeaderView(getHeaderView1());
        LinearLayoutManager manager = new LinearLayoutManager(mBinding.rv.getContext());
        mBinding.rv.setLayoutManager(manager);
        mBinding.rv.setAdapter(itemAdapter);
        mBinding.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops a repeated tap in quick succession, as the other click handlers here do.
                if (DoubleUtil.isFastDoubleClick()) {
                    return;
                }
                // The "toBuy" tag matches the toBuy subscriber below, which opens the spec sheet
                // once the product has loaded.
                UserHelp.authPhone((FDBaseActivity) mContext, "toBuy");

            }
        });
        initData();
        // Scroll distance at which the top bar becomes fully opaque, equal to the screen width.
        imageHeight = screenWidth;
        mBinding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Second step of smoothMoveToPosition: once the earlier scroll has brought the
                // target into layout and stopped, align the target to the top.
                if (mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mShouldScroll = false;
                    smoothMoveToPosition(recyclerView, mToPosition);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Three bands. At the top the bar is transparent and the first icon set is used.
                // Within imageHeight the alpha grows linearly. Past it the bar is opaque and the
                // second icon set is used. With imageHeight 1080 and a distance of 540, alpha is
                // 127.5, giving a color alpha of 127 and an indicator alpha of about 0.5. Icons
                // change only in the outer bands.
                int scollYDistance = getScollYDistance(recyclerView);
                if (scollYDistance <= 0) {
                    mBinding.ivShopDetailBack.setImageResource(R.mipmap.icon_shop_back);
                    mBinding.ivShopDetailShare.setImageResource(R.mipmap.icon_shop_share);
                    mBinding.tvShopDetailTitle.setTextColor(Color.argb(0, 0x33, 0x33, 0x33));
                    mBinding.llShopDetailBack.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    mBinding.mi.setAlpha(0);
                } else if (scollYDistance <= imageHeight) {
                    float scale = scollYDistance;
                    float alpha = (scale / imageHeight * 255);

                    mBinding.tvShopDetailTitle.setTextColor(Color.argb((int) alpha, 0x33, 0x33, 0x33));
                    mBinding.llShopDetailBack.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    // View alpha is 0..1, the color alpha above is 0..255
                    mBinding.mi.setAlpha(alpha / 255);
                } else {
                    mBinding.mi.setAlpha(1);
                    mBinding.tvShopDetailTitle.setTextColor(Color.argb(255, 0x33, 0x33, 0x33));
                    mBinding.llShopDetailBack.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    mBinding.ivShopDetailBack.setImageResource(R.mipmap.icon_shop_back1);
                    mBinding.ivShopDetailShare.setImageResource(R.mipmap.icon_shop_share2);
                }
                // Title 1 is selected whenever the first visible position is past 0, otherwise
                // title 0. Both calls are needed to move the selection and the line indicator,
                // since there is no pager.
                if (((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() > 0) {
                    mBinding.mi.onPageSelected(1);
                    mBinding.mi.onPageScrolled(1, 0, 0);
                } else {
                    mBinding.mi.onPageSelected(0);
                    mBinding.mi.onPageScrolled(0, 0, 0);
                }
            }
        });

    }

    private float imageHeight;


    /**
     * RecyclerView滚动距离
     */
    public int getScollYDistance(RecyclerView recyclerView) {
        // Takes the first visible position times that row's height, minus the row's top. Position
        // 0 with top -120 gives 120; position 2 with height 500 and top -100 gives 1100. Rows
        // above are counted at the same height as the visible one.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        int itemHeight = firstVisiableChildView.getHeight();
        return (position) * itemHeight - firstVisiableChildView.getTop();
    }

    private void initData() {
        // The loading dialog is dismissed in each of the three callbacks.
        showLoadingCustomDialog();
        FDNewRequest.getGoodsDetails(goodsId, new FDDataCallBack() {
            @Override
            public void onGetData(String data) {
                dismissLoadingCustomDialog();
                GoodsDetailEntity entity = JSONObject.parseObject(data, GoodsDetailEntity.class);
                goodsEntity = entity.data.getGoods();
                // Clearing first keeps exactly one entry on reload.
                list.clear();
                list.add(goodsEntity);
                itemAdapter.notifyDataSetChanged();
                isFav.set(entity.data.isCollect());
                // The banner shows the three banner fields in order; onBannerItemClick also reads
                // imgs for the preview.
                imgs = new ArrayList<>();
                imgs.clear();
                imgs.add(goodsEntity.getBannerPic1());
                imgs.add(goodsEntity.getBannerPic2());
                imgs.add(goodsEntity.getBannerPic3());
                setTopImgBanner(imgs);
                if (TextUtils.isEmpty(sum.get())) {
                    sum.set(goodsEntity.getPrice());
                }
                // shopDetailBinding was set when the header view was inflated in onCreate.
                shopDetailBinding.setEntity(goodsEntity);
                // The share listener is attached only here, so the share icon does nothing until
                // the product has loaded.
                mBinding.ivShopDetailShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (DoubleUtil.isFastDoubleClick()) {
                            return;
                        }
                        // The goods id is parsed to an Integer to fill the share URL format. Title
                        // and description fall back to the goods name when empty.
                        String s = String.format(Constant.url_shopDetail_share, Integer.valueOf(goodsEntity.getGoodsId()));
                        ShareUtil.showShareDialog(mContext,
                                TextUtils.isEmpty(goodsEntity.getTitle()) ? goodsEntity.getGoodsName() : goodsEntity.getTitle(),
                                TextUtils.isEmpty(goodsEntity.getDesception()) ? goodsEntity.getGoodsName() : goodsEntity.getDesception(),
                                goodsEntity.getPreviewPic(), s, "shopDetail", null);
                    }
                });
            }

            @Override
            public void onGetError(String code, String msg) {
                dismissLoadingCustomDialog();
                // Any error closes the screen; the toast is shown only when the message contains
                // the marker text.
                if (msg.contains("已下架")) {
                    ToastUtils.showLong("商品已下架");
                }
                finish();
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }


    private View getHeaderView1() {
        // Inflated without a parent and bound here, which sets shopDetailBinding for initData and
        // setTopImgBanner.
        View view = LayoutInflater.from(mBinding.rv.getContext()).inflate(R.layout.item_shop_detail, null);
        shopDetailBinding = DataBindingUtil.bind(view);
        return view;
    }

    private ArrayList<String> imgs;

    private void setTopImgBanner(List<String> imgs) {
        // One empty tip per image, so that tips and images have equal length for setData.
        List<String> tips = new ArrayList<>();
        for (int i = 0; i < imgs.size(); i++) {
            tips.add("");
        }
        shopDetailBinding.bbItemShopDetail1Img.setAdapter(this);
        shopDetailBinding.bbItemShopDetail1Img.setDelegate(this);
        shopDetailBinding.bbItemShopDetail1Img.setData(imgs, tips);
    }

    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
        // Passes the whole imgs list and the tapped index to the preview.
        ImgPreviewActivity.openSefActivity(ShopDetailActivity.this, imgs, position);
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        Glide.with(this).load(model).into(itemView);
    }

    /**
     * Shows a toast and returns when the spec list is null or empty. Otherwise it inflates the
     * sheet, adds one flow item per spec, marks one as selected, and wires the quantity and
     * confirm buttons. Each call builds a fresh sheet and replaces bottomSheetDialog.
     */
    public void bottomDialog(GoodsEntity goodsEntity) {

        if (goodsEntity.getGoodsSpecsList() == null || goodsEntity.getGoodsSpecsList().size() == 0) {
            ToastUtils.showShort("本商品缺货");
            return;
        }

        View view = LayoutInflater.from(mBinding.rv.getContext()).inflate(R.layout.dialog_shop_detail_select, null);

        DialogShopDetailSelectBinding binding = DataBindingUtil.bind(view);
        binding.setNum(selectGoodsCount);
        binding.setEntity(goodsEntity);

        bottomSheetDialog = new BottomSheetDialog(mBinding.rv.getContext());
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();

        // one selectable view per spec
        for (int i = 0; i < goodsEntity.getGoodsSpecsList().size(); i++) {
            ItemShopDetailSelectFlowTextviewBinding viewBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_shop_detail_select_flow_textview, binding.flDialogShopDetailSelectTypeList
                    , false);
            String s = goodsEntity.getGoodsSpecsList().get(i).getGoodsSpecs();
            boolean hasStock = goodsEntity.getGoodsSpecsList().get(i).isHasStock();
            viewBinding.setHasStock(hasStock);
            viewBinding.tvFlow.setText(
                    TextUtils.isEmpty(s)
                            ?
                            "默认" : s);
            binding.flDialogShopDetailSelectTypeList.addView(viewBinding.getRoot());
            //默认选中第一个有货的规格
            if (selectGoodsTypeP == -1) {

                if (goodsEntity.getGoodsSpecsList().get(i).isHasStock()) {
                    // A spec price of 0 is replaced on the entity with the product price: a price
                    // of "39.9" turns a 0 spec price into 39.9. Double.parseDouble throws if the
                    // price string is not numeric.
                    if (goodsEntity.getGoodsSpecsList().get(i).getSpecsPrice() == 0) {
                        goodsEntity.getGoodsSpecsList().get(i).setSpecsPrice(Double.parseDouble(goodsEntity.getPrice()));
                    }
                    binding.setPrice(String.valueOf(goodsEntity.getGoodsSpecsList().get(i).getSpecsPrice()));
                    viewBinding.setIsSelect(true);
                    selectGoodsTypeP = i;
                }
            } else {
                if (i == selectGoodsTypeP) {
                    if (goodsEntity.getGoodsSpecsList().get(i).getSpecsPrice() == 0) {
                        goodsEntity.getGoodsSpecsList().get(i).setSpecsPrice(Double.parseDouble(goodsEntity.getPrice()));
                    }
                    binding.setPrice(String.valueOf(goodsEntity.getGoodsSpecsList().get(i).getSpecsPrice()));
                    viewBinding.setIsSelect(true);
                }
            }
            // Copy of i for the listener, since the loop variable is not effectively final.
            int finalI = i;
            viewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Out-of-stock specs stay tappable, but a tap only shows a toast and leaves
                    // the selection unchanged.
                    if (!goodsEntity.getGoodsSpecsList().get(finalI).isHasStock()) {
                        ToastUtils.showShort("本商品缺货");
                        return;
                    }
                    // Clears every item's mark by binding each child view, then marks the tapped
                    // one.
                    for (int j = 0; j < binding.flDialogShopDetailSelectTypeList.getChildCount(); j++) {
                        ItemShopDetailSelectFlowTextviewBinding itemBinding = DataBindingUtil.bind(binding.flDialogShopDetailSelectTypeList.getChildAt(j));
                        itemBinding.setIsSelect(false);
                    }
                    if (goodsEntity.getGoodsSpecsList().get(finalI).getSpecsPrice() == 0) {
                        goodsEntity.getGoodsSpecsList().get(finalI).setSpecsPrice(Double.parseDouble(goodsEntity.getPrice()));
                    }
                    binding.setPrice(String.valueOf(goodsEntity.getGoodsSpecsList().get(finalI).getSpecsPrice()));
                    viewBinding.setIsSelect(true);
                    selectGoodsTypeP = finalI;
                }
            });
        }
        binding.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reached when no spec had stock, so nothing was ever selected.
                if (selectGoodsTypeP == -1) {
                    ToastUtils.showShort("本商品缺货,暂时无法购买");
                    return;
                }
                bottomSheetDialog.dismiss();
                // Quantity and spec index travel on the entity into order confirmation.
                goodsEntity.setSelectGoodsCount(selectGoodsCount);
                goodsEntity.setSelectGoodsTypeP(selectGoodsTypeP);
                OrderInfoConfirmActivity.openSefActivity(mContext, goodsEntity);
            }
        });
        binding.ivDialogShopDetailSelectNumPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectGoodsCount++;
                binding.setNum(selectGoodsCount);
            }
        });
        binding.ivDialogShopDetailSelectNumMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectGoodsCount--;
                // Clamped so the quantity never drops below 1.
                if (selectGoodsCount < 1) {
                    selectGoodsCount = 1;
                }
                binding.setNum(selectGoodsCount);
            }
        });
    }

    @Subscriber(tag = "toBuy")
    private void toBuy(String eventExtra) {
        // Ignored while the product is still loading, since bottomDialog needs goodsEntity.
        if (goodsEntity != null) {
            bottomDialog(goodsEntity);
        }
    }

    @Subscriber(tag = "orderFinish")
    private void orderFinish(String eventExtra) {
        // Refetches the product after an order event; the selected spec and quantity are kept.
        initData();

    }

    public void gotoKefu() {
        if (DoubleUtil.isFastDoubleClick()) {
            return;
        }
        UserHelp.gotoService(ShopDetailActivity.this, "");
    }

    public void fav() {
        if (DoubleUtil.isFastDoubleClick()) {
            return;
        }
        // Sends the opposite of the current state and flips isFav only in onGetData. It reads
        // goodsEntity, so it relies on the product having loaded.
        FDNewRequest.favOrCancelGoods(String.valueOf(goodsEntity.getGoodsId()), !isFav.get(), new FDBaseDataCallBack() {
            @Override
            public void onGetData(String data) {
                super.onGetData(data);
                isFav.set(!isFav.get());
            }

        }.setShowSuccessMsg(true).setActivity(this));
    }

    /**
     * The two titles drive the list rather than a pager: tapping title 0 scrolls to the top, and
     * title 1 scrolls to position 1 through smoothMoveToPosition.
     */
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
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                ((ScaleTransitionPagerTitleView) simplePagerTitleView).setMinScale(1.0f);
                simplePagerTitleView.setText(mTitles[index]);
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.title_text));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.bg_orange));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mBinding.mi.onPageSelected(index);
                        mBinding.mi.onPageScrolled(index, 0, 0);
                        if (index == 0) {
                            mBinding.rv.smoothScrollToPosition(0);
                        } else {
                            smoothMoveToPosition(mBinding.rv, 1);
                        }

                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 37dp width set below, not at the title
                // width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 37));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(mContext, R.color.bg_orange));
                return indicator;
            }
        });
        mBinding.mi.setNavigator(commonNavigator);
    }

    /**
     * Three cases, by where the target lies relative to the laid-out children. Above the first: a
     * plain smooth scroll. Among them: scroll by the child's top so it lands at the top; with
     * first 0, target 1 and a top of 800, it scrolls 800px. Below the last: smooth scroll until it
     * appears, then flag mShouldScroll so the idle callback calls this again to align it.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }
}
