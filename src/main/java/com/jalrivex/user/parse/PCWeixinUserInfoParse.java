/*
 * Copies the user profile fields of a user-info JSON reply into a PCWeixinUserInfo. The fields are
 * read straight from the root object, with no "data" wrapper.
 */
package com.jalrivex.user.parse;

import android.content.Context;

import com.jalrivex.user.bean.PCWeixinUserInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取用户基本信息
 * <br>类描述:
 */
public class PCWeixinUserInfoParse {
	
	/**
	 * The bean is always returned, and bad JSON leaves it empty. Sex is read as an int and becomes
	 * 0 when absent.
	 */
	public static PCWeixinUserInfo parseUserInfo(Context context,String result){
		PCWeixinUserInfo info = new PCWeixinUserInfo();
		try {
			JSONObject root = new JSONObject(result);
			info.setOpenid(root.optString("openid"));	
			info.setSex(root.optInt("sex"));
			// The key read here is camel-cased "nickName", while the other keys are lower case.
			info.setNickname(root.optString("nickName"));
			info.setLanguage(root.optString("language"));
			info.setCity(root.optString("city"));
			info.setProvince(root.optString("province"));
			info.setCountry(root.optString("country"));
			info.setHeadimgurl(root.optString("headimgurl"));
			info.setUnionid(root.optString("unionid"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return info;
	}

}
