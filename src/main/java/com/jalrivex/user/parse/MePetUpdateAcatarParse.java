/*
 * Pulls the picture id sent back after an avatar upload out of the "data" object into a
 * MePetUpdateAcatarModel.
 */
package com.jalrivex.user.parse;

import android.content.Context;

import com.jalrivex.user.bean.MePetUpdateAcatarModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * <br>类描述:
 * 修改自己的头像
 */
public class MePetUpdateAcatarParse {
	/**
	 * Returns null when "data" is absent or the text is not JSON. Otherwise the "picId" key is
	 * stored as the avatar picture id.
	 */
	public static MePetUpdateAcatarModel parseMePetUpdateAcatarModel(Context context,String result){
		MePetUpdateAcatarModel model = null;
		try {
			JSONObject root = new JSONObject(result);
			JSONObject param = root.optJSONObject("data");
			if(null != param){
				model = new MePetUpdateAcatarModel();
				model.setPetAcatarPicId(param.optString("picId"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return model;
	}
}
