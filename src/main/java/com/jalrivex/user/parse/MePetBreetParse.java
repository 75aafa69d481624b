/*
 * Builds a list of pet breeds from the "breets" array inside a JSON reply's "data" object. Each
 * entry becomes one MePetBreetModel holding its id, pet type and breed name.
 */
package com.jalrivex.user.parse;

import android.content.Context;

import com.jalrivex.user.bean.MePetBreetModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * <br>类描述:
 * 宠物品种
 */
public class MePetBreetParse {

	/**
	 * Gives null when "data" is missing, when the array is missing or empty, or when the text does
	 * not parse. Callers must null-check before iterating.
	 */
	public static ArrayList<MePetBreetModel> parseMePetBreetModel(
			Context context, String result) {
		ArrayList<MePetBreetModel> list = null;
		try {
			JSONObject root = new JSONObject(result);
			JSONObject param = root.optJSONObject("data");
			if (null != param) {
				JSONArray array = param.optJSONArray("breets");
				if (null != array && array.length() > 0) {
					list = new ArrayList<MePetBreetModel>();
					int len = array.length();
					for (int i = 0; i < len; i++) {
						MePetBreetModel model = new MePetBreetModel();
						JSONObject object = array.optJSONObject(i);
						// Absent keys give empty strings, not null.
						model.setId(object.optString("id"));
						model.setPetType(object.optString("petType"));
						model.setPetBreet(object.optString("petBreet"));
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
