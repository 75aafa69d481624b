/*
 * Shows logistics steps in one data-binding layout. The row at layout position 1 is marked first,
 * and the row whose position equals the data size is marked last. convert binds entity, picks the
 * first and last flags from the layout position, and then applies everything in a single pass.
 * Rows come from getItemView, which keeps each binding in the root view's tag for
 * ModeViewHolder.getBinding.
 */
package com.jalrivex.user.model.ui.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.user.BR;
import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.ExpressLogisticsEntity;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.model.ui.adapter.base.BaseViewHolder;

import java.util.List;

public class ExpressItemAdapter extends BaseQuickAdapter<ExpressLogisticsEntity.ExpressLogisticsListBean, ExpressItemAdapter.ModeViewHolder> {

    public ExpressItemAdapter(List<ExpressLogisticsEntity.ExpressLogisticsListBean> data) {
        super(R.layout.item_express, data);
    }

    @Override
    protected void convert(ModeViewHolder helper, ExpressLogisticsEntity.ExpressLogisticsListBean item) {
        ViewDataBinding binding = helper.getBinding();
        binding.setVariable(BR.entity, item);
        // Layout position 1 sets first, and the position equal to the data size sets
        // last; with 4 items these are positions 1 and 4. Every other position sets both to
        // false.
        if (helper.getLayoutPosition() == 1) {
            // Only one branch runs. With a single item at position 1 both checks would match, but
            // the first branch wins, so that row gets first true and last false.
            binding.setVariable(BR.first, true);
            binding.setVariable(BR.last, false);
        } else if (helper.getLayoutPosition() == getData().size()) {
            binding.setVariable(BR.first, false);
            binding.setVariable(BR.last, true);
        } else {
            // Every branch sets both flags, so a recycled row never keeps a flag left over from
            // its previous position.
            binding.setVariable(BR.first, false);
            binding.setVariable(BR.last, false);
        }
        // The flags and entity are applied together here, before the row is shown.
        binding.executePendingBindings();

    }

    /**
     * Inflates the item through data binding and keeps the binding in the root view's tag.
     */
    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (null == binding) {
            // With no binding, the base adapter builds the view and getBinding later finds no tag.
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
            // Reads the binding that getItemView set under this tag id.
            return (ViewDataBinding) this.itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
