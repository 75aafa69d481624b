/*
 * Parses a pet listing response into a list of FDYoungPetWorldListModel, one per element of the
 * "petCollections" array inside "data", in array order. Every field, including price, amount and
 * counts, is copied as a string through setters, with missing keys as empty strings.
 */
package com.jalrivex.user.parse;

import android.content.Context;

import com.jalrivex.user.bean.FDYoungPetWorldListModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FDYoungPetWorldListParse {
    
    //幼宠列表
	public static ArrayList<FDYoungPetWorldListModel> parseFDYoungPetWorldListModel(Context context, String response){ 
		// Null covers three cases: malformed text, no "data" object, or a missing or empty
		// "petCollections" array. From the result alone, callers cannot tell an empty listing from
		// a failed parse.
		ArrayList<FDYoungPetWorldListModel> youngPets = null;
        try {          
			JSONObject root = new JSONObject(response);
			JSONObject getYoungPetWorldList = root.optJSONObject("data");
			if (getYoungPetWorldList != null) {
				JSONArray youngPetWorldList = getYoungPetWorldList.optJSONArray("petCollections");				
				if (youngPetWorldList != null && youngPetWorldList.length() > 0) {
					youngPets = new ArrayList<FDYoungPetWorldListModel>();
					for (int i = 0; i < youngPetWorldList.length(); i++) {
						FDYoungPetWorldListModel youngPetWorldListModel = new FDYoungPetWorldListModel();                   
						JSONObject j = youngPetWorldList.optJSONObject(i);
						youngPetWorldListModel.setPetSellId(j.optString("petSellId"));
						youngPetWorldListModel.setStoreName(j.optString("storeName"));
						youngPetWorldListModel.setBirthday(j.optString("birthday"));
						youngPetWorldListModel.setSex(j.optString("sex"));
						youngPetWorldListModel.setDescent(j.optString("descent"));
						youngPetWorldListModel.setAmount(j.optString("amount"));
						// Price and amount stay as text, so any formatting or arithmetic is up to
						// the caller.
						youngPetWorldListModel.setPrice(j.optString("price"));
						youngPetWorldListModel.setVaccine(j.optString("vaccine"));
						youngPetWorldListModel.setDescription(j.optString("description"));
						youngPetWorldListModel.setCreateTime(j.optString("createTime"));
						youngPetWorldListModel.setPetBreetName(j.optString("petBreetName"));
						youngPetWorldListModel.setBigPic(j.optString("bigPic"));
						youngPetWorldListModel.setSmallPic(j.optString("smallPic"));
						youngPetWorldListModel.setPraiseCnt(j.optString("praiseCnt"));
						youngPetWorldListModel.setAddress(j.optString("address"));
						youngPetWorldListModel.setUserId(j.optString("userId"));
						youngPetWorldListModel.setCareCnt(j.optString("careCnt"));
						youngPetWorldListModel.setStoreId(j.optString("storeId"));
						// createTime and publishTime are both copied and kept as separate fields.
						youngPetWorldListModel.setPublishTime(j.optString("publishTime"));
						youngPets.add(youngPetWorldListModel);
					}
				}				
			}			
		} catch (JSONException e) {
			e.printStackTrace();
		}				
		return youngPets;				
	}

}
