/*
 * Reads a pet's type, breed name and breed id from the "data" object of a JSON reply into one
 * MePetBreetInfoModel.
 */
package com.jalrivex.user.parse;

import android.content.Context;

import com.jalrivex.user.bean.MePetBreetInfoModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * <br>类描述:
 * 获取宠物自身属性信息
 */
public class MePetBreetInfoParse {
	public static MePetBreetInfoModel parseMyIncomeModel(Context context,String result){
		// The bean is created before parsing, so the result is never null. With no "data", or with
		// bad JSON, the caller gets a bean with unset fields.
		MePetBreetInfoModel model = new MePetBreetInfoModel();
		try {
			JSONObject root = new JSONObject(result);
			JSONObject param = root.optJSONObject("data");
			if(null!=param){
				model.setPetType(param.optString("petType"));
				model.setPetBreet(param.optString("petBreet"));
				model.setPetBreetId(param.optString("petBreetId"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return model;
	}
}
