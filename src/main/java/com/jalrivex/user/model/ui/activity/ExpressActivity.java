/*
 * Shows courier tracking for one parcel: a header with the courier company's details and a list of
 * tracking events. openSefActivity packs the tracking number and order id into the launch bundle,
 * and onCreate reads them back before it fetches. getData requests the tracking by the tracking
 * number alone. On success it adds a header built by getHeadView and appends the events to
 * dataList, which the adapter shares. The header's buttons open the company website, offer to dial
 * its phone number, or copy the tracking number to the clipboard.
 */
package com.jalrivex.user.model.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityCommonListBinding;
import com.jalrivex.user.databinding.ItemExpressTopBinding;
import com.jalrivex.user.model.entity.ExpressLogisticsEntity;
import com.jalrivex.user.model.ui.adapter.ExpressItemAdapter;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.util.DialogUtils;
import com.jalrivex.user.util.DoubleUtil;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.volley.http.FDDataCallBack;

import java.util.ArrayList;

public class ExpressActivity extends FDBaseActivity {
    /**
     * Bundle keys shared by openSefActivity, which writes them, and onCreate, which reads them
     * back through getIntent.
     */
    static final String KEY_EXPRESS_NO = "KEY_EXPRESS_NO";
    static final String KEY_ORDER_NO = "KEY_ORDER_NO";
    String exNo;
    String orderNo;
    ActivityCommonListBinding mBinding;
    private ArrayList<ExpressLogisticsEntity.ExpressLogisticsListBean> dataList = new ArrayList<>();
    private ExpressItemAdapter adapter;

    /**
     * The context is cast to FDBaseActivity, so callers must pass an activity of that type; any
     * other Context throws ClassCastException.
     */
    public static void openSefActivity(Context context, String exNo, String ordId) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_EXPRESS_NO, exNo);
        bundle.putString(KEY_ORDER_NO, ordId);
        ((FDBaseActivity) context).openActivity(ExpressActivity.class, bundle);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read before anything else, since getData and the header both use exNo.
        exNo = getIntent().getStringExtra(KEY_EXPRESS_NO);
        orderNo = getIntent().getStringExtra(KEY_ORDER_NO);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_common_list);

        setStatusBarColor(Color.WHITE);
        mBinding.topBar.topBarBg.setBackgroundResource(R.color.white);
        mBinding.topBar.backImg.setBackgroundResource(R.drawable.icon_back_black_2);
        mBinding.topBar.title.setTextColor(ContextCompat.getColor(this, R.color.text_dark));
        mBinding.topBar.title.setText("快递详情");

        mBinding.topBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);

        adapter = new ExpressItemAdapter(dataList);

        mBinding.rv.setLayoutManager(layoutManager);
        mBinding.rv.setAdapter(adapter);

        getData();
    }

    private void getData() {
        // The loading dialog stays up until one of the three callbacks closes it.
        showLoadingCustomDialog();
        FDNewRequest.getByExpressNumber(exNo, new FDDataCallBack() {
            @Override
            public void onGetData(String data) {
                dismissLoadingCustomDialog();
                final ExpressLogisticsEntity entity = JSON.parseObject(data, ExpressLogisticsEntity.class);

                // The header is added on every successful reply, so it shows the company details
                // even when there are no tracking events.
                adapter.addHeaderView(getHeadView(entity.data));

                // Events are appended only when the list is non-null and non-empty; otherwise only
                // the header is shown.
                if (entity.data.getExpressLogisticsList() != null && entity.data.getExpressLogisticsList().size() > 0) {
                    dataList.addAll(entity.data.getExpressLogisticsList());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onGetError(String code, String error) {
                dismissLoadingCustomDialog();
                ToastUtils.showShort(error);
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }

    private View getHeadView(final ExpressLogisticsEntity expressLogisticsEntity) {
        View emptyView = getLayoutInflater().inflate(R.layout.item_express_top, null);
        ItemExpressTopBinding mBinding = DataBindingUtil.bind(emptyView);
        mBinding.setEntity(expressLogisticsEntity);
        mBinding.setOrderNo(exNo);
        mBinding.tvItemExpressComGw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = expressLogisticsEntity.getExpressCompanyInfo().getWebsite();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = null;
                if (url.startsWith("http")) {
                    content_url = Uri.parse(url);
                } else {
                    content_url = Uri.parse("http://" + url);
                }
                intent.setData(content_url);
                startActivity(intent);
            }
        });
        mBinding.tvItemExpressComPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The call needs confirmation first: only the confirm button in the dialog goes on
                // to place it.
                DialogUtils.centerTwoBtnDialog(mContext, "是否呼叫" + expressLogisticsEntity.getExpressCompanyInfo().getCompanyPhone(), new DialogUtils.DialogClickListener() {
                    @Override
                    public void onItemClick(int id) {
                        if (id == R.id.confirm_item) {
                            if (DoubleUtil.isFastDoubleClick()) {
                                return;
                            }
                            // ACTION_CALL dials straight away rather than opening the dialer,
                            // which on Android needs the CALL_PHONE permission.
                            Intent intent = new Intent(Intent.ACTION_CALL);
                            intent.setData(Uri.parse("tel:" + expressLogisticsEntity.getExpressCompanyInfo().getCompanyPhone()));
                            openActivity(intent);
                        }
                    }
                });
            }
        });
        mBinding.itemOrderIdCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the tracking number, the same value the header shows as its order number.
                copy(exNo);
            }
        });
        return emptyView;
    }

    public void copy(String content) {
        // TextUtils.isEmpty also returns true for null, so a missing tracking number copies
        // nothing and shows no toast.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("text", content);
        clipboardManager.setPrimaryClip(clipData);
        ToastUtils.showShort("复制成功");
    }
}
