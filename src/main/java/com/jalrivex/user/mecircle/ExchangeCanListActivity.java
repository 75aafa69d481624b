/*
 * Shows a paged list of coin records for the device whose deviceId came in the intent, inside a
 * pull-to-refresh list. Pulling down and pulling up both go through loadActivityCenterData, and
 * the fromID field is the paging cursor they share. When fromID is "0", the first page is
 * requested and the list is cleared when the response arrives. Any other value is the id of the
 * last record shown, and the response is appended. The adapter only grows or empties, so whether a
 * response replaces or extends the list depends on fromID at the moment the response is handled. A
 * title-bar option opens the unbind screen, and an "unbindDevice" event closes this one.
 */
package com.jalrivex.user.mecircle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.CoinRecordModel;
import com.jalrivex.user.manager.FDActivityManager;
import de.halfbit.pinnedsection.PinnedSectionListView;
import com.jalrivex.user.pulltorefresh.PullToRefreshBase;
import com.jalrivex.user.pulltorefresh.PullToRefreshListView;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.hyphenate.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class ExchangeCanListActivity extends FDBaseActivity  {

    private ListView                            mListView;
    private ExchangeCanAdapter mAdapter;
    private PullToRefreshListView               mPullToRefreshListView;
    /**
     * Paging cursor sent with each request. "0" means the first page; any other value is the id of
     * the last record loaded.
     */
    private String fromID                       = "0";
    private String deviceId = "";
    /**
     * Email from the intent. It is only forwarded, together with deviceId, to the unbind screen.
     */
    private String mEmail = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_pet);
        deviceId = getIntent().getStringExtra("deviceId");
        mEmail = getIntent().getStringExtra("email");
        ((TextView)findViewById(R.id.title)).setText("罐头详情");
        findViewById(R.id.back).setOnClickListener(this);
        mPullToRefreshListView = (PullToRefreshListView) findViewById(R.id.pet_list_listview);
        mPullToRefreshListView.setScrollingWhileRefreshingEnabled(false);
        // Both pull directions stay enabled until a response comes back with no records.
        mPullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        // The refresh is posted with a delay. It therefore runs after onCreate has registered the
        // listener and created the adapter further down. The call at the end of onCreate posts a
        // second one the same way.
        setRefreshing();
        mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts at the first page and passes true, so one follow-up page is
                // fetched as soon as the first arrives.
                fromID = "0";
                loadActivityCenterData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up pages from the id of the last record shown. With no records shown it
                // requests the first page instead.
                fromID = mAdapter.getDataSource().isEmpty() ? "0" : String.valueOf(mAdapter.getDataSource().get(mAdapter.getDataSource().size() - 1).getId());
                loadActivityCenterData(false);
            }
        });
        mListView = mPullToRefreshListView.getRefreshableView();
        mAdapter = new ExchangeCanAdapter();
        mListView.setAdapter(mAdapter);
        setRefreshing();
    }

    /**
     * Starts the list's refresh 300 ms later through the activity handler rather than immediately.
     */
    private void setRefreshing() {
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPullToRefreshListView.setRefreshing();
            }
        }, 300);
    }

    /**
     * Requests one page starting at fromID. When isLoadNext is true and the page is not empty,
     * fromID moves to the page's last id and a second request is posted with isLoadNext false, so
     * the chain stops after one extra page. Example: a pull-down with fromID "0" clears the list
     * and shows the first page. If that page's last id is 57, fromID becomes "57" and the next
     * page is appended right after.
     */
    public void loadActivityCenterData(final boolean isLoadNext) {
        FDBusinessRequest.coinRecordList("0", fromID,deviceId, new FDDataCallBack() {
            @Override
            public void onGetError(String errorCode, String message) {
                // The refresh indicator is stopped on every outcome: error, data and dialog
                // dismissal.
                mPullToRefreshListView.onRefreshComplete();
                // The server message is shown as a toast only while the network is flagged as
                // connected.
                if (isNetworkConnected) {
                    FDActivityManager.showShortToastMessage(mContext, message);
                }
            }

            @Override
            public void onGetData(String jsonData) {
                mPullToRefreshListView.onRefreshComplete();
                CoinRecordModel model = JSON.parseObject(jsonData,CoinRecordModel.class);

                // Checked against fromID when the response is handled, so a first-page response
                // replaces the list while any later page adds to it.
                if ("0".equals(fromID)) {
                    mAdapter.clearData();
                }

                // setDataSource appends; a null record list adds nothing.
                mAdapter.setDataSource(model.getData().getRecord());
                mAdapter.notifyDataSetChanged();

                if (model.getData().getRecord() != null && model.getData().getRecord().size() != 0) {
                    mPullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
                    if (isLoadNext) {
                        fromID = String.valueOf(model.getData().getRecord().get(model.getData().getRecord().size() - 1).getId());
                        mPullToRefreshListView.post(new Runnable() {
                            @Override
                            public void run() {
                                loadActivityCenterData(false);
                            }
                        });
                    }
                } else {
                    // An empty page switches the list to manual refresh only, so the user can no
                    // longer pull for more. The next non-empty page switches both directions back
                    // on.
                    mPullToRefreshListView.setMode(PullToRefreshBase.Mode.MANUAL_REFRESH_ONLY);
                }


            }

            @Override
            public void onDismissDialog() {
                mPullToRefreshListView.onRefreshComplete();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            // The right-hand title option opens the unbind screen for the same device and email.
            case R.id.tv_right_option:
                Bundle bundle = new Bundle();
                bundle.putString("deviceId",deviceId);
                bundle.putString("email",mEmail);
                openActivity(UnbindDeviceActivity.class,bundle);
                break;
        }
    }
    /**
     * Closes this screen when an "unbindDevice" event arrives; the payload string is ignored.
     */
    @Subscriber(tag = "unbindDevice")
    private void unbindDevice(String data) {
     finish();
    }


    /**
     * Keeps every loaded record in one list that only grows through setDataSource and only empties
     * through clearData. A row's position doubles as its item id.
     */
    private class ExchangeCanAdapter
            extends BaseAdapter
            implements PinnedSectionListView.PinnedSectionListAdapter {
        private List<CoinRecordModel.RecordEntity> mDataSource = new ArrayList<
                CoinRecordModel.RecordEntity>();

        public ExchangeCanAdapter() {
            super();
        }

        public List<CoinRecordModel.RecordEntity> getDataSource(){
            return mDataSource;
        }

        public void setDataSource(List<CoinRecordModel.RecordEntity> dataSource) {
            if (dataSource != null) {
                mDataSource.addAll(dataSource);
            }
        }

        public void clearData() {
            if (mDataSource != null) {
                mDataSource.clear();
            }
        }

        @Override
        public int getCount() {
            return mDataSource.size();
        }

        @Override
        public CoinRecordModel.RecordEntity getItem(int position) {
            return mDataSource.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;

            if (convertView == null) {
                holder = new ViewHolder();
                // A new row is inflated without a parent, so it is given an explicit full-width,
                // 50 dp high layout, converted to pixels for the device.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_bone_coin_record_items, null);
                convertView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(convertView.getContext(), 50)));
                // The holder carries no views, so both text views are looked up again each time a
                // row is bound.
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            CoinRecordModel.RecordEntity item = getItem(position);

            final TextView inOrOut_time = (TextView)convertView.findViewById(R.id.inOrOut_time);
            final TextView inOrOut_bone_coin_num = (TextView)convertView.findViewById(R.id.inOrOut_bone_coin_num);
            inOrOut_time.setText(item.getCreateTime());
            inOrOut_bone_coin_num.setText(String.valueOf(item.getNumber()));
            return convertView;
        }

        private class ViewHolder {

        }

        @Override
        public boolean isItemViewTypePinned(int viewType) {
            // No view type is pinned, so the list shows no sticky section headers.
            return false;
        }
    }


}
