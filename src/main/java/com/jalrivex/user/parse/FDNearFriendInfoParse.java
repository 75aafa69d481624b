/*
 * Parses a nearby-users response into FDNearFriendModel objects, one per element of data.users,
 * copying profile, pet, avatar and location fields.
 */
package com.jalrivex.user.parse;

import android.content.Context;

import com.jalrivex.user.bean.FDNearFriendModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 附近好友解析
 * @workpath com.jalrivex.user.parse.FDNearFriendInfoParse.java
 */
public class FDNearFriendInfoParse {
	/**
	 * 解析附近好友信息列表
	 * @param Context
	 * @param jsonStr
	 * @return 附近好友列表，无data时为null
	 */
	public static ArrayList<FDNearFriendModel> parseNearFriendModel(Context Context, String jsonStr) { 
		JSONObject jsonObject = null;
		ArrayList<FDNearFriendModel> list = null;
		try {
			jsonObject = new JSONObject(jsonStr);
			JSONObject dataObject = jsonObject.optJSONObject("data");
			if (dataObject != null) {
				JSONArray userList = dataObject.optJSONArray("users");
				// The list is created once data exists: a missing or empty users array gives an
				// empty list, while missing data or invalid JSON gives null.
				list = new ArrayList<FDNearFriendModel>();
				if (userList != null && userList.length() > 0) {
					for (int i = 0; i < userList.length(); i++) {
						FDNearFriendModel user = new FDNearFriendModel();
						// The local variable named store holds one user element.
						JSONObject store = userList.optJSONObject(i);
						// A key missing from an element becomes an empty string rather than null.
						user.setBirthday(store.optString("birthday"));
						user.setCreateTime(store.optString("createTime"));
						user.setSex(store.optString("sex"));
						user.setPhone(store.optString("phone"));
						user.setAvatarBigImg(store.optString("avatarBigImg"));
						user.setIdNum(store.optString("idNum"));
						user.setStatus(store.optString("status"));
						user.setAvatarSmallImg(store.optString("avatarSmallImg"));
						user.setPetAge(store.optString("petAge"));
						// distance, lng and lat stay strings from optString, so numbers in the
						// JSON arrive as their text, and any arithmetic needs the caller to parse
						// them.
						user.setDistance(store.optString("distance"));
						user.setLng(store.optString("lng"));
						user.setDimensionsCode(store.optString("dimensionsCode"));
						user.setSign(store.optString("sign"));
						user.setNickName(store.optString("nickName"));
						user.setUserId(store.optString("userId"));
						user.setRealName(store.optString("realName"));
						user.setPetBreet(store.optString("petBreet"));
						user.setPinyin(store.optString("pinyin"));
						user.setLat(store.optString("lat"));
						list.add(user);
					}
				}
			}
		} catch (JSONException e) {
			// Only the constructor can throw, so this path returns null.
			e.printStackTrace();
		}
		return list;
	}
}
