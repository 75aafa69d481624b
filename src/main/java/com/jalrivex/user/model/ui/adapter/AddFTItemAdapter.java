/*
 * Shows a list with two kinds of row, title rows and content rows, each inflated from its own
 * layout through data binding according to the item's item type. getItemView inflates each row
 * with DataBindingUtil and keeps the binding in the root view's tag. ModeViewHolder reads that
 * binding back, and convert binds the item as entity before adding behaviour for each type.
 * Content rows also register their select view for clicks and load the avatar with ImgUtils,
 * passing the item's sex.
 */
package com.jalrivex.user.model.ui.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalrivex.user.BR;
import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.FTRecommendListEntity;
import com.jalrivex.user.model.help.ImgUtils;
import com.jalrivex.user.model.ui.adapter.base.BaseMultiItemQuickAdapter;
import com.jalrivex.user.model.ui.adapter.base.BaseViewHolder;

import java.util.List;

public class AddFTItemAdapter extends BaseMultiItemQuickAdapter<FTRecommendListEntity.RecommendListEntity, AddFTItemAdapter.ModeViewHolder> {

    public AddFTItemAdapter(List<FTRecommendListEntity.RecommendListEntity> data) {
        super(data);
        // These two calls are the only type-to-layout pairs set up here, so getItemType on each
        // item should return one of these two constants.
        addItemType(FTRecommendListEntity.RecommendListEntity.RECOMMEND_TITLE_TYPE, R.layout.item_recommend_title);
        addItemType(FTRecommendListEntity.RecommendListEntity.RECOMMEND_CONTENT_TYPE, R.layout.item_recommend_content);
    }


    @Override
    protected void convert(ModeViewHolder helper, FTRecommendListEntity.RecommendListEntity item) {
        ViewDataBinding binding = helper.getBinding();
        // executePendingBindings applies the bound values at once instead of on the next frame, so
        // a recycled row does not show the previous item's data.
        binding.setVariable(BR.entity, item);
        binding.executePendingBindings();
        // Title rows need nothing beyond the binding. Any other type value falls through the
        // switch with no further work.
        switch (item.getItemType()) {
            case FTRecommendListEntity.RecommendListEntity.RECOMMEND_TITLE_TYPE:

                break;
            case FTRecommendListEntity.RecommendListEntity.RECOMMEND_CONTENT_TYPE:
                // Only content rows register their select view for clicks; what a click does is
                // decided outside this adapter.
                helper.addOnClickListener(R.id.iv_item_recommend_select);
                // The avatar is set in code after the binding has run, with the item's sex passed
                // to ImgUtils alongside it.
                ImgUtils.loadImgC((ImageView) helper.getView(R.id.iv_item_recommend_icon),item.getAvatar(),item.getSex());
                break;
        }
    }

    /**
     * Inflates the item through data binding and keeps the binding in the root view's tag.
     */
    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A null binding means the layout has no data-binding root, so the base adapter inflates
        // it instead and no binding is stored in the tag.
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
            // Returns null for rows built by the fallback path in getItemView, because only the
            // binding path sets this tag. convert calls setVariable on the result, so each layout
            // used here has to be a data-binding layout.
            return (ViewDataBinding) this.itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
