/*
 * Converts a JSON response into a list of WalkRecordModel objects, one per element of
 * data.walkRecords, with every field copied as a string. It returns null rather than an empty list
 * when "data" is missing, when the array is missing or empty, or when the string fails to parse as
 * JSON, so callers must check for null.
 */
package com.jalrivex.user.parse;

import android.content.Context;

import com.jalrivex.user.bean.WalkRecordModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserWalkRecordsParse {
	
    public static ArrayList<WalkRecordModel> parseWalkRecordsModel(Context context, String jsonString){
    	
    	ArrayList<WalkRecordModel> recordList=null;
    	try {
			JSONObject json = new JSONObject(jsonString);
			JSONObject obj = json.optJSONObject("data");
			if(obj==null){
				return null;
			}
			
			JSONArray array = obj.optJSONArray("walkRecords");
			// A zero-length array is treated the same as a missing one and yields null.
			if(array==null||array.length()<=0){
				return null;
			}
			
			 recordList = new ArrayList<WalkRecordModel>();
			for(int i=0;i<array.length();i++){
				WalkRecordModel model = new WalkRecordModel();
				JSONObject object = array.optJSONObject(i);
				model.setStartTime(object.optString("startTime"));
				model.setSmallPic(object.optString("smallPic"));
				model.setPetId(object.optString("petId"));
				model.setDistance(object.optString("distance"));
				model.setBigPic(object.optString("bigPic"));
				model.setWalkPic(object.optString("walkPic"));
				model.setWalkRecordId(object.optString("walkRecordId"));
				model.setUserId(object.optString("userId"));
				model.setMood(object.optString("mood"));
				model.setPetName(object.optString("petName"));
				model.setEndTime(object.optString("endTime"));
				model.setDurationTime(object.optString("durationTime"));
				// The JSON key "calorie" is stored through setKaluli.
				model.setKaluli(object.optString("calorie"));
				model.setIsFamilyWalk(object.optString("isFamilyWalk"));
				recordList.add(model);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
    	
    	
    	return recordList;
    }

}
