/*
 * Converts the "recommendUsers" array under "data" into UserRecommendFriendModel beans, each built
 * through the six-argument constructor.
 */
package com.jalrivex.user.parse;

import com.jalrivex.user.bean.UserRecommendFriendModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * <br>类描述:
 * 推荐用户
 */
public class RecommendUserListParse {
	/**
	 * Returns null unless the reply parses and holds a non-empty array.
	 */
	public static ArrayList<UserRecommendFriendModel> parseRecommendUerList(String result){
		ArrayList<UserRecommendFriendModel> list = null;
		try {
			JSONObject root = new JSONObject(result);
			JSONObject param = root.optJSONObject("data");
			if(null != param){
				JSONArray array = param.optJSONArray("recommendUsers");
				if(null != array && array.length() > 0){
					list = new ArrayList<UserRecommendFriendModel>();
					int len = array.length();
					for(int i=0;i<len;i++){
						JSONObject object = array.optJSONObject(i);
						// The argument order matters: user id, nick name, sex, big avatar, small
						// avatar, city name. The keys here are avatarBigImg, avatarSmallImg and
						// cityName, unlike bigImg, smallImg and city in the followed-users parser.
						UserRecommendFriendModel model = new UserRecommendFriendModel(object.optString("userId"), object.optString("nickName"), 
								object.optString("sex"),object.optString("avatarBigImg"), object.optString("avatarSmallImg"), object.optString("cityName"));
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
