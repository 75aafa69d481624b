/*
 * Builds a HomeDataModel from the data object of a home-screen response. Scalar fields are read
 * first, then an optional list of IndexPetModel entries from inIndexPets, each filled by
 * DataParser. It returns null only when data is missing or the JSON text fails to parse. Missing
 * numbers read as 0, strings as empty and flags as false.
 */
package com.jalrivex.user.parse;

import com.jalrivex.user.bean.HomeDataModel;
import com.jalrivex.user.bean.IndexPetModel;
import com.jalrivex.user.util.DataParser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeDataParse {
	public static HomeDataModel parseHomeData(String homeDataJson) {
		HomeDataModel homeDataModel = null;
		try {
			JSONObject object = new JSONObject(homeDataJson);
			JSONObject optObjectJson = object.optJSONObject("data");
			if (null != optObjectJson) {	
				homeDataModel = new HomeDataModel();
				homeDataModel.setContainerLevel(optObjectJson.optInt("containerLevel"));
				homeDataModel.setNowTime(optObjectJson.optString("nowTime"));
				homeDataModel.setNickName(optObjectJson.optString("nickName"));
				homeDataModel.setBigAvatarPic(optObjectJson.optString("bigAvatarPic"));
				homeDataModel.setSmallAvatarPic(optObjectJson.optString("smallAvatarPic"));
				homeDataModel.setScore(optObjectJson.optInt("score"));
				homeDataModel.setUserSex(optObjectJson.optString("userSex"));
				homeDataModel.setSigned(optObjectJson.optBoolean("isSigned"));
				homeDataModel.setMax(optObjectJson.optInt("max"));
				
				homeDataModel.setGrowcalorie(optObjectJson.optInt("growcalorie"));
				homeDataModel.setGrowScore(optObjectJson.optInt("growScore"));
				homeDataModel.setSpeed(optObjectJson.optInt("speed"));
				homeDataModel.setPetSlotCnt(optObjectJson.optInt("petSlotCnt"));
				homeDataModel.setFiveDaysIsWalked(optObjectJson.optBoolean("fiveDaysIsWalked"));
				homeDataModel.setTodayIsWalked(optObjectJson.optBoolean("todayIsWalked"));
				homeDataModel.setUpgrade(optObjectJson.optInt("upgrade"));
				homeDataModel.setOnlineUser(optObjectJson.optString("onlineUser"));
				JSONArray contentsInfos = optObjectJson.optJSONArray("inIndexPets");
				// An absent or empty inIndexPets leaves the pet list unset rather than empty, so
				// callers must allow for that.
				if(null != contentsInfos && contentsInfos.length() > 0) {
					ArrayList<IndexPetModel> nameModels = new ArrayList<IndexPetModel>();
					for (int i = 0; i < contentsInfos.length(); i++) {
						IndexPetModel model = new IndexPetModel();
						// The inner catch isolates each pet. A non-object element or a failure
						// inside DataParser is logged and the model is still added, possibly
						// unfilled, so one bad pet does not drop the whole home data.
						try {
							DataParser.parseJSONObject(contentsInfos.getJSONObject(i), model);
						}catch (Exception e) {
							e.printStackTrace();
						}
						nameModels.add(model);
					}
					homeDataModel.setIndexPetsList(nameModels);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return homeDataModel;
	}
}
