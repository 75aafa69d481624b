/*
 * Lists owner message entries, binding each PetOwnerMsgs.PetOwnerMsg to item_pet_owner_msg as the
 * petOwnerMsg variable. getItemView inflates each row through DataBindingUtil and stores the
 * binding in the root view's tag. convert reads it back through the holder's bind(), sets the item
 * and applies it.
 */
package com.jalrivex.user.petfile.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.user.BR;
import com.jalrivex.user.R;
import com.jalrivex.user.model.ui.adapter.base.BaseQuickAdapter;
import com.jalrivex.user.model.ui.adapter.base.BaseViewHolder;
import com.jalrivex.user.petfile.bean.PetOwnerMsgs;

import java.util.List;

public class PetOwnerMsgAdapter extends BaseQuickAdapter<PetOwnerMsgs.PetOwnerMsg, PetOwnerMsgAdapter.PetOwnerMsgViewHolder> {

    public PetOwnerMsgAdapter(List<PetOwnerMsgs.PetOwnerMsg> data) {
        super(R.layout.item_pet_owner_msg, data);
    }

    @Override
    protected void convert(PetOwnerMsgViewHolder helper, PetOwnerMsgs.PetOwnerMsg petOwnerMsg) {
        ViewDataBinding binding = helper.bind();
        binding.setVariable(BR.petOwnerMsg, petOwnerMsg);
        binding.executePendingBindings();
        // Marks every bound row as not recyclable, so a row view is not handed back for another
        // message. Rows scrolled into view then need a fresh inflation instead of reuse.
        helper.setIsRecyclable(false);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A layout without data binding falls back to the base inflation, and the resulting rows
        // carry no binding tag.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    class PetOwnerMsgViewHolder extends BaseViewHolder {
        public PetOwnerMsgViewHolder(View view) {
            super(view);
        }

        /**
         * Returns the binding stored by getItemView, or null for rows that were built without one.
         */
        public ViewDataBinding bind() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
