/*
 * Shows the signed-in user's payment orders in a pull-to-refresh list and opens a detail screen
 * for a tapped order. initViews reads the user id, wires the list, and schedules a refresh 300 ms
 * later. The refresh listener calls loadPayOrdersData. That method sends the request through
 * FDBusinessRequest, parses the reply and hands the order list to the adapter. Every callback of
 * the request ends the refresh indicator. The adapter binds each order to a recycled row and
 * passes the order object to FDMeOrderPayDetailActivity as a serializable extra.
 */
package com.jalrivex.user.mecircle;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.UserPayOrdersModel;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.parse.UserPayOrdersParse;
import de.halfbit.pinnedsection.PinnedSectionListView;
import com.jalrivex.user.pulltorefresh.PullToRefreshBase;
import com.jalrivex.user.pulltorefresh.PullToRefreshListView;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class FDMeOrderPayActivity extends FDBaseActivity {
    private TextView title;
    private RelativeLayout back;
    /**
     * Starts empty, is filled once in initViews, and is sent unchanged with every order request.
     */
    private String UserId = "";
    private PullToRefreshListView mPullToRefreshListView;
    /**
     * The inner list of the pull-to-refresh wrapper; the adapter and the empty view are attached
     * to it, not to the wrapper.
     */
    private ListView MePayOrdersListView;
    /**
     * Created once; each successful load swaps its data source rather than creating a new adapter.
     */
    private MePayOrdersAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_order_pay);
        initViews();
    }

    private void initViews() {
        // Read before the first refresh fires, so the first request already carries the stored id.
        UserId = UserUtil.getUserIdFromFile();
        title = (TextView) findViewById(R.id.title);
        title.setText("订单支付");
        back = (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(this);
        mPullToRefreshListView = (PullToRefreshListView) findViewById(R.id.order_pay_listview);
        mPullToRefreshListView.setScrollingWhileRefreshingEnabled(true);
        // The refresh is posted with a delay, so the listener registered just below is already in
        // place when it starts.
        setRefreshing();

        // 刷新
        mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Each pull re-requests the whole list, and a successful result replaces the rows
                // rather than appending to them.
                loadPayOrdersData();
            }
        });

        MePayOrdersListView = mPullToRefreshListView.getRefreshableView();
        View emptyView = findViewById(R.id.order_pay_emptyview);
        // Shown whenever the adapter count is 0, which includes the time before the first load
        // because the data source is still null.
        MePayOrdersListView.setEmptyView(emptyView);

        mAdapter = new MePayOrdersAdapter();
        MePayOrdersListView.setAdapter(mAdapter);
    }

    /**
     * Posts to the base activity's handler instead of refreshing at once, so it runs on the UI
     * thread after onCreate has returned.
     */
    private void setRefreshing() {
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPullToRefreshListView.setRefreshing();
            }
        }, 300);
    }

    @Override
    public void onClick(View v) {
        // Lets the base activity handle the click first, then handles this screen's own ids.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                finish();
                // Plays the backward slide animation on exit.
                overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
                break;
            default:
                break;
        }
    }

    /**
     * Each of the three callbacks calls onRefreshComplete, so the indicator stops on error, on
     * data and on dialog dismissal alike.
     */
    public void loadPayOrdersData() {
        FDBusinessRequest.getUserPayOrders(mContext, UserId, new FDDataCallBack() {
            @Override
            public void onGetError(String error_code, String message) {
                mPullToRefreshListView.onRefreshComplete();
                // Shows the server message as a short toast; rows from an earlier load stay on
                // screen.
                FDActivityManager.showShortToastMessage(mContext, message);
            }

            @Override
            public void onGetData(String resultStr) {
                mPullToRefreshListView.onRefreshComplete();
                UserPayOrdersModel userPayOrdersModel = UserPayOrdersParse.parseUserPayOrdersModel(mContext, resultStr);

                ArrayList<UserPayOrdersModel.OrderPayList> InfoModel = new ArrayList<UserPayOrdersModel.OrderPayList>();
                // A null order list leaves the previous rows in place instead of clearing them, so
                // an empty reply does not blank the screen.
                if (userPayOrdersModel.getOrderPayList() != null) {
                    // The adapter keeps the same list reference that the parsed model returned.
                    mAdapter.setDataSource(userPayOrdersModel.getOrderPayList());
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onDismissDialog() {
                // Also ends the refresh here, in case the request finishes by dismissing its
                // dialog rather than through one of the other callbacks.
                mPullToRefreshListView.onRefreshComplete();
            }
        });
    }

    /**
     * Builds one row per order. It implements the pinned-section interface, but no view type is
     * ever pinned.
     */
    private class MePayOrdersAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

        public LayoutInflater inflater = null;
        /**
         * Null until the first successful load; getCount reports 0 for null.
         */
        public ArrayList<UserPayOrdersModel.OrderPayList> mDataSource = null;

        public ArrayList<UserPayOrdersModel.OrderPayList> getDataSource() {
            return mDataSource;
        }

        public void setDataSource(ArrayList<UserPayOrdersModel.OrderPayList> infoModels) {
            this.mDataSource = infoModels;
        }

        public MePayOrdersAdapter() {
            inflater = LayoutInflater.from(mContext);
        }

        @Override
        public int getCount() {
            return mDataSource == null ? 0 : mDataSource.size();
        }

        @Override
        public UserPayOrdersModel.OrderPayList getItem(int position) {
            // Returns null for a null or empty list. Otherwise the position must be in range,
            // because ArrayList.get throws for an index outside 0..size-1.
            return mDataSource == null ? null : mDataSource.size() > 0 ? mDataSource.get(position)
                    : null;
        }

        @Override
        public long getItemId(int position) {
            // The row id is simply its position.
            return position;
        }

        /**
         * Caches the row's child views so that findViewById runs only when a row is first
         * inflated.
         */
        private class ViewHolder {
            public ImageView pay_orders_storeImage;
            public TextView pay_orders_payTime;
            public TextView pay_orders_moneyType;
            public TextView pay_orders_storeName;
            public TextView pay_orders_consumerItem;
            public TextView pay_orders_payMoney;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final UserPayOrdersModel.OrderPayList orderPayList = getItem(position);
            ViewHolder mViewHolder = null;
            // Rebuilt on every bind: images are cached in memory and on disk, an empty URI shows
            // the default user icon, and RGB_565 uses 2 bytes per pixel instead of the 4 used by
            // ARGB_8888.
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .showImageForEmptyUri(R.drawable.ic_user_default)
                    .bitmapConfig(Bitmap.Config.RGB_565).build();

            inflater = LayoutInflater.from(mContext);
            if (convertView == null) {
                mViewHolder = new ViewHolder();
                // Inflated with a null parent, so the list assigns the layout params.
                convertView = inflater.inflate(R.layout.user_pay_orders_item, null);
                mViewHolder.pay_orders_storeImage = (ImageView) convertView
                        .findViewById(R.id.pay_orders_storeImage);
                mViewHolder.pay_orders_payTime = (TextView) convertView
                        .findViewById(R.id.pay_orders_payTime);
                mViewHolder.pay_orders_moneyType = (TextView) convertView
                        .findViewById(R.id.pay_orders_moneyType);
                mViewHolder.pay_orders_storeName = (TextView) convertView
                        .findViewById(R.id.pay_orders_storeName);
                mViewHolder.pay_orders_consumerItem = (TextView) convertView
                        .findViewById(R.id.pay_orders_consumerItem);
                mViewHolder.pay_orders_payMoney = (TextView) convertView
                        .findViewById(R.id.pay_orders_payMoney);
                convertView.setTag(mViewHolder);
            } else {
                // A recycled row reuses the holder stored in its tag.
                mViewHolder = (ViewHolder) convertView.getTag();
            }

            // For a null item the recycled row is returned with whatever the previous row showed.
            if (orderPayList != null) {
                ImageLoader.getInstance().displayImage(orderPayList.getBigStoreImg(),
                        mViewHolder.pay_orders_storeImage, options);
                // Every field is set, even to an empty string, so a recycled row never keeps the
                // previous order's text.
                if (!TextUtils.isEmpty(orderPayList.getPayTime())) {
                    mViewHolder.pay_orders_payTime.setText(orderPayList.getPayTime());
                }else {
                    mViewHolder.pay_orders_payTime.setText("");
                }
                // A money type of "0" shows the online label and the amount, so a pay money of
                // "25.00" displays "¥25.00". Any other value shows the cash label with fixed cash
                // text.
                if(orderPayList.getMoneyType().equals("0")){
                    mViewHolder.pay_orders_moneyType.setText("在线支付");
                    if (!TextUtils.isEmpty(orderPayList.getPayMoney())) {
                        mViewHolder.pay_orders_payMoney.setText("¥"+orderPayList.getPayMoney());
                    }else {
                        mViewHolder.pay_orders_payMoney.setText("");
                    }
                }else {
                    mViewHolder.pay_orders_moneyType.setText("现金支付");
                    mViewHolder.pay_orders_payMoney.setText("现金");
                }
                if (!TextUtils.isEmpty(orderPayList.getStoreName())) {
                    mViewHolder.pay_orders_storeName.setText(orderPayList.getStoreName());
                }else {
                    mViewHolder.pay_orders_storeName.setText("");
                }
                if (!TextUtils.isEmpty(orderPayList.getTitle())) {
                    mViewHolder.pay_orders_consumerItem.setText(orderPayList.getTitle());
                }else {
                    mViewHolder.pay_orders_consumerItem.setText("");
                }

                // The listener is set again on each bind and captures this row's final order, so a
                // recycled view opens the order it currently shows.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Intent intent = new Intent(mContext, FDMeOrderPayDetailActivity.class);
                            Bundle mBundle = new Bundle();
                            // The detail screen reads the order back under this same key.
                            mBundle.putSerializable("orderPayList", orderPayList);
                            intent.putExtras(mBundle);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
            return convertView;
        }

        @Override
        public int getViewTypeCount() {
            // Declares two view types to the list.
            return 2;
        }

        @Override
        public boolean isItemViewTypePinned(int viewType) {
            // Returns false for every type, so no row sticks to the top.
            return false;
        }
    }
}
