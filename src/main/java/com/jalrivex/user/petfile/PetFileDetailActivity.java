/*
 * Shows one pet file fetched by the id passed as the "petId" intent extra, and offers edit and
 * show actions from a toolbar popup. The file is fetched in onResume rather than onCreate, so it
 * is reloaded each time the screen returns to the front, for example after saving in
 * EditPetFileActivity. The parsed PetFile is bound to the layout as petFile2 and kept in petFile
 * for the edit action; until a fetch succeeds, petFile is null and edit does nothing.
 */
package com.jalrivex.user.petfile;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.jalrivex.user.BR;
import com.jalrivex.user.R;
import com.jalrivex.user.activity.personal.MeInfoActivity;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityPetFileDetailBinding;
import com.jalrivex.user.manager.FDActivityManager;
import com.jalrivex.user.petfile.bean.PetFile;
import com.jalrivex.user.petfile.jsonparser.PetFilesParser;
import com.jalrivex.user.petfile.popup.PetFilePopup;
import com.jalrivex.user.petfile.view.FileStateView;
import com.jalrivex.user.request.FDBusinessRequest;
import com.jalrivex.user.util.DensityUtil;
import com.jalrivex.user.volley.http.FDDataCallBack;

public class PetFileDetailActivity extends FDBaseActivity{

    private ActivityPetFileDetailBinding binding;
    PetFile petFile;
    private String petId;
    private PetFilePopup popup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pet_file_detail);
        petId = getIntent().getStringExtra("petId");
        setToolbar();
    }

    private void getFileData(){
        showLoadingCustomDialog();
        FDBusinessRequest.getPetFileDetail(petId, new FDDataCallBack() {

            @Override
            public void onGetData(String result) {
                dismissLoadingCustomDialog();
                if (result!=null) {
                    // The response is parsed under the "petFile" key. A null result skips this and
                    // leaves the previous binding in place.
                    petFile = PetFilesParser.parsePetFile(result,"petFile");
                    binding.setVariable(BR.petFile2, petFile);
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
                    FDActivityManager.showShortToastMessage(mContext, message);
                }
            }
        });
    }



    private void setToolbar() {
        //退出
        binding.toolbar.backImg.setOnClickListener(view -> finish());
        //标题
        binding.toolbar.title.setText("档案详情");
        //右侧标题修改
        binding.toolbar.ivRightOption.setVisibility(View.VISIBLE);
        binding.toolbar.ivRightOption.setImageResource(R.drawable.icon_option);
        binding.toolbar.ivRightOption.setOnClickListener(view -> {
            if (popup==null){
                popup = new PetFilePopup(this);
            }
            // The popup is shown below the icon, shifted up by 3dp, and gets a new callback on
            // every tap.
            popup.showAsDropDown(binding.toolbar.ivRightOption, 0, DensityUtil.dp2px(mContext, -3));
            popup.setCallback(new PetFilePopup.Callback() {
                @Override
                public void edit() {
                    if (petFile == null) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // The whole file is passed serialized under "petFile", the key
                    // EditPetFileActivity reads in onCreate.
                    bundle.putSerializable("petFile",petFile);
                    openActivity(EditPetFileActivity.class,bundle);
                }
                @Override
                public void show() {
                    openActivity(MeInfoActivity.class);
                }
            });
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getFileData();
    }

    /**
     * Static helper that forwards the state value to the view; not called from this class.
     */
    public static void setActualState(FileStateView view, int state){
        view.setActualState(state);
    }
}
