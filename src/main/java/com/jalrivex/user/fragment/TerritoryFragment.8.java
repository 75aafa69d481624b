package com.jalrivex.user.fragment;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.jalrivex.user.R;
import com.jalrivex.user.app.Apps;
import com.jalrivex.user.base.FDBaseFragment;
import com.jalrivex.user.bean.FDNearFriendModel;
import com.jalrivex.user.bean.TerritoryUserModel;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.util.BitmapUtil;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.util.LogUtil;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

/**
 * 领地主页fragment
 */

public class TerritoryFragment extends FDBaseFragment implements View.OnClickListener, BaiduMap.OnMarkerClickListener {

    private MapView mMapView;
    private BaiduMap mBaiduMap;

    private boolean isMapOnPause;
    private AlertDialog mAlertDialog;

    boolean isGpsOpen;
    
    private boolean isShowWalkPet;
    private String UserId;
    private String mySex;

    private ArrayList<FDNearFriendModel> nearfriendModels;
    BitmapDescriptor bd;
    private MyLocationConfiguration.LocationMode mCurrentMode;
    LatLng currentP,mTerritoryCurrentP;
    private OverlayOptions ooB;
    private String ss;


    private View view;
    class drawPopOnBaiduMapTask extends AsyncTask<Integer, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        protected String doInBackground(Integer... integers) {
            // Draws a marker for each nearby friend that has both coordinates and is not the
            // current user. It runs on a worker thread.
            if (nearfriendModels != null && nearfriendModels.size() >= 0) {
                for (int i = 0; i < nearfriendModels.size(); i++) {
                    FDNearFriendModel nearfriendModel = nearfriendModels.get(i);
                    if (!TextUtils.isEmpty(nearfriendModel.getLat())&&
                            !TextUtils.isEmpty(nearfriendModel.getLng())){
                        if(!nearfriendModels.get(i).getUserId().equals(UserId)){
                            LatLng latLng_near = new LatLng(Double.valueOf(nearfriendModel.getLat()),
                                    Double.valueOf(nearfriendModel.getLng()));
                            // The big avatar image is used here even though the variable is named
                            // smallPic.
                            String smallPic=nearfriendModels.get(i).getAvatarBigImg();
                            if(!TextUtils.isEmpty(nearfriendModels.get(i).getUserId())&&!TextUtils.isEmpty(UserId))
                                bd= BitmapDescriptorFactory.fromBitmap(BitmapUtil.UserImageShow(smallPic, nearfriendModels.get(i).getUserId().equals(UserId),
                                        TextUtils.equals(nearfriendModels.get(i).getSex(),"1"), DensityUtil.dp2px(mContext,32)));
                            // bd is a shared field. If both ids are not set, it still holds the
                            // icon from the previous friend.
                            if (bd != null) {
                                // Outside walk-pet mode, the task stops at the first drawable
                                // friend without adding anything. The recycle below is then
                                // skipped as well.
                                if (!isShowWalkPet) {
                                    return "";
                                }
                                //构建MarkerOptions，用于在地图上添加Marker
                                ooB = new MarkerOptions().position(latLng_near).icon(bd).zIndex(i).draggable(false);
                                //在地图上添加Marker，并显示
                                mBaiduMap.addOverlay(ooB);
                            }
                        }
                    }
                }
                // Releases the last descriptor and clears the field, so getPetIconTask never finds
                // a stale friend icon in bd.
                if(bd!=null){
                    bd.recycle();
                    bd=null;
                }
            }
            return "";
        }

        @Override
        protected void onPostExecute(String bitmap) {
            super.onPostExecute(bitmap);
        }
    }



    class drawUserIconTask extends AsyncTask<Integer, String, String> {
        TerritoryUserModel territoryUserModel;
        boolean isMe;
        int position;
        drawUserIconTask(TerritoryUserModel territoryUserModel,int position,boolean isMe) {
            this.territoryUserModel=territoryUserModel;
            this.position=position;
            this.isMe=isMe;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Integer... integers) {
            try {
                // extraInfo carries the user id, so a clicked marker can be traced back to its
                // territory user.
                Bundle bundle = new Bundle();
                bundle.putInt("userId", territoryUserModel.getTerritoryInfoModel().getUserId());
                Bitmap icon =BitmapUtil.UserImageShow(
                        territoryUserModel.getTerritoryInfoModel().getSmallPic(),
                        isMe,
                        TextUtils.equals(territoryUserModel.getTerritoryInfoModel().getSex(),"1"),
                        DensityUtil.dp2px(mContext,32));
                if(icon==null)
                    return "";
                //构建MarkerOptions，用于在地图上添加Marker
                OverlayOptions option = new MarkerOptions().position(territoryUserModel.getCenter()).icon(BitmapDescriptorFactory
                        .fromBitmap(icon)).zIndex(4000000 + position).extraInfo(bundle).draggable(false);
                // The options are stored on the model whether or not they are added to the map
                // now.
                territoryUserModel.setUserIcon((MarkerOptions) option);

                // Territory icons are shown only outside walk-pet mode.
                if(!isShowWalkPet){
                    mBaiduMap.addOverlay(option);
                }
            } catch (Exception e) {
            }

            return "";
        }

        @Override
        protected void onPostExecute(String bitmap) {
            super.onPostExecute(bitmap);
        }
    }

    /**
     * 获取遛狗图标
     */
    class getPetIconTask extends AsyncTask<String, String, Bitmap> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(String... strings) {
            // An empty URL falls straight to the default avatar in onPostExecute.
            if (TextUtils.isEmpty(strings[0]))
            {
                return null;
            }
            try {
                // target.get() blocks until Glide delivers a 100x100 bitmap. That is only
                // acceptable because this runs in doInBackground.
                FutureTarget<Bitmap> target = Glide.with(Apps.context)
                        .asBitmap()
                        .load(strings[0])
                        .into(100, 100);
                return target.get();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // The default avatar is applied in any mode. Sex "0" gives the girl icon and "1" the
            // boy icon. Any other value keeps the layout's own image.
            if (bitmap == null) {
                View v = mContext.getLayoutInflater().inflate(R.layout.item_territory_my, null);
                ImageView icon=(ImageView) v.findViewById(R.id.walk_user_icon);
                if ("0".equals(mySex)) {
                    icon.setImageResource(R.drawable.icon_default_girl_round);
                } else if ("1".equals(mySex)) {
                    icon.setImageResource(R.drawable.icon_default_boy_round);
                }
                bd = BitmapDescriptorFactory.fromView(v);
                setMyLocationState(currentP);
                MyLocationConfiguration configuration
                        = new MyLocationConfiguration(mCurrentMode, false, bd);
                mBaiduMap.setMyLocationConfigeration(configuration);
                return;
            }

            // A loaded pet bitmap is used only while walk-pet mode is on.
            if (isShowWalkPet) {
                View  v = mContext.getLayoutInflater().inflate(R.layout.item_territory_my, null);
                ((ImageView) v.findViewById(R.id.walk_user_icon)).setImageBitmap(bitmap);
                bd = BitmapDescriptorFactory.fromView(v);
                setMyLocationState(currentP);
                MyLocationConfiguration configuration
                        = new MyLocationConfiguration(mCurrentMode, false, bd);
                mBaiduMap.setMyLocationConfigeration(configuration);
            }
        }
    }

    private class GpsStatusReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The provider state is read again on every broadcast instead of trusting the intent
            // extras.
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            isGpsOpen = gps;
            LogUtil.e("GPS开关", isGpsOpen + "");
            if (isGpsOpen) {
                if (mAlertDialog != null) {
                    mAlertDialog.cancel();
                }
            } else {
                // With GPS off, the shown satellite count is reset to zero.
                setGpsSignerNum(0);
            }
        }
    }

    /**
     * 定位回调，更新当前位置
     */
    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Fixes that arrive after the map view is gone are ignored.
            if (location == null || mMapView == null) {
                return;
            }
            Log.e("TerritoryFragment---->>", "定位类型:" + location.getLocType() + "(" + location.getLatitude() + "," + location.getLongitude() + ")," +
                    "speed" + location.getSpeed() + ",sate" + location.getSatelliteNumber());
            // Only the very first fix sets the position regardless of its type. It loads territory
            // info once, because the field stays non-null afterwards.
            if (mTerritoryCurrentP == null) {
                mTerritoryCurrentP = new LatLng(location.getLatitude(), location.getLongitude());
                getTerritoryInfo(true);
            }
            // Only the listed location types move the position. 167 and every other type leave it
            // unchanged.
            switch (location.getLocType()) {
                case 61:
                case 65:
                case 66:
                case 161:
                    mTerritoryCurrentP = new LatLng(location.getLatitude(), location.getLongitude());
                    // While Constant.iswalkdong is set, fixes neither move the marker nor the
                    // camera.
                    if (Constant.iswalkdong) {
                    } else {
                        // The map is fetched lazily in case it was not set before the first fix.
                        if (mBaiduMap == null) {
                            mBaiduMap = mMapView.getMap();
                        }
                        setMyLocationState(mTerritoryCurrentP);
                        // The camera follows the user only outside walk-pet mode and while the map
                        // is not paused.
                        if (!isShowWalkPet && !isMapOnPause) {
                            MapStatusUpdate status = MapStatusUpdateFactory.newLatLng(mTerritoryCurrentP);
                            mBaiduMap.animateMapStatus(status);
                        }
                    }
                    break;
                case 167:
                    break;
                default:
                    break;

            }
        }

        public void onReceivePoi(BDLocation poiLocation) {

        }
    }


}
