/*
 * Shows the outcome of an offline payment from an OfflinePayResultEntity passed in the intent, as
 * either a list of server codes or one shop order below a fixed header, in a RecyclerView.
 * openSefActivity stores the entity under KEY_OBJECT and closes the calling screen. onCreate reads
 * the entity back, picks the item layout from whichever data is present, and makes each row open
 * an order-detail web page. When a shop order has no shop name and there are no codes, store
 * details are fetched and the single row is redrawn. Back is ignored, and the top-bar option posts
 * an offlineOrderFinish event and closes.
 */
package com.jalrivex.user.model.ui.activity.offline;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.jalrivex.user.R;
import com.jalrivex.user.adpater.SimpleItemAdapter;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.databinding.ActivityCommonListBinding;
import com.jalrivex.user.model.entity.OfflinePayResultEntity;
import com.jalrivex.user.model.entity.ServerCodeEntity;
import com.jalrivex.user.model.entity.ShopDetailEntity;
import com.jalrivex.user.model.entity.ShopOrderEntity;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.request.FDOfflineRequest;
import com.jalrivex.user.util.DoubleUtil;
import com.jalrivex.user.volley.http.FDBaseDataCallBack;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * @ClassName: com.jalrivex.user.model.ui.activity.offline.OfflinePayResultActivity.java
 * @Description: 支付结果界面
 */
public class OfflinePayResultActivity extends FDBaseActivity {
    private ActivityCommonListBinding mBinding;
    private static final String KEY_OBJECT = "KEY_OBJECT";
    private OfflinePayResultEntity resultEntity;
    private SimpleItemAdapter itemAdapter;

    /**
     * The context is cast, so it must be an FDBaseActivity. It is finished right after the new
     * screen opens, so pressing back cannot return to it.
     */
    public static void openSefActivity(Context context, OfflinePayResultEntity resultEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_OBJECT, resultEntity);
        ((FDBaseActivity) context).openActivity(OfflinePayResultActivity.class, bundle);
        ((FDBaseActivity) context).finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStatusBarColor(-1);
        resultEntity = (OfflinePayResultEntity) this.getIntent().getSerializableExtra(KEY_OBJECT);
        // Without the entity there is nothing to show, so the screen closes before any layout is
        // set.
        if (resultEntity == null) {
            finish();
            return;
        }
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_common_list);
        mBinding.topBar.topBarBg.setBackgroundResource(R.color.white);
        // The back arrow is hidden and onBackPressed is empty, so the right-hand option is the way
        // to leave.
        mBinding.topBar.backImg.setVisibility(View.GONE);
        mBinding.topBar.title.setTextColor(ContextCompat.getColor(this, R.color.text_dark));
        mBinding.topBar.title.setText("支付结果");
        mBinding.topBar.tvRightOption.setTextColor(ContextCompat.getColor(this, R.color.bg_orange));
        mBinding.topBar.tvRightOption.setText("完成");
        mBinding.topBar.rightPotion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts an empty string tagged offlineOrderFinish, so subscribers registered for
                // that tag can react before this screen closes.
                EventBus.getDefault().post("","offlineOrderFinish");
                finish();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Server codes take priority: if codes and a shop order both exist, only the codes are
        // listed. Each code is given the result's name so its row can show it.
        if (resultEntity.getServerCodes() != null && resultEntity.getServerCodes().size() > 0) {
            for (int i = 0; i < resultEntity.getServerCodes().size(); i++) {
                resultEntity.getServerCodes().get(i).setName(resultEntity.getName());
            }
            mList.addAll(resultEntity.getServerCodes());
            itemAdapter = new SimpleItemAdapter<ServerCodeEntity>(R.layout.item_offline_shop_code, mList);
        } else if (resultEntity.getShopOrder() != null) {
            resultEntity.getShopOrder().setShopName(resultEntity.getShopName());
            mList.add(resultEntity.getShopOrder());
            itemAdapter = new SimpleItemAdapter<ShopOrderEntity>(R.layout.item_offline_shop_pay, mList);
        } else {
            // With neither codes nor an order, the adapter wraps the empty list and only the
            // header appears.
            itemAdapter = new SimpleItemAdapter<ShopOrderEntity>(R.layout.item_offline_shop_pay, mList);
        }
        itemAdapter.addHeaderView(getHeadView());
        mBinding.rv.setLayoutManager(manager);
        mBinding.rv.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (DoubleUtil.isFastDoubleClick()) {
                    return;
                }
                // mList holds the type chosen above. The instanceof checks pick the matching
                // detail URL template, filled with that order's number.
                Object entity = mList.get(position);
                if (entity instanceof ServerCodeEntity) {
                    ServerCodeEntity order = (ServerCodeEntity) entity;
                    OfflineWebViewActivity.openWeb(mContext, "", String.format(Constant.url_web_shop_order_detail, order.getOrderNo()), false);
                } else if (entity instanceof ShopOrderEntity) {
                    ShopOrderEntity order = (ShopOrderEntity) entity;
                    OfflineWebViewActivity.openWeb(mContext, "", String.format(Constant.url_web_shop_buy_order_detail, order.getOrderNo()), false);
                }

            }
        });
        // Fetches only in the shop-order case when the shop name is still empty. The numeric shop
        // id is sent as a string.
        if (resultEntity.getShopOrder() != null && TextUtils.isEmpty(resultEntity.getShopOrder().getShopName())
                && (resultEntity.getServerCodes() == null || resultEntity.getServerCodes().size() == 0)) {
            FDOfflineRequest.storeDetails(String.valueOf(resultEntity.getShopOrder().getShopId()), new FDBaseDataCallBack() {
                @Override
                public void onGetData(String data) {
                    super.onGetData(data);
                    ShopDetailEntity shop = (ShopDetailEntity) JSON.parseObject(data, ShopDetailEntity.class).data;
                    resultEntity.getShopOrder().setShopName(shop.getShop().getShopName());
                    // Clearing before re-adding keeps the list at one row instead of duplicating
                    // the order that was already added.
                    mList.clear();
                    mList.add(resultEntity.getShopOrder());
                    itemAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    private View getHeadView() {
        View view = getLayoutInflater().inflate(R.layout.item_offline_pay_top, null);
        return view;
    }

    /**
     * The empty override swallows the back key.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * A raw list shared by the branch that fills it, the adapter, the click handler and the fetch
     * callback. It is initialised at construction, so it exists before onCreate runs.
     */
    List mList = new ArrayList();

}
