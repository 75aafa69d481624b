/*
 * Reads one pet's details directly from the "data" object of a JSON reply into a PetInfoModel.
 */
package com.jalrivex.user.parse;

import android.content.Context;

import com.jalrivex.user.bean.PetInfoModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * <br>类描述:
 *宠物信息
 */
public class PetInfoParse {
	/**
	 * Returns null when "data" is absent or the text is not JSON.
	 */
	public static PetInfoModel parsePetModel(Context context,String result){
		PetInfoModel model = null;
		try {
			JSONObject root = new JSONObject(result);
			JSONObject param = root.optJSONObject("data");
			if(null!=param){
				model = new PetInfoModel();
				model.setPetCard(param.optString("petCard"));
				// Unlike in the pet list parser, petId and sex are kept as strings here. An absent
				// key therefore gives an empty string rather than 0.
				model.setPetId(param.optString("petId"));
				model.setBirthday(param.optString("birthday"));
				model.setSex(param.optString("sex"));
				model.setName(param.optString("name"));
				model.setBigHeadPortraitName(param.optString("bigHeadPortraitName"));
				model.setUserId(param.optString("userId"));
				model.setDescribe(param.optString("describe"));
				model.setPetBreetName(param.optString("petBreetName"));
				model.setSmallHeadPortraitName(param.optString("smallHeadPortraitName"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return model;
	}
}
