/*
 * Shows knowledge entries in one data-binding layout, binding each entry as entity and nothing
 * else. getItemView inflates each row through DataBindingUtil and stores the binding in the root
 * view's tag. convert fetches that binding through ModeViewHolder and casts it to the generated
 * ItemCollegeBinding. There are no click registrations and no extra work on the views.
 */
package com.jalrivex.user.model.ui.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.user.BR;
import com.jalrivex.user.R;
import com.jalrivex.user.databinding.ItemCollegeBinding;
import com.jalrivex.user.model.entity.CollegeEntity;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.model.ui.adapter.base.BaseViewHolder;

import java.util.List;

public class CollegeItemAdapter extends BaseQuickAdapter<CollegeEntity.DataEntity.PetKnowledgeListEntity, CollegeItemAdapter.ModeViewHolder> {

    public CollegeItemAdapter(List<CollegeEntity.DataEntity.PetKnowledgeListEntity> data) {
        super(R.layout.item_college, data);
    }

    @Override
    protected void convert(ModeViewHolder helper, CollegeEntity.DataEntity.PetKnowledgeListEntity item) {
        // The cast relies on item_college, the layout passed to the constructor, being the layout
        // that ItemCollegeBinding is generated from.
        ItemCollegeBinding binding = (ItemCollegeBinding) helper.getBinding();
        binding.setVariable(BR.entity, item);
        // Applies entity straight away, so a recycled row shows this entry rather than the one it
        // held before.
        binding.executePendingBindings();
    }

    /**
     * Inflates the item through data binding and keeps the binding in the root view's tag.
     */
    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // Falls back to base inflation when the layout yields no binding. Such a row carries no
        // tag for getBinding to find.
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
            // Uses the same tag id as getItemView, so the two must stay in step.
            return (ViewDataBinding) this.itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
