/*
 * Turns a JSON reply holding a user's orders into a list of MeOrderModel beans. The one static
 * method parses the text, steps into the "data" object and copies each entry of its "userOrders"
 * array into a new bean, field by field. Callers must check for null, because the list is only
 * created once a non-empty array is found.
 */
package com.jalrivex.user.parse;

import android.content.Context;

import com.jalrivex.user.bean.MeOrderModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * <br>类描述:
 * 我的订单
 */
public class MeOrderInfoParse {

	/**
	 * Returns null, not an empty list, when "data" or "userOrders" is absent or empty, or when the
	 * text is not valid JSON. Otherwise it returns one bean per array entry, in array order.
	 */
	public static ArrayList<MeOrderModel> parseMeOrderModel(Context context,String result){
		ArrayList<MeOrderModel> list = null;
		try {
			JSONObject root = new JSONObject(result);
			JSONObject param = root.optJSONObject("data");
			if(null != param){
				JSONArray array = param.optJSONArray("userOrders");
				if(null != array && array.length() > 0){
					list = new ArrayList<MeOrderModel>();
					int len = array.length();
					for(int i=0;i<len;i++){
						MeOrderModel model = new MeOrderModel();
						JSONObject object = array.optJSONObject(i);
						// An absent key gives an empty string rather than null.
						model.setCreateTime(object.optString("createTime"));
						model.setPhone(object.optString("phone"));
						model.setStoreName(object.optString("storeName"));
						model.setStatus(object.optString("status"));
						model.setRemark(object.optString("remark"));
						model.setInTime(object.optString("inTime"));
						model.setOutTime(object.optString("outTime"));
						model.setLeaveMsg(object.optString("leaveMsg"));
						model.setActivityPrice(object.optString("activityPrice"));
						model.setServiceDescription(object.optString("serviceDescription"));
						model.setCommodityTypeId(object.optString("commodityTypeId"));
						model.setPetAddress(object.optString("petAddress"));
						model.setUserId(object.optString("userId"));
						model.setStoreId(object.optString("storeId"));
						model.setModifyTime(object.optString("modifyTime"));
						model.setOrderId(object.optString("orderId"));
						// Absent flags read as false, and an absent payStatus reads as 0, so a
						// real 0 cannot be told apart from a missing value.
						model.setIsShuttle(object.optBoolean("isShuttle"));
						model.setIsCare(object.optBoolean("isCare"));
						model.setPayStatus(object.optInt("payStatus"));
						list.add(model);
					}
					
				}
			}
		
			
		} catch (JSONException e) {
			// Only the root parse can throw inside this try, since the opt calls do not throw, so
			// on this path list is still null.
			e.printStackTrace();
		}
		return list;
	}
	
}
