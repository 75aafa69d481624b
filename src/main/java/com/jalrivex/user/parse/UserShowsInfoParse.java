/*
 * Turns a JSON response string into a UserShowsModel holding a list of show entries, each with its
 * own list of picture entries. Parsing reads the "data" object, then its "shows" array, then each
 * entry's optional "showPics" array. Fields are copied with opt getters, so an absent key becomes
 * an empty string or false rather than an error. A model object is returned on every path,
 * including invalid JSON, but setShows is called only when the whole array was walked.
 */
package com.jalrivex.user.parse;

import android.content.Context;

import com.jalrivex.user.bean.UserShowsModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserShowsInfoParse {
	
    /**
     * Returns early with an empty model when "data" or "shows" is missing; in both cases setShows
     * is never called.
     */
    public static UserShowsModel parseUserShowsModel(Context context, String jsonString){
    	
    	UserShowsModel userShowsModel = new UserShowsModel();
    	
    	try {
			JSONObject json = new JSONObject(jsonString);
			JSONObject obj = json.optJSONObject("data");
			if(obj==null){
				return userShowsModel;
			}
			
			JSONArray array = obj.optJSONArray("shows");
			if(array==null){
				return userShowsModel;
			}
			
			ArrayList<UserShowsModel.Shows> showsList = new ArrayList<UserShowsModel.Shows>();
			for(int i=0;i<array.length();i++){
				JSONObject userShowsObj = array.optJSONObject(i);
				// Elements that are not JSON objects, such as a number or null, are skipped, so
				// the list can be shorter than the JSON array.
				if(userShowsObj==null){
					continue;
				}
				// Shows is an inner class, so each instance must be created through the enclosing
				// model with userShowsModel.new.
				UserShowsModel.Shows shows = userShowsModel.new Shows();
				shows.setCreateTime(userShowsObj.optString("createTime"));
				shows.setPraiseCnt(userShowsObj.optString("praiseCnt"));
				shows.setContents(userShowsObj.optString("contents"));
				shows.setReportCnt(userShowsObj.optString("reportCnt"));
				shows.setPraises(userShowsObj.optString("praises"));
				shows.setUserId(userShowsObj.optString("userId"));
				shows.setIsReport(userShowsObj.optBoolean("isReport"));
				shows.setComments(userShowsObj.optString("comments"));
				shows.setShowId(userShowsObj.optString("showId"));
				
				JSONArray showPicsArray = userShowsObj.optJSONArray("showPics");
				// When "showPics" is absent, setShowPics is not called for that entry.
				if(showPicsArray!=null){
					ArrayList<UserShowsModel.Shows.ShowPics> showPicsList = new ArrayList<UserShowsModel.Shows.ShowPics>();
					for(int j=0;j<showPicsArray.length();j++){
						JSONObject showPicsObj = showPicsArray.optJSONObject(j);
						if(showPicsObj==null){
							continue;
						}
						// ShowPics is nested inside Shows, so a separate Shows instance is created
						// only to construct it; the picture itself is added to the list attached
						// to `shows`.
						UserShowsModel.Shows.ShowPics showPics = (userShowsModel.new Shows()).new ShowPics();
						showPics.setId(showPicsObj.optString("id"));
						showPics.setBigPicName(showPicsObj.optString("bigPicName"));
						showPics.setSmallPicName(showPicsObj.optString("smallPicName"));
						showPics.setUserId(showPicsObj.optString("userId"));
						showPics.setCreateTime(showPicsObj.optString("createTime"));
						showPicsList.add(showPics);
					}
					shows.setShowPics(showPicsList);
				}
				showsList.add(shows);
			
			}
			userShowsModel.setShows(showsList);
			
			
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
    	
    	return userShowsModel;
    }

}
