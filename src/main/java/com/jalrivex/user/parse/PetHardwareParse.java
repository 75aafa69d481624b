/*
 * Reads the device bound to a pet, found at "data"."deviceBind", into a PethardwareModel. It fills
 * the alarm flag, creation time, device id, safe area, pet id and device name.
 */
package com.jalrivex.user.parse;

import android.content.Context;

import com.jalrivex.user.bean.PethardwareModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * <br>类描述:
 * 宠物到社区中已经有硬件的
 */
public class PetHardwareParse {
	/**
	 * There are three outcomes. The result is null when "data" is missing or the text is invalid,
	 * an empty bean when "data" exists without "deviceBind", and a filled bean otherwise.
	 */
	public static PethardwareModel parsePethardwareModel(Context context,String result){
		PethardwareModel model = null;
		try {
			JSONObject root = new JSONObject(result);
			JSONObject param = root.optJSONObject("data");
			if(null!=param){
				JSONObject object = param.optJSONObject("deviceBind");
				model = new PethardwareModel();
				if(null!=object){
					// The JSON key is "isAlarm", and it reads as false when absent.
					model.setAlarm(object.optBoolean("isAlarm"));
					model.setCreateTime(object.optString("createTime"));
					model.setDeviceId(object.optString("deviceId"));
					model.setSafeArea(object.optString("safeArea"));
					model.setPetId(object.optString("petId"));
					model.setDeviceName(object.optString("deviceName"));
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return model;
	}
}
