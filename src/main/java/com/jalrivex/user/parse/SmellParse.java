/*
 * Parses server replies about users into models that carry a photo album. parseSmell reads the
 * "data.users" array into SmellModel entries, each with a map position built from "lat" and "lng";
 * parseUserAlbumList reads one user's album from "data". Both put the big avatar, when present, at
 * the head of the album as an entry with id "0" and no small picture, followed by the listed
 * photos in array order. Each returns null when "data" is missing, and otherwise the list built so
 * far, even if parsing stopped midway.
 */
package com.jalrivex.user.parse;

import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.jalrivex.user.bean.SmellModel;
import com.jalrivex.user.bean.SmellModel.UserAlbum;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SmellParse {

	/*更新位置后，返回附近人的信息*/
	public static List<SmellModel> parseSmell(String result) {
		// Stays null unless "users" is a non-empty array, so callers must handle null rather than
		// an empty list.
		List<SmellModel> smellModels = null;
		try {
			JSONObject res = new JSONObject(result);
			JSONObject data = res.optJSONObject("data");
			if (data != null) {
				JSONArray array = data.optJSONArray("users");
				if (array != null && array.length() > 0) {
					smellModels = new ArrayList<SmellModel>();
					int size = array.length();
					for (int i = 0; i < size; i++) {
						// getJSONObject throws for a non-object entry; the catch below then ends
						// the loop, keeping only the users added before it.
						JSONObject object = array.getJSONObject(i);
						SmellModel model = new SmellModel();

						model.setUserId(object.optString("userId"));
						model.setPhone(object.optString("phone"));
						model.setConstellation(object.optString("constellation"));

						model.setAlbumId(object.optString("albumId"));
						model.setNickName(object.optString("nickName"));
						model.setRealName(object.optString("realName"));
						model.setIdNum(object.optString("idNum"));
						model.setBirthday(object.optString("birthday"));
						model.setSex(object.optString("sex"));
						model.setJob(object.optString("job"));
						model.setAffectiveState(object.optString("affectiveState"));
						model.setInterests(object.optString("interests"));
						model.setFavoritePet(object.optString("favoritePet"));
						model.setPetsTime(object.optString("petsTime"));
						// A missing coordinate gives optString an empty string, which parseDouble
						// rejects; the NumberFormatException is caught by the broad catch, so that
						// user and all after it are dropped.
						model.setLocation(new LatLng(Double.parseDouble(object.optString("lat")), Double
								.parseDouble(object.optString("lng"))));
						model.setSign(object.optString("sign"));
						model.setActiveTimeStr(object.optString("activeTimeStr"));
						model.setUserId(object.optString("userId"));
						model.setPraiseCnt(object.optInt("praiseCnt"));
						// 个人专辑列表
						String bigAvatarPic = object.optString("avatarBigImg");
						model.setAvatarBigImg(bigAvatarPic);
						ArrayList<UserAlbum> userAlbums = new ArrayList<UserAlbum>();
						if (!TextUtils.isEmpty(bigAvatarPic)) {
							userAlbums.add(new UserAlbum("0", bigAvatarPic, null));
						}
						// Photos come from the key "userAlmu" and take their id from "id", whereas
						// parseUserAlbumList reads "picId".
						JSONArray userAlmuArray = object.optJSONArray("userAlmu");
						if (userAlmuArray != null && userAlmuArray.length() != 0) {
							int size2 = userAlmuArray.length();
							for (int j = 0; j < size2; j++) {
								JSONObject jsonObject = userAlmuArray.getJSONObject(j);
								userAlbums.add(new UserAlbum(jsonObject.optString("id"), jsonObject
										.optString("bigPicName"), jsonObject.optString("smallPicName")));
							}
						}
						model.setAlbumList(userAlbums);
						smellModels.add(model);
					}
				}
			}
		} catch (Exception e) {
			// The catch takes every Exception, including the NumberFormatException from the
			// coordinates, not only JSON errors.
			e.printStackTrace();
		}
		return smellModels;
	}

	/*
	 * 解析用户相册
	 * 
	 * @result String
	 * 
	 * @return UserAlbum List
	 */
	public static ArrayList<UserAlbum> parseUserAlbumList(String result) {
		// Non-null whenever "data" is an object; with no avatar and no photos the list is then
		// empty.
		ArrayList<UserAlbum> userAlbums = null;
		try {
			JSONObject jsonObject = new JSONObject(result);
			JSONObject data = jsonObject.optJSONObject("data");
			if (data != null && data != null) {
				userAlbums = new ArrayList<UserAlbum>();
				// Here the avatar key is "bigAvatarPic", whereas parseSmell reads "avatarBigImg".
				String bigAvatarPic = data.optString("bigAvatarPic");
				if (!TextUtils.isEmpty(bigAvatarPic)) {
					userAlbums.add(new UserAlbum("0", bigAvatarPic, null));
				}
				JSONArray userAlbumArray = data.optJSONArray("userAlbum");
				if (userAlbumArray != null && userAlbumArray.length() > 0) {
					int size = userAlbumArray.length();
					for (int i = 0; i < size; i++) {
						// A non-object entry throws JSONException, which is caught, and the
						// entries already added are returned.
						JSONObject object = userAlbumArray.getJSONObject(i);
						userAlbums.add(new UserAlbum(object.optString("picId"), object.optString("bigPicName"), object
								.optString("smallPicName")));
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return userAlbums;
	}
}
