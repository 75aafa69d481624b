/*
 * Shows the user's own submitted comments as a paged, pull-to-refresh list. onCreateView binds the
 * layout, and initView builds the adapter and loads the first page through getData. Later pages
 * come from the adapter's load-more callback, and each request sends the addTime of the last
 * loaded row as a cursor. A swipe refresh or an offlineCommentSuccess event clears that cursor and
 * replaces mList. Each row shows its images in a three-column grid sized from the screen width,
 * and a star rating averaged from three scores.
 */
package com.jalrivex.user.model.ui.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.R;
import com.jalrivex.user.adpater.SimpleItemAdapter;
import com.jalrivex.user.base.FDBaseFragment;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.databinding.FragmentShopListBinding;
import com.jalrivex.user.databinding.IncludeEmpty2Binding;
import com.jalrivex.user.databinding.ItemCommentImgBinding;
import com.jalrivex.user.databinding.ItemInviteFriendsAllBinding;
import com.jalrivex.user.databinding.ItemOfflineMeCommentBinding;
import com.jalrivex.user.model.entity.CommentListEntity;
import com.jalrivex.user.model.help.GridSpacingItemDecoration2;
import com.jalrivex.user.model.ui.activity.ImgPreviewActivity;
import com.jalrivex.user.model.ui.activity.offline.OfflineWebViewActivity;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.request.FDOfflineRequest;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.volley.http.FDBaseDataCallBack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 我已评价
 */
public class CommentListFragment extends FDBaseFragment {



    private FragmentShopListBinding binding;
    /**
     * Rows shown by itemAdapter. getData clears it on refresh and appends each page to it, and the
     * child-click handler reads shop ids from it by position.
     */
    private List<CommentListEntity.CommentEntity> mList = new ArrayList<>();

    private SimpleItemAdapter itemAdapter;
    /**
     * Paging cursor. An empty value means start from the first page. Otherwise it holds the
     * addTime of the last loaded row, and getData sets it only while the server reports more rows
     * remain.
     */
    String addTime;

    public static CommentListFragment newInstance() {
        CommentListFragment fragment = new CommentListFragment();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_list, null);
        binding = DataBindingUtil.bind(view);
        initView();
        return view;
    }

    /**
     * 初始化view
     */
    private void initView() {
        // Side of a square image when three fit in a row after 88dp of margins and gaps. For
        // example, a 1080px-wide screen at density 3 gives 88dp = 264px, so (1080 - 264) / 3 =
        // 272px.
        imgH = (mScreenW - DensityUtil.dp2px(mContext, 32 + 32 + 24)) / 3;
        imgSpace = DensityUtil.dp2px(mContext, 9);
        itemAdapter = new SimpleItemAdapter<CommentListEntity.CommentEntity>(R.layout.item_offline_me_comment, mList) {

            @Override
            protected void convert(ModelViewHolder helper, CommentListEntity.CommentEntity item) {
                super.convert(helper, item);
                ItemOfflineMeCommentBinding mBind = (ItemOfflineMeCommentBinding) helper.getBinding();
                setImgStyle(item.getImgs(), mBind.rvImgs, imgH, imgSpace);
                // The star rating is the plain mean of the environment, service and price scores;
                // for example, 4, 5 and 3 give 12 / 3 = 4.0.
                float score = Float.valueOf(item.getEnvironmentScore()) + Float.valueOf(item.getServerScore())
                        + Float.valueOf(item.getPriceScore());
                score = score / 3;
                mBind.srb.setRating(score);
                // Only taps on the shop block are reported to the item-child listener registered
                // later in initView.
                helper.addOnClickListener(R.id.rl_offline_shop);
            }
        };
        // Adds a blank 10dp spacer as a header. Its height is set after addHeaderView because a
        // new View has no layout params until it is added to a parent, so getLayoutParams() would
        // return null before that.
        View view = new View(mContext);
        itemAdapter.addHeaderView(view);
        int dp = DensityUtil.dp2px(mContext, 10);
        view.getLayoutParams().height = dp;
        itemAdapter.setEmptyView(getEmptyView());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(binding.rvShop.getContext());
        binding.rvShop.setLayoutManager(linearLayoutManager);
        binding.rvShop.setAdapter(itemAdapter);
        binding.rvShop.setBackgroundColor(Color.TRANSPARENT);
        getData(true);
        itemAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData(false);
            }
        }, binding.rvShop);

        binding.rl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(true);
            }
        });
        itemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the shop's web page by putting the row's shop id into
                // Constant.url_web_shop, with an empty title.
                OfflineWebViewActivity.openWeb(mContext, "", String.format(Constant.url_web_shop, mList.get(position).getShopId() + ""),false);
            }
        });
    }
    //图片的高度
    private int imgH;
    //item之间的间距
    private int imgSpace;

    /**
     * @param s      图片 放在一起 使用","分隔 的字符串
     * @param rv     放图片的rv布局
     * @param imgH   图片的高度
     * @param itemSpace item之间的间距
     */
    private void setImgStyle(String s, RecyclerView rv, final int imgH, int itemSpace) {
        // A null or empty image string sets the grid to GONE explicitly, so a recycled row does
        // not keep the previous row's visibility.
        if (TextUtils.isEmpty(s)) {
            rv.setVisibility(View.GONE);
        } else {
            rv.setVisibility(View.VISIBLE);
            String[] pics;
            // Images arrive as one comma-separated string; for example, "a.jpg,b.jpg" becomes two
            // grid cells.
            pics = s.split(",");
            final ArrayList<String> item = new ArrayList<>();
            item.addAll(Arrays.asList(pics));
            // A new adapter holding this row's image list is built on every bind, and each image
            // is forced to an imgH by imgH square.
            SimpleItemAdapter<String> mAdapter = new SimpleItemAdapter<String>(R.layout.item_comment_img, item) {
                @Override
                protected void convert(ModelViewHolder viewHolder, String t) {
                    super.convert(viewHolder, t);
                    ItemCommentImgBinding mBinding = (ItemCommentImgBinding) viewHolder.getBinding();
                    mBinding.ivImg.getLayoutParams().height = imgH;
                    mBinding.ivImg.getLayoutParams().width = imgH;
                }
            };
            GridLayoutManager mLayoutManager = new GridLayoutManager(rv.getContext(), 3);
            // The spacing decoration is added only when this RecyclerView has no adapter yet,
            // which is its first bind. A recycled row already has one, and adding the decoration
            // again would stack another decoration each time.
            if (rv.getAdapter() == null) {
                rv.addItemDecoration(new GridSpacingItemDecoration2(3, itemSpace));
            }
            rv.setLayoutManager(mLayoutManager);
            rv.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The preview receives this row's whole image list plus the tapped index.
                    ImgPreviewActivity.openSefActivity(view.getContext(), item, position);
                }
            });
        }
    }
    /**
     * 获取网络数据 展示界面
     */
    private void getData(Boolean bo) {
        // A refresh (bo true) empties the cursor so the request starts from the first page.
        // Load-more keeps the cursor saved from the previous response.
        if (bo) {
            addTime = "";
        }
        FDOfflineRequest.getCommentQuery(addTime, new FDBaseDataCallBack() {
            @Override
            public void onGetData(String s) {
                CommentListEntity entity = JSONObject.parseObject(s, CommentListEntity.class);
                itemAdapter.notifyDataSetChanged();
                // On refresh the old rows are dropped only once the response arrives, so the list
                // stays visible while loading.
                if (bo) {
                    mList.clear();
                    binding.rl.setRefreshing(false);
                } else {
                    itemAdapter.loadMoreComplete();
                }
                mList.addAll(entity.data.getCommentList());
                // All footers are removed and the check below adds at most one back, so at most
                // one end-of-list footer exists.
                itemAdapter.removeAllFooterView();
                // commentCnt is the server's total. For example, with a total of 25 and 10 rows
                // loaded, 10 < 25, so the cursor becomes row 10's addTime and load-more stays on.
                // Once 25 rows are loaded, the footer appears and load-more is disabled.
                if (mList.size() >= entity.data.getCommentCnt()) {
                    itemAdapter.addFooterView(getFooterView());
                    itemAdapter.setEnableLoadMore(false);
                } else {
                    addTime = mList.get(mList.size() - 1).getAddTime();
                    itemAdapter.setEnableLoadMore(true);
                }
            }

            @Override
            public void onGetError(String s, String s1) {
                // A failure only stops the active refresh or load-more indicator. mList and the
                // cursor stay unchanged, so the same page can be requested again.
                if (bo) {
                    binding.rl.setRefreshing(false);
                } else {
                    itemAdapter.loadMoreComplete();
                }
            }
        });
    }

    private View getEmptyView() {
        View footer = mContext.getLayoutInflater().inflate(R.layout.include_empty2, null);
        IncludeEmpty2Binding headBind = DataBindingUtil.bind(footer);
        headBind.tvNoData.setText("暂无已评价");
        return footer;
    }


    /**
     * End-of-list footer with 20dp of padding above the text and 40dp below it.
     */
    private View getFooterView() {
        View footer = mContext.getLayoutInflater().inflate(R.layout.item_invite_friends_all, null);
        ItemInviteFriendsAllBinding headBind = DataBindingUtil.bind(footer);
        headBind.tvItemInviteFriendsAll.setText("已显示全部内容");
        headBind.tvItemInviteFriendsAll.setPadding(0, DensityUtil.dp2px(mContext, 20), 0, DensityUtil.dp2px(mContext, 40));
        return footer;
    }

    /**
     * Reloads from the first page whenever an event tagged offlineCommentSuccess is delivered to
     * this method.
     */
    @Subscriber(tag = "offlineCommentSuccess")
    private void offlineCommentSuccess(String s) {
        getData(true);
    }

}
