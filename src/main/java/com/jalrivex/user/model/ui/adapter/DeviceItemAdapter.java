/*
 * Rows come from getItemView, which inflates them with DataBindingUtil and keeps each binding on
 * the root view's tag. Each time a row is shown, convert fetches that binding through
 * ModeViewHolder, sets the item and applies it at once. No child views are registered for clicks,
 * and no images are loaded in code.
 */
package com.jalrivex.user.model.ui.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.user.BR;
import com.jalrivex.user.R;
import com.jalrivex.user.bean.DevicesModel;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.model.ui.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Single-layout list of device entries, each row bound only through entity.
 */
public class DeviceItemAdapter extends BaseQuickAdapter<DevicesModel.DeviceBindsEntity, DeviceItemAdapter.ModeViewHolder> {

    public DeviceItemAdapter(List<DevicesModel.DeviceBindsEntity> data) {
        super(R.layout.item_device,data);
    }

    @Override
    protected void convert(ModeViewHolder helper, DevicesModel.DeviceBindsEntity item) {
        ViewDataBinding binding = helper.getBinding();
        binding.setVariable(BR.entity, item);
        // executePendingBindings applies entity right away, so a recycled row does not keep
        // showing the previous device's values.
        binding.executePendingBindings();
    }

    /**
     * Inflates the item through data binding and keeps the binding in the root view's tag.
     */
    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // Layouts without data binding come back null here and are built by the base adapter,
        // which leaves no binding in the tag.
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
            // Returns the binding stored by getItemView, or null when the fallback path built the
            // view.
            return (ViewDataBinding) this.itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
