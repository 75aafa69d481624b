/*
 * Lists the shows the user has published in a paged, pull-to-refresh list whose rows slide open to
 * a red delete button. getDataFromFunnyImg asks getUserShows for 20 items starting at the offset
 * start. A refresh resets start to 0 and replaces dataList, while load-more appends and moves
 * start to the new list size. Deleting a row calls deleteShowDetail and, on success, removes that
 * position and sets start back to the list size. userId is read in onViewCreated and used by every
 * page request, and the lifecycle runs onViewCreated before onResume triggers the first fetch.
 */
package com.jalrivex.user.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDFunnyImgDetailActivity;
import com.jalrivex.user.base.FDBaseFragment;
import com.jalrivex.user.base.FDBaseListAdapter;
import com.jalrivex.user.base.ViewHolder;
import com.jalrivex.user.bean.ShowDetailAllModel;
import com.jalrivex.user.model.help.ImgUtils;
import com.jalrivex.user.parse.ShowDetailAllInfoParse;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.DateUtil;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.view.RefreshLayout;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.jalrivex.user.widget.slidelistview.Menu;
import com.jalrivex.user.widget.slidelistview.MenuItem;
import com.jalrivex.user.widget.slidelistview.SlideAndDragListView;

import java.util.ArrayList;
import java.util.List;

public class MyPublishFragment extends FDBaseFragment {

    private RefreshLayout<SlideAndDragListView<Object>> refreshLayout;

    /**
     * Read once in onViewCreated and reused for every page request.
     */
    private String userId;

    private ArrayList dataList = new ArrayList();
    private MPptrAdapter adapter;
    private String nextUrlForUM;
    /**
     * Offset of the next page, kept equal to the number of rows held. For example, after two loads
     * of 20 it is 40.
     */
    private int start;

    public static MyPublishFragment newInstance(boolean isLogin) {
        MyPublishFragment fragment = new MyPublishFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_publish, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The id is read before initListView1 registers the listeners that fetch pages with it.
        userId = UserUtil.getUserIdFromFile();
        initListView1(view);
    }

    private void initListView1(View view) {
        refreshLayout = (RefreshLayout<SlideAndDragListView<Object>>) view.findViewById(R.id.refreshLayout);
        SlideAndDragListView<Object> listView = refreshLayout.findRefreshViewById(R.id.sd_listview);

        //无数据时的提示
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.include_empty, null);
        ((ViewGroup) view).addView(emptyView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Unlike the collections screen, this empty view is not hidden before it is handed to the
        // list.
        listView.setEmptyView(emptyView);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(true);
            }
        });
        refreshLayout.setOnLoadListener(new RefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                getData(false);
            }
        });

        //菜单
        Menu menu = new Menu(false, false);
        MenuItem mDelete = new MenuItem.Builder().setText("删除")
                .setTextColor(Color.WHITE)
                .setBackground(new ColorDrawable(Color.RED))
                .setWidth(DensityUtil.dp2px(mContext, 60))
                .setDirection(-1).build();
        menu.addItem(mDelete);//如果有多个Item 请addItem多次
        listView.setMenu(menu);//设置菜单

        adapter = new MPptrAdapter(mContext, R.layout.item_ptr_listview_my_publish, dataList);
        listView.setAdapter(adapter);

        //item菜单按钮点击事件
        listView.setOnMenuItemClickListener(new SlideAndDragListView.OnMenuItemClickListener() {
            @Override
            public int onMenuItemClick(View v, int itemPosition, int buttonPosition, int direction) {
                return 2;
            }
        });

        //item中布局点击事件
        SlideAndDragListView.OnListItemClickListener onListItemClickListener = new SlideAndDragListView.OnListItemClickListener() {
            @Override
            public void onListItemClick(View v, int position) {
                Bundle bundle = new Bundle();
                // The row's model is passed to the detail screen as a serializable under the key
                // "ShowDetailAllModel".
                bundle.putSerializable("ShowDetailAllModel",( ShowDetailAllModel)dataList.get(position));
                openActivity(FDFunnyImgDetailActivity.class,bundle);
            }
        };

        //item删除事件
        SlideAndDragListView.OnItemDeleteListener onItemDeleteListener = new SlideAndDragListView.OnItemDeleteListener() {
            @Override
            public void onItemDelete(View view, final int position) {
                // The position is captured when the delete is triggered and reused when the server
                // replies.
                cancelFunnyImg(position);
            }
        };

        listView.setOnListItemClickListener(onListItemClickListener);
        listView.setOnItemDeleteListener(onItemDeleteListener);
    }

    /**
     * 更新UI
     */
    private void updateUI(int position) {
        dataList.remove(position);
        // Keeps the offset in line with what is held. For example, 20 loaded and one deleted gives
        // start 19 for the next load-more.
        start = dataList.size();
        adapter.notifyDataSetChanged();
    }

    /**
     * 删除趣图
     */
    private void cancelFunnyImg(final int position) {
        // The loading dialog shown here is dismissed on each of the three callback paths.
        showLoadingCustomDialog();
        ShowDetailAllModel model = (ShowDetailAllModel) dataList.get(position);
        FDBusinessRequest.deleteShowDetail(mContext, model.getShowId(), new FDDataCallBack() {
            @Override
            public void onGetData(String data) {
                ToastUtils.showShort("删除成功");
                // The row at the position captured when the delete was triggered is the one
                // removed.
                updateUI(position);
                dismissLoadingCustomDialog();
            }

            @Override
            public void onGetError(String errorCode, String errorMsg) {
                // On error the row stays in place and no message is shown; only the dialog is
                // dismissed.
                dismissLoadingCustomDialog();
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }

    @Override
    public void onResume() {
        // Each resume restarts from the first page, so any pages loaded earlier are replaced.
        getData(true);
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the tab is hidden, any row left slid open is closed. The null check covers calls
        // that arrive before the view exists.
        if (!isVisibleToUser) {
            if (refreshLayout != null) {
                refreshLayout.getListView().closeSlidedItem();
            }
        }

    }


    public void getData(final boolean pullToRefresh) {
        getDataFromFunnyImg(pullToRefresh);
    }

    private void getDataFromFunnyImg(final boolean pullToRefresh) {
        if (pullToRefresh) {
            // Only a refresh rewinds the offset; load-more continues from the current list size.
            start = 0;
        }
        // Pages hold 20 items, starting at offset start.
        FDBusinessRequest.getUserShows(mContext, start, 20, userId
                , new FDDataCallBack() {
                    @Override
                    public void onGetData(String data) {
                        if (pullToRefresh) {
                            // The clear happens only when the reply arrives, so old rows stay
                            // visible meanwhile. It still happens when data is null, which leaves
                            // the list empty.
                            dataList.clear();
                        }
                        if (data != null) {
                            ArrayList<ShowDetailAllModel> daList = ShowDetailAllInfoParse.parseShowDetailAllModel(mContext, data);
                            if (daList != null) {
                                dataList.addAll(daList);
                                // start advances only when parsing returned a list; otherwise the
                                // next load-more repeats the same offset.
                                start = dataList.size();
                            }
                        }
                        adapter.notifyDataSetChanged();
                        refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onGetError(String errorCode, String errorMsg) {
                        // Error toasts are shown only while the base class reports a network
                        // connection.
                        if (isNetworkConnected) {
                            ToastUtils.showShort(errorMsg);
                        }
                        refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onDismissDialog() {
                        refreshLayout.setRefreshing(false);
                    }
                });
    }


    /**
     * Binds each published show to a row with its first picture as a thumbnail, its creation time
     * and its text.
     */
    private class MPptrAdapter extends FDBaseListAdapter<Object> {


        public MPptrAdapter(Context context, int resource, List<Object> data) {
            super(context, resource, data);
        }

        @Override
        protected void setViewDetails(ViewHolder viewHolder, Object t, int position) {

            ImageView image = (ImageView) viewHolder.getViewById(R.id.civ_photo);
            TextView time = (TextView) viewHolder.getViewById(R.id.tv_time);
            TextView content = (TextView) viewHolder.getViewById(R.id.tv_content);
            ShowDetailAllModel model = (ShowDetailAllModel) t;
            ArrayList<ShowDetailAllModel.ShowPicList> showPicList = model.getShowPicList();
            // Only the first picture is used, with corners rounded by 4dp. Rows without pictures
            // have the thumbnail cleared.
            if (showPicList != null && showPicList.size() > 0) {
                ImgUtils.loadImgR(image, showPicList.get(0).getSmallPicName(), DensityUtil.dp2px(image.getContext(), 4));
            } else {
                image.setImageDrawable(null);
            }
            // The creation time goes through DateUtil.getStandardDate, while the collections
            // screen shows its time as received.
            time.setText(DateUtil.getStandardDate(model.getCreateTime()));
            content.setText(model.getContents());
        }

    }

}
