/*
 * Parses a praise-list response from data.praiseList into FunnyImgPraiseModel objects, one per
 * array element and in the same order. Null comes back when data or the array is missing or empty,
 * or when the JSON is invalid.
 */
package com.jalrivex.user.parse;

import com.jalrivex.user.bean.FunnyImgPraiseModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FunnyImgPraiseParse {
	public static ArrayList<FunnyImgPraiseModel> praiseFunnyImgList(String praiseListJson) {
		ArrayList<FunnyImgPraiseModel> praiseListModel = null;
		try {
			JSONObject object = new JSONObject(praiseListJson);
			JSONObject optObjectJson = object.optJSONObject("data");
			if (null != optObjectJson) {
				JSONArray optFriendsList = optObjectJson.optJSONArray("praiseList");
				if(null != optFriendsList && optFriendsList.length() > 0) {
					praiseListModel = new ArrayList<FunnyImgPraiseModel>();
					for (int i = 0, j = optFriendsList.length(); i < j; i++) {
						JSONObject any = optFriendsList.optJSONObject(i);
						
						// The model is created before the null check, so a non-object element
						// still takes a slot as an empty model and indexes stay aligned with the
						// JSON array.
						FunnyImgPraiseModel model = new FunnyImgPraiseModel();
						
						if (null != any) {
							model.setPraiseTime(any.optString("praiseTime"));
							model.setShowPic(any.optString("showPic"));
							model.setCreateTime(any.optString("createTime"));
							model.setSex(any.optString("sex"));
							model.setAvatarBigImg(any.optString("avatarBigImg"));
							model.setAvatarSmallImg(any.optString("avatarSmallImg"));
							model.setNickName(any.optString("nickName"));
							model.setPraiseId(any.optString("praiseId"));
							model.setCityName(any.optString("cityName"));
							model.setShowId(any.optString("showId"));
							model.setPraiseUser(any.optString("praiseUser"));
							// isRead is false when the key is absent.
							model.setIsRead(any.optBoolean("isRead"));
						}
						praiseListModel.add(model);
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return praiseListModel;
	}
}
