/*
 * Parses two list responses, pets and pet ages, from JSON text into lists of models. Each method
 * reads the "data" object, takes an array from it and maps each element's fields onto a new model
 * in array order. Both methods return null, not an empty list, when the text is malformed, "data"
 * is missing, or the array is missing or empty.
 */
package com.jalrivex.user.parse;

import android.content.Context;

import com.jalrivex.user.bean.PetAgesModel;
import com.jalrivex.user.bean.PetInfoModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FDPetInfoParse {
	
	//获取宠物信息
	public static ArrayList<PetInfoModel> parsePetInfoModel(Context context, String response) {
		// An empty "pets" array also gives null, because the list is only created once the array
		// has at least one element.
		ArrayList<PetInfoModel> pets = null;
        try {          
			JSONObject root = new JSONObject(response);
			JSONObject getInfoResult = root.optJSONObject("data");
			if (getInfoResult != null) {
				JSONArray petInfo = getInfoResult.optJSONArray("pets");
				if (petInfo != null && petInfo.length() > 0) {
					pets = new ArrayList<PetInfoModel>();
					for (int i = 0; i < petInfo.length(); i++) {
						PetInfoModel petInfoModel = new PetInfoModel();                   
						JSONObject j = petInfo.optJSONObject(i);
						petInfoModel.setBigHeadPortraitName(j.optString("bigHeadPortraitName"));
						petInfoModel.setBirthday(j.optString("birthday"));
						petInfoModel.setDescribe(j.optString("describe"));
						petInfoModel.setPetCard(j.optString("petCard"));
						petInfoModel.setName(j.optString("name"));
						petInfoModel.setPetBreetName(j.optString("petBreetName"));
						petInfoModel.setPetId(j.optString("petId"));
						petInfoModel.setSex(j.optString("sex"));
						petInfoModel.setSmallHeadPortraitName(j.optString("smallHeadPortraitName"));
						petInfoModel.setUserId(j.optString("userId"));
						petInfoModel.setWeight(j.optString("weight"));
						petInfoModel.setHeight(j.optString("height"));
						petInfoModel.setHomeTime(j.optString("homeTime"));    
						// This field is read as a boolean, so a missing "isHasDevice" gives false;
						// every other field here is kept as a string.
						petInfoModel.setHasDevice(j.optBoolean("isHasDevice"));
						petInfoModel.setLevel(j.optString("level"));
						pets.add(petInfoModel);
					}
				}							
			}							
		} catch (JSONException e) {
		    e.printStackTrace();
		}				
		return pets;				
	}
    
	//获取宠物年龄列表
	public static ArrayList<PetAgesModel> parsePetAgesModel(Context context, String response) {
		// Uses the same null rules as the pet list, so a caller must treat null as both "no ages"
		// and "parse failed".
		ArrayList<PetAgesModel> petAges = null;
        try {          
			JSONObject root = new JSONObject(response);
			JSONObject getAgesResult = root.optJSONObject("data");
			if (getAgesResult != null) {
				JSONArray petInfo = getAgesResult.optJSONArray("petAges");
				if (petInfo != null && petInfo.length() > 0) {
					petAges = new ArrayList<PetAgesModel>();
					for (int i = 0; i < petInfo.length(); i++) {
						PetAgesModel petAgesModel = new PetAgesModel();                   
						JSONObject j = petInfo.optJSONObject(i);
						// Only the id and the age text are kept from each element; other keys are
						// ignored.
						petAgesModel.setPetAgeId(j.optString("petAgeId"));
						petAgesModel.setAge(j.optString("age"));						
						petAges.add(petAgesModel);
					}
				}							
			}							
		} catch (JSONException e) {
		    e.printStackTrace();
		}				
		return petAges;				

    } 

}
