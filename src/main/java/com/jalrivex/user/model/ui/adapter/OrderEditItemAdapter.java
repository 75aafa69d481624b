package com.jalrivex.user.model.ui.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.user.BR;
import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.GoodsEntity;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.model.ui.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Goods row of the order confirm and order detail screens (item_order_edit): the goods with its
 * chosen spec and count; the minus and plus buttons report through the child click listener.
 */
public class OrderEditItemAdapter extends BaseQuickAdapter<GoodsEntity, OrderEditItemAdapter.ModeViewHolder> {

    public OrderEditItemAdapter(List<GoodsEntity> data) {
        super(R.layout.item_order_edit, data);
    }

    @Override
    protected void convert(ModeViewHolder helper, GoodsEntity item) {
        ViewDataBinding binding = helper.getBinding();
        binding.setVariable(BR.entity, item);
        binding.executePendingBindings();
        helper.addOnClickListener(R.id.iv_item_order_edit_num_minus);
        helper.addOnClickListener(R.id.iv_item_order_edit_num_plus);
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
