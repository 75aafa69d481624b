/*
 * Shows the shop list for one service category, created through newInstance with the category id
 * and a limit flag that onCreate reads back. initView builds the adapter and loads the first page.
 * Further pages come from the adapter's load-more callback, which sends the last shown shop's
 * index as a cursor. With limit set, only the first four results of one page are shown and
 * load-more is never registered. A changeCity event reloads from the first page.
 */
package com.jalrivex.user.model.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.R;
import com.jalrivex.user.adpater.SimpleItemAdapter;
import com.jalrivex.user.base.FDBaseFragment;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.databinding.FragmentShopListBinding;
import com.jalrivex.user.databinding.IncludeEmpty2Binding;
import com.jalrivex.user.databinding.ItemInviteFriendsAllBinding;
import com.jalrivex.user.databinding.ItemOfflineShopBinding;
import com.jalrivex.user.model.entity.ShopItemEntity;
import com.jalrivex.user.model.entity.ShopSearchListEntity;
import com.jalrivex.user.model.ui.activity.offline.OfflineWebViewActivity;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.request.FDOfflineRequest;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.volley.http.FDBaseDataCallBack;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class OfflineShopListFragment extends FDBaseFragment {

    static final String ARG_PARAM1 = "ARG_PARAM1";
    static final String ARG_PARAM2 = "ARG_PARAM2";

    private FragmentShopListBinding binding;
    String serverItemId;

    /**
     * These filters are never assigned here and are sent to searchShopList as they are; only
     * serverItemId comes from the arguments, and orderCol gets a fixed sort key in the
     * constructor.
     */
    String areaId;
    String tradingAreaId;
    String distance;
    String orderCol;
    String keyWord;
    /**
     * Paging cursor: an empty string requests the first page, and after each response it holds the
     * DIndex of the last item in mList.
     */
    String lastIndex;
    boolean limit;


    private SimpleItemAdapter itemAdapter;

    private List<ShopItemEntity> mList = new ArrayList<>();

    public OfflineShopListFragment() {
        orderCol = "MRPX";
    }


    public static OfflineShopListFragment newInstance(String serverItemId, boolean limit) {
        OfflineShopListFragment fragment = new OfflineShopListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, serverItemId);
        args.putBoolean(ARG_PARAM2, limit);

        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            serverItemId = getArguments().getString(ARG_PARAM1);
            limit = getArguments().getBoolean(ARG_PARAM2, false);


        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_shop_list, null);
        binding = DataBindingUtil.bind(v);

        initView();
        return v;
    }


    private void initView() {


        binding.rl.setEnabled(false);

        // Rows come from mList by reference, and convert adds the star rating from the average
        // score.
        itemAdapter = new SimpleItemAdapter<ShopItemEntity>(R.layout.item_offline_shop, mList) {

            @Override
            protected void convert(SimpleItemAdapter.ModelViewHolder holder, ShopItemEntity itemEntity) {
                super.convert(holder, itemEntity);

                ((ItemOfflineShopBinding) holder.getBinding()).srb.setRating((float) itemEntity.getAverageScore());
            }
        };
        itemAdapter.setEmptyView(getEmptyView());
        LinearLayoutManager layoutManager = new LinearLayoutManager(binding.rvShop.getContext());
        binding.rvShop.setLayoutManager(layoutManager);
        binding.rvShop.setAdapter(itemAdapter);
        // Limited lists never page, so they get no load-more listener.
        if (!limit) {
            itemAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    getDataByApi(false);
                }
            }, binding.rvShop);
        }
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Fills the shop id into the Constant.url_web_shop template; position indexes
                // mList, which the adapter displays.
                OfflineWebViewActivity.openWeb(mContext, "", String.format(Constant.url_web_shop, "" + mList.get(position).getShopId()), false);

            }
        });


        getDataByApi(true);
    }


    /**
     * isRefer true resets the cursor and replaces the list on success, while false appends. For
     * example, a first page of 10 shops sets lastIndex to the 10th shop's DIndex, the next
     * load-more sends it, and a page with 0 shops disables load-more and adds the "all shown"
     * footer.
     */
    private void getDataByApi(Boolean isRefer) {
        if (isRefer) {
            lastIndex = "";
        }
        FDOfflineRequest.searchShopList(serverItemId, areaId, tradingAreaId, distance, orderCol, keyWord, lastIndex, "", new FDBaseDataCallBack() {


            @Override
            public void onGetData(String data) {
                super.onGetData(data);
                // The old rows are cleared only when the response arrives, so they stay visible
                // while the request is in flight.
                if (isRefer) {
                    mList.clear();
                } else {
                    itemAdapter.loadMoreComplete();
                }
                ShopSearchListEntity entity = JSONObject.parseObject(data, ShopSearchListEntity.class);
                if (limit) {
                    // Keeps at most four: 7 results give subList(0, 4), and 3 results keep all 3.
                    mList.addAll(entity.data.getShopSearchList().subList(0, entity.data.getShopSearchList().size() <= 4 ? entity.data.getShopSearchList().size() : 4));

                } else {
                    mList.addAll(entity.data.getShopSearchList());
                }
                if (mList.size() > 0) {
                    // If the list is still empty after a refresh, lastIndex stays the empty
                    // string.
                    lastIndex = mList.get(mList.size() - 1).getDIndex() + "";
                }


                //添加尾部提示
                itemAdapter.removeAllFooterView();
                // Footers are cleared just above, so at most one "all shown" footer exists;
                // limited lists never touch the load-more state.
                if (!limit) {
                    if (entity.data.getShopSearchList().size() == 0) {
                        //本页没有数据, 标记没有更多数据
                        itemAdapter.setEnableLoadMore(false);
                        itemAdapter.addFooterView(getFooterView());
                    } else {
                        itemAdapter.setEnableLoadMore(true);
                    }
                }
                itemAdapter.notifyDataSetChanged();

            }

            @Override
            public void onGetError(String code, String msg) {
                super.onGetError(code, msg);
                // Ends the loading state so the load-more spinner stops; the list itself is left
                // unchanged.
                itemAdapter.loadMoreComplete();


            }
        }.setShowErrorMsg(false));
    }

    private View getEmptyView() {
        View view = mContext.getLayoutInflater().inflate(R.layout.include_empty2, null);
        IncludeEmpty2Binding binding = DataBindingUtil.bind(view);
        // Category id "-1" gets the no-saved-shops text, and any other id gets the
        // no-related-shops text.
        binding.tvNoData.setText("-1".equals(serverItemId) ? "暂无收藏商户" : "暂无相关商户");
        return view;
    }

    private View getFooterView() {
        View view = mContext.getLayoutInflater().inflate(R.layout.item_invite_friends_all, null);
        ItemInviteFriendsAllBinding binding = DataBindingUtil.bind(view);
        binding.tvItemInviteFriendsAll.setText("已显示全部内容");
        // Adds 20dp of padding above the footer text and 40dp below it.
        binding.tvItemInviteFriendsAll.setPadding(0, DensityUtil.dp2px(mContext, 20), 0, DensityUtil.dp2px(mContext, 40));
        return view;
    }

    @Subscriber(tag = "changeCity")
    private void changeCity(String city) {
        // The payload is ignored; a city change simply reloads the first page.
        getDataByApi(true);
    }

}
