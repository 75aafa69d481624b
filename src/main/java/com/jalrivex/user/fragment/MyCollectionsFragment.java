/*
 * Shows the signed-in user's collected items in a pull-to-refresh list whose rows slide open to a
 * red delete button. Each resume, pull-down or load-more fetches the whole collection for the user
 * id from UserUtil, parses it with FunnyImgCollectionParse and replaces the contents of dataList,
 * which the adapter renders. Tapping a row opens FDFunnyImgDetailActivity with that row's model.
 * Deleting a row sends showCollection for its show id and drops the row when the reply carries the
 * uncollected message. The adapter, the click handlers and both request callbacks share dataList,
 * and each of them casts its entries to ShowDetailAllModel.
 */
package com.jalrivex.user.fragment;

import android.content.Context;
import android.content.Intent;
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
import com.jalrivex.user.parse.FunnyImgCollectionParse;
import de.halfbit.pinnedsection.PinnedSectionListView;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.view.RefreshLayout;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.jalrivex.user.widget.slidelistview.Menu;
import com.jalrivex.user.widget.slidelistview.MenuItem;
import com.jalrivex.user.widget.slidelistview.SlideAndDragListView;

import java.util.ArrayList;

public class MyCollectionsFragment extends FDBaseFragment {

    /**
     * Assigned in initListView1, so it stays null until onViewCreated has run; setUserVisibleHint
     * checks for that.
     */
    private RefreshLayout<SlideAndDragListView<Object>> refreshLayout;

    /**
     * Contents are changed in place with clear, addAll and remove, each followed by
     * notifyDataSetChanged, and the field itself is never reassigned.
     */
    private ArrayList<Object> dataList = new ArrayList<>();
    private CptrAdapter adapter;
    private String nextUrlForUM;

    public static MyCollectionsFragment newInstance(boolean isLogin) {
        MyCollectionsFragment fragment = new MyCollectionsFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        // The list is fetched again every time the fragment returns to the foreground, not only on
        // first display.
        getData(true);
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the tab is hidden, any row left slid open is closed, so the delete button isn't
        // still showing when the user comes back.
        if (!isVisibleToUser) {
            // This hint can arrive before onViewCreated, when refreshLayout has not been assigned
            // yet.
            if (refreshLayout != null) {
                refreshLayout.getListView().closeSlidedItem();
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_collections, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListView1(view);
    }

    private void initListView1(View view) {
        refreshLayout = (RefreshLayout<SlideAndDragListView<Object>>) view.findViewById(R.id.refreshLayout);
        // The list view is looked up through the refresh layout that wraps it.
        SlideAndDragListView<Object> listView = refreshLayout.findRefreshViewById(R.id.sd_listview);

        //无数据时的提示
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.include_empty, null);
        // The empty-state view starts invisible, so it doesn't show before any data has been
        // requested.
        emptyView.setVisibility(View.INVISIBLE);
        ((ViewGroup) view).addView(emptyView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listView.setEmptyView(emptyView);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down and load-more both call getData, which refetches the full collection
                // either way.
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
        // The delete button is 60dp wide, for example 120px at density 2.
        MenuItem mDelete = new MenuItem.Builder().setText("删除")
                .setTextColor(Color.WHITE)
                .setBackground(new ColorDrawable(Color.RED))
                .setWidth(DensityUtil.dp2px(mContext, 60))
                .setDirection(-1).build();
        menu.addItem(mDelete);//如果有多个Item 请addItem多次
        listView.setMenu(menu);//设置菜单

        // The adapter gets the same dataList object that the callbacks fill and the click handlers
        // read.
        adapter = new CptrAdapter(mContext, R.layout.item_ptr_listview_collections, dataList);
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
                Intent intent = new Intent(mContext, FDFunnyImgDetailActivity.class);
                // The row's model travels to the detail screen as an extra under the key
                // "ShowDetailAllModel".
                intent.putExtra("ShowDetailAllModel", (ShowDetailAllModel) dataList.get(position));
                openActivity(intent);
            }
        };

        //item删除事件
        SlideAndDragListView.OnItemDeleteListener onItemDeleteListener = new SlideAndDragListView.OnItemDeleteListener() {
            @Override
            public void onItemDelete(View view, int position) {
                // The position passed here indexes dataList as it was when the delete was
                // triggered.
                cancelFunnyImgFav(position);
            }
        };

        listView.setOnListItemClickListener(onListItemClickListener);
        listView.setOnItemDeleteListener(onItemDeleteListener);
    }

    /**
     * 取消收藏操作
     *
     * @param position
     */
    private void cancelFunnyImgFav(final int position) {
        // The model is captured now and looked up again when the response arrives. Only that
        // item is removed, and only if it is still in the list.
        final ShowDetailAllModel model = (ShowDetailAllModel) dataList.get(position);
        // The request is keyed only by the show id; no user id is passed here.
        FDBusinessRequest.showCollection(mContext, model.getShowId(), new FDDataCallBack() {
            @Override
            public void onGetData(String data) {
            }

            @Override
            public void onGetError(String errorCode, String errorMsg) {
                // The row is removed only when the message matches this exact text. The toast
                // below shows whatever message came back, in every case.
                if ("已取消收藏".equals(errorMsg)) {
                    int index = dataList.indexOf(model);
                    if (index >= 0) {
                        updateUI(index);
                    }
                }
                ToastUtils.showShort(errorMsg);
            }

            @Override
            public void onDismissDialog() {

            }
        });
    }

    /**
     * 更新UI
     */
    private void updateUI(int position) {
        // Removing by index shifts later rows up by one, so the notify call is needed for the list
        // to redraw them.
        dataList.remove(position);
        adapter.notifyDataSetChanged();
    }

    public void getData(boolean pullToRefresh) {
        getDataFromFunnyImg();
    }

    private void getDataFromFunnyImg() {
        // The request takes only the user id, with no offset or page size, so each call returns
        // the full collection.
        FDBusinessRequest.getCollection(UserUtil.getUserIdFromFile()
                , new FDDataCallBack() {
                    @Override
                    public void onGetData(String data) {
                        // A null reply leaves the current rows untouched. A parse result of null
                        // clears the list and so shows the empty view.
                        if (data != null) {
                            ArrayList<ShowDetailAllModel> daList = FunnyImgCollectionParse.parse(mContext, data);
                            dataList.clear();
                            if (daList != null) {
                                dataList.addAll(daList);
                            }
                            adapter.notifyDataSetChanged();
                        }
                        // All three callback paths end the loading dialog and the refresh spinner,
                        // so neither stays on after a reply.
                        dismissLoadingCustomDialog();
                        refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onGetError(String errorCode, String errorMsg) {
                        dismissLoadingCustomDialog();
                        refreshLayout.setRefreshing(false);
                        // Error toasts are shown only while the base class reports a network
                        // connection.
                        if (isNetworkConnected) {
                            ToastUtils.showShort(errorMsg);
                        }
                    }

                    @Override
                    public void onDismissDialog() {
                        dismissLoadingCustomDialog();
                        refreshLayout.setRefreshing(false);
                    }
                });
    }


    /**
     * Binds each collected item to a row with a thumbnail, its text and its release time.
     */
    private class CptrAdapter extends FDBaseListAdapter<Object> implements PinnedSectionListView.PinnedSectionListAdapter {

        public CptrAdapter(Context context, int resource, ArrayList<Object> data) {
            super(context, resource, data);
        }

        @Override
        protected void setViewDetails(ViewHolder viewHolder, Object t, int position) {

            ImageView imageView = (ImageView) viewHolder.getViewById(R.id.civ_photo);
            TextView tv_content = (TextView) viewHolder.getViewById(R.id.tv_content);
            TextView tv_time = (TextView) viewHolder.getViewById(R.id.tv_time);

            ShowDetailAllModel model = (ShowDetailAllModel) t;
            ArrayList<ShowDetailAllModel.ShowPicList> showPicList = model.getShowPicList();
            // Only the first picture is used as the thumbnail. Rows without pictures have the
            // thumbnail cleared. The corner radius is 4dp converted to pixels, for example 8px at density 2.
            if (showPicList != null && showPicList.size() > 0) {
                ImgUtils.loadImgR(imageView, showPicList.get(0).getSmallPicName(), DensityUtil.dp2px(imageView.getContext(), 4));
            } else {
                imageView.setImageDrawable(null);
            }
            // The content and releasedTime strings are shown as received, without formatting.
            tv_content.setText(model.getContents());
            tv_time.setText(model.getReleasedTime());
        }

        @Override
        public boolean isItemViewTypePinned(int viewType) {
            // With no view type pinned, no row of this list ever sticks to the top.
            return false;
        }

        /**
         * 2 种 item 类型
         */
        @Override
        public int getViewTypeCount() {
            return 2;
        }
    }

}
