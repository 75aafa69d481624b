/*
 * Shows a two-column staggered feed of picture posts, paged from a server request keyed by a
 * timestamp cursor and an offset. initView wires pull-to-refresh and load-more to
 * loadShowDetailAllData, which fills the shared list showDetailAllModel through DataAdapter and
 * then stops both spinners via refreshFinish. Two event-bus subscribers react to other screens:
 * one scrolls to the top and reloads after a publish, the other replaces a single post when its
 * counts or collection state changed. Each row opens a detail screen and offers praise and report
 * buttons, with the zaning flag blocking overlapping praise requests.
 */
package com.jalrivex.user.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDFunnyImgDetailActivity;
import com.jalrivex.user.base.FDBaseFragment;
import com.jalrivex.user.bean.ShowDetailAllModel;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.model.help.ImgUtils;
import com.jalrivex.user.parse.ShowDetailAllInfoParse;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.DateUtil;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.util.LoginUtil;
import com.jalrivex.user.util.RuleUtil;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.view.RefreshLayout;
import com.jalrivex.user.view.RefreshRVLayout;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.umeng.comm.core.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class FunnyImgFragment  extends FDBaseFragment {

    private static final String TAG = "FunnyImgFragment-->>";
    /**
     * Kept across onCreateView calls so the inflated list, adapter and loaded data survive when
     * the fragment's view is recreated.
     */
    private View view;
    /**
     * Set in onAttach and used as the context for requests, login checks and toasts.
     */
    private Activity activity;
    private RecyclerView mRecyclerView;
    private DataAdapter mDataAdapter;
    private StaggeredGridLayoutManager mLayoutManager;

    /**
     * The only backing store for the feed; the adapter, the update subscriber and the paging
     * offset all read and change this same list.
     */
    private ArrayList<ShowDetailAllModel> showDetailAllModel = new ArrayList<ShowDetailAllModel>();

    private RefreshRVLayout mSwipeRefresh;
    /**
     * Cursor sent with each request: the current time on refresh, then the createTime of the last
     * item of each non-empty page.
     */
    private String RefreshTime = "";
    /**
     * Feed type sent with each request, read from the "type" argument with a default of 1.
     */
    private int funnyImgType = 1;

    /**
     * True while a praise request is in flight; extra taps are ignored until a callback clears it.
     */
    private boolean zaning = false;
    private boolean hissing = false;
    /**
     * Set when a page returns fewer than 10 items; load-more then does nothing until the next
     * refresh resets it.
     */
    private boolean isLastData = false;
    /**
     * Offset sent with each request, reset to 0 on refresh and set to the list size after each
     * non-empty page.
     */
    private int selectStart = 0;//加载到第几个
    private ImageView iv_add_funny_img;
    private Boolean is_iv_add_funny_img_below = true;

    /**
     * Both onAttach overloads store the host, so the field is set on platforms that call only one
     * of them.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host is an Activity; any other Context throws ClassCastException.
        activity = (Activity) context;
    }
    public static FunnyImgFragment newInstance(int type) {
        // The type goes into the arguments bundle so it survives recreation; initView reads it
        // back.
        FunnyImgFragment jalrivexFragment = new FunnyImgFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        jalrivexFragment.setArguments(bundle);
        return jalrivexFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A View can have only one parent, so a kept view is detached from its old container
        // before being returned again; otherwise the new attach would throw IllegalStateException.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            // Inflation and initView run only once per fragment instance, on the first
            // onCreateView.
            view = inflater.inflate(R.layout.fragment_home_funnyimg, null);
            initView();
        }
        return view;
    }

    public void initView() {

        // Requires view to be inflated already; all lookups are made in that layout.
        mSwipeRefresh = (RefreshRVLayout) view.findViewById(R.id.funny_img_swipeRefreshLayout);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.funny_img_recyclerView);


        mDataAdapter = new DataAdapter();
        mSwipeRefresh.setmRecyclerView(mRecyclerView);

        mRecyclerView.setAdapter(mDataAdapter);


        // Two columns that grow vertically, each cell taking its own height.
        mLayoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);

        mRecyclerView.setLayoutManager(mLayoutManager);
        // Pull-down restarts the feed from a fresh timestamp; the load listener below appends the
        // next page.
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadShowDetailAllData(true);
            }
        });
        mSwipeRefresh.setOnLoadListener(new RefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                loadShowDetailAllData(false);
            }
        });
        // Read before the first load because the request sends this type.
        funnyImgType = getArguments() != null ? getArguments().getInt("type", 1) : 1;
        // With no network the list stays empty until the user pulls to refresh.
        if (DeviceUtils.isNetworkAvailable(mContext))
        {
            loadShowDetailAllData(true);
        }

    }

    private void loadShowDetailAllData(final boolean isRefresh) {
        // A refresh resets the cursor, the offset and the last-page flag; a load-more after the
        // last page returns at once without a request.
        if (isRefresh) {//下拉刷新，才获取时间
            RefreshTime = DateUtil.getCurrentTime();
            isLastData = false;
            selectStart = 0;
        } else {
            if (isLastData)
            {
                return;
            }
        }

        // Sends the current cursor, type and offset; each callback ends by stopping the spinners.
        FDBusinessRequest.getShowDetailAllData(activity, RefreshTime, funnyImgType, selectStart, new FDDataCallBack() {
            @Override
            public void onGetError(String errorCode, String errorMessage) {
                FDActivityManager.showShortToastMessage(activity, errorMessage);
                refreshFinish();
            }

            @Override
            public void onGetData(String data) {
                // A null parse result leaves the list, cursor and offset unchanged.
                ArrayList<ShowDetailAllModel> showDetailAllModelList = ShowDetailAllInfoParse.parseShowDetailAllModel(activity, data);
                if (showDetailAllModelList != null) {
                    // Ten is taken as the page size: a page of 7 sets isLastData, so the next
                    // onLoad returns immediately.
                    if (showDetailAllModelList.size() < 10) {
                        isLastData = true;
                    }
                    // An empty page changes neither the list nor the cursor.
                    if (showDetailAllModelList.size() > 0) {
                        if (isRefresh) {//下拉刷新
                            // Refresh replaces the whole list; load-more appends to it.
                            mDataAdapter.addAllBeforeClear(showDetailAllModelList);

                        } else {//加载更多
                            mDataAdapter.addAll(showDetailAllModelList);

                        }
                        // Read after the adapter has changed the shared list: a refresh of 10 then
                        // one load-more of 10 gives an offset of 20.
                        selectStart = showDetailAllModel.size();
                        RefreshTime = showDetailAllModelList.get(showDetailAllModelList.size() - 1).getCreateTime();
                    }
                }
                refreshFinish();
            }

            @Override
            public void onDismissDialog() {
                refreshFinish();
            }
        });
    }

    public void refreshFinish() {
        // Guards calls that arrive before initView has found the refresh layout.
        if (mSwipeRefresh == null) return;
        mSwipeRefresh.setLoading(false);
        mSwipeRefresh.setRefreshing(false);
    }
    //消息发布成功，重新刷新初始数据
    @Subscriber(tag = "isPublished")
    private void needRelowDetail(String result) {
        // Scrolls to the top first and swallows any exception from that; the reload below runs
        // only for the "uploadIsOK" result, and a null result throws NullPointerException.
        try {
            if (mRecyclerView != null) {
                mRecyclerView.smoothScrollToPosition(0);
            }
        } catch (Exception e) {
        }
        if (result.equals("uploadIsOK")) {
            // The refresh is posted on the base class handler 2000 ms later instead of running at
            // once.
            getHandler().postDelayed(new Runnable() {
                public void run() {
                    loadShowDetailAllData(true);//重新刷新数据
                }
            }, 2000);


        }

    }
    //更新单个funnyImg item
    @Subscriber(tag = "update_funnyImg_feed")
    private void updateFunnyImgFeed(ShowDetailAllModel showDetailAllModel) {

        // Matches by showId; the incoming model must carry non-null comment, report and praise
        // counts, since equals is called on them.
        if (showDetailAllModel != null && showDetailAllModel.getShowId() != null) {
            for (int i = 0; i < this.showDetailAllModel.size(); i++) {
                if (showDetailAllModel.getShowId().equals(this.showDetailAllModel.get(i).getShowId())) {
                    // The checks run in order and the first difference replaces the stored item
                    // and returns; when all four match, the loop goes on to later entries.
                    if (showDetailAllModel.isCollectioned() != this.showDetailAllModel.get(i).isCollectioned()) {
                        notifyItemChangedFunnyImg(showDetailAllModel, i);
                        return;
                    }
                    if (!showDetailAllModel.getCommentCnt().equals(this.showDetailAllModel.get(i).getCommentCnt())) {
                        notifyItemChangedFunnyImg(showDetailAllModel, i);
                        return;
                    }
                    if (!showDetailAllModel.getReportCnt().equals(this.showDetailAllModel.get(i).getReportCnt())) {
                        notifyItemChangedFunnyImg(showDetailAllModel, i);
                        return;
                    }
                    if (!showDetailAllModel.getPraiseCnt().equals(this.showDetailAllModel.get(i).getPraiseCnt())) {
                        notifyItemChangedFunnyImg(showDetailAllModel, i);
                        return;
                    }

                }
            }

        }


    }

    /**
     * Puts the new model at index i, the same as set(i, …), so positions of the other items do not
     * move.
     */
    private void notifyItemChangedFunnyImg(ShowDetailAllModel showDetailAllModel, int i) {
        this.showDetailAllModel.remove(i);
        this.showDetailAllModel.add(i, showDetailAllModel);//更新内容


        // Notifies only when the adapter exists and the index is within its count.
        if (mDataAdapter != null && mDataAdapter.getItemCount() > i) {
            mDataAdapter.notifyItemChanged(i);//局部刷新
        }
    }

    /**
     * Reads and writes the fragment's list directly and holds no data of its own.
     */
    private class DataAdapter extends RecyclerView.Adapter<ItemViewHolder> {

        public DataAdapter() {
        }

        private void addAll(List<ShowDetailAllModel> lists) {
            if (lists == null) {
                return;
            }
            // Taking the old size first gives the insert range: 10 stored plus 10 new notifies
            // positions 10 to 19.
            int firstIndex = showDetailAllModel.size();
            // addAll returns false for an empty list, so no notification is sent.
            if (showDetailAllModel.addAll(lists)) {
                notifyItemRangeInserted(firstIndex, lists.size());
            }
        }
        private void addAllBeforeClear(List<ShowDetailAllModel> lists) {

            // Needs a non-null list; the list is emptied and refilled in place, then every row is
            // rebound.
            showDetailAllModel.clear();
            showDetailAllModel.addAll(lists);
            notifyDataSetChanged();
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Passing parent with false gives the item its layout params without attaching it,
            // since RecyclerView attaches it itself.
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_funnyimg, parent, false);
            return new ItemViewHolder(item);
        }

        @Override
        public void onBindViewHolder(final ItemViewHolder holder, final int position) {
            // Captured as final so the click listeners below act on the post this row showed when
            // bound.
            final ShowDetailAllModel model = showDetailAllModel.get(position);

            // Only the first picture is shown; the gif badge appears when its type is "image/gif".
            if (model.getShowPicList() != null && model.getShowPicList().size() > 0) {
                String smallPic = model.getShowPicList().get(0).getSmallPicName();

                if ("image/gif".equals(model.getShowPicList().get(0).getImageType())) {
                    holder.funnyImgGif.setVisibility(View.VISIBLE);

                } else {
                    holder.funnyImgGif.setVisibility(View.GONE);

                }
                ImgUtils.loadImgOrg(holder.funnyImg, smallPic);
                // Every image cell is forced to 150 dp in pixels, whatever the picture size.
                int optimalHeight = DensityUtil.dp2px(getActivity(), 150);  // 优化展示的长宽dp
                holder.funnyImg.getLayoutParams().height = optimalHeight;
                holder.funnyImg.setVisibility(View.VISIBLE);

            } else {
                // Both image views are reset in each branch because recycled holders keep the
                // previous row's visibility.
                holder.funnyImgGif.setVisibility(View.GONE);
                holder.funnyImg.setVisibility(View.GONE);
            }
            holder.funnyimgLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), FDFunnyImgDetailActivity.class);
                    // The whole model is passed as an extra to the detail screen.
                    intent.putExtra("ShowDetailAllModel", model);
                    openActivity(intent);
                }
            });
            // Null or empty text hides the content view instead of leaving an empty gap.
            if (model.getContents() != null && model.getContents().length() > 0) {
                holder.funnyContent.setVisibility(View.VISIBLE);
                holder.funnyContent.setText(model.getContents());
            } else {
                holder.funnyContent.setVisibility(View.GONE);
            }


            ImgUtils.loadImgC(holder.funnyUserImg, model.getSmallImg(), model.getSex());

            holder.funnyUserName.setText(RuleUtil.getHiddenPhone(model.getNickName()));
            holder.funnyTime.setText(model.getReleasedTime());
            holder.funnyImgReply.setText(model.getCommentCnt());
            holder.funnyImgZan.setText(model.getPraiseCnt());
            holder.funnyImgHiss.setText(model.getReportCnt());

            // Applied on every bind so a recycled holder does not show the previous row's praise
            // state.
            setZan(holder.funnyImgZan, model.isPraise());

            holder.funnyImgZan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Praise needs a logged-in user; a post already praised or reported only shows
                    // a toast.
                    if (LoginUtil.checkAccessTokenToLogin(activity)) {
                        if (model.isPraise() || model.isReport()) {//已经点赞或者举报
                            ToastUtils.showShort(getString(R.string.tips_has_voted));
                            return;
                        }
                        if (zaning) {
                            return;
                        }
                        zaning = true;
                        FDBusinessRequest.praiseShowDetail(mContext, model.getShowId(), new FDDataCallBack() {
                            @Override
                            public void onGetData(String data) {
                                zaning = false;
                                dismissLoadingCustomDialog();
                                model.setPraise(true);
                                // Counts are kept as strings: "12" becomes "13", and a non-numeric
                                // count throws NumberFormatException.
                                model.setPraiseCnt(Integer.toString((Integer.parseInt(model.getPraiseCnt()) + 1)));
                                // The position is looked up again because the list may have been
                                // refreshed since the bind; -1 means the post is gone and nothing
                                // is notified.
                                int index = showDetailAllModel.indexOf(model);
                                if (index >= 0) {
                                    mDataAdapter.notifyItemChanged(index);
                                }
                            }

                            @Override
                            public void onGetError(String errorCode, String errorMessage) {
                                dismissLoadingCustomDialog();
                                zaning = false;
                                // One specific server message is treated as the praise being
                                // withdrawn, so the flag is cleared and the count goes down by
                                // one.
                                if ("已取消点赞".equals(errorMessage)) {
                                    model.setPraise(false);
                                    model.setPraiseCnt(Integer.toString((Integer.parseInt(model.getPraiseCnt()) - 1)));
                                    int index = showDetailAllModel.indexOf(model);
                                    if (index >= 0) {
                                        mDataAdapter.notifyItemChanged(index);
                                    }
                                } else {
                                    FDActivityManager.showShortToastMessage(activity, errorMessage);
                                }
                            }

                            @Override
                            public void onDismissDialog() {//对话框消失
                                dismissLoadingCustomDialog();
                                // Clearing the flag here too keeps the button usable when the
                                // dialog closes without data or an error.
                                zaning = false;
                            }
                        });
                    }
                }
            });

            holder.funnyImgHiss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same rule as praise: a post already praised or reported cannot be reported.
                    if (model.isPraise() || model.isReport()) {//已经点赞或者举报
                        ToastUtils.showShort(getString(R.string.tips_has_voted));
                        return;
                    }
                    FDBusinessRequest.ReportShow(activity, model.getShowId(), new FDDataCallBack() {
                        @Override
                        public void onGetData(String data) {
                            dismissLoadingCustomDialog();
                            model.setReport(true);
                            model.setReportCnt(Integer.toString((Integer.parseInt(model.getReportCnt()) + 1)));
                            // Updates the count text on this holder directly instead of notifying
                            // the adapter.
                            holder.funnyImgHiss.setText(model.getReportCnt());
                        }

                        @Override
                        public void onGetError(String errorCode, String errorMessage) {
                            dismissLoadingCustomDialog();
                            // The "IS_REPORTED" code gets a fixed message; other codes show the
                            // server's message, and a null code throws NullPointerException.
                            if (errorCode.equals("IS_REPORTED"))//已举报
                            {
                                FDActivityManager.showShortToastMessage(activity, "你已经嘘过了");
                            } else {
                                FDActivityManager.showShortToastMessage(activity, errorMessage);
                            }
                        }

                        @Override
                        public void onDismissDialog() {
                            dismissLoadingCustomDialog();
                        }
                    });
                }
            });

        }

        @Override
        public int getItemCount() {
            return showDetailAllModel.size();
        }

        /**
         * Praised posts get the highlighted icon and bar colour, others the plain icon and common
         * text colour.
         */
        private void setZan(TextView tv, boolean ispraise) {
            if (ispraise) {

                Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.icon_img_zan_h);
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum size first, or the icon would have no size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv.setCompoundDrawables(drawable, null, null, null);
                tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.top_bar_bg));
            } else {

                Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.icon_img_zan);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv.setCompoundDrawables(drawable, null, null, null);
                tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_common));
            }

        }
    }

    /**
     * Looks up each row's views once, so binding does no findViewById calls.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView funnyImg;//图片
        private ImageView funnyImgGif;//gif图片
        private TextView funnyContent;//文字
        private ImageView funnyUserImg;//用户头像
        private TextView funnyUserName;//用户昵称
        private TextView funnyTime;//创建时间
        private TextView funnyImgReply;//回复
        private TextView funnyImgZan;//赞
        private TextView funnyImgHiss;//踩

        private LinearLayout funnyimgLayout;

        ItemViewHolder(View itemView) {
            super(itemView);
            funnyimgLayout=(LinearLayout)itemView.findViewById(R.id.item_home_funnyimg_layout);
            funnyImg = (ImageView) itemView.findViewById(R.id.funny_img);
            funnyImgGif = (ImageView) itemView.findViewById(R.id.funny_img_gif);
            funnyContent = (TextView) itemView.findViewById(R.id.funny_content);
            funnyUserImg = (ImageView) itemView.findViewById(R.id.funny_user_img);
            funnyUserName = (TextView) itemView.findViewById(R.id.funny_user_name);
            funnyTime = (TextView) itemView.findViewById(R.id.funny_time);
            funnyImgReply = (TextView) itemView.findViewById(R.id.funny_img_reply);
            funnyImgZan = (TextView) itemView.findViewById(R.id.funny_img_zan);
            funnyImgHiss = (TextView) itemView.findViewById(R.id.funny_img_hiss);
        }
    }

    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 150 dp at density 2.0 gives
        // 300.5, stored as 300; 10 dp at 1.5 gives 15.5, stored as 15.
        return (int) (dpValue * scale + 0.5f);
    }

}
