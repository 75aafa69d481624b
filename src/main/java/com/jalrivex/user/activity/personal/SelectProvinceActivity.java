/*
 * Lists all provinces so the user can pick one and go on to SelectCityActivity, with the province
 * already chosen marked. Provinces are read from the ACache entry "province" on a background
 * thread. If that entry is absent they are fetched from the network and then written back to it.
 * Unless "from" is 3, a header row shows the located position as "province.city", cached under
 * "province&&city"; tapping it resolves that province and city and returns the city on tag
 * "city_1". A "city" event from the city screen is forwarded on "city_1" and moves the chosen
 * marker to the tapped row.
 */
package com.jalrivex.user.activity.personal;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.base.FDBaseListAdapter;
import com.jalrivex.user.base.ViewHolder;
import com.jalrivex.user.bean.CityModel;
import com.jalrivex.user.bean.DistrictModel;
import com.jalrivex.user.bean.ProvinceModel;
import com.jalrivex.user.parse.CityListParse;
import com.jalrivex.user.parse.ProviceListParse;
import de.halfbit.pinnedsection.PinnedSectionListView;
import com.jalrivex.user.pulltorefresh.PullToRefreshBase;
import com.jalrivex.user.pulltorefresh.PullToRefreshListView;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.ACache;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.volley.http.FDDataCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 通过省得到市
 */
public class SelectProvinceActivity extends FDBaseActivity {
    //省份列表数据数据源
    private ArrayList<ProvinceModel> dataList = new ArrayList<>();
    //listview控件
    private PullToRefreshListView ptrListView;
    //百度定位SDK
    private LocationClient mLocClient;
    /**
     * Registered with the location client in initTopbar and unregistered in onDestroy.
     */
    public MyLocationListenner myListener = new MyLocationListenner();
    private TextView locateTv;
    /**
     * Holds "province.city", read from the cache at start and replaced by each fix that has a
     * city; the header click splits it at the dot.
     */
    private String locationCurrent;
    //适配器
    private SPptrAdapter adapter;
    //头文件标识
    private boolean flag;
    //初始状态下选中的省
    private String preProvince;
    //当前选中的省
    private String curProvince;
    //初始状态下选中的省id
    private String preProvinceId;
    /**
     * Views of the row tapped last; setChosen writes to them, so a row tap has to come before a
     * "city" event.
     */
    private TextView curTextView;
    private TextView curProvinceTv;
    /**
     * Views of the row currently shown as chosen. The adapter sets them for the preselected
     * province and setChosen sets them afterwards, so that row can be reset when another is
     * chosen.
     */
    private TextView preProvinceTv;
    private TextView preTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_province);
        initTopbar();
        initPtrListView();
        getData();

    }

    @Override
    protected void onDestroy() {
        // Stops updates and detaches the listener, so no location callbacks reach this activity
        // after it is destroyed.
        if (mLocClient != null) {
            mLocClient.unRegisterLocationListener(myListener);
            mLocClient.stop();
        }
        super.onDestroy();
    }

    /**
     * 初始化顶部栏数据
     */
    private void initTopbar() {
        TextView title = (TextView) findViewById(R.id.title);
        title.setText("城市");

        RelativeLayout back = (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //初始化百度定位服务
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        // Address lookup is switched on so fixes carry the city and province names the listener
        // reads.
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setCoorType("bd09ll"); //设置坐标类型
        // Asks for a fix every 20 * 1000 = 20000 ms until the listener stops the client.
        option.setScanSpan(20 * 1000);
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    /**
     * 初始化ListView
     */
    private void initPtrListView() {
        ptrListView = (PullToRefreshListView) findViewById(R.id.ptr_listview_province);
        //设置不可上拉加载不可下拉刷新
        ptrListView.setMode(PullToRefreshBase.Mode.DISABLED);
        // A missing "from" counts as 3 here, so no header is added; getData reads the same key
        // with default 0.
        int from = getBundleExtra().getInt("from", 3);
        if (from != 3) {
            //添加头布局
            flag = true;
            View headerView = LayoutInflater.from(this).inflate(R.layout.header_province, null);
            locateTv = (TextView) headerView.findViewById(R.id.tv_locate);
            //先取缓存中的定位数据显示
            locationCurrent = ACache.get(this).getAsString("province&&city");
            locateTv.setText(locationCurrent);
            locateTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Acts only once a location has been cached or received.
                    if (locationCurrent != null) {
                        // The dot is escaped because split takes a regex; "A.B" gives province "A"
                        // and city "B", and text with no dot is used as both.
                        String[] split = locationCurrent.split("\\.");
                        if (split != null) {
                            String curProvince = split[0];
                            String curcity = curProvince;
                            if (split.length > 1) {
                                curcity = split[1];
                            }
                            getLocationCity(curProvince, curcity);
                        }
                    }
                }
            });
            ptrListView.getRefreshableView().addHeaderView(headerView);
        }
        ptrListView.setEmptyView(LayoutInflater.from(this).inflate(R.layout.include_empty, null));
        //设置ListView的点击监听器
        ptrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions run one ahead of dataList indices, or two with the header; with the
                // header, position 2 maps to dataList[0].
                if (flag) {
                    position -= 2;
                } else {
                    position -= 1;
                }
                // A negative result is a tap on a leading row and is ignored.
                if (position >= 0) {
                    // Remembered so setChosen can update this row when the city screen reports
                    // back.
                    curProvinceTv = (TextView) view.findViewById(R.id.tv_province);
                    curTextView = (TextView) view.findViewById(R.id.tv_chosen);
                    curProvince = dataList.get(position).getName();
                    //跳转到下一个activity
                    Bundle bundle = getBundleExtra();
                    bundle.putSerializable("province", dataList.get(position));
                    openActivity(SelectCityActivity.class, bundle);
                }
            }

        });
        adapter = new SPptrAdapter(this, R.layout.item_ptr_listview_province, dataList);
        //设置适配器
        ptrListView.setAdapter(adapter);
    }


    private void getData() {
        Bundle bundle = getBundleExtra();
        // "from" equal to 3 means a district was supplied, any other value a city; either id
        // yields the province id below.
        int from = bundle.getInt("from", 0);
        String id = null;
        if (from == 3) {
            DistrictModel districtModel = (DistrictModel) bundle.getSerializable("district");
            if (districtModel != null) {
                id = districtModel.getId();
            }
        } else {
            CityModel cityModel = (CityModel) bundle.getSerializable("city");
            if (cityModel != null) {
                id = cityModel.getId();
                // The city name is a first value; getPreProvince replaces it with a province name
                // when an id matches.
                preProvince = cityModel.getName();
            }
        }

        if (!TextUtils.isEmpty(id)) {
            // Keeps the first two characters of the id and pads them with four zeros. For example,
            // "123456" becomes "120000". The result is compared with ProvinceModel ids.
            preProvinceId = id.substring(0, 2) + "0000";
        }
        showLoadingCustomDialog();
        //先从缓存中取数据
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                final ArrayList<ProvinceModel> provinces = (ArrayList<ProvinceModel>) ACache.get(mContext).getAsObject("province");
                if (provinces != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingCustomDialog();
                            dataList.addAll(provinces);
                            adapter.notifyDataSetChanged();
                            // Runs after the cached provinces are added, since it searches
                            // dataList.
                            getPreProvince();
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //获取所有省份FDBusinessRequest
                            FDBusinessRequest.getAllProvince(new FDDataCallBack() {
                                @Override
                                public void onGetData(String data) {
                                    dismissLoadingCustomDialog();
                                    if (data != null) {
                                        //解析省份列表
                                        ArrayList<ProvinceModel> provinceModels = ProviceListParse.parseprovinceList(data);
                                        if (dataList != null) {
                                            // Parsed provinces are appended, then the whole list
                                            // is saved under "province" on another thread, so
                                            // later opens take the cache path.
                                            dataList.addAll(provinceModels);
                                            adapter.notifyDataSetChanged();
                                            Executors.newSingleThreadExecutor().execute(new Runnable() {
                                                @Override
                                                public void run() {
                                                    //将数据缓存在cache中
                                                    ACache.get(mContext).put("province", dataList);
                                                }
                                            });
                                        }
                                    }
                                }

                                @Override
                                public void onGetError(String code, String errorMsg) {
                                    dismissLoadingCustomDialog();

                                    // The error text is shown only while isNetworkConnected is
                                    // set.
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
                    });
                }

            }
        });

    }

    /**
     * Scans every province and sets preProvince to the name of one whose id equals preProvinceId.
     * The last match wins, and with no match preProvince keeps its earlier value.
     */
    private void getPreProvince() {
        int len = dataList.size();
        for (int i = 0; i < len; i++) {
            ProvinceModel province = dataList.get(i);
            if (TextUtils.equals(preProvinceId, province.getId())) {
                preProvince = province.getName();
            }

        }
    }

    /**
     * 获取定位的城市的信息
     */
    private void getLocationCity(String province, final String city) {
        // Matches by province name, so nothing happens when the located name matches no loaded
        // province or the list is still empty; each match starts its own city request.
        int len = dataList.size();
        for (int i = 0; i < len; i++) {
            ProvinceModel provinceModel = dataList.get(i);
            if (TextUtils.equals(province, provinceModel.getName())) {
                getCitiesByProvince(provinceModel.getId(), city);
            }
        }
    }

    /**
     * 根据省份id获取城市数据
     */
    private void getCitiesByProvince(final String provinceId, final String cityname) {
        showLoadingCustomDialog();
        FDBusinessRequest.getCitesByProvince(provinceId, new FDDataCallBack() {
            @Override
            public void onGetData(String data) {
                dismissLoadingCustomDialog();
                if (data != null) {
                    //解析城市列表
                    ArrayList<CityModel> list = CityListParse.parsecityList(data);

                    // Looks for the city by exact name. The first match is posted on "city_1" with
                    // its id and the located name, then the screen closes.
                    if (list != null) {
                        int len = list.size();
                        for (int i = 0; i < len; i++) {
                            CityModel cityModel = list.get(i);
                            if (TextUtils.equals(cityname, cityModel.getName())) {

                                EventBus.getDefault().post(new CityModel(cityModel.getId(), cityname), "city_1");
                                finish();
                                return;
                            }
                        }
                        
                    }

                }
                // Reached when the data is null, the parse returns null or no city name matches.
                ToastUtils.showShort("选择失败，请重试");
            }

            @Override
            public void onGetError(String code, String errorMsg) {
                dismissLoadingCustomDialog();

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

    @Subscriber(tag = "city")
    private void setChosen(CityModel cityModel) {
        // Events that arrive while the screen is closing are dropped.
        if (isFinishing()) {
            return;
        }
        String name = cityModel.getName();
        // The received city is passed on unchanged under tag "city_1".
        EventBus.getDefault().post(cityModel, "city_1");
        // Null until a preselected row has been drawn or a city chosen; then that row loses its
        // marker and shows only preProvince.
        if (preTextView != null && preProvinceTv != null) {
            preTextView.setVisibility(View.INVISIBLE);
            preProvinceTv.setText(preProvince);
        }
        // Province "A" with city "B" shows "A B". The tapped row then becomes the previous row for
        // the next choice.
        curProvinceTv.setText(curProvince + " " + name);
        curTextView.setVisibility(View.VISIBLE);
        preProvinceTv = curProvinceTv;
        preTextView = curTextView;
        preProvince = curProvince;

    }


    //百度定位回调监听器
    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null) {
                Log.e(TAG, "LocType:" + location.getLocType());
                Log.e(TAG, "getCity:" + location.getCity());
                //167 为定位失败的返回码
                if (location.getLocType() == BDLocation.TypeServerError) {
                    // The warning is shown only while isNetworkConnected is set.
                    if (isNetworkConnected) {
                        Toast.makeText(mContext, "地理位置获取不到，请重启GPS并开启权限", Toast.LENGTH_SHORT).show();
                    }
                } else if (!TextUtils.isEmpty(location.getCity())) {
                    String curCity = location.getCity();
                    String curProvince = location.getProvince();
                    // Stored as "province.city", the form the header click splits.
                    locationCurrent = curProvince + "." + curCity;
                    ACache.get(mContext).put("province&&city", locationCurrent);
                    //头布局未添加时没有定位控件
                    if (locateTv != null) {
                        locateTv.setText(locationCurrent);
                    }
                    // The first fix with a city ends the 20-second updates.
                    mLocClient.stop();
                } else if (locateTv != null) {
                    locateTv.setText("定位中。。。");
                }

            }
        }

    }


    private class SPptrAdapter extends FDBaseListAdapter<ProvinceModel> implements
            PinnedSectionListView.PinnedSectionListAdapter {

        public SPptrAdapter(Context context, int resourceId, List<ProvinceModel> dataList) {
            super(context, resourceId, dataList);
        }

        @Override
        protected void setViewDetails(ViewHolder holder, ProvinceModel itemData, int itemPosition) {
            TextView provinceTv = (TextView) holder.getViewById(R.id.tv_province);
            TextView chosenTv = (TextView) holder.getViewById(R.id.tv_chosen);
            // The preselected province shows the marker and its name followed directly by
            // preProvince. Its views are recorded so setChosen can reset them later.
            if (TextUtils.equals(preProvinceId, itemData.getId())) {
                chosenTv.setVisibility(View.VISIBLE);
                provinceTv.setText(itemData.getName() + preProvince);
                preTextView = chosenTv;
                preProvinceTv = provinceTv;
            } else {
                chosenTv.setVisibility(View.INVISIBLE);
                provinceTv.setText(itemData.getName());
            }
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
