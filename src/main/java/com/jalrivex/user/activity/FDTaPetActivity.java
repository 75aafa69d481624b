/*
 * Shows another user's pet read-only by reusing the add-or-update pet layout. initialize reads the
 * PetInfoModel passed under "petInfo" in the launch bundle, hides the own-pet and delete sections,
 * and removes the drawables around the text fields. It then locks the sex radio buttons and fills
 * each field from the model. The back button is the only click handled, and it closes the screen
 * with a slide-out animation.
 */
package com.jalrivex.user.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.PetInfoModel;
import com.jalrivex.user.mecircle.CircleImageView;
import com.jalrivex.user.util.DateUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 
 * @ClassName: FDTaPetActivity 
 * @Description:Ta的宠物
 */
public class FDTaPetActivity extends FDBaseActivity {
	// 宠物基本信息
	private TextView taPet_birthday, taPet_breetName, taPet_nikeName;
	private CircleImageView taPet_headPortrait;
	private RadioGroup rg_sex_pet;
	private RadioButton rb_gg, rb_mm;
	/**
	 * Pet shown on this screen; set once in initialize from the "petInfo" bundle entry, and left
	 * null when no bundle arrives.
	 */
	private PetInfoModel CurrentMePetModel;
	private RelativeLayout Back;
	private TextView title;
	private LinearLayout me_pet_deletepet;
	private TextView tv_isbound_add;
	private LinearLayout my_pet_view;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_or_update_pet);
		initialize();
	}

	@SuppressLint("NewApi")
	private void initialize() {
		Bundle bundle = getBundleExtra();
		if (bundle != null) {
			CurrentMePetModel = (PetInfoModel) bundle.getSerializable("petInfo");
		}
		title=(TextView) findViewById(R.id.title);
		// The title is the pet name followed by a suffix meaning its home page.
		title.setText(CurrentMePetModel.getName()+"的主页");		
		Back=(RelativeLayout) findViewById(R.id.back);
		Back.setOnClickListener(this);
		my_pet_view=(LinearLayout) findViewById(R.id.my_pet_view);
		// The layout is shared with the own-pet editor, so the own-pet section here and the delete
		// row below are hidden to keep the screen view-only.
		my_pet_view.setVisibility(View.GONE);
		taPet_headPortrait = (CircleImageView) findViewById(R.id.addorupdate_pet_headPortrait);
		taPet_nikeName = (TextView) findViewById(R.id.addorupdate_pet_nickName);
		// Clearing the compound drawables removes anything drawn around the text, leaving plain
		// values.
		taPet_nikeName.setCompoundDrawables(null, null, null, null);
		taPet_birthday = (TextView) findViewById(R.id.addorupdate_pet_birthday);
		taPet_birthday.setCompoundDrawables(null, null, null, null);
		taPet_breetName = (TextView) findViewById(R.id.addorupdate_pet_breetName);
		taPet_breetName.setCompoundDrawables(null, null, null, null);
		rg_sex_pet = (RadioGroup) findViewById(R.id.rg_sex_pet);
		rb_gg = (RadioButton) findViewById(R.id.rb_gg);
		// Both sex buttons are made non-clickable, so the value set from the model below cannot be
		// changed by the user.
		rb_gg.setClickable(false);
		rb_mm = (RadioButton) findViewById(R.id.rb_mm);
		rb_mm.setClickable(false);	
		me_pet_deletepet=(LinearLayout) findViewById(R.id.me_pet_deletepet);
		me_pet_deletepet.setVisibility(View.GONE);

		if(CurrentMePetModel!=null){
			//1.设置宠物头像图片
			if (!TextUtils.isEmpty(CurrentMePetModel.getSmallHeadPortraitName())&&null!=CurrentMePetModel.getSmallHeadPortraitName()) {
				// The portrait loads only when the small portrait name is non-empty, while the
				// image requested is the big portrait name. The view background is cleared first,
				// the default user icon shows for an empty URI or a failed load, and results are
				// cached in memory and on disk.
				taPet_headPortrait.setBackgroundDrawable(null);
				DisplayImageOptions options = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.ic_user_default)
						.showImageOnFail(R.drawable.ic_user_default).cacheInMemory(true).cacheOnDisc(true).build();
				ImageLoader.getInstance().displayImage(CurrentMePetModel.getBigHeadPortraitName(), taPet_headPortrait, options);
			}
			//2.设置宠物昵称
			if (!TextUtils.isEmpty(CurrentMePetModel.getName())) {
				taPet_nikeName.setText(CurrentMePetModel.getName());
				
			} else {
				taPet_nikeName.setText(null);
			}
			//设置生日
			if (!TextUtils.isEmpty(CurrentMePetModel.getBirthday())) {
				taPet_birthday.setText(DateUtil.stringDateFormatToString(CurrentMePetModel.getBirthday(), "yyyy-MM-dd"));
			} else {
				taPet_birthday.setText(null);
			}
			//设置单选性别
			if (!TextUtils.isEmpty(CurrentMePetModel.getSex())) {
				// Sex "1" checks the first radio button in the group, and any other non-empty
				// value, for example "2", checks the second. An empty value leaves both unchecked.
				if (CurrentMePetModel.getSex().equals("1")) {
					((RadioButton)rg_sex_pet.getChildAt(0)).setChecked(true);
				}else {
					((RadioButton)rg_sex_pet.getChildAt(1)).setChecked(true);
				}
			}
			//设置品种
			if (!TextUtils.isEmpty(CurrentMePetModel.getPetBreetName())) {
				taPet_breetName.setText(CurrentMePetModel.getPetBreetName());
			} else {
				taPet_breetName.setText(null);
			}
			if (!TextUtils.isEmpty(CurrentMePetModel.getDescribe())) {
				
			}
			
			String loca_petcard=CurrentMePetModel.getPetCard().toString();
			if (!loca_petcard.equals("null")&&TextUtils.isEmpty(CurrentMePetModel.getPetCard().toString())) {

			}
		}


	}
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
	
		case R.id.back://返回
			finish();
			overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
			break;
		default:
			break;
		}
	}

}
