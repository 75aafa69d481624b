/*
 * Parses a user's home page reply into a TaHomePageModel holding profile fields, a pet list and a
 * list of shows, each show with its own picture list. The model is created before parsing, so the
 * method never returns null: invalid JSON or a missing "data" object yield a model with nothing
 * set. Arrays are walked in order, skipping elements that are not JSON objects, and each list is
 * set only when its key holds an array.
 */
package com.jalrivex.user.parse;

import android.content.Context;

import com.jalrivex.user.bean.TaHomePageModel;
import com.jalrivex.user.bean.TaHomePageModel.PetList;
import com.jalrivex.user.bean.TaHomePageModel.Shows;
import com.jalrivex.user.bean.TaHomePageModel.Shows.ShowPics;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 	查看他的主页信息
 */
public class TaHomePageInfoParse {

	/**
	 * mContext is not read. After the root is parsed only opt reads are used, so nothing past that
	 * point throws and a present "data" object is read in full.
	 */
	public static TaHomePageModel parseTaHomePageModel(Context mContext, String result) {

		TaHomePageModel model = new TaHomePageModel();

		try {
			JSONObject jo = new JSONObject(result);

			JSONObject dataJo = jo.optJSONObject("data");

			if (dataJo != null) {

				// Absent keys become empty strings, so a blank field cannot be told from a missing
				// one.
				model.setCreateTime(dataJo.optString("createTime"));
				model.setBirthday(dataJo.optString("birthday"));
				model.setSex(dataJo.optString("sex"));
				model.setPhone(dataJo.optString("phone"));
				model.setIdNum(dataJo.optString("idNum"));
				model.setStatus(dataJo.optString("status"));
				model.setAvatarPic(dataJo.optString("avatarPic"));
				model.setCity(dataJo.optString("city"));
				model.setDimensionsCode(dataJo.optString("dimensionsCode"));
				model.setSign(dataJo.optString("sign"));
				model.setNickName(dataJo.optString("nickName"));
				model.setUserId(dataJo.optString("userId"));
				model.setRealName(dataJo.optString("realName"));

				JSONArray petListArray = dataJo.optJSONArray("petList");
				if (petListArray != null) {
					ArrayList<PetList> petList = new ArrayList<TaHomePageModel.PetList>();
					for (int i = 0; i < petListArray.length(); i++) {
						JSONObject petListJo = petListArray.optJSONObject(i);
						if (petListJo != null) {
							// PetList is an inner class, so each item is created through model.
							PetList modelItem = model.new PetList();
							modelItem.setPetId(petListJo.optString("petId"));
							modelItem.setBirthday(petListJo.optString("birthday"));
							modelItem.setSex(petListJo.optString("sex"));
							modelItem.setBigHeadPortraitName(petListJo.optString("bigHeadPortraitName"));
							modelItem.setUserId(petListJo.optString("userId"));
							modelItem.setName(petListJo.optString("name"));
							modelItem.setDescribe(petListJo.optString("describe"));
							modelItem.setPetBreetName(petListJo.optString("petBreetName"));
							modelItem.setSmallHeadPortraitName(petListJo.optString("smallHeadPortraitName"));
							petList.add(modelItem);
						}
					}
					model.setPetList(petList);
				}

				// Each show is filled with its own fields before its nested "showPics" array is
				// read.
				JSONArray showsArray = dataJo.optJSONArray("shows");
				if (showsArray != null) {
					ArrayList<Shows> showsList = new ArrayList<TaHomePageModel.Shows>();
					for (int i = 0; i < showsArray.length(); i++) {
						JSONObject showsJo = showsArray.optJSONObject(i);
						if (showsJo != null) {

							Shows showsModel = model.new Shows();

							showsModel.setCreateTime(showsJo.optString("createTime"));
							// Counts such as praiseCnt and reportCnt are kept as strings.
							showsModel.setPraiseCnt(showsJo.optString("praiseCnt"));
							showsModel.setContents(showsJo.optString("contents"));
							showsModel.setReportCnt(showsJo.optString("reportCnt"));
							showsModel.setPraises(showsJo.optString("praises"));
							showsModel.setUserId(showsJo.optString("userId"));
							showsModel.setIsReport(showsJo.optBoolean("isReport"));
							showsModel.setComments(showsJo.optString("comments"));
							showsModel.setShowId(showsJo.optString("showId"));

							JSONArray showPicsArray = showsJo.optJSONArray("showPics");
							// With no "showPics" array the show's picture list stays unset; an
							// empty array gives an empty list.
							if (showPicsArray != null) {
								ArrayList<ShowPics> showsPicsList = new ArrayList<TaHomePageModel.Shows.ShowPics>();
								for (int j = 0; j < showPicsArray.length(); j++) {
									JSONObject showPicsJo = showPicsArray.optJSONObject(j);

									if (showPicsJo != null) {

										// ShowPics is an inner class of Shows, so it needs a Shows
										// instance; this one is a fresh Shows made for the call,
										// not showsModel, and the picture reaches showsModel only
										// through setShowPics below.
										ShowPics showPicsModel = (model.new Shows()).new ShowPics();

										showPicsModel.setId(showPicsJo.optString("id"));
										showPicsModel.setBigPicName(showPicsJo.optString("bigPicName"));
										showPicsModel.setSmallPicName(showPicsJo.optString("smallPicName"));
										showPicsModel.setUserId(showPicsJo.optString("userId"));
										showPicsModel.setCreateTime(showPicsJo.optString("createTime"));

										showsPicsList.add(showPicsModel);

									}

								}
								showsModel.setShowPics(showsPicsList);

							}

							// A show is added whether or not it had pictures.
							showsList.add(showsModel);
						}
					}

					model.setShows(showsList);
				}

			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return model;
	}

}
