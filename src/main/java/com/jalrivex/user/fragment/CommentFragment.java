/*
 * Lists funny-picture comments and replies, paging backwards by time through
 * FDBusinessRequest.getFunnyImgComments. The first load waits until the page becomes visible
 * through setUserVisibleHint, and each later onResume reloads from the top. funnyImgEndTime is the
 * cursor shared by every load. A pull-down resets it to the current time, and each response either
 * moves it to the last item's createTime or clears it to mark the end. Tapping a row opens the
 * picture detail page and reports that comment as read; a row's unread badge changes only when the
 * list is fetched again.
 */
package com.jalrivex.user.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDFunnyImgDetailActivity;
import com.jalrivex.user.base.FDBaseFragment;
import com.jalrivex.user.base.FDBaseListAdapter;
import com.jalrivex.user.base.ViewHolder;
import com.jalrivex.user.bean.FunnyImgCommentModel;
import com.jalrivex.user.mecircle.CircleImageView;
import com.jalrivex.user.model.help.ImgUtils;
import com.jalrivex.user.parse.FunnyImgCommentParse;
import de.halfbit.pinnedsection.PinnedSectionListView;
import com.jalrivex.user.pulltorefresh.PullToRefreshBase;
import com.jalrivex.user.pulltorefresh.PullToRefreshListView;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.DateUtil;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.util.RuleUtil;
import com.jalrivex.user.util.ShowAvatarUtils;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.jauker.widget.BadgeView;

import java.util.ArrayList;
import java.util.List;

/**
 * @说明：评论
 */

public class CommentFragment extends FDBaseFragment {

    private PullToRefreshListView ptrListView;
    /**
     * Holds FunnyImgCommentModel items. Refreshes clear it, each page is appended to it, and the
     * click handler indexes into it, so its order must match the rows on screen.
     */
    private ArrayList dataList = new ArrayList();//评论的数据

    /**
     * Time cursor for the next request. It is set to the current time on pull-down, to the last
     * item's createTime after a full page, and to null once a page has fewer than 10 items.
     */
    private String funnyImgEndTime;
    private String nextUrlForUM;

    private CptrAdapter adapter;

    public static CommentFragment newInstance() {
        return new CommentFragment();
    }

    /**
     * Stays true until the fragment is first shown, which keeps onResume from loading before
     * setUserVisibleHint has done the first load.
     */
    private boolean isFirst = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_comment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initListView(view);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the first visible transition loads here; later reloads come from onResume.
        if (isVisibleToUser && isFirst) {
            getData(true);
            isFirst = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // After the first load, every resume refreshes from the top, for example on returning from
        // the detail page, so read flags are fetched again.
        if (!isFirst)
            getData(true);
    }


    private void initListView(View view) {
        ptrListView = (PullToRefreshListView) view.findViewById(R.id.ptr_listview);
        ptrListView.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.include_empty, null));
        ptrListView.setMode(PullToRefreshBase.Mode.BOTH);
        ptrListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(false);
            }
        });
        ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // One is subtracted from the click position to index dataList, so position 1 maps
                // to the first comment.
                FunnyImgCommentModel model = (FunnyImgCommentModel) dataList.get(position - 1);
                // 跳转到趣图详情页
                Bundle bundle = new Bundle();
                bundle.putString("showId", model.getShowId());
                openActivity(FDFunnyImgDetailActivity.class, bundle);
                // The read report is sent after the detail page is started. Its result is not
                // applied to the row, which changes only when the data is fetched again.
                setFunnyCommentRead(model.getCmId());
            }
        });
        adapter = new CptrAdapter(mContext, R.layout.item_ptr_listview_comment, dataList);
        ptrListView.setAdapter(adapter);
    }

    // 设置评论已读
    private void setFunnyCommentRead(String commentId) {
        // Success is ignored; a failure shows the message only while isNetworkConnected is true.
        FDBusinessRequest.setFunnyImgCommentRead(commentId, new FDDataCallBack() {
            @Override
            public void onGetData(String data) {

            }

            @Override
            public void onGetError(String code, String message) {
                if (isNetworkConnected)
                    ToastUtils.showShort(message);
            }

            @Override
            public void onDismissDialog() {

            }
        });
    }


    public void getData(final boolean isPullDown) {
        getDataFromFunnyImg(isPullDown);
    }

    /**
     * A request is always sent on pull-down; on pull-up it is sent only while the cursor is set.
     */
    private void getDataFromFunnyImg(final boolean isPullDown) {
        boolean shouldReq = false;
        if (isPullDown) {
            funnyImgEndTime = DateUtil.getCurrentDateTime();
            shouldReq = true;
        } else {//上拉加载
            if (TextUtils.isEmpty(funnyImgEndTime)) {//为空表示没有下一页
                shouldReq = false;
                // With no request to wait for, the pull-up indicator is closed by a post 500 ms
                // later rather than inside this listener call, and a no-next-page toast is shown.
                ptrListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ptrListView.onRefreshComplete();
                    }
                }, 500);
                ToastUtils.showShort(getString(R.string.umeng_comm_no_nextpage));
            } else {
                shouldReq = true;
            }
        }
        if (shouldReq)
            FDBusinessRequest.getFunnyImgComments(funnyImgEndTime, new FDDataCallBack() {
                @Override
                public void onGetData(String data) {
                    // Clearing happens inside the callback, so the old rows stay visible until the
                    // new page arrives.
                    if (isPullDown) {//下拉刷新清空数据
                        dataList.clear();
                    }

                    if (null != data) {
                        // A null body or a null parse result leaves dataList and the cursor
                        // unchanged, but the adapter is still notified and the indicator closed.
                        ArrayList<FunnyImgCommentModel> newList = FunnyImgCommentParse.praiseFunnyImgList(data);
                        if (null != newList) {
                            dataList.addAll(newList);
                            if (newList.size() < 10) {//每页数量
                                funnyImgEndTime = null;//没有下一页
                            } else {
                                // Example: a page of 10 items moves the cursor to the tenth item's
                                // createTime, and the next pull-up asks for comments from that
                                // time; a page of 7 sets it to null.
                                funnyImgEndTime = newList.get(newList.size() - 1).getCreateTime();
                            }
                        }
                    }

                    adapter.notifyDataSetChanged();
                    ptrListView.onRefreshComplete();

                }

                @Override
                public void onGetError(String errorCode, String message) {
                    if (isNetworkConnected)
                        ToastUtils.showShort(message + errorCode);
                    ptrListView.onRefreshComplete();
                }

                @Override
                public void onDismissDialog() {
                    ptrListView.onRefreshComplete();
                }
            });
    }

    /**
     * Binds each FunnyImgCommentModel into an item_ptr_listview_comment row through the ViewHolder
     * from FDBaseListAdapter; no row is pinned.
     */
    private class CptrAdapter extends FDBaseListAdapter<Object> implements PinnedSectionListView.PinnedSectionListAdapter {

        public CptrAdapter(Context context, int template, List<Object> data) {
            super(context, template, data);
        }

        @Override
        protected void setViewDetails(ViewHolder viewHolder, Object obj, int position) {
            CircleImageView avatarImg = (CircleImageView) viewHolder.getViewById(R.id.civ_photo);
            TextView nameTv = (TextView) viewHolder.getViewById(R.id.tv_name);
            TextView cityNameTv = (TextView) viewHolder.getViewById(R.id.tv_location);
            TextView timeTv = (TextView) viewHolder.getViewById(R.id.tv_time);
            TextView contentTv = (TextView) viewHolder.getViewById(R.id.tv_content);
            TextView pointTv = (TextView) viewHolder.getViewById(R.id.tv_title);
            ImageView showPicImg = (ImageView) viewHolder.getViewById(R.id.iv_target);
            BadgeView unreadCountBadge = (BadgeView) viewHolder.getViewById(R.id.badge_unread_count);

            // The badge is set up again on every bind, since recycled rows pass through this
            // method each time.
            initBadgeView(unreadCountBadge, avatarImg);

            FunnyImgCommentModel model = (FunnyImgCommentModel) obj;
            cityNameTv.setVisibility(View.VISIBLE);

            // Unread comments show a badge count of 1, and read ones show 0.
            if (model.isRead()) {
                unreadCountBadge.setBadgeCount(0);
            } else {
                unreadCountBadge.setBadgeCount(1);
            }

            ShowAvatarUtils.onlyShowAvatar(model.getSex(), model.getAvatarSmallImg(), avatarImg);//用户头像
            nameTv.setText(RuleUtil.getHiddenPhone(model.getNickName()));//用户昵称
            cityNameTv.setText(model.getCityName());//地区
            timeTv.setText(model.getCommentTime());//时间

            String content = "";// 评论内容
            // A non-empty reverted user name marks a reply, which gets the "回复了" label and a
            // "回复name:" prefix on the content. Example: name A with contents hi shows 回复A:hi.
            // Otherwise the row is a plain comment.
            if (!TextUtils.isEmpty(model.getBeRevertedUserName())) {// 回复类
                pointTv.setText("回复了");
                content = "回复" + model.getBeRevertedUserName() + ":" + model.getContents();
            } else {// 评论类
                pointTv.setText("评论了");
                content = model.getContents();
            }

            contentTv.setText(content);//评论内容
            ImgUtils.loadImgR(showPicImg, model.getShowPic(), DensityUtil.dp2px(showPicImg.getContext(), 4));//列表图片
        }

        private void initBadgeView(BadgeView badgeView, CircleImageView avatarImg) {
            badgeView.setTargetView(avatarImg);
            badgeView.setBackground(8, Color.parseColor("#FC6765"));// 背景
            badgeView.setBadgeMargin(0);
            badgeView.setBadgeGravity(Gravity.RIGHT);
        }

        @Override
        public boolean isItemViewTypePinned(int position) {
            return false;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }


    }
}
