/*
 * Builds a home screen as one RecyclerView whose adapter shows the list held in rankList, with
 * three header views above it and a footer below it. The first header is a top panel with
 * counters, a banner and a field of collectable bones. The second is a four-column grid of offline
 * shops, and the third is a four-column grid of goods. onCreateView binds the layout, and initView
 * wires the headers and starts the two shop requests. onResume calls initData, which fetches the
 * index payload and fills the top panel. The lists backing the views are refilled in place before
 * each notifyDataSetChanged, and EventBus subscribers reload data when the network or the city
 * changes.
 */
package com.jalrivex.user.model.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDSignIn;
import com.jalrivex.user.activity.FDWithNavWebViewActivity;
import com.jalrivex.user.adpater.SimpleItemAdapter;
import com.jalrivex.user.base.FDBaseFragment;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.databinding.FragmentHomeForceBinding;
import com.jalrivex.user.databinding.ItemHomeForceContentMeBinding;
import com.jalrivex.user.databinding.ItemHomeForceContentMiddleModleBinding;
import com.jalrivex.user.databinding.ItemHomeForceContentTopBinding;
import com.jalrivex.user.databinding.ItemHomeForceTopBinding;
import com.jalrivex.user.model.entity.GoodsEntity;
import com.jalrivex.user.model.entity.HomeEntity;
import com.jalrivex.user.model.entity.ShopEntity;
import com.jalrivex.user.model.entity.ShopItemEntity;
import com.jalrivex.user.model.entity.ShopSearchListEntity;
import com.jalrivex.user.model.help.GridSpacingItemDecoration;
import com.jalrivex.user.model.ui.activity.BoneRecordListActivity;
import com.jalrivex.user.model.ui.activity.CYCollegeActivity;
import com.jalrivex.user.model.ui.activity.ForceRankListActivity;
import com.jalrivex.user.model.ui.activity.ForceTaskActivity;
import com.jalrivex.user.model.ui.activity.InvitationCodeActivity;
import com.jalrivex.user.model.ui.activity.NewDogHouseActivity;
import com.jalrivex.user.model.ui.activity.OperatorRecordListActivity;
import com.jalrivex.user.model.ui.activity.ShopDetailActivity;
import com.jalrivex.user.model.ui.activity.offline.OfflineWebViewActivity;
import com.jalrivex.user.model.ui.adapter.HomeItemAdapter;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.request.FDOfflineRequest;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.util.DoubleUtil;
import com.jalrivex.user.util.RuleUtil;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.volley.http.FDBaseDataCallBack;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.jalrivex.user.widget.StatusBarCompat;
import com.jalrivex.user.widget.bgabanner.BGABanner;
import com.jalrivex.user.widget.customwaterview.BoneFlake;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class HomeForceFragment extends FDBaseFragment implements BGABanner.Adapter<ImageView, HomeEntity.DataEntity.BannersEntity>, BGABanner.Delegate<ImageView, HomeEntity.DataEntity.BannersEntity> {
    /**
     * Bundle key that newInstance writes and onCreate reads back into mParam1.
     */
    private static final String ARG_PARAM1 = "param1";

    private String mParam1;

    private HomeItemAdapter homeItemAdapter;
    /**
     * Backing list handed by reference to HomeItemAdapter, so clearing it in initData changes what
     * the adapter shows once notifyDataSetChanged runs.
     */
    private List<HomeEntity.DataEntity.RankListEntity> rankList = new ArrayList<>();
    private FragmentHomeForceBinding binding;
    /**
     * Assigned only in getHeaderView, which initView calls. initData, onTranslationAnimation and
     * the KitKat sizing step all dereference it, so they depend on the header having been built
     * first.
     */
    private ItemHomeForceTopBinding itemHomeForceTopBinding;
    /**
     * Holds the looping bounce on the go-to-shop view so it can be cancelled before a new loop
     * starts, or when bones appear.
     */
    private ObjectAnimator gotoShopAnim;
    /**
     * At most ten bones currently shown in the bone field. When it is empty on onResume or after a
     * tap, the next load rebuilds the field.
     */
    private List<HomeEntity.DataEntity.UserBonesEntity> userBones = new ArrayList<>();
    /**
     * Banner models. initData replaces this reference with the payload's list only when that list
     * is non-empty.
     */
    private List<HomeEntity.DataEntity.BannersEntity> imgs = new ArrayList<>();
    /**
     * The two adapters are created in the header builders over these lists. The request callbacks
     * then refill the same list objects with clear and addAll, so the lists must never be
     * reassigned or the adapters would keep showing the old ones.
     */
    SimpleItemAdapter<ShopItemEntity> homeOfflineShopAdapter;
    List<ShopItemEntity> homeOfflineShopList = new ArrayList<>();
    SimpleItemAdapter<GoodsEntity> homeShopAdapter;
    List<GoodsEntity> homeShopList = new ArrayList<>();

    public HomeForceFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment HomeForceFragment.
     */
    public static HomeForceFragment newInstance(String param1, String param2) {
        HomeForceFragment fragment = new HomeForceFragment();
        Bundle args = new Bundle();
        // Only param1 is stored in the arguments bundle.
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes true only when userBones is empty, that is on the first show or after every bone
        // was taken. In that case the notice bar and the bone field are rebuilt; otherwise only
        // the counters, banner and go-to-shop state are refreshed.
        initData(userBones.size() == 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View fragmentView = inflater.inflate(R.layout.fragment_home_force, null);
        // The binding must exist before initView, because every header builder inflates with
        // binding.rvHomeForce's context.
        binding = DataBindingUtil.bind(fragmentView);
        initView();
        return fragmentView;
    }

    private void initView() {
        // Headers appear in the order they are added: top panel, offline shops, then goods.
        homeItemAdapter = new HomeItemAdapter(rankList);
        homeItemAdapter.addHeaderView(getHeaderView());//头部
        homeItemAdapter.addHeaderView(getHeaderViewOfflineShop());//宠物服务
        homeItemAdapter.addHeaderView(getHeaderView4());//购物商城
        homeItemAdapter.addFooterView(LayoutInflater.from(binding.rvHomeForce.getContext()).inflate(R.layout.item_home_force_bottom, null));
        LinearLayoutManager layoutManager = new LinearLayoutManager(binding.rvHomeForce.getContext());
        binding.rvHomeForce.setLayoutManager(layoutManager);
        binding.rvHomeForce.setAdapter(homeItemAdapter);
        // Started after the header builders because the callbacks call notifyDataSetChanged on
        // homeShopAdapter and homeOfflineShopAdapter, which those builders create.
        initShopModel();
        initOfflineShopModel();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On KitKat and later, the top blank view is given the status bar's height, so the
            // panel content starts below the status bar area.
            itemHomeForceTopBinding.vTopBlank.getLayoutParams().height = StatusBarCompat.getStatusBarHeight(getContext());
        }
    }

    private void initShopModel() {
        FDNewRequest.goodsIndex(new FDBaseDataCallBack() {
            @Override
            public void onGetData(String data) {
                // Parses the goods payload with fastjson and keeps at most the first eight hot
                // goods, which is two rows of the four-column grid. For example, 12 items give
                // subList(0, 8), items 0 to 7, while 5 items are all kept.
                ShopEntity shopEntity = JSONObject.parseObject(data, ShopEntity.class);
                homeShopList.clear();
                if ((shopEntity.data.getHotGoods()).size() > 8) {
                    homeShopList.addAll((shopEntity.data.getHotGoods()).subList(0, 8));
                } else {
                    homeShopList.addAll((shopEntity.data.getHotGoods()));
                }
                homeShopAdapter.notifyDataSetChanged();
            }
        }.setShowErrorMsg(false));
    }

    private void initOfflineShopModel() {
        FDOfflineRequest.searchShopList("", "", "", "", "MRPX", null, "", "", new FDBaseDataCallBack() {
            @Override
            public void onGetData(String data) {
                // Unlike the goods callback, this one also runs the base onGetData before parsing.
                super.onGetData(data);
                ShopSearchListEntity shopSearchListEntity = JSONObject.parseObject(data, ShopSearchListEntity.class);
                homeOfflineShopList.clear();
                // Keeps at most four shops, one row of the four-column grid. For example, 9
                // results give subList(0, 4) and 3 results are all kept.
                if (shopSearchListEntity.data.getShopSearchList().size() > 4) {
                    homeOfflineShopList.addAll(shopSearchListEntity.data.getShopSearchList().subList(0, 4));
                } else {
                    homeOfflineShopList.addAll(shopSearchListEntity.data.getShopSearchList());
                }
                homeOfflineShopAdapter.notifyDataSetChanged();
            }
        }.setShowErrorMsg(false));
    }

    /**
     * Loads the index payload and updates the top panel. isRefreshBone decides whether the notice
     * bar, the bone list and the bone tap listener are rebuilt as well.
     */
    private void initData(final boolean isRefreshBone) {
        FDNewRequest.newIndex(new FDDataCallBack() {
            @Override
            public void onGetData(String data) {
                // Restarts the spring bounce on the second upgrade tip on every successful load.
                onTranslationAnimation();
                int imgIndex = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                // Hours 6 through 18 inclusive pick the day background, and all other hours pick
                // the night one. For example, 18:59 reads hour 18 and gives day, 19:00 gives
                // night, and 05:59 gives night.
                if (imgIndex <=18 && imgIndex >=6) {
                    itemHomeForceTopBinding.wfHomeTop.setBackgroundResource(R.mipmap.icon_baitian);
                } else {
                    itemHomeForceTopBinding.wfHomeTop.setBackgroundResource(R.mipmap.icon_heiye);
                }
                HomeEntity homeEntity = JSONObject.parseObject(data, HomeEntity.class);
                // The sign-in entry is visible only while the payload reports the user has not
                // signed.
                if (!homeEntity.getData().isSigned()){
                    itemHomeForceTopBinding.tvHomeTopQinadao.setVisibility(View.VISIBLE);
                }else {
                    itemHomeForceTopBinding.tvHomeTopQinadao.setVisibility(View.GONE);
                }
                itemHomeForceTopBinding.tvHomeTopBone.setText("肉骨头："+ RuleUtil.getBoneNum(homeEntity.getData().getBoneCnt(),false));
                itemHomeForceTopBinding.tvHomeTopForce.setText("算　力："+homeEntity.getData().getAllForce());
                // With no banners in the payload, the previous imgs and banner content are left
                // untouched.
                if (homeEntity.getData().getBanners() != null && homeEntity.getData().getBanners().size() > 0) {
                    imgs = homeEntity.getData().getBanners();
                    setTopImgBanner(itemHomeForceTopBinding.rlHomeTopBottomCollege);
                }
                rankList.clear();
                // With no bones, the generating tip and go-to-shop view are shown and collect-all
                // is hidden. clearAnimation and setTranslationY(0) remove any offset left by an
                // earlier animator, so the new loop starts from rest.
                if (homeEntity.getData().getUserBones() == null || homeEntity.getData().getUserBones().size() == 0) {
                    itemHomeForceTopBinding.tvHomeTopCreateDisTip.setText("肉骨头正在生成中...");
                    itemHomeForceTopBinding.llHomeTopForceGetAllBone.setVisibility(View.GONE);
                    itemHomeForceTopBinding.rlHomeGotoShop.setVisibility(View.VISIBLE);
                    itemHomeForceTopBinding.rlHomeGotoShop.clearAnimation();
                    itemHomeForceTopBinding.rlHomeGotoShop.setTranslationY(0);

                    onTranslationY(itemHomeForceTopBinding.rlHomeGotoShop);
                } else {
                    itemHomeForceTopBinding.tvHomeTopCreateDisTip.setText("72小时内不领会消失哦");
                    itemHomeForceTopBinding.llHomeTopForceGetAllBone.setVisibility(View.VISIBLE);
                    // With bones present, the looping animator is cancelled and dropped, and the
                    // offset is reset before hiding. This keeps no loop running on a hidden view,
                    // and a later restart begins from zero.
                    itemHomeForceTopBinding.rlHomeGotoShop.clearAnimation();
                    if (gotoShopAnim != null) {
                        gotoShopAnim.cancel();
                        gotoShopAnim = null;
                    }
                    itemHomeForceTopBinding.rlHomeGotoShop.setTranslationY(0);
                    itemHomeForceTopBinding.rlHomeGotoShop.setVisibility(View.GONE);
                }
                // setOnClickListener replaces the previous listener, so setting it again on each
                // load does not stack handlers.
                itemHomeForceTopBinding.rlHomeGotoShop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Posts the integer 2 to subscribers of the selectMainTab tag. The
                        // offline-shop header posts 3 on the same tag.
                        EventBus.getDefault().post(2, "selectMainTab");
                    }
                });
                itemHomeForceTopBinding.llHomeTopForceGetAllBone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // On success, plays the collect animation for every bone, empties
                        // userBones and reloads with false. That reload does not rebuild the bone
                        // field, but the emptied list makes the next onResume request a full
                        // rebuild.
                        FDNewRequest.collectAll(new FDDataCallBack() {
                            @Override
                            public void onGetData(String data) {
                                ToastUtils.showShort("收取成功");
                                itemHomeForceTopBinding.wfHomeTop.collectAnimatorAll();
                                userBones.clear();
                                initData(false);
                            }

                            @Override
                            public void onGetError(String code, String msg) {
                                ToastUtils.showShort(msg);
                            }

                            @Override
                            public void onDismissDialog() {

                            }
                        });
                    }
                });
                // Notice and bone state are only rebuilt on a full refresh, so the reloads that
                // follow a bone tap leave the bone field as the tap left it.
                if (isRefreshBone) {
                    // The notice shows only when the first message exists and has non-empty
                    // content. Its text and selected state are reset only when the content differs
                    // from what is displayed, so an unchanged notice is not restarted.
                    if (homeEntity.getData().getMsgList() != null && homeEntity.getData().getMsgList().size() > 0 && !TextUtils.isEmpty(homeEntity.getData().getMsgList().get(0).getContent())) {
                        itemHomeForceTopBinding.llHomeForceNotice.setVisibility(View.VISIBLE);
                        if (!homeEntity.getData().getMsgList().get(0).getContent().equals(itemHomeForceTopBinding.tvHomeForceNotice.getText().toString())) {
                            itemHomeForceTopBinding.tvHomeForceNotice.setText(homeEntity.getData().getMsgList().get(0).getContent());
                            itemHomeForceTopBinding.tvHomeForceNotice.setSelected(true);
                        }
                    } else {
                        // INVISIBLE rather than GONE keeps the notice's space in the layout.
                        itemHomeForceTopBinding.llHomeForceNotice.setVisibility(View.INVISIBLE);
                    }
                    userBones.clear();
                    if (homeEntity.getData().getUserBones() != null) {
                        // Caps the field at ten bones. For example, 14 bones from the payload give
                        // subList(0, 10), and 7 are all kept.
                        if (homeEntity.getData().getUserBones().size() > 10) {
                            userBones.addAll(homeEntity.getData().getUserBones().subList(0, 10));
                        } else {
                            userBones.addAll(homeEntity.getData().getUserBones());
                        }
                    }
                    // The two sizes are given in dp and converted to pixels for the current
                    // density.
                    itemHomeForceTopBinding.wfHomeTop.setModelList(userBones, DensityUtil.dp2px(mContext, 40), DensityUtil.dp2px(mContext, 45));
                    // On a tap, entries with the tapped bone's id are removed from userBones, then
                    // a collect request is sent for that id. On success, initData gets true only
                    // if no bones remain. For example, tapping one of three bones leaves two, so
                    // the reload passes false.
                    itemHomeForceTopBinding.wfHomeTop.setOnWaterItemListener(new BoneFlake.OnWaterItemListener() {
                        @Override
                        public void onItemClick(HomeEntity.DataEntity.UserBonesEntity userBone) {
                            for (int i = 0; i < userBones.size(); i++) {
                                if (userBones.get(i).getUserProduceBoneId() == userBone.getUserProduceBoneId()) {
                                    userBones.remove(i);
                                }
                            }
                            FDNewRequest.collect(String.valueOf(userBone.getUserProduceBoneId()), new FDDataCallBack() {
                                @Override
                                public void onGetData(String data) {
                                    ToastUtils.showShort("收取成功");
                                    initData(userBones.size() == 0);
                                }

                                @Override
                                public void onGetError(String code, String msg) {
                                    ToastUtils.showShort(msg);
                                }

                                @Override
                                public void onDismissDialog() {

                                }
                            });
                        }
                    });
                }
                // Refreshes the outer list so the cleared rankList and any header changes are
                // drawn.
                homeItemAdapter.notifyDataSetChanged();
            }

            // The error and dialog overrides have empty bodies, so on a failed load this fragment
            // changes no view.
            @Override
            public void onGetError(String code, String msg) {

            }

            @Override
            public void onDismissDialog() {

            }
        });
    }

    /**
     * Inflates the top panel and stores its binding in the field. Each click handler returns early
     * when DoubleUtil.isFastDoubleClick() reports true, so rapid repeat taps open at most one
     * screen.
     */
    private View getHeaderView() {
        View headerView = LayoutInflater.from(binding.rvHomeForce.getContext()).inflate(R.layout.item_home_force_top, null);
        itemHomeForceTopBinding = DataBindingUtil.bind(headerView);
        itemHomeForceTopBinding.ivHomeTopDogHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleUtil.isFastDoubleClick()) {
                    return;
                }
                openActivity(NewDogHouseActivity.class);
            }
        });
        itemHomeForceTopBinding.ivHomeTopUpInviteFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleUtil.isFastDoubleClick()) {
                    return;
                }
                openActivity(InvitationCodeActivity.class);
            }
        });
        itemHomeForceTopBinding.tvHomeTopBoneTip1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleUtil.isFastDoubleClick()) {
                    return;
                }
                openActivity(CYCollegeActivity.class);
            }
        });
        itemHomeForceTopBinding.ivHomeTopUpOperator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleUtil.isFastDoubleClick()) {
                    return;
                }
                openActivity(ForceTaskActivity.class);
            }
        });
        itemHomeForceTopBinding.tvHomeTopForce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleUtil.isFastDoubleClick()) {
                    return;
                }
                openActivity(OperatorRecordListActivity.class);
            }
        });
        itemHomeForceTopBinding.tvHomeTopBone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleUtil.isFastDoubleClick()) {
                    return;
                }
                openActivity(BoneRecordListActivity.class);
            }
        });
        itemHomeForceTopBinding.tvHomeTopUpdateForceTip1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleUtil.isFastDoubleClick()) {
                    return;
                }
                // Both upgrade tips open the same fixed goods id in the detail screen.
                ShopDetailActivity.openSefActivity(mContext, "237");
            }
        });
        itemHomeForceTopBinding.tvHomeTopUpdateForceTip2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleUtil.isFastDoubleClick()) {
                    return;
                }
                ShopDetailActivity.openSefActivity(mContext, "237");
            }
        });
        itemHomeForceTopBinding.tvHomeTopQinadao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleUtil.isFastDoubleClick()) {
                    return;
                }
                openActivity(FDSignIn.class);
            }
        });
        return headerView;
    }

    /**
     * Builds a header whose tip opens the force ranking list, guarded against fast double taps
     * like the top panel.
     */
    private View getHeaderView2() {
        View headerView2 = LayoutInflater.from(binding.rvHomeForce.getContext()).inflate(R.layout.item_home_force_content_top, null);
        ItemHomeForceContentTopBinding itemHomeForceContentTopBinding = DataBindingUtil.bind(headerView2);
        itemHomeForceContentTopBinding.tvItemHomeForceContentTopTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleUtil.isFastDoubleClick()) {
                    return;
                }
                openActivity(ForceRankListActivity.class);
            }
        });
        return headerView2;
    }

    /**
     * Builds a titled four-column grid of offline shops with 18dp and 20dp spacing passed to
     * GridSpacingItemDecoration. The grid is backed by homeOfflineShopList, which
     * initOfflineShopModel fills later.
     */
    private View getHeaderViewOfflineShop() {

        View headerView4 = LayoutInflater.from(this.binding.rvHomeForce.getContext()).inflate(R.layout.item_home_force_content_middle_modle, null);
        ItemHomeForceContentMiddleModleBinding itemHomeForceContentTopBinding = DataBindingUtil.bind(headerView4);
        itemHomeForceContentTopBinding.tvItemHomeForceContentTip.setText("宠物服务");
        homeOfflineShopAdapter = new SimpleItemAdapter<ShopItemEntity>(R.layout.item_home_offline_shop, homeOfflineShopList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.binding.rvHomeForce.getContext(), 4);
        itemHomeForceContentTopBinding.rvItemHomeForceContent.setLayoutManager(gridLayoutManager);

        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(4, DensityUtil.dp2px(this.binding.getRoot().getContext(), 18), DensityUtil.dp2px(this.binding.getRoot().getContext(), 20));
        itemHomeForceContentTopBinding.rvItemHomeForceContent.addItemDecoration(gridSpacingItemDecoration);
        itemHomeForceContentTopBinding.rvItemHomeForceContent.setAdapter(this.homeOfflineShopAdapter);
        this.homeOfflineShopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Formats the tapped shop's id into Constant.url_web_shop and opens that page with
                // an empty title and a false flag. The position indexes homeOfflineShopList
                // directly.
                OfflineWebViewActivity.openWeb(mContext,"", String.format(Constant.url_web_shop, homeOfflineShopList.get(position).getShopId()+""),false);
            }
        });
        itemHomeForceContentTopBinding.tvItemHomeForceContentTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the section title posts 3 on the selectMainTab tag.
                EventBus.getDefault().post(3, "selectMainTab");
            }
        });
        return headerView4;
    }

    /**
     * Builds the goods section with the same layout and spacing as the offline-shop section, but
     * with its own title, left color strip and homeShopList. Taps open ShopDetailActivity with the
     * goods id converted to text.
     */
    private View getHeaderView4() {

        View headerView4 = LayoutInflater.from(this.binding.rvHomeForce.getContext()).inflate(R.layout.item_home_force_content_middle_modle, null);
        ItemHomeForceContentMiddleModleBinding itemHomeForceContentTopBinding = DataBindingUtil.bind(headerView4);
        itemHomeForceContentTopBinding.tvItemHomeForceContentTip.setText("购物商城");
        itemHomeForceContentTopBinding.tvItemHomeForceContentLeftColorTip.setBackgroundResource(R.color.color_send_v_code);
        homeShopAdapter = new SimpleItemAdapter<GoodsEntity>(R.layout.item_home_shop, homeShopList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.binding.rvHomeForce.getContext(), 4);
        itemHomeForceContentTopBinding.rvItemHomeForceContent.setLayoutManager(gridLayoutManager);

        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(4, DensityUtil.dp2px(this.binding.getRoot().getContext(), 18), DensityUtil.dp2px(this.binding.getRoot().getContext(), 20));
        itemHomeForceContentTopBinding.rvItemHomeForceContent.addItemDecoration(gridSpacingItemDecoration);
        itemHomeForceContentTopBinding.rvItemHomeForceContent.setAdapter(this.homeShopAdapter);
        this.homeShopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShopDetailActivity.openSefActivity(mContext, String.valueOf(homeShopList.get(position).getGoodsId()));
            }
        });
        itemHomeForceContentTopBinding.tvItemHomeForceContentTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(2, "selectMainTab");
            }
        });
        return headerView4;
    }

    /**
     * Inflates and binds the content layout, then hides the view with GONE before returning it.
     */
    private View getHeaderView3() {

        View headerView3 = LayoutInflater.from(this.binding.rvHomeForce.getContext()).inflate(R.layout.item_home_force_content_me, null);
        ItemHomeForceContentMeBinding itemHomeForceContentMeBinding = DataBindingUtil.bind(headerView3);
        headerView3.setVisibility(View.GONE);
        return headerView3;
    }

    private void onTranslationAnimation() {
        // Keyframes are in pixels: the view moves down 8, back, up 8, back over 3000 ms. Three
        // repeats give four passes in total.
        ObjectAnimator anim = ObjectAnimator.ofFloat(itemHomeForceTopBinding.tvHomeTopUpdateForceTip2,"translationY",0f,8,0f,-8,0f);
        anim.setInterpolator(new SpringScaleInterpolator(0.5f));
        anim.setDuration(3000);
        anim.setRepeatCount(3);
        anim.start();
    }

    /**
     * Interpolator for a decaying spring: f(t) = 2^(-10t) * sin((t - factor/4) * 2π / factor) + 1,
     * whose oscillation period in t equals factor.
     */
    public class SpringScaleInterpolator implements Interpolator {
        private float factor;

        public SpringScaleInterpolator(float factor){
            this.factor = factor;
        }

        @Override
        public float getInterpolation(float input) {
            // Worked with factor 0.5. At t = 0 the sine of -π/2 gives 1 * -1 + 1 = 0. At t = 0.5
            // the sine of 1.5π gives 0.03125 * -1 + 1 = 0.96875. At t = 1 the sine of 3.5π gives
            // about 1 - 0.00098 = 0.999, so the motion settles near the end value.
            return (float)(Math.pow(2,-10*input) * Math.sin((input - factor/4)*(2*Math.PI)/factor) + 1);
        }
    }
    /**
     * Banner type 1 opens the college screen. Type 2 opens a web view with the model's url, its
     * description as title and sharing enabled. Type 3 opens goods detail using the url as the
     * goods id. Any other type does nothing.
     */
    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, HomeEntity.DataEntity.BannersEntity model, int position) {
        if (model.getType() == 1) {
            openActivity(CYCollegeActivity.class);
        } else if (model.getType() == 2 ) {
            Bundle bundle = new Bundle();
            bundle.putString("web_url",model.getUrl());
            bundle.putString("title",model.getDescriptions());
            bundle.putBoolean("isNeedShare",true);
            openActivity(FDWithNavWebViewActivity.class, bundle);
        } else if (model.getType() == 3) {
            ShopDetailActivity.openSefActivity(itemView.getContext(), model.getUrl());
        }
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, HomeEntity.DataEntity.BannersEntity model, int position) {

        // Loads the big banner image with Glide, scoped to this fragment's lifecycle by passing
        // this.
        Glide.with(this).load(model.getBannerBigImg()).into(itemView);
    }

    /**
     * Builds a second list with one empty string per banner, so both lists handed to setData have
     * the same length. For example, three banners give three entries. This fragment is set as both
     * adapter and click delegate.
     */
    private void setTopImgBanner(BGABanner rlBannerTop) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < imgs.size(); i++) {
            list.add("");
        }
        rlBannerTop.setAdapter(this);
        rlBannerTop.setDelegate(this);
        rlBannerTop.setData(imgs,list);
    }

    /**
     * EventBus subscriber on update_net_work. It returns while mContext is null; otherwise it runs
     * a full refresh with true, whatever the connected flag says.
     */
    @Subscriber(tag = "update_net_work")
    private void updateNetWork(boolean networkIsConnected) {
        if (mContext == null) {
            return;
        }
        initData(true);
    }

    /**
     * Cancels any running loop, then bounces the given view down 8 px, back, up 8 px, back,
     * linearly over 1800 ms with infinite repeats. The new animator is stored so initData can
     * cancel it.
     */
    private void onTranslationY(View llHomeTopForceBottomGetAllBone) {
        if (gotoShopAnim != null) {
            gotoShopAnim.cancel();
        }
        ObjectAnimator anim = ObjectAnimator.ofFloat(llHomeTopForceBottomGetAllBone,"translationY"
                ,0f,8,0f,-8,0f
        );
        anim.setInterpolator(new LinearInterpolator());
        anim.setDuration(1800);
        anim.setRepeatCount(ValueAnimator.INFINITE);
        anim.setRepeatMode(-1);
        anim.start();
        gotoShopAnim = anim;
    }

    /**
     * EventBus subscriber on changeCity. It reloads only the offline-shop grid, and the city
     * string passed in is not used.
     */
    @Subscriber(tag = "changeCity")
    private void changeCity(String lotlanCity) {
        initOfflineShopModel();
    }
}
