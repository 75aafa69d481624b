/*
 * Binds each like to a row showing the liking user's avatar and name, and sends taps on the row,
 * the name or the avatar to a profile screen. The helper compares ids to choose between the user's
 * own info screen and another user's screen.
 */
package com.umeng.comm.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.communication.OtherUserInfoActivity;
import com.jalrivex.user.activity.personal.MeInfoActivity;
import com.jalrivex.user.util.UserUtil;
import com.umeng.comm.core.beans.CommUser;
import com.umeng.comm.core.beans.Like;
import com.umeng.comm.core.utils.ResFinder;
import com.umeng.comm.ui.adapters.viewholders.FeedLikeViewHolder;
import com.umeng.common.ui.adapters.CommonAdapter;

/**
 * 赞列表Adapter
 *
 */
public class FeedLikeAdapter extends CommonAdapter<Like, FeedLikeViewHolder> {

	@Override
	protected FeedLikeViewHolder createViewHolder() {
		return new FeedLikeViewHolder();
	}

	@Override
	protected void setItemData(int position, FeedLikeViewHolder viewHolder, View rootView) {
		Like like = getItem(position);
		final CommUser creator = like.creator;
		// An empty or null icon URL falls back to a bundled avatar: MALE gets the boy image, any
		// other gender the girl image; like.creator must not be null.
		if(TextUtils.isEmpty(creator.iconUrl)){
			if(creator.gender == CommUser.Gender.MALE){
				viewHolder.usericon.setImageResource(R.drawable.icon_default_boy_round);
			}else{
				viewHolder.usericon.setImageResource(R.drawable.icon_default_girl_round);
			}
		}else{
			// The placeholder is set first so a reused row does not keep the previous user's
			// picture.
			viewHolder.usericon.setImageDrawable(ResFinder.getDrawable("morentuf"));
			viewHolder.usericon.setImageUrl(creator.iconUrl);
		}
		viewHolder.username.setText(creator.name);//用户名

		// Listeners are replaced on every bind so a reused row opens the user it now shows.
		rootView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				goToOtherUserInfo(creator);
			}
		});
		viewHolder.username.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				goToOtherUserInfo(creator);
			}
		});
		viewHolder.usericon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				goToOtherUserInfo(creator);
			}
		});

	}

	public FeedLikeAdapter(Context context) {
		super(context);
		mContext = context;
	}


	public void goToOtherUserInfo(CommUser commUser) {
		String userIdFromFile = UserUtil.getUserIdFromFile();
		String sourceUid = commUser.sourceUid;
		// TextUtils.equals is null-safe, so two null ids count as the current user; only the
		// other-user screen gets the id, under "userId".
		if(TextUtils.equals(userIdFromFile, sourceUid)){//如果是自己
			Intent intent=new Intent(mContext, MeInfoActivity.class);
			mContext.startActivity(intent);
		}else{
			Intent intent=new Intent(mContext, OtherUserInfoActivity.class);
			intent.putExtra("userId", sourceUid);
			mContext.startActivity(intent);
		}
	}
}
