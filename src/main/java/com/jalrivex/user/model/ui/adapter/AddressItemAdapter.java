/*
 * Lists addresses in a single data-binding layout, binding each item as entity together with one
 * edit flag shared by the whole adapter. setEdit changes the flag and rebinds every visible row,
 * so switching edit mode needs no change to the data list. Four child views per row are registered
 * for clicks, and reacting to them is left to whoever listens on this adapter. getItemView
 * inflates the rows and stores each binding in the root view's tag, which
 * ModeViewHolder.getBinding reads back.
 */
package com.jalrivex.user.model.ui.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.user.BR;
import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.MyAddressEntity;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.model.ui.adapter.base.BaseViewHolder;

import java.util.List;

public class AddressItemAdapter extends BaseQuickAdapter<MyAddressEntity.AddressListEntity, AddressItemAdapter.ModeViewHolder> {

    /**
     * One edit-mode flag for every row, bound into each row as isEdit.
     */
    boolean isEdit=false;

    public void setEdit(boolean edit) {
        // notifyDataSetChanged makes convert run again for every row on screen, and that rebind is
        // the only path by which the new flag reaches the rows.
        isEdit = edit;
        notifyDataSetChanged();
    }

    public AddressItemAdapter(List<MyAddressEntity.AddressListEntity> data) {
        super(R.layout.item_address,data);
    }

    @Override
    protected void convert(ModeViewHolder helper, MyAddressEntity.AddressListEntity item) {
        ViewDataBinding binding = helper.getBinding();
        // isEdit is set before executePendingBindings, so the row's edit state and its entity are
        // applied in the same pass.
        binding.setVariable(BR.isEdit,isEdit);
        binding.setVariable(BR.entity, item);
        binding.executePendingBindings();
        // All four ids are registered on every bind, whatever the value of isEdit.
        helper.addOnClickListener(R.id.iv_item_address_def_img);
        helper.addOnClickListener(R.id.iv_item_address_def_tx);
        helper.addOnClickListener(R.id.iv_item_address_del);
        helper.addOnClickListener(R.id.iv_item_address_edit);
    }

    /**
     * Inflates the item through data binding and keeps the binding in the root view's tag.
     */
    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // With no binding, the base adapter builds the view and the tag stays empty, so getBinding
        // would return null for that row.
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
            // Reads back the binding that getItemView stored under this tag id.
            return (ViewDataBinding) this.itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
