/*
 * Parses a comment-list response by reading data.commentList and producing one
 * FunnyImgCommentModel per element, in array order. It returns null when data or the array is
 * missing or empty, or when the text is not valid JSON.
 */
package com.jalrivex.user.parse;

import com.jalrivex.user.bean.FunnyImgCommentModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FunnyImgCommentParse {
	public static ArrayList<FunnyImgCommentModel> praiseFunnyImgList(String commentListJson) {
		ArrayList<FunnyImgCommentModel> commentListModel = null;
		try {
			JSONObject object = new JSONObject(commentListJson);
			JSONObject optObjectJson = object.optJSONObject("data");
			if (null != optObjectJson) {
				JSONArray optFriendsList = optObjectJson.optJSONArray("commentList");
				if(null != optFriendsList && optFriendsList.length() > 0) {
					commentListModel = new ArrayList<FunnyImgCommentModel>();
					for (int i = 0, j = optFriendsList.length(); i < j; i++) {
						// optJSONObject yields null for a non-object element instead of throwing.
						// Such positions still get a blank model below, so the list length always
						// equals the array length.
						JSONObject any = optFriendsList.optJSONObject(i);
						
						FunnyImgCommentModel model = new FunnyImgCommentModel();
						if (null != any) {
							model.setShowPic(any.optString("showPic"));
							model.setCreateTime(any.optString("createTime"));
							model.setSex(any.optString("sex"));
							model.setAvatarBigImg(any.optString("avatarBigImg"));
							model.setAvatarSmallImg(any.optString("avatarSmallImg"));
							model.setContents(any.optString("contents"));
							// praiseCnt is read as an int, so a missing or non-numeric value
							// becomes 0.
							model.setPraiseCnt(any.optInt("praiseCnt"));
							model.setCityName(any.optString("cityName"));
							model.setShowId(any.optString("showId"));
							model.setCommentId(any.optString("commentId"));
							model.setCmId(any.optString("cmId"));
							model.setPraise(any.optBoolean("isPraise"));
							model.setRead(any.optBoolean("isRead"));
							model.setNickName(any.optString("nickName"));
							model.setUserId(any.optString("userId"));
							model.setCommentTime(any.optString("commentTime"));
							model.setBeRevertedUserId(any.optString("beRevertedUserId"));
							model.setBeRevertedUserName(any.optString("beRevertedUserName"));
						}
						commentListModel.add(model);
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return commentListModel;
	}
}
