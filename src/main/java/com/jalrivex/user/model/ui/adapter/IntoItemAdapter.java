/*
 * Shows transfer records as item_into rows. getItemView inflates each row with data binding and
 * keeps the binding in the root view's tag, ModeViewHolder reads it back, and convert sets the
 * entity, executes the binding at once and then writes the state text.
 */
package com.jalrivex.user.model.ui.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.user.BR;
import com.jalrivex.user.R;
import com.jalrivex.user.databinding.ItemIntoBinding;
import com.jalrivex.user.model.entity.TransferRecordEntity;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.model.ui.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Rows of item_into, each bound to its entry through the layout's entity variable.
 */
public class IntoItemAdapter extends BaseQuickAdapter<TransferRecordEntity.TransferEntity, IntoItemAdapter.ModeViewHolder> {

    public IntoItemAdapter(List<TransferRecordEntity.TransferEntity> data) {
        super(R.layout.item_into, data);
    }

    @Override
    protected void convert(ModeViewHolder helper, TransferRecordEntity.TransferEntity item) {
        // Comes from the tag written in getItemView; the cast to ItemIntoBinding below depends on
        // item_into being a data-binding layout.
        ViewDataBinding binding = helper.getBinding();
        binding.setVariable(BR.entity, item);
        // Applies the entity now instead of on the next frame, so a recycled row shows the new
        // record at once and the state text below is the last thing written to the row.
        binding.executePendingBindings();
        // the transfer's state, in the words of its detail screen (IntoRecordDetailActivity)
        ((ItemIntoBinding) binding).tvItemIntoTip.setText(item.getState() == 2 ? "转入成功"
                : item.getState() == 3 ? "转入失败" : "转入中");
    }

    /**
     * Inflates the item through data binding and keeps the binding in the root view's tag.
     */
    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A layout without a data-binding root gives null; the base class then inflates it plainly
        // and no tag is stored.
        if (null == binding) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    /**
     * Static, with a single View constructor, which is the form BaseQuickAdapter's reflective
     * holder creation looks up for K.
     */
    public static class ModeViewHolder extends BaseViewHolder {
        public ModeViewHolder(View itemView) {
            super(itemView);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) this.itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
