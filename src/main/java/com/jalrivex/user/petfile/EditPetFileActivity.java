/*
 * Lets the user edit one pet file that arrives as a Serializable PetFile under the "petFile"
 * bundle key: change its nickname and avatar, then save, transfer or delete it. The nickname is
 * edited in FDMeMyInfoModifyNickNameActivity, which is given the tag "modifiedPetName". The new
 * value comes back through the event-bus subscriber with that tag and is kept in nickName. The
 * avatar goes from a capture or pick result, through a crop, into an upload whose large-image URL
 * is kept in headPic. savePetFile sends petId, nickName and headPic together, and headPic is null
 * until an upload has succeeded on this screen.
 */
package com.jalrivex.user.petfile;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.jalrivex.user.BR;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityEditPetFileBinding;
import com.jalrivex.user.dialog.UniversalDialog;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.mecircle.BindingPhoneActivity;
import com.jalrivex.user.mecircle.FDMeMyInfoModifyNickNameActivity;
import com.jalrivex.user.model.help.ImgUtils;
import com.jalrivex.user.petfile.bean.PetFile;
import com.jalrivex.user.petfile.popup.EditPetFilePopup;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.BitmapUtil;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;
import com.soundcloud.android.crop.Crop;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

public class EditPetFileActivity extends FDBaseActivity{

    private ActivityEditPetFileBinding binding;
    /**
     * Pet file passed in by the caller; it is bound to the layout as editPetFile and read only in
     * onCreate.
     */
    private PetFile petFile;
    /**
     * Id of the pet being edited, used by the transfer, delete and save requests.
     */
    String petId;
    /**
     * Current nickname; it starts from the passed file, is replaced by each value delivered to
     * setNickName, and is what savePetFile sends.
     */
    private String nickName;
    /**
     * Large-image URL from the last successful avatar upload; null until one completes.
     */
    private String headPic;
    /**
     * Options popup, created on the first tap of the toolbar's right icon and reused afterwards.
     */
    private EditPetFilePopup popup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_pet_file);
        // Precondition: the caller must put a PetFile under "petFile", as PetFileDetailActivity's
        // edit action does, because petId and nickName are read from it right away.
        petFile = (PetFile) getBundleExtra().getSerializable("petFile");
        binding.setVariable(BR.editPetFile, petFile);
        binding.setAct(this);
        petId = petFile.getPetId();
        nickName = petFile.getNickName();
        setToolBar();
        setView();
    }



    //昵称点击
    private void setView() {
        binding.rlNickname.setOnClickListener(this::updateNickName);
    }

    private void setToolBar() {
        //退出
        binding.toolbar.backImg.setOnClickListener(view -> finish());
        //标题
        binding.toolbar.title.setText("修改宠物档案");
        //右侧标题修改
        binding.toolbar.ivRightOption.setVisibility(View.VISIBLE);
        binding.toolbar.ivRightOption.setImageResource(R.drawable.icon_option);
        // Each tap shows the popup below the icon, shifted up by 3dp converted to pixels, and
        // installs a fresh callback for its two actions.
        binding.toolbar.ivRightOption.setOnClickListener(view -> {
            if (popup==null){
                popup = new EditPetFilePopup(this);
            }
            popup.showAsDropDown(binding.toolbar.ivRightOption, 0, DensityUtil.dp2px(mContext, -3));
            popup.setCallback(new EditPetFilePopup.Callback() {
                @Override
                public void exchange() {
                    // Ownership transfer needs a bound phone number. With a null or empty phone, a
                    // dialog offers to open BindingPhoneActivity; otherwise
                    // PetTransferOwnershipActivity is opened with this pet's id under "petId".
                    String phone = UserUtil.getUserInfo().getPhone();
                    if (TextUtils.isEmpty(phone)){
                        UniversalDialog universalDialog = new UniversalDialog(EditPetFileActivity.this);
                        universalDialog.setMessage("绑定手机号后才能进行宠物过户");
                        universalDialog.setConfirmText("绑定手机号");
                        universalDialog.setOnConfirmListener(()->openActivity(BindingPhoneActivity.class));
                        universalDialog.show();
                    }else {
                        Bundle bundle = new Bundle();
                        bundle.putString("petId",petId);
                        openActivity(PetTransferOwnershipActivity.class,bundle);
                    }
                }
                @Override
                public void delete() {
                        // The delete request is sent at once; no confirmation is asked here.
                        deletePet();
                }
            });
        });
    }

    /**
     * Deletes this pet on the server while a loading dialog is shown. On success it opens
     * PetFilesActivity, which refetches its list in onResume. An error toasts the server message
     * only when the network is connected.
     */
    final void deletePet(){
        showLoadingCustomDialog();
        FDBusinessRequest.deletePetFiles(petId, new FDDataCallBack() {
            @Override
            public void onGetData(String result) {
                dismissLoadingCustomDialog();
                openActivity(PetFilesActivity.class);
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }

            @Override
            public void onGetError(String errcode, String message) {
                dismissLoadingCustomDialog();
                if (isNetworkConnected) {
                    FDActivityManager.showShortToastMessage(mContext, message);
                }
            }
        });
    }

    /**
     * Not called from this class; setAct in onCreate exposes this activity to the layout.
     */
    public void addPic(){
        UploadPetPicHelper.createDialog(this);
    }

    public void updateNickName(View v){
        Bundle bundle = new Bundle();
        bundle.putString("myContent", nickName);
        bundle.putString("myTitle", "编辑昵称");
        bundle.putString("tag", "modifiedPetName");
        openActivity(FDMeMyInfoModifyNickNameActivity.class, bundle);
    }

    //昵称修改
    @Subscriber(tag = "modifiedPetName")
    private void setNickName(String newNickName) {
        // Surrounding whitespace is trimmed before the name is shown and stored, so " Milo "
        // becomes "Milo". The value stays local until savePetFile sends it.
        newNickName = newNickName.trim();
        binding.tvNickname.setText(newNickName);
        nickName = newNickName;
    }

    /**
     * Sends petId, nickName and headPic in one update. On success it only toasts, and the screen
     * stays open for further edits.
     */
    public void savePetFile(){
        showLoadingCustomDialog();
        FDBusinessRequest.updatePetFiles(petId, nickName, headPic,
                new FDDataCallBack() {
            @Override
            public void onGetData(String result) {
                dismissLoadingCustomDialog();
                FDActivityManager.showShortToastMessage(mContext,"保存成功");
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }

            @Override
            public void onGetError(String errcode, String message) {
                dismissLoadingCustomDialog();
                if (isNetworkConnected) {
                    FDActivityManager.showShortToastMessage(mContext, message);
                }
            }
        });
    }


    //添加红星
    public Spanned addStar(String text) {
        // Not called from this class. It renders the text in #333333 followed by an asterisk in
        // #ff4747, so "Name" shows as Name with a red *; text is inserted into the HTML as given.
        return Html.fromHtml("<font color='#333333'>" + text + "</font>" + "<font color='#ff4747'>*</font>");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result from any of the three requests is ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 106://拍摄照片
                // For this request the image Uri comes from UploadPetPicHelper rather than from
                // data.
                Uri photoUri = UploadPetPicHelper.getPhotoUri();
                BitmapUtil.crop(this, photoUri);
                break;

            case 107://选择照片
                //得到图片的全路径
                photoUri = data.getData();
                // Both photo sources hand their Uri to BitmapUtil.crop.
                BitmapUtil.crop(this,photoUri);
                break;

            case Crop.REQUEST_CROP:
                // The cropped image's Uri is turned into a file path. If no file exists there, the
                // user is asked to upload again and nothing is sent.
                Uri output = Crop.getOutput(data);
                String realFilePath = UploadPetPicHelper.getRealFilePath(this, output);
                File file = new File(realFilePath);
                if (!file.exists()) {
                    ToastUtils.showShort("请重新上传");
                    return;
                }
                upload(file);
                break;
        }
    }


    /**
     * Uploads the cropped file, then reads data.bigPicUrl into headPic for the later save and
     * shows data.smallPicUrl in the avatar view. optString yields an empty string when a key is
     * absent. A missing data object leaves headPic unchanged, and JSON that can't be parsed is
     * only logged.
     */
    private void upload(File file) {
        showLoadingCustomDialog();
        FDBusinessRequest.uploadSingleImage(file, new FDDataCallBack() {
            @Override
            public void onGetData(String result) {
                dismissLoadingCustomDialog();
                if (result!=null) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        JSONObject data = jsonObject.optJSONObject("data");
                        if (data!=null){
                            headPic = data.optString("bigPicUrl");
                            String smallPicUrl = data.optString("smallPicUrl");
                            ImgUtils.loadImgC(binding.ivAddPetAvatar,smallPicUrl);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
            @Override
            public void onGetError(String errcode, String message) {
                dismissLoadingCustomDialog();
                if (isNetworkConnected) {
                    ToastUtils.showShort(message);
                }
            }
        });
    }


}
