package com.jalrivex.user.model.ui.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.user.BR;
import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.ShopCartEntity;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.model.ui.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Cart row (item_shop_cart): the cart entry and whether the cart is being edited; the select
 * button reports through the child click listener.
 */
public class ShopCartItemAdapter extends BaseQuickAdapter<ShopCartEntity.ShopCart, ShopCartItemAdapter.ModeViewHolder> {

    private boolean isEdit;

    public ShopCartItemAdapter(List<ShopCartEntity.ShopCart> data) {
        super(R.layout.item_shop_cart, data);
    }

    /**
     * Switches every row between the editing and the normal look.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ModeViewHolder helper, ShopCartEntity.ShopCart item) {
        ViewDataBinding binding = helper.getBinding();
        binding.setVariable(BR.entity, item);
        binding.setVariable(BR.isEdit, isEdit);
        binding.executePendingBindings();
        helper.addOnClickListener(R.id.iv_item_shop_cart_select);
    }

    /**
     * Inflates the item through data binding and keeps the binding in the root view's tag.
     */
    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (null == binding) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }


    public static class ModeViewHolder extends BaseViewHolder {
        public ModeViewHolder(View itemView) {
            super(itemView);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) this.itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
