/*
 * Loads one page of shop orders for the order type given to newInstance and lets the user act on
 * each order. initData fetches orders through FDOfflineRequest, replaces mList and resets the
 * footer; swipe-to-refresh and two tagged bus events call the same method again. Row taps open an
 * order detail web page, while child buttons cancel the order after a confirm dialog, reopen the
 * shop page, or open the codes or comment screens according to the order's status and orderType.
 * Every handler indexes mList by adapter position, so mList must be the list the adapter holds.
 */
package com.jalrivex.user.model.ui.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.jalrivex.user.model.entity.ShopOrderEntity;
import com.jalrivex.user.model.entity.ShopOrdersEntity;
import com.jalrivex.user.model.ui.activity.offline.OfflineCommentActivity;
import com.jalrivex.user.model.ui.activity.offline.OfflineServicesCodeListActivity;
import com.jalrivex.user.model.ui.activity.offline.OfflineWebViewActivity;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.request.FDOfflineRequest;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.util.DialogUtils;
import com.jalrivex.user.util.DoubleUtil;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.volley.http.FDBaseDataCallBack;
import com.jalrivex.user.volley.http.FDDataCallBack;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class OrderListFragment extends FDBaseFragment {
    private List<ShopOrderEntity> mList = new ArrayList<>();
    private SimpleItemAdapter itemAdapter;
    
    private FragmentShopListBinding binding;
    /**
     * Order filter taken from the arguments; null means no filter, and initData then reads a
     * different field of the response.
     */
    String type;
    static final String ARG_PARAM1 = "ARG_PARAM1";

    public static OrderListFragment newInstance(String param1) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.type = getArguments().getString("ARG_PARAM1");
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
        // Subclassed so every bound row registers its four child buttons; without these calls the
        // child-click listener below would never fire for them.
        itemAdapter = new SimpleItemAdapter<ShopOrderEntity>(R.layout.item_offline_order,mList){
            @Override
            protected void convert(ModelViewHolder holder, ShopOrderEntity entity) {
                super.convert(holder, entity);
                holder.addOnClickListener(R.id.tv_item_order_cancel);
                holder.addOnClickListener(R.id.tv_item_buy_again);
                holder.addOnClickListener(R.id.tv_item_foot_btn);
                holder.addOnClickListener(R.id.tv_item_shop_name);
            }
        };
        itemAdapter.setEmptyView(getEmptyView());

        LinearLayoutManager manager = new LinearLayoutManager(binding.rvShop.getContext());
        binding.rvShop.setLayoutManager(manager);
        binding.rvShop.setAdapter(itemAdapter);
        binding.rvShop.setBackgroundColor(Color.TRANSPARENT);
        initData();
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops a second tap that comes too soon after the previous one, so one tap cannot
                // open the page twice.
                if (DoubleUtil.isFastDoubleClick()) {
                    return;
                }
                // Picks the URL template by orderType: 3 uses the buy-order detail template and
                // any other value the ordinary order detail template; the order number is
                // substituted into the chosen template.
                OfflineWebViewActivity.openWeb(mContext, "", String.format(mList.get(position).getOrderType()==3 ? Constant.url_web_shop_buy_order_detail : Constant.url_web_shop_order_detail,  mList.get(position).getOrderNo()), false);
            }
        });
        itemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (DoubleUtil.isFastDoubleClick()) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.tv_item_order_cancel:
                        // Only the button whose id is tv_dialog_far_call_yes starts the cancel
                        // request; any other dialog choice leaves the order untouched.
                        DialogUtils.centerMiddleTwoBtnDialog(mContext, "确认要取消该订单？", new DialogUtils.DialogClickListener() {
                            @Override
                            public void onItemClick(int dialogId) {
                                if (dialogId == R.id.tv_dialog_far_call_yes) {
                                    showLoadingCustomDialog();
                                    FDOfflineRequest.cancelOrder(String.valueOf(mList.get(position).getOrderId()), new FDDataCallBack() {
                                        @Override
                                        public void onGetData(String json) {
                                            dismissLoadingCustomDialog();
                                            // Marks the order locally with status 0 and redraws
                                            // just that row instead of reloading the whole list.
                                            mList.get(position).setStatus(0);
                                            itemAdapter.notifyItemChanged(position);
                                        }

                                        @Override
                                        public void onGetError(String message, String json) {
                                            dismissLoadingCustomDialog();
                                            // The toast shows the raw json argument rather than
                                            // the message argument.
                                            ToastUtils.showShort(json);
                                        }

                                        @Override
                                        public void onDismissDialog() {
                                            dismissLoadingCustomDialog();
                                        }
                                    });
                                }
                            }
                        });
                        break;
                    case R.id.tv_item_buy_again:
                        OfflineWebViewActivity.openWeb(mContext, "", String.format(Constant.url_web_shop, mList.get(position).getShopId() + ""), false);
                        break;
                    case R.id.tv_item_foot_btn:
                        // Status 1 does nothing; status 2 opens the codes list, passing 1 when
                        // orderType is 1 and 0 when orderType is 2, and other order types do
                        // nothing; status 3 opens the comment screen; any other status is ignored.
                        int status = mList.get(position).getStatus();
                        int orderType = mList.get(position).getOrderType();
                        switch (status) {
                            case 1: break;
                            case 2:
                                if (orderType == 1) {
                                    OfflineServicesCodeListActivity.openSefActivity(mContext, 1, mList.get(position));
                                }else if (orderType == 2) {
                                    OfflineServicesCodeListActivity.openSefActivity(mContext, 0, mList.get(position));
                                }
                                break;
                            case 3:
                                OfflineCommentActivity.openSefActivity(mContext, mList.get(position));
                                break;
                        }
                        break;
                    case R.id.tv_item_shop_name:
                        OfflineWebViewActivity.openWeb(mContext, "", String.format(Constant.url_web_shop, mList.get(position).getShopId()+""), false);
                        break;
                }

            }
        });

        binding.rl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reuses initData, whose callbacks stop the spinner on success and
                // on error.
                initData();
            }
        });
    }
    private void initData() {
        FDOfflineRequest.getShopOrder(type, new FDBaseDataCallBack() {
            @Override
            public void onGetData(String json) {
                ShopOrdersEntity ordersEntity = JSONObject.parseObject(json, ShopOrdersEntity.class);
                // The list is cleared only after a successful response, so a failed request keeps
                // the rows already shown.
                mList.clear();
                binding.rl.setRefreshing(false);
                // With no type filter the rows come from getShopOrders, otherwise from
                // getOrderByTypeList.
                if (type == null) mList.addAll(ordersEntity.data.getShopOrders());
                else mList.addAll(ordersEntity.data.getOrderByTypeList());
                itemAdapter.notifyDataSetChanged();
                // Removes old footers before adding a new one, so repeated refreshes never stack
                // footers; an empty result gets no footer and shows the empty view instead.
                itemAdapter.removeAllFooterView();
                if (mList.size()>0) {
                    itemAdapter.addFooterView(getFooterView());
                }
            }

            @Override
            public void onGetError(String message, String json) {
                // Errors only stop the refresh spinner; the list and footer stay as they were.
                binding.rl.setRefreshing(false);
            }
        });
    }
    private View getEmptyView() {
        View inflate = mContext.getLayoutInflater().inflate(R.layout.include_empty2, null);
        IncludeEmpty2Binding bind = DataBindingUtil.bind(inflate);
        // The empty view is shown with no text.
        bind.tvNoData.setText("");
        return inflate;
    }

    private View getFooterView() {
        View inflate = mContext.getLayoutInflater().inflate(R.layout.item_invite_friends_all, null);
        ItemInviteFriendsAllBinding all = DataBindingUtil.bind(inflate);
        all.tvItemInviteFriendsAll.setText("已显示全部内容");
        all.tvItemInviteFriendsAll.setPadding(0,DensityUtil.dp2px(mContext,20),0,DensityUtil.dp2px(mContext,40));
        return inflate;
    }

    /**
     * When an event tagged offlineCommentSuccess is delivered, the whole list is reloaded so
     * statuses reflect the new comment.
     */
    @Subscriber(tag = "offlineCommentSuccess")
    private void offlineCommentSuccess(String e) {
        initData();
    }

    /**
     * Reloads the list for an event tagged offlineOrderFinish, the same way as after a comment.
     */
    @Subscriber(tag = "offlineOrderFinish")
    private void offlineOrderFinish(String e) {
        initData();
    }
}
