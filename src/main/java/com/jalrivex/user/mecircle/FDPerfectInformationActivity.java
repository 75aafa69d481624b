/*
 * Lets the user review and edit one pet's profile (nickname, birthday, sex, breed, avatar)
 * together with the alarm switch and safe-area radius of the device bound to it, and sends both
 * back through FDBusinessRequest. Server callbacks and EventBus subscribers write into shared
 * fields such as PetId, SelectedPetBreetID, PetAcatarPicId, deviceId and safeAreainfo, while the
 * views show the same state. Avatar pictures pass through the system camera, gallery and crop
 * activities, and the request code of each returned result picks the next step in
 * onActivityResult. The save button reads those shared fields as they stand at that moment, so a
 * breed lookup or avatar upload still in flight is not waited for.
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
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.bean.MePetBreetInfoModel;
import com.jalrivex.user.bean.MePetBreetModel;
import com.jalrivex.user.bean.MePetTypeModel;
import com.jalrivex.user.bean.MePetUpdateAcatarModel;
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
import com.jalrivex.user.petbreet.petBreetActivity;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.BitmapUtil;
import com.jalrivex.user.util.DateUtil;
import com.jalrivex.user.util.DialogFactory;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.jalrivex.user.widget.FDCommonMsgDialogWithOneBtn;
import com.jalrivex.user.widget.FDRadioGroup;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Every view registered with setOnClickListener(this) in initialize ends up in onClick below,
 * which tells them apart by view id.
 */
public class FDPerfectInformationActivity extends FDBaseActivity {
    private RelativeLayout back;
    private RelativeLayout right_potion;
    private TextView tv_right_option;
    private TextView title;
    private RadioButton rb_gg;
    private RadioButton rb_mm;
    private RadioButton rb_safeArea_20;
    private RadioButton rb_safeArea_30;
    private RadioButton rb_safeArea_50;
    private RadioButton rb_safeArea_100;
    private RadioGroup rg_sex_pet;
    private FDRadioGroup safeArea_rg;//安全区域
    /**
     * Holds "1" when rb_gg is checked and "0" when rb_mm is checked. It stays null until the user
     * picks one or loaded details set it, and it is sent as-is on save.
     */
    private String s_sex;
    private String safeAreainfo;//安全区域值
    private TextView updatePet_nikeName;
    private TextView updatePet_birthday;
    private CircleImageView updatePet_headPortrait;
    private TextView updatePet_breetName;
    /**
     * Set only when getPetHardware returns a non-empty device id. The save button sends the device
     * update only while this is non-empty.
     */
    private String deviceId;
    private String deviceName;
    private String isAlarm;
    private String safeArea;
    private CheckBox cb_bindingpet_OnorOff;
    private DatePickerDialog datePickerB;
    private LinearLayout layout_updatePet_nikeName;
    private LinearLayout layout_updatePet_birthday;
    private LinearLayout layout_updatePet_breetName;
    /**
     * When non-null, its pet id is preferred over petId for the hardware refresh, and both its id
     * and big portrait name are forwarded after a QR bind.
     */
    private PetInfoModel CurrentMePetModel;//全局model
    /**
     * Content URI inserted into MediaStore before the camera is launched for request 106. The
     * camera writes the photo there, and the 106 result hands this URI to crop.
     */
    private Uri mAcatarUri;
    /**
     * Latest cropped avatar from result 108. It is shown again after a successful upload and
     * recycled when the screen is saved.
     */
    private Bitmap mAcatarBitmap;
    /**
     * Name of the JPEG the camera is told to write under Constant.DCIM_CACHE_PATH. Result 104
     * decodes the file by this name, so it must still be set when that result arrives.
     */
    public String mFileName;
    /**
     * Request code for the QR scan result, kept apart from the 104 to 109 codes used by the image
     * flow.
     */
    private final static int SCANNIN_GREQUEST_CODE = 1;
    private ImageView mAcatarLoadingImageProgress;
    private AnimationDrawable mAcatarRocketAnimation;
    private String SelectedPetBreetID = "";//选中狗狗品种ID
    /**
     * Filled from loaded pet details and sent with both the profile save and the device update.
     * The petId field below is separate and is used by the refresh and QR paths.
     */
    private String PetId = "";//记录我的宠物ID
    /**
     * Stays empty unless an avatar upload succeeds; after that, the save request carries the new
     * picture id.
     */
    private String PetAcatarPicId = "";//记录我的宠物头像图片ID
    private String petId;
    /**
     * Compared against screen names to choose read-only mode in initialize and to decide which pet
     * data boundQccode forwards.
     */
    private String intentstatues;
    /**
     * Cancelled and cleared when delPetDeviceBind succeeds.
     */
    private AlertDialog mAlertDialog;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect_information_me);
        initialize();
    }

    /**
     * Looks up views and wires listeners. It must run after setContentView, because every
     * findViewById here targets that layout.
     */
    private void initialize() {
        cb_bindingpet_OnorOff = (CheckBox) findViewById(R.id.cb_bindingpet_OnorOff);
        tv_right_option = (TextView) findViewById(R.id.tv_right_option);
        tv_right_option.setText("保存");
        right_potion = (RelativeLayout) findViewById(R.id.right_potion);
        right_potion.setOnClickListener(this);
        back = (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title);
        FDRadioGroup.OnCheckedChangeListener mChangeRadio_listener = new FDRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(FDRadioGroup group, int checkedId) {

                if (group == safeArea_rg) {
                    RadioButton temp = (RadioButton) findViewById(checkedId);
                    // Keeps only the numeric part of the checked button's label by removing the
                    // '米' unit, so a label of '50米' stores '50'. This string is what the save
                    // button passes as the safe-area value.
                    safeAreainfo = temp.getText().toString().replace("米", "");
                }
            }
        };

        safeArea_rg = (FDRadioGroup) findViewById(R.id.safeArea_rg);
        safeArea_rg.setOnCheckedChangeListener(mChangeRadio_listener);

        title.setText("我的宠物");
        updatePet_headPortrait = (CircleImageView) findViewById(R.id.addorupdate_pet_headPortrait);
        updatePet_headPortrait.setOnClickListener(this);
        mAcatarLoadingImageProgress = (ImageView) findViewById(R.id.loading_progress_pet);
        mAcatarRocketAnimation = (AnimationDrawable) mAcatarLoadingImageProgress.getBackground();
        rg_sex_pet = (RadioGroup) findViewById(R.id.rg_sex_pet);
        rb_gg = (RadioButton) findViewById(R.id.rb_gg);
        rb_mm = (RadioButton) findViewById(R.id.rb_mm);

        rg_sex_pet.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button to the sex code sent on save: rb_mm gives "0" and rb_gg
                // gives "1". Any other id leaves s_sex unchanged.
                if (checkedId == rb_mm.getId()) {
                    s_sex = "0";
                } else if (checkedId == rb_gg.getId()) {
                    s_sex = "1";
                }
            }
        });
        rb_safeArea_20 = (RadioButton) findViewById(R.id.rb_safeArea_20);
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
        // In this mode the sex buttons, the avatar and the nickname, breed and birthday rows stop
        // reacting to taps, and their compound drawables are cleared. The alarm checkbox, the
        // safe-area buttons and save stay usable.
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

    }

    private void setPetInfoView(PetInfoModel PetModel) {
        // Empty fields in the model leave PetId and the avatar as they were. An empty name,
        // birthday or breed clears the matching text view.
        if (!TextUtils.isEmpty(PetModel.getPetId())) {
            PetId = PetModel.getPetId();
        }
        if (!TextUtils.isEmpty(PetModel.getBigHeadPortraitName())) {
            // Clears the view's background before loading the remote image, so only the loaded
            // image remains visible.
            updatePet_headPortrait.setBackgroundDrawable(null);
            ImgUtils.loadImgOrg(updatePet_headPortrait, PetModel.getBigHeadPortraitName());
        }
        if (!TextUtils.isEmpty(PetModel.getName())) {
            updatePet_nikeName.setText(PetModel.getName());
        } else {
            updatePet_nikeName.setText(null);
        }
        if (!TextUtils.isEmpty(PetModel.getBirthday())) {
            // Shown as yyyy-MM-dd. UpdatePetComplete later appends " 00:00:00" to this text, so
            // the display format is also the format sent back.
            updatePet_birthday.setText(DateUtil.stringDateFormatToString(PetModel.getBirthday(), "yyyy-MM-dd"));
        } else {
            updatePet_birthday.setText(null);
        }
        if (!TextUtils.isEmpty(PetModel.getSex())) {
            // Selects by child position, so this relies on the group's first child being the "1"
            // option and its second child the "0" option. Any value other than "1" falls to the
            // second child.
            if (PetModel.getSex().equals("1")) {
                s_sex = "1";//雄性
                RadioButton rd = (RadioButton) rg_sex_pet.getChildAt(0);
                rd.setChecked(true);
            } else {
                s_sex = "0";//默认雌性
                RadioButton rd = (RadioButton) rg_sex_pet.getChildAt(1);
                rd.setChecked(true);
            }

        }
        if (!TextUtils.isEmpty(PetModel.getPetBreetName())) {
            updatePet_breetName.setText(PetModel.getPetBreetName());
        } else {
            updatePet_breetName.setText(null);
        }

    }

    //获取我的宠物信息
    private void getPetDetails(String str_petID) {
        // Parses the response into a PetInfoModel and copies it into the views; a null parse
        // result leaves the screen unchanged. Each callback dismisses the loading dialog, though
        // this method does not show one itself.
        FDBusinessRequest.getPetDetails(mContext, str_petID, new FDDataCallBack() {
            @Override
            public void onGetError(String code, String message) {
                dismissLoadingCustomDialog();
                FDActivityManager.showShortToastMessage(mContext, message);
            }

            @Override
            public void onGetData(String result) {
                dismissLoadingCustomDialog();
                PetInfoModel PetModel = PetInfoParse.parsePetModel(mContext, result);
                if (PetModel != null) {
                    setPetInfoView(PetModel);
                }
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }

    //获取设备信息
    private void getPetHardware(String str_petId) {
        FDBusinessRequest.getPetHardware(mContext, str_petId, new FDDataCallBack() {
            @Override
            public void onGetError(String code, String message) {
                dismissLoadingCustomDialog();
                FDActivityManager.showShortToastMessage(mContext, message);
            }

            @Override
            public void onGetData(String result) {
                dismissLoadingCustomDialog();
                PethardwareModel HardwareModel = PetHardwareParse.parsePethardwareModel(mContext, result);
                // A response without a device id leaves deviceId, the alarm checkbox and the
                // safe-area buttons untouched. That in turn keeps the save button from sending a
                // device update.
                if (HardwareModel != null) {
                    if (!TextUtils.isEmpty(HardwareModel.getDeviceId())) {
                        deviceId = HardwareModel.getDeviceId();
                        deviceName = HardwareModel.getDeviceName();
                        cb_bindingpet_OnorOff.setChecked(HardwareModel.isAlarm());
                        if (!TextUtils.isEmpty(HardwareModel.getSafeArea())) {
                            // Clears the 30 option first so the loaded value can replace it. A
                            // value other than 20, 30, 50 or 100 leaves this option unchecked and
                            // checks none of the four here.
                            rb_safeArea_30.setChecked(false);
                            if (HardwareModel.getSafeArea().equals("20")) {
                                rb_safeArea_20.setChecked(true);
                            } else if (HardwareModel.getSafeArea().equals("30")) {
                                rb_safeArea_30.setChecked(true);
                            } else if (HardwareModel.getSafeArea().equals("50")) {
                                rb_safeArea_50.setChecked(true);
                            } else if (HardwareModel.getSafeArea().equals("100")) {
                                rb_safeArea_100.setChecked(true);
                            }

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
     * 解除宠物与设备的绑定
     *
     * @param petId
     */
    private void delPetDeviceBind(String petId) {
        // Unbinds the device from the pet. On success only the stored confirmation dialog is
        // cancelled and released; deviceId and the views are not reset here.
        FDBusinessRequest.delPetDeviceBind(mContext, petId, new FDDataCallBack() {
            @Override
            public void onGetError(String code, String message) {
                dismissLoadingCustomDialog();
                FDActivityManager.showShortToastMessage(mContext, message);
            }

            @Override
            public void onGetData(String result) {
                dismissLoadingCustomDialog();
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


    //获取宠物种类
    private void getPetTypeList(final String str_Name) {
        // Fallback breed lookup: fetches every pet type and then asks for each type's breed list,
        // passing the wanted name along so each list can be searched for it.
        FDBusinessRequest.getPetTypeList(mContext, new FDDataCallBack() {
            @Override
            public void onGetError(String code, String message) {
                dismissLoadingCustomDialog();
                FDActivityManager.showShortToastMessage(mContext, message);
            }

            @Override
            public void onGetData(String result) {
                dismissLoadingCustomDialog();
                ArrayList<MePetTypeModel> PetTypelist = MePetTypeParse.parseMePetTypeModel(mContext, result);
                if (PetTypelist != null) {
                    for (int i = 0; i < PetTypelist.size(); i++) {
                        MePetTypeModel TypeModel = PetTypelist.get(i);
                        // One request per type is issued without waiting, so several responses may
                        // arrive in any order. Each match overwrites SelectedPetBreetID, so the
                        // last matching response wins.
                        getPetBreetByTypeList(TypeModel.getPetType(), str_Name);
                    }
                }
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }

    //根据宠物种类获取宠物品种
    private void getPetBreetByTypeList(String PetType, final String str_Name) {
        FDBusinessRequest.getPetBreetByTypeList(mContext, PetType, new FDDataCallBack() {
            @Override
            public void onGetError(String code, String message) {
                dismissLoadingCustomDialog();
                FDActivityManager.showShortToastMessage(mContext, message);
            }

            @Override
            public void onGetData(String result) {
                dismissLoadingCustomDialog();
                ArrayList<MePetBreetModel> Breetlist = MePetBreetParse.parseMePetBreetModel(mContext, result);
                if (Breetlist != null) {
                    for (int i = 0; i < Breetlist.size(); i++) {
                        MePetBreetModel BreetModel = Breetlist.get(i);
                        // Exact, case-sensitive match against the breed name, and the loop stops
                        // at the first hit in this list. A name missing from every list leaves
                        // SelectedPetBreetID and the text view unchanged.
                        if (BreetModel.getPetBreet().equals(str_Name)) {
                            SelectedPetBreetID = BreetModel.getId();
                            if (!TextUtils.isEmpty(SelectedPetBreetID)) {
                                updatePet_breetName.setText(str_Name);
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

    //根据品种名称获取品种ID
    private void getPetBreetIdByName(final String str_Name) {
        // Resolves a breed name to its id with one lookup. On success, SelectedPetBreetID and the
        // shown breed are set together, so this path never shows a breed whose id was not found.
        showLoadingCustomDialog();
        FDBusinessRequest.getPetBreetIdByName(mContext, str_Name, new FDDataCallBack() {
            @Override
            public void onGetError(String code, String message) {
                dismissLoadingCustomDialog();
                FDActivityManager.showShortToastMessage(mContext, message);
                // On error, the type-by-type search in getPetTypeList is tried with the same name.
                getPetTypeList(str_Name);
            }

            @Override
            public void onGetData(String result) {
                dismissLoadingCustomDialog();
                MePetBreetInfoModel infoModel = MePetBreetInfoParse.parseMyIncomeModel(mContext, result);
                if (infoModel != null && !TextUtils.isEmpty(infoModel.getPetBreetId())) {
                    SelectedPetBreetID = infoModel.getPetBreetId();
                    updatePet_breetName.setText(str_Name);
                }
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
                // Dismissal also starts the getPetTypeList search with the same name.
                getPetTypeList(str_Name);
            }
        });
    }

    //我的宠物信息修改完成
    private void UpdatePetComplete() {

        // Checks the nickname, then the birthday, then the breed text. The first empty one opens a
        // one-button message dialog whose confirm does nothing, and no request is sent.
        if (TextUtils.isEmpty(updatePet_nikeName.getText().toString())) {
            FDCommonMsgDialogWithOneBtn dialog = new FDCommonMsgDialogWithOneBtn(mContext, "请填写昵称", "确定",
                    new FDCommonMsgDialogWithOneBtn.OnBtnClickListener() {
                        @Override
                        public void onConfilm() {

                        }
                    });
            dialog.show();
        } else if (TextUtils.isEmpty(updatePet_birthday.getText().toString())) {
            FDCommonMsgDialogWithOneBtn dialog = new FDCommonMsgDialogWithOneBtn(mContext, "请填写生日", "确定",
                    new FDCommonMsgDialogWithOneBtn.OnBtnClickListener() {
                        @Override
                        public void onConfilm() {

                        }
                    });
            dialog.show();
        } else if (TextUtils.isEmpty(updatePet_breetName.getText().toString())) {
            FDCommonMsgDialogWithOneBtn dialog = new FDCommonMsgDialogWithOneBtn(mContext, "请选择品种", "确定",
                    new FDCommonMsgDialogWithOneBtn.OnBtnClickListener() {
                        @Override
                        public void onConfilm() {

                        }
                    });
            dialog.show();
        } else {
            String str_updatePet_nikeName = updatePet_nikeName.getText().toString();
            // The shown yyyy-MM-dd text gains a midnight time part, so the request gets a full
            // date-time string.
            String str_updatePet_birthday = updatePet_birthday.getText().toString() + " 00:00:00";
            String str_empty = "";


            // Sends PetId, PetAcatarPicId and SelectedPetBreetID exactly as they stand now. A
            // picture id or breed id whose lookup has not set it goes out as the empty string, and
            // the four trailing arguments are always blank.
            FDBusinessRequest.UpdatePet(mContext, PetId, PetAcatarPicId, str_updatePet_nikeName, str_updatePet_birthday, SelectedPetBreetID, s_sex, str_empty, str_empty, str_empty, str_empty, new FDDataCallBack() {
                @Override
                public void onGetError(String code, String message) {
                    dismissLoadingCustomDialog();
                    FDActivityManager.showShortToastMessage(mContext, message);
                }

                @Override
                public void onGetData(String result) {
                    dismissLoadingCustomDialog();
                    // This screen finishes right after sending the request, so success is reported
                    // through EventBus under the tag "updatePetComplete".
                    EventBus.getDefault().post("updatePetIsOK", "updatePetComplete");

                }

                @Override
                public void onDismissDialog() {
                    dismissLoadingCustomDialog();
                }
            });
            // Releases the avatar bitmap's pixel memory before leaving. The field is nulled so
            // nothing later draws the recycled bitmap.
            if (mAcatarBitmap != null && !mAcatarBitmap.isRecycled()) {
                mAcatarBitmap.recycle();
                mAcatarBitmap = null;
                System.gc();
            }
            // Closes the screen without waiting for the save response, so an error from it can
            // only surface as a toast.
            finish();
            overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
        }

    }

    /**
     * 从跳转界面重新回到此界面
     *
     * @param isupdate
     */
    @Subscriber(tag = "isRefresh")
    private void setRefresh(String isupdate) {
        // Only the exact string "true" triggers a reload of the device settings. It uses
        // CurrentMePetModel's id when that model exists and petId otherwise; with neither, nothing
        // is requested.
        if (!TextUtils.isEmpty(isupdate) && isupdate.equals("true")) {
            if (CurrentMePetModel != null) {
                getPetHardware(CurrentMePetModel.getPetId());
            } else if (!TextUtils.isEmpty(petId)) {
                getPetHardware(petId);
            }
        }
    }

    /**
     * 接受设置昵称
     *
     * @param str_nickName
     */
    @Subscriber(tag = "modifiedName")
    private void setNickName(String str_nickName) {
        updatePet_nikeName.setText(str_nickName);
    }

    /**
     * 接受设置生日
     *
     * @param str_birthday
     */
    @Subscriber(tag = "str_birthday")
    private void setBirthday(String str_birthday) {
        updatePet_birthday.setText(str_birthday);
    }

    /**
     * 接受设置品种
     *
     * @param str_Name
     */
    @Subscriber(tag = "str_PetBreetName")
    private void setPetBreetName(String str_Name) {
        // A breed name received here is not shown directly. It appears only once
        // getPetBreetIdByName or its fallback finds an id for it.
        getPetBreetIdByName(str_Name);
    }

    @Subscriber(tag = "modifiedSign")
    private void setModifiedSign(String str_Name) {

    }

    /**
     * Builds a dialog from dialog_unfreeze_me, where isdialog controls whether it can be
     * cancelled. Both buttons report to the one listener, which has to tell them apart by view id.
     * The returned dialog is not stored in the mAlertDialog field here.
     */
    public AlertDialog setunfreezeDialog(boolean isdialog, View.OnClickListener listener) {
        // Builder.show() creates and displays a dialog first, and its window content is then
        // replaced by the custom layout.
        AlertDialog mAlertDialog = new AlertDialog.Builder(mContext).show();
        mAlertDialog.setCancelable(isdialog);// 设置是否可以取消Dialog
        Window window = mAlertDialog.getWindow();

        window.setContentView(R.layout.dialog_unfreeze_me);
        TextView yes = (TextView) window.findViewById(R.id.unfreeze_yes);
        TextView no = (TextView) window.findViewById(R.id.unfreeze_no);
        yes.setOnClickListener(listener);
        no.setOnClickListener(listener);

        return mAlertDialog;
    }

    @Subscriber(tag = "select_from_camera")
    private void selectFromCamera(int index) {
        // Index 12 saves the shot to a named file and continues at request 104 (scale and save).
        // Index 13 has the camera write to a MediaStore URI and continues at 106, which crops it
        // into the avatar. Other indexes do nothing.
        switch (index) {
            case 12:
                // 从相机获取
                startActivityForResult(getIntentToCamera(), 104);
                break;
            case 13:
                // 跳转到相机
                Intent intentFromCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                ContentValues values = new ContentValues();
                // An empty ContentValues lets MediaStore create a new image entry. The returned
                // URI is kept in mAcatarUri because the 106 branch reads the photo from it, not
                // from the returned intent.
                mAcatarUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                intentFromCamera.putExtra(MediaStore.EXTRA_OUTPUT, mAcatarUri);
                startActivityForResult(intentFromCamera, 106);
                break;
        }
    }

    @Subscriber(tag = "select_from_album")
    private void selectFromAlbum(int index) {
        // Index 12 goes to request 105 (scale and save the picked image) and index 13 goes to 107,
        // which crops it into the avatar. Other indexes do nothing.
        switch (index) {
            case 12:
                // 从相册获取
                Intent intent = new Intent(Intent.ACTION_PICK); // 获取图片的路径
                intent.setType("image/*");
                startActivityForResult(intent, 105);
                break;
            case 13:
                // 跳转到相册
                startActivityForResult(getIntentToAlbums(), 107);
                break;
        }
    }

    private Intent getIntentToCamera() {
        // The camera writes to Constant.DCIM_CACHE_PATH under a time-based name stored in
        // mFileName, which result 104 needs to find the file.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        DateFormat df = new DateFormat();
        mFileName = df.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Constant.DCIM_CACHE_PATH, mFileName)));

        return intent;
    }

    /**
     * 跳转到相册
     */
    private Intent getIntentToAlbums() {
        // Builds the same gallery pick that request 105 uses; the caller gives it request 107 so
        // the result goes on to cropping.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        return intent;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancelled or failed result is dropped before the request code is checked, so every
        // branch below runs only with RESULT_OK.
        if (resultCode != RESULT_OK) {
            return;
        }
        // 扫描二维码/条码回传
        if (requestCode == SCANNIN_GREQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // The scanner returns the code under the "result" extra; a missing extras bundle
                // skips the bind.
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    boundQccode(bundle.getString("result"));
                }
            }
        } else {// 相册或者相机发送的图片
            // bitmap holds the decoded image and bitmapProcess the scaled copy. Each is recycled
            // after saving, so large images are not kept in memory.
            Bitmap bitmap = null;
            Bitmap bitmapProcess = null;
            switch (requestCode) {
                // 如果是直接从相册获取
                case 105:

                    // 将所得的图片存在本地
                    getContentResolver();
                    if (data != null) {

                        Uri originalUri = data.getData();
                        try {

                            // 根据Uri读取照片并通过BitmapFactory.Option配置降低采样率解析图片并存储
                            bitmap = BitmapUtil.decodeSampledBitmapFromUri(mContext, originalUri, 480, 800);
                            if (bitmap == null) {
                                FDActivityManager.showShortToastMessage(mContext, "获取图片失败，请重新再试");
                                return;
                            }
                            DisplayMetrics dm = new DisplayMetrics();
                            getWindowManager().getDefaultDisplay().getMetrics(dm);
                            // fTimes compares the image width to the screen width. For example, a
                            // 2160-pixel-wide image on a 1080-pixel screen gives 2.0, so
                            // zoomBitmap scales both sides by 0.5 and keeps the aspect ratio.
                            // Images no wider than the screen are saved unchanged.
                            float fTimes = (float) bitmap.getWidth() / dm.widthPixels;

                            if (fTimes > 1) {
                                float fWidth = (float) bitmap.getWidth() / fTimes;
                                float fHeight = (float) bitmap.getHeight() / fTimes;
                                bitmapProcess = zoomBitmap(bitmap, fWidth, fHeight);
                                if (bitmap != null && !bitmap.isRecycled()) {
                                    bitmap.recycle();
                                    System.gc();
                                }
                                if (BitmapUtil.savePic(bitmapProcess, Constant.PIC_STORE_ALBUMS_CACHE_PATH)) {
                                    uploadImageFromTakePhoto(new File(Constant.PIC_STORE_ALBUMS_CACHE_PATH),
                                            104);
                                }
                            } else {
                                if (BitmapUtil.savePic(bitmap, Constant.PIC_STORE_ALBUMS_CACHE_PATH)) {
                                    uploadImageFromTakePhoto(new File(Constant.PIC_STORE_ALBUMS_CACHE_PATH),
                                            104);
                                }
                            }
                            if (bitmapProcess != null && !bitmapProcess.isRecycled()) {
                                bitmapProcess.recycle();
                                System.gc();
                            }
                        } catch (OutOfMemoryError e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                // 如果是调用相机拍照时
                case 104:

                    // Camera branch: reads back the file written under mFileName, then scales and
                    // saves it like the gallery branch above.
                    DisplayMetrics metrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(metrics);

                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = false;
                    // RGB_565 stores two bytes per pixel instead of the four of ARGB_8888, halving
                    // the memory of a full-size camera photo; alpha is dropped.
                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                    options.inDither = true;
                    bitmap = BitmapFactory.decodeFile(Constant.DCIM_CACHE_PATH + "/"
                            + mFileName, options);
                    if (bitmap == null) {
                        FDActivityManager.showShortToastMessage(mContext, "获取图片失败，请重新再试");
                        return;
                    }
                    // 将所得的图片存在本地
                    float fTimes = (float) bitmap.getWidth() / metrics.widthPixels;

                    if (fTimes > 1) {
                        float fWidth = (float) bitmap.getWidth() / fTimes;
                        float fHeight = (float) bitmap.getHeight() / fTimes;
                        bitmapProcess = zoomBitmap(bitmap, fWidth, fHeight);
                        if (bitmap != null && !bitmap.isRecycled()) {
                            bitmap.recycle();
                            System.gc();
                            // Nulled after recycling, so the shared cleanup below skips it.
                            bitmap = null;
                        }
                        if (BitmapUtil.savePic(bitmapProcess, Constant.PIC_STORE_ALBUMS_CACHE_PATH)) {
                            uploadImageFromTakePhoto(new File(Constant.PIC_STORE_ALBUMS_CACHE_PATH),
                                    104);
                        }
                    } else {
                        if (BitmapUtil.savePic(bitmap, Constant.PIC_STORE_ALBUMS_CACHE_PATH)) {
                            uploadImageFromTakePhoto(new File(Constant.PIC_STORE_ALBUMS_CACHE_PATH),
                                    104);
                        }
                    }
                    if (bitmap != null && !bitmap.isRecycled()) {
                        bitmap.recycle();
                        System.gc();
                    }
                    if (bitmapProcess != null && !bitmapProcess.isRecycled()) {
                        bitmapProcess.recycle();
                        System.gc();
                    }
                    break;
                case 106:
                    // The photo is read from the URI prepared in selectFromCamera; a null URI
                    // means nothing is cropped.
                    if (mAcatarUri != null)
                        crop(mAcatarUri, 106);
                    break;
                case 107:
                    if (data != null) {

                        crop(data.getData(), 107);

                    }
                    break;
                // Cropped avatar: the crop intent asked for return-data, so the 300x300 bitmap
                // arrives in the "data" extra. It is shown at once, kept in mAcatarBitmap and
                // saved to the avatar cache path; a failed save skips the upload.
                case 108:
                    if (data != null) {

                        Bitmap dealBitmap = data.getParcelableExtra("data");
                        mAcatarBitmap = dealBitmap;
                        BitmapDrawable drawable = new BitmapDrawable(dealBitmap);
                        updatePet_headPortrait.setBackgroundDrawable(null);
                        updatePet_headPortrait.setImageDrawable(drawable);

                        if (BitmapUtil.savePic(dealBitmap, Constant.USER_ACATAR_CACHE_PATH)) {
                            uploadPetAcatarImage(new File(Constant.USER_ACATAR_CACHE_PATH), 108);
                        }

                    }
                    break;
                // Cropped picture for the 104 and 105 crop routes. It is saved to
                // Constant.PIC_STORE_CACHE_PATH and passed on only when saving succeeds.
                case 109:
                    if (data != null) {

                        Bitmap dealBitmap = data.getParcelableExtra("data");
                        if (BitmapUtil.savePic(dealBitmap, Constant.PIC_STORE_CACHE_PATH)) {
                            uploadAlbumsFromTakePhoto(new File(Constant.PIC_STORE_CACHE_PATH),
                                    109);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Binds the scanned device code. On success it opens FDHaigousetListActivity with that code as
     * deviceId and marks the launch as coming from "FDMeUpdatePetActivity".
     */
    private void boundQccode(final String qr_code) {
        FDBusinessRequest.setboundQccode(this, qr_code, new FDDataCallBack() {
            @Override
            public void onGetError(String code, String message) {
                dismissLoadingCustomDialog();
                FDActivityManager.showShortToastMessage(FDPerfectInformationActivity.this, message);
            }

            @Override
            public void onGetData(String result) {
                dismissLoadingCustomDialog();
                Intent in = new Intent(mContext, FDHaigousetListActivity.class);
                // Which pet id is forwarded depends on the screen this one was opened from; any
                // other intentstatues sends no pet data.
                if ("FDWhereDogMapActivity".equals(intentstatues)) {
                    in.putExtra("petId", petId);
                } else if ("FDMePetActivity".equals(intentstatues)) {
                    if (CurrentMePetModel != null) {
                        if (!TextUtils.isEmpty(CurrentMePetModel.getPetId())) {
                            in.putExtra("petId", CurrentMePetModel.getPetId());
                        }
                        if (!TextUtils.isEmpty(CurrentMePetModel.getBigHeadPortraitName())) {
                            in.putExtra("bigHeadPortraitName", CurrentMePetModel.getBigHeadPortraitName());
                        }
                    }
                }
                in.putExtra("intentstatues", "FDMeUpdatePetActivity");
                in.putExtra("deviceId", qr_code);
                openActivity(in);
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }

        });
    }

    /**
     * Asks the system crop activity for a square 1:1 result scaled to 300 by 300 PNG, returned
     * inline as extra data.
     */
    private void crop(Uri uri, int type) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("outputFormat", "PNG");
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("return-data", true);
        // Source codes 104 and 105 lead to result 109 (picture store), and 106 and 107 lead to
        // result 108 (avatar). Any other code launches nothing.
        switch (type) {
            case 104:
            case 105:
                startActivityForResult(intent, 109);
                break;
            case 106:
            case 107:
                startActivityForResult(intent, 108);
                break;
        }
    }

    /**
     * Makes the loading image visible and starts its frame animation 10 ms later through a Handler
     * on the calling thread's looper. The isRunning check keeps a running animation from being
     * started again.
     */
    private void showRocketAnimation(final ImageView loadingImage, final AnimationDrawable drawable) {
        loadingImage.setVisibility(View.VISIBLE);
        Handler handler = new Handler() {
        };
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!drawable.isRunning()) {
                    drawable.start();
                }
            }
        }, 10);

    }

    /**
     * Hides the loading image and stops the animation if it is running; when nothing runs, it only
     * hides the view.
     */
    private void dismissRocketAnimation(ImageView loadingImage, AnimationDrawable drawable) {
        loadingImage.setVisibility(View.GONE);
        if (drawable.isRunning()) {
            drawable.stop();
        }
    }


    /**
     * Uploads the saved avatar file 300 ms after the loading animation appears. On success it
     * shows mAcatarBitmap and keeps the returned picture id for the next save, and every outcome
     * hides the animation.
     */
    private void uploadPetAcatarImage(final File file, final int type) {
        showRocketAnimation(mAcatarLoadingImageProgress, mAcatarRocketAnimation);
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                FDBusinessRequest.uploadPetAcatarImage(mContext, file, type, new FDDataCallBack() {

                    @Override
                    public void onGetError(String code, String message) {
                        dismissRocketAnimation(mAcatarLoadingImageProgress, mAcatarRocketAnimation);
                        FDActivityManager.showShortToastMessage(mContext, message);
                    }

                    @Override
                    public void onGetData(String result) {
                        // Re-applies the cropped bitmap kept from result 108 as the avatar.
                        updatePet_headPortrait.setImageBitmap(mAcatarBitmap);
                        MePetUpdateAcatarModel AcatarModel = MePetUpdateAcatarParse.parseMePetUpdateAcatarModel(mContext, result);
                        // A missing or empty id in the response leaves the previous PetAcatarPicId
                        // in place.
                        if (AcatarModel != null && !TextUtils.isEmpty(AcatarModel.getPetAcatarPicId())) {
                            PetAcatarPicId = AcatarModel.getPetAcatarPicId();
                        }

                        dismissRocketAnimation(mAcatarLoadingImageProgress, mAcatarRocketAnimation);
                    }

                    @Override
                    public void onDismissDialog() {
                        dismissRocketAnimation(mAcatarLoadingImageProgress, mAcatarRocketAnimation);
                    }

                });
            }
        }, 300);
    }

    private void uploadAlbumsFromTakePhoto(File file, int type) {
        showLoadingCustomDialog();
    }

    private void uploadImageFromTakePhoto(File file, int type) {
        showLoadingCustomDialog();
    }

    // 缩放Bitmap
    public Bitmap zoomBitmap(Bitmap bitmap, float w, float h) {
        // Scales by w/width and h/height and returns a new filtered bitmap. The source is not
        // recycled here; the callers in onActivityResult do that after this returns.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidht = w / width;
        float scaleHeight = h / height;
        matrix.postScale(scaleWidht, scaleHeight);
        Bitmap newBmp = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return newBmp;
    }

    /**
     * Runs UpdatePetComplete after the given delay in milliseconds on the base activity's handler.
     */
    private void pet_complete(long time) {
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                UpdatePetComplete();
            }
        }, time);
    }

    //设置设备
    private void updatePetDeviceBind(String petId, String deviceId, boolean mcb_bindingpet_OnorOff, boolean deviceBind, String str_rb_safeArea) {
        // The request takes its arguments in a different order from this method: device id, safe
        // area, alarm switch, bind flag, then pet id. Success closes the screen, and an error
        // toast is shown only while isNetworkConnected is true.
        FDBusinessRequest.updataPetDeviceBind(mContext, deviceId, str_rb_safeArea, mcb_bindingpet_OnorOff, deviceBind, petId, new FDDataCallBack() {
            @Override
            public void onGetError(String code, String message) {
                dismissLoadingCustomDialog();
                if (isNetworkConnected) {
                    FDActivityManager.showShortToastMessage(mContext, message);
                }

            }

            @Override
            public void onGetData(String result) {
                dismissLoadingCustomDialog();
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);

            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });

    }

    /**
     * When true, leaving through the back button posts "true" under the tag
     * "isRefreshWhereDogdata".
     */
    private boolean isFDWhereDogMapActivity = false;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.back:
                if (isFDWhereDogMapActivity) {
                    EventBus.getDefault().post("true", "isRefreshWhereDogdata");
                }
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
                break;
            case R.id.right_potion://保存


                String str_cb_bindingpet_OnorOff = String.valueOf(cb_bindingpet_OnorOff.isChecked());
                // The device update goes out only for a bound device, with the checkbox state
                // passed as both the alarm and the bind flag. The profile save then runs its own
                // checks regardless, and either success path finishes the screen.
                if (!TextUtils.isEmpty(deviceId)) {
                    updatePetDeviceBind(PetId, deviceId, cb_bindingpet_OnorOff.isChecked(), cb_bindingpet_OnorOff.isChecked(), safeAreainfo);
                }
                UpdatePetComplete();
                break;
            case R.id.Layout_addorupdate_pet_birthday:
                // Created once and reused, so the birthday text passed in is the one shown at the
                // first tap.
                if (datePickerB == null) {
                    datePickerB = new DatePickerDialog(FDPerfectInformationActivity.this, updatePet_birthday.getText().toString());
                    datePickerB.setBirthDayOrTimeToHome(true);
                }
                datePickerB.show();
                break;
            case R.id.Layout_addorupdate_pet_breetName:
                //品种修改
                new petBreetActivity(FDPerfectInformationActivity.this).show();
                break;
            // The "tag" extra equals the tag setNickName subscribes to, so an edited name can be
            // posted back under it.
            case R.id.Layout_addorupdate_pet_nickName:
                Intent intent1 = new Intent();
                intent1.putExtra("myContent", updatePet_nikeName.getText().toString());
                intent1.putExtra("myTitle", "宠物昵称");
                intent1.putExtra("tag", "modifiedName");
                intent1.setClass(FDPerfectInformationActivity.this, FDMeMyInfoModifyNickNameActivity.class);
                openActivity(intent1);
                break;
            case R.id.addorupdate_pet_headPortrait://头像设置
                FDUmengStatisticsBusiness.statisticsWithPointName(mContext, "点击编辑宠物头像");
                // The index 13 matches the case in selectFromCamera and selectFromAlbum that crops
                // the chosen picture into the avatar.
                DialogFactory.createDialogToAddAvatar(FDPerfectInformationActivity.this, 13);
                break;

            default:
                break;
        }
    }


}
