/*
 * Parses the user's own store response into an FDMyMerchantModel holding the store name, business
 * time, description, address and a commodity type list from data.typeList.
 */
package com.jalrivex.user.parse;

import android.content.Context;

import com.jalrivex.user.bean.FDMyMerchantModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 我的商家解析
 * @workpath com.jalrivex.user.parse.FDMyMerchantInfoParse.java
 */
public class FDMyMerchantInfoParse {
	/**
	 * 我的商家信息头标
	 * @param Context
	 * @param jsonStr
	 * @return 商家信息，无数据时为null
	 */
	public static FDMyMerchantModel parseMyMerchantModel(Context Context, String jsonStr) {
		// Left null when data is missing or the text cannot be parsed.
		FDMyMerchantModel myMerchantModel = null;
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(jsonStr);
			JSONObject dataObject = jsonObject.optJSONObject("data");
			if (dataObject != null) {
				// The model is created whenever data exists, so the store text fields are filled
				// even when typeList is missing or empty.
				myMerchantModel = new FDMyMerchantModel();
				JSONArray arry = dataObject.optJSONArray("typeList");
				if (arry != null && arry.length() > 0) {
					ArrayList<FDMyMerchantModel.Type> types = new ArrayList<FDMyMerchantModel.Type>();
					for (int i = 0; i < arry.length(); i++) {
						JSONObject typeObject = arry.optJSONObject(i);
						// Elements that are not objects are skipped, so the type list may be
						// shorter than the array.
						if (typeObject != null) {
							FDMyMerchantModel.Type type = myMerchantModel.new Type();
							type.setTitle(typeObject.optString("title"));
							type.setDescription(typeObject.optString("description"));
							type.setBigPicName(typeObject.optString("bigPicName"));
							type.setSmallImg(typeObject.optString("smallImg"));
							type.setBigImg(typeObject.optString("bigImg"));
							type.setSmallPicName(typeObject.optString("smallPicName"));
							type.setCommodityTypeId(typeObject.optString("commodityTypeId"));
							types.add(type);
						}
					}
					// The list is assigned only for a non-empty array; otherwise setTypelist is
					// never called here.
					myMerchantModel.setTypelist(types);
				}
				// These text fields come from data itself, not from the type entries, and become
				// empty strings when absent.
				myMerchantModel.setStoreName(dataObject.optString("storeName"));
				myMerchantModel.setBusinessTime(dataObject.optString("businessTime"));
				myMerchantModel.setStoreDescription(dataObject.optString("storeDescription"));
				myMerchantModel.setAddress(dataObject.optString("address"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return myMerchantModel;
	}
}
