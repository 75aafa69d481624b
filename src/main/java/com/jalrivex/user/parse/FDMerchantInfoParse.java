/*
 * Parses a store-list JSON response into FDMerchantModel objects, each holding its store details
 * and a nested list of commodity types built from that store's own typeList.
 */
package com.jalrivex.user.parse;

import android.content.Context;

import com.jalrivex.user.bean.FDMerchantModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 商家信息解析
 * @workpath com.jalrivex.user.parse.FDMerchantInfoParse.java
 */
public class FDMerchantInfoParse {
	/**
	 * 解析商家消息列表
	 * @param Context
	 * @param jsonStr
	 * @return 商家列表，无data时为null
	 */
	public static ArrayList<FDMerchantModel> parseMerchantModel(Context Context, String jsonStr) { 
		JSONObject jsonObject = null;
		ArrayList<FDMerchantModel> list = null;
		try {
			jsonObject = new JSONObject(jsonStr);
			JSONObject dataObject = jsonObject.optJSONObject("data");
			if (dataObject != null) {
				JSONArray storeList = dataObject.optJSONArray("storeList");
				// The list is created as soon as data exists, so a missing or empty storeList
				// gives an empty list; only a missing data object or invalid JSON yields null.
				list = new ArrayList<FDMerchantModel>();
				if (storeList != null && storeList.length() > 0) {
					for (int i = 0; i < storeList.length(); i++) {
						FDMerchantModel merchant = new FDMerchantModel();
						JSONObject store = storeList.optJSONObject(i);
						// Every store field, longitude, latitude and distance included, is copied
						// as a string through optString, so absent keys become empty strings.
						merchant.setStoreName(store.optString("storeName"));
						merchant.setCreateTime(store.optString("createTime"));
						merchant.setStoreBigImg(store.optString("storeBigImg"));
						merchant.setType(store.optString("type"));
						merchant.setStoreDescription(store.optString("storeDescription"));
						merchant.setMobPhone(store.optString("mobPhone"));
						merchant.setAddress(store.optString("address"));
						merchant.setLongitude(store.optString("longitude"));
						merchant.setLatitude(store.optString("latitude"));
						merchant.setDistance(store.optString("distance"));
						merchant.setStoreId(store.optString("storeId"));
						merchant.setBusinessTime(store.optString("businessTime"));
						// Like the lookups above, optJSONArray gives null when typeList is absent or
						// not an array. The store is then kept with an empty type list, since the
						// details screen reads its size.
						JSONArray typeList = store.optJSONArray("typeList");
						ArrayList<FDMerchantModel.Type> types = new ArrayList<FDMerchantModel.Type>();
						if(typeList != null){
							for (int j = 0; j < typeList.length(); j++) {
								JSONObject typeObject = typeList.optJSONObject(j);
								// Type entries that are not JSON objects are skipped, so types can
								// be shorter than typeList.
								if (typeObject != null) {
									// Type is an inner class created through merchant, so each
									// type is bound to the store it was read from.
									FDMerchantModel.Type type = merchant.new Type();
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
						}
						merchant.setTypelist(types);
						list.add(merchant);
					}
				}
			}
		} catch (JSONException e) {
			// Only the JSONObject constructor throws here, because every later lookup uses opt
			// calls, so list is still null when this catch runs.
			e.printStackTrace();
		}
		return list;
	}
}
