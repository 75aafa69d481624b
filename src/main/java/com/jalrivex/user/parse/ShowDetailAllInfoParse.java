/*
 * Parses the "shows" array under "data" into ShowDetailAllModel beans. Each bean carries the
 * show's own fields plus two nested lists, one for its pictures and one for its comments. For each
 * show, the top-level fields are copied first. Then the "showPics" and "comments" arrays are
 * walked with an inner index and turned into inner-class beans created through that show's model.
 * So a show may end up with a picture list, a comment list, both or neither.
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

/**
 * 
 * <br>
 * 类描述:某篇晒一晒的详细信息
 */
public class ShowDetailAllInfoParse {

	/**
	 * Returns null when "data" or a non-empty "shows" array is missing, or when the text is
	 * invalid. Otherwise it returns one model per show, in array order.
	 */
	public static ArrayList<ShowDetailAllModel> parseShowDetailAllModel(
			Context context, String result) {
		ArrayList<ShowDetailAllModel> list = null;
		try {
			JSONObject root = new JSONObject(result);
			JSONObject param = root.optJSONObject("data");
			if (null != param) {

				JSONArray array = param.optJSONArray("shows");
				if (null != array && array.length() > 0) {
					list = new ArrayList<ShowDetailAllModel>();
					int len = array.length();
					for (int i = 0; i < len; i++) {
						ShowDetailAllModel model = new ShowDetailAllModel();
						JSONObject object = array.optJSONObject(i);
						model.setCreateTime(object.optString("createTime"));
						model.setSex(object.optString("sex"));
						model.setNickName(object.optString("nickName"));
						model.setUserId(object.optString("userId"));
						// Counts such as praiseCnt, reportCnt and commentCnt are kept as strings.
						// A number 3 becomes "3", and an absent count becomes an empty string.
						model.setPraiseCnt(object.optString("praiseCnt"));
						model.setContents(object.optString("contents"));
						model.setShowId(object.optString("showId"));
						model.setReportCnt(object.optString("reportCnt"));
						model.setBigImg(object.optString("bigImg"));
						// Boolean flags read false when absent. Their JSON keys carry an "is"
						// prefix that some setters drop.
						model.setIsReport(object.optBoolean("isReport"));
						model.setSmallImg(object.optString("smallImg"));
						model.setId(object.optString("id"));
						model.setReleasedTime(object.optString("releasedTime"));
						model.setCommentCnt(object.optString("commentCnt"));
						model.setDel(object.optBoolean("isDel"));
						model.setPraise(object.optBoolean("isPraise"));
						model.setCollectioned(object.optBoolean("isCollectioned"));
						
						JSONArray showPicList = object.optJSONArray("showPics");
						// Without a "showPics" key, the model's picture list stays unset, while an
						// empty array sets an empty list. Callers must handle both cases.
						if(showPicList!=null){
							ArrayList<ShowPicList> picList = new ArrayList<ShowDetailAllModel.ShowPicList>();
							for(int j=0;j<showPicList.length();j++){
								JSONObject picItem = showPicList.optJSONObject(j);
								// Non-object entries are skipped. For example, two objects and one
								// null in the array give a two-item list.
								if(picItem!=null){
									// model.new binds each picture bean to its show, since
									// ShowPicList is an inner class of the model.
									ShowPicList _picItem = model.new ShowPicList();
									_picItem.setBigPicName(picItem.optString("bigPicName"));
									_picItem.setId(picItem.optString("id"));
									_picItem.setSmallPicName(picItem.optString("smallPicName"));
									_picItem.setUserId(picItem.optString("userId"));
									_picItem.setCreateTime(picItem.optString("createTime"));
									_picItem.setImageType(picItem.optString("imageType"));
									picList.add(_picItem);
								}
							}
							model.setShowPicList(picList);
						}
						
						// Comments follow the same pattern: an absent key leaves the list unset,
						// and non-object entries are skipped.
						JSONArray commentList = object.optJSONArray("comments");
						if(commentList!=null){
							ArrayList<CommentList> comList = new ArrayList<ShowDetailAllModel.CommentList>();
							for(int j=0;j<commentList.length();j++){
								JSONObject comItem = commentList.optJSONObject(j);
								if(comItem!=null){
									CommentList _comItem = model.new CommentList();
									_comItem.setCreateTime(comItem.optString("createTime"));
									_comItem.setSex(comItem.optString("sex"));
									_comItem.setContents(comItem.optString("contents"));
									_comItem.setUserId(comItem.optString("userId"));
									_comItem.setShowId(comItem.optString("showId"));
									_comItem.setId(comItem.optString("id"));
									_comItem.setAvatarBigImg(comItem.optString("avatarBigImg"));
									_comItem.setNickName(comItem.optString("nickName"));
									// isDel, isRead and isPraise default to false when absent.
									_comItem.setIsDel(comItem.optBoolean("isDel"));
									_comItem.setIsRead(comItem.optBoolean("isRead"));
									_comItem.setCommentId(comItem.optString("commentId"));
									_comItem.setAvatarSmallImg(comItem.optString("avatarSmallImg"));
									_comItem.setPraiseCnt(comItem.optString("praiseCnt"));
									_comItem.setPraise(comItem.optBoolean("isPraise"));
									comList.add(_comItem);
								}
							}
							model.setCommentList(comList);
						}
						// The show is added only after both nested lists are attached, so each
						// entry is complete when it joins the list.
						list.add(model);
					}
				}
			}
		} catch (JSONException e) {
			// Only the root parse can throw inside this try, since the opt calls do not throw, so
			// on this path list is still null.
			e.printStackTrace();
		}
		return list;
	}
}
