/*
 * Reads data.reasons from a response into MeCancelOrderReasonListModel objects, each holding a
 * reason id and its text. It returns null if data or reasons is missing or empty, or if the JSON
 * is invalid.
 */
package com.jalrivex.user.parse;

import android.content.Context;

import com.jalrivex.user.bean.MeCancelOrderReasonListModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MeCancelOrderReasonListParse {
	public static ArrayList<MeCancelOrderReasonListModel> parseMeCancelOrderReasonList(Context con, String result) {
		ArrayList<MeCancelOrderReasonListModel> arrayList = null;
		try {
		    JSONObject object =  new JSONObject(result);
		    JSONObject data = object.optJSONObject("data");
		    if (data == null) return arrayList;
		    JSONArray reasons = data.optJSONArray("reasons");
		    if (reasons == null) return arrayList;
		    if (reasons.length() <= 0) return arrayList;
		    arrayList = new ArrayList<MeCancelOrderReasonListModel>();
		    // The loop runs from the last element down, so the result is in reverse of the server
		    // order: reasons [A, B, C] become the list [C, B, A].
		    for (int i = reasons.length() - 1 ; i >= 0; i--) {
		    	MeCancelOrderReasonListModel model = new MeCancelOrderReasonListModel();
		    	JSONObject jsonObject = reasons.optJSONObject(i);
		    	model.setReasonId(jsonObject.optString("reasonId"));
		    	model.setReason(jsonObject.optString("reason"));
		        arrayList.add(model);
		    }
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return arrayList;
	}
}
