/*
 * Reads two weekly counts, weekWalkCnt and weekScoreCnt, from the data object of a JSON response
 * into an FDNearbyDetailsModel.
 */
package com.jalrivex.user.parse;

import android.content.Context;

import com.jalrivex.user.bean.FDNearbyDetailsModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 周边详情解析
 * @workpath com.jalrivex.user.parse.FDNearbyDetailsParse.java
 */
public class FDNearbyDetailsParse {
	/**
	 * 解析周边详情数据
	 * @param context
	 * @param jsonStr
	 * @return 周边详情，无数据时为null
	 */
	public static FDNearbyDetailsModel parseNearbyDetailsModel(Context context, String jsonStr) {
		JSONObject root = null;
		FDNearbyDetailsModel nearbyDetailsModel = null;
		try {
			root = new JSONObject(jsonStr);
			JSONObject data = root.optJSONObject("data");
			if (data != null) {
				// The model is built only when data exists; both counts are kept as strings and
				// become empty strings when absent.
				nearbyDetailsModel = new FDNearbyDetailsModel();
				nearbyDetailsModel.setWeekWalkCnt(data.optString("weekWalkCnt"));
				nearbyDetailsModel.setWeekScoreCnt(data.optString("weekScoreCnt"));
			}
		} catch (JSONException e) {
			// Invalid JSON leaves the result null.
			e.printStackTrace();
		}
		return nearbyDetailsModel;
	}
}
