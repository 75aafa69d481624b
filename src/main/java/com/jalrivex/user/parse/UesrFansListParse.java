/*
 * Parses a fan list reply into a UserFansListModel holding the total fan count and a list of
 * UserFansModel entries, built from each fan's string fields in array order. Returns null when
 * "data" is missing or the text is not valid JSON.
 */
package com.jalrivex.user.parse;

import com.jalrivex.user.bean.UserFansListModel;
import com.jalrivex.user.bean.UserFansModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UesrFansListParse {

	public static UserFansListModel parseUserFansListModel(String result) {

		UserFansListModel userFansListModel = null;

		try {

			JSONObject jo = new JSONObject(result);
			JSONObject dataJo = jo.optJSONObject("data");
			if (dataJo != null) {
				userFansListModel = new UserFansListModel();
				JSONArray fansListJa = dataJo.optJSONArray("fansList");
				// The list is set only when non-empty; with no fans only the count is filled.
				if (fansListJa != null && fansListJa.length() > 0) {

					ArrayList<UserFansModel> userFansModelList = new ArrayList<UserFansModel>();

					int listSize = fansListJa.length();
					for (int i = 0; i < listSize; i++) {
						// A non-object entry throws; the catch then returns the model without its
						// list and without fansCnt.
						JSONObject fansJo = fansListJa.getJSONObject(i);
						UserFansModel userFansModel = null;
						userFansModel = new UserFansModel(fansJo.optString("userId"), fansJo.optString("fansId"),
								fansJo.optString("bigImg"), fansJo.optString("smallImg"), fansJo.optString("sex"),
								fansJo.optString("nickName"), fansJo.optString("city"), fansJo.optString("fansCnt"));
						userFansModelList.add(userFansModel);
					}

					userFansListModel.setUserFansModelList(userFansModelList);
				}

				// This count is read from "data" itself, apart from each fan's own "fansCnt".
				userFansListModel.setFansCnt(dataJo.optString("fansCnt"));

			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return userFansListModel;
	}

}
