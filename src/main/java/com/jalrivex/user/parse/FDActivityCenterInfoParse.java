/*
 * Builds the activity list from data.activitys in a JSON response, copying each element's times,
 * title, description, picture names and url into an FDActivityCenterModel.
 */
package com.jalrivex.user.parse;

import android.content.Context;

import com.jalrivex.user.bean.FDActivityCenterModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 活动中心解析
 * @workpath com.jalrivex.user.parse.FDActivityCenterInfoParse.java
 */
public class FDActivityCenterInfoParse {
	/**
	 * 活动中心解析
	 * @param Context
	 * @param jsonStr
	 * @return 活动列表，无数据时为null
	 */
	public static ArrayList<FDActivityCenterModel> parseActivityCenterInfoModel(Context Context, String jsonStr) {
		ArrayList<FDActivityCenterModel> activityCenterModels = null;
		try {
			JSONObject jsonObject = new JSONObject(jsonStr);
			JSONObject dataObject = jsonObject.optJSONObject("data");
			if (dataObject != null) {
				JSONArray array = dataObject.optJSONArray("activitys");
				// The list exists only when the array has at least one element; a missing data
				// object, a missing or empty array, or invalid JSON all return null.
				if (array != null && array.length() > 0) {
					activityCenterModels = new ArrayList<FDActivityCenterModel>();
					for (int i = 0; i < array.length(); i++) {
						FDActivityCenterModel activityCenterModel = new FDActivityCenterModel();
						JSONObject object = array.optJSONObject(i);
						// Every field, the times included, is copied as a string with optString,
						// so absent keys give empty strings and numeric values arrive as their
						// text; no date parsing happens here.
						activityCenterModel.setStartTime(object.optString("startTime"));
						activityCenterModel.setActivityId(object.optString("activityId"));
						activityCenterModel.setCreateTime(object.optString("createTime"));
						activityCenterModel.setTitle(object.optString("title"));
						activityCenterModel.setDescription(object.optString("description"));
						activityCenterModel.setBigPicName(object.optString("bigPicName"));
						activityCenterModel.setSmallPicName(object.optString("smallPicName"));
						activityCenterModel.setEndTime(object.optString("endTime"));
						activityCenterModel.setUrl(object.optString("url"));
						activityCenterModels.add(activityCenterModel);
					}
				}
			}
		} catch (JSONException e) {
			// Malformed text is reported only through the stack trace, and the method then returns
			// null.
			e.printStackTrace();
		}
		return activityCenterModels;
	}
}
