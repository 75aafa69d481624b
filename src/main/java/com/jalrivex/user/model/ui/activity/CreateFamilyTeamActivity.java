/*
 * Screen that either creates a new family group or edits the one passed in its launch bundle. The
 * avatar comes from the camera or the gallery through onActivityResult, which sets lastupfile. The
 * bound device id is shown in a text view, filled either when editing or by a String posted on the
 * "str_set_ft_deviceId" EventBus tag. onClickAction validates the form and submits it. Submitting
 * uploads the picture first when one was picked, then creates or updates the group with the
 * returned image URL. On success it posts "re_ft_list" and finishes.
 */
package com.jalrivex.user.model.ui.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityCreateFamilyTeamBinding;
import com.jalrivex.user.datepicker.BottomDevicesPicker;
import com.jalrivex.user.model.entity.DevicesListEntity;
import com.jalrivex.user.model.entity.FTEntity;
import com.jalrivex.user.model.help.ImgUtils;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.util.BitmapUtil;
import com.jalrivex.user.util.DialogUtils;
import com.jalrivex.user.util.DoubleUtil;
import com.jalrivex.user.util.ToastStyleUtils;
import com.jalrivex.user.volley.http.FDDataCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Extends FDBaseActivity for openActivity, mContext and the loading dialog helpers used below.
 */
public class CreateFamilyTeamActivity extends FDBaseActivity {

  ActivityCreateFamilyTeamBinding mBinding;
  private BottomDevicesPicker bottomDevicesPicker;

  FTEntity.FamilyGroupListEntity entity;
  private ToastStyleUtils toastStyleUtils;
  /**
   * Stays null until the first device fetch succeeds, so a null list means "not fetched yet" and
   * later taps reuse the result instead of requesting again.
   */
  private List<DevicesListEntity.DeviceEntity> deviceList = null;

  /**
   * Casts the context to FDBaseActivity, so callers must be one. Passing a null entity opens the
   * screen in create mode.
   */
  public static void openSefActivity(Context context, FTEntity.FamilyGroupListEntity entity) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("FT_OBJECT", entity);
    ((FDBaseActivity)context).openActivity(CreateFamilyTeamActivity.class, bundle);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Restores the camera output URI, because the activity can be recreated while the camera app
    // is in front; without it request 106 would resolve a null URI.
    if (savedInstanceState != null) {
      photoUri = savedInstanceState.getParcelable("photoUri");
    }

    // A null entity selects create mode. It decides the title, the prefilled fields and which
    // submit branch runs.
    entity = (FTEntity.FamilyGroupListEntity)getIntent().getSerializableExtra("FT_OBJECT");

    toastStyleUtils = new ToastStyleUtils(this);
    mBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_family_team);
    // Hands this activity to the layout binding, which can then call onClickAction with its action
    // codes.
    mBinding.setModeView(this);

    mBinding.topBar.title.setText(entity != null ? "编辑资料" : "创建家庭组");
    mBinding.topBar.backImg.setVisibility(View.GONE);
    mBinding.topBar.backText.setText("取消");
    mBinding.topBar.backText.setVisibility(View.VISIBLE);
    mBinding.topBar.back.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
      }
    });

    // Edit mode prefills the form. lastupfile stays null, so submitting keeps the existing image
    // URL unless a new picture is chosen.
    if (entity != null) {
      ImgUtils.loadImgC(mBinding.ivCftAddAvatar, entity.getImgUrl());
      mBinding.etCftTeamName.setText(entity.getGroupName());
      mBinding.tvCftTeamDeviceId.setText(entity.getDeviceId());
    }
  }

  @Subscriber(tag = "str_set_ft_deviceId")
  private void str_set_ft_deviceId(String deviceId) {
    // The submit path reads the device id from the text view, not from this field.
    this.deviceId = deviceId;
    mBinding.tvCftTeamDeviceId.setText(deviceId);
  }

  String deviceId;

  /**
   * Code 0 picks an avatar, 1 picks a device and 2 submits. A fast repeated click is ignored
   * before any of them runs.
   */
  public void onClickAction(int code) {

    if (DoubleUtil.isFastDoubleClick()) {
      return;
    }
    switch (code) {
      case 0://选图

        DialogUtils.showSelectPicDialog(this, new DialogUtils.DialogClickListener() {
          @Override
          public void onItemClick(int id) {
            if (id == R.id.select_from_camera) {
              getPicFromCamera();
            } else if (id == R.id.select_from_album) {
              getPicFromAlbum();
            }
          }
        });

        break;
      case 1:
        // The first tap fetches the devices and builds the picker from their ids. For example, a
        // response with three devices gives a three-item array, and the picker shows those three
        // ids.
        if (deviceList == null) {
          //显示底部availableDevice
          showLoadingCustomDialog();
          FDNewRequest.getCFTAvailableDevice(new FDDataCallBack() {
            @Override public void onGetData(String data) {
              dismissLoadingCustomDialog();
              DevicesListEntity classEntity = JSON.parseObject(data, DevicesListEntity.class);
              deviceList = new ArrayList<>();
              // Copies into a fresh list, so deviceList is non-null from here on even when the
              // server returns no devices.
              deviceList.addAll(classEntity.data.getDeviceList());
              if (deviceList.size() > 0) {
                String[] devices = new String[deviceList.size()];
                for (int i = 0; i < deviceList.size(); i++) {
                  devices[i] = deviceList.get(i).getDeviceId();
                }
                bottomDevicesPicker = new BottomDevicesPicker(mContext, devices);
                bottomDevicesPicker.show();
              } else {
                toastStyleUtils.showShort("无可绑定设备,请先添加设备");
              }
            }

            @Override public void onGetError(String resultCode, String msg) {
              dismissLoadingCustomDialog();
              toastStyleUtils.showShort(msg);
            }

            @Override public void onDismissDialog() {
              dismissLoadingCustomDialog();
            }
          });
        } else if (deviceList.size() <= 0 && bottomDevicesPicker == null) {
          toastStyleUtils.showShort("无可绑定设备,请先添加设备");
        } else {
          // Reached only when an earlier fetch found devices and built the picker.
          bottomDevicesPicker.show();
        }

        break;
      case 2:

        // Checks run in order and only the first failure is shown. A picture is required only when
        // creating. For example, a one-character name passes the empty check but fails the length
        // check.
        if (entity == null && lastupfile == null) {
          toastStyleUtils.showShort("请设置组头像");
        } else if (TextUtils.isEmpty(mBinding.etCftTeamName.getRealText())) {
          toastStyleUtils.showShort("请填写组名称");
        } else if (mBinding.etCftTeamName.getRealText().length() < 2) {
          toastStyleUtils.showShort("需要大于2个字");
        } else if (TextUtils.isEmpty(mBinding.tvCftTeamDeviceId.getText())) {
          toastStyleUtils.showShort("请选择绑定设备");
        } else {

          // The dialog stays up across the chained requests, and every success, error or dismiss
          // callback at the end of a chain closes it.
          showLoadingCustomDialog();
          //如果选择了图片上最后需要上传图片
          if (entity == null) {
            //create
            FDNewRequest.uploadFamilyPic(this, lastupfile, new FDDataCallBack() {
              @Override public void onGetData(String data) {

                FTEntity.FamilyGroupListEntity familyGroupListEntity = JSON.parseObject(data, FTEntity.FamilyGroupListEntity.class);
                FDNewRequest.createCFT(familyGroupListEntity.data.getImgUrl(), mBinding.etCftTeamName.getRealText(), mBinding.tvCftTeamDeviceId.getText().toString(), new FDDataCallBack() {
                  @Override public void onGetData(String data) {
                    dismissLoadingCustomDialog();
                    // Tells listeners to reload the group list and sends the new group name on
                    // "re_ft_name". Only the create path sends the name.
                    EventBus.getDefault().post("", "re_ft_list");
                    //provide new family group name on re_ft_name
                    EventBus.getDefault().post(mBinding.etCftTeamName.getRealText(), "re_ft_name");
                    finish();
                  }

                  @Override public void onGetError(String resultCode, String msg) {
                    dismissLoadingCustomDialog();
                    toastStyleUtils.showShort(msg);
                  }

                  @Override public void onDismissDialog() {
                    dismissLoadingCustomDialog();
                  }
                });
              }

              @Override public void onGetError(String resultCode, String msg) {
                dismissLoadingCustomDialog();
                toastStyleUtils.showShort(msg);
              }

              @Override public void onDismissDialog() {
                dismissLoadingCustomDialog();
              }
            });
          } else {
            // A picture picked during an edit is uploaded first, and its new URL replaces the old
            // one in the update.
            if (lastupfile != null) {
              FDNewRequest.uploadFamilyPic(this, lastupfile, new FDDataCallBack() {
                @Override public void onGetData(String data) {

                  FTEntity.FamilyGroupListEntity familyGroupListEntity = JSON.parseObject(data, FTEntity.FamilyGroupListEntity.class);
                  FDNewRequest.updateCFT(String.valueOf(entity.getGroupId()), familyGroupListEntity.data.getImgUrl(), mBinding.etCftTeamName.getRealText(), mBinding.tvCftTeamDeviceId.getText().toString(), new FDDataCallBack() {
                    @Override public void onGetData(String data) {
                      dismissLoadingCustomDialog();
                      EventBus.getDefault().post("", "re_ft_list");
                      finish();
                    }

                    @Override public void onGetError(String resultCode, String msg) {
                      dismissLoadingCustomDialog();
                      toastStyleUtils.showShort(msg);
                    }

                    @Override public void onDismissDialog() {
                      dismissLoadingCustomDialog();
                    }
                  });
                }

                @Override public void onGetError(String resultCode, String msg) {
                  dismissLoadingCustomDialog();
                  toastStyleUtils.showShort(msg);
                }

                @Override public void onDismissDialog() {
                  dismissLoadingCustomDialog();
                }
              });
            } else {
              // No new picture, so the update resends the entity's current image URL together with
              // the edited name and device.
              FDNewRequest.updateCFT(String.valueOf(entity.getGroupId()), entity.getImgUrl(), mBinding.etCftTeamName.getRealText(), mBinding.tvCftTeamDeviceId.getText().toString(), new FDDataCallBack() {
                @Override public void onGetData(String data) {
                  dismissLoadingCustomDialog();
                  EventBus.getDefault().post("", "re_ft_list");
                  finish();
                }

                @Override public void onGetError(String resultCode, String msg) {
                  dismissLoadingCustomDialog();
                  toastStyleUtils.showShort(msg);
                }

                @Override public void onDismissDialog() {
                  dismissLoadingCustomDialog();
                }
              });
            }
          }
        }
        break;
      default:
        break;
    }
  }

  /**
   * Inserts an empty MediaStore row to get a content URI and tells the camera to write the
   * full-size photo there. The URI is kept for request 106 and saved across recreation.
   */
  private void getPicFromCamera() {
    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    //指定存储路径，这样就可以保存原图了
    ContentValues values = new ContentValues();
    //a content provider URI for the requested content
    photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
    // Request code 106 is matched in onActivityResult.
    startActivityForResult(intent, 106);
  }

  private void getPicFromAlbum() {
    // Request code 107 is matched in onActivityResult; any image MIME type is offered.
    Intent intent = new Intent(Intent.ACTION_PICK);
    intent.setType("image/*");
    startActivityForResult(intent, 107);
  }

  private Uri photoUri;
  private File lastupfile;

  /**
   * Keeps the pending camera URI so onCreate can restore it.
   */
  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putParcelable("photoUri", photoUri);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled pick returns here and leaves any earlier lastupfile and avatar unchanged.
    if (resultCode != RESULT_OK) {
      return;
    }
    switch (requestCode) {
      case 106:
        // The camera result carries no data. The photo is located through the URI created before
        // launch, turned into a file path, and then shown as the avatar.
        lastupfile = new File(BitmapUtil.getRealFilePath(this, photoUri));
        ImgUtils.loadImgC(mBinding.ivCftAddAvatar, lastupfile.getAbsolutePath());
        break;
      case 107:
        // The gallery returns the chosen item's URI in the intent. It replaces photoUri before
        // being resolved to a file.
        photoUri = data.getData();
        lastupfile = new File(Objects.requireNonNull(BitmapUtil.getRealFilePath(this, photoUri)));
        ImgUtils.loadImgC(mBinding.ivCftAddAvatar, lastupfile.getAbsolutePath());
        break;
      default:
        break;
    }
  }

}
