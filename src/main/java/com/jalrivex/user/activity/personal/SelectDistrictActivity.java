/*
 * Shows the districts of one city, taken from the "city" entry of the screen's bundle, in a list
 * with pull gestures turned off, and hands on the tapped district. onCreate runs topbar, data and
 * list setup in that order. initData needs titleTv from initTopbar. The request callback fills
 * dataList and notifies the adapter that initPtrListView builds over that same list. A tap copies
 * the city and province names onto the district, opens ShippingAddressActivity and posts the
 * district on the event bus with tag "district".
 */
package com.jalrivex.user.activity.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.base.FDBaseListAdapter;
import com.jalrivex.user.base.ViewHolder;
import com.jalrivex.user.bean.CityModel;
import com.jalrivex.user.bean.DistrictModel;
import com.jalrivex.user.parse.DistrictListParse;
import de.halfbit.pinnedsection.PinnedSectionListView;
import com.jalrivex.user.pulltorefresh.PullToRefreshBase;
import com.jalrivex.user.pulltorefresh.PullToRefreshListView;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.volley.http.FDDataCallBack;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 通过所选择的市得到区
 */
public class SelectDistrictActivity extends FDBaseActivity {

    /**
     * The adapter is built over this same list, so items added here appear once
     * notifyDataSetChanged is called.
     */
    private ArrayList<DistrictModel> dataList = new ArrayList<>();
    //listview控件
    private PullToRefreshListView ptrListView;
    private SDptrAdapter adapter;
    private TextView titleTv;
    private CityModel city;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_district);
        initTopbar();
        initData();
        initPtrListView();
    }

    private void initTopbar() {
        titleTv = (TextView) findViewById(R.id.title);
        RelativeLayout back = (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initData() {
        // Its id drives the district request below, and its names are later copied onto the chosen
        // district.
        city = (CityModel) getBundleExtra().getSerializable("city");
        String name = city.getName();
        // TextUtils.isEmpty treats both null and "" as empty, so either one falls back to the
        // fixed title.
        if (!TextUtils.isEmpty(name)) {
            titleTv.setText(name);
        } else {
            titleTv.setText("区");
        }

        showLoadingCustomDialog();
        //根据cityModel 获取区县列表FDBusinessRequest
        FDBusinessRequest.getDistrictsByCity(city.getId(), new FDDataCallBack() {
            @Override
            public void onGetData(String data) {
                // All three callback paths close the loading dialog opened above.
                dismissLoadingCustomDialog();
                // A null response or a null parse result leaves the list unchanged, so the empty
                // view stays in place.
                if (data != null) {
                    //解析区县列表
                    ArrayList<DistrictModel> list = DistrictListParse.parseDistrictList(data);
                    if (list != null) {
                        dataList.addAll(list);
                        // adapter is assigned only in initPtrListView, which runs after this
                        // request is issued, so data must arrive after that setup has finished.
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onGetError(String code, String errorMsg) {
                dismissLoadingCustomDialog();
                // The error text is shown only while isNetworkConnected is set; otherwise the
                // failure is silent here.
                if (isNetworkConnected) {
                    ToastUtils.showShort(errorMsg);
                }
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }


    /**
     * 初始化ListView
     */
    private void initPtrListView() {
        ptrListView = (PullToRefreshListView) findViewById(R.id.ptr_listview_district);
        //设置不可上拉加载不可下拉刷新
        ptrListView.setMode(PullToRefreshBase.Mode.DISABLED);
        ptrListView.setEmptyView(LayoutInflater.from(this).inflate(R.layout.include_empty, null));
        //设置ListView的点击监听器
        ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions run one ahead of dataList indices, so position 1 maps to
                // dataList[0].
                DistrictModel districtModel = dataList.get(position - 1);
                // The district carries its city and province names onward, taken from the city
                // this screen was opened with.
                districtModel.setcName(city.getName());
                districtModel.setpName(city.getpName());
                Intent intent = new Intent(mContext, ShippingAddressActivity.class);
                openActivity(intent);
                // The event is posted after the address screen is opened, under tag "district".
                EventBus.getDefault().post(districtModel, "district");
            }
        });
        adapter = new SDptrAdapter(this, R.layout.item_ptr_listview_district, dataList);
        //设置适配器
        ptrListView.setAdapter(adapter);
    }


    private class SDptrAdapter extends FDBaseListAdapter<DistrictModel>
            implements PinnedSectionListView.PinnedSectionListAdapter {

        public SDptrAdapter(Context context, int resourceId, List<DistrictModel> dataList) {
            super(context, resourceId, dataList);
        }

        @Override
        protected void setViewDetails(ViewHolder holder, DistrictModel itemData, int itemPosition) {
            TextView districtTv = (TextView) holder.getViewById(R.id.tv_district);
            districtTv.setText(itemData.getName());
        }

        @Override
        public int getViewTypeCount() {
            // Two view types with no row pinned, so the pinned-section list never keeps a row as a
            // sticky header.
            return 2;
        }

        @Override
        public boolean isItemViewTypePinned(int position) {
            return false;
        }
    }
}
