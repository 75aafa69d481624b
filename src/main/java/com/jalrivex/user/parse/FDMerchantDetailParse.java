/*
 * Parses a merchant detail response into an FDMerchantDetailAlbumsModel that carries the store's
 * album pictures from data.storeAlbums and its phone numbers from data.phones.
 */
package com.jalrivex.user.parse;

import android.content.Context;

import com.jalrivex.user.bean.FDMerchantDetailAlbumsModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 商家详情解析
 * @workpath com.jalrivex.user.parse.FDMerchantDetailParse.java
 */
public class FDMerchantDetailParse {
	/**
	 * 商家详情头标信息
	 * @param Context
	 * @param jsonStr
	 * @return 商家相册与电话，无数据时为null
	 */
	public static FDMerchantDetailAlbumsModel parseMerchantAlbumsModelModel(Context Context, String jsonStr) {
		// Stays null when data is missing or the text is not valid JSON.
		FDMerchantDetailAlbumsModel merchantDetailAlbumsModel = null;
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(jsonStr);
			JSONObject dataObject = jsonObject.optJSONObject("data");
			if (dataObject != null) {
				merchantDetailAlbumsModel = new FDMerchantDetailAlbumsModel();
				JSONArray storeAlbums = dataObject.optJSONArray("storeAlbums");
				// The album list is assigned only when the array has elements, and entries that
				// are not objects are skipped.
				if (storeAlbums != null && storeAlbums.length() > 0) {
					ArrayList<FDMerchantDetailAlbumsModel.Albums> merchantDetailAlbums = new ArrayList<FDMerchantDetailAlbumsModel.Albums>();
					for (int i = 0; i < storeAlbums.length(); i++) {
						JSONObject albums = storeAlbums.optJSONObject(i);
						if (albums != null) {
							FDMerchantDetailAlbumsModel.Albums merchantDetailAlbum = merchantDetailAlbumsModel.new Albums();
							merchantDetailAlbum.setBigPicName(albums.optString("bigPicName"));
							merchantDetailAlbum.setPicId(albums.optString("picId"));
							merchantDetailAlbum.setSmallPicName(albums.optString("smallPicName"));
							merchantDetailAlbums.add(merchantDetailAlbum);
						}
					}
					merchantDetailAlbumsModel.setStoreAlbums(merchantDetailAlbums);
				}
				JSONArray phones = dataObject.optJSONArray("phones");
				// Unlike the albums, the phones always get a list once data exists: an absent
				// phones array leaves the list empty rather than unassigned.
				ArrayList<String> storePhones = new ArrayList<String>();
				if (phones != null) {
					for (int i = 0; i < phones.length(); i++) {
						// optString(i) turns each array element into text, so phone numbers sent
						// as JSON numbers arrive in their string form.
						storePhones.add(phones.optString(i));
					}
				}
				merchantDetailAlbumsModel.setStorePhones(storePhones);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return merchantDetailAlbumsModel;
	}
}
