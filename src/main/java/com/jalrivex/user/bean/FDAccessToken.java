/*
 * Reads and writes the access token in shared preferences under "access_token" through
 * Apps.context. Reading returns an empty string when nothing is saved.
 */
package com.jalrivex.user.bean;

import com.jalrivex.user.app.Apps;
import com.jalrivex.user.util.SharedPreferencesUtils;

public class FDAccessToken
{

	public static String getAccessToken()
	{
		return new SharedPreferencesUtils(Apps.context).getSharedPreference("access_token", "");
	}

	public static void setAccessToken(String accessToken)
	{
		new SharedPreferencesUtils(Apps.context).saveSharedPreferences("access_token", accessToken);

	}
}
