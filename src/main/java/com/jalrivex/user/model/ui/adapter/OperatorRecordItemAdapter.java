/*
 * Shows force records as item_operator_record rows: each row is inflated with data binding, the
 * binding is kept in the root view's tag for ModeViewHolder to read back, and convert sets the
 * record as the entity variable.
 */
package com.jalrivex.user.model.ui.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.user.BR;
import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.ForceRecordEntity;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.model.ui.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Force (算力) record rows of OperatorRecordListActivity: each record is bound to an
 * item_operator_record row through its entity variable.
 */
public class OperatorRecordItemAdapter extends BaseQuickAdapter<ForceRecordEntity.DataEntity.ForceRecordListEntity, OperatorRecordItemAdapter.ModeViewHolder> {

    public OperatorRecordItemAdapter(List<ForceRecordEntity.DataEntity.ForceRecordListEntity> data) {
        super(R.layout.item_operator_record, data);
    }

    @Override
    protected void convert(ModeViewHolder helper, ForceRecordEntity.DataEntity.ForceRecordListEntity item) {
        // The binding was stored by getItemView when this holder's view was created, so it belongs
        // to this row's own layout.
        ViewDataBinding binding = helper.getBinding();
        binding.setVariable(BR.entity, item);
        // Runs the bindings at once rather than on the next frame, so a reused row switches to the
        // new record before it is drawn.
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // Null when the layout has no data-binding root; the plain inflation of the base class is
        // used then, without a tag.
        if (null == binding) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    /**
     * Static and built from a View alone, matching what BaseQuickAdapter's createGenericKInstance
     * looks for.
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
