/*
 * Turns a friend-list JSON response into FriendModel objects by reading data.friendsList and
 * copying six string fields from each entry, in array order. The result is null when data or the
 * array is missing or empty, or when the text is not valid JSON.
 */
package com.jalrivex.user.parse;

import com.jalrivex.user.bean.FriendModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FriendListParse {
	public static ArrayList<FriendModel> parseFriendList(String friendsListJson) {
		ArrayList<FriendModel> friendslist = null;
		try {
			JSONObject object = new JSONObject(friendsListJson);
			JSONObject optObjectJson = object.optJSONObject("data");
			if (null != optObjectJson) {
				JSONArray optFriendsList = optObjectJson.optJSONArray("friendsList");
				if(null != optFriendsList && optFriendsList.length() > 0) {
					friendslist = new ArrayList<FriendModel>();
					// getJSONObject throws on a non-object element. The catch then returns the
					// list holding only the entries parsed before it.
					for (int i = 0, j = optFriendsList.length(); i < j; i++) {
						JSONObject any = optFriendsList.getJSONObject(i);

						FriendModel model = new FriendModel(
								any.optString("userId"),
								any.optString("nickName"),
								any.optString("sex"),
								any.optString("avatarBigImg"),
								any.optString("avatarSmallImg"),
								any.optString("cityName"));
						friendslist.add(model);
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return friendslist;
	}
}
