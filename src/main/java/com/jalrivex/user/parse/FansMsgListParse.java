/*
 * Parses a fan message response into a list of FansMsgListModel, building each one through its
 * constructor from an element of the "fansMsgList" array inside "data". Unlike the other parsers
 * here, it takes no Context.
 */
package com.jalrivex.user.parse;

import com.jalrivex.user.bean.FansMsgListModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FansMsgListParse {

    
    //粉丝消息列表
	public static ArrayList<FansMsgListModel> parseFansMsgList(String response){ 
		// Null when parsing fails, when "data" is missing, or when the array is missing or empty.
		ArrayList<FansMsgListModel> msgArray = null;
        try {          
			JSONObject root = new JSONObject(response);
			JSONObject fansMsgList = root.optJSONObject("data");
			if (fansMsgList != null) {
				JSONArray fansMsgArray = fansMsgList.optJSONArray("fansMsgList");				
				if (fansMsgArray != null && fansMsgArray.length() > 0) {
					msgArray = new ArrayList<FansMsgListModel>();
					// The length is read once before the loop, since the array does not change
					// inside it.
					int length = fansMsgArray.length();
					for (int i = 0; i < length; i++) {					              
						JSONObject j = fansMsgArray.optJSONObject(i);
						// Arguments are positional, so their order must match the constructor.
						// "isDisplay" is read as a boolean and is false when missing.
						FansMsgListModel msgListModel = new FansMsgListModel(
								j.optString("fansId"), 
								j.optString("content"), 
								j.optString("createTime"), 
								j.optString("bigImg"), 
								j.optString("smallImg"),
								j.optString("sex"),
								j.optString("nickName"),
								j.optBoolean("isDisplay"));
						msgArray.add(msgListModel);
					}
				}				
			}			
		} catch (JSONException e) {
			e.printStackTrace();
		}				
		return msgArray;				
	}
}
