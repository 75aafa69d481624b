/*
 * Shows a scrolling list of college entries whose content depends on the index passed to
 * newInstance and read back in onCreate. initView binds a RecyclerView to a single shared list,
 * then either fills that list with fixed title/body pairs (index 0) or starts a network request
 * (index 1 or 2). Each request callback parses the JSON reply into a CollegeEntity, appends one of
 * its lists to the shared list and refreshes the adapter. For the network-backed indexes, tapping
 * a row opens a web view with that row's URL and title.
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
import com.jalrivex.user.activity.FDWithNavWebViewActivity;
import com.jalrivex.user.base.FDBaseFragment;
import com.jalrivex.user.databinding.FragmentCollegeBinding;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.model.entity.CollegeEntity;
import com.jalrivex.user.model.ui.adapter.CollegeItemAdapter;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.volley.http.FDDataCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 子页面
 */
public class CYCollegeFragment extends FDBaseFragment {
    /**
     * Key under which newInstance stores the index and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "param1";
    private FragmentCollegeBinding binding;

    /**
     * Picks the content initView loads: 0 gives the fixed entries, 1 the pet information request,
     * 2 the article request with type 1; any other value leaves the list empty.
     */
    private int position;
    /**
     * The adapter keeps this same list, so it is changed in place and the adapter notified, never
     * reassigned.
     */
    private List<CollegeEntity.DataEntity.PetKnowledgeListEntity> data = new ArrayList<>();
    private CollegeItemAdapter mAdapter;

    /**
     * Putting the index in the arguments Bundle lets it survive when the framework recreates the
     * fragment through the empty constructor.
     */
    public static CYCollegeFragment newInstance(int id) {
        CYCollegeFragment fragment = new CYCollegeFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, id);
        fragment.setArguments(args);
        return fragment;
    }

    public CYCollegeFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments the index stays at its default 0, so the fixed entries are shown.
            position = getArguments().getInt(ARG_PARAM1);
        }
    }

    public void refreshFinish() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_college, null);
        // initView reads binding, so binding must be set before initView runs.
        binding = DataBindingUtil.bind(view);
        initView();
        return view;
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(binding.rv.getContext());
        binding.rv.setLayoutManager(layoutManager);
        mAdapter = new CollegeItemAdapter(data);
        binding.rv.setAdapter(mAdapter);
        // Clearing first means a second onCreateView on the same instance does not add the fixed
        // entries twice.
        data.clear();
        if (position == 0) {
            // Each entry is built from a title and a body text.
            data.add(new CollegeEntity.DataEntity.PetKnowledgeListEntity("什么是区块链", "区块链的关键技术，是一种管理持续增长、按序整成并受保护以防篡改分布式账本数据库，是通过去中心化、共识机制构建的可信价值网络分布式系统。\n互联网是传递信息的网络，而区块链是传递信任、价值的网络。\n"));
            data.add(new CollegeEntity.DataEntity.PetKnowledgeListEntity("区块链的现状", "全球关注：G20及其他所有重点国家，都在投资区块链技术。\n数字财富：更高效的分配机制沉淀数字资产，形成新一轮的财富效应。\n金融体系：80%的银行启动了区块链项目；90+的中央银行加入区块链实践。\n联盟共识：全球近 500 家巨头公司加入区块链联盟；三年产生了 2500+ 区块链专利。\n"));
            data.add(new CollegeEntity.DataEntity.PetKnowledgeListEntity("区块链3.0时代", "2009年：区块链1.0  可编程货币，钱包/支付\n2015年：区块链2.0  可编程金融，去中心化金融应用\n未来：区块链3.0  垂直行业应用，商业级别高性能应用。\n\n区块链 3.0时代已经到来\n· 从金融领域向实体经济领域延伸，覆盖了围绕现代人群生活、消费全领域场景。\n· 传统耗费能源式的挖矿模，将转变为生活场景化的分布模式，充分与智能硬件等物联网技术结合。\n"));
            data.add(new CollegeEntity.DataEntity.PetKnowledgeListEntity("什么是宠缘链", "宠缘链是基于区块链3.0技术架构，结合宠物行业，运用“物联网+大数据”方式，建立的一个价值生态圈 。\n宠缘链运用区块链技术 “去中心化、信任强化、分布式共识、不可篡改 ”的四大特点，形成一个集宠物身份、血统、健康、行为、消费的大数据系统；每一只宠物在系统中即是个数据节点，实现全球范围内的查询，既减轻了管理鉴别成本，又保证信息公正性。\n宠缘链将打造全球首个透明可溯源的宠物行业公链，落地商业化应用以此推动整个生态的良性发展。\n"));
            data.add(new CollegeEntity.DataEntity.PetKnowledgeListEntity("宠缘链的使命", "市 场 规 模\n\uf075\t中国宠物行业正处于高速发展期，预计2018年将突破2000亿。\n\uf075\t近十年来，平均复合增长率 49.1% 位于各行业增长率之首。\n\n行 业 痛 点\n\uf075\t信息链断裂\n血统认证、配种繁殖、活体交易 ... \n\uf075\t缺少行业标准\n宠物诊&疗、宠物病历、宠物保险鉴定 ...食安问题、服务良莠不齐。\n\uf075\t宠物丢失问题\n\n宠缘链的使命：用科技守护爱宠！\n"));
            data.add(new CollegeEntity.DataEntity.PetKnowledgeListEntity("宠缘链的规划", "宠缘链未来将在建设宠物行业公链的基础上将对宠物身份大数据平台、物联网智能装备、宠物保险、培训体系、宠物食品安全等进行标准输出。"));
            data.add(new CollegeEntity.DataEntity.PetKnowledgeListEntity("肉骨头体系", "1、什么是肉骨头\n肉骨头是宠缘链的数字资产，依托于区块链 技术，基于宠物全生命周期活动与价值信息的奖励。\n2、肉骨头的价值\n肉骨头可以用于宠物服务、宠物食品、宠物用品等商业化应用的购买（如：猫/狗粮、宠物美容服务、宠物保险、宠物智能硬件……）\n3、肉骨头的获取\n可通过用户实名注册DAPP后，完成相应任务获得基础算力后，产生肉骨头；用户还可通过绑定智能硬件（如：嗨狗宠物智能项圈）增加算力，结合真实养宠、 消费、行为、游戏、社交等场景，产生更多肉骨头。\n"));
            // One refresh after all seven entries are added, rather than one per entry.
            mAdapter.notifyDataSetChanged();
        } else if (position == 2) {
            getDataFromNet(1);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    // Here position is the tapped row's index into data, not the fragment's index
                    // field.
                    bundle.putString("web_url", data.get(position).getUrl());
                    bundle.putString("title", data.get(position).getTitle());
                    bundle.putBoolean("isNeedShare", true);
                    FDActivityManager.openActivity(mContext, FDWithNavWebViewActivity.class, bundle);
                }
            });
        } else if (position == 1) {
            // Fills the list from the pet information request; the click listener below matches
            // the one used for index 2.
            petInformationList();
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("web_url", data.get(position).getUrl());
                    bundle.putString("title", data.get(position).getTitle());
                    bundle.putBoolean("isNeedShare", true);
                    FDActivityManager.openActivity(mContext, FDWithNavWebViewActivity.class, bundle);
                }
            });
        }
    }

    /**
     * 获取资讯数据
     */
    private void getDataFromNet(int type) {
        // The request is asynchronous, so the list stays empty until onGetData runs and appends to
        // it.
        FDBusinessRequest.getArticleByType(type, new FDDataCallBack() {
            @Override
            public void onGetData(String result) {
                CollegeEntity entity = JSONObject.parseObject(result, CollegeEntity.class);
                // Appends rather than replaces, so any entries already in data are kept.
                data.addAll(entity.getData().getPetKnowledgeList());
                mAdapter.notifyDataSetChanged();
                dismissLoadingCustomDialog();
            }

            @Override
            public void onGetError(String errorCode, String errorInfo) {
                // An error only closes the loading dialog; the list keeps whatever it already
                // holds.
                dismissLoadingCustomDialog();
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }

    /**
     * 获取资讯数据
     */
    private void petInformationList() {
        FDNewRequest.petInformationList(new FDDataCallBack() {
            @Override
            public void onGetData(String result) {
                CollegeEntity entity = JSONObject.parseObject(result, CollegeEntity.class);
                // Same parsing as getDataFromNet, but it reads the pet information list instead of
                // the knowledge list.
                data.addAll(entity.getData().getPetInformationList());
                mAdapter.notifyDataSetChanged();
                dismissLoadingCustomDialog();
            }

            @Override
            public void onGetError(String errorCode, String errorInfo) {
                dismissLoadingCustomDialog();
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }
}
