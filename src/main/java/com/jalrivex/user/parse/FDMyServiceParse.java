/*
 * Parses a service-list response, creating one FDMyServiceModel per element of
 * data.commodityExpands with its title, prices, picture names and ids.
 */
package com.jalrivex.user.parse;

import android.content.Context;

import com.jalrivex.user.bean.FDMyServiceModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 我的服务解析
 * @workpath com.jalrivex.user.parse.FDMyServiceParse.java
 */
public class FDMyServiceParse {
	/**
	 * 解析我的服务信息列表
	 * @param Context
	 * @param jsonStr
	 * @return 服务列表，无data时为null
	 */
	public static ArrayList<FDMyServiceModel> parseMerchantModel(Context Context, String jsonStr) { 
		JSONObject jsonObject = null;
		ArrayList<FDMyServiceModel> list = null;
		try {
			jsonObject = new JSONObject(jsonStr);
			JSONObject dataObject = jsonObject.optJSONObject("data");
			if (dataObject != null) {
				// The local variable typeList holds the commodityExpands array.
				JSONArray typeList = dataObject.optJSONArray("commodityExpands");
				// The list is created once data exists, so an absent or empty array returns an
				// empty list; null means data was missing or the text was not valid JSON.
				list = new ArrayList<FDMyServiceModel>();
				if (typeList != null && typeList.length() > 0) {
					for (int i = 0; i < typeList.length(); i++) {
						FDMyServiceModel service = new FDMyServiceModel();
						JSONObject type = typeList.optJSONObject(i);
						service.setTitle(type.optString("title"));
						// Both price and activityPrice are kept as strings from optString; no
						// numeric conversion happens here.
						service.setPrice(type.optString("price"));
						service.setBigPicName(type.optString("bigPicName"));
						service.setSmallPicName(type.optString("smallPicName"));
						// commodityId, typeId and storeId are also copied as text.
						service.setCommodityId(type.optString("commodityId"));
						service.setTypeId(type.optString("typeId"));
						service.setStoreId(type.optString("storeId"));
						service.setActivityPrice(type.optString("activityPrice"));
						service.setServiceDescription(type.optString("serviceDescription"));
						list.add(service);
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}
}
