/*
 * Builds ProvinceModel beans from the "provinceList" array under "data", each bean made from an
 * entry's id and name.
 */
package com.jalrivex.user.parse;

import com.jalrivex.user.bean.ProvinceModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 省份列表
 */
public class ProviceListParse {
	/**
	 * Returns null when "data" or a non-empty array is missing, or when parsing fails. Otherwise
	 * it returns one bean per entry, in array order.
	 */
	public static ArrayList<ProvinceModel> parseprovinceList(String result){
		ArrayList<ProvinceModel> list = null;
		try {
			JSONObject root = new JSONObject(result);
			JSONObject param = root.optJSONObject("data");
			if(null != param){
				JSONArray array = param.optJSONArray("provinceList");
				if(null != array && array.length() > 0){
					list = new ArrayList<ProvinceModel>();
					int len = array.length();
					for(int i=0;i<len;i++){
						JSONObject object = array.optJSONObject(i);
						// An absent id or name is passed to the constructor as an empty string.
						ProvinceModel model = new ProvinceModel(object.optString("id"), object.optString("name"));
						list.add(model);
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}
}
