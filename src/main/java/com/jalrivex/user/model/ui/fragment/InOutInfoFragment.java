/*
 * Shows operating figures for an invested store, with monthly rows grouped under a header for each
 * year. The arguments give a tab position, a type and a store id. When the id is empty or "0", no
 * request is made and a local skeleton of recent months of the current year is built instead.
 * Otherwise initData fetches one group of monthly rows per year, totals each year's amounts
 * (position 0) or profits (any other position) into its header, and appends the groups to mList.
 * Only on the position 0 tab do month rows open a detail screen for that month.
 */
package com.jalrivex.user.model.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.jalrivex.user.R;
import com.jalrivex.user.adpater.SimpleMultiItemAdapter;
import com.jalrivex.user.base.FDBaseFragment;
import com.jalrivex.user.databinding.FragmentShopListBinding;
import com.jalrivex.user.databinding.ItemInOutInfoBinding;
import com.jalrivex.user.databinding.ItemInOutInfoTopBinding;
import com.jalrivex.user.databinding.ItemInviteFriendsAllBinding;
import com.jalrivex.user.model.entity.InvestStoreEntity;
import com.jalrivex.user.model.ui.activity.InOutInfoForMonthActivity;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.util.RuleUtil;
import com.jalrivex.user.volley.http.FDBaseDataCallBack;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 经营情况-----每年 或者 每个月 收益情况
 */
public class InOutInfoFragment extends FDBaseFragment {


    static final String ARG_PARAM1 = "ARG_PARAM1";
    static final String ARG_PARAM2 = "ARG_PARAM2";
    static final String ARG_PARAM3 = "ARG_PARAM4";//数据id


    private FragmentShopListBinding binding;
    /**
     * Tab index from the arguments. A value of 0 selects amount totals, clickable rows and the
     * current-month skeleton entry; any other value selects profit totals.
     */
    int position;
    int type;
    String storeId;
    /**
     * True when storeId is empty or "0". Then headers and rows get isShowNum false and only the
     * local skeleton is shown.
     */
    boolean isShowDataByLocation;


    public static InOutInfoFragment newInstance(int param1, int param2,String id) {
        InOutInfoFragment fragment = new InOutInfoFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt(ARG_PARAM1);
            type = getArguments().getInt(ARG_PARAM2);
            storeId = getArguments().getString(ARG_PARAM3);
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

    private List<InvestStoreEntity.InvestStoreDataListEntity> mList = new ArrayList<>();

    private SimpleMultiItemAdapter<InvestStoreEntity.InvestStoreDataListEntity> itemAdapter;

    /**
     * 初始化view
     */
    private void initView() {
        isShowDataByLocation = TextUtils.isEmpty(storeId) || "0".equals(storeId);
        // initView runs on every onCreateView, so the list is cleared first to avoid duplicate
        // rows when the view is recreated.
        mList.clear();
        // Swipe refresh is disabled, so data loads only once per view creation.
        binding.rl.setEnabled(false);
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to get 1–12 for comparison with
        // getMouthNum().
        month = calendar.get(Calendar.MONTH) + 1;


        itemAdapter = new SimpleMultiItemAdapter<InvestStoreEntity.InvestStoreDataListEntity>(mList
                , types, layoutResIds) {

            @Override
            protected void convert(ModeViewHolder helper, InvestStoreEntity.InvestStoreDataListEntity item) {
                super.convert(helper, item);

                switch (item.getItemType()) {
                    case InvestStoreEntity.InvestStoreDataListEntity.TYPE_HEAD:
                        ItemInOutInfoTopBinding itemInOutInfoTopBinding = (ItemInOutInfoTopBinding) helper.getBinding();
                        itemInOutInfoTopBinding.setIsShowNum(!isShowDataByLocation);

                        break;

                    case InvestStoreEntity.InvestStoreDataListEntity.TYPE_ITEM:
                        ItemInOutInfoBinding itemInOutInfoBinding = (ItemInOutInfoBinding) helper.getBinding();
                        // Rows are styled as clickable only on the position 0 tab, matching the
                        // listener attached at the end of initView.
                        itemInOutInfoBinding.setIsClick(position == 0);
                        itemInOutInfoBinding.setIsShowNum(!isShowDataByLocation);
                        // Marks the row whose month and year equal the current ones.
                        itemInOutInfoBinding.setIsNowM( item.getMouthNum()==month &&item.getYearNum()==year );
                        break;

                }

            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(binding.rvShop.getContext());
        binding.rvShop.setLayoutManager(linearLayoutManager);
        binding.rvShop.setAdapter(itemAdapter);

        if (isShowDataByLocation) {
            // Skeleton months count down from last month while above 6; for example, month 10
            // gives 9, 8 and 7, and in July or earlier the loop adds nothing.
            for (int i = month - 1; i > 6; i--) {
                InvestStoreEntity.InvestStoreDataListEntity entity = new InvestStoreEntity.InvestStoreDataListEntity();
                entity.setMouthNum(i);
                entity.setYearNum(year);
                mList.add(entity);
            }
            // Only the position 0 tab also gets the current month, inserted first.
            if (position == 0){
                InvestStoreEntity.InvestStoreDataListEntity entity = new InvestStoreEntity.InvestStoreDataListEntity();
                entity.setMouthNum(month);
                entity.setYearNum(year);
                mList.add(0, entity);
            }
            InvestStoreEntity.InvestStoreDataListEntity entity = new InvestStoreEntity.InvestStoreDataListEntity();
            entity.setType(InvestStoreEntity.InvestStoreDataListEntity.TYPE_HEAD);
            entity.setYearNum(year);
            entity.setTotalByYear("");
            // The year header goes to index 0 with an empty total, so month 10 on tab 0 yields
            // header, 10, 9, 8, 7.
            mList.add(0, entity);
            itemAdapter.addFooterView(getFooterView());
        } else {
            initData();
        }
        if (position == 0) {
            // Header rows are skipped here, so only month rows open InOutInfoForMonthActivity.
            itemAdapter.setOnItemClickListener((adapter, view, position1) -> {
                if (mList.get(position1).getItemType() == InvestStoreEntity.InvestStoreDataListEntity.TYPE_ITEM) {
                    InOutInfoForMonthActivity.openSelf(mContext,mList.get(position1));
                }
            });
        }
    }

    /**
     * Parallel arrays in matching order: TYPE_HEAD uses item_in_out_info_top and TYPE_ITEM uses
     * item_in_out_info. Field initializers run at construction, so both arrays are filled before
     * initView builds the adapter.
     */
    int[] types = {InvestStoreEntity.InvestStoreDataListEntity.TYPE_HEAD, InvestStoreEntity.InvestStoreDataListEntity.TYPE_ITEM};
    int[] layoutResIds = {R.layout.item_in_out_info_top, R.layout.item_in_out_info};

    //获取数据
    private void initData() {
        // The first argument tells the request whether this is the position 0 tab. The callback
        // only appends to mList and relies on initView having cleared it.
        FDNewRequest.operatingCondition(position == 0, storeId, new FDBaseDataCallBack() {
            @Override
            public void onGetData(String s) {
                super.onGetData(s);
                InvestStoreEntity entity = JSON.parseObject(s, InvestStoreEntity.class);
                for (int i = 0; i < entity.data.getInvestStoreDataList().size(); i++) {//年度
                    List<InvestStoreEntity.InvestStoreDataListEntity> dataListEntities = entity.data.getInvestStoreDataList().get(i);
                    // Each year group's total starts at "0" and folds in every row's amount or
                    // profit through RuleUtil.calculateBigDecimalStr, keeping the value as a
                    // string.
                    String totalByYear = "0";
                    // This local year shadows the field of the same name, so the current year
                    // stays untouched. It takes the first non-zero year in the group; an empty
                    // group keeps 0 and still gets a header with total "0".
                    int year = 0;
                    for (int j = 0; j < dataListEntities.size(); j++) {
                        if (year == 0) {
                            year = dataListEntities.get(j).getYearNum();
                        }
                        if (position == 0) {
                            totalByYear = RuleUtil.calculateBigDecimalStr(totalByYear, dataListEntities.get(j).getTotalAomunt(), 1);

                        } else {
                            totalByYear = RuleUtil.calculateBigDecimalStr(totalByYear, dataListEntities.get(j).getTotalProfit(), 1);
                        }

                    }
                    InvestStoreEntity.InvestStoreDataListEntity entity1 = new InvestStoreEntity.InvestStoreDataListEntity();
                    entity1.setType(InvestStoreEntity.InvestStoreDataListEntity.TYPE_HEAD);
                    entity1.setYearNum(year);
                    entity1.setTotalByYear(totalByYear);
                    // Each header is placed before its group's rows, so mList reads header,
                    // months, header, months, in the order the server lists the years.
                    mList.add(entity1);
                    mList.addAll(dataListEntities);
                }
                // The footer is added only when at least one row arrived. No error handler is
                // overridden here, so a failed request leaves the list empty.
                if (mList.size() > 0) {
                    itemAdapter.addFooterView(getFooterView());
                }

                itemAdapter.notifyDataSetChanged();
            }


        }.setShowErrorMsg(false));
    }

    /**
     * Current month (1–12) and year, set in initView and used for the skeleton rows and the
     * current-month mark.
     */
    int month;
    int year;

    private View getFooterView() {
        View footer = getLayoutInflater().inflate(R.layout.item_invite_friends_all, null);
        ItemInviteFriendsAllBinding headBind = DataBindingUtil.bind(footer);
        headBind.tvItemInviteFriendsAll.setText("已显示全部记录");
        return footer;
    }


}
