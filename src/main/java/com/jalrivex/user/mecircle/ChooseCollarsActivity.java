/*
 * Lists the user's collars that are not yet bound to a pet and binds the one the user picks to the
 * pet whose id arrives in the "petId" extra. getData fetches the list into dataList, which the
 * inner adapter draws. A row tap records curChoosePosition and selectDevice together. The save
 * button sends both ids to the bind request, posts the device id on the "deviceBindPet" tag and
 * closes. A "bindingSuccess" event reloads the list. When no collars come back, an add-collar
 * button is shown in place of the list.
 */
package com.jalrivex.user.mecircle;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.base.FDBaseListAdapter;
import com.jalrivex.user.base.ViewHolder;
import com.jalrivex.user.bean.DevicesModel;
import de.halfbit.pinnedsection.PinnedSectionListView;
import com.jalrivex.user.pulltorefresh.PullToRefreshBase;
import com.jalrivex.user.pulltorefresh.PullToRefreshListView;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.volley.http.FDDataCallBack;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ChooseCollarsActivity extends FDBaseActivity {

    private PullToRefreshListView ptrListView;
    private CollarsListAdapter adapter;
    /**
     * Handed to the adapter at construction and refilled in place on each load, so the adapter and
     * this activity share one list.
     */
    private ArrayList<DevicesModel.DeviceBindsEntity> dataList = new ArrayList<>();
    /**
     * List-view position of the chosen row, one more than its dataList index; -1 means nothing is
     * chosen, which the save button checks.
     */
    private int curChoosePosition = -1;
    private DevicesModel.DeviceBindsEntity selectDevice;
    private String petId;
    private TextView tip;
    /**
     * Set to true only when the "from" extra equals "TerritoryFragment"; otherwise it keeps its
     * false default.
     */
    private boolean isFromTerritoryFragment = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_pet);
        // The order matters: initPtrListView assigns tip and adapter, which getData's callback
        // writes to.
        initTopbar();
        initPtrListView();
        getData();

    }

    /**
     * Builds the empty-state view, inflated with no parent, whose single button opens
     * CollarsAddActivity to add a collar.
     */
    private View getEmptyView() {
        View view=getLayoutInflater().inflate(R.layout.item_add_device_btn,null);
        view.findViewById(R.id.acb_add_devices_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(CollarsAddActivity.class);
            }
        });
        return view;
    }

    private void getData() {
        showLoadingCustomDialog();
        FDBusinessRequest.getNotBindPetDevices(new FDDataCallBack() {
            @Override
            public void onGetData(String result) {
                dismissLoadingCustomDialog();
                DevicesModel devicesModel = JSON.parseObject(result, DevicesModel.class);
                dataList.clear();
                // Each load clears the selection, so a choice made in an earlier list cannot point
                // at a different device after a reload.
                curChoosePosition = -1;
                selectDevice = null;
                // A null or empty list takes this branch; dataList was already cleared above, so
                // the notify shows no rows and the add button appears.
                if (devicesModel.getData().getDeviceBinds() == null || devicesModel.getData().getDeviceBinds().size() == 0) {
                    tip.setText("您还没有添加任何项圈");
                    ptrListView.setEmptyView(getEmptyView());
                    adapter.notifyDataSetChanged();
                } else {
                    tip.setText("请选择想要绑定的宠物");
                    dataList.clear();
                    dataList.addAll(devicesModel.getData().getDeviceBinds());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onGetError(String code, String message) {
                dismissLoadingCustomDialog();
                ToastUtils.showShort(message);
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }

    private void initPtrListView() {
        ptrListView = (PullToRefreshListView) findViewById(R.id.ptr_listview_pet_list);
        tip=(TextView)findViewById(R.id.select_top_tip);
        adapter = new CollarsListAdapter(mContext, R.layout.item_collar, dataList);
        ptrListView.setAdapter(adapter);
        // Pull-to-refresh is disabled, so the list reloads only from onCreate and the
        // "bindingSuccess" event.
        ptrListView.setMode(PullToRefreshBase.Mode.DISABLED);
        ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                curChoosePosition = position;
                // The list view's positions run one ahead of dataList. Tapping the first collar
                // gives position 1 and index 0, and setViewDetails then marks adapter row 0
                // because 0 + 1 == 1.
                selectDevice = dataList.get(curChoosePosition - 1);
                // Redraws the rows so the check mark moves to the newly chosen one.
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void initTopbar() {
        petId = getIntent().getStringExtra("petId");
        if("TerritoryFragment".equals(getIntent().getStringExtra("from"))){
            isFromTerritoryFragment = true;
        }
        TextView title = (TextView) findViewById(R.id.title);
        title.setText("选择项圈");

        TextView selectTopTip=(TextView)findViewById(R.id.select_top_tip);
        // Placeholder text for the tip; getData replaces it once its result arrives.
        selectTopTip.setText("请选择宠物佩戴的项圈");

        RelativeLayout back = (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
            }
        });

        TextView tv_right_option = (TextView) findViewById(R.id.tv_right_option);
        tv_right_option.setText("保存");
        tv_right_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // curChoosePosition and selectDevice are set and reset together, so passing this
                // check means selectDevice is non-null.
                if(curChoosePosition == -1){
                    ToastUtils.showShort("请先选择设备再保存");
                    return;
                }
                showLoadingCustomDialog();
                FDBusinessRequest.deviceBindPet(selectDevice.getDeviceId(), petId, new FDDataCallBack() {
                    @Override
                    public void onGetData(String result) {

                        dismissLoadingCustomDialog();
                        // The event carries the bound device id, not the pet id, and is posted
                        // before the screen closes.
                        EventBus.getDefault().post(selectDevice.getDeviceId(),"deviceBindPet");
                        finish();

                    }

                    @Override
                    public void onGetError(String code, String message) {
                        dismissLoadingCustomDialog();
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void onDismissDialog() {
                        dismissLoadingCustomDialog();
                    }
                });
            }
        });

    }

    /**
     * Runs when a "bindingSuccess" event reaches this activity, and refetches the unbound collars.
     */
    @Subscriber(tag = "bindingSuccess")
    private void bindingSuccess(String code){
        getData();
    }

    private class CollarsListAdapter extends FDBaseListAdapter<DevicesModel.DeviceBindsEntity> implements PinnedSectionListView.PinnedSectionListAdapter {


        public CollarsListAdapter(Context context, int layoutId, List<DevicesModel.DeviceBindsEntity> dataList) {
            super(context, layoutId, dataList);
        }


        @Override
        protected void setViewDetails(ViewHolder holder, DevicesModel.DeviceBindsEntity value, int position) {
            ImageView select_btn = (ImageView) holder.getViewById(R.id.select_btn);
            TextView devices_id=(TextView)holder.getViewById(R.id.devices_id);
            // Compares against the stored list-view position, hence position + 1. INVISIBLE rather
            // than GONE keeps every row the same width whether or not it is chosen.
            if (curChoosePosition == position + 1) {
                select_btn.setVisibility(View.VISIBLE);
            } else {
                select_btn.setVisibility(View.INVISIBLE);
            }

            // Shows the device id after a fixed prefix; for example, id 1024 shows as that prefix
            // followed by "1024".
            devices_id.setText("设备".concat(value.getDeviceId()));

        }
        @Override
        public boolean isItemViewTypePinned(int viewType) {
            // No view type is pinned, so no row sticks to the top while scrolling.
            return false;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }
    }
}
