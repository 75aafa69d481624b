/*
 * Parses three kinds of search results (shows, users and merchants) from JSON text into lists of
 * models. Each method reads the "data" object, takes the named array from it and builds one model
 * per element in array order, copying string fields through setters. Unlike the other list parsers
 * here, each method creates its list as soon as "data" is present. A missing or empty array
 * therefore yields an empty list, and only malformed text or a missing "data" object yields null.
 * Shows also carry a nested list of pictures built from each element's "showPics" array.
 */
package com.jalrivex.user.parse;

import android.content.Context;

import com.jalrivex.user.bean.FDSearchMerchantModel;
import com.jalrivex.user.bean.FDSearchShowModel;
import com.jalrivex.user.bean.FDSearchUserModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FDSearchShowParse {
    
	//搜索秀场
	
	public static ArrayList<FDSearchShowModel> parseSearchshowModel(Context context, String response) {
		// Null only when parsing fails or there is no "data" object, because the list is created
		// before the array is checked.
		ArrayList<FDSearchShowModel> showList = null;
        try {          
			JSONObject root = new JSONObject(response);
			JSONObject searchshow = root.optJSONObject("data");
			if (searchshow != null) {
				JSONArray searchshowList = searchshow.optJSONArray("showList");
				// Created before the array check, so a response with "data" but no "showList", or
				// an empty one, returns an empty list rather than null, and callers can tell "no
				// results" apart from a failed parse.
				showList = new ArrayList<FDSearchShowModel>();
				if (searchshowList != null && searchshowList.length() > 0) {
					for (int i = 0; i < searchshowList.length(); i++) {
						FDSearchShowModel searchShowModel = new FDSearchShowModel();                   
						JSONObject j = searchshowList.optJSONObject(i);
						searchShowModel.setCreateTime(j.optString("createTime"));
						searchShowModel.setSex(j.optString("sex"));
						searchShowModel.setPraiseCnt(j.optString("praiseCnt"));
						searchShowModel.setContents(j.optString("contents"));
						searchShowModel.setShowId(j.optString("showId"));
						searchShowModel.setSmallImg(j.optString("smallImg"));
						searchShowModel.setNickName(j.optString("nickName"));
						searchShowModel.setPraises(j.optString("praises"));
						searchShowModel.setReportCnt(j.optString("reportCnt"));
						searchShowModel.setUserId(j.optString("userId"));
						searchShowModel.setIsReport(j.optString("isReport"));
						searchShowModel.setBigImg(j.optString("bigImg"));
						searchShowModel.setComments(j.optString("comments"));
						// optJSONArray returns null when showPics is absent or not an array, and
						// the show is then added with an empty picture list, since the picture
						// grid reads its size.
						JSONArray showPics = j.optJSONArray("showPics");
						// A fresh list is made for each show, so pictures never carry over from
						// one show to the next.
						ArrayList<FDSearchShowModel.Info> infos = new ArrayList<FDSearchShowModel.Info>();
						if (showPics != null) {
							for (int f = 0; f < showPics.length(); f++) {
								JSONObject o = showPics.optJSONObject(f);
								// Array entries that are not objects are skipped, so the picture
								// list can be shorter than the JSON array; for example, three
								// entries with one number among them give two pictures.
								if (o != null) {
									// Info is an inner class, so each picture is created through
									// the show it belongs to.
									FDSearchShowModel.Info info = searchShowModel.new Info();
									info.setId(o.optString("id"));
									info.setBigPicName(o.optString("bigPicName"));
									info.setSmallPicName(o.optString("smallPicName"));
									info.setUserId(o.optString("userId"));
									info.setCreateTim(o.optString("createTime"));
									infos.add(info);
								}
							}
						}
						searchShowModel.setShowPics(infos);
						showList.add(searchShowModel);
					}
				}				
			}							
		} catch (JSONException e) {
		    e.printStackTrace();
		}				
		return showList;				
	}
	
	//搜索用户列表
	
	public static ArrayList<FDSearchUserModel> parseSearchuserModel(Context context, String response) {
		// Same rules as the show search: null for malformed text or a missing "data" object, and
		// an empty list when "userList" is missing or empty.
		ArrayList<FDSearchUserModel> userList = null;
        try {          
			JSONObject root = new JSONObject(response);
			JSONObject searchuser = root.optJSONObject("data");
			if (searchuser != null) {
				JSONArray searchuserList = searchuser.optJSONArray("userList");
				userList = new ArrayList<FDSearchUserModel>();
				if (searchuserList != null && searchuserList.length() > 0) {
					for (int i = 0; i < searchuserList.length(); i++) {
						FDSearchUserModel searchUserModel = new FDSearchUserModel();                   
						JSONObject j = searchuserList.optJSONObject(i);
						searchUserModel.setCreateTime(j.optString("createTime"));
						searchUserModel.setSex(j.optString("sex"));
						searchUserModel.setBirthday(j.optString("birthday"));
						searchUserModel.setPhone(j.optString("phone"));
						searchUserModel.setAvatarBigImg(j.optString("avatarBigImg"));
						searchUserModel.setIdNum(j.optString("idNum"));
						searchUserModel.setNickName(j.optString("nickName"));
						searchUserModel.setStatus(j.optString("status"));
						searchUserModel.setAvatarSmallImg(j.optString("avatarSmallImg"));
						searchUserModel.setUserId(j.optString("userId"));
						searchUserModel.setPetAge(j.optString("petAge"));
						// Coordinates are kept as text under the "lng" and "lat" keys, and no
						// number conversion happens here.
						searchUserModel.setLng(j.optString("lng"));
						searchUserModel.setLat(j.optString("lat"));
						searchUserModel.setDimensionsCode(j.optString("dimensionsCode"));
						searchUserModel.setSign(j.optString("sign"));
						searchUserModel.setRealName(j.optString("realName"));
						searchUserModel.setPetBreet(j.optString("petBreet"));
						searchUserModel.setPinyin(j.optString("pinyin"));
						userList.add(searchUserModel);
					}
				}	
			}	
		} catch (JSONException e) {
		    e.printStackTrace();
		}				
		return userList;				
	}
	
	//搜索我的商家
	
	public static ArrayList<FDSearchMerchantModel> parseSearchmerchantModel(Context context, String response) {
		// Null only for malformed text or a missing "data" object; the list is created before the
		// "storeList" check, so having no stores gives an empty list.
		ArrayList<FDSearchMerchantModel> storeList = null;
        try {          
			JSONObject root = new JSONObject(response);
			JSONObject searchstore = root.optJSONObject("data");
			if (searchstore != null) {
				JSONArray searchstoreList = searchstore.optJSONArray("storeList");
				storeList = new ArrayList<FDSearchMerchantModel>();
				if (searchstoreList != null && searchstoreList.length() > 0) {
					for (int i = 0; i < searchstoreList.length(); i++) {
						FDSearchMerchantModel searchMerchantModel = new FDSearchMerchantModel();                   
						JSONObject j = searchstoreList.optJSONObject(i);
						searchMerchantModel.setStoreName(j.optString("storeName"));
						searchMerchantModel.setCreateTime(j.optString("createTime"));
						searchMerchantModel.setStoreBigImg(j.optString("storeBigImg"));
						searchMerchantModel.setType(j.optString("type"));
						searchMerchantModel.setStoreDescription(j.optString("storeDescription"));
						searchMerchantModel.setAddress(j.optString("address"));
						// Position and distance are copied as strings, so any numeric use or
						// formatting is left to the caller.
						searchMerchantModel.setLongitude(j.optString("longitude"));
						searchMerchantModel.setLatitude(j.optString("latitude"));
						searchMerchantModel.setDistance(j.optString("distance"));
						searchMerchantModel.setStoreId(j.optString("storeId"));
						searchMerchantModel.setBusinessTime(j.optString("businessTime"));
						storeList.add(searchMerchantModel);
					}
				}		
			}			
		} catch (JSONException e) {
		    e.printStackTrace();
		}				
		return storeList;				
	}

}
