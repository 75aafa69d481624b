/*
 * Runs a shopping cart screen whose list lives in the data field, which the adapter, the select
 * handlers and the delete dialog all share. Three observable fields are bound to the layout
 * through setModeView and carry the edit mode, the select-all flag and the selected count as text.
 * The top-right option switches between checkout mode and delete mode, and onClickAction handles
 * the bottom bar's select-all and its checkout-or-delete button. After rows are removed the flags
 * are recomputed, and initUI hides the edit option and the bottom bar if the cart is now empty.
 */
package com.jalrivex.user.model.ui.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.base.FDBaseActivity;
import com.jalrivex.user.databinding.ActivityShoppingCartBinding;
import com.jalrivex.user.databinding.IncludeEmpty2Binding;
import com.jalrivex.user.model.entity.ShopCartEntity;
import com.jalrivex.user.model.ui.adapter.ShopCartItemAdapter;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.util.DialogUtils;
import com.jalrivex.user.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartActivity extends FDBaseActivity {
    ActivityShoppingCartBinding mBinding;
    public ObservableBoolean isEdit;
    public ObservableBoolean isSelectAll;
    /**
     * Holds the selected count as a string. An empty string, not "0", means nothing is selected,
     * and onClickAction relies on this to block checkout and delete.
     */
    public ObservableField<String> selectNum;
    private ShopCartItemAdapter adapter;

    /**
     * The observables are created in the constructor so they already exist when onCreate binds
     * this activity to the layout.
     */
    public ShoppingCartActivity(){
        isEdit=new ObservableBoolean(false);
        selectNum = new ObservableField<>("");
        isSelectAll = new ObservableBoolean(false);
    }


    List<ShopCartEntity.ShopCart> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_shopping_cart);
        mBinding.setModeView(this);
        mBinding.topBar.title.setText("购物车");
        mBinding.topBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Fills the cart with ten entries, giving the second a state of 1 and the third a state of
        // 2, and leaving the rest at their default.
        for (int i = 0; i < 10; i++) {
            ShopCartEntity.ShopCart  shopCart = new ShopCartEntity.ShopCart();
            if (i==1){
                shopCart.setState(1);
            }else  if (i==2){
                shopCart.setState(2);
            }
            data.add(shopCart);
        }
        initUI();
        //编辑
        mBinding.topBar.rightPotion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //isEdit true==编辑  false==完成
                boolean edit = isEdit.get();
                isEdit.set(!edit);
                mBinding.topBar.tvRightOption.setText(isEdit.get()?"完成":"编辑");
                adapter.setEdit(isEdit.get());
            }
        });



        mBinding.rl.setEnabled(false);
        LinearLayoutManager mLGridLayoutManager = new LinearLayoutManager(this);

         adapter = new ShopCartItemAdapter(data);
        mBinding.rv.setLayoutManager(mLGridLayoutManager);
        mBinding.rv.setAdapter(adapter);
        adapter.setEmptyView(getEmptyView());
        mBinding.rl.setEnabled(false);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the select icon toggles a row. The whole list is then rescanned so that
                // isSelectAll and selectNum match it; for example, selecting 3 of 10 rows sets
                // selectNum to "3" and isSelectAll to false.
                if (view.getId() == R.id.iv_item_shop_cart_select) {
                    data.get(position).setSelect(!data.get(position).isSelect());
                    adapter.notifyItemChanged(position);
                    isSelectAll.set(isAllSelect());
                }
            }
        });
    }


    /**
     * 页面初始化
     */
    private void initUI() {
        mBinding.topBar.tvRightOption.setText(isEdit.get()?"完成":"编辑");
        if (data.size() == 0) {
            mBinding.topBar.rightPotion.setVisibility(View.GONE);
            mBinding.rlShopCartBottom.setVisibility(View.GONE);
        } else {
            mBinding.topBar.rightPotion.setVisibility(View.VISIBLE);
            mBinding.rlShopCartBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 判断数据 是否全部 选择
     */
    private boolean isAllSelect() {
        // Also updates selectNum as a side effect, so callers get the count refreshed along with
        // the flag. With an empty list the loop never runs, so the method returns true and leaves
        // selectNum empty.
        boolean isAll = true;
        int index = 0;
        for (int i = 0; i < data.size(); i++) {
            if (!data.get(i).isSelect()) {
                isAll = false;
            } else {
                index++;
            }
        }
        if (index == 0) {
            selectNum.set("" );
        } else {
            selectNum.set( index + "");
        }
        return isAll;
    }
    /**
     * 空样式页面
     */
    private View getEmptyView() {
        View view =  getLayoutInflater().inflate(R.layout.include_empty2, null);
        IncludeEmpty2Binding binding = DataBindingUtil.bind(view);
        binding.tvNoData.setText("购物车是空的");
        return  view;
    }
    public void onClickAction(int type){
        if (type==0){
            //全选
            isSelectAll.set(!isSelectAll.get());
            // isSelectAll has just been flipped, and its new value is copied onto every row, so a
            // partial selection becomes a full selection on the first tap.
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setSelect(isSelectAll.get());
            }
            if (isSelectAll.get()) {
                selectNum.set(data.size() + "");
            } else {
                selectNum.set( "");
            }
            adapter.notifyDataSetChanged();
        }else if (type==1){
            //结算  删除 --通过isEdit判断
            if (  TextUtils.isEmpty(selectNum.get() )) {
                ToastUtils.showShort("先选择商品");
                return;
            }
            // Reaching here means at least one row is selected. Only edit mode acts beyond this
            // point, by asking for confirmation before deleting.
            if (isEdit.get()){
                DialogUtils.showDelShopCartGoodsDialog(this, selectNum.get(), new DialogUtils.DialogClickListener() {
                    @Override
                    public void onItemClick(int id) {
                        if (id == R.id.tv_dialog_far_call_yes) {
                            for (int i = 0; i < data.size(); i++) {
                                if (data.get(i).isSelect()) {
                                    data.remove(i);
                                    // Stepping i back keeps the index on the row that shifted into
                                    // the removed slot, so selected rows that sit next to each
                                    // other are all removed.
                                    i--;
                                }
                            }
                            adapter.notifyDataSetChanged();
                            isSelectAll.set(isAllSelect());
                            // Once the cart has been emptied, initUI hides the edit option and the
                            // bottom bar.
                            initUI();
                        }
                    }
                });
            }
        }

    }
}
