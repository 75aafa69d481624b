/*
 * Confirmation screen for buying one goods item, with a count stepper and a delivery address. The
 * chosen spec's price and return-force value, times the selected count, fill the observable fields
 * that the layout binds to through setModeView(this); they are set at startup and again after each
 * stepper tap. initData loads the user's addresses into the default-address header and picks
 * addressDef, which the "selectAddress" event can later replace; toBuy needs that address before
 * it opens the payment screen. The "orderFinish" event closes this screen once ordering is done.
 */
package com.jalrivex.user.model.ui.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityOrderInfoConfirmBinding;
import com.jalrivex.user.databinding.ItemOrderDefAddressBinding;
import com.jalrivex.user.databinding.ItemOrderEditAddressBinding;
import com.jalrivex.user.model.dialog.AreaSelectedDialog;
import com.jalrivex.user.model.entity.BaseEntity;
import com.jalrivex.user.model.entity.GoodsEntity;
import com.jalrivex.user.model.entity.MyAddressEntity;
import com.jalrivex.user.model.entity.RegionEntity;
import com.jalrivex.user.model.ui.adapter.OrderEditItemAdapter;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.request.FDNewRequest;
import com.jalrivex.user.util.DoubleUtil;
import com.jalrivex.user.util.RuleUtil;
import com.jalrivex.user.util.ToastUtils;
import com.jalrivex.user.volley.http.FDDataCallBack;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * dec: 订单详情确认页
 */
public class OrderInfoConfirmActivity extends FDBaseActivity {

    /**
     * Holds the views of activity_order_info_confirm and exposes this activity to the layout as
     * its mode view.
     */
    ActivityOrderInfoConfirmBinding mBinding;

    /**
     * Bundle key under which openSefActivity stores the serialized goods entity and onCreate reads
     * it back.
     */
    static final String KEY_goodsEntity = "KEY_goodsEntity";

    private OrderEditItemAdapter itemAdapter;

    /**
     * Holds exactly the one goods entity passed in, so the adapter shows a single row and toBuy
     * always pays for element 0.
     */
    private List<GoodsEntity> mList = new ArrayList<>();

    /**
     * The context must be an FDBaseActivity, because it is cast to one to start this screen; the
     * entity travels serialized, so this screen edits its own copy of it.
     */
    public static void openSefActivity(Context context, GoodsEntity goodsEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_goodsEntity, goodsEntity);
        ((FDBaseActivity) context).openActivity(OrderInfoConfirmActivity.class, bundle);
    }

    /**
     * True only when all four edit-address fields are non-empty, as computed by isSetFinish after
     * each text change or region pick.
     */
    public ObservableBoolean isInputContent = new ObservableBoolean(false);


    /**
     * Starts at 1 and is overwritten in onCreate with the entity's selected count.
     */
    public ObservableInt count = new ObservableInt(1);
    public ObservableField<String> sum = new ObservableField<>("0");
    public ObservableInt returnForce = new ObservableInt(0);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(Color.WHITE);
        GoodsEntity goodsEntity = (GoodsEntity) getIntent().getSerializableExtra(KEY_goodsEntity);
        count.set(goodsEntity.getSelectGoodsCount());
        // Total = count × price of the spec at index getSelectGoodsTypeP; for example, 3 × 12.5
        // gives "37.5", which is then formatted by RuleUtil.getBoneNumDecimal with 2 as its digit
        // argument.
        sum.set(RuleUtil.getBoneNumDecimal(String.valueOf((double) goodsEntity.getSelectGoodsCount() * goodsEntity.getGoodsSpecsList().get(goodsEntity.getSelectGoodsTypeP()).getSpecsPrice()), false,2,false));
        // The spec's return force is parsed as an integer and multiplied by the count, so "20"
        // with count 3 gives 60; text that is not a number gives 0 instead of crashing.
        if (!TextUtils.isEmpty(goodsEntity.getReturnForce())) {
            try {
                returnForce.set(Integer.parseInt(goodsEntity.getGoodsSpecsList().get(goodsEntity.getSelectGoodsTypeP()).getReturnForce()) * goodsEntity.getSelectGoodsCount());
            } catch (NumberFormatException e) {
                returnForce.set(0);
            }
        }

        // The binding is created only after the observables are filled, so the first layout pass
        // already shows the computed count, sum and return force.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_info_confirm);
        mBinding.setModeView(this);

        mBinding.topBar.title.setText("填写购买订单");
        mBinding.topBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.topBar.topBarBg.setBackgroundResource(R.color.white);
        mBinding.topBar.backImg.setBackgroundResource(R.drawable.icon_back_black_2);
        mBinding.topBar.title.setTextColor(ContextCompat.getColor(this,R.color.text_dark));


        // The header view has to be built (getHeaderView2) before initData runs, because the
        // address callback writes into itemOrderDefAddressBinding.
        mList.add(goodsEntity);
        itemAdapter = new OrderEditItemAdapter(mList);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mBinding.rv.getContext());
        mBinding.rv.setLayoutManager(mLinearLayoutManager);
        itemAdapter.addHeaderView(getHeaderView2());
        mBinding.rv.setAdapter(itemAdapter);
        initData();


        itemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Minus never takes the count below 1 (1 stays 1), while plus has no upper limit;
                // any other child view leaves the count unchanged but still refreshes the totals
                // below.
                int curNum =  mList.get(position).getSelectGoodsCount();
                if (view.getId() == R.id.iv_item_order_edit_num_minus) {
                    curNum--;
                    if (curNum < 1) {
                        curNum = 1;
                    }
                } else if (view.getId() == R.id.iv_item_order_edit_num_plus) {
                    curNum++;

                }
                mList.get(position).setSelectGoodsCount(curNum);
                itemAdapter.notifyDataSetChanged();
                // The count, sum and return force are recomputed with the same formulas as
                // onCreate, so the bound totals follow the new count.
                count.set(mList.get(position).getSelectGoodsCount());
                sum.set(RuleUtil.getBoneNumDecimal(String.valueOf((double) mList.get(position).getSelectGoodsCount() * mList.get(position).getGoodsSpecsList().get(mList.get(position).getSelectGoodsTypeP()).getSpecsPrice()), false,2,false));
                if (!TextUtils.isEmpty(mList.get(position).getReturnForce())) {
                    try {
                        returnForce.set(Integer.parseInt(mList.get(position).getGoodsSpecsList().get(mList.get(position).getSelectGoodsTypeP()).getReturnForce()) * mList.get(position).getSelectGoodsCount());
                    } catch (NumberFormatException e) {
                        returnForce.set(0);
                    }
                }

            }
        });
    }

    ItemOrderDefAddressBinding itemOrderDefAddressBinding;
    ItemOrderEditAddressBinding itemOrderEditAddressBinding;
    /**
     * Shipping address used by toBuy; it stays null until initData finds an address or the
     * "selectAddress" event delivers one.
     */
    MyAddressEntity.AddressListEntity addressDef;
    /**
     * Fetches the address list and picks the first entry whose isDefault is 1, falling back to
     * index 0; for example, with three addresses and the default at index 2, the third is shown. A
     * null or empty list clears the header but leaves addressDef as it was.
     */
    private void initData() {
        FDNewRequest.userAddress(new FDDataCallBack() {
            @Override
            public void onGetData(String result) {
                MyAddressEntity myAddressEntity = JSONObject.parseObject(result, MyAddressEntity.class);
                List<MyAddressEntity.AddressListEntity> addressLis = myAddressEntity.data.getAddressList();
                if (addressLis == null || addressLis.size() == 0) {
                    itemOrderDefAddressBinding.setEntity(null);
                } else {
                    addressDef = addressLis.get(0);
                    for (int i = 0; i < addressLis.size(); i++) {
                        if (addressLis.get(i).getIsDefault() == 1) {
                            addressDef = addressLis.get(i);
                            break;
                        }
                    }
                    itemOrderDefAddressBinding.setEntity(addressDef);
                }
            }

            @Override
            public void onGetError(String msg, String description) {

            }

            @Override
            public void onDismissDialog() {

            }
        });
    }

    /**
     * Inflates the editable address form, binds it to this activity, and opens the region picker
     * when the province/city/district field is tapped.
     */
    private View getHeaderView1() {
        View footerView = LayoutInflater.from(mBinding.rv.getContext()).inflate(R.layout.item_order_edit_address, null);

        itemOrderEditAddressBinding = DataBindingUtil.bind(footerView);
        itemOrderEditAddressBinding.setModeView(this);
        itemOrderEditAddressBinding.etAddAddressDetail.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Returns true only for a hardware Enter key event, which consumes it so Enter
                // adds no new line; IME actions, which arrive with a null event, are not consumed.
                return keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });
        itemOrderEditAddressBinding.etAddAddressPca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAreaSelectedDialog();
            }
        });
        return footerView;
    }

    /**
     * Inflates the default-address header; tapping it opens AddressListActivity with true, and the
     * address chosen there comes back through the "selectAddress" event.
     */
    private View getHeaderView2() {
        View footerView = LayoutInflater.from(mBinding.rv.getContext()).inflate(R.layout.item_order_def_address, null);

        itemOrderDefAddressBinding = DataBindingUtil.bind(footerView);
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DoubleUtil.isFastDoubleClick()) {
                    return;
                }
                AddressListActivity.openSefActivity(mContext, true);
            }
        });
        return footerView;
    }



    //地区
    List<RegionEntity> pca = new ArrayList<>();
    /**
     * The dialog is seeded with the regions parsed from the current field text; on a pick, pca is
     * replaced, the field shows the joined names, and isInputContent is recomputed.
     */
    public void showAreaSelectedDialog() {
        if (DoubleUtil.isFastDoubleClick()) {
            return;
        }
        AreaSelectedDialog dialog = new AreaSelectedDialog(this,
                AreaSelectedDialog.getPCAStr(itemOrderEditAddressBinding.etAddAddressPca.getText()
                        .toString()));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        dialog.setOnPCASelectListener(new AreaSelectedDialog.OnPCASelectListener() {
            @Override
            public void onPCAData(List<RegionEntity> pcaRe) {
                pca = pcaRe;
                itemOrderEditAddressBinding.etAddAddressPca.setText(AreaSelectedDialog.getPCAStr(pca));
                isInputContent.set(isSetFinish());
            }
        });
        dialog.show();
    }

    boolean isSetFinish() {
        return !(TextUtils.isEmpty(itemOrderEditAddressBinding.etAddAddressName.getText()) ||
                TextUtils.isEmpty(itemOrderEditAddressBinding.etAddAddressPhone.getText()) ||
                TextUtils.isEmpty(itemOrderEditAddressBinding.etAddAddressPca.getText()) ||
                TextUtils.isEmpty(itemOrderEditAddressBinding.etAddAddressDetail.getText()));
    }

    /**
     * Has the same parameters as a TextWatcher callback and only re-checks whether the form is
     * complete.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        isInputContent.set(isSetFinish());
    }

    /**
     * Checks the fields in a fixed order (name, phone present, phone format, region, detail) and
     * stops at the first failure with one toast, using the field's hint where one exists. The
     * first three pca entries supply the province, city and district names sent with the new
     * address.
     */
    public void next(View view) {
        if (DoubleUtil.isFastDoubleClick()) {
            return;
        }
        if (TextUtils.isEmpty(itemOrderEditAddressBinding.etAddAddressName.getText())) {
            ToastUtils.showShort(itemOrderEditAddressBinding.etAddAddressName.getHint());
            return;
        }
        if (TextUtils.isEmpty(itemOrderEditAddressBinding.etAddAddressPhone.getPhoneText())) {
            ToastUtils.showShort(itemOrderEditAddressBinding.etAddAddressPhone.getHint());
            return;
        }
        if (!RuleUtil.isMobileNO(itemOrderEditAddressBinding.etAddAddressPhone.getPhoneText())) {
            ToastUtils.showShort("请输入正确手机号码");
            return;
        }
        if (TextUtils.isEmpty(itemOrderEditAddressBinding.etAddAddressPca.getText())) {
            ToastUtils.showShort("请选择省市区/县");
            return;
        }
        if (TextUtils.isEmpty(itemOrderEditAddressBinding.etAddAddressDetail.getText())) {
            ToastUtils.showShort(itemOrderEditAddressBinding.etAddAddressDetail.getHint());
            return;
        }

        showLoadingCustomDialog();
        FDNewRequest.addAddress(itemOrderEditAddressBinding.etAddAddressName.getText().toString().trim(),
                itemOrderEditAddressBinding.etAddAddressPhone.getPhoneText(),
                itemOrderEditAddressBinding.etAddAddressDetail.getText().toString().trim(),
                pca.get(0).getName(),
                pca.get(1).getName(),
                pca.get(2).getName(),

                new FDDataCallBack() {
                    @Override
                    public void onGetData(String result) {
                        BaseEntity baseEntity = JSON.parseObject(result, BaseEntity.class);
                        ToastUtils.showShort(baseEntity.message);
                        dismissLoadingCustomDialog();
                        // Reloads the address list, so the newly saved address can become the
                        // shown default.
                        initData();
                    }

                    @Override
                    public void onGetError(String msg, String description) {
                        dismissLoadingCustomDialog();
                        ToastUtils.showShort(description);
                    }

                    @Override
                    public void onDismissDialog() {
                        dismissLoadingCustomDialog();
                    }
                });
    }

    /**
     * Sends addressDef and the single goods entity, with its current count, to PayOptionActivity;
     * without an address it only shows a toast.
     */
    public void toBuy(View view) {
        if (DoubleUtil.isFastDoubleClick()) {
            return;
        }
        if (addressDef == null) {
            ToastUtils.showShort("请先填写收货地址");
            return;
        }
        PayOptionActivity.openSefActivity(this, addressDef, mList.get(0));
    }

    /**
     * EventBus handler for the "selectAddress" tag; it replaces the chosen address and refreshes
     * the header.
     */
    @Subscriber(tag = "selectAddress")
    private void selectAddress(MyAddressEntity.AddressListEntity addressEntity) {
        addressDef = addressEntity;
        itemOrderDefAddressBinding.setEntity(addressDef);
    }

    /**
     * EventBus handler for the "orderFinish" tag, posted by PayDetailActivity, that closes this
     * screen.
     */
    @Subscriber(tag = "orderFinish")
    private void orderFinish(String result) {
        finish();

    }
}
