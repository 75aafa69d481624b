/*
 * Parses the unread-message reply into one NotReadMessageModel holding the new-message count, the
 * praise entries, the comment entries and a merged list of both. Each non-null praise or comment
 * item is read twice: once into its own inner bean, and once into a MixList bean tagged with a
 * type. This lets a single list hold both kinds. The inner beans are created through the model
 * instance, because their classes are inner classes of it.
 */
package com.jalrivex.user.parse;

import android.content.Context;

import com.jalrivex.user.bean.NotReadMessageModel;
import com.jalrivex.user.bean.NotReadMessageModel.CommentList;
import com.jalrivex.user.bean.NotReadMessageModel.MixList;
import com.jalrivex.user.bean.NotReadMessageModel.PraiseList;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotReadMessageParse {
	
	/**
	 * The returned model is never null. Without "data", or with bad JSON, its lists stay unset.
	 */
	public static NotReadMessageModel parseNotReadMessageModel(Context context,String result){
		NotReadMessageModel model = new NotReadMessageModel();
		try {
			JSONObject root = new JSONObject(result);
			JSONObject param = root.optJSONObject("data");
			if(param!=null){
				model.setNewMsgCnt(param.optString("newMsgCnt"));
				// Both loops share the merged list. All praise items come first, then all
				// comments, each group in array order; for example, 2 praises and 1 comment give
				// types 0, 0, 1.
				ArrayList<MixList> mixList = new ArrayList<NotReadMessageModel.MixList>();
				JSONArray praiseJsList = param.optJSONArray("praiseList");
				if(praiseJsList!=null){
					ArrayList<PraiseList> praiselist = new ArrayList<NotReadMessageModel.PraiseList>();
					// Null or non-object elements are skipped, so the built lists may be shorter
					// than the JSON array.
					for(int i=0;i<praiseJsList.length();i++){
						JSONObject praiseItem = praiseJsList.optJSONObject(i);
						if(praiseItem!=null){
							// model.new is needed because PraiseList and MixList are inner classes
							// bound to this model.
							PraiseList _praiseItem = model.new PraiseList();
							MixList _mixItem = model.new MixList();
							
							_mixItem.setCreateTime(praiseItem.optString("createTime"));
							_mixItem.setAvatarSmallImg(praiseItem.optString("avatarSmallImg"));
							// Type 0 marks a praise in the merged list, and comments use 1.
							_mixItem.setType(0);
							_mixItem.setNickName(praiseItem.optString("nickName"));
							_mixItem.setSex(praiseItem.optString("sex"));
							_mixItem.setShowPic(praiseItem.optString("showPic"));
							_mixItem.setShowId(praiseItem.optString("showId"));
							mixList.add(_mixItem);
							
							_praiseItem.setCreateTime(praiseItem.optString("createTime"));
							_praiseItem.setShowPic(praiseItem.optString("showPic"));
							_praiseItem.setSex(praiseItem.optString("sex"));
							_praiseItem.setAvatarBigImg(praiseItem.optString("avatarBigImg"));
							_praiseItem.setNickName(praiseItem.optString("nickName"));
							_praiseItem.setPraiseId(praiseItem.optString("praiseId"));
							_praiseItem.setAvatarSmallImg(praiseItem.optString("avatarSmallImg"));
							_praiseItem.setShowId(praiseItem.optString("showId"));
							_praiseItem.setPraiseUser(praiseItem.optString("praiseUser"));
							praiselist.add(_praiseItem);
						}
					}
					// This is set only when "praiseList" exists. An absent key leaves the model's
					// praise list unset, while an empty array gives an empty list.
					model.setPraiseList(praiselist);
				}
				
				JSONArray commentJsList = param.optJSONArray("commentList");
				if(commentJsList!=null){
					ArrayList<CommentList> comlist = new ArrayList<NotReadMessageModel.CommentList>();
					for(int i=0;i<commentJsList.length();i++){
						JSONObject commentItem = commentJsList.optJSONObject(i);
						if(commentItem!=null){
							CommentList _comItem = model.new CommentList();
							MixList _mixItem = model.new MixList();
							
							_mixItem.setCreateTime(commentItem.optString("createTime"));
							_mixItem.setAvatarSmallImg(commentItem.optString("avatarSmallImg"));
							_mixItem.setType(1);
							// In the merged list, only comment entries carry contents; praise
							// entries leave it unset.
							_mixItem.setContents(commentItem.optString("contents"));
							_mixItem.setNickName(commentItem.optString("nickName"));
							_mixItem.setSex(commentItem.optString("sex"));
							_mixItem.setShowPic(commentItem.optString("showPic"));
							_mixItem.setShowId(commentItem.optString("showId"));
							mixList.add(_mixItem);
							
							_comItem.setCreateTime(commentItem.optString("createTime"));
							_comItem.setShowPic(commentItem.optString("showPic"));
							_comItem.setSex(commentItem.optString("sex"));
							_comItem.setAvatarBigImg(commentItem.optString("avatarBigImg"));
							_comItem.setNickName(commentItem.optString("nickName"));
							_comItem.setContents(commentItem.optString("contents"));
							_comItem.setUserId(commentItem.optString("userId"));
							_comItem.setAvatarSmallImg(commentItem.optString("avatarSmallImg"));
							_comItem.setShowId(commentItem.optString("showId"));
							_comItem.setCommentId(commentItem.optString("commentId"));
							comlist.add(_comItem);
						}
					}
					model.setCommentList(comlist);
				}
				
				// Set whenever "data" exists. If both source arrays are absent, the list is empty.
				model.setMixList(mixList);
			}
		} catch (JSONException e) {
			// A parse failure leaves the model as first created.
			e.printStackTrace();
		}
		return model;
	}

}
