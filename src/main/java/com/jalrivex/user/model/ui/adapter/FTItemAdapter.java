/*
 * Lists family groups in one data-binding layout, binding each group as entity and loading its
 * image with ImgUtils from the group's image url and sex. No child views are registered for
 * clicks. getItemView inflates each row through DataBindingUtil and keeps the binding in the root
 * view's tag, which ModeViewHolder.getBinding reads during convert.
 */
package com.jalrivex.user.model.ui.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalrivex.user.BR;
import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.FTEntity;
import com.jalrivex.user.model.help.ImgUtils;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.model.ui.adapter.base.BaseViewHolder;

import java.util.List;

public class FTItemAdapter extends BaseQuickAdapter<FTEntity.FamilyGroupListEntity, FTItemAdapter.ModeViewHolder> {

    public FTItemAdapter(List<FTEntity.FamilyGroupListEntity> data) {
        super(R.layout.item_ft, data);
    }

    @Override
    protected void convert(ModeViewHolder helper, FTEntity.FamilyGroupListEntity item) {
        ViewDataBinding binding = helper.getBinding();
        // entity carries the group entry; the image is loaded separately below.
        binding.setVariable(BR.entity, item);

        // Applies entity straight away, so a recycled row drops the previous group's values in
        // this pass.
        binding.executePendingBindings();
        // The image source here is getImgUrl, whereas the member and invite lists pass getAvatar.
        // Sex is passed to ImgUtils in every case.
        ImgUtils.loadImgC((ImageView) helper.getView(R.id.iv_item_ft_icon),item.getImgUrl(),item.getSex());
    }

    /**
     * Inflates the item through data binding and keeps the binding in the root view's tag.
     */
    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (null == binding) {
            // With no binding, the base adapter inflates the layout and the tag stays empty.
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
            // Reads the binding that getItemView stored, or null for a row built by the fallback.
            return (ViewDataBinding) this.itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
