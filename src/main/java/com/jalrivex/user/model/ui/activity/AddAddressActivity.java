/*
 * Lets the user create a shipping address or edit an existing one on one screen. The mode comes
 * from a serializable extra: null means add, while non-null prefills the fields and later sends an
 * update keyed by that entry's address id. Field edits and area picks recompute isInputContent and
 * mark the form as touched, which makes leaving ask for confirmation. A successful save posts
 * "updateAddress" and closes the screen. Province, city and area are kept apart from their text
 * field in pca, and the requests send the names from those three entries.
 */
package com.jalrivex.user.model.ui.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityAddAddressBinding;
import com.jalrivex.user.model.dialog.AreaSelectedDialog;
import com.jalrivex.user.model.entity.MyAddressEntity;
import com.jalrivex.user.model.entity.RegionEntity;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.util.DialogUtils;
import com.jalrivex.user.util.DoubleUtil;
import com.jalrivex.user.util.RuleUtil;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.volley.http.FDDataCallBack;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 编辑地址
 */
public class AddAddressActivity extends FDBaseActivity {
    /**
     * Extra key carrying the address to edit; onCreate reads the entry back with the same key.
     */
    static final String KEY_ADDRESS_EDIT_TYPE = "KEY_ADDRESS_EDIT_TYPE";

    ActivityAddAddressBinding mBinding;
    /**
     * True only while name, phone, area and detail are all non-empty; recomputed on text changes
     * and on area selection.
     */
    public ObservableBoolean isInputContent = new ObservableBoolean(false);

    MyAddressEntity.AddressListEntity entity = null;
    List<RegionEntity> pca = new ArrayList<>();
    /**
     * Becomes true the first time isSetFinish runs and is never reset, so after any edit a back
     * press asks before leaving.
     */
    boolean isTip = false;

    /**
     * The context must be an FDBaseActivity because of the cast. Passing a null entity opens the
     * screen in add mode.
     */
    public static void openSefActivity(Context context, MyAddressEntity.AddressListEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_ADDRESS_EDIT_TYPE, entity);
        ((FDBaseActivity) context).openActivity(AddAddressActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        entity = (MyAddressEntity.AddressListEntity) getIntent().getSerializableExtra(KEY_ADDRESS_EDIT_TYPE);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_address);
        mBinding.setModeView(this);
        // Both the title and, later, the choice between update and add depend on whether an entity
        // arrived.
        mBinding.topBar.title.setText(entity == null ? "填写地址" : "编辑地址");
        mBinding.topBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBackDialog();
            }
        });

        showInputKeyboard();

        if (entity != null) {
            mBinding.etAddAddressName.setText(entity.getName());
            mBinding.etAddAddressPhone.setText(entity.getPhone());

            // Edit mode rebuilds pca from the stored names with id "0"; saving reads only
            // getName() from each of the three entries.
            pca.add(new RegionEntity("0", entity.getProvince()));
            pca.add(new RegionEntity("0", entity.getCity()));
            pca.add(new RegionEntity("0", entity.getArea()));

            mBinding.etAddAddressPca.setText(entity.getProvince() + " " +
                    entity.getCity() + " " + entity.getArea());

            mBinding.etAddAddressDetail.setText(entity.getDetailedAddress());
        }

        mBinding.etAddAddressPca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a second tap in quick succession so only one area dialog opens.
                if (DoubleUtil.isFastDoubleClick()) {
                    return;
                }
                showAreaSelectedDialog();
            }
        });
    }

    /**
     * Save handler: checks the phone number with RuleUtil and shows a loading dialog. It then
     * sends an update (edit mode) or an add (new address), using the trimmed name and detail plus
     * pca entries 0, 1 and 2 as province, city and area. On success it posts an empty
     * "updateAddress" event and finishes; on error it shows the server message and stays on the
     * screen.
     */
    public void next(View view) {
        if (DoubleUtil.isFastDoubleClick()) {
            return;
        }
        if (!RuleUtil.isMobileNO(mBinding.etAddAddressPhone.getPhoneText())) {
            ToastUtils.showShort("请输入正确手机号码");
            return;
        }
        showLoadingCustomDialog();
        if (entity != null) {
            FDNewRequest.updateAddress(String.valueOf(entity.getAddressId()),
                    mBinding.etAddAddressName.getText().toString().trim(),
                    mBinding.etAddAddressPhone.getPhoneText(),
                    mBinding.etAddAddressDetail.getText().toString().trim(),
                    pca.get(0).getName(),
                    pca.get(1).getName(),
                    pca.get(2).getName(),
                    new FDDataCallBack() {
                        @Override
                        public void onGetData(String str) {
                            dismissLoadingCustomDialog();
                            EventBus.getDefault().post("", "updateAddress");
                            finish();
                        }

                        @Override
                        public void onGetError(String errCode, String errMsg) {
                            dismissLoadingCustomDialog();
                            ToastUtils.showShort(errMsg);
                        }

                        @Override
                        public void onDismissDialog() {
                            // Closing the loading dialog here as well means it is dismissed on
                            // every callback path.
                            dismissLoadingCustomDialog();
                        }
                    });
        } else {
            FDNewRequest.addAddress(mBinding.etAddAddressName.getText().toString().trim(),
                    mBinding.etAddAddressPhone.getPhoneText(),
                    mBinding.etAddAddressDetail.getText().toString().trim(),
                    pca.get(0).getName(),
                    pca.get(1).getName(),
                    pca.get(2).getName(),
                    new FDDataCallBack() {
                        @Override
                        public void onGetData(String str) {
                            dismissLoadingCustomDialog();
                            EventBus.getDefault().post("", "updateAddress");
                            finish();
                        }

                        @Override
                        public void onGetError(String errCode, String errMsg) {
                            dismissLoadingCustomDialog();
                            ToastUtils.showShort(errMsg);
                        }

                        @Override
                        public void onDismissDialog() {
                            dismissLoadingCustomDialog();
                        }
                    });
        }
    }

    /**
     * Text-change callback; it ignores its arguments and re-evaluates the whole form.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        isInputContent.set(isSetFinish());
    }

    /**
     * Sets isTip as a side effect, so calling it marks the form as edited even when it returns
     * false.
     */
    boolean isSetFinish() {
        isTip = true;
        return !TextUtils.isEmpty(mBinding.etAddAddressName.getText())
                && !TextUtils.isEmpty(mBinding.etAddAddressPhone.getPhoneText())
                && !TextUtils.isEmpty(mBinding.etAddAddressPca.getText())
                && !TextUtils.isEmpty(mBinding.etAddAddressDetail.getText());
    }

    /**
     * Opens the area picker seeded from the current area text. A selection replaces pca with the
     * picker's list, rewrites the text from that list and refreshes isInputContent.
     */
    public void showAreaSelectedDialog() {
        AreaSelectedDialog dialog = new AreaSelectedDialog(this,
                AreaSelectedDialog.getPCAStr(mBinding.etAddAddressPca.getText().toString()));
        dialog.setCancelable(true);// 设置是否可以通过点击返回键取消
        dialog.setCanceledOnTouchOutside(true);// 设置在点击Dialog外是否取消Dialog
        dialog.setOnPCASelectListener(new AreaSelectedDialog.OnPCASelectListener() {
            @Override
            public void onPCAData(List<RegionEntity> e) {
                pca = e;
                mBinding.etAddAddressPca.setText(AreaSelectedDialog.getPCAStr(e));
                isInputContent.set(isSetFinish());
            }
        });
        dialog.show();
    }

    /**
     * Sends the hardware back key through the same check as the toolbar back arrow.
     */
    @Override
    public void onBackPressed() {
        showBackDialog();
    }

    /**
     * Before any edit, this finishes at once. Afterwards it asks for confirmation and finishes
     * only when the clicked id is confirm_item.
     */
    public void showBackDialog() {
        if (!isTip) {
            finish();
            return;
        }
        DialogUtils.centerTwoBtnDialog(mContext,
                "修改的信息还未保存，确认现在返回吗？",
                new DialogUtils.DialogClickListener() {
                    @Override
                    public void onItemClick(int id) {
                        if (id == R.id.confirm_item) {
                            finish();
                        }
                    }
                });
    }
}
