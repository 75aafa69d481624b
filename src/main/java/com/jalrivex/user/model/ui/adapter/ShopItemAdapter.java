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
 * Goods grid item of the shop home, category lists and search results: one item_shop row bound to
 * its GoodsEntity.
 */
public class ShopItemAdapter extends BaseQuickAdapter<GoodsEntity, ShopItemAdapter.ModeViewHolder> {

    public ShopItemAdapter(List<GoodsEntity> data) {
        super(R.layout.item_shop, data);
    }

    @Override
    protected void convert(ModeViewHolder helper, GoodsEntity item) {
        ViewDataBinding binding = helper.getBinding();
        binding.setVariable(BR.entity, item);
        binding.executePendingBindings();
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
