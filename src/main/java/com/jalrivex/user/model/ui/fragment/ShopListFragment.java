/*
 * Shows a two-column grid of goods for one type and pet type, which newInstance stores in the
 * arguments and onCreate reads back. initView wires the adapter to mList, and initData fetches
 * goods and refills that same list in place. A tap opens the detail screen for the goods at that
 * position, and an "orderFinish" event fetches the list again.
 */
package com.jalrivex.user.model.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseFragment;
import com.jalrivex.user.databinding.FragmentShopListBinding;
import com.jalrivex.user.databinding.IncludeEmpty2Binding;
import com.jalrivex.user.model.entity.GoodsEntity;
import com.jalrivex.user.model.entity.TypeAndPetEntity;
import com.jalrivex.user.model.help.ShopItemDecoration;
import com.jalrivex.user.model.ui.activity.ShopDetailActivity;
import com.jalrivex.user.model.ui.adapter.ShopItemAdapter;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class ShopListFragment extends FDBaseFragment {

    private FragmentShopListBinding binding;
    static final String ARG_PARAM1 = "ARG_PARAM1";
    static final String ARG_PARAM2 = "ARG_PARAM2";

    int type;
    int petType;

    private ShopItemAdapter itemAdapter;
    private List<GoodsEntity> mList = new ArrayList<>();

    /**
     * Both values go into the argument bundle so they survive the system recreating the fragment;
     * onCreate reads them back under the same keys.
     */
    public static ShopListFragment newInstance(int type, int petType) {
        ShopListFragment fm = new ShopListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, type);
        args.putInt(ARG_PARAM2, petType);
        fm.setArguments(args);
        return fm;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay 0, so initData then requests type 0 and petType 0.
        if (getArguments() != null) {
            type = getArguments().getInt(ARG_PARAM1);
            petType = getArguments().getInt(ARG_PARAM2);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_list, null);
        binding = DataBindingUtil.bind(view);
        initView();
        return view;
    }

    private void initView(){
        binding.rl.setEnabled(false);
        // initData clears and refills mList rather than assigning a new list, and the click
        // handler indexes into it, so one list object serves both.
        itemAdapter = new ShopItemAdapter(mList);
        // getEmptyView builds the no-data layout with the "no related goods" text.
        itemAdapter.setEmptyView(getEmptyView());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(binding.rvShop.getContext(), 2);
        ShopItemDecoration petItemDecoration = new ShopItemDecoration(2, DensityUtil.dp2px(binding.rvShop.getContext(), 10), DensityUtil.dp2px(binding.rvShop.getContext(), 2), 0);
        binding.rvShop.setLayoutManager(gridLayoutManager);
        binding.rvShop.addItemDecoration(petItemDecoration);
        binding.rvShop.setAdapter(itemAdapter);

        initData();
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShopDetailActivity.openSefActivity(mContext, String.valueOf(mList.get(position).getGoodsId()));
            }
        });
    }

    private void initData(){
        FDNewRequest.getByTypeAndPetx(type, petType, new FDDataCallBack() {
            @Override
            public void onGetData(String s) {
                // The whole response is parsed into TypeAndPetEntity and the goods are taken from
                // entity.data.getGoodsList(); clearing first makes a reload replace the items
                // instead of appending to them.
                TypeAndPetEntity entity = JSONObject.parseObject(s, TypeAndPetEntity.class);
                mList.clear();
                mList.addAll(entity.data.getGoodsList());
                itemAdapter.notifyDataSetChanged();
            }

            // On an error or a dialog dismissal nothing changes, so the previous goods stay on
            // screen.
            @Override
            public void onGetError(String code, String msg) {

            }

            @Override
            public void onDismissDialog() {

            }
        });
    }


    /**
     * Runs on an event-bus message tagged "orderFinish"; the string argument is unused and the
     * same type and petType are fetched again.
     */
    @Subscriber(tag = "orderFinish")
    private void orderFinish(String type){
        initData();
    }

    /**
     * 加载无数据
     */
    private View getEmptyView(){
        View view = mContext.getLayoutInflater().inflate(R.layout.include_empty2, null);
        IncludeEmpty2Binding empty2Binding = DataBindingUtil.bind(view);
        empty2Binding.tvNoData.setText("暂无相关商品");
        return view;
    }
}
