/*
 * Lists the user's shipping addresses and runs either as a management screen or as a picker,
 * chosen by a boolean extra that openSefActivity puts in the launch bundle. In picker mode,
 * tapping a row posts that address on EventBus under the tag "selectAddress" and closes the
 * screen, and a top-bar option switches edit mode on and off. In management mode edit mode is
 * always on. Row buttons set the default address, delete an address after confirmation, or open
 * AddAddressActivity to edit it. All network callbacks change mList in place and then notify the
 * adapter. initData runs once at creation and again on every "updateAddress" event.
 */
package com.jalrivex.user.model.ui.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityAddressListBinding;
import com.jalrivex.user.databinding.ItemAddDeviceBtnBinding;
import com.jalrivex.user.model.entity.MyAddressEntity;
import com.jalrivex.user.model.ui.adapter.AddressItemAdapter;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.model.ui.adapter.base.animation.SlideInRightAnimation;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.util.DialogUtils;
import com.jalrivex.user.util.DoubleUtil;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.volley.http.FDDataCallBack;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class AddressListActivity extends FDBaseActivity {


    /**
     * Intent extra key for the picker-mode flag; onCreate reads it with a default of false.
     */
    static final String KEY_isSelect = "KEY_isSelect";

    /**
     * The context is cast to FDBaseActivity, so callers must pass such an activity or the cast
     * throws ClassCastException.
     */
    public static void openSefActivity(Context context, boolean isSelect) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_isSelect, isSelect);
        ((FDBaseActivity) context).openActivity(AddressListActivity.class, bundle);
    }

    ActivityAddressListBinding mBinding;

    private AddressItemAdapter itemAdapter;
    /**
     * The adapter holds this same instance, so callbacks clear, add to or remove from it and never
     * reassign it.
     */
    private List<MyAddressEntity.AddressListEntity> mList = new ArrayList<>();
    /**
     * In management mode this stays true. In picker mode it is changed by the top-bar option and
     * by back.
     */
    boolean isEdit = false;//是否是删除模式
    boolean isSelect = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSelect = getIntent().getBooleanExtra(KEY_isSelect, false);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_address_list);
        mBinding.topBar.title.setText(isSelect ? "选择收货地址" : "收货地址管理");
        mBinding.topBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackAction();
            }
        });
        // Only picker mode gets the toggle. Management mode starts in edit mode for good, so back
        // closes the screen directly.
        if (isSelect) {
            mBinding.topBar.tvRightOption.setTextSize(14);
            mBinding.topBar.tvRightOption.setText("管理");
            mBinding.topBar.rightPotion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag flips first, then the adapter gets the new state, then the option's
                    // visibility is recomputed from it.
                    isEdit = !isEdit;
                    itemAdapter.setEdit(isEdit);
                    setEditModel();
                }
            });
        } else {
            isEdit = true;
        }

        itemAdapter = new AddressItemAdapter(mList);
        itemAdapter.isFirstOnly(true);
        itemAdapter.openLoadAnimation(new SlideInRightAnimation());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mBinding.rv.getContext());
        mBinding.rv.setLayoutManager(layoutManager);
        mBinding.rv.setAdapter(itemAdapter);
        // Pushes the mode chosen above into the adapter before any data arrives.
        itemAdapter.setEdit(isEdit);
        mBinding.acbAddDevicesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when DoubleUtil reports a fast second tap, so one tap cannot open
                // the add screen twice.
                if (DoubleUtil.isFastDoubleClick()) {
                    return;
                }
                // Passing null opens AddAddressActivity with no existing address.
                AddAddressActivity.openSefActivity(mContext, null);
            }
        });
        if (isSelect) {
            // Row taps select an address only in picker mode. In management mode no row listener
            // is set.
            itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Posts the tapped entity under the tag "selectAddress", then closes this
                    // screen.
                    EventBus.getDefault().post(mList.get(position), "selectAddress");
                    finish();
                }
            });
        }

        itemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // The default image and the default text both lead to the same default
                    // request.
                    case R.id.iv_item_address_def_img:
                        setDefAPi(position);
                        break;
                    case R.id.iv_item_address_def_tx:
                        setDefAPi(position);
                        break;
                    case R.id.iv_item_address_del:
                        showDelDialog(position);
                        break;
                    case R.id.iv_item_address_edit:

                        // On a fast second tap this returns from the whole listener, not just the
                        // switch.
                        if (DoubleUtil.isFastDoubleClick()) {
                            return;
                        }
                        // Passes the tapped entity so the edit screen starts from its current
                        // values.
                        AddAddressActivity.openSefActivity(mContext, mList.get(position));
                        break;
                    default:
                        break;
                }
            }
        });
        initData();
    }

    /**
     * Shows a two-button dialog; only the confirm_item id leads to the delete request.
     */
    public void showDelDialog(final int position) {
        DialogUtils.centerTwoBtnDialog(mContext, "确认要删除此收货地址吗？", new DialogUtils.DialogClickListener() {
            @Override
            public void onItemClick(int id) {
                if (id == R.id.confirm_item) {
                    if (DoubleUtil.isFastDoubleClick()) {
                        return;
                    }
                    delAPi(position);
                }
            }
        });
    }

    /**
     * Sends the delete request with the address id as a string. On success it removes the row
     * locally by the captured position instead of reloading the list, and shows the empty
     * placeholder if the list is now empty. Every callback path dismisses the loading dialog.
     */
    public void delAPi(final int position) {
        showLoadingCustomDialog();
        FDNewRequest.delAddress(String.valueOf(mList.get(position).getAddressId()), new FDDataCallBack() {
            @Override
            public void onGetData(String result) {
                dismissLoadingCustomDialog();
                mList.remove(position);
                if (mList.size() == 0) {
                    itemAdapter.setEmptyView(getEmptyView());
                }
                itemAdapter.notifyDataSetChanged();
            }

            @Override
            public void onGetError(String errCode, String errMsg) {
                ToastUtils.showShort(errMsg);
                dismissLoadingCustomDialog();
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }

    /**
     * This method does its own fast-click check, which is why both default buttons can call it
     * directly.
     */
    public void setDefAPi(final int position) {
        if (DoubleUtil.isFastDoubleClick()) {
            return;
        }
        showLoadingCustomDialog();
        FDNewRequest.setDefaultAddress(String.valueOf(mList.get(position).getAddressId()), new FDDataCallBack() {
            @Override
            public void onGetData(String result) {
                dismissLoadingCustomDialog();
                // Marks only the chosen row as default and clears all others; with three rows and
                // position 1 the flags become 0, 1, 0.
                for (int i = 0; i < mList.size(); i++) {
                    if (i == position) {
                        mList.get(i).setIsDefault(1);
                    } else {
                        mList.get(i).setIsDefault(0);
                    }
                }
                itemAdapter.notifyDataSetChanged();
            }

            @Override
            public void onGetError(String errCode, String errMsg) {
                ToastUtils.showShort(errMsg);
                dismissLoadingCustomDialog();
            }

            @Override
            public void onDismissDialog() {
                dismissLoadingCustomDialog();
            }
        });
    }

    /**
     * Fetches the full list without a loading dialog. The error and dismiss callbacks do nothing,
     * so on failure the list keeps its previous contents.
     */
    private void initData() {
        FDNewRequest.userAddress( new FDDataCallBack() {
            @Override
            public void onGetData(String result) {
                MyAddressEntity entity = JSONObject.parseObject(result, MyAddressEntity.class);

                // Clear plus addAll swaps in the new contents while keeping the list instance the
                // adapter holds.
                mList.clear();
                mList.addAll(entity.data.getAddressList());

                // Runs before notify so the option's visibility matches the new size.
                setEditModel();
                if (mList.size() == 0) {
                    itemAdapter.setEmptyView(getEmptyView());
                }
                itemAdapter.notifyDataSetChanged();
            }

            @Override
            public void onGetError(String errCode, String errMsg) {

            }

            @Override
            public void onDismissDialog() {

            }
        });
    }

    /**
     * The top-bar option is visible only when the list has items and edit mode is off. In
     * management mode isEdit is true, so the option stays hidden.
     */
    public void setEditModel() {
        if (mList.size() == 0) {
            mBinding.topBar.tvRightOption.setVisibility(View.GONE);
        } else {
            if (isEdit) {
                mBinding.topBar.tvRightOption.setVisibility(View.GONE);
            } else {
                mBinding.topBar.tvRightOption.setVisibility(View.VISIBLE);
            }
        }
    }

    private View getEmptyView() {
        // Reuses the add-button item layout as the empty placeholder, setting its no-data text and
        // hiding its button.
        View view = getLayoutInflater().inflate(R.layout.item_add_device_btn, null);
        ItemAddDeviceBtnBinding headerBinding = DataBindingUtil.bind(view);
        headerBinding.tvNoData.setText("暂无地址");
        headerBinding.acbAddDevicesBtn.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onBackPressed() {
        onBackAction();
    }

    /**
     * In picker mode, a back press during edit mode only leaves edit mode; a second press closes.
     * Otherwise back closes at once.
     */
    void onBackAction() {
        if (isSelect) {
            if (isEdit) {
                isEdit = false;
                itemAdapter.setEdit(isEdit);
                setEditModel();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }


    /**
     * Subscriber for the tag "updateAddress". It ignores the payload and reloads the whole list.
     */
    @Subscriber(tag = "updateAddress")
    private void updateAddress(String phone) {
        initData();
    }
}
