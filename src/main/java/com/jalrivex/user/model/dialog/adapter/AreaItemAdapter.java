/*
 * Shows a list of RegionEntity rows through Android data binding and highlights at most one row.
 * getItemView inflates each row as a binding and stores it in the root view's tag. The view holder
 * reads that binding back, and convert pushes the entity and a selected flag into it. All rows
 * compare against the single position stored by setSelectPosition.
 */
package com.jalrivex.user.model.dialog.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.user.BR;
import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.RegionEntity;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.model.ui.adapter.base.BaseViewHolder;

import java.util.List;

public class AreaItemAdapter extends BaseQuickAdapter<RegionEntity, AreaItemAdapter.AreaItemViewHolder> {
    /**
     * Layout position of the highlighted row. Layout positions start at 0, so -1 matches no row
     * and nothing is selected at first.
     */
    int mSelectPosition = -1;

    public AreaItemAdapter(List<RegionEntity> regionEntities) {
        super(R.layout.item_area, regionEntities);
    }

    @Override
    protected void convert(AreaItemViewHolder helper, RegionEntity item) {
        final ViewDataBinding binding = helper.getBinding();
        // generated data binding variable ids: the region entity and its selected state
        binding.setVariable(BR.regionEntity, item);
        binding.setVariable(BR.isSelected, helper.getLayoutPosition() == mSelectPosition);
        // Applies both variables now instead of on the next frame, so a recycled row never briefly
        // shows the previous item or selection.
        binding.executePendingBindings();
    }

    public void setSelectPosition(int position){
        mSelectPosition = position;
        // Rebinds every row so the old highlight clears and the new one appears. Any int is
        // accepted, and -1 clears the selection.
        notifyDataSetChanged();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // DataBindingUtil.inflate returns null for a layout without data binding; such views get
        // plain inflation and carry no binding tag for getBinding to read.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public static class AreaItemViewHolder extends BaseViewHolder {
        public AreaItemViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
