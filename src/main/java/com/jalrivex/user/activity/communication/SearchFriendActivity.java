/*
 * Runs a friend search screen: typing a keyword and pressing the keyboard's search action sends it
 * to the server, and the matches fill a list. The current user is removed from the results, and
 * each row shows the distance from the device. In onCreate a one-time location request starts
 * alongside the view setup. The fix arrives asynchronously into nowLocation, which the row adapter
 * reads each time it draws a row. Tapping a row opens the user's profile page, or the own-profile
 * page for the signed-in user.
 */
package com.jalrivex.user.activity.communication;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.jalrivex.user.R;
import com.jalrivex.user.activity.personal.MeInfoActivity;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.base.FDBaseListAdapter;
import com.jalrivex.user.base.ViewHolder;
import com.jalrivex.user.bean.FDSearchUserModel;
import com.jalrivex.user.mecircle.CircleImageView;
import com.jalrivex.user.parse.FDSearchShowParse;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.util.ShowAvatarUtils;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.jalrivex.user.volley.http.FDHttpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索好友
 * 
 */
public class SearchFriendActivity extends FDBaseActivity {

    private EditText searchEdit;
    private ListView listView;
    /**
     * Read once in onCreate and used only to filter the signed-in user out of search results.
     */
    private String userId;
    /**
     * Stays null until the first location callback; rows drawn before then show the
     * unknown-distance text.
     */
    private LatLng nowLocation;
    /**
     * Kept as a field so both the listener and onDestroy can stop it.
     */
    private LocationClient mLocClient;

    private List<FDSearchUserModel> dataList = new ArrayList<FDSearchUserModel>();
    private SearchResultAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_friend);

        userId = UserUtil.getUserIdFromFile();

        initView(); // 初始化控件
        locationNow();// 获取当前的位置
    }

    @Override
    protected void onDestroy() {
        if (mLocClient != null) {
            // Stops the client in case the screen closes before a fix ever arrived.
            mLocClient.stop();
        }
        super.onDestroy();
    }

    // 获取当前位置
    private void locationNow() {
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(new BDLocationListener() {

            @Override
            public void onReceiveLocation(BDLocation postion) {

                nowLocation = new LatLng(postion.getLatitude(),
                        postion.getLongitude());

                // Stopping after the first callback means only one fix is taken, even though a
                // 1000 ms scan span is configured.
                mLocClient.stop();
            }
        });
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开GPS
        option.setCoorType("bd09ll"); // 设置坐标类型（百度——百度坐标）
        option.setScanSpan(1000); // 设置发起定位请求的间隔（ms）
        mLocClient.setLocOption(option);
        mLocClient.start(); // 发起定位请求
    }

    private void initView() {
        initSearchEditText();
        initListView();
    }

    private void initSearchEditText() {

        // 自动弹出输入键盘
        showInputKeyboard();
        searchEdit = (EditText) findViewById(R.id.edit_search);
        searchEdit.setOnEditorActionListener(new OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId,
                    KeyEvent event) {

                boolean result = false;
                // Only the search action is consumed (returns true); any other editor action
                // returns false and falls through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 先停止上次搜索的请求。
                    FDHttpUtil.cancelAll(mContext);
                    // 加载数据
                    getData(searchEdit.getText().toString().trim());
                    result = true;
                }
                return result;
            }
        });
    }

    private void initListView() {

        listView = (ListView) findViewById(R.id.listview);

        // 没有数据
        View emptyView = LayoutInflater.from(this).inflate(
                R.layout.empty_no_user, null);
        // The empty view is added to the ListView's parent because it must be in the view
        // hierarchy for setEmptyView to show it. It starts GONE, and the ListView toggles it as
        // the adapter becomes empty or non-empty.
        emptyView.setPadding(0, DensityUtil.dp2px(this, 20), 0, 0);
        ((ViewGroup) listView.getParent()).addView(emptyView);
        emptyView.setVisibility(View.GONE);
        listView.setEmptyView(emptyView);

        adapter = new SearchResultAdapter(this, R.layout.item_ptr_listview_sf_friend, dataList);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
                // 选中的用户
                FDSearchUserModel fdSearchUserModel = dataList.get(position);
                // 自己则跳转个人信息，否则跳转该用户信息
                String userId = fdSearchUserModel.getUserId();
                // Compares against the user id read from the file at click time, not the cached
                // userId field.
                if( TextUtils.equals(userId, UserUtil.getUserIdFromFile()) ) {
                    openActivity(mContext, MeInfoActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", userId);
                    openActivity(mContext, OtherUserInfoActivity.class, bundle);
                }
            }
        });
    }

    /**
     * 取消搜索
     * 
     * @param view
     */
    public void onCancelClick(View view) {
        finish();
        // Called right after finish so the close uses the slide animations instead of the default
        // transition.
        overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
    }

    private class SearchResultAdapter extends
            FDBaseListAdapter<FDSearchUserModel> {

        public SearchResultAdapter(Context context, int resId,
                List<FDSearchUserModel> dataList) {
            super(context, resId, dataList);
        }

        @Override
        protected void setViewDetails(ViewHolder holder,
                FDSearchUserModel data, int position) {

            CircleImageView photoCiv = (CircleImageView) holder.getViewById(R.id.civ_photo);
            TextView locationTv = (TextView) holder.getViewById(R.id.tv_location);
            TextView nameTv = (TextView) holder.getViewById(R.id.tv_name);
            ImageView sexIv = (ImageView) holder.getViewById(R.id.iv_sex);

            // The boolean returned here also picks the gender icon further down: true gives the
            // boy icon, otherwise the girl icon.
            boolean isBoy = ShowAvatarUtils.showAvatar(data.getSex(),
                    data.getAvatarSmallImg(), photoCiv);

            String lat = data.getLat();
            String lng = data.getLng();
            // A distance is computed only when the row has both coordinates and a device fix
            // exists. Otherwise the row shows the unknown-distance text.
            if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)
                    && nowLocation != null) {
                // Double.valueOf throws NumberFormatException if the stored text is not numeric.
                LatLng latLng = new LatLng(Double.valueOf(lat),
                        Double.valueOf(lng));

                // The result is treated as metres and truncated to a whole number by the int cast.
                int distance = (int) DistanceUtil
                        .getDistance(latLng, nowLocation);

                locationTv.setText(formatDistance(distance));
            } else {
                locationTv.setText("距离未知");
            }

            nameTv.setText(data.getNickName());
            
            if (isBoy) {
                sexIv.setImageResource(R.drawable.icon_sex_boy);
            } else {
                sexIv.setImageResource(R.drawable.icon_sex_girl);
            }
        }

    }

    /**
     * Below 1000 the value is shown in whole metres, for example 999 gives "999m". From 1000 up,
     * integer division drops to hundreds before dividing by 10.0f, so the value is truncated
     * rather than rounded. For example, 1234 becomes 12, then 1.2, giving "1.2km", and 1999 gives
     * "1.9km".
     */
    private String formatDistance(int distance) {
        String dstStr;
        if (distance < 1000) {
            dstStr = distance + "m";
        } else {
            dstStr = distance / 100 / 10.0f + "km";
        }
        return dstStr;
    }

    public void getData(String key) {

        showLoadingCustomDialog();

        // 加载数据
        FDBusinessRequest.getSearchUserList(mContext, key,
                new FDDataCallBack() {

                    @Override
                    public void onGetData(String dataStr) {

                        ArrayList<FDSearchUserModel> searchuserModels = FDSearchShowParse
                                .parseSearchuserModel(mContext, dataStr);

                        // The list is cleared before the null check, so a failed parse leaves the
                        // screen empty rather than showing the previous results.
                        dataList.clear();
                        if (searchuserModels != null) {
                            // 从结果中去掉自己
                            final int size = searchuserModels.size();
                            // Only the first entry matching the signed-in user is removed. The
                            // break is required because removing while looping up to the original
                            // size would shift the indexes and run past the end of the list.
                            for (int i = 0; i < size; i++) {
                                if (TextUtils.equals(userId, searchuserModels
                                        .get(i).getUserId())) {
                                    searchuserModels.remove(i);
                                    break;
                                }
                            }

                            dataList.addAll(searchuserModels);
                        }

                        // 当返回请求的值，没有数据，弹出输入法
                        if (dataList.size() == 0) {
                            showInputKeyboard();
                        }

                        // The adapter is notified only after dataList holds the new rows.
                        dismissLoadingCustomDialog();
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onGetError(String error_code, String error_info) {
                        // On error the dialog is closed and the list keeps whatever it held
                        // before.
                        dismissLoadingCustomDialog();
                        // 有网络时才提示错误信息
                        if (isNetworkConnected) {
                            ToastUtils.showShort(error_info);
                        }
                    }

                    @Override
                    public void onDismissDialog() {
                    }

                });
    }

    public void onSearchClick(View view) {
    }
}
