/*
 * Converts a city-list JSON response into CityModel objects, one per element of data.cityList, in
 * array order.
 */
package com.jalrivex.user.parse;

import com.jalrivex.user.bean.CityModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @workpath com.jalrivex.user.parse.CityListParse.java
 */
public class CityListParse {
	
	/**
	 * 解析城市列表
	 * @param jsonStr
	 * @return 城市列表，无数据时为null
	 */
	public static ArrayList<CityModel> parsecityList(String jsonStr) {
		JSONObject jsonObject = null;
		ArrayList<CityModel> cityList = null;
		try {
			jsonObject = new JSONObject(jsonStr);
			JSONObject dataObject = jsonObject.optJSONObject("data");
			if (null != dataObject) {
				JSONArray arry = dataObject.optJSONArray("cityList");
				// The list is created only here, so null comes back when data or cityList is
				// missing, when the array is empty, or when the text is not valid JSON; callers
				// must test for null, not for an empty list.
				if (null != arry && arry.length() > 0) {
					cityList = new ArrayList<CityModel>();
					for (int i = 0, length = arry.length(); i < length; i++) {
						JSONObject object = arry.optJSONObject(i);
						CityModel cityModel = new CityModel();
						cityModel.setId(object.optString("id"));
						cityModel.setName(object.optString("name"));
						cityList.add(cityModel);
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return cityList;

	}
}
