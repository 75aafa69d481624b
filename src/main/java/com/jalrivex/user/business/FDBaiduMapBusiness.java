/*
 * Starts a one-shot, high-accuracy location request and passes the first fix to a caller's
 * listener. startLocation creates a client and configures it for GPS, bd09ll coordinates and
 * address lookup. It starts the client, then registers a callback that reports a null fix as a
 * failure and otherwise stops the client and forwards the fix. The static field holds the client
 * from the latest call and is replaced each time.
 */
package com.jalrivex.user.business;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.jalrivex.user.bean.FDBaiduMapModel;

public class FDBaiduMapBusiness {
    /**
     * 发起定位
     */
    private static LocationClient locationClient;

    /**
     * Each call makes a new client; the listener may be null, in which case results are dropped.
     */
    public static void startLocation(Context context, final OnRegisterLocationListener listener) {
        // The callback stops this local reference, so a later call that overwrites the static
        // field still leaves each callback stopping its own client.
        final LocationClient client = new LocationClient(context); // 声明LocationClient类
        locationClient = client;

        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 设置定位模式为高精度
        option.setOpenGps(true);// 设置使用gps
        option.setCoorType("bd09ll");// 设置返回的定位结果坐标系
        option.setIsNeedAddress(true);

        locationClient.setLocOption(option);// 根据以上信息设置请求

        locationClient.start();//启动定位

        //注册定位结果回调
        locationClient.registerLocationListener(new BDLocationListener() {

            @Override
            public void onReceiveLocation(BDLocation location) {
                if (location == null) {
                    if (listener != null) {
                        // A null fix is the only failure reported, always with this fixed message.
                        listener.onFailedLocation("当前位置定位失败");
                    }
                    return;
                }
                FDBaiduMapModel locationInfo = new FDBaiduMapModel();
                locationInfo.setAddrStr(location.getAddrStr());//获取详细地址信息
                locationInfo.setCity(location.getCity());//获取城市
                locationInfo.setDirection(location.getDirection());//获取手机方向，【0-360】，手机上面正北为0度
                locationInfo.setDistrict(location.getDistrict());//获取区县
                locationInfo.setFloor(location.getFloor());//获取室内定位的楼层信息
                locationInfo.setHasAddr(location.hasAddr());//获取是否有地址信息
                locationInfo.setLatitude(location.getLatitude());//获取纬度信息
                locationInfo.setLongitude(location.getLongitude());//获取经度信息
                locationInfo.setProvince(location.getProvince());//获取省份
                locationInfo.setRadius(location.getRadius());//获取定位精准度
                locationInfo.setStreet(location.getStreet());//获取街道信息
                locationInfo.setStreetNumber(location.getStreetNumber());//获取街道码
                locationInfo.setTime(location.getTime());//获取定位时间
                // Stopping after the first non-null fix makes the request single-shot.
                client.stop();
                if (listener != null) {  //回调定位结果
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public interface OnRegisterLocationListener extends BDLocationListener {
        @Override
        void onReceiveLocation(BDLocation baiduMapModel);

        void onFailedLocation(String errorMsg);
    }
}
