/*
 * Reads the "msgList" array under "data" into SystemNotifyModel items, each built from its title,
 * content, img and createTime strings in array order. Returns null when the text is not valid
 * JSON, "data" is missing, or the list is absent or empty.
 */
package com.jalrivex.user.parse;

import com.jalrivex.user.bean.SystemNotifyModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SysNotifyListParse {

	public static List<SystemNotifyModel> parseSysNotifyList(String result) {

		List<SystemNotifyModel> listModel = null;

		try {

			JSONObject jo = new JSONObject(result);
			JSONObject dataJo = jo.optJSONObject("data");
			if (dataJo != null) {
				JSONArray msgListArray = dataJo.optJSONArray("msgList");
				if (msgListArray != null && msgListArray.length() > 0) {
					// Created only for a non-empty list, so no messages is reported as null, not
					// as an empty list.
					listModel = new ArrayList<SystemNotifyModel>();
					int listSize = msgListArray.length();
					for (int i = 0; i < listSize; i++) {
						JSONObject msgListJo = msgListArray.optJSONObject(i);
						listModel.add(new SystemNotifyModel(msgListJo.optString("title"), msgListJo
								.optString("content"), msgListJo.optString("img"), msgListJo.optString("createTime")));
					}
				}
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return listModel;
	}

}
