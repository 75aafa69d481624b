/*
 * Builds a list of ShowDetailAllModel items from a response whose data field is a JSON array, one
 * item per element in array order. For each element it copies the scalar show fields. It then
 * optionally fills a picture list from showPics and a comment list from comments, both built as
 * inner-class instances tied to that item. Missing strings become empty and missing flags false.
 * Null is returned when data is absent or empty, or when the text is not valid JSON.
 */
package com.jalrivex.user.parse;

import android.content.Context;

import com.jalrivex.user.bean.ShowDetailAllModel;
import com.jalrivex.user.bean.ShowDetailAllModel.CommentList;
import com.jalrivex.user.bean.ShowDetailAllModel.ShowPicList;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FunnyImgCollectionParse {
	public static ArrayList<ShowDetailAllModel> parse(Context con, String result) {
		ArrayList<ShowDetailAllModel> arrayList = null;
		try {
		    JSONObject object =  new JSONObject(result);
		    JSONArray data = object.optJSONArray("data");
		    // These early returns hand back null rather than an empty list, so callers must treat
		    // null as meaning no items.
		    if (data == null) return arrayList;
		    if (data.length() <= 0) return arrayList;
		    arrayList = new ArrayList<ShowDetailAllModel>();
		    
		    for (int i = 0; i < data.length(); i++) {
		    	ShowDetailAllModel model = new ShowDetailAllModel();
		    	JSONObject jsonObject = data.optJSONObject(i);
		    	model.setCreateTime(jsonObject.optString("createTime"));
		    	model.setSex(jsonObject.optString("sex"));
		    	model.setNickName(jsonObject.optString("nickName"));
		    	model.setUserId(jsonObject.optString("userId"));
		    	// Counts such as praiseCnt, reportCnt and commentCnt are kept as strings, so a
		    	// missing count becomes an empty string rather than 0.
		    	model.setPraiseCnt(jsonObject.optString("praiseCnt"));
		    	model.setContents(jsonObject.optString("contents"));
		    	model.setShowId(jsonObject.optString("showId"));
		    	model.setReportCnt(jsonObject.optString("reportCnt"));
		    	model.setBigImg(jsonObject.optString("bigImg"));
		    	model.setIsReport(jsonObject.optBoolean("isReport"));
		    	model.setSmallImg(jsonObject.optString("smallImg"));
		    	model.setId(jsonObject.optString("id"));
		    	model.setReleasedTime(jsonObject.optString("releasedTime"));
		    	model.setCommentCnt(jsonObject.optString("commentCnt"));
		    	// Flags read with optBoolean are false when the key is absent.
		    	model.setDel(jsonObject.optBoolean("isDel"));
		    	model.setPraise(jsonObject.optBoolean("isPraise"));
		    	model.setCollectioned(jsonObject.optBoolean("isCollectioned"));
		    	
		    	//设置图片列表
		    	JSONArray photos = jsonObject.optJSONArray("showPics");
		    	// When showPics is absent, the item's picture list is left unset. An empty array
		    	// yields an empty list, so callers can see either case.
		    	if (photos != null) {
		    		ArrayList<ShowPicList> showPicLists = new ArrayList<ShowDetailAllModel.ShowPicList>();
			        for (int j = 0; j < photos.length(); j++) {
			            JSONObject photoObject = photos.optJSONObject(j);
			            // Non-object elements are skipped, so the picture list can be shorter than
			            // the JSON array.
			            if (photoObject != null) {
						        // ShowPicList is an inner class, so each picture is created
						        // through this model instance as its enclosing object.
						        ShowPicList showPicList = model.new ShowPicList();
						        showPicList.setBigPicName(photoObject.optString("bigPicName"));
						        showPicList.setId(photoObject.optString("id"));
						        showPicList.setSmallPicName(photoObject.optString("smallPicName"));
						        showPicList.setUserId(photoObject.optString("userId"));
						        showPicList.setCreateTime(photoObject.optString("createTime"));
						        showPicList.setImageType(photoObject.optString("imageType"));
						        showPicLists.add(showPicList);
			            }
			          }
			        model.setShowPicList(showPicLists);
		    	}
		    	
		    	//设置评论
		    	JSONArray comments = jsonObject.optJSONArray("comments");
		    	// Comments follow the same pattern as pictures: an absent key leaves the comment
		    	// list unset, and non-object entries are dropped.
		    	if (comments != null) {
		    		ArrayList<CommentList> commentLists = new ArrayList<ShowDetailAllModel.CommentList>();
			        for (int j = 0; j < comments.length(); j++) {
			            JSONObject comment = comments.optJSONObject(j);
			            if (comment != null) {
			            	CommentList commentList = model.new CommentList();
			            	commentList.setCreateTime(comment.optString("createTime"));
			            	commentList.setSex(comment.optString("sex"));
			            	commentList.setContents(comment.optString("contents"));
			            	commentList.setUserId(comment.optString("userId"));
			            	commentList.setShowId(comment.optString("showId"));
			            	commentList.setId(comment.optString("id"));
			            	commentList.setAvatarBigImg(comment.optString("avatarBigImg"));
			            	commentList.setNickName(comment.optString("nickName"));
			            	commentList.setIsDel(comment.optBoolean("isDel"));
			            	commentList.setIsRead(comment.optBoolean("isRead"));
			            	commentList.setCommentId(comment.optString("commentId"));
			            	commentList.setAvatarSmallImg(comment.optString("avatarSmallImg"));
			            	commentList.setPraiseCnt(comment.optString("praiseCnt"));
			            	commentList.setPraise(comment.optBoolean("isPraise"));
			            	commentLists.add(commentList);
			            }
			          }
			        model.setCommentList(commentLists);
		    	}
		        
		        // The item is added even when it has neither pictures nor comments, so the output
		        // order matches the order of data.
		        arrayList.add(model);
		    }
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return arrayList;
	}
}
