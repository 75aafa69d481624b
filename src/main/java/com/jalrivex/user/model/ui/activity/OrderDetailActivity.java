/*
 * Shows one order passed in as a serialized OrderListEntity, using a list adapter over an
 * initially empty goods list with three headers stacked as express status, goods summary and
 * payment sum. The express header starts a tracking lookup by courier number as soon as it is
 * built and fills itself in when the reply arrives. All headers read the same orderListEntity
 * field, which onCreate fills from the intent before building them.
 */
package com.jalrivex.user.model.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityOrderDetailBinding;
import com.jalrivex.user.databinding.ItemOrderDetail0Binding;
import com.jalrivex.user.databinding.ItemOrderDetail1Binding;
import com.jalrivex.user.databinding.ItemOrderDetail3Binding;
import com.jalrivex.user.model.entity.ExpressLogisticsEntity;
import com.jalrivex.user.model.entity.GoodsEntity;
import com.jalrivex.user.model.entity.OrderListEntity;
import com.jalrivex.user.model.ui.adapter.OrderEditItemAdapter;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.volley.http.FDDataCallBack;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends FDBaseActivity{
    static final String KEY_ORDER_DETAIL = "KEY_ORDER_DETAIL";
    ActivityOrderDetailBinding mBinding;
    private OrderEditItemAdapter itemAdapter;
    private List<GoodsEntity> mList = new ArrayList<>();
    OrderListEntity orderListEntity;

    /**
     * Launcher for this screen; context must be an FDBaseActivity because of the cast, and the
     * entity travels as a Serializable extra.
     */
    public static void openSefActivity(Context context, OrderListEntity orderListEntity){
        Bundle b = new Bundle();
        b.putSerializable(KEY_ORDER_DETAIL, orderListEntity);
        ((FDBaseActivity)context).openActivity(OrderDetailActivity.class, b);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before the header builders below, which all read this field.
        orderListEntity = (OrderListEntity) getIntent().getSerializableExtra(KEY_ORDER_DETAIL);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);
        setStatusBarColor(Color.WHITE);

        mBinding.topBar.topBarBg.setBackgroundResource(R.color.white);
        mBinding.topBar.backImg.setBackgroundResource(R.drawable.icon_back_black_2);
        mBinding.topBar.title.setTextColor(ContextCompat.getColor(this, R.color.text_dark));
        mBinding.topBar.title.setText("订单详情");
        mBinding.topBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        itemAdapter = new OrderEditItemAdapter(mList);
        // The order of the addHeaderView calls sets the display order: express, then goods, then
        // sum.
        itemAdapter.addHeaderView(getHeaderView0());
        itemAdapter.addHeaderView(getHeaderView3());
        itemAdapter.addHeaderView(getHeaderView1());
        LinearLayoutManager manager = new LinearLayoutManager(mBinding.rv.getContext());
        mBinding.rv.setLayoutManager(manager);

        mBinding.rv.setAdapter(itemAdapter);

    }

    private View getHeaderView0() {
        View view = LayoutInflater.from(mBinding.rv.getContext()).inflate(R.layout.item_order_detail_0, null);
        final ItemOrderDetail0Binding itemBinding= DataBindingUtil.bind(view);
        itemBinding.setEntity(orderListEntity);
        // The tracking lookup runs while the header is being built, so the header shows first and
        // is updated when the reply arrives.
        FDNewRequest.getByExpressNumber(orderListEntity.getCourierNumber(), new FDDataCallBack() {
            @Override
            public void onGetData(String json) {
                ExpressLogisticsEntity expressLogisticsEntity = JSON.parseObject(json, ExpressLogisticsEntity.class);
                // Only the first logistics entry is shown; a null or empty list falls back to the
                // same UI as an error.
                if(expressLogisticsEntity.data.getExpressLogisticsList() != null && expressLogisticsEntity.data.getExpressLogisticsList().size() > 0) {
                    ExpressLogisticsEntity.ExpressLogisticsListBean expressLogisticsListBean = expressLogisticsEntity.data.getExpressLogisticsList().get(0);
                    itemBinding.rlItemOrderExpress.setVisibility(View.VISIBLE);
                    itemBinding.llItemOrderExpressTime.setVisibility(View.VISIBLE);
                    itemBinding.llItemOrderExpressDes.setText(expressLogisticsListBean.getContext());
                    itemBinding.llItemOrderExpressTime.setText(expressLogisticsListBean.getTime());
                    itemBinding.rlItemOrderExpress.setClickable(true);
                    itemBinding.rlItemOrderExpress.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping the express row opens full tracking with the courier number
                            // and order id.
                            ExpressActivity.openSefActivity(mContext, orderListEntity.getCourierNumber(),orderListEntity.getOrderId());
                        }
                    });
                } else {
                    setNoExpressUI(itemBinding);
                }
            }

            @Override
            public void onGetError(String errorCode, String error) {
                setNoExpressUI(itemBinding);
            }

            @Override
            public void onDismissDialog() {

            }
        });
        return view;
    }

    /**
     * Keeps the express row visible but hides the time, shows the fallback text and stops the row
     * taking clicks.
     */
    private void setNoExpressUI(ItemOrderDetail0Binding itemBinding){
        itemBinding.rlItemOrderExpress.setVisibility(View.VISIBLE);
        itemBinding.llItemOrderExpressTime.setVisibility(View.GONE);
        itemBinding.llItemOrderExpressDes.setText("暂时无法获得物流信息");
        itemBinding.rlItemOrderExpress.setClickable(false);
    }

    private View getHeaderView1() {
        View view = LayoutInflater.from(mBinding.rv.getContext()).inflate(R.layout.item_order_detail_1, null);
        ItemOrderDetail1Binding itemBinding= DataBindingUtil.bind(view);
        itemBinding.setEntity(orderListEntity);
        itemBinding.setModeView(this);
        String sum = "--";
        // States 0 and 5 show "--". With payType 1, boneCnt "20" and cnyCnt "5.5" give "¥25.5",
        // and an empty cnyCnt gives "¥20.0". Other pay types show the cnyCnt string as it is.
        // State 3 keeps "--".
        if (orderListEntity.getState() != 0 && orderListEntity.getState() != 5) {
            if (orderListEntity.getPayType() == 1 && orderListEntity.getState() != 3) {
                sum = "\u00a5" + String.valueOf(Double.parseDouble(orderListEntity.getBoneCnt()) + (!TextUtils.isEmpty(orderListEntity.getCnyCnt()) && Double.parseDouble(orderListEntity.getCnyCnt()) != 0 ? Double.parseDouble(orderListEntity.getCnyCnt()) : 0.00d));
            } else if (orderListEntity.getState() != 3) {
                sum = "\uffe5" + String.valueOf(orderListEntity.getCnyCnt());
            }
        }
        itemBinding.itemOrderDetail1Sum.setText(sum);
        return view;
    }

    private View getHeaderView3() {
        View view = LayoutInflater.from(mBinding.rv.getContext()).inflate(R.layout.item_order_detail_3, null);
        ItemOrderDetail3Binding itemBinding= DataBindingUtil.bind(view);
        itemBinding.setEntity(orderListEntity);
        // The whole goods header opens the product page while it is on sale; otherwise it only
        // shows a notice.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderListEntity.isSale()) {
                    ShopDetailActivity.openSefActivity(mContext,String.valueOf(orderListEntity.getGoodsId()));
                } else {
                    ToastUtils.showShort("商品已下架，无法再次购买");
                }
            }
        });
        return view;
    }

    public void copy(String text) {
        // Null or empty text does nothing, and the success toast appears only when the clipboard
        // service is available.
        if (TextUtils.isEmpty(text)) return;
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            ClipData mClipData = ClipData.newPlainText("text", text);
            cm.setPrimaryClip(mClipData);
            ToastUtils.showShort("复制成功");
        }
    }


}
