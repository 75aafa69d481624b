/*
 * Shows a pull-to-refresh list of activity banners fetched from the server, one image per
 * activity, and opens the activity's web page when a row is tapped. onCreateView inflates the
 * layout and records the screen width. It attaches the refresh listener and adapter, then posts a
 * delayed setRefreshing call. Each refresh runs loadActivityCenterData, whose callback ends the
 * refresh indicator and replaces the adapter's list. The adapter sizes each image from
 * screenWidth, so setMetrics must run before rows are drawn.
 */
package com.jalrivex.user.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDWithNavWebViewActivity;
import com.jalrivex.user.base.FDBaseFragment;
import com.jalrivex.user.bean.FDActivityCenterModel;
import com.jalrivex.user.databinding.IncludeEmpty2Binding;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.model.help.ImgUtils;
import com.jalrivex.user.parse.FDActivityCenterInfoParse;
import de.halfbit.pinnedsection.PinnedSectionListView;
import com.jalrivex.user.pulltorefresh.PullToRefreshBase;
import com.jalrivex.user.pulltorefresh.PullToRefreshListView;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;

import java.util.ArrayList;

/**
 * 活动中心
 */
public class ActivityCenterFragment extends FDBaseFragment {
    /**
     * 根view
     */
    private View view;
    /**
     * 屏幕宽度
     */
    private int screenWidth;
    /**
     * 活动中心listview
     */
    private ListView ActivityCenterListView;
    /**
     * 活动中心adapter
     */
    private ActivityCenterAdapter mAdapter = null;
    /**
     * 活动中心下拉刷新
     */
    private PullToRefreshListView mPullToRefreshListView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_center_fragment, container, false);
        setMetrics();
        mPullToRefreshListView = (PullToRefreshListView) view.findViewById(R.id.listView_activitycenter);
        // Lets the list keep scrolling while a refresh is still running.
        mPullToRefreshListView.setScrollingWhileRefreshingEnabled(true);
        // The post is delayed by 300 ms, so the refresh listener set just below is already
        // attached when setRefreshing runs.
        setRefreshing();
        mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                loadActivityCenterData();
            }
        });
        ActivityCenterListView = mPullToRefreshListView.getRefreshableView();
        // The list shows this view whenever the adapter reports a count of 0, including before the
        // first data arrives.
        ActivityCenterListView.setEmptyView(getEmptyView());
        mAdapter = new ActivityCenterAdapter();
        ActivityCenterListView.setAdapter(mAdapter);
        return view;
    }

    /**
     * 获取分辨率
     */
    private void setMetrics() {
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Stored in pixels, and the adapter reads it to size each banner image.
        screenWidth = metrics.widthPixels;
    }

    /**
     * 延迟加载活动数据
     */
    private void setRefreshing() {
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPullToRefreshListView.setRefreshing();
            }
        }, 300L);
    }

    /**
     * 请求活动数据
     */
    public void loadActivityCenterData() {
        FDBusinessRequest.getAllActivityData(mContext, new FDDataCallBack() {
            @Override
            public void onGetError(String retCode, String retMsg) {
                // The indicator is ended in all three callbacks, so the list leaves its refreshing
                // state whichever one fires.
                mPullToRefreshListView.onRefreshComplete();
                // The server message is shown only when the inherited isNetworkConnected flag is
                // set.
                if (isNetworkConnected) {
                    FDActivityManager.showShortToastMessage(mContext, retMsg);
                }
            }

            @Override
            public void onGetData(String dataStr) {
                mPullToRefreshListView.onRefreshComplete();
                ArrayList<FDActivityCenterModel> activityCenter_list = FDActivityCenterInfoParse.parseActivityCenterInfoModel(mContext, dataStr);
                // Replaces the whole list rather than appending to it; notifyDataSetChanged then
                // redraws the rows or shows the empty view.
                mAdapter.setDataSource(activityCenter_list);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDismissDialog() {
                mPullToRefreshListView.onRefreshComplete();
            }
        });
    }

    /**
     * 获取Empty视图
     *
     * @return 视图
     */
    private View getEmptyView() {
        View containView;
        IncludeEmpty2Binding incBinding;
        // Empty view
        containView = mContext.getLayoutInflater().inflate(R.layout.include_empty2, null);
        incBinding = DataBindingUtil.bind(containView);
        incBinding.tvNoData.setText("精彩活动马上上线");
        return containView;
    }

    /**
     * 活动中心的adapter
     */
    private class ActivityCenterAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
        private ArrayList<FDActivityCenterModel> mDataSource = null;

        //获取数据源
        public ArrayList<FDActivityCenterModel> getDataSource() {
            return mDataSource;
        }

        //设置数据
        public void setDataSource(ArrayList<FDActivityCenterModel> source) {
            mDataSource = source;
        }

        /**
         * 总链长度
         *
         * @return 总链长度
         */
        @Override
        public int getCount() {
            // A null source counts as empty, which is the state before the first successful load.
            if (mDataSource == null) {
                return 0;
            } else {
                return mDataSource.size();
            }
        }

        /**
         * 获取当前位置的数据
         *
         * @param position
         * @return mDataSource
         */
        @Override
        public FDActivityCenterModel getItem(int position) {
            // Returns null while the list is null or empty; otherwise position must lie inside the
            // list.
            if (mDataSource != null && mDataSource.size() > 0) {
                return mDataSource.get(position);
            } else {
                return null;
            }
        }

        /**
         * 获取item的id
         *
         * @param position
         * @return position
         */
        @Override
        public long getItemId(int position) {
            // The row position serves as its id.
            return position;
        }

        /**
         * itemview类型
         *
         * @return 2
         */
        @Override
        public int getViewTypeCount() {
            return 2;
        }

        /**
         * 显示固定的区域
         *
         * @return false
         */
        @Override
        public boolean isItemViewTypePinned(int viewType) {
            // No view type is pinned, so the pinned-section list shows no sticky headers.
            return false;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            final FDActivityCenterModel activityCenter = getItem(position);
            if (convertView == null) {
                holder = new ViewHolder();
                // The holder is kept in the view's tag so that recycled rows skip the findViewById
                // lookup.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.activitycenter_items, null);
                holder.image_activitycenter = (ImageView) convertView.findViewById(R.id.image_activitycenter);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Keeps the image at a 355:180 ratio of the screen width minus 20dp, using integer
            // division: 1080 px wide at density 3 gives (1080 - 60) * 180 / 355 = 517 px.
            int height = (screenWidth - DensityUtil.dp2px(mContext, 20)) * 180 / 355;
            holder.image_activitycenter.getLayoutParams().height = height;
            if (activityCenter != null && !TextUtils.isEmpty(activityCenter.getBigPicName())) {
                ImgUtils.loadImgOrg(holder.image_activitycenter, activityCenter.getBigPicName());
            } else {
                // Clearing the drawable stops a recycled row from still showing the previous
                // item's image.
                holder.image_activitycenter.setImageDrawable(null);
            }
            // A new listener is set on every bind, so a tap opens the item now bound to this row
            // and not the one the view was first created for.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    String url = activityCenter.getUrl();
                    String title = activityCenter.getDescription();
                    // Passes the activity's url and description as web_url and title, with
                    // isNeedShare false, to the web view screen.
                    bundle.putString("web_url", url);
                    bundle.putString("title", title);
                    bundle.putBoolean("isNeedShare", false);
                    FDActivityManager.openActivity(mContext, FDWithNavWebViewActivity.class, bundle);
                }
            });
            return convertView;
        }

        private class ViewHolder {
            public ImageView image_activitycenter;
        }
    }
}
