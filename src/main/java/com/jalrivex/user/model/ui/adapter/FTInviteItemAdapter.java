/*
 * Lists invite messages in one data-binding layout. Each message is bound as entity, its remove
 * view is registered for clicks, and its avatar is loaded through ImgUtils with the item's sex.
 * getItemView inflates each row through DataBindingUtil and stores the binding in the root view's
 * tag, where ModeViewHolder finds it during convert.
 */
package com.jalrivex.user.model.ui.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalrivex.user.BR;
import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.FTInviteMsgListEntity;
import com.jalrivex.user.model.help.ImgUtils;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.model.ui.adapter.base.BaseViewHolder;

import java.util.List;

public class FTInviteItemAdapter extends BaseQuickAdapter<FTInviteMsgListEntity.GroupMsgListEntity, FTInviteItemAdapter.ModeViewHolder> {

    public FTInviteItemAdapter(List<FTInviteMsgListEntity.GroupMsgListEntity> data) {
        super(R.layout.item_ft_invite_member, data);
    }

    @Override
    protected void convert(ModeViewHolder helper, FTInviteMsgListEntity.GroupMsgListEntity item) {
        ViewDataBinding binding = helper.getBinding();
        binding.setVariable(BR.entity, item);

        // The entity values are applied in this pass, before the image load below starts.
        binding.executePendingBindings();
        // The remove view is registered on each bind; acting on the click is left to the adapter's
        // listener outside this class.
        helper.addOnClickListener(R.id.tv_item_ft_remove);

        // The avatar goes into iv_item_ft_icon in code after the binding has run, with sex passed
        // to ImgUtils alongside the avatar value.
        ImgUtils.loadImgC((ImageView) helper.getView(R.id.iv_item_ft_icon),item.getAvatar(),item.getSex());
    }

    /**
     * Inflates the item through data binding and keeps the binding in the root view's tag.
     */
    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (null == binding) {
            // When the layout yields no binding, the base adapter inflates it and the tag is left
            // unset.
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
            // Returns null for views built by that fallback, because only the binding path sets
            // this tag.
            return (ViewDataBinding) this.itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
