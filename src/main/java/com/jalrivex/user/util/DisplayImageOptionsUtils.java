/*
 * Builds Universal Image Loader display options for avatar and picture views. Every preset caches
 * images in memory and on disk and decodes to RGB_565. The presets differ only in their
 * placeholders: a shared default user icon, a second icon with no loading image, a plain white
 * drawable, or a boy or girl icon chosen from the logged-in user's gender. Each call builds a new
 * options object.
 */
package com.jalrivex.user.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.jalrivex.user.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.umeng.comm.core.beans.CommUser;
import com.umeng.comm.core.utils.CommonUtils;

public class DisplayImageOptionsUtils {

	/**
	 * The same default user icon covers loading, a failed load and an empty or null URI, so the
	 * view is never left blank while waiting.
	 */
	public static DisplayImageOptions getDefaultImageOptions() {
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.cacheInMemory(true).cacheOnDisk(true)
				.showImageOnFail(R.drawable.ic_user_default)
				.showImageForEmptyUri(R.drawable.ic_user_default)
				.showImageOnLoading(R.drawable.ic_user_default)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		return options;
	}
	public static DisplayImageOptions getDefaultImageOptions1() {
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.showImageOnFail(R.drawable.walkdog_usericon_default)
				.showImageForEmptyUri(R.drawable.walkdog_usericon_default)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		return options;
	}
	/**
	 * A new white ColorDrawable is made on each call and stands in when the load fails or the URI
	 * is empty.
	 */
	public static DisplayImageOptions getDefaultImageOptions2() {
		ColorDrawable colorDrawable = new ColorDrawable(Color.WHITE);
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.showImageOnFail(colorDrawable)
				.showImageForEmptyUri(colorDrawable)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		return options;
	}

	/**
	 * 获取默认加载形象
	 * @param context
	 * @return
	 */
	public static DisplayImageOptions getImageOptionsWithSex(Context context) {
		// The login user is read on every call, so the icon follows the current account. Any
		// gender other than MALE, including an unset one, gets the girl icon.
		DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
				.cacheInMemory(true).cacheOnDisk(true)
				.bitmapConfig(Bitmap.Config.RGB_565);
		CommUser user = CommonUtils.getLoginUser(context);
		Drawable drawable;
		if (user.gender == CommUser.Gender.MALE) { // 男
			drawable = ContextCompat.getDrawable(context, R.drawable.icon_default_boy_round);
		} else {
			drawable = ContextCompat.getDrawable(context, R.drawable.icon_default_girl_round);
		}
		builder.showImageForEmptyUri(drawable);
		builder.showImageOnFail(drawable);
		return builder.build();
	}

}
