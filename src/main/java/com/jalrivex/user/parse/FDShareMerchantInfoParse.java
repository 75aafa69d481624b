/*
 * Reads the "data" object of a merchant share response into a model holding title, description,
 * picture and link, all as strings. It returns null when the text is not valid JSON or has no
 * "data" object, and missing keys become empty strings.
 */
package com.jalrivex.user.parse;

import android.content.Context;

import com.jalrivex.user.bean.FDShareMerchantModel;

import org.json.JSONException;
import org.json.JSONObject;

public class FDShareMerchantInfoParse {
    
	//获取分享商家信息
	public static FDShareMerchantModel parseShareMerchantModel(Context context, String response) {
		FDShareMerchantModel shareMerchantModel = null;
        try {          
			JSONObject root = new JSONObject(response);
			JSONObject getInfoResult = root.optJSONObject("data");
			if (getInfoResult != null) {
				shareMerchantModel = new FDShareMerchantModel();
				shareMerchantModel.setTitle(getInfoResult.optString("title"));
				shareMerchantModel.setDescrptions(getInfoResult.optString("descrptions"));  
				shareMerchantModel.setPic(getInfoResult.optString("pic"));
				shareMerchantModel.setUrl(getInfoResult.optString("url"));					
			}							
		} catch (JSONException e) {
		    e.printStackTrace();
		}				
		return shareMerchantModel;				
	} 

}
