/*
 * Lists the praises received on the user's funny pictures in a pull-to-refresh list that pages by
 * time. The first load waits until the tab first becomes visible. After that, every resume,
 * pull-down and pull-up calls getData. It asks FDBusinessRequest for one page starting at the
 * praiseEndTime cursor, then replaces or extends the rows in dataList, the same list the adapter
 * draws from. Tapping a row opens that picture's detail screen and marks the praise read on the
 * server.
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
import com.jalrivex.user.bean.FunnyImgPraiseModel;
import com.jalrivex.user.mecircle.CircleImageView;
import com.jalrivex.user.model.help.ImgUtils;
import com.jalrivex.user.parse.FunnyImgPraiseParse;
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
 * @说明：赞 (the praises my funny pictures got), the counterpart of CommentFragment on PraiseActivity.
 */
public class PraiseFragment extends FDBaseFragment {

    private PullToRefreshListView ptrListView;
    /**
     * Handed to PptrAdapter as its data, so changes here show on screen after
     * notifyDataSetChanged; holds FunnyImgPraiseModel objects.
     */
    private ArrayList dataList = new ArrayList();//点赞的数据
    /** The paging cursor: the createTime of the last praise of a full page; empty means no next page. */
    private String praiseEndTime;
    private PptrAdapter adapter;
    /**
     * True until the first load, so onResume does not load before the tab has been seen.
     */
    private boolean isFirst = true;

    public static PraiseFragment newInstance() {
        return new PraiseFragment();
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
        // The first time the tab becomes visible triggers the first load, as a pull-down from the
        // current time.
        if (isVisibleToUser && isFirst) {
            getData(true);
            isFirst = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches from the top on every resume after the first load, so coming back from the
        // detail screen opened by a row tap reloads the rows and their read badges.
        if (!isFirst)
            getData(true);
    }

    private void initListView(View view) {
        ptrListView = (PullToRefreshListView) view.findViewById(R.id.ptr_listview);
        ptrListView.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.include_empty, null));
        // BOTH lets pull-down reload from the start and pull-up fetch the next page.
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
                // The click position runs one ahead of the data index, so position 1 is dataList
                // entry 0.
                FunnyImgPraiseModel model = (FunnyImgPraiseModel) dataList.get(position - 1);
                Bundle bundle = new Bundle();
                bundle.putString("showId", model.getShowId());
                openActivity(FDFunnyImgDetailActivity.class, bundle);
                // Marks the praise read only on the server; the row's badge changes on the next
                // reload.
                setFunnyPraiseRead(model.getPraiseId());
            }
        });
        adapter = new PptrAdapter(mContext, R.layout.item_ptr_listview_comment, dataList);
        ptrListView.setAdapter(adapter);
    }

    // 设置点赞已读
    private void setFunnyPraiseRead(String praiseId) {
        // Success is ignored; a failure is toasted only while isNetworkConnected is set.
        FDBusinessRequest.setFunnyImgPraiseRead(praiseId, new FDDataCallBack() {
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
        if (isPullDown) {
            // A pull-down restarts paging at the current time, so the request returns the first
            // page again.
            praiseEndTime = DateUtil.getCurrentDateTime();
        } else if (TextUtils.isEmpty(praiseEndTime)) {//为空表示没有下一页
            // With no cursor left there is no next page: the request is skipped, a toast says so,
            // and the pull-up indicator is closed 500 ms later.
            ptrListView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ptrListView.onRefreshComplete();
                }
            }, 500);
            ToastUtils.showShort(getString(R.string.umeng_comm_no_nextpage));
            return;
        }
        FDBusinessRequest.getFunnyImgPraise(praiseEndTime, new FDDataCallBack() {
            @Override
            public void onGetData(String data) {
                // Clearing here, in the reply, keeps the old rows on screen until the new page
                // arrives.
                if (isPullDown) {
                    dataList.clear();
                }
                // A null reply leaves dataList and the cursor as they were, apart from the clear
                // above.
                if (null != data) {
                    ArrayList<FunnyImgPraiseModel> newList = FunnyImgPraiseParse.praiseFunnyImgList(data);
                    if (null != newList) {
                        dataList.addAll(newList);
                        // A page shorter than ten rows is the last. For example, 7 rows leave the
                        // cursor null. A full 10 rows set it to the tenth row's createTime, so the
                        // next pull-up continues from there.
                        if (newList.size() < 10) {//每页数量
                            praiseEndTime = null;
                        } else {
                            praiseEndTime = newList.get(newList.size() - 1).getCreateTime();
                        }
                    } else {
                        // A reply that parses to no list ends paging.
                        praiseEndTime = null;
                    }
                }
                adapter.notifyDataSetChanged();
                // Each of the three callbacks closes the refresh indicator, so it stops whether
                // the request succeeds or fails.
                ptrListView.onRefreshComplete();
            }

            @Override
            public void onGetError(String errorCode, String message) {
                if (isNetworkConnected)
                    ToastUtils.showShort(message);
                ptrListView.onRefreshComplete();
            }

            @Override
            public void onDismissDialog() {
                ptrListView.onRefreshComplete();
            }
        });
    }

    /** Rows are FunnyImgPraiseModel objects. */
    private class PptrAdapter extends FDBaseListAdapter<Object> {

        public PptrAdapter(Context context, int template, List<Object> data) {
            super(context, template, data);
        }

        /**
         * Fills one row from a FunnyImgPraiseModel: the avatar chosen by sex and small image, and
         * the nickname passed through RuleUtil.getHiddenPhone. It also sets the city, the praise
         * time, the fixed label "赞了" and the picture with 4 dp rounded corners. The content line
         * is hidden, since a praise row shows no text.
         */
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

            // The badge is pinned to the right of the avatar with no margin, and is set up again
            // on every bind.
            unreadCountBadge.setTargetView(avatarImg);
            unreadCountBadge.setBackground(8, Color.parseColor("#FC6765"));
            unreadCountBadge.setBadgeMargin(0);
            unreadCountBadge.setBadgeGravity(Gravity.RIGHT);

            FunnyImgPraiseModel model = (FunnyImgPraiseModel) obj;
            // Shows a count of 1 for an unread praise and 0 once it is read.
            unreadCountBadge.setBadgeCount(model.getIsRead() ? 0 : 1);
            ShowAvatarUtils.onlyShowAvatar(model.getSex(), model.getAvatarSmallImg(), avatarImg);//用户头像
            nameTv.setText(RuleUtil.getHiddenPhone(model.getNickName()));//用户昵称
            cityNameTv.setText(model.getCityName());//地区
            timeTv.setText(model.getPraiseTime());//时间
            pointTv.setText("赞了");
            contentTv.setVisibility(View.GONE);
            ImgUtils.loadImgR(showPicImg, model.getShowPic(), DensityUtil.dp2px(showPicImg.getContext(), 4));//列表图片
        }
    }
}
