/*
 * Splits a coupon-list response into three views of the same data.couponUsers array: unexpired
 * coupons with status "0", unexpired coupons with status "1", and expired coupons of any status.
 * The three methods share one structure and differ only in the filter applied before the fields
 * are copied into MeCardModel. Each returns null when data or the array is missing or empty, or
 * the JSON is invalid. Each returns an empty list when entries exist but none passes the filter.
 */
package com.jalrivex.user.parse;

import android.content.Context;

import com.jalrivex.user.bean.MeCardModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MeCardInfoParse {
	/**
	 * Keeps entries whose isExpired is false or absent and whose status is exactly "0". For
	 * example, given {isExpired:false,status:"0"}, {isExpired:false,status:"1"} and
	 * {isExpired:true,status:"0"}, only the first is returned.
	 */
	public static ArrayList<MeCardModel> parseMeCardModel(Context con, String result) {
		ArrayList<MeCardModel> arrayList = null;
		try {
		    JSONObject object =  new JSONObject(result);
		    JSONObject data = object.optJSONObject("data");
		    if (data == null) return arrayList;
		    JSONArray couponUsers = data.optJSONArray("couponUsers");
		    if (couponUsers == null) return arrayList;
		    if (couponUsers.length() <= 0) return arrayList;
		    arrayList = new ArrayList<MeCardModel>();
		    for (int i = 0; i < couponUsers.length(); i++) {
		    	MeCardModel model = new MeCardModel();
		    	JSONObject jsonObject = couponUsers.optJSONObject(i);
		    	// Expiry is checked first, so an expired coupon is excluded here whatever its
		    	// status.
		    	if (jsonObject.optBoolean("isExpired")) continue;
		    	// The comparison uses the string form. optString turns a numeric 0 into "0", so
		    	// both 0 and "0" pass, while a missing status becomes an empty string and is
		    	// skipped.
		    	if ( ! jsonObject.optString("status").equals("0")) continue;
		    	model.setConsumeTime(jsonObject.optString("consumeTime"));
		    	model.setPhone(jsonObject.optString("phone"));
		    	model.setCouponName(jsonObject.optString("couponName"));
		    	model.setStatus(jsonObject.optString("status"));
		    	model.setEffBeginDate(jsonObject.optString("effBeginDate"));
		    	model.setEffEndDate(jsonObject.optString("effEndDate"));
		    	model.setCouponUserId(jsonObject.optString("couponUserId"));
		    	model.setCouponId(jsonObject.optString("couponId"));
		    	model.setConsumePassword(jsonObject.optString("consumePassword"));
		    	model.setReceiveStore(jsonObject.optString("receiveStore"));
		    	model.setNickName(jsonObject.optString("nickName"));
		    	model.setUserId(jsonObject.optString("userId"));
		    	model.setConsumeStoreId(jsonObject.optString("consumeStoreId"));
		    	model.setExtraBonus(jsonObject.optString("extraBonus"));
		    	model.setReceiveTime(jsonObject.optString("receiveTime"));
		    	// amount is read with optDouble, which gives NaN when the value is missing or
		    	// non-numeric.
		    	model.setAmount(jsonObject.optDouble("amount"));
		    	model.setIsExpired(jsonObject.optBoolean("isExpired"));
		    	arrayList.add(model);
		    }
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return arrayList;
	}
	
	/**
	 * Same as parseMeCardModel except that the status must be "1". With the three example entries
	 * above, only the second is returned.
	 */
	public static ArrayList<MeCardModel> parseMeCardForUsedModel(Context con, String result) {
		ArrayList<MeCardModel> arrayList = null;
		try {
		    JSONObject object =  new JSONObject(result);
		    JSONObject data = object.optJSONObject("data");
		    if (data == null) return arrayList;
		    JSONArray couponUsers = data.optJSONArray("couponUsers");
		    if (couponUsers == null) return arrayList;
		    if (couponUsers.length() <= 0) return arrayList;
		    arrayList = new ArrayList<MeCardModel>();
		    for (int i = 0; i < couponUsers.length(); i++) {
		    	MeCardModel model = new MeCardModel();
		    	JSONObject jsonObject = couponUsers.optJSONObject(i);
		    	if (jsonObject.optBoolean("isExpired")) continue;
		    	if ( ! jsonObject.optString("status").equals("1")) continue;
		    	model.setConsumeTime(jsonObject.optString("consumeTime"));
		    	model.setPhone(jsonObject.optString("phone"));
		    	model.setCouponName(jsonObject.optString("couponName"));
		    	model.setStatus(jsonObject.optString("status"));
		    	model.setEffBeginDate(jsonObject.optString("effBeginDate"));
		    	model.setEffEndDate(jsonObject.optString("effEndDate"));
		    	model.setCouponUserId(jsonObject.optString("couponUserId"));
		    	model.setCouponId(jsonObject.optString("couponId"));
		    	model.setConsumePassword(jsonObject.optString("consumePassword"));
		    	model.setReceiveStore(jsonObject.optString("receiveStore"));
		    	model.setNickName(jsonObject.optString("nickName"));
		    	model.setUserId(jsonObject.optString("userId"));
		    	model.setConsumeStoreId(jsonObject.optString("consumeStoreId"));
		    	model.setExtraBonus(jsonObject.optString("extraBonus"));
		    	model.setReceiveTime(jsonObject.optString("receiveTime"));
		    	model.setAmount(jsonObject.optDouble("amount"));
		    	model.setIsExpired(jsonObject.optBoolean("isExpired"));
		    	arrayList.add(model);
		    }
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return arrayList;
	}
	
	/**
	 * Keeps only entries whose isExpired is true, with no status check, so in the three-entry
	 * example only the third is returned. A coupon lacking isExpired never appears here because
	 * optBoolean gives false.
	 */
	public static ArrayList<MeCardModel> parseMeCardForExpiredModel(Context con, String result) {
		ArrayList<MeCardModel> arrayList = null;
		try {
		    JSONObject object =  new JSONObject(result);
		    JSONObject data = object.optJSONObject("data");
		    if (data == null) return arrayList;
		    JSONArray couponUsers = data.optJSONArray("couponUsers");
		    if (couponUsers == null) return arrayList;
		    if (couponUsers.length() <= 0) return arrayList;
		    arrayList = new ArrayList<MeCardModel>();
		    for (int i = 0; i < couponUsers.length(); i++) {
		    	MeCardModel model = new MeCardModel();
		    	JSONObject jsonObject = couponUsers.optJSONObject(i);
		    	if ( ! jsonObject.optBoolean("isExpired")) continue; 
		    	model.setConsumeTime(jsonObject.optString("consumeTime"));
		    	model.setPhone(jsonObject.optString("phone"));
		    	model.setCouponName(jsonObject.optString("couponName"));
		    	model.setStatus(jsonObject.optString("status"));
		    	model.setEffBeginDate(jsonObject.optString("effBeginDate"));
		    	model.setEffEndDate(jsonObject.optString("effEndDate"));
		    	model.setCouponUserId(jsonObject.optString("couponUserId"));
		    	model.setCouponId(jsonObject.optString("couponId"));
		    	model.setConsumePassword(jsonObject.optString("consumePassword"));
		    	model.setReceiveStore(jsonObject.optString("receiveStore"));
		    	model.setNickName(jsonObject.optString("nickName"));
		    	model.setUserId(jsonObject.optString("userId"));
		    	model.setConsumeStoreId(jsonObject.optString("consumeStoreId"));
		    	model.setExtraBonus(jsonObject.optString("extraBonus"));
		    	model.setReceiveTime(jsonObject.optString("receiveTime"));
		    	model.setAmount(jsonObject.optDouble("amount"));
		    	model.setIsExpired(jsonObject.optBoolean("isExpired"));
		    	arrayList.add(model);
		    }
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return arrayList;
	}
}
