/*
 * Extracts the "picId" that the reply carries for an uploaded show picture into a
 * MeUploadShowPicModel.
 */
package com.jalrivex.user.parse;

import android.content.Context;

import com.jalrivex.user.bean.MeUploadShowPicModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * <br>类描述:
 *上传晒一晒的图片
 */
public class MeUploadShowPicParse {

	/**
	 * The bean exists only when "data" is present. A null result therefore means a missing "data"
	 * object or unparseable text.
	 */
	public static MeUploadShowPicModel parseMeUploadShowPicModel(Context context,String result){
		MeUploadShowPicModel model = null;
		try {
			JSONObject root = new JSONObject(result);
			JSONObject param = root.optJSONObject("data");
			if(null != param){
				model = new MeUploadShowPicModel();
				model.setShowPicId(param.optString("picId"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return model;
	}
	
}
