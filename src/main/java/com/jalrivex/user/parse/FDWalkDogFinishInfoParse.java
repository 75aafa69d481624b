/*
 * Builds the walk-finished summary model from JSON text. Track points from the "data" object go
 * into a nested list, and totals, times and profile fields go into string setters. Returns null
 * for malformed text or a missing "data" object.
 */
package com.jalrivex.user.parse;

import android.content.Context;

import com.jalrivex.user.bean.FDWalkDogInfoModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FDWalkDogFinishInfoParse {
    
	//解析遛狗完成信息
	public static FDWalkDogInfoModel parseWalkDogInfoModel(Context context, String response) {
		FDWalkDogInfoModel resModel = null;
        try {          
			JSONObject root = new JSONObject(response);
			JSONObject infoResult = root.optJSONObject("data");
			if (infoResult != null) {
				resModel = new FDWalkDogInfoModel();
				JSONArray array = infoResult.optJSONArray("walkTracks");
				// The track list is only set when "walkTracks" has elements; when it has none,
				// setWalkTracksList is never called and the model keeps its own default for that
				// field.
				if (array != null && array.length() > 0) {
					ArrayList<FDWalkDogInfoModel.walkTrack> walkTrack = new ArrayList<FDWalkDogInfoModel.walkTrack>();
					for (int f =0; f < array.length(); f++) {			
						JSONObject l = array.optJSONObject(f);
						// Track entries that are not objects are skipped, so the list can be
						// shorter than the array.
						if (l!=null) {
							// walkTrack is an inner class, so each point is created through the
							// summary model that holds it.
							FDWalkDogInfoModel.walkTrack walkTrackModel = resModel.new walkTrack();
							walkTrackModel.setId(l.optString("id"));
							walkTrackModel.setCreateTime(l.optString("createTime"));
							walkTrackModel.setWalkRecordId(l.optString("walkRecordId"));
							walkTrackModel.setLongitude(l.optString("longitude"));
							walkTrackModel.setLatitude(l.optString("latitude"));
							walkTrack.add(walkTrackModel);
						}
					}
					resModel.setWalkTracksList(walkTrack);			
				}
				resModel.setAvatarSmallPic(infoResult.optString("avatarSmallPic"));
				resModel.setAvatarBigPic(infoResult.optString("avatarBigPic"));
				resModel.setTotalTime(infoResult.optString("totalTime"));
				resModel.setTotalDistance(infoResult.optString("totalDistance"));
				resModel.setStartTime(infoResult.optString("startTime"));
				resModel.setDistance(infoResult.optString("distance"));
				resModel.setScore(infoResult.optString("score"));
				resModel.setMood(infoResult.optString("mood"));
				resModel.setDurationTime(infoResult.optString("durationTime"));
				resModel.setArea(infoResult.optString("area"));
				resModel.setCalorie(infoResult.optString("calorie"));
				resModel.setNickName(infoResult.optString("nickName"));
				// has() separates a missing key from a present one, so without "plunderScore" the
				// value becomes "0" rather than the empty string optString would give.
				if(infoResult.has("plunderScore")){
					resModel.setPlunderScore(infoResult.optString("plunderScore"));
				}else{
					resModel.setPlunderScore("0");
				}
			}							
		} catch (JSONException e) {
		    e.printStackTrace();
		}				
		return resModel;				
	}

}
