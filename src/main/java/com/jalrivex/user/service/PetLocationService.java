/*
 * Posts an isNeededToAlarm event with an empty payload on each start when a pet id was present at
 * creation, and returns START_STICKY so the system restarts it if it is killed. The pet id is read
 * once from Apps in onCreate, so later changes are seen only after the service is created again.
 */
package com.jalrivex.user.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.jalrivex.user.app.Apps;
import com.jalrivex.user.bean.WhereDogModel;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

public class PetLocationService extends Service {
    public static final String ACTION_PET_LOCATION = "com.chongyuan.petlocation";
    private ArrayList<WhereDogModel.DeviceBinds> deviceBindsList;
    private LatLng latLng;
    private String petId;

    @Override
    public void onCreate() {
        super.onCreate();
        petId = Apps.getInstance().petId;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (petId != null) {
            EventBus.getDefault().post("", "isNeededToAlarm");
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Scans the bind list for entries with this pet id and parses their latitude and longitude
     * into latLng; entries with an empty coordinate are skipped, and the last match wins.
     */
    private void judgeIsBound(String petId) {
        for (WhereDogModel.DeviceBinds deviceBinds : deviceBindsList) {
            if (TextUtils.equals(petId, deviceBinds.getPetId())) {
                if (!TextUtils.isEmpty(deviceBinds.getLat()) && !TextUtils.isEmpty(deviceBinds.getLon())) {
                    latLng = new LatLng(Double.valueOf(deviceBinds.getLat()), Double.valueOf(deviceBinds.getLon()));
                }
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
