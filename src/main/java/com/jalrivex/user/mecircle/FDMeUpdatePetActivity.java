/*
 * Edits one pet's profile and its collar binding, in one of two modes picked by the
 * "intentstatues" extra. From "FDMePetActivity", a serialized PetInfoModel fills an editable form.
 * From "FDWhereDogMapActivity", only a pet id arrives, the profile rows are locked, and the save
 * button sends collar settings instead. Form values are kept as pairs of a label and a backing
 * field: edited values arrive at @Subscriber methods keyed by tags such as "str_birthday" and
 * "modifiedName", validation reads the labels, and the save request sends the fields. A new avatar
 * goes from a camera or album intent through onActivityResult and the crop screen to
 * uploadPetAcatarImage, whose reply supplies the picture id that UpdatePetComplete sends. Collars
 * are bound by QR scan through boundQccode, or through CollarsAddActivity, whose code comes back
 * to addCollars.
 */
package com.jalrivex.user.mecircle;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDChoosePetBreed;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.MePetBreetInfoModel;
import com.jalrivex.user.bean.MePetBreetModel;
import com.jalrivex.user.bean.MePetTypeModel;
import com.jalrivex.user.bean.MePetUpdateAcatarModel;
import com.jalrivex.user.bean.PetBreedBeans;
import com.jalrivex.user.bean.PetInfoModel;
import com.jalrivex.user.bean.PethardwareModel;
import com.jalrivex.user.business.FDUmengStatisticsBusiness;
import com.jalrivex.user.config.Constant;
import com.jalrivex.user.datepicker.DatePickerDialog;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.model.help.ImgUtils;
import com.jalrivex.user.parse.MePetBreetInfoParse;
import com.jalrivex.user.parse.MePetBreetParse;
import com.jalrivex.user.parse.MePetTypeParse;
import com.jalrivex.user.parse.MePetUpdateAcatarParse;
import com.jalrivex.user.parse.PetHardwareParse;
import com.jalrivex.user.parse.PetInfoParse;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.BitmapUtil;
import com.jalrivex.user.util.DateUtil;
import com.jalrivex.user.util.DialogFactory;
import com.jalrivex.user.util.PetUtil;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.jalrivex.user.widget.FDCommonMsgDialogWithOneBtn;
import com.jalrivex.user.widget.FDCommonMsgDialogWithTwoBtn;
import com.jalrivex.user.widget.FDRadioGroup;
import com.jalrivex.user.zxing.MipcaActivityCapture;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class FDMeUpdatePetActivity extends FDBaseActivity {
    /**
     * Breed number worked out from the breed name by PetUtil. It is passed as "breedId" to the
     * weight and height editors, and is set again whenever pet details load.
     */
    private int breedId;
    /**
     * Request code for the QR scanner started from btn_binding_pet; onActivityResult sends its
     * result to boundQccode.
     */
    private static final int SCANNIN_GREQUEST_CODE = 1;
    /**
     * Set only by the two breed lookups, which run after a new breed is picked. Saving without
     * changing the breed therefore sends the empty string to UpdatePet.
     */
    private String SelectedPetBreetID = "";
    /**
     * Copied from the loaded model in setPetInfoView and sent as the pet id of UpdatePet. It is a
     * separate field from petId, which drives the hardware queries and collar screens.
     */
    private String PetId = "";
    /**
     * Filled from the avatar upload reply. It stays empty, and is sent empty, when no avatar
     * upload has finished before saving.
     */
    private String PetAcatarPicId = "";
    /**
     * True only when opened from the map screen. Back then posts "isRefreshWhereDogdata" before
     * leaving.
     */
    private boolean isFDWhereDogMapActivity = false;
    /**
     * Holds "1" or "0". It is written by the sex radio listener and by setPetInfoView, and stays
     * null until one of them runs; UpdatePetComplete falls back to "1".
     */
    private String s_sex;
    private CircleImageView updatePet_headPortrait;
    private LinearLayout layout_updatePet_nikeName, layout_updatePet_breetName, layout_updatePet_birthday;
    private LinearLayout my_pet_notbinding;
    private LinearLayout lyTimeToHome, lyHeight, lyHeavy;
    private LinearLayout lyBand;
    private LinearLayout ll_mypet_collars;
    private TextView tv_right_option, updatePet_nikeName, updatePet_breetName, updatePet_birthday, tvBand;
    private ImageView mAcatarLoadingImageProgress;
    private AnimationDrawable mAcatarRocketAnimation;
    private RadioGroup rg_sex_pet;
    private RadioButton rb_gg, rb_mm, rb_safeArea_20, rb_safeArea_30, rb_safeArea_50, rb_safeArea_100;
    private LinearLayout deletePet, lySave;
    /**
     * Avatar bitmap from the crop result or the breed icon. The upload reply draws it again, and
     * it is recycled when a valid save goes out.
     */
    private Bitmap mAcatarBitmap;
    /**
     * Built on first click and then reused, so each picker starts from the date that was current
     * when it was first opened.
     */
    private DatePickerDialog datePickerB, datePickerT;
    /**
     * Name of the photo file that the camera writes for request 104. It is kept in a field because
     * onActivityResult rebuilds the path from it.
     */
    public String mFileName;
    private TextView title;
    private RelativeLayout back;
    private RelativeLayout right_potion;
    private String intentstatues;
    private Button btn_binding_pet;
    private String deviceName, deviceId;
    private TextView wearingCollar;
    /**
     * Unbind confirmation dialog. It is cancelled and cleared on "no", or after delPetDeviceBind
     * succeeds.
     */
    private AlertDialog mAlertDialog;
    /**
     * From the "petId" extra in map mode, or from the model in list mode. Used for hardware
     * queries, the collar chooser, binding and the updatePetInfo event.
     */
    private String petId;
    private String isAlarm;
    private String safeArea;
    private FDRadioGroup safeArea_rg;
    /**
     * Safe-area radius in the form the server gets, taken from the checked radio's text with "米"
     * removed, e.g. "50米" becomes "50". It stays null until the FDRadioGroup reports a change.
     */
    private String safeAreainfo;
    /**
     * Present only when opened from the pet list with a "petInfo" extra. Several branches fall
     * back to petId or deviceId when it is null.
     */
    private PetInfoModel CurrentMePetModel;
    /* 拍照上传的图片Uri */
    private Uri mAcatarUri;
    private TextView tvPetHeavy, tvHeight, tvTimeToHome;
    private CheckBox cb_bindingpet_OnorOff;
    /**
     * Backing values sent by UpdatePetComplete. Dates are held as "yyyy-MM-dd", and all four start
     * as empty strings rather than null.
     */
    private String weight = "", height = "", nowBirthday = "",
            nowTimeToHome = "";
    /**
     * Decides what ly_band does: true opens the unbind confirmation, false opens
     * CollarsAddActivity.
     */
    private Boolean isBand = false;
    /**
     * Saved when CollarsAddActivity is opened, so that addCollars, which runs later from an event,
     * knows which pet to bind and how to name the collar.
     */
    private String petIdForBand = "";
    private String petNameForBand = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before initialize, because initialize looks up every view by
        // id.
        setContentView(R.layout.activity_changepetinfo);
        setSwipeBackEnable(false);
        initialize();
    }

    /**
     * Order matters here. Views are looked up, then extras decide the mode, then the map-mode lock
     * is applied, then data loads. The lock and the load both read intentstatues, petId and
     * CurrentMePetModel as set by the extras step.
     */
    private void initialize() {
        lyBand = (LinearLayout) findViewById(R.id.ly_band);
        lyBand.setOnClickListener(this);
        tvBand = (TextView) findViewById(R.id.tv_band);
        cb_bindingpet_OnorOff = (CheckBox) findViewById(R.id.cb_bindingpet_OnorOff);

        deletePet = (LinearLayout) findViewById(R.id.me_pet_deletepet);
        deletePet.setOnClickListener(this);

        my_pet_notbinding = (LinearLayout) findViewById(R.id.my_pet_notbinding);
        tv_right_option = (TextView) findViewById(R.id.tv_right_option);
        // Labels the title bar's right button as save. Its click is the right_potion case in
        // onClick.
        tv_right_option.setText("保存");
        right_potion = (RelativeLayout) findViewById(R.id.right_potion);
        right_potion.setOnClickListener(this);
        btn_binding_pet = (Button) findViewById(R.id.btn_binding_pet);
        btn_binding_pet.setOnClickListener(this);
        back = (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title);

        lyHeavy = (LinearLayout) findViewById(R.id.add_pet_heavy);
        lyHeavy.setOnClickListener(this);
        tvPetHeavy = (TextView) findViewById(R.id.tv_add_pet_heavy);
        lyHeight = (LinearLayout) findViewById(R.id.ly_pet_height);
        lyHeight.setOnClickListener(this);
        tvHeight = (TextView) findViewById(R.id.tv_add_pet_height);
        lyTimeToHome = (LinearLayout) findViewById(R.id.add_pet_timetohome);
        lyTimeToHome.setOnClickListener(this);
        tvTimeToHome = (TextView) findViewById(R.id.tv_timetohome);
        wearingCollar = (TextView) findViewById(R.id.wearing_collar);
        // Opens the collar chooser for petId. In list mode petId comes from the model, and it is
        // null if neither source gave one.
        wearingCollar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle data = new Bundle();
                data.putString("petId", petId);
                openActivity(ChooseCollarsActivity.class, data);
            }
        });

        // Only reacts to safeArea_rg. It finds the checked button by its id and turns the button's
        // label into safeAreainfo.
        FDRadioGroup.OnCheckedChangeListener checkedChangeListener =
                new FDRadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(FDRadioGroup option, int optionId) {
                        if (option == safeArea_rg) {
                            // The unit character is stripped so that only the number is sent, e.g.
                            // "30米" becomes "30".
                            safeAreainfo = ((RadioButton) findViewById(optionId)).getText().toString().replace("米", "");
                        }
                    }
                };

        safeArea_rg = (FDRadioGroup) findViewById(R.id.safeArea_rg);
        safeArea_rg.setOnCheckedChangeListener(checkedChangeListener);

        /* 从上一个页面获得开启当前页面的原因 */
        Bundle extras = getBundleExtra();
        // With no extras, intentstatues, petId and the model all stay unset, so nothing loads at
        // the end of initialize and save does nothing.
        if (null != extras) {
            intentstatues = extras.getString("intentstatues");
            if (!TextUtils.isEmpty(intentstatues)) {
                // In map mode, the id and name come as separate extras. The title is built from
                // the name, and delete is hidden because deleting needs the model.
                if (intentstatues.equals("FDWhereDogMapActivity")) {
                    isFDWhereDogMapActivity = true;
                    petId = extras.getString("petId");
                    String petName = extras.getString("petName");
                    title.setText(petName + "的智能项圈");
                    deletePet.setVisibility(View.GONE);
                } else if (intentstatues.equals("FDMePetActivity")) {
                    // The model arrives as a Serializable under "petInfo". petId is copied from it
                    // only when its id is non-empty.
                    CurrentMePetModel = (PetInfoModel) extras.getSerializable("petInfo");
                    if (null != CurrentMePetModel) {
                        if (!TextUtils.isEmpty((CurrentMePetModel.getPetId()))) {
                            petId = CurrentMePetModel.getPetId();
                        }
                    }
                    title.setText("编辑资料");
                }
            }
        }

        updatePet_headPortrait = (CircleImageView) findViewById(R.id.addorupdate_pet_headPortrait);//头像
        updatePet_headPortrait.setOnClickListener(this);
        mAcatarLoadingImageProgress = (ImageView) findViewById(R.id.loading_progress_pet);
        // Requires the loading view's background to be an AnimationDrawable, or this cast throws
        // when the screen opens.
        mAcatarRocketAnimation = (AnimationDrawable) mAcatarLoadingImageProgress
                .getBackground();
        rg_sex_pet = (RadioGroup) findViewById(R.id.rg_sex_pet);
        rb_gg = (RadioButton) findViewById(R.id.rb_gg);//父
        rb_mm = (RadioButton) findViewById(R.id.rb_mm);//母
        // Maps the sex choice to the server codes: rb_mm gives "0" and rb_gg gives "1". Other ids
        // leave s_sex unchanged.
        rg_sex_pet.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rb_mm.getId()) {//母女儿
                    s_sex = "0";
                } else if (checkedId == rb_gg.getId()) {//公父子
                    s_sex = "1";
                }
            }
        });

        rb_safeArea_20 = (RadioButton) findViewById(R.id.rb_safeArea_20);//20米
        rb_safeArea_30 = (RadioButton) findViewById(R.id.rb_safeArea_30);
        rb_safeArea_50 = (RadioButton) findViewById(R.id.rb_safeArea_50);
        rb_safeArea_100 = (RadioButton) findViewById(R.id.rb_safeArea_100);

        updatePet_nikeName = (TextView) findViewById(R.id.addorupdate_pet_nickName);
        updatePet_birthday = (TextView) findViewById(R.id.addorupdate_pet_birthday);
        updatePet_breetName = (TextView) findViewById(R.id.addorupdate_pet_breetName);
        layout_updatePet_nikeName = (LinearLayout) findViewById(R.id.Layout_addorupdate_pet_nickName);
        layout_updatePet_nikeName.setOnClickListener(this);
        layout_updatePet_birthday = (LinearLayout) findViewById(R.id.Layout_addorupdate_pet_birthday);
        layout_updatePet_birthday.setOnClickListener(this);
        layout_updatePet_breetName = (LinearLayout) findViewById(R.id.Layout_addorupdate_pet_breetName);
        layout_updatePet_breetName.setOnClickListener(this);
        ll_mypet_collars = (LinearLayout) findViewById(R.id.ll_mypet_collars);
        ll_mypet_collars.setOnClickListener(this);
        // Map mode shows the profile read-only. The sex radios, avatar and editable rows stop
        // taking clicks, and setting the compound drawables to null removes the row indicators.
        if ("FDWhereDogMapActivity".equals(intentstatues)) {
            rb_gg.setClickable(false);
            rb_mm.setClickable(false);
            updatePet_headPortrait.setClickable(false);

            updatePet_nikeName.setCompoundDrawables(null, null, null, null);
            layout_updatePet_nikeName.setClickable(false);

            updatePet_breetName.setCompoundDrawables(null, null, null, null);
            layout_updatePet_breetName.setClickable(false);

            updatePet_birthday.setCompoundDrawables(null, null, null, null);
            layout_updatePet_birthday.setClickable(false);
        }

        // With a model, the form fills at once from local data and only the collar hardware is
        // fetched. With only an id, details and hardware are both fetched, and the form fills when
        // the details reply comes back.
        if (CurrentMePetModel != null) {
            // breedId is worked out before the form fills, so the weight and height editors get it
            // even before any network reply.
            breedId = PetUtil.getPetBreedIdByName(CurrentMePetModel.getPetBreetName());
            setPetInfoView(CurrentMePetModel);
            getPetHardware(CurrentMePetModel.getPetId());
            // The label shows the model's pet card until getPetHardware overwrites it with a
            // returned device id.
            wearingCollar.setText(CurrentMePetModel.getPetCard());
        } else if (!TextUtils.isEmpty(petId)) {
            getPetDetails(petId);
            getPetHardware(petId);
        }
    }

    /**
     * Each label is set from the model or cleared to null, so a later call fully replaces what an
     * earlier one showed. The backing fields weight, height, nowTimeToHome and nowBirthday are
     * only replaced by non-empty values: an empty value clears the label but keeps the old string,
     * and then validation, which reads the labels, stops the save.
     */
    private void setPetInfoView(PetInfoModel petModel) {
        if (!TextUtils.isEmpty(petModel.getPetId())) {
            PetId = petModel.getPetId();
        }
        if (!TextUtils.isEmpty(petModel.getBigHeadPortraitName())) {
            updatePet_headPortrait.setBackgroundDrawable(null);
            ImgUtils.loadImgOrg(updatePet_headPortrait,
                    petModel.getBigHeadPortraitName());
        }//头像
        if (!TextUtils.isEmpty(petModel.getName())) {
            updatePet_nikeName.setText(petModel.getName());
        } else {
            updatePet_nikeName.setText(null);
        }//昵称
        if (!TextUtils.isEmpty(petModel.getHeight())) {
            height = petModel.getHeight();
            tvHeight.setText(height);
        } else {
            tvHeight.setText(null);
        }
        if (!TextUtils.isEmpty(petModel.getWeight())) {
            weight = petModel.getWeight();
            tvPetHeavy.setText(weight);
        } else {
            tvPetHeavy.setText(null);
        }
        if (!TextUtils.isEmpty((petModel.getHomeTime()))) {
            // Keeps the text before the first space, so a "yyyy-MM-dd HH:mm:ss" value becomes
            // "yyyy-MM-dd". That matches the date-only form that UpdatePetComplete later extends
            // with " 00:00:00".
            nowTimeToHome = (petModel.getHomeTime().trim().split(" "))[0];
            tvTimeToHome.setText(nowTimeToHome);
        } else {
            tvTimeToHome.setText(null);
        }
        if (!TextUtils.isEmpty(petModel.getBirthday())) {
            // Normalised to "yyyy-MM-dd" so that DateUtil.getDateObj can split it on "-" when
            // saving.
            nowBirthday = DateUtil.stringDateFormatToString(petModel.getBirthday(), "yyyy-MM-dd");
            updatePet_birthday.setText(nowBirthday);//生日
        } else {
            updatePet_birthday.setText(null);
        }
        if (!TextUtils.isEmpty(petModel.getSex())) {
            // Only "1" selects the first child of rg_sex_pet; any other non-empty code selects the
            // second. This depends on the layout's child order. Checking a button also fires the
            // group listener, which sets s_sex to the same value again.
            if (petModel.getSex().equals("1")) {
                s_sex = "1";
                ((RadioButton) rg_sex_pet.getChildAt(0)).setChecked(true);
            } else {
                s_sex = "0";
                ((RadioButton) rg_sex_pet.getChildAt(1)).setChecked(true);
            }
        }
        if (!TextUtils.isEmpty(petModel.getPetBreetName())) {
            updatePet_breetName.setText(petModel.getPetBreetName());//品种
        } else {
            updatePet_breetName.setText(null);
        }
        // An empty pet card means no collar, so the row offers binding. Any non-empty card offers
        // unbinding.
        if (TextUtils.isEmpty(petModel.getPetCard()) || petModel.getPetCard().length() <= 0) {
            tvBand.setText("绑定");
            isBand = false;
        } else {
            tvBand.setText("解绑");
            isBand = true;
        }
    }

    /**
     * Fills the form from the server when only an id was passed. A reply that fails to parse
     * leaves the form as it was, and error toasts appear only when isNetworkConnected says the
     * device is online.
     */
    private void getPetDetails(String petId) {
        showLoadingCustomDialog();
        FDBusinessRequest.getPetDetails(mContext, petId, new FDDataCallBack() {
            @Override
            public void onGetError(String errorCode, String errorMsg) {
                dismissLoadingCustomDialog();
                if (isNetworkConnected) {
                    FDActivityManager.showShortToastMessage(mContext, errorMsg);
                }
            }

            @Override
            public void onGetData(String data) {
                dismissLoadingCustomDialog();
                PetInfoModel petModel = PetInfoParse.parsePetModel(mContext, data);
                if (null != petModel) {
                    setPetInfoView(petModel);
                    // breedId is refreshed after the form fills so it matches the breed name that
                    // came back.
                    breedId = PetUtil.getPetBreedIdByName(petModel.getPetBreetName());
                }
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }

    /**
     * Loads the collar attached to the pet. It shows no loading dialog of its own, but dismisses
     * one, which covers a dialog opened by getPetDetails when both run. Errors here always toast,
     * whatever the network state.
     */
    private void getPetHardware(String petId) {
        FDBusinessRequest.getPetHardware(mContext, petId, new FDDataCallBack() {
            @Override
            public void onGetError(String errorCode, String errorMsg) {
                dismissLoadingCustomDialog();
                FDActivityManager.showShortToastMessage(mContext, errorMsg);
            }

            @Override
            public void onGetData(String data) {
                dismissLoadingCustomDialog();
                PethardwareModel hardwareModel = PetHardwareParse.parsePethardwareModel(mContext, data);
                // Only a returned device id shows the pet as wearing a collar; otherwise the
                // collar views keep their current state.
                if (hardwareModel != null && !TextUtils.isEmpty(hardwareModel.getDeviceId())) {
                    deviceId = hardwareModel.getDeviceId();
                    deviceName = hardwareModel.getDeviceName();
                    wearingCollar.setText(deviceId);
                    tvBand.setText("解绑");
                    isBand = true;
                    btn_binding_pet.setText("解除绑定");
                    my_pet_notbinding.setVisibility(View.VISIBLE);
                    // The checkbox feeds both the alarm and the reminder flags when saving in map
                    // mode.
                    cb_bindingpet_OnorOff.setChecked(hardwareModel.isAlarm());
                    // Only the four preset radii select a radio. Any other value leaves the radios
                    // as they were, and safeAreainfo stays unset until the user picks one.
                    if (hardwareModel.getSafeArea().equals("20")) {
                        rb_safeArea_20.setChecked(true);
                    } else if (hardwareModel.getSafeArea().equals("30")) {
                        rb_safeArea_30.setChecked(true);
                    } else if (hardwareModel.getSafeArea().equals("50")) {
                        rb_safeArea_50.setChecked(true);
                    } else if (hardwareModel.getSafeArea().equals("100")) {
                        rb_safeArea_100.setChecked(true);
                    }
                }
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }

    /**
     * On success the button goes back to "去绑定", which makes its next click start the QR scanner.
     * The settings panel is hidden, and the confirmation dialog is closed. On error the dialog
     * stays open so the user can retry or cancel.
     */
    private void delPetDeviceBind(String deviceId) {
        showLoadingCustomDialog();
        FDBusinessRequest.delPetDeviceBind(mContext, deviceId,
                new FDDataCallBack() {

                    @Override
                    public void onGetError(String errorCode, String errorMsg) {
                        dismissLoadingCustomDialog();
                        if (isNetworkConnected) {
                            FDActivityManager.showShortToastMessage(mContext,
                                    errorMsg);
                        }
                    }

                    @Override
                    public void onGetData(String data) {
                        dismissLoadingCustomDialog();
                        btn_binding_pet.setText("去绑定");
                        my_pet_notbinding.setVisibility(View.GONE);
                        if (mAlertDialog != null) {
                            mAlertDialog.cancel();
                            mAlertDialog = null;
                        }
                    }

                    @Override
                    public void onDismissDialog() {
                        dismissLoadingCustomDialog();
                    }
                });
    }

    /**
     * Slower fallback breed lookup. It fetches every pet type and then starts one breed-list
     * request per type, each with its own loading dialog. Any list that contains the name sets
     * SelectedPetBreetID, so with several types the last matching reply wins.
     */
    private void getPetTypeList(final String petbreet) {
        showLoadingCustomDialog();
        FDBusinessRequest.getPetTypeList(mContext, new FDDataCallBack() {

            @Override
            public void onGetError(String errorCode, String errorMsg) {
                dismissLoadingCustomDialog();
                if (isNetworkConnected) {
                    FDActivityManager.showShortToastMessage(mContext,
                            errorMsg);
                }
            }

            @Override
            public void onGetData(String data) {
                dismissLoadingCustomDialog();
                ArrayList<MePetTypeModel> mArraylistMePetTypeModel = MePetTypeParse.parseMePetTypeModel(mContext, data);
                if (mArraylistMePetTypeModel != null) {
                    for (int i = 0; i < mArraylistMePetTypeModel.size(); i++) {
                        MePetTypeModel mMePetTypeModel = mArraylistMePetTypeModel
                                .get(i);
                        // Started inside the loop, so these requests run at the same time and
                        // their replies can arrive in any order.
                        getPetBreetByTypeList(mMePetTypeModel.getPetType(),
                                petbreet);
                    }
                }
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }

    private void getPetBreetByTypeList(String petType, final String petbreet) {
        showLoadingCustomDialog();
        FDBusinessRequest.getPetBreetByTypeList(mContext, petType,
                new FDDataCallBack() {

                    @Override
                    public void onGetError(String errorCode, String errorMsg) {
                        dismissLoadingCustomDialog();
                        FDActivityManager.showShortToastMessage(mContext, errorMsg);
                    }

                    @Override
                    public void onGetData(String data) {
                        dismissLoadingCustomDialog();
                        ArrayList<MePetBreetModel> mArraylistMePetBreetModels = MePetBreetParse
                                .parseMePetBreetModel(mContext, data);
                        if (mArraylistMePetBreetModels != null) {
                            for (int j = 0; j < mArraylistMePetBreetModels.size(); j++) {
                                MePetBreetModel mMePetBreetModel = mArraylistMePetBreetModels
                                        .get(j);
                                // The match is exact text equality on the breed name. The break
                                // stops at the first match within this one type's list.
                                if (mMePetBreetModel.getPetBreet().equals(
                                        petbreet)) {
                                    SelectedPetBreetID = mMePetBreetModel
                                            .getId();
                                    // The label is set only when the matched breed has a non-empty
                                    // id. Otherwise the id field stays empty and the label keeps
                                    // its old text.
                                    if (!TextUtils.isEmpty(SelectedPetBreetID)) {
                                        updatePet_breetName.setText(petbreet);
                                    }
                                    break;
                                }
                            }
                        }

                    }

                    @Override
                    public void onDismissDialog() {
                        dismissLoadingCustomDialog();
                    }
                });
    }

    /**
     * Direct breed-id lookup by name. On error, and again from onDismissDialog, it falls back to
     * getPetTypeList, so SelectedPetBreetID can be set by either path. The label changes only once
     * an id has been found.
     */
    private void getPetBreetIdByName(final String breetName) {
        showLoadingCustomDialog();
        FDBusinessRequest.getPetBreetIdByName(mContext, breetName,
                new FDDataCallBack() {

                    @Override
                    public void onGetError(String errorCode, String errorMsg) {
                        dismissLoadingCustomDialog();
                        if (isNetworkConnected) {
                            FDActivityManager.showShortToastMessage(mContext,
                                    errorMsg);
                        }
                        getPetTypeList(breetName);
                    }

                    @Override
                    public void onGetData(String data) {
                        dismissLoadingCustomDialog();
                        MePetBreetInfoModel mMePetBreetInfoModel = MePetBreetInfoParse
                                .parseMyIncomeModel(mContext, data);
                        if (null != mMePetBreetInfoModel
                                && !TextUtils.isEmpty(
                                mMePetBreetInfoModel.getPetBreetId())) {
                            SelectedPetBreetID = mMePetBreetInfoModel
                                    .getPetBreetId();
                            updatePet_breetName.setText(breetName);
                        }
                    }

                    @Override
                    public void onDismissDialog() {
                        dismissLoadingCustomDialog();
                        getPetTypeList(breetName);
                    }
                });
    }

    /**
     * 完成编辑
     */
    private void UpdatePetComplete() {
        Log.d("TAGDD", "enter  UpdatePetComplete: ");
        if (TextUtils.isEmpty(updatePet_nikeName.getText().toString())) {
            new FDCommonMsgDialogWithOneBtn(mContext, "请填写昵称", "确定",
                    new FDCommonMsgDialogWithOneBtn.OnBtnClickListener() {

                        @Override
                        public void onConfilm() {
                        }
                    }).show();
        } else if (TextUtils.isEmpty(updatePet_birthday.getText().toString())) {
            new FDCommonMsgDialogWithOneBtn(mContext, "请填写生日", "确定",
                    new FDCommonMsgDialogWithOneBtn.OnBtnClickListener() {

                        @Override
                        public void onConfilm() {
                        }
                    }).show();
        } else if (TextUtils.isEmpty(updatePet_breetName.getText().toString())) {
            new FDCommonMsgDialogWithOneBtn(mContext, "请选择品种", "确定",
                    new FDCommonMsgDialogWithOneBtn.OnBtnClickListener() {

                        @Override
                        public void onConfilm() {
                        }
                    }).show();
        } else if (TextUtils.isEmpty(updatePet_breetName.getText().toString())) {
            new FDCommonMsgDialogWithOneBtn(mContext, "请选择品种", "确定",
                    new FDCommonMsgDialogWithOneBtn.OnBtnClickListener() {

                        @Override
                        public void onConfilm() {
                        }
                    }).show();
        } else if ("".equals(tvPetHeavy.getText().toString())) {
            new FDCommonMsgDialogWithOneBtn(mContext, "请输入宠物体重", "确定",
                    new FDCommonMsgDialogWithOneBtn.OnBtnClickListener() {

                        @Override
                        public void onConfilm() {
                        }
                    }).show();
        } else if (TextUtils.isEmpty(tvHeight.getText().toString()) || "请填写宠物的肩高".equals(tvHeight.getText().toString())) {
            new FDCommonMsgDialogWithOneBtn(mContext, "请输入宠物肩高", "确定",
                    new FDCommonMsgDialogWithOneBtn.OnBtnClickListener() {

                        @Override
                        public void onConfilm() {
                        }
                    }).show();
        } else {

            String str_nickname = updatePet_nikeName.getText().toString();
            String str_birthday = "";
            Date birthday = null;
            // An empty date stays null, and a null date skips the order check below. getDateObj
            // splits on "-", which is why the fields are kept as "yyyy-MM-dd".
            if (nowBirthday != null && nowBirthday.length() > 0) {
                birthday = DateUtil.getDateObj(nowBirthday, "-");
            }
            Date timeToHome = null;
            if (nowTimeToHome != null && nowTimeToHome.length() > 0) {
                timeToHome = DateUtil.getDateObj(nowTimeToHome, "-");
            }
            // A pet whose sex was never set or picked is saved with code "1".
            if (TextUtils.isEmpty(s_sex)) {
                s_sex = "1";
            }//父亲
            boolean isYes = true;
            // 生日不能晚于到家时间
            if (null == birthday || null == timeToHome
                    || birthday.compareTo(timeToHome) <= 0) {
                isYes = true;
            } else {
                isYes = false;
            }
            if (isYes) {
                // The server takes a full timestamp, so midnight is appended. An empty homecoming
                // date is sent as an empty string rather than " 00:00:00".
                str_birthday = nowBirthday + " 00:00:00";
                String str_timeToHome = TextUtils.isEmpty(nowTimeToHome) ? "" : nowTimeToHome + " 00:00:00";
                // Sends PetId from the loaded model, not petId, together with the uploaded avatar
                // id (empty if none), the breed id (empty unless re-picked) and the backing
                // fields, not the labels.
                FDBusinessRequest.UpdatePet(mContext, PetId, PetAcatarPicId,
                        str_nickname, str_birthday, SelectedPetBreetID, s_sex, "", weight, height, str_timeToHome, new FDDataCallBack() {

                            @Override
                            public void onGetError(String errorCode, String errorMsg) {
                                dismissLoadingCustomDialog();
                                Log.d("TAGDD", " fdbuss error");
                                FDActivityManager.showShortToastMessage(mContext, errorMsg);
                            }

                            @Override
                            public void onGetData(String data) {
                                Log.d("TAGDD", " fdbuss get  " + data);
                                dismissLoadingCustomDialog();
                                // On success two events go out: "updatePetIsOK" under tag
                                // "updatePetComplete", and a JSON object of type "update" carrying
                                // petId under "updatePetInfo".
                                EventBus.getDefault().post("updatePetIsOK", "updatePetComplete");
                                JSONObject json = new JSONObject();
                                try {
                                    json.put("type", "update");
                                    json.put("petId", petId);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                EventBus.getDefault().post(json, "updatePetInfo");//更新petinfo
                            }

                            @Override
                            public void onDismissDialog() {
                                dismissLoadingCustomDialog();
                            }
                        });

                // This block and onBackPressed run right after the request is sent, not in its
                // callback. The screen starts closing while the reply is still pending, and the
                // callbacks above run later.
                if (null != mAcatarBitmap && !mAcatarBitmap.isRecycled()) {
                    mAcatarBitmap.recycle();
                    mAcatarBitmap = null;
                    System.gc();
                }
                onBackPressed();
            } else {
                Toast.makeText(this, "生日和到家时间有一个填错喽", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Subscriber(tag = "isRefresh")
    private void setRefresh(String str_modifiedInfo) {
        if (!TextUtils.isEmpty(str_modifiedInfo)) {
            if (null != str_modifiedInfo && str_modifiedInfo.equals("true")) {
                if (null != CurrentMePetModel) {
                    getPetHardware(CurrentMePetModel.getPetId());
                } else if (!TextUtils.isEmpty(petId)) {
                    getPetHardware(petId);
                }
            }
        }
    }

    @Subscriber(tag = "modifiedName")
    private void setNickName(String str_nickname) {
        updatePet_nikeName.setText(str_nickname);
    }

    @Subscriber(tag = "modifiedSign")
    private void setModifiedSign(String str_modifiedInfo) {
    }

    @Subscriber(tag = "str_PetBreetName")
    private void setPetBreetName(PetBreedBeans petBreedBeans) {
        if (!petBreedBeans.getName().equals(
                updatePet_breetName.getText().toString())) {
            Date date = new Date();
            Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), petBreedBeans.getIcon());
            String nameFormat = "yyyy_MM_dd_HH_mm_ss";
            // Names made in the same second share one path, so a second save in that second
            // overwrites the first file.
            String name = new SimpleDateFormat(nameFormat).format(date);
            String tempPath = getFilesDir().getAbsolutePath() + "/" + name;
            BitmapUtil.savePic(bitmap, tempPath);
            File mAcatarFile = new File(tempPath);
            mAcatarBitmap = bitmap;
            updatePet_headPortrait.setImageBitmap(bitmap);
            uploadPetAcatarImage(mAcatarFile, 108);
            getPetBreetIdByName(petBreedBeans.getName());
        }
    }

    @Subscriber(tag = "str_PetHeavy")
    private void setPetHeavy(String str_PetHeavy) {
        weight = str_PetHeavy;
        tvPetHeavy.setText(weight);
    }

    @Subscriber(tag = "str_PetHeight")
    private void setPetHeight(String str_PetHeight) {
        height = str_PetHeight;
        tvHeight.setText(height);
    }

    @Subscriber(tag = "str_birthday")
    private void setBirthday(String str_birthday) {
        nowBirthday = str_birthday;
        updatePet_birthday.setText(str_birthday);
    }

    @Subscriber(tag = "str_timetohome")
    private void setTimeToHome(String str_timetohome) {
        nowTimeToHome = str_timetohome;
        tvTimeToHome.setText(nowTimeToHome);
    }

    /**
     * Shows a plain AlertDialog first and then swaps its window content for the unbind layout.
     * Showing an AlertDialog installs its own content, which would replace a layout set before
     * show. Both buttons share listener l, which has to tell them apart by view id.
     */
    public AlertDialog setunfreezeDialog(boolean isCancel, View.OnClickListener l) {

        AlertDialog builder = null;
        // The themed Builder constructor needs API 11 or later. Older devices get the default
        // theme.
        if (Build.VERSION.SDK_INT >= 11) {
            builder = new AlertDialog.Builder(mContext, R.style.FDBaseDialog).show();
        } else {
            builder = new AlertDialog.Builder(mContext).show();
        }
        builder.setCancelable(isCancel);
        final Window window = builder.getWindow();
        window.setContentView(R.layout.dialog_unfreeze_me);

        final TextView unfreeze_yes = (TextView) window.findViewById(R.id.unfreeze_yes);
        final TextView unfreeze_no = (TextView) window.findViewById(R.id.unfreeze_no);
        unfreeze_yes.setOnClickListener(l);
        unfreeze_no.setOnClickListener(l);
        return builder;

    }

    @Subscriber(tag = "select_from_camera")
    private void selectFromCamera(int option) {
        switch (option) {
            case 12:
                startActivityForResult(getIntentToCamera(), 104);
                break;
            case 13:
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                ContentValues values = new ContentValues();
                mAcatarUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mAcatarUri);
                startActivityForResult(intent, 106);
                break;
        }
    }

    @Subscriber(tag = "select_from_album")
    private void selectFromAlbum(int option) {
        switch (option) {
            case 12:
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, 105);
                break;
            case 13:
                startActivityForResult(getIntentToAlbums(), 107);
                break;
        }
    }

    private Intent getIntentToCamera() {
        // The file name comes from the current time in the China locale, and the "hh" pattern
        // field is the 12-hour hour. The name is stored in mFileName because result 104 reads the
        // file back from it.
        Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        DateFormat df = new DateFormat();
        // 文件格式
        mFileName = df.format("yyyyMMdd_hhmmss",
                Calendar.getInstance(Locale.CHINA))
                + ".jpg";
        // 文件路径
        File file = new File(Constant.DCIM_CACHE_PATH,
                mFileName);
        intent1.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        return intent1;
    }

    private Intent getIntentToAlbums() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        return intent;
    }

    /**
     * Non-OK results are dropped for every request code. Results 106 and 107 go to crop, which
     * returns as 108 (avatar) or 109. Results 105 and 104 are decoded, scaled and saved. Code 1
     * carries the QR scan result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 106:
                if (null != mAcatarUri) {
                    crop(mAcatarUri, 106);
                }
                break;
            case 107:
                if (data != null) {
                    Uri uri = data.getData();
                    crop(uri, 107);
                }
                break;
            case 105:
                getContentResolver();
                if (data != null) {
                    Uri originalUri = data.getData();
                    try {
                        Bitmap photo = BitmapUtil.decodeSampledBitmapFromUri(mContext,
                                originalUri, 480, 800);
                        if (null != photo) {
                            Bitmap finalPhoto = null;
                            float width = (float) photo.getWidth();
                            DisplayMetrics dm = new DisplayMetrics();
                            getWindowManager().getDefaultDisplay().getMetrics(dm);
                            float dmwidth = dm.widthPixels;
                            // Ratio of photo width to screen width. For a 1440-px-wide photo on a
                            // 1080-px screen it is about 1.33, so the photo is shrunk to 1080 wide
                            // with its height divided by the same factor. Ratios of 1 or less keep
                            // the photo unchanged.
                            float scaling = width / dmwidth;
                            if (scaling > 1) {
                                finalPhoto = zoomBitmap(photo, photo.getWidth() / scaling, photo.getHeight() / scaling);
                                // The source can be recycled once the scaled copy exists. The copy
                                // is saved before its own recycle below, which is the order this
                                // needs.
                                if (null != photo && !photo.isRecycled()) {
                                    photo.recycle();
                                    System.gc();
                                }
                                if (BitmapUtil.savePic(finalPhoto, Constant.PIC_STORE_ALBUMS_CACHE_PATH)) {
                                    uploadImageFromTakePhoto(new File(Constant.PIC_STORE_ALBUMS_CACHE_PATH), 104);
                                }
                            } else {
                                if (BitmapUtil.savePic(photo, Constant.PIC_STORE_ALBUMS_CACHE_PATH)) {
                                    uploadImageFromTakePhoto(new File(Constant.PIC_STORE_ALBUMS_CACHE_PATH), 104);
                                }
                            }
                            if (null != finalPhoto && !finalPhoto.isRecycled()) {
                                finalPhoto.recycle();
                                System.gc();
                            }
                        } else {
                            FDActivityManager.showShortToastMessage(mContext, "获取图片失败，请重新再试");
                        }
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 104:
                // RGB_565 uses 2 bytes per pixel instead of 4, halving the memory of a full camera
                // photo. Dithering reduces banding from the smaller colour depth.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = false;
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                options.inDither = true;
                // Reads the file the camera wrote, using the name chosen in getIntentToCamera. A
                // failed decode shows the retry toast.
                Bitmap photos = BitmapFactory.decodeFile(Constant.DCIM_CACHE_PATH + "/" + mFileName, options);
                if (photos != null) {

                    Bitmap finalPhoto = photos;
                    float width = (float) photos.getWidth();
                    DisplayMetrics dm = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(dm);
                    float dmwidth = dm.widthPixels;
                    float scaling = width / dmwidth;
                    if (scaling > 1) {
                        finalPhoto = zoomBitmap(photos, photos.getWidth() / scaling, photos.getHeight() / scaling);
                        if (null != photos && !photos.isRecycled()) {
                            photos.recycle();
                            System.gc();
                        }
                        if (BitmapUtil.savePic(finalPhoto, Constant.PIC_STORE_ALBUMS_CACHE_PATH)) {
                            uploadImageFromTakePhoto(new File(Constant.PIC_STORE_ALBUMS_CACHE_PATH), 104);
                        }
                    } else {
                        if (BitmapUtil.savePic(photos, Constant.PIC_STORE_ALBUMS_CACHE_PATH)) {
                            uploadImageFromTakePhoto(new File(Constant.PIC_STORE_ALBUMS_CACHE_PATH), 104);
                        }
                    }
                    // When no scaling was needed, finalPhoto is the same object as photos. That
                    // bitmap is recycled here, and the isRecycled check below then skips it.
                    if (null != photos && !photos.isRecycled()) {
                        photos.recycle();
                        System.gc();
                    }
                    if (null != finalPhoto && !finalPhoto.isRecycled()) {
                        finalPhoto.recycle();
                        System.gc();
                    }
                } else {
                    FDActivityManager.showShortToastMessage(mContext, "获取图片失败，请重新再试");
                }
                break;
            case 109:
                if (null != data) {
                    // The crop intent asks for return-data, so the cropped bitmap comes back in
                    // the "data" extra rather than as a file.
                    Bitmap photo = data.getParcelableExtra("data");
                    if (BitmapUtil.savePic(photo, Constant.PIC_STORE_CACHE_PATH)) {
                        uploadAlbumsFromTakePhoto(new File(Constant.PIC_STORE_CACHE_PATH), 109);
                    }
                }
                break;
            case 108:
                if (data != null) {
                    // The cropped avatar is kept in mAcatarBitmap so that the upload reply can
                    // draw it again and a successful save can recycle it.
                    mAcatarBitmap = data.getParcelableExtra("data");
                    BitmapDrawable drawable = new BitmapDrawable(mAcatarBitmap);
                    updatePet_headPortrait
                            .setBackgroundDrawable(null);
                    updatePet_headPortrait
                            .setImageDrawable(drawable);
                    // The upload starts only if writing the cache file succeeded. Otherwise the
                    // new avatar is shown but never sent.
                    if (BitmapUtil.savePic(mAcatarBitmap, Constant.USER_ACATAR_CACHE_PATH)) {
                        uploadPetAcatarImage(new File(Constant.USER_ACATAR_CACHE_PATH), 108);
                    }
                }
                break;
            case SCANNIN_GREQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        // The scanner returns its decoded text under "result", and this is used as
                        // the device code to bind.
                        String scanResult = bundle.getString("result");
                        boundQccode(scanResult);
                    }
                }
                break;
        }
    }

    //绑定项圈
    private void boundQccode(String scanResult) {
        FDBusinessRequest.setboundQccode(this, scanResult, new FDDataCallBack() {
            @Override
            public void onGetError(String errorCode, String errorMsg) {
                dismissLoadingCustomDialog();
                FDActivityManager.showShortToastMessage(FDMeUpdatePetActivity.this, errorMsg);
            }

            @Override
            public void onGetData(String data) {
                dismissLoadingCustomDialog();
                Intent intent = new Intent(mContext, FDHaigousetListActivity.class);
                if (intentstatues.equals("FDWhereDogMapActivity")) {
                    intent.putExtra("petId", petId);
                } else if (intentstatues.equals("FDMePetActivity")) {
                    if (null != CurrentMePetModel) {
                        if (!TextUtils.isEmpty((CurrentMePetModel.getPetId()))) {
                            intent.putExtra("petId", CurrentMePetModel.getPetId());
                        }
                        if (!TextUtils.isEmpty(CurrentMePetModel.getBigHeadPortraitName())) {
                            intent.putExtra("bigHeadPortraitName", CurrentMePetModel.getBigHeadPortraitName());
                        }
                    }
                }
                intent.putExtra("intentstatues", "FDMeUpdatePetActivity");
                intent.putExtra("deviceId", scanResult);
                openActivity(intent);
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }

    /*
     * 截取图片
     * 
     * @param uri
     *            原图路径
     */
    private void crop(Uri uri, int requestCode) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("outputFormat", "PNG");
        intent.putExtra("noFaceDetection", true); // no face detection
        intent.putExtra("return-data", true);
        switch (requestCode) {
            case 107:
            case 106:
                startActivityForResult(intent, 108);
                break;
            case 105:
            case 104:
                startActivityForResult(intent, 109);
                break;
        }

    }

    /**
     * Shows the loading view, then starts the animation on a handler 10 ms later instead of at
     * once. The isRunning check stops a second call from restarting it.
     */
    private void showRocketAnimation(final ImageView loadingView, final AnimationDrawable animationDrawable) {
        loadingView.setVisibility(View.VISIBLE);
        Handler handler = new Handler() {
        };
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (!animationDrawable.isRunning())
                    animationDrawable.start();
            }
        }, 10);
    }

    /**
     * Hides the view and stops the animation only if it is running, so repeated calls from several
     * callbacks do no harm.
     */
    private void dismissRocketAnimation(ImageView loadingView,
                                        AnimationDrawable animationDrawable) {
        loadingView.setVisibility(View.GONE);
        if (animationDrawable.isRunning())
            animationDrawable.stop();
    }

    /**
     * Shows the spinner, then sends the upload 300 ms later on the base handler. Every callback
     * hides the spinner. A reply with a picture id stores it in PetAcatarPicId for the next save;
     * a reply without one keeps the earlier id.
     */
    private void uploadPetAcatarImage(File file, final int imageId) {
        showRocketAnimation(mAcatarLoadingImageProgress, mAcatarRocketAnimation);
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                FDBusinessRequest.uploadPetAcatarImage(mContext, file, imageId,
                        new FDDataCallBack() {
                            @Override
                            public void onGetError(String errorCode, String errorMsg) {
                                dismissRocketAnimation(mAcatarLoadingImageProgress,
                                        mAcatarRocketAnimation);
                                FDActivityManager.showShortToastMessage(mContext, errorMsg);
                            }

                            @Override
                            public void onGetData(String data) {
                                // The avatar is drawn again from mAcatarBitmap when the upload
                                // succeeds. If that bitmap was recycled or cleared by a save in
                                // the meantime, this draws whatever the field holds then.
                                updatePet_headPortrait.setImageBitmap(mAcatarBitmap);
                                MePetUpdateAcatarModel mMePetUpdateAcatarModel = MePetUpdateAcatarParse
                                        .parseMePetUpdateAcatarModel(mContext,
                                                data);
                                if (mMePetUpdateAcatarModel != null
                                        && !TextUtils.isEmpty(mMePetUpdateAcatarModel
                                        .getPetAcatarPicId())) {
                                    PetAcatarPicId = mMePetUpdateAcatarModel
                                            .getPetAcatarPicId();
                                }
                                dismissRocketAnimation(mAcatarLoadingImageProgress,
                                        mAcatarRocketAnimation);
                            }

                            @Override
                            public void onDismissDialog() {
                                dismissRocketAnimation(mAcatarLoadingImageProgress,
                                        mAcatarRocketAnimation);
                            }
                        });
            }
        }, 300);
    }

    /**
     * Receives the saved crop file for code 109. Its body only opens the loading dialog.
     */
    private void uploadAlbumsFromTakePhoto(File file, int requestCode) {
        showLoadingCustomDialog();
    }

    /**
     * Receives the saved album or camera file for code 104. Its body only opens the loading
     * dialog.
     */
    private void uploadImageFromTakePhoto(File file, int requestCode) {
        showLoadingCustomDialog();
    }

    /**
     * Despite their names, ratioW and ratioH are target sizes in pixels, and each scale factor is
     * target divided by current size. A 1440×1920 bitmap with targets 1080 and 1440 gets factors
     * 0.75 and 0.75. Filtering is on for smoother downscaling.
     */
    public Bitmap zoomBitmap(Bitmap bitmap, float ratioW, float ratioH) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidht = ratioW / width;
        float scaleHeight = ratioH / height;
        matrix.postScale(scaleWidht, scaleHeight);
        Bitmap newbmp = Bitmap.createBitmap(bitmap, 0, 0, width, height,
                matrix, true);
        return newbmp;
    }

    /**
     * Runs UpdatePetComplete after the given delay on the base handler. The save button uses 300
     * ms.
     */
    private void pet_complete(long delayTime) {
        getHandler().postDelayed(new Runnable() {

            @Override
            public void run() {
                UpdatePetComplete();
            }
        }, delayTime);
    }

    /**
     * Deletes the pet. On success it posts "true" under tag "isrefresh" and a JSON object of type
     * "delete" with the id under "updatePetInfo", then finishes. Errors toast only when online and
     * keep the screen open.
     */
    private void DeletePet(final String petId) {
        showLoadingCustomDialog();
        FDBusinessRequest.deletePet(mContext, petId,
                new FDDataCallBack() {

                    @Override
                    public void onGetError(String errorCode, String errorMsg) {
                        dismissLoadingCustomDialog();
                        if (isNetworkConnected) {
                            FDActivityManager.showShortToastMessage(mContext,
                                    errorMsg);
                        }
                    }

                    @Override
                    public void onGetData(String data) {
                        dismissLoadingCustomDialog();
                        EventBus.getDefault().post("true", "isrefresh");
                        JSONObject json = new JSONObject();
                        try {
                            json.put("type", "delete");
                            json.put("petId", petId);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        EventBus.getDefault().post(json, "updatePetInfo");//更新petinfo
                        finish();
                    }

                    @Override
                    public void onDismissDialog() {
                        dismissLoadingCustomDialog();
                    }
                });
    }

    /**
     * Sends collar settings for map mode. Success closes the screen; an error only toasts when
     * online.
     */
    private void updatePetDeviceBind(String deviceId, String safeArea, boolean isAlarm, boolean isReminde, String petId) {
        FDBusinessRequest.updataPetDeviceBind(mContext, deviceId, safeArea, isAlarm, isReminde, petId,
                new FDDataCallBack() {
                    @Override
                    public void onGetError(String errorCode, String errorMsg) {
                        dismissLoadingCustomDialog();
                        if (isNetworkConnected) {
                            FDActivityManager.showShortToastMessage(mContext,
                                    errorMsg);
                        }
                    }

                    @Override
                    public void onGetData(String data) {
                        dismissLoadingCustomDialog();
                        onBackPressed();
                    }

                    @Override
                    public void onDismissDialog() {
                        dismissLoadingCustomDialog();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // The base class gets the click first, then the switch below dispatches on view id.
        super.onClick(v);
        WindowManager manager = getWindowManager();
        Display display = manager.getDefaultDisplay();
        final DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            // Opens the shared text editor with the current nickname. The "tag" extra names the
            // subscriber here, setNickName, that receives the edited value.
            case R.id.Layout_addorupdate_pet_nickName:
                Intent intent_nike = new Intent();
                intent_nike.putExtra("myContent", updatePet_nikeName.getText()
                        .toString());
                intent_nike.putExtra("myTitle", "宠物昵称");
                intent_nike.putExtra("type", "NIKENAME");
                intent_nike.putExtra("tag", "modifiedName");
                intent_nike
                        .setClass(FDMeUpdatePetActivity.this,
                                FDMeMyInfoModifyNickNameActivity.class);
                openActivity(intent_nike);
                break;
            // Opens the breed picker with the current breed. The choice comes back through the
            // "str_PetBreetName" subscriber, which also changes the avatar.
            case R.id.Layout_addorupdate_pet_breetName:
                Intent intent = new Intent(mContext, FDChoosePetBreed.class);
                Bundle mBundle = new Bundle();
                mBundle.putString("breed", updatePet_breetName.getText().toString());
                intent.putExtras(mBundle);
                openActivity(intent);
                break;
            case R.id.Layout_addorupdate_pet_birthday:
                // The birthday picker is created once, starting from nowBirthday.
                // setBirthDayOrTimeToHome(true) marks it as the birthday picker, as opposed to the
                // homecoming one below.
                if (null == datePickerB) {
                    datePickerB = new DatePickerDialog(FDMeUpdatePetActivity.this, nowBirthday);
                    datePickerB.setBirthDayOrTimeToHome(true);
                }
                datePickerB.show();
                break;
            case R.id.addorupdate_pet_headPortrait:
                FDUmengStatisticsBusiness
                        .statisticsWithPointName(mContext, "点击编辑宠物头像");
                // Logs a statistics event, then opens the avatar source dialog with option 13. Its
                // camera and album subscribers map 13 to the crop-based flows.
                DialogFactory.createDialogToAddAvatar(this, 13);
                break;
            // Same editor as the nickname, set up for weight. breedId is passed along, and the
            // result comes back tagged "str_PetHeavy".
            case R.id.add_pet_heavy:
                Intent intent_tvPetHeavy = new Intent();
                intent_tvPetHeavy.putExtra("myContent", tvPetHeavy
                        .getText().toString());
                intent_tvPetHeavy.putExtra("myTitle", "宠物体重");
                intent_tvPetHeavy.putExtra("type", "HEAVY");
                intent_tvPetHeavy.putExtra("tag", "str_PetHeavy");
                intent_tvPetHeavy.putExtra("breedId", breedId);
                intent_tvPetHeavy
                        .setClass(FDMeUpdatePetActivity.this,
                                FDMeMyInfoModifyNickNameActivity.class);
                openActivity(intent_tvPetHeavy);
                break;
            // Same editor set up for shoulder height. The result comes back tagged
            // "str_PetHeight".
            case R.id.ly_pet_height:
                Intent intent_tvHeight = new Intent();
                intent_tvHeight.putExtra("myContent", tvHeight
                        .getText().toString());
                intent_tvHeight.putExtra("myTitle", "宠物肩高");
                intent_tvHeight.putExtra("type", "HEIGHT");
                intent_tvHeight.putExtra("tag", "str_PetHeight");
                intent_tvHeight.putExtra("breedId", breedId);
                intent_tvHeight
                        .setClass(FDMeUpdatePetActivity.this,
                                FDMeMyInfoModifyNickNameActivity.class);
                openActivity(intent_tvHeight);
                break;
            case R.id.add_pet_timetohome:
                // Built once from nowTimeToHome and marked as the homecoming picker, separate from
                // the birthday picker.
                if (null == datePickerT) {
                    datePickerT = new DatePickerDialog(FDMeUpdatePetActivity.this, nowTimeToHome);
                    datePickerT.setBirthDayOrTimeToHome(false);
                }
                datePickerT.show();
                break;
            case R.id.me_pet_deletepet:
                new FDCommonMsgDialogWithTwoBtn(mContext,
                        getString(R.string.tips_if_delete_pet), "确定", "取消",
                        new FDCommonMsgDialogWithTwoBtn.OnBtnClickListener() {
                            @Override
                            public void onConfirm() {
                                // Reads CurrentMePetModel directly. The delete row is hidden in
                                // map mode, where the model is never set. A model with an empty id
                                // makes the confirm do nothing.
                                if (!TextUtils.isEmpty((CurrentMePetModel.getPetId()))) {
                                    final String petId = CurrentMePetModel.getPetId();
                                    DeletePet(petId);//删除宠物
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        })
                        .show();
                break;
            case R.id.back:
                // Tells the map screen to refresh before leaving, since collar settings may have
                // changed here.
                if (isFDWhereDogMapActivity) {
                    EventBus.getDefault().post("true", "isRefreshWhereDogdata");
                }
                onBackPressed();
                break;
            case R.id.btn_binding_pet:
                // The button label stands for the binding state. "去绑定" starts the QR scanner,
                // "解除绑定" asks to unbind, and any other label does nothing. getPetHardware and
                // delPetDeviceBind set the label.
                String petText = btn_binding_pet.getText().toString();
                if (petText.equals("去绑定")) {
                    Intent QccodeIntent = new Intent();
                    QccodeIntent.setClass(this, MipcaActivityCapture.class);
                    // CLEAR_TOP removes any activities above an existing scanner instance rather
                    // than stacking another one.
                    QccodeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivityForResult(QccodeIntent, SCANNIN_GREQUEST_CODE);

                } else if (petText.equals("解除绑定")) {
                    // The dialog is not cancelable, so only its two buttons close it. "Yes" closes
                    // it only after delPetDeviceBind succeeds, and needs a deviceId from
                    // getPetHardware.
                    mAlertDialog = setunfreezeDialog(false, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            switch (view.getId()) {
                                case R.id.unfreeze_no://取消
                                    if (mAlertDialog != null) {
                                        mAlertDialog.cancel();
                                        mAlertDialog = null;
                                    }
                                    break;
                                case R.id.unfreeze_yes://确定
                                    if (!TextUtils.isEmpty(deviceId)) {
                                        delPetDeviceBind(deviceId);
                                    } else {
                                        Toast.makeText(mContext, "宠物硬件ID不能为空", Toast.LENGTH_SHORT).show();
                                    }
                                    break;
                            }
                        }
                    });
                }
                break;
            case R.id.right_potion:
                Log.d("TAGDD", "enter right potion ");
                // Alarm and reminder are both taken from the same checkbox, so they are always
                // sent with the same value.
                boolean isAlarm = cb_bindingpet_OnorOff.isChecked();
                boolean isReminde = cb_bindingpet_OnorOff.isChecked();
                Log.d("TAGDD", "" + intentstatues);
                // With no mode set, the save button does nothing.
                if (!TextUtils.isEmpty(intentstatues)) {
                    if (intentstatues.equals("FDWhereDogMapActivity")) {
                        // The settings panel is visible only after getPetHardware returned a
                        // device id, so this is the check that a collar is attached. safeAreainfo
                        // is sent as is, and is null if no radio change was ever reported.
                        if (my_pet_notbinding.getVisibility() == View.VISIBLE) {
                            updatePetDeviceBind(deviceId, safeAreainfo, isAlarm, isReminde, petId);
                            onBackPressed();
                        } else {
                            Toast.makeText(mContext, "请先扫描硬件二维码", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Profile mode saves the form after a 300 ms delay.
                        pet_complete(300);
                    }
                }
                break;
            case R.id.ly_band:
                if (isBand) {
                    new FDCommonMsgDialogWithTwoBtn(mContext, getString(R.string.tips_if_unbound), "确定", "取消",
                            new FDCommonMsgDialogWithTwoBtn.OnBtnClickListener() {
                                @Override
                                public void onConfirm() {
                                    // Unbinds using the model's pet card when a model exists, and
                                    // otherwise the device id from getPetHardware.
                                    FDBusinessRequest.delPetDeviceBind(mContext, CurrentMePetModel != null ? CurrentMePetModel.getPetCard() : deviceId, new FDDataCallBack() {
                                        @Override
                                        public void onGetError(String errorCode, String errorMsg) {
                                            dismissLoadingCustomDialog();
                                            tvBand.setText("解绑");
                                            isBand = true;
                                            FDActivityManager.showShortToastMessage(mContext, errorMsg);
                                        }

                                        @Override
                                        public void onGetData(String data) {
                                            dismissLoadingCustomDialog();
                                            Toast.makeText(getApplication(), "已解绑", Toast.LENGTH_SHORT).show();
                                            EventBus.getDefault().post("true", "isrefresh");
                                        }

                                        @Override
                                        public void onDismissDialog() {
                                            dismissLoadingCustomDialog();
                                        }
                                    });
                                    // The label and isBand switch as soon as the user confirms,
                                    // and switch back if the unbind request fails.
                                    tvBand.setText("绑定");
                                    isBand = false;
                                }

                                @Override
                                public void onCancel() {

                                }
                            })
                            .show();
                } else {
                    // Saves the target pet's id and name before opening the add-collar screen,
                    // because the collar code comes back later to addCollars.
                    petIdForBand = CurrentMePetModel != null ? CurrentMePetModel.getPetId() : petId;
                    petNameForBand = CurrentMePetModel != null ? CurrentMePetModel.getName() : updatePet_nikeName.getText().toString();
                    Bundle bundle1 = new Bundle();
                    // Tells the add-collar screen that a pet is already chosen.
                    bundle1.putBoolean("isHavePet", true);
                    openActivity(CollarsAddActivity.class, bundle1);
                }
                break;
            default:
                break;
        }
    }

    @Subscriber(tag = "deviceBindPet")
    private void deviceBindPet(String isBind) {
        if (wearingCollar != null) {
            wearingCollar.setText(isBind);
        }
    }

    @Subscriber(tag = "addCollars")
    private void addCollars(String collarscode) {
        Log.d("TAGDD", "" + collarscode);
        Log.d("TAGDD", petNameForBand);
        if (collarscode != null && collarscode.length() > 0) {
            FDBusinessRequest.addPetDeviceBind(mContext, collarscode, petNameForBand + "的项圈",
                    "100", petIdForBand, "true", "true", new FDDataCallBack() {
                        @Override
                        public void onGetData(String data) {
                            // Success needs a JSON reply with a "level" string. A reply without
                            // one throws JSONException and shows the failure toast, and the
                            // binding state is left unchanged.
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                Log.d("TAGDD", "succ:" + jsonObject.getString("level"));
                                ToastUtils.showShort(petNameForBand + "绑定项圈成功，可获得更多罐头。");
                                // After binding, the row switches to unbinding, and "isrefresh" is
                                // posted so other screens reload.
                                isBand = true;
                                tvBand.setText("解绑");
                                EventBus.getDefault().post("true", "isrefresh");
                            } catch (JSONException e) {
                                Toast.makeText(mActivity, "哇呜呜，失败了", Toast.LENGTH_SHORT).show();
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onGetError(String errorCode, String errorMsg) {
                            Toast.makeText(mActivity, "哇呜呜，失败了", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onDismissDialog() {

                        }
                    });
        }
    }
}
