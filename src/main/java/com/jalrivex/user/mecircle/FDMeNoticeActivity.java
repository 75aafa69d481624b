/*
 * Shows the user's notices in a pull-to-refresh list. onCreate builds the list, empty view and
 * adapter and schedules a programmatic refresh. The refresh listener calls loadMeNoticeData, which
 * requests messages and, on success, parses them and replaces the adapter's whole list. Every
 * callback path, error, data and dialog dismissal, ends the refresh indicator.
 */
package com.jalrivex.user.mecircle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.base.FDBaseViewHolder;
import com.jalrivex.user.bean.FDMessageModel;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.parse.FDMessageInfoParse;
import de.halfbit.pinnedsection.PinnedSectionListView;
import com.jalrivex.user.pulltorefresh.PullToRefreshBase;
import com.jalrivex.user.pulltorefresh.PullToRefreshListView;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.volley.http.FDDataCallBack;

import java.util.ArrayList;

/**
 * 我的消息
 *
 */
public class FDMeNoticeActivity extends FDBaseActivity {

	private ListView MeNoticeListView;
	
	private MeNoticeAdapter mAdapter;
	
	private PullToRefreshListView mPullToRefreshListView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_me_notice);
		((TextView) findViewById(R.id.title)).setText("消息通知");
		// Routed to this activity's onClick, which handles the back id.
		findViewById(R.id.back).setOnClickListener(this);
		mPullToRefreshListView = (PullToRefreshListView) findViewById(R.id.menotice_listview);
		// Lets the list scroll while the refresh indicator is showing.
		mPullToRefreshListView.setScrollingWhileRefreshingEnabled(true);
		
		// Runs 300 ms later on the activity handler, after onCreate has registered the refresh
		// listener below.
		setRefreshing();
		
		mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				loadMeNoticeData();
			}
		});

		MeNoticeListView = mPullToRefreshListView.getRefreshableView();
		
		View emptyView = findViewById(R.id.menotice_emptyview);
		// The list shows this view whenever the adapter count is 0, including before the first
		// load finishes.
		MeNoticeListView.setEmptyView(emptyView);
		
		mAdapter = new MeNoticeAdapter();
		MeNoticeListView.setAdapter(mAdapter);
	}
	
	private void setRefreshing() {
		getHandler().postDelayed(new Runnable() {

			@Override
			public void run() {
				mPullToRefreshListView.setRefreshing();
			}
		}, 300);
	}
	
	@Override
	public void onClick(View v)
	{
		super.onClick(v);
		if (v.getId() == R.id.back){
			onBackPressed();
		}
	}
	
	/**
	 * 加载我的通知数据
	 */
	public void loadMeNoticeData() {
		// Each response replaces the adapter data rather than appending, so a refresh always shows
		// exactly the latest parsed list.
		FDBusinessRequest.messagerGetByType(mContext, "1", "", new FDDataCallBack() {

			@Override
			public void onGetError(String resultCode, String errorMessage) {
				// The indicator is stopped before the toast so a failed request does not leave the
				// list stuck refreshing.
				mPullToRefreshListView.onRefreshComplete();
				FDActivityManager.showShortToastMessage(mContext,errorMessage);
			}

			@Override
			public void onGetData(String result) {
				mPullToRefreshListView.onRefreshComplete();
				ArrayList<FDMessageModel> dataSource = FDMessageInfoParse.parseMessageModel(mContext,result);
				mAdapter.setDataSource(dataSource);
				mAdapter.notifyDataSetChanged();
			}

			@Override
			public void onDismissDialog() {
				mPullToRefreshListView.onRefreshComplete();
			}
		});
	}
	
	/**
	 * Uses a single row layout; with isItemViewTypePinned always false, no row is ever pinned as a
	 * section header.
	 */
	class MeNoticeAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

		/**
		 * Null until the first successful load; getCount and getItem treat null as an empty list.
		 */
		private ArrayList<FDMessageModel> mDataSource = null;
		
		public ArrayList<FDMessageModel> getDataSource() {
			return mDataSource;
		}

		public void setDataSource(ArrayList<FDMessageModel> dataSource) {
			this.mDataSource = dataSource;
		}

		@Override
		public int getCount() {
			return mDataSource == null ? 0 : mDataSource.size();
		}

		@Override
		public FDMessageModel getItem(int position) {
			// Returns null for an empty list, which getView checks before filling the row.
			if (mDataSource != null && mDataSource.size() > 0) {
				return mDataSource.get(position);
			}
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
		
		@Override
		public View getView(int position, View view, ViewGroup parent) {
			if(view == null) {
				// Reuses a recycled row when one is given, and inflates me_notice_item only when
				// none is available.
				view = LayoutInflater.from(mContext).inflate(R.layout.me_notice_item, null);
			}
			TextView menotice_title = FDBaseViewHolder.get(view, R.id.menotice_title);
			TextView menotice_noticetime = FDBaseViewHolder.get(view, R.id.menotice_noticetime);
			TextView menotice_content = FDBaseViewHolder.get(view, R.id.menotice_content);
			
			FDMessageModel model = getItem(position);
			if(model != null) {
				String titleStr = model.getTitle();
				String timeStr = model.getCreateTime();
				String contentStr = model.getContent();

				menotice_title.setText(titleStr);
				menotice_noticetime.setText(timeStr);
				menotice_content.setText(contentStr);				
			}
			return view;
		}

		@Override
		public boolean isItemViewTypePinned(int viewType) {
			return false;
		}

		@Override
		public int getViewTypeCount() {
			// getItemViewType is not overridden, so BaseAdapter reports type 0 for every row, and
			// only that type is used.
			return 2;
		}
	}
}
