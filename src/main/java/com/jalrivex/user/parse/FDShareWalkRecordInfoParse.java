/*
 * Reads the "data" object of a walk record share response into a model holding title, contents and
 * link, all as strings. It returns null when the text is not valid JSON or has no "data" object,
 * and missing keys become empty strings.
 */
package com.jalrivex.user.parse;

import android.content.Context;

import com.jalrivex.user.bean.FDShareWalkRecordModel;

import org.json.JSONException;
import org.json.JSONObject;

public class FDShareWalkRecordInfoParse {
    
	//获取分享遛狗记录信息
	public static FDShareWalkRecordModel parseShareWalkRecordModel(Context context, String response) {
		FDShareWalkRecordModel shareWalkRecordModel = null;
        try {          
			JSONObject root = new JSONObject(response);
			JSONObject getInfoResult = root.optJSONObject("data");
			if (getInfoResult != null) {
				shareWalkRecordModel = new FDShareWalkRecordModel();
				shareWalkRecordModel.setTitle(getInfoResult.optString("title"));
				shareWalkRecordModel.setContents(getInfoResult.optString("contents"));  
				shareWalkRecordModel.setUrl(getInfoResult.optString("url"));
			}							
		} catch (JSONException e) {
		    e.printStackTrace();
		}				
		return shareWalkRecordModel;				
	} 

}
