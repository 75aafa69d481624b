/*
 * Parses a device response into a WhereDogModel holding one entry per bound device, each with
 * position, pet, alarm and battery fields and an optional list of safe areas. The "deviceBinds"
 * array inside "data" is walked in order, and each device's "safeAreaList" is turned into
 * SafeAreaModel objects that carry a Baidu map LatLng. Returns null for malformed text or a
 * missing "data" object.
 */
package com.jalrivex.user.parse;

import android.content.Context;

import com.baidu.mapapi.model.LatLng;
import com.jalrivex.user.bean.SafeAreaModel;
import com.jalrivex.user.bean.WhereDogModel;
import com.jalrivex.user.util.DateUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FDWhereDogParse {
    
	//获取狗信息(哪里狗)
	public static WhereDogModel parseWhereDogModel(Context context, String response) {
		WhereDogModel whereDogModel = null;
        try {          
			JSONObject root = new JSONObject(response);
			JSONObject whereDogResult = root.optJSONObject("data");
			if (whereDogResult != null) {
				whereDogModel = new WhereDogModel();				
				JSONArray array = whereDogResult.optJSONArray("deviceBinds");
				// setDeviceBinds is only called when the array has elements, so a response with no
				// devices leaves that field at the model's own default.
				if (array != null && array.length() > 0) {
					ArrayList<WhereDogModel.DeviceBinds> devices = new ArrayList<WhereDogModel.DeviceBinds>();
					for (int i =0; i < array.length(); i++) {			
						JSONObject j = array.optJSONObject(i);
						if (j != null) {
							WhereDogModel.DeviceBinds device = whereDogModel.new DeviceBinds();
							device.setId(j.optString("id"));
							device.setCreateTime(j.optString("createTime"));
							device.setBigPic(j.optString("bigPic"));      
							device.setLon(j.optString("lon"));
							device.setLat(j.optString("lat"));
							device.setPetName(j.optString("petName"));
							device.setPetId(j.optString("petId"));
							// The JSON key "safeArea" feeds setSafeDistance; the value is copied
							// as text.
							device.setSafeDistance(j.optString("safeArea"));
							device.setAlarm(j.optBoolean("alarm"));
							device.setDeviceName(j.optString("deviceName"));
							device.setDeviceId(j.optString("deviceId"));
							// The expiry text is passed to DateUtil.getDate with the "yyyy-MM-dd"
							// pattern, so the model stores the converted result rather than the
							// raw string.
							device.setExpiredTime(DateUtil.getDate(j.optString("expiredTime"), "yyyy-MM-dd"));
							device.setOpen(j.optBoolean("isOpen"));
							// optInt gives 0 when "electricity" is missing, so a device without a
							// reading shows as zero.
							device.setElectricity(j.optInt("electricity"));
							device.setIsAntiTheft(j.optBoolean("isAntiTheft"));
							JSONArray arrays = j.optJSONArray("safeAreaList");
							// Safe areas are only attached when the list has entries; otherwise
							// setList is not called for that device.
							if (arrays != null && arrays.length() > 0) { 
								ArrayList<SafeAreaModel> areas = new ArrayList<SafeAreaModel>();                    
								for (int f = 0, l = arrays.length(); f < l; f++) {
									JSONObject o = arrays.optJSONObject(f);
									// LatLng takes latitude first. A missing coordinate becomes
									// NaN from optDouble, and a missing "range" becomes 0.
									SafeAreaModel model = new SafeAreaModel(
											o.optString("id"),
											o.optString("petId"),
											o.optString("deviceId"),
											o.optString("areaName"), 
											new LatLng(o.optDouble("latitude"),
											o.optDouble("longitude")), 
											o.optInt("range"));
									areas.add(model);
								}
								device.setList(areas);
							}
							devices.add(device);
						}
					}
					whereDogModel.setDeviceBinds(devices);
				}
			}							
		} catch (JSONException e) {
		    e.printStackTrace();
		}				
		return whereDogModel;				
	}

}
