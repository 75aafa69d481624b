/*
 * Reads one shipping address from the "data" object of a JSON reply into a ShippingAddressModel.
 */
package com.jalrivex.user.parse;

import com.jalrivex.user.bean.ShippingAddressModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <br>类描述:
 * 获取收货地址
 */
public class ShippingAddressParse {
	/**
	 * Returns null when "data" is missing or the text is invalid. Otherwise all seven fields, from
	 * consignee to fullAddress, go to the constructor in that order, with absent keys passed as
	 * empty strings.
	 */
	public static ShippingAddressModel parseShippingAddress(String result){
		ShippingAddressModel model = null;
		try {
			JSONObject root = new JSONObject(result);
			JSONObject param = root.optJSONObject("data");
			if(null != param){
				model =  new ShippingAddressModel(param.optString("consignee"), param.optString("phone"), param.optString("city"), param.optString("region"), param.optString("detailedAddress"), param.optString("postcodes"), param.optString("fullAddress"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return model;
	}
}
