/*
 * Shows product types in one data-binding layout, binding each type as entity and then filling its
 * icon in code. A type id of -1 or -2 gets one of two fixed mipmap images, and any other id has
 * its image loaded with Glide. getItemView inflates the rows through DataBindingUtil and keeps
 * each binding in the root view's tag, where ModeViewHolder finds it.
 */
package com.jalrivex.user.model.ui.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jalrivex.user.BR;
import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.TypeListEntity;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.model.ui.adapter.base.BaseViewHolder;

import java.util.List;

public class GoodTypeItemAdapter extends BaseQuickAdapter<TypeListEntity, GoodTypeItemAdapter.ModeViewHolder> {

    public GoodTypeItemAdapter(List<TypeListEntity> data) {
        super(R.layout.item_shop_2_1, data);
    }

    @Override
    protected void convert(ModeViewHolder helper, TypeListEntity item) {
        ViewDataBinding binding = helper.getBinding();
        binding.setVariable(BR.entity, item);
        binding.executePendingBindings();
        ImageView icon= helper.getView(R.id.item_shop_2_1_icon);
        // Every branch writes to the icon. For example, typeId -2 shows icon_gengduo_h, while
        // typeId 7 loads item.getImg() through Glide.
        if(item.getTypeId()==-1){
            icon.setImageResource(R.mipmap.icon_gengduo_n);
        }else if(item.getTypeId()==-2){
            icon.setImageResource(R.mipmap.icon_gengduo_h);
        }else{
            // The Glide request is tied to the icon's own context and loads straight into the
            // view.
            Glide.with(icon.getContext()).load(item.getImg()).into(icon);
        }
    }

    /**
     * Inflates the item through data binding and keeps the binding in the root view's tag.
     */
    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A layout that yields no binding is inflated by the base adapter, and no binding is put
        // in the tag.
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
            // Reads back the binding that getItemView stored under this id.
            return (ViewDataBinding) this.itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
