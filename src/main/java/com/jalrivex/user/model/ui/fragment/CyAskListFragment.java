/*
 * Loads the industry Q&A list once, when the view is created, and shows it in a vertical list
 * through CyAskItemAdapter. initView attaches the adapter and layout manager, then initData sends
 * the request. On success the response replaces the contents of mList and the adapter is notified.
 * There is no paging or refresh, and errors leave the list as it was.
 */
package com.jalrivex.user.model.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseFragment;
import com.jalrivex.user.databinding.FragmentCollegeBinding;
import com.jalrivex.user.model.entity.CyAskEntity;
import com.jalrivex.user.model.ui.adapter.CyAskItemAdapter;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.volley.http.FDDataCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 产业问答
 */
public class CyAskListFragment extends FDBaseFragment {

    private FragmentCollegeBinding binding;
    /**
     * Rows shown by itemAdapter; only the success callback in initData changes it.
     */
    private List<CyAskEntity.CyAskListEntity> mList = new ArrayList<>();

    private CyAskItemAdapter itemAdapter;


    public static CyAskListFragment newInstance() {
        CyAskListFragment fragment = new CyAskListFragment();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_college, null);
        binding = DataBindingUtil.bind(view);
        initView();
        return view;
    }

    /**
     * 初始化view
     */
    private void initView() {

        itemAdapter = new CyAskItemAdapter(mList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(binding.rv.getContext());
        binding.rv.setLayoutManager(linearLayoutManager);
        binding.rv.setAdapter(itemAdapter);
        // Data is requested only after the adapter is attached, so the success callback always has
        // an adapter to notify.
        initData();


    }

    //获取数据
    private void initData() {
        FDNewRequest.getCyAskList(new FDDataCallBack() {

            @Override
            public void onDismissDialog() {
            }

            // Errors are ignored: the list keeps what it held, which is empty on the first load.
            @Override
            public void onGetError(String s, String s1) {

            }

            @Override
            public void onGetData(String s) {
                CyAskEntity entity = JSONObject.parseObject(s, CyAskEntity.class);
                // Clearing first makes each successful load replace the rows instead of appending
                // duplicates.
                mList.clear();
                mList.addAll(entity.data.getCyAskList());
                itemAdapter.notifyDataSetChanged();
            }
        });
    }
}
