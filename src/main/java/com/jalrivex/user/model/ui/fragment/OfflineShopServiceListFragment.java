/*
 * Shows a list of goods rows that is filled locally rather than fetched: initView builds the
 * adapter, empty view and layout, then initData adds twenty default GoodsEntity objects and a
 * closing footer. The integer passed to newInstance travels through the fragment arguments into
 * type, which only picks the empty-view text. Tapping a row opens the goods detail screen for that
 * row's id.
 */
package com.jalrivex.user.model.ui.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.user.R;
import com.jalrivex.user.adpater.SimpleItemAdapter;
import com.jalrivex.user.base.FDBaseFragment;
import com.jalrivex.user.databinding.FragmentShopListBinding;
import com.jalrivex.user.databinding.IncludeEmpty2Binding;
import com.jalrivex.user.databinding.ItemInviteFriendsAllBinding;
import com.jalrivex.user.model.entity.GoodsEntity;
import com.jalrivex.user.model.ui.activity.ShopDetailActivity;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class OfflineShopServiceListFragment extends FDBaseFragment {
    private List<GoodsEntity> mList = new ArrayList<>();
    private SimpleItemAdapter itemAdapter;
    
    private FragmentShopListBinding binding;
    static final String ARG_PARAM1 = "ARG_PARAM1";
    /**
     * Read from ARG_PARAM1 in onCreate, before onCreateView builds the empty view; the value 1
     * selects the first empty-view text and any other value, including the default 0, selects the
     * second.
     */
    int type;
    int petType;

    /**
     * Keeping the value in the arguments Bundle rather than a field lets it survive when the
     * system recreates the fragment; onCreate reads it back under the same key.
     */
    public static OfflineShopServiceListFragment newInstance(int param1) {
        OfflineShopServiceListFragment fragment = new OfflineShopServiceListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.type = getArguments().getInt("ARG_PARAM1");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_shop_list, null);
        binding = DataBindingUtil.bind(inflate);
        initView();
        return inflate;
    }

    private void initView() {
        // The swipe layout is switched off because the rows are created locally and no refresh
        // listener is attached here.
        binding.rl.setEnabled(false);
        itemAdapter = new SimpleItemAdapter(R.layout.item_offline_shop_service, mList);
        itemAdapter.setEmptyView(getEmptyView());

        LinearLayoutManager manager = new LinearLayoutManager(binding.rvShop.getContext());
        binding.rvShop.setLayoutManager(manager);
        binding.rvShop.setAdapter(itemAdapter);
        binding.rvShop.setBackgroundColor(Color.TRANSPARENT);
        // Runs after the adapter is attached to the RecyclerView, so its notifyDataSetChanged
        // reaches a live view.
        initData();
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mList directly, so the row list and the adapter's data must
                // stay the same list object.
                ShopDetailActivity.openSefActivity(mContext, String.valueOf(mList.get(position).getGoodsId()));
            }
        });
    }

    private void initData() {
        for (int i = 0; i < 20; i++) 
            mList.add(new GoodsEntity());
        itemAdapter.addFooterView(getFooterView());
        itemAdapter.notifyDataSetChanged();
    }
    private View getEmptyView() {
        View inflate = mContext.getLayoutInflater().inflate(R.layout.include_empty2, null);
        IncludeEmpty2Binding bind = DataBindingUtil.bind(inflate);
        bind.tvNoData.setText(type == 1 ? "暂无收藏团购" : "暂无收藏服务");
        return inflate;
    }

    private View getFooterView() {
        View inflate = mContext.getLayoutInflater().inflate(R.layout.item_invite_friends_all, null);
        ItemInviteFriendsAllBinding all = DataBindingUtil.bind(inflate);
        all.tvItemInviteFriendsAll.setText("已显示全部内容");
        // Converts 20dp and 40dp to pixels for the current screen density and applies them as top
        // and bottom padding only.
        all.tvItemInviteFriendsAll.setPadding(0,DensityUtil.dp2px(mContext,20),0,DensityUtil.dp2px(mContext,40));
        return inflate;
    }
}
