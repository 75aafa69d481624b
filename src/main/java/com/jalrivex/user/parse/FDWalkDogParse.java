/*
 * Parses a walk response into a WalkDogModel holding the walk record id, avatar pictures, total
 * time and total distance, all as strings from the "data" object. Returns null for malformed text
 * or a missing "data" object.
 */
package com.jalrivex.user.parse;

import android.content.Context;

import com.jalrivex.user.bean.WalkDogModel;

import org.json.JSONException;
import org.json.JSONObject;

public class FDWalkDogParse {
    
	//开狗绳解析
	public static WalkDogModel parseWalkDogModelModel(Context context, String response) {
        WalkDogModel walkDogModel = null;
        try {          
			JSONObject root = new JSONObject(response);
			JSONObject walkDogResult = root.optJSONObject("data");
			// Any present "data" object yields a model, even one whose fields are all empty
			// strings.
			if (walkDogResult != null) {
				walkDogModel = new WalkDogModel();
				walkDogModel.setWalkRecordId(walkDogResult.optString("walkRecordId"));
				walkDogModel.setAvatarSmallPic(walkDogResult.optString("avatarSmallPic"));
				walkDogModel.setAvatarBigPic(walkDogResult.optString("avatarBigPic"));                    
				walkDogModel.setTotalTime(walkDogResult.optString("totalTime"));
				walkDogModel.setTotalDistance(walkDogResult.optString("totalDistance"));							
			}									
			
		} catch (JSONException e) {
            e.printStackTrace();
		}					
		return walkDogModel;					
	}
}
