package com.jalrivex.user.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.jalrivex.user.app.Apps;
import com.jalrivex.user.model.entity.OpenCityListEntity;
import com.jalrivex.user.model.entity.ServerItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * What the offline-shop screens share: the device's last position, the service types, the cities
 * where shops are open and the city the user picked (kept across starts).
 */
public class DataUtil {
    private static final String KEY_USER_OPEN_CITY = "user_open_city";

    /** The device's last position, as the main screen's location listener reports it. */
    public static double locationLat;
    public static double locationLon;
    public static String locationCity;

    private static List<ServerItemEntity> serverItemList = new ArrayList<ServerItemEntity>();
    private static List<OpenCityListEntity.OpenCityEntity> openCityList = new ArrayList<OpenCityListEntity.OpenCityEntity>();
    private static OpenCityListEntity.OpenCityEntity userOpenCity;

    public static List<ServerItemEntity> getServerItemList() {
        return serverItemList;
    }

    public static void setServerItemList(List<ServerItemEntity> list) {
        serverItemList = list != null ? list : new ArrayList<ServerItemEntity>();
    }

    public static List<OpenCityListEntity.OpenCityEntity> getOpenCityList() {
        return openCityList;
    }

    public static void setOpenCityList(List<OpenCityListEntity.OpenCityEntity> list) {
        openCityList = list != null ? list : new ArrayList<OpenCityListEntity.OpenCityEntity>();
    }

    /**
     * The city the user picked; before any pick, one named after the located city (or unnamed).
     */
    public static OpenCityListEntity.OpenCityEntity getUserOpenCity() {
        if (userOpenCity == null) {
            String json = new SharedPreferencesUtils(Apps.context).getSharedPreference(KEY_USER_OPEN_CITY, "");
            if (!TextUtils.isEmpty(json)) {
                try {
                    userOpenCity = JSON.parseObject(json, OpenCityListEntity.OpenCityEntity.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (userOpenCity == null) {
            OpenCityListEntity.OpenCityEntity city = new OpenCityListEntity.OpenCityEntity();
            city.setName(locationCity != null ? locationCity : "");
            return city;
        }
        return userOpenCity;
    }

    public static void setUserOpenCity(OpenCityListEntity.OpenCityEntity city) {
        userOpenCity = city;
        new SharedPreferencesUtils(Apps.context).saveSharedPreferences(KEY_USER_OPEN_CITY,
                city == null ? "" : JSON.toJSONString(city));
    }
}
