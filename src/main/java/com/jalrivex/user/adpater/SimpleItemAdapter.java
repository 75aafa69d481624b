/*
 * Binds items to rows through Android data binding. getItemView inflates the layout with
 * DataBindingUtil and stores the binding in the root view's tag. ModelViewHolder.getBinding reads
 * the binding back from that tag, and convert sets the item as BR.entity. A layout without data
 * binding falls back to the base inflate, and convert then leaves that row untouched.
 */
package com.jalrivex.user.adpater;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.user.BR;
import com.jalrivex.user.R;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.model.ui.adapter.base.BaseViewHolder;

import java.util.List;

public  class SimpleItemAdapter<T> extends BaseQuickAdapter<T, SimpleItemAdapter.ModelViewHolder> {

    public SimpleItemAdapter(int layoutResId, List<T> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(ModelViewHolder helper, T item) {
        ViewDataBinding binding = helper.getBinding();
        if (binding == null) {
            return;
        }
        binding.setVariable(BR.entity, item);
        // Applies the new variable at once, so the row shows this item before it is drawn rather
        // than on the next frame.
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // The same tag key that ModelViewHolder.getBinding reads back.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public static class ModelViewHolder extends BaseViewHolder {
        public ModelViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
