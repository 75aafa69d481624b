/*
 * Collects the fields of a new pet record and sends them to the server through
 * FDBusinessRequest.createPetFile. The public methods are exposed to the layout through
 * binding.setAct(this). chooseBreed, chooseSex, chooseBirthday and chooseBloodLine open pickers
 * whose results come back as EventBus posts to the @Subscriber methods, which copy them into
 * fields and views. The avatar picture comes from UploadPetPicHelper; onActivityResult crops it
 * and upload sends it, keeping the returned URL in headPic. savePetFile checks the fields and
 * closes the screen once the server accepts the record.
 */
package com.jalrivex.user.petfile;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.personal.ChangePetSexActivity;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityCreatePetFileBinding;
import com.jalrivex.user.datepicker.DatePickerDialog;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.model.help.ImgUtils;
import com.jalrivex.user.petfile.bean.PetBloodlines;
import com.jalrivex.user.petfile.bean.PetBreeds;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.BitmapUtil;
import com.jalrivex.user.util.RuleUtil;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.soundcloud.android.crop.Crop;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

public class CreatePetFileActivity extends FDBaseActivity {
	private ActivityCreatePetFileBinding binding;
	private DatePickerDialog datePickerB;
	/**
	 * Set once an uploaded picture is shown; after that, choosing a breed no longer replaces
	 * headPic with the breed's own picture.
	 */
	private boolean isAvatarUpload = false;
	/**
	 * 0 means no breed chosen; savePetFile refuses to send until setBreedId has set it.
	 */
	private int breedId;
	private String headPic;
	private String nickName;
	private int gender = 1;//性别1为男，0为女
	private String birthdate;
	/**
	 * Stays 0 when no bloodline is chosen and is sent as 0, since savePetFile does not check it;
	 * it is also passed to ChooseBloodlineActivity to mark the current row.
	 */
	private int bloodlineId;
	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this , R.layout.activity_create_pet_file);
		binding.setAct(this);
		setToolBar();
		watchNickName();
	}
	private void setToolBar() {
		binding.toolbar.backImg.setOnClickListener(v -> onBackPressed());
		binding.toolbar.title.setText("新建宠物档案");
	}
	private void watchNickName() {
		binding.etNickName.addTextChangedListener(new TextWatcher() {
			@Override public void beforeTextChanged(CharSequence s , int start , int count , int after) {
			}

			@Override public void onTextChanged(CharSequence s , int start , int before , int count) {
			}

			@Override public void afterTextChanged(Editable s) {
				// nickName stays null until the user first edits the field.
				nickName = s.toString();
			}
		});
	}

	public void addPic() {
		UploadPetPicHelper.createDialog(this);
	}

	public void chooseBreed() {
		openActivity(ChooseBreedActivity.class);
	}

	public void chooseSex() {
		Bundle bundle = new Bundle();
		// The label text, not the gender number, is what gets passed under "sex".
		bundle.putString("sex" , binding.tvSex.getText().toString());
		openActivity(ChangePetSexActivity.class , bundle);
	}
	public void chooseBirthday() {
		// The dialog is built once with the birthdate known at that moment and is reused on later
		// taps.
		if (datePickerB == null) {
			datePickerB = new DatePickerDialog(this , birthdate);
			datePickerB.setBirthDayOrTimeToHome(true);
		}
		datePickerB.show();
	}
	public void chooseBloodLine(){
		Bundle bundle = new Bundle();
		bundle.putInt("bloodlineId",bloodlineId);
		openActivity(ChooseBloodlineActivity.class,bundle);
	}
	public void savePetFile() {
		// Checks run in this order and only the first failing one is shown; headPic and
		// bloodlineId are not checked.
		if (RuleUtil.containsEmoji(nickName))
			ToastUtils.showShort("宠物昵称不能包含表情");
		else if (TextUtils.isEmpty(nickName))
			ToastUtils.showShort("请输入宠物昵称");
		else if (breedId == 0) {
			ToastUtils.showShort("请选择宠物品种");
		} else if (TextUtils.isEmpty(birthdate)) {
			ToastUtils.showShort("请选择宠物出生日期");
		} else {
			showLoadingCustomDialog();
			// On success the screen closes without a message and the server reply is not read.
			FDBusinessRequest.createPetFile(headPic , nickName , breedId , gender , birthdate , bloodlineId, new FDDataCallBack() {
				@Override public void onGetData(String data) {
					dismissLoadingCustomDialog();
					finish();
				}

				@Override public void onGetError(String code , String msg) {
					dismissLoadingCustomDialog();
					if (isNetworkConnected)
						FDActivityManager.showShortToastMessage(mContext , msg);
				}

				@Override public void onDismissDialog() {
					dismissLoadingCustomDialog();
				}
			});
		}
	}
	/**
	 * Returns str in dark grey followed by a red asterisk; str is inserted into the HTML unchanged
	 * before parsing.
	 */
	public Spanned addStar(String str) {
		String html = "<font color='#333333'>" + str + "</font>" +
				"<font color='#ff4747'>*</font>";
		return Html.fromHtml(html);
	}

	@Subscriber(tag = "petBreed")
	private void setBreedId(PetBreeds.PetBreed.PetBreedsBean petBreedsBean) {
		breedId = petBreedsBean.getBreedId();
		binding.tvBreed.setText(petBreedsBean.getBreedName());
		// Example: choose breed A, upload a photo, then choose breed B; headPic keeps the photo's
		// URL because isAvatarUpload is true.
		if (!isAvatarUpload) {
			headPic = petBreedsBean.getBreedPic();
			ImgUtils.loadImgC(binding.ivAddPetAvatar , headPic);
		}
	}
	@Subscriber(tag = "choosePetSex")
	private void setSex(String sex) {
		binding.tvSex.setText(sex);
		// Any text other than "男" gives 0.
		gender = TextUtils.equals("男" , sex) ? 1 : 0;
		binding.ivSexIcon.setImageResource(gender == 1 ? R.mipmap.sex_nansheng : R.mipmap.sex_nusheng);
	}
	@Subscriber(tag = "str_birthday")
	private void setPetBirthday(String birthday) {
		birthdate = birthday;
		binding.tvBirthday.setText(birthday);
	}
	@Subscriber(tag="chooseBloodline")
	private void setBloodlineId(PetBloodlines.PetBloodline petBloodline){
		bloodlineId = petBloodline.getBloodlineId();
		binding.tvBloodline.setText(petBloodline.getBloodlineName());
	}
	@Override public void onBackPressed() {
		super.onBackPressed();
	}
	@Override protected void onActivityResult(int requestCode , int resultCode , Intent data) {
		super.onActivityResult(requestCode , resultCode , data);
		// A cancelled camera, album or crop step leaves the avatar unchanged.
		if (resultCode != RESULT_OK)
			return;
		switch (requestCode) {
			case 106: // photo taken with the camera
				Uri origin = UploadPetPicHelper.getPhotoUri();
				// Both picture sources go to BitmapUtil.crop; the Crop.REQUEST_CROP case below
				// handles the cropped file.
				BitmapUtil.crop(this , origin);
				break;
			case 107: // picture picked from the album
				BitmapUtil.crop(this , data.getData());
				break;
			case Crop.REQUEST_CROP:
				Uri output = Crop.getOutput(data);
				// The output URI is turned into a file path so the cropped picture can be sent as
				// a File; if no file exists there, the user is asked to upload again.
				File file = new File(UploadPetPicHelper.getRealFilePath(this , output));
				if (!file.exists()) {
					ToastUtils.showShort("请重新上传");
					return;
				}
				upload(file);
				break;
		}
	}
	private void upload(File file) {
		showLoadingCustomDialog();
		FDBusinessRequest.uploadSingleImage(file , new FDDataCallBack() {
			@Override public void onGetData(String data) {
				dismissLoadingCustomDialog();
				if (data != null) {
					try {
						JSONObject jsonObject = new JSONObject(data);
						// The reply is read as {"data":{"bigPicUrl":...,"smallPicUrl":...}}; the
						// large URL is kept for the record and the small one is only used for the
						// preview.
						JSONObject dataObj = jsonObject.optJSONObject("data");
						if (dataObj != null) {
							headPic = dataObj.optString("bigPicUrl");
							String smallPicUrl = dataObj.optString("smallPicUrl");
							ImgUtils.loadImgC(binding.ivAddPetAvatar , smallPicUrl);
							isAvatarUpload = true;
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}

			@Override public void onGetError(String code , String msg) {
				dismissLoadingCustomDialog();
				if (isNetworkConnected)
					ToastUtils.showShort(msg);
			}

			@Override public void onDismissDialog() {
				dismissLoadingCustomDialog();
			}
		});

	}
}
