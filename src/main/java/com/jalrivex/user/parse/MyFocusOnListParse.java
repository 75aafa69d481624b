/*
 * Maps the "fansList" array under "data" to FriendModel beans. User id, nick name, sex, both image
 * names and city are passed to each bean's constructor.
 */
package com.jalrivex.user.parse;

import com.jalrivex.user.bean.FriendModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的关注
 * 
 */
public class MyFocusOnListParse {

	/**
	 * Returns null when the text is invalid, when "data" is missing, or when the array is missing
	 * or empty.
	 */
	public static ArrayList<FriendModel> parseMyFocusOnList(String result) {
		ArrayList<FriendModel> list = null;
		try {
			JSONObject root = new JSONObject(result);
			JSONObject param = root.optJSONObject("data");
			if (null != param) {
				JSONArray array = param.optJSONArray("fansList");
				if (null != array && array.length() > 0) {
					list = new ArrayList<FriendModel>();
					int len = array.length();
					for (int i = 0; i < len; i++) {
						// getJSONObject throws when an element is not an object. The catch then
						// returns the list built so far, holding only the earlier entries.
						JSONObject object = array.getJSONObject(i);
						FriendModel model = new FriendModel(object.optString("userId"), object.optString("nickName"), object.optString("sex"), object.optString("bigImg"), object.optString("smallImg"), object.optString("city"));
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
