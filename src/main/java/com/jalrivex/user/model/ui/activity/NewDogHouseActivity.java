/*
 * Shows the user's bone total and recent income and expense records in a list whose header holds
 * the total, an exchange button and a link to the full record list. onCreate builds the header and
 * the empty view, then getData fetches the records; its callback refills dataList, updates the
 * header and the shared type flag, and shows or hides the empty view. The type flag gates the
 * exchange button, and the sum that getData captures is what gotoIntoCapital later passes on, so
 * an exchange can start only after a successful load. The top-bar option checks for a bound phone
 * before asking the server whether a pay password exists.
 */
package com.jalrivex.user.model.ui.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityDeviceListBinding;
import com.jalrivex.user.databinding.IncludeEmpty2Binding;
import com.jalrivex.user.databinding.ItemNewDogHouseTopBinding;
import com.jalrivex.user.mecircle.BindingPhoneActivity;
import com.jalrivex.user.model.entity.BoneRecordEntity;
import com.jalrivex.user.model.help.UserHelp;
import com.jalrivex.user.model.ui.adapter.RecordItemAdapter;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.util.RuleUtil;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;

import java.util.ArrayList;

import org.simple.eventbus.Subscriber;

public class NewDogHouseActivity extends FDBaseActivity {
    ActivityDeviceListBinding mBinding;
    private View emptyView;
    /**
     * Backing list handed to the adapter; getData clears and refills it in place so the adapter
     * keeps the same reference.
     */
    private ArrayList<BoneRecordEntity.DataEntity.BoneRecordListEntity> dataList = new ArrayList<>();
    private RecordItemAdapter adapter;
    private ItemNewDogHouseTopBinding itemNewDogHouseTopBinding;
    /**
     * Raw total string from the last load that had one; gotoIntoCapital forwards it, and it is
     * null until then.
     */
    private String sum;
    /**
     * Starts at 0, then getData sets -1 when the total is below the threshold and 1 otherwise; the
     * header layout reads it through setModeView(this).
     */
    public ObservableInt type = new ObservableInt(0);

    boolean isSetPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_device_list);
        mBinding.topBar.title.setText("我的钱包");
        mBinding.topBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mBinding.topBar.tvRightOption.setText("支付密码");
        mBinding.topBar.tvRightOption.setVisibility(View.VISIBLE);
        mBinding.topBar.tvRightOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no phone on the user info the user is sent to bind one, and the password
                // check is skipped.
                if (TextUtils.isEmpty(UserUtil.getUserInfo().getPhone())){
                    ToastUtils.showShort("请先绑定手机");
                    openActivity(BindingPhoneActivity.class);
                    return;
                }

                // A successful reply opens SetPayPasswordActivity with false; the NO_PASSWORD
                // error code opens it with true; any other error only shows the server message.
                FDNewRequest.check_pay_password(new FDDataCallBack() {
                    @Override
                    public void onGetData(String json) {
                        SetPayPasswordActivity.openSefActivity(NewDogHouseActivity.this, false);
                    }

                    @Override
                    public void onGetError(String errorCode, String error) {
                        if ("NO_PASSWORD".equals(errorCode)){
                            SetPayPasswordActivity.openSefActivity(NewDogHouseActivity.this, true);
                        } else {
                            ToastUtils.showShort(error);
                        }
                    }

                    @Override
                    public void onDismissDialog() {

                    }
                });
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        adapter = new RecordItemAdapter(dataList);
        // getHeadView also fills itemNewDogHouseTopBinding, which getData's callback writes to, so
        // it has to run before getData.
        adapter.addHeaderView(getHeadView());
        mBinding.rv.setLayoutManager(manager);
        mBinding.rv.setAdapter(adapter);
        // Builds and caches emptyView up front so getData's callback can add or remove that same
        // instance; the return value is not needed here.
        getEmptyView();
        getData();
        mBinding.rl.setmRecyclerView(mBinding.rv);
        mBinding.rl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        // Pull-to-refresh is switched off, so the list reloads only through getData calls such as
        // the intoCapital event.
        mBinding.rl.setEnabled(false);
    }

    private void getData() {
        // Always asks with "0", so only this first batch is shown; the longer history is reached
        // through BoneRecordListActivity.
        FDNewRequest.boneRecord("0", new FDDataCallBack() {
            @Override
            public void onGetData(String json) {
                refreshFinish();
                dataList.clear();
                BoneRecordEntity trackListEntity = JSONObject.parseObject(json, BoneRecordEntity.class);
                // An empty total leaves sum and type as they were, e.g. still 0 on the first load,
                // which keeps the exchange button inert.
                if (!TextUtils.isEmpty(trackListEntity.getData().getTotalBone())) {
                    sum = trackListEntity.getData().getTotalBone();
                    // exchange is only enabled from 300 upwards
                    if (Double.parseDouble(sum) < 300.0) {
                        type.set(-1);
                    } else {
                        type.set(1);
                    }
                }
                itemNewDogHouseTopBinding.sumNum.setText(RuleUtil.getBoneNumDecimal(trackListEntity.getData().getTotalBone(), true, 2));

                // The listener is set again on every load; type is read at tap time, so a total of
                // 250 makes taps do nothing, while 300 lets them through.
                itemNewDogHouseTopBinding.sumExchange.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (type.get() == 1) {
                            // Passes "gotoIntoCapital", the tag that gotoIntoCapital below
                            // subscribes to.
                            UserHelp.authPhoneOrIdentityOrAccount(((FDBaseActivity) mContext), "gotoIntoCapital");
                        }
                    }
                });
                dataList.addAll(trackListEntity.getData().getBoneRecordList());
                // Only a batch of exactly 10 records reveals the "more" arrow, e.g. 7 records
                // leave it as the layout set it; nothing here hides it again.
                if (dataList.size() == 10) {
                    itemNewDogHouseTopBinding.ivNewDogHouseListMore.setVisibility(View.VISIBLE);
                }
                // An empty result shows the empty view as an extra header below the top header;
                // any non-empty result removes it.
                if (dataList.size() == 0) {
                    adapter.addHeaderView(emptyView);
                } else if (emptyView != null) {
                    adapter.removeHeaderView(emptyView);
                }
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onGetError(String errorCode, String error) {
                // Both failure and dialog dismissal stop the refresh spinner, so it cannot stay
                // spinning.
                refreshFinish();
            }

            @Override
            public void onDismissDialog() {
                refreshFinish();
            }
        });
    }

    private View getHeadView() {
        View view = getLayoutInflater().inflate(R.layout.item_new_dog_house_top, null);
        // Kept in a field because getData's callback updates this header after each load.
        itemNewDogHouseTopBinding = DataBindingUtil.bind(view);
        itemNewDogHouseTopBinding.setModeView(this);
        itemNewDogHouseTopBinding.ivNewDogHouseListMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(BoneRecordListActivity.class);
            }
        });
        return view;
    }

    public void refreshFinish() {
        if (mBinding.rl == null) {
            return;
        }
        mBinding.rl.setRefreshing(false);
    }

    /**
     * Receives events posted with this tag and opens IntoCapitalActivity with the loaded total as
     * "canNum".
     */
    @Subscriber(tag = "gotoIntoCapital")
    private void gotoIntoCapital(String aVoid) {
        Bundle b = new Bundle();
        b.putString("canNum", sum);
        openActivity(IntoCapitalActivity.class, b);

    }

    /**
     * An "intoCapital" event reloads the total and the records.
     */
    @Subscriber(tag = "intoCapital")
    private void intoCapital(String aVoid) {
        getData();
    }

    private View getEmptyView() {
        // Cached so repeated calls return one view, which lets removeHeaderView remove the same
        // instance that was added.
        if (emptyView != null) return emptyView;
        emptyView = getLayoutInflater().inflate(R.layout.include_empty2, null);
        IncludeEmpty2Binding binding = DataBindingUtil.bind(emptyView);
        binding.tvNoData.setText("暂无收支记录");
        return emptyView;
    }
}
