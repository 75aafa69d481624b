/*
 * Turns the "pets" array of a JSON reply's "data" object into a list of MePetModel beans, one per
 * pet, in array order. Each bean carries the pet's identity, profile text, portrait names and
 * index flag.
 */
package com.jalrivex.user.parse;

import android.content.Context;

import com.jalrivex.user.bean.MePetModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * <br>类描述:
 *获取有关宠物的信息
 */
public class MePetInfoParse {
	
	/**
	 * Returns null unless the text parses and "data" holds a non-empty "pets" array.
	 */
	public static ArrayList<MePetModel> parseMePetModel(Context context,String result){
		ArrayList<MePetModel> list = null;
		try {
			JSONObject root = new JSONObject(result);
			JSONObject param = root.optJSONObject("data");
			if(null!=param){
				JSONArray array = param.optJSONArray("pets");
				if(null!=array && array.length()>0){
					list = new ArrayList<MePetModel>();
					int len = array.length();
					for(int i=0;i<len;i++){
						MePetModel model = new MePetModel();
						JSONObject object = array.optJSONObject(i);
						model.setPetCard(object.optString("petCard"));
						// petId and sex are read as ints, so an absent key becomes 0. A numeric
						// string such as "2" is coerced to 2 by org.json.
						model.setPetId(object.optInt("petId"));
						model.setBirthday(object.optString("birthday"));
						model.setSex(object.optInt("sex"));
						model.setName(object.optString("name"));
						model.setBigHeadPortraitName(object.optString("bigHeadPortraitName"));
						model.setUserId(object.optString("userId"));
						model.setDescribe(object.optString("describe"));
						model.setPetBreetName(object.optString("petBreetName"));
						model.setSmallHeadPortraitName(object.optString("smallHeadPortraitName"));
						// An absent inIndex reads as false.
						model.setInIndex(object.optBoolean("inIndex"));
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
