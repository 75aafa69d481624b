/*
 * Shows order entries in one data-binding layout and registers two views on each row for clicks.
 * getItemView inflates through DataBindingUtil and stores the binding in the root view's tag.
 * convert takes that binding back through ModeViewHolder, binds the order as entity and applies it
 * immediately. What the express and buy-again views do is decided by whoever listens on the
 * adapter.
 */
package com.jalrivex.user.model.ui.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.user.BR;
import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.OrderListEntity;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.model.ui.adapter.base.BaseViewHolder;

import java.util.List;

public class ExchangeItemAdapter extends BaseQuickAdapter<OrderListEntity, ExchangeItemAdapter.ModeViewHolder> {

    public ExchangeItemAdapter(List<OrderListEntity> data) {
        super(R.layout.item_exchange,data);
    }

    @Override
    protected void convert(ModeViewHolder helper, OrderListEntity item) {
        // Each row is bound only through entity; the item carries everything the layout
        // shows.
        ViewDataBinding binding = helper.getBinding();
        binding.setVariable(BR.entity, item);
        // Applying the binding before returning keeps a recycled row from showing the previous
        // order.
        binding.executePendingBindings();
        // Both ids are registered on each bind, so every row, new or recycled, reports clicks on
        // both views.
        helper.addOnClickListener(R.id.tv_item_express);
        helper.addOnClickListener(R.id.tv_item_buy_again);
    }

    /**
     * Inflates the item through data binding and keeps the binding in the root view's tag.
     */
    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // If the layout yields no binding, the base adapter inflates it and the tag stays unset.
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
            // Uses the same tag id as getItemView; a row built by the fallback path returns null
            // here.
            return (ViewDataBinding) this.itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
