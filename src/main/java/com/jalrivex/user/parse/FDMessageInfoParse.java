/*
 * Parses a message-list response, turning each element of data.messageSendList into an
 * FDMessageModel with text fields and two integer status flags.
 */
package com.jalrivex.user.parse;

import android.content.Context;

import com.jalrivex.user.bean.FDMessageModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 消息解析
 * @workpath com.jalrivex.user.parse.FDMessageInfoParse.java
 */
public class FDMessageInfoParse {
	/**
	 * 解析消息列表
	 * @param Context
	 * @param jsonStr
	 * @return 消息列表，无数据时为null
	 */
	public static ArrayList<FDMessageModel> parseMessageModel(Context Context, String jsonStr) { 
		JSONObject jsonObject = null;
		ArrayList<FDMessageModel> list = null;
		try {
			jsonObject = new JSONObject(jsonStr);
			JSONObject dataObject = jsonObject.optJSONObject("data");
			if (dataObject != null) {
				JSONArray messageList = dataObject.optJSONArray("messageSendList");
				if (messageList != null && messageList.length() > 0) {
					// The list is created only for a non-empty array, so an absent array, a
					// missing data object or invalid JSON all return null.
					list = new ArrayList<FDMessageModel>();
					for (int i = 0; i < messageList.length(); i++) {
						FDMessageModel message = new FDMessageModel();
						// The local variable named store holds one message element.
						JSONObject store = messageList.optJSONObject(i);
						message.setContent(store.optString("content"));
						message.setCreateTime(store.optString("createTime"));
						message.setId(store.optString("id"));
						message.setMessageId(store.optString("messageId"));
						message.setMessageType(store.optString("messageType"));
						// optInt gives 0 when readStatus is absent or not a number, and it
						// converts numeric strings such as "1" to their int value; sendStatus
						// below is read the same way.
						message.setReadStatus(store.optInt("readStatus"));
						message.setReceiveUserId(store.optString("receiveUserId"));
						message.setSendStatus(store.optInt("sendStatus"));
						message.setTitle(store.optString("title"));
						list.add(message);
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}
}
