/*
 * Converts a district JSON response into DistrictModel objects, built from the id and name of each
 * element of data.areaList and kept in array order.
 */
package com.jalrivex.user.parse;

import com.jalrivex.user.bean.DistrictModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 区县解析
 * @workpath com.jalrivex.user.parse.DistrictListParse.java
 */
public class DistrictListParse {

	/**
	 * 解析区县列表
	 * @param jsonStr
	 * @return 区县列表，无数据时为null
	 */
	public static ArrayList<DistrictModel> parseDistrictList(String jsonStr) {
		JSONObject jsonObject = null;
		ArrayList<DistrictModel> districtList = null;
		try {
			jsonObject = new JSONObject(jsonStr);
			JSONObject dataObject = jsonObject.optJSONObject("data");
			if (null != dataObject) {
				JSONArray arry = dataObject.optJSONArray("areaList");
				// null rather than an empty list is returned when data or areaList is missing,
				// when the array is empty, or when parsing fails.
				if (null != arry && arry.length() > 0) {
					districtList = new ArrayList<DistrictModel>();
					for (int i = 0, length = arry.length(); i < length; i++) {
						JSONObject object = arry.optJSONObject(i);
						// A missing id or name reaches the constructor as an empty string through
						// optString.
						DistrictModel districtModel = new DistrictModel(object.optString("id"), object.optString("name"));
						districtList.add(districtModel);
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return districtList;
	}
}
