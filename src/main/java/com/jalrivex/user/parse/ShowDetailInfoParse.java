/*
 * Turns a JSON reply into one ShowDetailAllModel for a single shared show, together with its
 * pictures and comments. The root must hold a "data" object; without it, or when the text is not
 * valid JSON, the method returns null. Scalar fields are copied first, then the "showPics" and
 * "commentList" arrays are walked in order into lists of inner-class items bound to the same
 * model.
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

public class ShowDetailInfoParse {

	/**
	 * mContext is not read. Once the model exists, every later read uses opt calls, which do not
	 * throw, so a non-null result has all its scalar fields set.
	 */
	public static ShowDetailAllModel parseShowDetailModel(Context mContext, String result) {

		ShowDetailAllModel model = null;

		try {
			JSONObject jo = new JSONObject(result);

			JSONObject dataJo = jo.optJSONObject("data");

			if (dataJo != null) {

				// Missing keys become empty strings for text and false for flags, so an absent
				// field cannot be told apart from an empty or false one.
				model = new ShowDetailAllModel();
				model.setCreateTime(dataJo.optString("createTime"));
				model.setSex(dataJo.optString("sex"));
				model.setNickName(dataJo.optString("nickName"));
				model.setUserId(dataJo.optString("userId"));
				model.setPraiseCnt(dataJo.optString("praiseCnt"));
				model.setContents(dataJo.optString("contents"));
				model.setShowId(dataJo.optString("showId"));
				model.setReportCnt(dataJo.optString("reportCnt"));
				model.setBigImg(dataJo.optString("bigImg"));
				model.setIsReport(dataJo.optBoolean("isReport"));// 是否已经举报过
				model.setSmallImg(dataJo.optString("smallImg"));
				model.setId(dataJo.optString("id"));
				model.setReleasedTime(dataJo.optString("releasedTime"));
				model.setCommentCnt(dataJo.optString("commentCnt"));
				model.setDel(dataJo.optBoolean("isDel"));// 是否已经被删除
				model.setPraise(dataJo.optBoolean("isPraise")); // 是否已经点过赞
				model.setCollectioned(dataJo.optBoolean("isCollectioned")); // 是否收藏过

				// 分享秀图片List ShowPicList
				JSONArray showPicsArray = dataJo.optJSONArray("showPics");

				// The picture list is set only when the key holds an array; otherwise the model's
				// list is left as it was, which need not be an empty list.
				if (showPicsArray != null) {
					ArrayList<ShowPicList> showPicList = new ArrayList<ShowDetailAllModel.ShowPicList>();

					// Elements that are not JSON objects are skipped, so the list can be shorter
					// than the array, while array order is kept.
					for (int i = 0; i < showPicsArray.length(); i++) {
						JSONObject showPicJo = showPicsArray.optJSONObject(i);
						if (showPicJo != null) {
							// ShowPicList is an inner class, so each item is created through model
							// and holds a reference to it.
							ShowPicList listModel = model.new ShowPicList();
							listModel.setBigPicName(showPicJo.optString("bigPicName"));
							listModel.setId(showPicJo.optString("id"));
							listModel.setSmallPicName(showPicJo.optString("smallPicName"));
							listModel.setUserId(showPicJo.optString("userId"));
							listModel.setCreateTime(showPicJo.optString("createTime"));
							showPicList.add(listModel);
						}
					}

					model.setShowPicList(showPicList);
				}

				JSONArray commentListArray = dataJo.optJSONArray("commentList");
				// Handled like the picture array: with no array the comment list stays unset, and
				// non-object entries are dropped.
				if (commentListArray != null) {
					ArrayList<CommentList> commentList = new ArrayList<ShowDetailAllModel.CommentList>();
					for (int i = 0; i < commentListArray.length(); i++) {
						JSONObject commentListJo = commentListArray.optJSONObject(i);
						if (commentListJo != null) {
							CommentList commentListModel = model.new CommentList();
							commentListModel.setCreateTime(commentListJo.optString("createTime"));
							commentListModel.setSex(commentListJo.optString("sex"));
							commentListModel.setContents(commentListJo.optString("contents")); // 回复内容
							commentListModel.setUserId(commentListJo.optString("userId"));
							commentListModel.setShowId(commentListJo.optString("showId"));
							commentListModel.setId(commentListJo.optString("id"));
							commentListModel.setAvatarBigImg(commentListJo.optString("avatarBigImg"));
							commentListModel.setNickName(commentListJo.optString("nickName"));
							commentListModel.setIsDel(commentListJo.optBoolean("isDel"));
							commentListModel.setIsRead(commentListJo.optBoolean("isRead"));
							commentListModel.setCmId(commentListJo.optString("cmId"));
							commentListModel.setCommentId(commentListJo.optString("commentId"));
							commentListModel.setAvatarSmallImg(commentListJo.optString("avatarSmallImg"));
							commentListModel.setPraiseCnt(commentListJo.optString("praiseCnt"));
							commentListModel.setPraise(commentListJo.optBoolean("isPraise"));
							commentListModel.setBeRevertedUserName(commentListJo.optString("beRevertedUserName"));
							commentListModel.setBeRevertedUserId(commentListJo.optString("beRevertedUserId"));
							commentList.add(commentListModel);
						}
					}
					model.setCommentList(commentList);
				}

			}

		} catch (JSONException e) {
			// Of the JSON calls here only the root constructor throws, so reaching this catch
			// means model is still null.
			e.printStackTrace();
		}
		return model;
	}

}
