/*
 * Lists group members in one data-binding layout, binding each member as entity together with an
 * isCanManager flag fixed at construction. Each row registers its remove view for clicks and loads
 * the avatar through ImgUtils with the member's sex. getItemView inflates rows through
 * DataBindingUtil and keeps each binding in the root view's tag, where ModeViewHolder.getBinding
 * finds it.
 */
package com.jalrivex.user.model.ui.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalrivex.user.BR;
import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.FTMemberEntity;
import com.jalrivex.user.model.help.ImgUtils;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.model.ui.adapter.base.BaseViewHolder;

import java.util.List;

public class FTMemberItemAdapter extends BaseQuickAdapter<FTMemberEntity.GroupUserListEntity, FTMemberItemAdapter.ModeViewHolder> {

    /**
     * Fixed when the adapter is built; every row receives the same value as isCanManager.
     */
    boolean isCanManager;

    public FTMemberItemAdapter(List<FTMemberEntity.GroupUserListEntity> data,boolean isCanManager) {
        super(R.layout.item_ft_member, data);
        // This is the only place this class sets the flag, and nothing here triggers a rebind
        // after a change, so a new value would reach rows only when they are bound again.
        this.isCanManager=isCanManager;
    }

    @Override
    protected void convert(ModeViewHolder helper, FTMemberEntity.GroupUserListEntity item) {
        ViewDataBinding binding = helper.getBinding();
        binding.setVariable(BR.entity, item);
        // The flag is set before executePendingBindings, so it is applied in the same pass as
        // entity.
        binding.setVariable(BR.isCanManager, isCanManager);
        binding.executePendingBindings();
        // The remove view is registered on every row whatever isCanManager is; acting on the click
        // is left to the adapter's listener.
        helper.addOnClickListener(R.id.tv_item_ft_remove);
        ImgUtils.loadImgC((ImageView) helper.getView(R.id.iv_item_ft_icon),item.getAvatar(),item.getSex());
    }

    /**
     * Inflates the item through data binding and keeps the binding in the root view's tag.
     */
    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (null == binding) {
            // If the layout has no binding, the base adapter builds the view and nothing is stored
            // in the tag.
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
            // Returns the binding stored by getItemView, or null when the fallback path made the
            // view.
            return (ViewDataBinding) this.itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
