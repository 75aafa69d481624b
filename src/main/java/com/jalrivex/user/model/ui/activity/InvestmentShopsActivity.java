/*
 * Shows a list of stores, titled either as the stores the user invested in (type 0) or as the
 * stores in the user's area (any other type). The list comes from one server request whose
 * response replaces mList, the list the adapter displays directly. The static opener packs type,
 * city and source into a bundle, and onCreate reads them back. onCreate then decides, by the
 * user's role, whether to request, show an empty view or insert a locally built entry, and finally
 * turns off load-more and disables the refresh layout.
 */
package com.jalrivex.user.model.ui.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.R;
import com.jalrivex.user.adpater.SimpleItemAdapter;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityDeviceListBinding;
import com.jalrivex.user.databinding.IncludeEmpty3Binding;
import com.jalrivex.user.model.entity.InvestmentShopsEntity;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;

import java.util.ArrayList;
import java.util.List;

/***
 * 投资的门店列表
 */
public class InvestmentShopsActivity extends FDBaseActivity {

    ActivityDeviceListBinding mBinding;
    private List<InvestmentShopsEntity.InvestStoreListEntity> mList = new ArrayList<>();
    /**
     * Type, city and source travel in the bundle under these keys; a missing type or source reads
     * back as 0 in onCreate.
     */
    static final String KEY_TYPE = "KEY_TYPE";//0:我投资的门店列表  1:代理品牌方城市运营商
    static final String KEY_CITY = "KEY_CITY";//区域市名
    static final String KEY_FromType = "KEY_FromType";//0--我投资的店铺操作管理列表，1-首页投资额
    private SimpleItemAdapter<InvestmentShopsEntity.InvestStoreListEntity> adapter;
    /**
     * Read from the stored user info at creation: isInvestor only adds an empty view, while
     * isProxy decides whether the server is asked at all for non-zero types.
     */
    private boolean isInvestor, isProxy;
    int type, FromTyp;// 0--我投资的店铺操作管理列表，1-首页投资额
    String city;//代理城市

    /**
     * The context is cast to FDBaseActivity, so this must be called with such an activity.
     */
    public static void openSefActivity(Context context, int type, String city, int FromTyp) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        bundle.putString(KEY_CITY, city);
        bundle.putInt(KEY_FromType, FromTyp);
        ((FDBaseActivity) context).openActivity(InvestmentShopsActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Investor counts only for a value of 1, while proxy counts for any non-zero value.
        isInvestor = UserUtil.getUserInfo().getInvestor() == 1;
        isProxy = UserUtil.getUserInfo().getProxy() == 0 ? false : true;

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_device_list);

        type = getIntent().getIntExtra(KEY_TYPE, 0);
        city = getIntent().getStringExtra(KEY_CITY);
        FromTyp = getIntent().getIntExtra(KEY_FromType, 0);
        // Only type 0 gets the investment title; every other value is treated as the area list.
        mBinding.topBar.title.setText(type == 0 ? "我投资的门店" : "我辖区的门店");
        mBinding.topBar.back.setOnClickListener(v -> onBackPressed());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        adapter = new SimpleItemAdapter<>(R.layout.item_investmentshops, mList);
        mBinding.rv.setLayoutManager(linearLayoutManager);
        mBinding.rv.setAdapter(adapter);
        mBinding.rl.setmRecyclerView(mBinding.rv);
        // Refreshing goes through getData, the same path as the first load, and an item click
        // passes its position and that row's store id from mList.
        mBinding.rl.setOnRefreshListener(this::getData);
//       跳到门店管理信息页面
        adapter.setOnItemClickListener((adapter, view, position) -> ShopOperationInfoActivity.openSelf(mContext, position, mList.get(position).getStoreId()));


        // Type 0 always requests, and without investor status it first sets an empty view whose
        // button can add a local entry; other types request only for proxies and otherwise add the
        // local entry at once.
        if (type == 0) {//我的投资
            if (!isInvestor) adapter.setEmptyView(getEmptyView());
            getData();
        } else {//代理
            if (!isProxy)
                testDataShow();//没代理显示假数据
            else getData();
        }

        adapter.setEnableLoadMore(false);

        mBinding.rl.setEnabled(false);
    }

    /**
     * Sends the city, an empty string, the user's proxy province id and the source type; on
     * success the response's store list replaces mList entirely, and every callback ends the
     * refresh indicator.
     */
    private void getData() {
        FDNewRequest.investStore(city, "", UserUtil.getUserInfo().getProxyProvinceId(), FromTyp, new FDDataCallBack() {
            @Override
            public void onGetData(String data) {
                refreshFinish();
                InvestmentShopsEntity en = JSONObject.parseObject(data, InvestmentShopsEntity.class);
                mList.clear();
                mList.addAll(en.data.getInvestStoreList());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onGetError(String msg, String from) {
                refreshFinish();
            }

            @Override
            public void onDismissDialog() {
                refreshFinish();
            }
        });
    }

    public void refreshFinish() {
        // Guards against the layout binding having no refresh view when a late callback arrives.
        if (mBinding.rl == null)
            return;

        mBinding.rl.setRefreshing(false);
    }

    /**
     * Inflated without a parent and bound so the layout can vary with type; its button calls
     * testDataShow.
     */
    private View getEmptyView() {
        View v = getLayoutInflater().inflate(R.layout.include_empty3, null);
        IncludeEmpty3Binding b = DataBindingUtil.bind(v);
        b.setType(type);
        b.btnSend.setOnClickListener(view -> testDataShow());
        return v;
    }

    /**
     * Appends one entry built locally with only a name and address, so each call, such as each
     * press of the empty view's button, adds another copy.
     */
    private void testDataShow() {
        InvestmentShopsEntity.InvestStoreListEntity en = new InvestmentShopsEntity.InvestStoreListEntity();
        en.setStoreName("示例宠物（示例路店）");
        en.setStoreAddress("示例省示例市示例区示例路100号");
        mList.add(en);
        adapter.notifyDataSetChanged();
    }
}
