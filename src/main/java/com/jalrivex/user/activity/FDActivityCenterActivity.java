/*
 * Shows the activity-center list: a pull-to-refresh ListView whose rows are banner images, each
 * opening a web page when tapped. onCreate schedules the refreshing state 300 ms later, and the
 * refresh listener is the only caller of loadActivityCenterData in this class. Each request
 * callback ends the refresh indicator. A successful response is parsed into models and handed to
 * the inner adapter, which draws each model's big picture through ImageLoader.
 * mPullToRefreshListView and mAdapter are shared between the setup code, the request callbacks and
 * the adapter.
 */
package com.jalrivex.user.activity;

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
import com.jalrivex.user.bean.FDActivityCenterModel;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.parse.FDActivityCenterInfoParse;
import de.halfbit.pinnedsection.PinnedSectionListView;
import com.jalrivex.user.pulltorefresh.PullToRefreshBase;
import com.jalrivex.user.pulltorefresh.PullToRefreshListView;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 *
 * 说明:"活动中心"页面
 */
public class FDActivityCenterActivity extends FDBaseActivity {
    /**
     * Wraps the real ListView, exposed through getRefreshableView, and owns the pull gesture and
     * the refresh indicator.
     */
    private PullToRefreshListView mPullToRefreshListView; // 下拉刷新列表
    private ListView ActivityCenterListView;
    private ActivityCenterAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activitycenter);
        activityBack();
        TextView titleTextView = (TextView) findViewById(R.id.title);
        titleTextView.setText("活动中心");
        mPullToRefreshListView = (PullToRefreshListView) findViewById(R.id.listView_activitycenter);
        mPullToRefreshListView.setScrollingWhileRefreshingEnabled(true);
        // The call is posted with a 300 ms delay, so the refresh begins after the listener and
        // adapter below have been attached in this same onCreate.
        setRefreshing();
        mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                loadActivityCenterData();
            }
        });
        // The empty view and the adapter go on the inner ListView, not on the wrapper, because
        // that is where rows are drawn.
        ActivityCenterListView = mPullToRefreshListView.getRefreshableView();
        View emptyView = findViewById(R.id.empty_view);
        // The empty view stays visible until the adapter reports a count above zero.
        ActivityCenterListView.setEmptyView(emptyView);
        mAdapter = new ActivityCenterAdapter();
        ActivityCenterListView.setAdapter(mAdapter);

    }

    private void setRefreshing() {
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPullToRefreshListView.setRefreshing();

            }
        }, 300);

    }

	private void activityBack(){
		RelativeLayout back =(RelativeLayout)findViewById(R.id.back);
		back.setClickable(true);
		back.setFocusable(true);
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
			}
		});
	}
	
    public void loadActivityCenterData() {
      
		FDBusinessRequest.getAllActivityData(mContext,new FDDataCallBack() {
					@Override
					public void onGetError(String error_code, String message) {
						// Every outcome, whether error, data or dialog dismissal, ends the refresh
						// so the indicator does not keep spinning.
						mPullToRefreshListView.onRefreshComplete();
						FDActivityManager.showShortToastMessage(mContext, message);
					}

					@Override
					public void onGetData(String resultStr) {
						mPullToRefreshListView.onRefreshComplete();
						// The parsed list replaces the adapter's whole source; nothing is merged
						// with earlier results. If the parser returns null, getCount reports 0 and
						// the empty view shows.
						ArrayList<FDActivityCenterModel> ActivityCenterInfo = FDActivityCenterInfoParse.parseActivityCenterInfoModel(
								mContext, resultStr);
								mAdapter.setDataSource(ActivityCenterInfo);
								// Without this call the ListView would keep drawing the old row
								// count and content.
								mAdapter.notifyDataSetChanged();
								
					}

					@Override
					public void onDismissDialog() {
						mPullToRefreshListView.onRefreshComplete();
					}
				});
    }
    
    private class ActivityCenterAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

        /**
         * Stays null until the first successful load; getCount and getItem treat null the same as
         * an empty list.
         */
        private ArrayList<FDActivityCenterModel> mDataSource = null;

        public ArrayList<FDActivityCenterModel> getDataSource() {
            return mDataSource;
        }

        public void setDataSource(ArrayList<FDActivityCenterModel> infoModels) {
            this.mDataSource = infoModels;
        }

        @Override
        public int getCount() {
            return null == mDataSource ? 0 : mDataSource.size();
        }

        @Override
        public FDActivityCenterModel getItem(int position) {

            // Returns null only for an empty or missing list; any other position indexes the list
            // directly.
            return null == mDataSource || mDataSource.size() <= 0 ? null : mDataSource.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
        
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

        	// Images are cached in memory and on disk. RGB_565 uses 2 bytes per pixel instead of
        	// the 4 of ARGB_8888, so a 1080×400 banner takes about 0.86 MB instead of about 1.7
        	// MB.
        	DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
    				.bitmapConfig(Bitmap.Config.RGB_565).build();
            final FDActivityCenterModel activityCenter = getItem(position);
            ViewHolder viewHolder;

            // New rows are inflated once and tagged with a holder; recycled rows reuse that holder
            // and skip findViewById.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.activitycenter_items, null);
                viewHolder.image_activitycenter = (ImageView) convertView.findViewById(R.id.image_activitycenter);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            if (activityCenter != null && !TextUtils.isEmpty(activityCenter.getBigPicName())) {
                ImageLoader.getInstance().displayImage(activityCenter.getBigPicName(), viewHolder.image_activitycenter,options);
            } else {
                // A recycled row may still have a load pending for an earlier item; cancelling it
                // keeps an old picture from landing on this row after the drawable is cleared.
                ImageLoader.getInstance().cancelDisplayTask(viewHolder.image_activitycenter);
                viewHolder.image_activitycenter.setImageDrawable(null);
            }
            // The listener is set again on every bind so that it captures the model for this
            // position rather than one from a recycled row.
            convertView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					 Bundle bundle = new Bundle();
					 String activityUrl =activityCenter.getUrl();
					 String activityName = activityCenter.getDescription();
	                    // The model's url becomes the page address and its description becomes the
	                    // page title.
	                    bundle.putString("web_url", activityUrl);
	                    bundle.putString("title", activityName);
	                    bundle.putBoolean("isNeedShare", false);// 去除分享功能
	                    FDActivityCenterActivity.this.openActivity(mContext, FDWithNavWebViewActivity.class, bundle);
					
				}
			});
            return convertView;
        }

		@Override
		public int getViewTypeCount() {

			return 2;
		}

		@Override
		public boolean isItemViewTypePinned(int viewType) {
			// No view type is pinned, so the pinned-section list shows no sticky headers for this
			// adapter.
			return false;
		}
		
		/**
		 * Holds the single image view of a row so that rebinding a recycled row avoids another
		 * lookup.
		 */
		private class ViewHolder {		
            public ImageView image_activitycenter;
        }

    }
}
