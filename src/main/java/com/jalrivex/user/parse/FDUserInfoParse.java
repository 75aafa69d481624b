/*
 * Copies "access_token" and "userId" from the "data" object into the static holders FDAccessToken
 * and UserUtil as a side effect. Whatever the input, it returns a new FDUserInfo that this method
 * never fills.
 */
package com.jalrivex.user.parse;

import android.content.Context;

import com.jalrivex.user.bean.FDAccessToken;
import com.jalrivex.user.bean.FDUserInfo;
import com.jalrivex.user.util.UserUtil;

import org.json.JSONObject;

public class FDUserInfoParse {

    //保存访问令牌 
    public static FDUserInfo parseSaveAccessToken(Context context, String response) {
        try {
			JSONObject root = new JSONObject(response);
			JSONObject saveResult = root.optJSONObject("data");
			if (saveResult != null) {
				FDAccessToken.setAccessToken(saveResult.optString("access_token"));
				UserUtil.setUserId(saveResult.optString("userId"));
            }   
		} catch (Exception e) {
		    // Catches every exception type, so a parse failure leaves the stored token and id
		    // unchanged and still returns a new FDUserInfo.
		    e.printStackTrace();
		}
		return new FDUserInfo();
    }
}
