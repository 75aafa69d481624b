/*
 * Parses another user's detailed profile from the "data" object of a JSON reply into a
 * TaDetailModel. Text fields are copied with empty-string defaults, the active time is turned into
 * a display string, and an album list is built with the big avatar first, followed by the
 * "userAlbum" photos. Returns null when "data" is absent or the text is not valid JSON.
 */
package com.jalrivex.user.parse;

import android.content.Context;
import android.text.TextUtils;

import com.jalrivex.user.bean.SmellModel.UserAlbum;
import com.jalrivex.user.bean.TaDetailModel;
import com.jalrivex.user.util.DateUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 解析他的详细信息
 */
public class TaDetialInfoParse {

	/**
	 * mContext is not read; the result is null, fully filled, or partly filled when a strict read
	 * below fails.
	 */
	public static TaDetailModel parseTaDetailModel(Context mContext, String result) {

		TaDetailModel model = null;

		try {

			JSONObject jo = new JSONObject(result);
			JSONObject dataJo = jo.optJSONObject("data");
			if (dataJo != null) {
				model = new TaDetailModel();
				model.setCreateTime(dataJo.optString("createTime"));
				model.setBirthday(dataJo.optString("birthday"));
				model.setSex(dataJo.optString("sex"));
				model.setPhone(dataJo.optString("phone"));
				model.setIdNum(dataJo.optString("idNum"));
				model.setStatus(dataJo.optString("status"));
				model.setSmallAvatarPic(dataJo.optString("smallAvatarPic"));
				model.setCityId(dataJo.optString("cityId"));
				model.setCity(dataJo.optString("city"));
				model.setDimensionsCode(dataJo.optString("dimensionsCode"));
				model.setSign(dataJo.optString("sign"));
				model.setNickName(dataJo.optString("nickName"));
				model.setUserId(dataJo.optString("userId"));
				model.setRealName(dataJo.optString("realName"));
				model.setPinyin(dataJo.optString("pinyin"));

				String bigAvatarPic = dataJo.optString("bigAvatarPic");
				model.setBigAvatarPic(bigAvatarPic);

				model.setJob(dataJo.optString("job"));
				model.setPetsTime(dataJo.optString("petsTime"));
				model.setFavoritePet(dataJo.optString("favoritePet"));
				model.setInterests(dataJo.optString("interests"));
				model.setConstellation(dataJo.optString("constellation"));
				model.setAffectiveState(dataJo.optString("affectiveState"));
				// Unlike the opt reads above, getInt throws when the key is missing or not a
				// number; the catch then returns a model whose later fields, album included, were
				// never set.
				model.setShowPersonalInfo(dataJo.getInt("showPersonalInfo"));
				model.setPersonalInfo(dataJo.getInt("personalInfo"));
				model.setShowPetInfo(dataJo.getInt("showPetInfo"));

				// A non-empty time is formatted by DateUtil.getStandardDate and suffixed with
				// "活跃"; an empty one is stored as an empty string without the suffix.
				String activeTime = dataJo.optString("activeTime");
				if (!TextUtils.isEmpty(activeTime)) {
					activeTime = DateUtil.getStandardDate(activeTime) + "活跃";
				}
				model.setActiveTime(activeTime);
				model.setPraiseCnt(dataJo.optInt("praiseCnt"));

				ArrayList<UserAlbum> userAlbums = new ArrayList<UserAlbum>();
				// The avatar entry has id "0" and no small picture, so it sits at index 0 ahead of
				// the real photos.
				if (!TextUtils.isEmpty(bigAvatarPic))
					userAlbums.add(new UserAlbum("0", bigAvatarPic, null));

				JSONArray jsonArray = dataJo.optJSONArray("userAlbum");
				if (jsonArray != null && jsonArray.length() != 0) {
					int size = jsonArray.length();
					for (int i = 0; i < size; i++) {
						// A non-object entry throws JSONException, and the album list is then
						// never set on the model.
						JSONObject jsonObject = jsonArray.getJSONObject(i);
						userAlbums.add(new UserAlbum(jsonObject.optString("picId"), jsonObject.optString("bigPicName"),
								jsonObject.optString("smallPicName")));
					}
				}
				model.setAlbumList(userAlbums);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return model;
	}

}
