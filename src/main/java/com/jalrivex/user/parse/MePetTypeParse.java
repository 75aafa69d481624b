/*
 * Collects the pet type names listed under "data"."types" into MePetTypeModel beans, one per array
 * element.
 */
package com.jalrivex.user.parse;

import android.content.Context;

import com.jalrivex.user.bean.MePetTypeModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * <br>类描述:
 * 宠物种类
 */
public class MePetTypeParse {
	public static ArrayList<MePetTypeModel> parseMePetTypeModel(Context context,String result){
		ArrayList<MePetTypeModel> list = null;
		try {
			JSONObject root = new JSONObject(result);
			JSONObject param = root.optJSONObject("data");
			if(null!=param){
				JSONArray array = param.optJSONArray("types");
				// The list is created before the array is checked. So a reply with "data" but a
				// missing or empty "types" yields an empty list, and only a missing "data" or bad
				// JSON yields null.
				list = new ArrayList<MePetTypeModel>();
				if(null!=array && array.length()>0){
					int len = array.length();
					for(int i=0;i<len;i++){
						MePetTypeModel model = new MePetTypeModel();
						// Elements are plain values read by index. A non-string element such as 5
						// is stored as its text form, "5".
						model.setPetType(array.optString(i));
						list.add(model);
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}
}
