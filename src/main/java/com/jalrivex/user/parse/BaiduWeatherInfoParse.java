/*
 * Reads a weather JSON response into one BaiduWeatherModel. It takes current conditions, wind, the
 * sport suggestion and city air quality from the first element of the array under the key
 * "HeWeather data service 3.0". Each nested group is looked up with opt calls and filled only when
 * it is present, so a partial response gives a partly filled model rather than an error.
 */
package com.jalrivex.user.parse;

import android.content.Context;

import com.jalrivex.user.bean.BaiduWeatherModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 天气解析
 * @workpath com.jalrivex.user.parse.BaiduWeatherInfoParse.java
 */
public class BaiduWeatherInfoParse {
	/**
	 * 天气解析
	 * @param Context
	 * @param jsonStr
	 * @return 天气信息，解析失败时为null
	 */
	public static BaiduWeatherModel parseBaiduWeatherModel(Context Context, String jsonStr) {
		BaiduWeatherModel baiduWeatherModel = null;
		try {
			JSONObject jsonObject = new JSONObject(jsonStr);
			// The model is created as soon as the text parses as a JSON object, so any well-formed
			// object returns a non-null model, even one without the weather array; only unparsable
			// text leaves the result null.
			baiduWeatherModel = new BaiduWeatherModel();
			JSONArray weatherArray = jsonObject.optJSONArray("HeWeather data service 3.0");
			if (weatherArray != null && weatherArray.length() > 0) {
				// Only the first element is read; any further elements are ignored.
				JSONObject dataObject = weatherArray.optJSONObject(0);
				if (dataObject != null) {
					JSONObject nowObject = dataObject.optJSONObject("now");
					if (nowObject != null) {
						JSONObject condObject = nowObject.optJSONObject("cond");
						if(condObject != null){
							// Inside a group that is present, a missing key becomes an empty
							// string through optString rather than staying unset.
							baiduWeatherModel.setCode(condObject.optString("code"));
							baiduWeatherModel.setTxt(condObject.optString("txt"));
						}
						JSONObject winfObject = nowObject.optJSONObject("wind");
						if(winfObject != null){
							baiduWeatherModel.setDeg(winfObject.optString("deg"));
							baiduWeatherModel.setDir(winfObject.optString("dir"));
							baiduWeatherModel.setSc(winfObject.optString("sc"));
							baiduWeatherModel.setSpd(winfObject.optString("spd"));
						}
						baiduWeatherModel.setFl(nowObject.optString("fl"));
						baiduWeatherModel.setHum(nowObject.optString("hum"));
						baiduWeatherModel.setPcpn(nowObject.optString("pcpn"));
						baiduWeatherModel.setPres(nowObject.optString("pres"));
						baiduWeatherModel.setTmp(nowObject.optString("tmp"));
						baiduWeatherModel.setVis(nowObject.optString("vis"));
					}
					// suggestion and aqi hang off dataObject, not off now, so they are still read
					// when now is absent.
					JSONObject suggestionObject = dataObject.optJSONObject("suggestion");
					if(suggestionObject != null){
						JSONObject sportObject = suggestionObject.optJSONObject("sport");
						if (sportObject != null) {
							baiduWeatherModel.setSportbrf(sportObject.optString("brf"));
							baiduWeatherModel.setSporttxt(sportObject.optString("txt"));
						}
					}
					JSONObject aqijsonObject = dataObject.optJSONObject("aqi");
					if(aqijsonObject != null){
						JSONObject cityAQIObject = aqijsonObject.optJSONObject("city");
						if (cityAQIObject != null) {
							baiduWeatherModel.setAqi(cityAQIObject.optString("aqi"));
							baiduWeatherModel.setCo(cityAQIObject.optString("co"));
							baiduWeatherModel.setNo2(cityAQIObject.optString("no2"));
							baiduWeatherModel.setO3(cityAQIObject.optString("o3"));
							baiduWeatherModel.setPm10(cityAQIObject.optString("pm10"));
							baiduWeatherModel.setPm25(cityAQIObject.optString("pm25"));
							baiduWeatherModel.setQlty(cityAQIObject.optString("qlty"));
							baiduWeatherModel.setSo2(cityAQIObject.optString("so2"));
						}
					}
				}
			}
		} catch (JSONException e) {
			// Only the JSONObject constructor can throw here, because every later lookup uses opt
			// calls; the method then returns null.
			e.printStackTrace();
		}
		return baiduWeatherModel;
	}
}
