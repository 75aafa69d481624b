/*
 * Lists the service codes of one shop order. openSefActivity passes a type and the order in a
 * Bundle. onCreate closes at once if the order is missing, titles the screen by type and wires a
 * list whose rows open the order detail page in a web view. initData asks for the codes by shop id
 * and order number, stamps each code with the order's name and refills mList in place before
 * notifying the adapter.
 */
package com.jalrivex.user.model.ui.activity.offline;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.jalrivex.user.R;
import com.jalrivex.user.adpater.SimpleItemAdapter;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.databinding.ActivityCommonListBinding;
import com.jalrivex.user.model.entity.ServerCodeEntity;
import com.jalrivex.user.model.entity.ServiceCodeEntity;
import com.jalrivex.user.model.entity.ShopOrderEntity;
import com.jalrivex.user.request.FDOfflineRequest;
import com.jalrivex.user.util.DoubleUtil;
import com.jalrivex.user.volley.http.FDBaseDataCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * The service codes of one paid shop order, as the shop's service-code list gives them for the
 * order number. Type 1 lists the codes of a service order, type 0 those of a package order; each
 * code is named after the order.
 */
public class OfflineServicesCodeListActivity extends FDBaseActivity {
    private static final String KEY_TYPE = "KEY_TYPE";
    private static final String KEY_OBJECT = "KEY_OBJECT";
    private ActivityCommonListBinding mBinding;
    private ShopOrderEntity order;
    private SimpleItemAdapter<ServerCodeEntity> itemAdapter;
    private List<ServerCodeEntity> mList = new ArrayList<>();

    public static void openSefActivity(Context context, int type, ShopOrderEntity order) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        bundle.putSerializable(KEY_OBJECT, order);
        ((FDBaseActivity) context).openActivity(OfflineServicesCodeListActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStatusBarColor(Color.WHITE);
        order = (ShopOrderEntity) getIntent().getSerializableExtra(KEY_OBJECT);
        // Without an order there is nothing to query, so the screen closes before its layout is
        // inflated.
        if (order == null) {
            finish();
            return;
        }
        // A missing type defaults to 1, which titles the screen as a service-code list.
        int type = getIntent().getIntExtra(KEY_TYPE, 1);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_common_list);
        mBinding.topBar.topBarBg.setBackgroundResource(R.color.white);
        mBinding.topBar.title.setTextColor(ContextCompat.getColor(this, R.color.text_dark));
        mBinding.topBar.title.setText(type == 1 ? "服务码" : "套餐码");
        mBinding.topBar.back.setOnClickListener(v -> finish());
        itemAdapter = new SimpleItemAdapter<>(R.layout.item_offline_shop_code, mList);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (DoubleUtil.isFastDoubleClick()) {
                return;
            }
            // The url is built from the tapped code's own order number, formatted into the shop
            // order detail address.
            OfflineWebViewActivity.openWeb(mContext, "", String.format(Constant.url_web_shop_order_detail, mList.get(position).getOrderNo()), false);
        });
        initData();
    }

    private void initData() {
        // Sends only the shop id and order number; type is not sent and only affects the title.
        FDOfflineRequest.getShopServiceCode(String.valueOf(order.getShopId()), order.getOrderNo(), new FDBaseDataCallBack() {
            @Override
            public void onGetData(String data) {
                super.onGetData(data);
                // Takes the data payload of the parsed reply. When it or its list is null, the
                // list is emptied.
                ServiceCodeEntity entity = JSON.parseObject(data, ServiceCodeEntity.class).data;
                mList.clear();
                if (entity != null && entity.getServiceCodeByNoList() != null) {
                    for (ServerCodeEntity code : entity.getServiceCodeByNoList()) {
                        // Each code takes the order's name before it is added, so every item
                        // carries it.
                        code.setName(order.getName());
                    }
                    mList.addAll(entity.getServiceCodeByNoList());
                }
                // Notifies even when the list was emptied, so stale rows disappear.
                itemAdapter.notifyDataSetChanged();
            }
        }.setActivity(this));
    }
}
