/*
 * Fills one MeHomePageModel from a user home-page response. Profile fields come from data, then a
 * pet list from petList and a list of posted shows from shows, with each show carrying its own
 * pictures from showPics. Unlike the list parsers, it returns the model instead of null when data
 * is missing, and on malformed JSON it returns whatever was filled so far.
 */
package com.jalrivex.user.parse;

import android.content.Context;

import com.jalrivex.user.bean.MeHomePageModel;
import com.jalrivex.user.bean.MeHomePageModel.PetList;
import com.jalrivex.user.bean.MeHomePageModel.Shows;
import com.jalrivex.user.bean.MeHomePageModel.Shows.ShowPics;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MeHomePageInfoParse {
	public static MeHomePageModel parseMeHomePageModel(Context con, String result) {
		// The model is created before parsing so callers receive an object even on failure. On a
		// JSONException partway through, fields set before the failure are kept.
		MeHomePageModel model = new MeHomePageModel();
		try {
		    JSONObject object =  new JSONObject(result);
		    JSONObject data = object.optJSONObject("data");
		    if (data == null) return model;
		    model.setCreateTime(data.optString("createTime"));
		    model.setBirthday(data.optString("birthday"));
		    model.setSex(data.optString("sex"));
		    model.setPhone(data.optString("phone"));
		    model.setIdNum(data.optString("idNum"));
		    model.setStatus(data.optString("status"));
		    model.setAvatarPic(data.optString("avatarPic"));
		    // Coordinates use optDouble, so a missing lng or lat becomes NaN rather than 0.
		    model.setLng(data.optDouble("lng"));
		    model.setLat(data.optDouble("lat"));
		    model.setCity(data.optString("city"));
		    model.setDimensionsCode(data.optString("dimensionsCode"));
		    model.setSign(data.optString("sign"));
		    model.setNickName(data.optString("nickName"));
		    model.setUserId(data.optString("userId"));
		    model.setRealName(data.optString("realName"));
		    model.setPinyin(data.optString("pinyin"));
		    JSONArray petList = data.optJSONArray("petList");
		    // An absent petList leaves the pet list unset. An array holding only non-object
		    // elements gives an empty list.
		    if (petList != null) {
		    	ArrayList<PetList> petLists = new ArrayList<MeHomePageModel.PetList>();
		    	for (int i = 0; i < petList.length(); i++) {
		    		JSONObject jsonObject = petList.optJSONObject(i);
		    		// Non-object entries are skipped, so the pet list may be shorter than the JSON
		    		// array.
		    		if (jsonObject == null) continue;
		    		PetList petList2 = model.new PetList();
		    		petList2.setPetId(jsonObject.optString("petId"));;
		    		petList2.setBirthday(jsonObject.optString("birthday"));
		    		petList2.setSex(jsonObject.optString("sex"));
		    		petList2.setBigHeadPortraitName(jsonObject.optString("bigHeadPortraitName"));
		    		petList2.setUserId(jsonObject.optString("userId"));
		    		petList2.setName(jsonObject.optString("name"));
		    		petList2.setDescribe(jsonObject.optString("describe"));
		    		petList2.setPetBreetName(jsonObject.optString("petBreetName"));
		    		petList2.setSmallHeadPortraitName(jsonObject.optString("smallHeadPortraitName"));
		    		petLists.add(petList2);
		    	}
		    	model.setPetList(petLists);
		    }

		    JSONArray shows = data.optJSONArray("shows");
		    if (shows != null) {
		    	ArrayList<Shows> showList = new ArrayList<MeHomePageModel.Shows>();
		    	for (int i = 0; i < shows.length(); i++) {
		    		JSONObject jsonObject = shows.optJSONObject(i);
		    		if (jsonObject == null) continue;
		    		Shows shows2 = model.new Shows();
		    		shows2.setCreateTime(jsonObject.optString("createTime"));
		    		shows2.setPraiseCnt(jsonObject.optString("praiseCnt"));
		    		shows2.setContents(jsonObject.optString("contents"));
		    		shows2.setReportCnt(jsonObject.optString("reportCnt"));
		    		// praises and comments are stored as strings, and optString renders a nested
		    		// array or object as its JSON text.
		    		shows2.setPraises(jsonObject.optString("praises"));
		    		shows2.setUserId(jsonObject.optString("userId"));
		    		shows2.setIsReport(jsonObject.optBoolean("isReport"));
		    		shows2.setSmallPicName(jsonObject.optString("smallPicName"));
		    		shows2.setComments(jsonObject.optString("comments"));
		    		shows2.setShowId(jsonObject.optString("showId"));
			    	JSONArray showPics = jsonObject.optJSONArray("showPics");
			    	if (showPics != null) {
			    		ArrayList<ShowPics> showPicList = new ArrayList<MeHomePageModel.Shows.ShowPics>();
			    		for (int j = 0; j < showPics.length(); j++) {
			    			JSONObject Pics = showPics.optJSONObject(j);
			    			if (Pics == null) continue;
			    			// ShowPics is an inner class of Shows and needs an enclosing Shows to
			    			// be constructed. A fresh Shows is built here for each picture and
			    			// then discarded, while the picture itself is stored in the list of
			    			// shows2.
			    			ShowPics pics = (model.new Shows()).new ShowPics();
			    			pics.setId(Pics.optString("id"));
			    			pics.setBigPicName(Pics.optString("bigPicName"));
			    			pics.setSmallPicName(Pics.optString("smallPicName"));
			    			pics.setUserId(Pics.optString("userId"));
			    			pics.setCreateTime(Pics.optString("createTime"));
			    			showPicList.add(pics);
			    		}
			    		// Pictures are attached only when showPics exists, so a show without that
			    		// key has no picture list set.
			    		shows2.setShowPics(showPicList);
			    	}
		    		showList.add(shows2);
		    	}
		    	model.setShows(showList);
		    }
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return model;
	}
}
