/*
 * Works like SimpleItemAdapter for several row layouts. The constructor pairs types[i] with
 * layouts[i] through addItemType, and the base class picks the layout from each item's type.
 * getItemView stores the data binding in the row's tag, and convert fills the binding's entity
 * variable from the item.
 */
package com.jalrivex.user.adpater;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.user.BR;
import com.jalrivex.user.R;
import com.jalrivex.user.model.ui.adapter.base.BaseMultiItemQuickAdapter;
import com.jalrivex.user.model.ui.adapter.base.BaseViewHolder;
import com.jalrivex.user.model.ui.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class SimpleMultiItemAdapter<T extends MultiItemEntity> extends
        BaseMultiItemQuickAdapter<T, SimpleMultiItemAdapter.ModeViewHolder> {


    public SimpleMultiItemAdapter(List<T> data, int[] types,int[] layouts) {
        super(data);
         this.types = types;
        // If the two arrays differ in length, no type is registered, although types is still
        // stored.
        if (types.length != layouts.length) return;
        for (int i = 0; i < types.length; i++) {
            addItemType(types[i], layouts[i]);
        }
    }



    int[] types;
    @Override
    protected void convert(ModeViewHolder helper, T item) {
        // Uses the same binding variable BR.entity for every layout, so each layout has to declare
        // that variable.
        ViewDataBinding binding = helper.getBinding();
        // Rows inflated without data binding have no binding stored in their tag, so they are
        // skipped.
        if (binding == null) return;
        binding.setVariable(BR.entity, item);
        binding.executePendingBindings();
    }



    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // The holder's getBinding reads the binding back through this tag key.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public static class ModeViewHolder extends BaseViewHolder {
        public ModeViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
