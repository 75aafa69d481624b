/*
 * Turns a reservation save response into one of two result models. Each static method parses the
 * JSON text, reads the object under "data" and copies its string fields through setters. The two
 * methods share no state, and the second fills a smaller model with a subset of the same keys.
 * Either method returns null when the text is not valid JSON or has no "data" object.
 */
package com.jalrivex.user.parse;

import android.content.Context;

import com.jalrivex.user.bean.FDReservationResult2Model;
import com.jalrivex.user.bean.FDReservationResultModel;

import org.json.JSONException;
import org.json.JSONObject;

public class FDOrderInfoSaveParse { 
	
    
	//解析预约后结果
	public static FDReservationResultModel parseresresultModel(Context context, String response){ 
		// Stays null unless a "data" object is found, so callers must check the result for null
		// before using it.
		FDReservationResultModel resresultModel = null;
        try {          
			JSONObject root = new JSONObject(response);
			// optJSONObject returns null instead of throwing when "data" is absent or is not an
			// object, which leads to the null return.
			JSONObject infoSaveResult = root.optJSONObject("data");
			if (infoSaveResult != null) {
				resresultModel = new FDReservationResultModel();
				// optString gives an empty string for any missing key, so a present "data" object
				// always yields a model, even when every field is absent.
				resresultModel.setIsShuttle(infoSaveResult.optString("isShuttle"));
				resresultModel.setCreateTime(infoSaveResult.optString("createTime"));
				resresultModel.setLon(infoSaveResult.optString("lon"));
				resresultModel.setLat(infoSaveResult.optString("lat"));
				resresultModel.setCommodityTypeName(infoSaveResult.optString("commodityTypeName"));
				resresultModel.setStoreName(infoSaveResult.optString("storeName"));
				resresultModel.setStatus(infoSaveResult.optString("status"));
				resresultModel.setRemark(infoSaveResult.optString("remark"));
				resresultModel.setLeaveMsg(infoSaveResult.optString("leaveMsg"));
				resresultModel.setInTime(infoSaveResult.optString("inTime"));
				resresultModel.setOrderTime(infoSaveResult.optString("orderTime"));
				resresultModel.setOutTime(infoSaveResult.optString("outTime"));
				resresultModel.setStorePhone(infoSaveResult.optString("storePhone"));
				resresultModel.setPetAddress(infoSaveResult.optString("petAddress"));
				resresultModel.setIsCare(infoSaveResult.optString("isCare"));
				resresultModel.setUserId(infoSaveResult.optString("userId"));
				resresultModel.setModifyTime(infoSaveResult.optString("modifyTime"));
				resresultModel.setStoreId(infoSaveResult.optString("storeId"));
				resresultModel.setOrderId(infoSaveResult.optString("orderId"));
				resresultModel.setOutTime(infoSaveResult.optString("outTime"));
				resresultModel.setCommodityTypeId(infoSaveResult.optString("commodityTypeId"));
			}
						
		} catch (JSONException e) {
		    // Only the JSONObject constructor can throw here, and it does so before the model
		    // exists, so malformed text is logged and null is returned.
		    e.printStackTrace();
		}
					
		return resresultModel;
					
	}
	
	//解析预约后结果2
	public static FDReservationResult2Model parseresresult2Model(Context context, String response){ 
		// Follows the same rules as the first parser: null for malformed text or a missing "data"
		// object, and otherwise a model with missing keys as empty strings.
		FDReservationResult2Model resresult2Model = null;
        try {          
			JSONObject root = new JSONObject(response);
			JSONObject infoSaveResult = root.optJSONObject("data");
			if (infoSaveResult != null) {
				resresult2Model = new FDReservationResult2Model();
				resresult2Model.setCommodityTypeName(infoSaveResult.optString("commodityTypeName"));
				resresult2Model.setStoreName(infoSaveResult.optString("storeName"));
				resresult2Model.setInTime(infoSaveResult.optString("inTime"));
				resresult2Model.setOrderTime(infoSaveResult.optString("orderTime"));
				resresult2Model.setOutTime(infoSaveResult.optString("outTime"));
				resresult2Model.setStorePhone(infoSaveResult.optString("storePhone"));
				resresult2Model.setStoreId(infoSaveResult.optString("storeId"));
				resresult2Model.setOrderId(infoSaveResult.optString("orderId"));
				resresult2Model.setOutTime(infoSaveResult.optString("outTime"));
			}
						
		} catch (JSONException e) {
		    e.printStackTrace();
		}
					
		return resresult2Model;
					
	}


	
}
