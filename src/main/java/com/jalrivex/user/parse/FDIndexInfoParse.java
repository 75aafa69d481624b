/*
 * Parses the home-page JSON response into a PreadBannerModel that holds banner entries from
 * data.preadBannerList and the totalDistance, score and totalTime values from data.
 */
package com.jalrivex.user.parse;

import android.content.Context;

import com.jalrivex.user.bean.PreadBannerModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 首页信息解析
 * @workpath com.jalrivex.user.parse.FDIndexInfoParse.java
 */
public class FDIndexInfoParse {
	
	/**
	 * 首页信息解析
	 * @param Context
	 * @param jsonStr
	 * @return 首页信息，无数据时为null
	 */
	public static PreadBannerModel parsePreadBannerModel(Context Context, String jsonStr) {
		PreadBannerModel preadBannerModel = null;
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(jsonStr);
			JSONObject dataObject = jsonObject.optJSONObject("data");
			if (dataObject != null) {
				// The model exists whenever data is present, so a response with data but no
				// banners still returns it, with only the three totals filled.
				preadBannerModel = new PreadBannerModel();
				JSONArray preadBannerList = dataObject.optJSONArray("preadBannerList");
				if (preadBannerList != null && preadBannerList.length() > 0) {
					ArrayList<PreadBannerModel.Userinfo> userinfos = new ArrayList<PreadBannerModel.Userinfo>();
					for (int i = 0; i < preadBannerList.length(); i++) {
						JSONObject banner = preadBannerList.optJSONObject(i);
						// Elements that are not JSON objects are skipped, so the banner list can
						// be shorter than the array.
						if (banner != null) {
							PreadBannerModel.Userinfo userinfo = preadBannerModel.new Userinfo();
							userinfo.setBannerSmallImg(banner.optString("bannerSmallImg"));
							userinfo.setDescriptions(banner.optString("descriptions"));
							userinfo.setBannerBigImg(banner.optString("bannerBigImg"));
							userinfo.setImg(banner.optString("img"));
							userinfo.setSpreadBannerId(banner.optString("spreadBannerId"));
							userinfo.setType(banner.optString("type"));
							userinfo.setUrl(banner.optString("url"));
							userinfos.add(userinfo);
						}
					}
					// setUserinfo is called only for a non-empty array; otherwise the model's
					// banner list is never assigned here.
					preadBannerModel.setUserinfo(userinfos);
				}
					// The totals are kept as strings, even when the JSON sends them as numbers.
					preadBannerModel.setTotalDistance(dataObject.optString("totalDistance"));
					preadBannerModel.setScore(dataObject.optString("score"));
					preadBannerModel.setTotalTime(dataObject.optString("totalTime"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return preadBannerModel;
	}
}
