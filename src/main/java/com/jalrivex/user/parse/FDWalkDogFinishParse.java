/*
 * Parses a walk-end response into a WalkDogFinishModel, copying the record id, duration, distance,
 * mood, start and end times, picture and type from the "data" object as strings.
 */
package com.jalrivex.user.parse;

import android.content.Context;

import com.jalrivex.user.bean.WalkDogFinishModel;

import org.json.JSONException;
import org.json.JSONObject;

public class FDWalkDogFinishParse {
    
	//解析遛狗完成
	public static WalkDogFinishModel parseWalkDogModelModel(Context context, String response) {
        // Null for malformed text or a missing "data" object; once "data" exists, absent keys
        // become empty strings rather than null.
        WalkDogFinishModel walkDogModel = null;
        try {          
			JSONObject root = new JSONObject(response);
			JSONObject walkDogResult = root.optJSONObject("data");
			if (walkDogResult != null) {
				walkDogModel = new WalkDogFinishModel();
				walkDogModel.setWalkRecordId(walkDogResult.optString("walkRecordId"));
				walkDogModel.setDurationTime(walkDogResult.optString("durationTime"));
				walkDogModel.setDistance(walkDogResult.optString("distance"));                    
				walkDogModel.setMood(walkDogResult.optString("mood"));
				walkDogModel.setEndTime(walkDogResult.optString("endTime"));
				walkDogModel.setStartTime(walkDogResult.optString("startTime"));
				walkDogModel.setWalkPic(walkDogResult.optString("walkPic"));
				walkDogModel.setType(walkDogResult.optString("type"));								
			}									
			
		} catch (JSONException e) {
            e.printStackTrace();
		}					
		return walkDogModel;					
	}

}
