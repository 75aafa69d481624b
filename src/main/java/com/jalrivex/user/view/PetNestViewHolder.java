/*
 * Holds the child views of one pet nest item in a RecyclerView, so an adapter can bind data
 * without searching the view tree again. The constructor resolves every field once by id from the
 * inflated item view. Binding code then reads and writes the public fields directly. Each cast
 * fixes which widget type that id must have in the layout: a mismatch throws ClassCastException
 * when the holder is built, and an id missing from the layout leaves its field null.
 */
package com.jalrivex.user.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * 宠物窝View Holder
 */
public class PetNestViewHolder extends RecyclerView.ViewHolder {

	/**
	 * Same object as the itemView passed to the constructor and as the inherited itemView field.
	 */
	public View view;
	public ImageView mPetNestBg;//宠物窝背景
	public ImageView mPetNestLevelExperience;//宠物窝等级，经验
	public TextView mPetNestName;//宠物窝名字
	public ImageView mPetNestBindTag;//宠物窝粮票绑定
	public TextView mPetNestLevelExperienceValue;//宠物窝等级经验值
	public ImageView mPetNestSex;//宠物窝性别
	public MagicTextView mPetNestLevelValue;//宠物窝等级数据
	public MagicTextView mPetNestLevelAddValue;  //宠物窝正向 好友访问数
	public RelativeLayout mPetNestDaysBgLayout;  //宠物窝背景整体布局
	public ImageView mPetNestDaysBg; //宠物留守天数背景
	public TextView mPetNestDays;//宠物留守天数
	public RelativeLayout mPetNestCaloriesSpeedLayout;  //宠物窝卡路里收获速度背景整体布局
	public TextView mPetNestCaloriesSpeedText;//宠物窝卡路里收获速度文字
	public TextView mPetNestCaloriesSpeed;//宠物窝卡路里收获速度
	public RelativeLayout mPetNestCanSpeedLayout;  //宠物窝空投贝收获速度背景整体布局
	public TextView mPetNestCanSpeedText;//宠物窝空投贝收获速度文字
	public TextView mPetNestCanSpeed;//宠物窝空投贝收获速度
	/**
	 * A GifImageView from the android-gif-drawable library, so the pet can be shown as an animated
	 * GIF as well as a still image.
	 */
	public GifImageView mPetNestPet;//宠物
	public TextView mPetNestPetBubble;//宠物提示气泡
	public TouchView mPetTouchView ;
	public RelativeLayout mPetNestHarvestLayout;  //宠物窝收获统计背景整体布局
	public TextView mPetNestHarvestCaloriesText;//宠物窝本次卡路里收获
	public TextView mPetNestHarvestCaloriesValueText;//宠物窝收获卡路里数量单位
	public TextView mPetNestHarvestCanText;//宠物窝本次空投粮票收获
	public TextView mPetNestHarvestCanValueText;//宠物窝收获空投粮票数量单位
	public CircleProcessView mPetNestHarvestCaloriesValue;//宠物窝收获卡路里数量
	public CircleProcessView mPetNestHarvestCanValue;//宠物窝收获空投粮票数量
	public TextView mPetNestHarvestMaxValue;//宠物窝收获限额
	public TextView mPetNestHarvestBtn;//宠物窝收获按钮
	public ImageView mPetNestUpdateHarvest;//宠物窝收获升级按钮
	public ImageView mPetNestBgFence;//宠物窝背景栅栏

	public PetNestViewHolder(View itemView) {
		// super must run first, since it stores the view as the holder's itemView, which
		// RecyclerView uses to lay out and recycle this holder.
		super(itemView);
		this.view = itemView;

		// Each lookup searches only beneath this item's view, so the same ids in other list items
		// never collide.
		mPetNestBg = (ImageView) itemView.findViewById(R.id.pet_nest_bg);
		mPetNestLevelExperience = (ImageView) itemView.findViewById(R.id.pet_nest_level_experience);
		mPetNestName = (TextView) itemView.findViewById(R.id.pet_nest_name);
		mPetNestBindTag = (ImageView) itemView.findViewById(R.id.pet_nest_bind_tag);
		mPetNestLevelExperienceValue = (TextView) itemView.findViewById(R.id.pet_nest_level_experience_value);
		mPetNestSex = (ImageView) itemView.findViewById(R.id.pet_nest_sex);
		mPetNestLevelValue = (MagicTextView) itemView.findViewById(R.id.pet_nest_level_value);
		mPetNestLevelAddValue = (MagicTextView) itemView.findViewById(R.id.pet_nest_level_add_value);
		mPetNestDaysBgLayout = (RelativeLayout) itemView.findViewById(R.id.pet_nest_days_bg_layout);
		mPetNestDaysBg = (ImageView) itemView.findViewById(R.id.pet_nest_days_bg);
		mPetNestDays = (TextView) itemView.findViewById(R.id.pet_nest_days);
		mPetNestCaloriesSpeedLayout = (RelativeLayout) itemView.findViewById(R.id.pet_nest_calories_speed_layout);
		mPetNestCaloriesSpeedText = (TextView) itemView.findViewById(R.id.pet_nest_calories_speed_text);
		mPetNestCaloriesSpeed = (TextView) itemView.findViewById(R.id.pet_nest_calories_speed);
		mPetNestCanSpeedLayout = (RelativeLayout) itemView.findViewById(R.id.pet_nest_can_speed_layout);
		mPetNestCanSpeedText = (TextView) itemView.findViewById(R.id.pet_nest_can_speed_text);
		mPetNestCanSpeed = (TextView) itemView.findViewById(R.id.pet_nest_can_speed);
		mPetNestPet = (GifImageView) itemView.findViewById(R.id.pet_nest_pet);
		mPetNestPetBubble = (TextView) itemView.findViewById(R.id.pet_nest_pet_bubble);
		// This id uses a different naming pattern from the pet_nest_ ids, so a layout edit must
		// keep exactly this name or the field becomes null.
		mPetTouchView = (TouchView) itemView.findViewById(R.id.pet_touchView);
		mPetNestHarvestLayout = (RelativeLayout) itemView.findViewById(R.id.pet_nest_harvest_layout);
		mPetNestHarvestCaloriesText = (TextView) itemView.findViewById(R.id.pet_nest_harvest_calories_text);
		mPetNestHarvestCaloriesValueText = (TextView) itemView.findViewById(R.id.pet_nest_harvest_calories_value_text);
		mPetNestHarvestCanText = (TextView) itemView.findViewById(R.id.pet_nest_harvest_can_text);
		mPetNestHarvestCanValueText = (TextView) itemView.findViewById(R.id.pet_nest_harvest_can_value_text);
		// These two ids must point to CircleProcessView elements in the layout, not plain text
		// views, or the casts fail.
		mPetNestHarvestCaloriesValue = (CircleProcessView) itemView.findViewById(R.id.pet_nest_harvest_calories_value);
		mPetNestHarvestCanValue = (CircleProcessView) itemView.findViewById(R.id.pet_nest_harvest_can_value);
		mPetNestHarvestMaxValue = (TextView) itemView.findViewById(R.id.pet_nest_harvest_max_value);
		mPetNestHarvestBtn = (TextView) itemView.findViewById(R.id.pet_nest_harvest_btn);
		mPetNestUpdateHarvest = (ImageView) itemView.findViewById(R.id.pet_nest_update_harvest);
		// Each lookup is independent of the others, so their order here does not matter. A new
		// widget needs both a field and a line here.
		mPetNestBgFence = (ImageView) itemView.findViewById(R.id.pet_nest_bg_fence);
	}
}
