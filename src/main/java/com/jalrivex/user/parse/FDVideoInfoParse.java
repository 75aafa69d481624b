/*
 * Turns a JSON response string into an FDVideoListModel of camera and video entries plus an access
 * token. It reads the "data" object, builds one Info for each object in its "videoMsgs" array, and
 * stores the token. It returns null when the text is not valid JSON or has no "data" object. When
 * the array is missing or empty, it returns a model with only the token set.
 */
package com.jalrivex.user.parse;

import android.content.Context;

import com.jalrivex.user.bean.FDVideoListModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FDVideoInfoParse {

    public static FDVideoListModel parseVideoModel(Context context, String result) {
        // Stays null unless a "data" object is found, so callers must check for null.
        FDVideoListModel merchantModel = null;
        try {
            JSONObject jObject = new JSONObject(result);
            if (jObject != null) {
                JSONObject mJSONObject = jObject.optJSONObject("data");
                if (mJSONObject != null) {
                    merchantModel = (new FDVideoListModel());
                    JSONArray typeListArray = mJSONObject.optJSONArray("videoMsgs");
                    // The list is only set when the array is present and non-empty, so in those
                    // cases the model's video list is left as the model initialises it.
                    if (typeListArray != null && typeListArray.length() > 0) {
                        ArrayList<FDVideoListModel.Info> typeList = new ArrayList<>();
                        for (int i = 0; i < typeListArray.length(); i++) {

                            // Entries that are not JSON objects are skipped, so the list can be
                            // shorter than the array.
                            JSONObject typeObject = typeListArray.optJSONObject(i);
                            if (typeObject != null) {
                                // Info is an inner class, so each entry is created through the
                                // model instance that will hold it.
                                FDVideoListModel.Info info = merchantModel.new Info();
                                // Missing string fields become empty strings and missing numeric
                                // fields such as status and isShared become 0, so absent keys
                                // never throw.
                                info.setId(typeObject.optString("id"));
                                info.setPicUrl(typeObject.optString("picUrl"));
                                info.setCameraNo(typeObject.optString("cameraNo"));
                                info.setCameraName(typeObject.optString("cameraName"));
                                info.setStatus(typeObject.optInt("status"));
                                info.setIsShared(typeObject.optInt("isShared"));
                                info.setDisplay(typeObject.optString("display"));
                                info.setCameraId(typeObject.optString("cameraId"));
                                info.setStoreId(typeObject.optString("storeId"));
                                info.setDeviceId(typeObject.optString("deviceId"));
                                typeList.add(info);
                            }
                        }
                        merchantModel.setVideoMsgs(typeList);
                    }
                    merchantModel.setAccess_token(mJSONObject.optString("access_token"));
                }
            }
        } catch (JSONException e) {

            e.printStackTrace();
        }
        // Malformed JSON is logged and yields null.
        return merchantModel;
    }
}
