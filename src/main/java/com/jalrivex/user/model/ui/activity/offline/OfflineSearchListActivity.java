/*
 * Shows a searchable, filterable list of offline shops, starting from the service item id and
 * keyword passed in the launch extras. Four tab headers each open a popup that is built on first
 * use; a selection writes the shared filter fields (area, trading area, distance, sort column,
 * service item, pay flag) and calls getDataByApi(true) to reload from the first page. getDataByApi
 * sends all filter fields plus the lastIndex paging cursor, and the load-more listener calls it
 * with false to append. onCreate must create itemAdapter before the first getDataByApi call,
 * because the response callback uses that adapter. When the result list is empty, the filter tabs
 * are hidden and a no-data area is shown, which holds a ViewPager of per-service-type shop
 * fragments with a title indicator.
 */
package com.jalrivex.user.model.ui.activity.offline;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.R;
import com.jalrivex.user.adpater.SimpleItemAdapter;
import com.jalrivex.user.adpater.TabPagerAdapter;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.databinding.ActivityOfflineshopSearchListBinding;
import com.jalrivex.user.databinding.ItemOfflineShopBinding;
import com.jalrivex.user.model.entity.AreaDataListEntity;
import com.jalrivex.user.model.entity.ServerItemEntity;
import com.jalrivex.user.model.entity.ShopItemEntity;
import com.jalrivex.user.model.entity.ShopSearchListEntity;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.model.ui.fragment.OfflineShopListFragment;
import com.jalrivex.user.request.FDOfflineRequest;
import com.jalrivex.user.util.DataUtil;
import com.jalrivex.user.volley.http.FDBaseDataCallBack;
import com.jalrivex.user.widget.Popup.DataListener;
import com.jalrivex.user.widget.Popup.SelectLocationPopup;
import com.jalrivex.user.widget.Popup.SelectServiceTypePopup;
import com.jalrivex.user.widget.Popup.SelectSiftPopup;
import com.jalrivex.user.widget.Popup.SelectSortPopup;
import com.jalrivex.user.widget.ScaleTransitionPagerTitleView;
import com.nineoldandroids.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class OfflineSearchListActivity extends FDBaseActivity {

    ActivityOfflineshopSearchListBinding mBinding;
    private SelectLocationPopup selectLocationPopup;
    private SelectServiceTypePopup selectServiceTypePopup;
    private SelectSortPopup selectSortPopup;
    private SelectSiftPopup selectSiftPopup;
    private List<ShopItemEntity> mList = new ArrayList<>();

    /**
     * Bundle keys shared by openSefActivity, which writes them, and onCreate, which reads them
     * back as intent extras.
     */
    static final String KEY_serverItemId = "KEY_serverItemId";
    static final String KEY_searchKey = "KEY_searchKey";
    String serverItemId, keyWord;
    /**
     * Filter and paging state read by every getDataByApi call. lastIndex is the paging cursor:
     * empty for a first page, otherwise the DIndex of the last loaded shop. orderCol starts at
     * "MRPX" until the sort popup supplies another column code. A null or empty value means that
     * filter is not applied.
     */
    String lastIndex, distance, orderCol = "MRPX", areaId, tradingAreaId, shopPay;


    /**
     * Throws ClassCastException unless context is an FDBaseActivity, because openActivity is
     * called on the cast. Either string may be null; onCreate then leaves the service tab label
     * and search text as they are.
     */
    public static void openSefActivity(Context context, String serverItemId, String keyWord) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_serverItemId, serverItemId);
        bundle.putString(KEY_searchKey, keyWord);
        ((FDBaseActivity) context).openActivity(OfflineSearchListActivity.class, bundle);
    }

    private SimpleItemAdapter itemAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(Color.WHITE);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_offlineshop_search_list);
        mBinding.setModeView(this);
        keyWord = getIntent().getStringExtra(KEY_searchKey);
        serverItemId = getIntent().getStringExtra(KEY_serverItemId);
        // Looks up the passed id in the cached service item list by comparing its string form, so
        // the second tab starts with that service's name. If nothing matches, the layout's default
        // label stays.
        if (!TextUtils.isEmpty(serverItemId)) {
            List<ServerItemEntity> serverItemEntities = DataUtil.getServerItemList();
            for (int i = 0; i < serverItemEntities.size(); i++) {
                if (serverItemId.equals(String.valueOf(serverItemEntities.get(i).getServerItemId()))) {
                    mBinding.tvTabSelect2.setText(serverItemEntities.get(i).getServerName());
                    break;
                }

            }
        }

        mBinding.etSearchInput.setText(keyWord);
        mBinding.etSearchInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(OfflineSearchListActivity.this, OfflineSearchActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses an OfflineSearchActivity instance already in
                // the task and finishes every activity above it. This screen is finished too if it
                // sits above that instance, so a new search replaces it.
                mIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mIntent);
            }
        });
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.llTabSelect1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each popup is created and given its listeners only once; later clicks reuse it,
                // so its selection state is kept between openings.
                if (selectLocationPopup == null) {
                    selectLocationPopup = new SelectLocationPopup(mContext);
                    selectLocationPopup.setDataListener(new DataListener() {
                        @Override
                        public void getData(Object o, Object o2) {
                            AreaDataListEntity.AreaDataEntity.BusinessAreasEntity businessAreasEntity = (AreaDataListEntity.AreaDataEntity.BusinessAreasEntity) o;
                            // An id of -1 marks a nearby entry and not a real business area. It
                            // clears the area filters, and a name ending in km gives the distance,
                            // e.g. "3km" becomes "3". Any other nearby entry clears distance as
                            // well. The tab shows a fixed label in place of the entry name.
                            if (businessAreasEntity.getId() == (-1)) {
                                areaId = null;
                                tradingAreaId = null;
                                if (businessAreasEntity.getName().endsWith("km")) {
                                    distance = businessAreasEntity.getName().replace("km", "");
                                } else
                                    distance = null;
                                mBinding.tvTabSelect1.setText("附近");
                            } else {
                                // A real business area sets both ids from the entity and leaves
                                // distance as it was.
                                areaId = String.valueOf(businessAreasEntity.getAreaId());
                                tradingAreaId = String.valueOf(businessAreasEntity.getId());
                                mBinding.tvTabSelect1.setText(businessAreasEntity.getName());
                            }
                            // The tab is reset before the reload, so the arrow and dim background
                            // return even if the popup's own dismissal does not fire.
                            setSelectOneUI(false, mBinding.ivTabSelect1, mBinding.tvTabSelect1);
                            getDataByApi(true);
                        }
                    });
                    selectLocationPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            setSelectOneUI(false, mBinding.ivTabSelect1, mBinding.tvTabSelect1);
                        }
                    });
                }
                selectLocationPopup.setAnimationStyle(R.style.popmenu_animation);
                selectLocationPopup.showAtBottom(view);
                setSelectOneUI(true, mBinding.ivTabSelect1, mBinding.tvTabSelect1);
            }
        });
        mBinding.llTabSelect2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectServiceTypePopup == null) {
                    selectServiceTypePopup = new SelectServiceTypePopup(mContext);
                    // Preselects the launch service item inside the popup; the string must parse
                    // as an int here.
                    if (!TextUtils.isEmpty(serverItemId))
                        selectServiceTypePopup.setServerItemId(Integer.parseInt(serverItemId));
                    selectServiceTypePopup.setDataListener(new DataListener() {
                        @Override
                        public void getData(Object o, Object o2) {
                            ServerItemEntity serverItemEntity = (ServerItemEntity) o;
                            mBinding.tvTabSelect2.setText(serverItemEntity.getServerName());
                            // A service item id of -1 means no service filter, so serverItemId
                            // becomes null and the request omits it.
                            if (serverItemEntity.getServerItemId() == (-1)) {
                                serverItemId = null;
                            } else
                                serverItemId = String.valueOf(serverItemEntity.getServerItemId());
                            setSelectOneUI(false, mBinding.ivTabSelect2, mBinding.tvTabSelect2);
                            getDataByApi(true);
                        }
                    });
                    selectServiceTypePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            setSelectOneUI(false, mBinding.ivTabSelect2, mBinding.tvTabSelect2);
                        }
                    });
                }
                selectServiceTypePopup.setAnimationStyle(R.style.popmenu_animation);
                selectServiceTypePopup.showAtBottom(view);
                setSelectOneUI(true, mBinding.ivTabSelect2, mBinding.tvTabSelect2);
            }
        });
        mBinding.llTabSelect3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectSortPopup == null) {
                    selectSortPopup = new SelectSortPopup(mContext);
                    selectSortPopup.setDataListener(new DataListener() {
                        @Override
                        public void getData(Object o, Object o2) {
                            // The listener's second argument is the sort column sent to the
                            // server; the first is the label shown on the tab.
                            orderCol = o2.toString();
                            mBinding.tvTabSelect3.setText(o.toString());
                            setSelectOneUI(false, mBinding.ivTabSelect3, mBinding.tvTabSelect3);
                            getDataByApi(true);
                        }
                    });
                    selectSortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            setSelectOneUI(false, mBinding.ivTabSelect3, mBinding.tvTabSelect3);
                        }
                    });
                }
                selectSortPopup.setAnimationStyle(R.style.popmenu_animation);
                selectSortPopup.showAtBottom(view);
                setSelectOneUI(true, mBinding.ivTabSelect3, mBinding.tvTabSelect3);
            }
        });
        mBinding.llTabSelect4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectSiftPopup == null) {
                    selectSiftPopup = new SelectSiftPopup(mContext);
                    selectSiftPopup.setDataListener(new DataListener() {
                        @Override
                        public void getData(Object o, Object o2) {
                            // The popup returns an int array; a null result leaves the filters
                            // unchanged and skips the reload. Only a first element equal to 1
                            // turns the pay filter on. An empty array or any other value sets it
                            // to an empty string.
                            int[] result = (int[]) o;
                            if (result == null)
                                return;
                            if (result.length > 0 && result[0] == 1)
                                shopPay = "1";
                            else
                                shopPay = "";
                            getDataByApi(true);
                            setSelectOneUI(false, mBinding.ivTabSelect4, mBinding.tvTabSelect4);
                        }
                    });
                    selectSiftPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            setSelectOneUI(false, mBinding.ivTabSelect4, mBinding.tvTabSelect4);
                        }
                    });
                }
                selectSiftPopup.setAnimationStyle(R.style.popmenu_animation);
                selectSiftPopup.showAtBottom(view);
                setSelectOneUI(true, mBinding.ivTabSelect4, mBinding.tvTabSelect4);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Wraps mList directly, so getDataByApi changes that list in place and then calls
        // notifyDataSetChanged.
        itemAdapter = new SimpleItemAdapter<ShopItemEntity>(R.layout.item_offline_shop, mList) {

            @Override
            protected void convert(ModelViewHolder helper, ShopItemEntity item) {
                // The base binding fills the row, then the rating bar is set from the shop's
                // average score, narrowed to float.
                super.convert(helper, item);
                ((ItemOfflineShopBinding) helper.getBinding()).srb.setRating((float) item.getAverageScore());
            }
        };
        mBinding.rv.setLayoutManager(linearLayoutManager);
        mBinding.rv.setAdapter(itemAdapter);
        // Called when the list scrolls near its end while load-more is enabled; it fetches the
        // page after lastIndex without clearing the list.
        itemAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getDataByApi(false);
            }
        }, mBinding.rv);
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the shop's web page by putting the clicked shop's id into the shop URL
                // template.
                OfflineWebViewActivity.openWeb(OfflineSearchListActivity.this, "", String.format(Constant.url_web_shop, mList.get(position).getShopId() + ""), false);
            }
        });
        // The first load runs with the launch filters and the default sort. getNoDataShow builds
        // the fallback pager now, whatever the result turns out to be.
        getDataByApi(true);
        getNoDataShow();
    }

    void getDataByApi(final boolean isRefresh) {
        // A refresh restarts paging from an empty cursor and shows the loading dialog. Load-more
        // keeps the current cursor and shows no dialog.
        if (isRefresh) {
            lastIndex = "";
            showLoadingCustomDialog();
        }
        FDOfflineRequest.searchShopList(serverItemId, areaId, tradingAreaId, distance, orderCol, keyWord, lastIndex, shopPay, new FDBaseDataCallBack() {
            @Override
            public void onGetData(String data) {
                super.onGetData(data);
                // The old rows are dropped only once a response arrives, so they stay on screen
                // while a refresh is in flight. For load-more, the adapter's loading footer is
                // ended here.
                if (isRefresh)
                    mList.clear();
                else
                    itemAdapter.loadMoreComplete();
                ShopSearchListEntity result = JSONObject.parseObject(data, ShopSearchListEntity.class);
                mList.addAll(result.data.getShopSearchList());
                if (mList.size() > 0) {
                    mBinding.llTabSelect1.setVisibility(View.VISIBLE);
                    mBinding.llTabSelect2.setVisibility(View.VISIBLE);
                    mBinding.llTabSelect3.setVisibility(View.VISIBLE);
                    mBinding.llTabSelect4.setVisibility(View.VISIBLE);
                    // The cursor advances to the last item's DIndex; e.g. if the final shop has
                    // DIndex 20, the next load-more sends "20". On an empty list the cursor keeps
                    // its previous value.
                    lastIndex = mList.get(mList.size() - 1).getDIndex() + "";
                }
                // An empty list hides all four filter tabs, so they cannot be opened again from
                // this state. The recycler view is replaced by the no-data area, which holds the
                // pager.
                if (mList.size() == 0) {
                    mBinding.llTabSelect1.setVisibility(View.GONE);
                    mBinding.llTabSelect2.setVisibility(View.GONE);
                    mBinding.llTabSelect3.setVisibility(View.GONE);
                    mBinding.llTabSelect4.setVisibility(View.GONE);
                    mBinding.clNoData.setVisibility(View.VISIBLE);
                    mBinding.rv.setVisibility(View.GONE);
                } else {
                    mBinding.clNoData.setVisibility(View.GONE);
                    mBinding.rv.setVisibility(View.VISIBLE);
                }
                // An empty page ends paging: load-more is turned off until a later response
                // returns shops. This checks the page just received, not the whole list.
                if (result.data.getShopSearchList().size() == 0) {
                    itemAdapter.setEnableLoadMore(false);
                } else {
                    itemAdapter.setEnableLoadMore(true);
                }
                itemAdapter.notifyDataSetChanged();
            }

            @Override
            public void onGetError(String messageCode, String messageText) {
                super.onGetError(messageCode, messageText);
                itemAdapter.loadMoreComplete();
            }
        }.setShowErrorMsg(false).setActivity(this));
    }

    /**
     * true marks a tab as open: swaps its arrow icon, turns it 0 to 180 degrees, fades the
     * background view from 0 to 0.42 alpha and colours the text orange. false runs each step in
     * reverse.
     */
    private void setSelectOneUI(boolean focus, ImageView ivTab, TextView tvTab) {
        if (focus) {
            ivTab.setImageResource(R.mipmap.icon_offlineshop_arrow_4);
            rotationExpandIcon(ivTab, 0, 180);
            setAlpha(mBinding.vBg, 0f, 0.42f);
            tvTab.setTextColor(ContextCompat.getColor(mContext, R.color.bg_orange));
        } else {
            ivTab.setImageResource(R.mipmap.icon_offlineshop_arrow_3);
            rotationExpandIcon(ivTab, 180, 0);
            setAlpha(mBinding.vBg, 0.42f, 0f);
            tvTab.setTextColor(ContextCompat.getColor(mContext, R.color.title_text));
        }
    }

    /**
     * Animates the view's rotation from one angle to another over 500 ms with deceleration. Each
     * call starts a new animator, and nothing cancels one that is still running.
     */
    private void rotationExpandIcon(final View view, float from, float to) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
        valueAnimator.setDuration(500);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                view.setRotation(value);
            }
        });
        valueAnimator.start();
    }

    /**
     * Same 500 ms decelerating animation, applied to alpha; it is used to dim the content behind
     * an open popup.
     */
    private void setAlpha(final View view, float from, float to) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
        valueAnimator.setDuration(500);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                view.setAlpha(value);
            }
        });
        valueAnimator.start();
    }

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    List<ServerItemEntity> serverItemEntityNames = new ArrayList<>();
    private TabPagerAdapter mAdapter;

    // Builds tabs for at most the first five service types
    private void getNoDataShow() {
        List<ServerItemEntity> serverItemEntities = DataUtil.getServerItemList();
        // Fragments and their titles are added only while mFragments is empty, so a second call
        // reuses the existing pages and adds no duplicate tabs.
        if (mFragments.size() == 0) {
            for (int i = 0; i < serverItemEntities.size() && i < 5; i++) {
                serverItemEntityNames.add(serverItemEntities.get(i));
                // Each page is a shop list fragment for one service item id, created with the flag
                // set to false.
                mFragments.add(OfflineShopListFragment.newInstance(String.valueOf(serverItemEntities.get(i).getServerItemId()), false));
            }
        }
        // Keeps up to five pages alive beside the current one; e.g. with 8 service items the limit
        // is 5, and with 3 it is 3.
        mBinding.vp.setOffscreenPageLimit(serverItemEntities.size() > 5 ? 5 : serverItemEntities.size());
        // A new adapter is built on each call over the same fragment list, with null as its third
        // argument.
        mAdapter = new TabPagerAdapter(getSupportFragmentManager(), mFragments, null);
        mBinding.vp.setAdapter(mAdapter);
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the titles across the width; the pivot sets where the selected title
        // settles when the bar scrolls.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Tab count follows serverItemEntityNames, which is filled in the same order as
                // mFragments, so title index i matches page i.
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
                        // Clicking a title moves the pager to that page; index is final so the
                        // listener can capture it.
                        mBinding.vp.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator line under the titles; only the colour and
                // scale of the titles mark the selection.
                return null;
            }
        });
        mBinding.mi.setNavigator(commonNavigator);
        // Ties the indicator to the pager, so swiping the pager updates the selected title and its
        // scroll position.
        ViewPagerHelper.bind(mBinding.mi, mBinding.vp);
    }
}
