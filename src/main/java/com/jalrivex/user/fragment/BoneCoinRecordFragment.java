/*
 * Shows a paged list of coin records for one device, fetched through
 * FDBusinessRequest.coinRecordList and parsed with fastjson into CoinRecordModel. The isInOrOut
 * argument picks the request type, "1" or "0", and also adds a header row that shows the total
 * count. fromID is the paging cursor shared by the refresh listener and the response handler: "0"
 * means start over, and any other value is the id of the last loaded record. Each successful
 * refresh chains one extra page load. Pages are appended to the adapter's list until an empty page
 * switches off pull-up.
 */
package com.jalrivex.user.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseFragment;
import com.jalrivex.user.bean.CoinRecordModel;
import com.jalrivex.user.manager.FDActivityManager;
import de.halfbit.pinnedsection.PinnedSectionListView;
import com.jalrivex.user.pulltorefresh.PullToRefreshBase;
import com.jalrivex.user.pulltorefresh.PullToRefreshListView;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.videogo.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class BoneCoinRecordFragment extends FDBaseFragment {

	/**
	 * Read from the arguments in onCreateView; true adds the total header at adapter position 0
	 * and sends "1" as the record type.
	 */
	private boolean isInOrOut = true;
	/**
	 * Paging cursor: "0" asks for the first page and makes the matching response clear the list;
	 * any other value is the id of the last record shown.
	 */
	private String fromID = "0";
	/**
	 * Set from the total count in each response and shown in the header row; it stays empty until
	 * the first response arrives.
	 */
	private String totalCoin = "";
	private String deviceId = "";
    private PullToRefreshListView mPullToRefreshListView;
    private ListView ActivityCenterListView;
    private ActivityCenterAdapter mAdapter;
    private View view;

    /**
     * Values go into the fragment arguments rather than fields, and onCreateView reads them back
     * with getArguments.
     */
    public static BoneCoinRecordFragment newInstance(boolean isInOrOut, String deviceId) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isInOrOut", isInOrOut);
        bundle.putString("deviceId", deviceId);
        BoneCoinRecordFragment fragment = new BoneCoinRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	isInOrOut = getArguments().getBoolean("isInOrOut", true);
    	deviceId = getArguments().getString("deviceId");
    	view = inflater.inflate(R.layout.activity_bone_coin_record_fragment, container, false);    	
    	mPullToRefreshListView = (PullToRefreshListView) view.findViewById(R.id.listView_activitycenter);
    	mPullToRefreshListView.setScrollingWhileRefreshingEnabled(false);
    	mPullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);//上拉、下拉都有
    	// The refresh starts from a 300 ms delayed post (see setRefreshing), so it runs after the
    	// listener and adapter below are attached.
    	setRefreshing();//执行下拉刷新
		mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>(){
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {//刷新时调用
				fromID = "0";
				loadActivityCenterData(true);
			}
			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {//上拉加载时调用
				// Pull-up continues from the last record's id; with nothing loaded it acts like a
				// refresh, using cursor "0" and isRefresh true. Example: loaded ids 9, 7, 4 give
				// fromID "4".
				boolean isEmpty = mAdapter.getDataSource().isEmpty();
				fromID = isEmpty ? "0" : String.valueOf(mAdapter.getDataSource().get(mAdapter.getDataSource().size()-1).getId());
				loadActivityCenterData(isEmpty);
			}
		});
		ActivityCenterListView = mPullToRefreshListView.getRefreshableView();
    	mAdapter = new ActivityCenterAdapter();
    	ActivityCenterListView.setAdapter(mAdapter);
        return view;
    }
    
    /**
	 * 设置执行下拉刷新
	 */
    private void setRefreshing() {
		getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
            	mPullToRefreshListView.setRefreshing();
            }
        }, 300);
	}

    //加载骨币记录
    public void loadActivityCenterData(boolean isRefresh) {
        // isInOrOut maps to "1" or "0". The callback reads fromID when the response arrives, not
        // when the request was sent.
        FDBusinessRequest.coinRecordList(isInOrOut?"1":"0", fromID, deviceId, new FDDataCallBack() {
            
            @Override
            public void onGetData(String result) {
				mPullToRefreshListView.onRefreshComplete();
                CoinRecordModel model = JSON.parseObject(result, CoinRecordModel.class);
				totalCoin = String.valueOf(model.getData().getTotalCnt());
				// A cursor of "0" marks a first page, so old rows are dropped before appending;
				// later pages are only appended.
				if("0".equals(fromID)) mAdapter.clearData();
                mAdapter.setDataSource(model.getData().getRecord());
				mAdapter.notifyDataSetChanged();
				// An empty page switches off pull-up so no further paging is attempted. A
				// later non-empty response restores BOTH.
				if(model.getData().getRecord()==null||model.getData().getRecord().size()==0){
					mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				}else{
					mPullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
					// After a refresh the next page is requested at once, starting from the last
					// record's id. Posting it to the list view lets this callback finish first,
					// and the chained call passes false, so it does not chain again.
					if(isRefresh){
						fromID = String.valueOf(model.getData().getRecord().get(model.getData().getRecord().size()-1).getId());
						mPullToRefreshListView.post(new Runnable() {
							@Override
							public void run() {
								loadActivityCenterData(false);
							}
						});
					}
				}
            }
            
			@Override
			public void onGetError(String errorCode, String message) {
				mPullToRefreshListView.onRefreshComplete();
				// The message is shown only while isNetworkConnected is true; the refresh
				// indicator is cleared in either case.
				if (isNetworkConnected) {
					FDActivityManager.showShortToastMessage(mContext, message);
				}
			}
            
            @Override
            public void onDismissDialog() {
				mPullToRefreshListView.onRefreshComplete();
            }
        });
    }
    
    /**
     * When isInOrOut is true, row 0 is the total header and the records follow, shifted down by
     * one. Example: 3 records give a count of 4, and position 2 shows record index 1.
     */
    private class ActivityCenterAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

		private List<CoinRecordModel.RecordEntity> mDataSource=new ArrayList<>();
		public List<CoinRecordModel.RecordEntity> getDataSource() {
			return mDataSource;
		}
		public void setDataSource(List<CoinRecordModel.RecordEntity> dataSource) {
			// Appends rather than replaces; a null page is ignored, and clearing is done
			// separately through clearData.
			if(dataSource != null) this.mDataSource.addAll(dataSource);
		}
		
		public void clearData() {
			if(mDataSource != null) mDataSource.clear();
		}
		
		@Override
		public int getCount() {
			return (mDataSource!=null?mDataSource.size():0) + (isInOrOut?1:0);
		}

		@Override
		public CoinRecordModel.RecordEntity getItem(int position) {
			// Returns null when the list is empty. The header position is never bound through this
			// method because getView handles type 1 separately.
			return mDataSource!=null&&mDataSource.size()>0?mDataSource.get(isInOrOut?position - 1:position):null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
		
		@Override
		public int getViewTypeCount() {//getView有几个不同，就应该有多少个类型
			return 2;
		}
		
		@Override
		public int getItemViewType(int position) {//如果调用的是getView()，那么该方法必须覆写（约定position从0开始）
			if(isInOrOut && position == 0) return 1;//itemViewType:1，列表置顶的项
			return 0;//其余的都是itemViewType:0
		}
		
		@SuppressLint("InflateParams")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			int type = getItemViewType(position);
			if(type == 1){//这里约定type为1的一项为置顶项，也只有一个置顶项
				// The header is inflated anew on every call instead of reusing convertView, with a
				// fixed height of 140 dp.
				convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_bone_coin_sum_items, null);
				convertView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dip2px(view.getContext(), 140)));				
				((TextView) convertView.findViewById(R.id.bone_coin_sum_num)).setText(totalCoin);
			}else{
				ViewHolder viewHolder = null;
				// Record rows are recycled with a fixed height of 50 dp. The empty ViewHolder only
				// tags a view as reused, and both TextViews are looked up again on every bind.
				if (convertView == null) {
					viewHolder = new ViewHolder();
					convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_bone_coin_record_items, null);
					convertView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dip2px(view.getContext(), 50)));
					convertView.setTag(viewHolder);
				} else {
					viewHolder = (ViewHolder) convertView.getTag();
				}
				CoinRecordModel.RecordEntity ac = getItem(position);
				TextView inOrOut_time = (TextView) convertView.findViewById(R.id.inOrOut_time);
				TextView inOrOut_num = (TextView) convertView.findViewById(R.id.inOrOut_bone_coin_num);
				inOrOut_time.setText(ac.getCreateTime());
				inOrOut_num.setText(String.valueOf(ac.getNumber()));
			}
			return convertView;
		}

		@Override
		public boolean isItemViewTypePinned(int viewType) {
			// No view type is pinned, so the list shows no sticky section header.
			return false;
		}

		private class ViewHolder {}
    }
}
