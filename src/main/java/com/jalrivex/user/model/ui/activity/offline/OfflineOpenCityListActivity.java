/*
 * Shows a city picker: the list of open cities from DataUtil, a header row holding the city found
 * by Baidu location, and a static footer. Picking a list row or a header city that matches an open
 * city saves it with DataUtil.setUserOpenCity, posts an empty string under the "changeCity"
 * EventBus tag and finishes. onCreate binds the header before initLocation starts the
 * LocationClient, because MyLocationListener writes the located city into that header binding.
 * onDestroy unregisters the listener and stops the client.
 */
package com.jalrivex.user.model.ui.activity.offline;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.jalrivex.user.R;
import com.jalrivex.user.adpater.SimpleItemAdapter;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityCommonListBinding;
import com.jalrivex.user.databinding.ItemOfflineCityTopBinding;
import com.jalrivex.user.model.entity.OpenCityListEntity;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.model.ui.adapter.base.animation.AlphaInAnimation;
import com.jalrivex.user.util.DataUtil;
import com.jalrivex.user.util.ToastUtils;

import java.util.List;

import org.simple.eventbus.EventBus;

public class OfflineOpenCityListActivity extends FDBaseActivity {

    ActivityCommonListBinding mBinding;
    private LocationClient mLocClient;
    public MyLocationListener myListener = new MyLocationListener();
    private SimpleItemAdapter itemAdapter;
    /**
     * Open-city list read once in onCreate; the adapter shows it and the row click handler indexes
     * into it.
     */
    private List<OpenCityListEntity.OpenCityEntity> mList;
    /**
     * Binding of the header row; its city value starts empty and is filled only by
     * MyLocationListener.
     */
    private ItemOfflineCityTopBinding itemOfflineCityTopBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(Color.WHITE);
        mList = DataUtil.getOpenCityList();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_common_list);
        mBinding.topBar.title.setText("城市选择");
        mBinding.topBar.topBarBg.setBackgroundResource(R.color.white);
        mBinding.topBar.backImg.setBackgroundResource(R.mipmap.icon_offline_chacha);
        mBinding.topBar.title.setTextColor(ContextCompat.getColor(this, R.color.text_dark));
        mBinding.topBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mBinding.topBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Rows use item_offline_city over mList; the header and footer are added around these
        // rows.
        itemAdapter = new SimpleItemAdapter<OpenCityListEntity.OpenCityEntity>(R.layout.item_offline_city, mList);
        itemAdapter.isFirstOnly(true);
        itemAdapter.addHeaderView(getHeadView());
        itemAdapter.addFooterView(getFooterView());
        itemAdapter.openLoadAnimation(new AlphaInAnimation());

        LinearLayoutManager manager = new LinearLayoutManager(mBinding.rv.getContext());
        mBinding.rv.setLayoutManager(manager);
        mBinding.rv.setAdapter(itemAdapter);
        mBinding.rv.setBackgroundColor(Color.WHITE);
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //选中的城市
                DataUtil.setUserOpenCity(mList.get(position));
                EventBus.getDefault().post("", "changeCity");
                finish();
            }
        });
        initLocation();
    }


    private View getHeadView() {
        // Passing null as the parent inflates the header without attaching it; the adapter
        // attaches it through addHeaderView.
        View view = getLayoutInflater().inflate(R.layout.item_offline_city_top, null);//放入头部局
        itemOfflineCityTopBinding = DataBindingUtil.bind(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until a location has arrived the city is empty, so taps on the header do
                // nothing.
                if (!TextUtils.isEmpty(itemOfflineCityTopBinding.getCity())) {
                    //选中的城市
                    OpenCityListEntity.OpenCityEntity select = null;
                    // Reads a fresh list from DataUtil here instead of using the field, and a null
                    // list skips the loop.
                    List<OpenCityListEntity.OpenCityEntity> mList = DataUtil.getOpenCityList();
                    for (int i = 0; mList != null && i < mList.size(); i++) {
                        // Matches by substring, and the first city whose name appears in the
                        // located text wins. For example, located "南京" matches an entry named
                        // "南京".
                        if (itemOfflineCityTopBinding.getCity().contains(mList.get(i).getName())) {
                            select = mList.get(i);
                            break;
                        }
                    }
                    if (select != null) {
                        DataUtil.setUserOpenCity(select);
                        EventBus.getDefault().post("", "changeCity");
                        finish();
                    } else {
                        ToastUtils.showShort("其他城市正在拓展中，敬请期待！");
                    }
                }
            }
        });
        return view;
    }

    private View getFooterView() {
        View view = getLayoutInflater().inflate(R.layout.item_offline_city_bottom, null);
        return view;
    }

    private void initLocation() {
        mLocClient = new LocationClient(mContext);
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");//返回的定位结果是百度经纬度，默认值gcj02
        option.setIsNeedLocationDescribe(true);//可选，设置是否需要地址描述
        option.setIsNeedAddress(true);//需要地址信息
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    @Override
    protected void onDestroy() {
        if (mLocClient != null) {
            mLocClient.unRegisterLocationListener(myListener);
            mLocClient.stop();
        }
        super.onDestroy();
    }


    /**
     * Handles Baidu location callbacks; it stops the client after the first usable fix.
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null) {
                return;
            }
            // Only GPS, cache, offline and network fixes are accepted; for any other result type
            // the client keeps running and the dialog stays as it is.
            if (location.getLocType() == BDLocation.TypeGpsLocation ||
                    location.getLocType() == BDLocation.TypeCacheLocation ||
                    location.getLocType() == BDLocation.TypeOffLineLocation ||
                    location.getLocType() == BDLocation.TypeNetWorkLocation) {
                if (location.getCity() != null) {
                    // Strips every "市" from the name, so "杭州市" is shown as "杭州".
                    itemOfflineCityTopBinding.setCity(location.getCity().replace("市", ""));
                }
                if (mLocClient != null) {
                    mLocClient.stop();
                }
                dismissLoadingCustomDialog();
            }
        }


    }
}
