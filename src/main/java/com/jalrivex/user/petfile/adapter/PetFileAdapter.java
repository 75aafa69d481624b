/*
 * Lists the user's pet records, binding each PetFiles.PetFile to item_pet_files as the petFile
 * variable. getItemView inflates each row with DataBindingUtil and keeps the binding in the root
 * view's tag. In convert, PetFileViewHolder.bind() fetches that binding so the item can be set and
 * applied right away.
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
import com.jalrivex.user.petfile.bean.PetFiles;

import java.util.List;

public class PetFileAdapter extends BaseQuickAdapter<PetFiles.PetFile, PetFileAdapter.PetFileViewHolder> {

    public PetFileAdapter(List<PetFiles.PetFile> data) {
        super(R.layout.item_pet_files, data);
    }

    @Override
    protected void convert(PetFileViewHolder helper, PetFiles.PetFile petFile) {
        ViewDataBinding binding = helper.bind();
        binding.setVariable(BR.petFile, petFile);
        // Applies the change immediately so a reused row never shows the previous record for a
        // frame.
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A layout without data binding falls back to the base inflation, and its rows have no
        // stored binding for bind() to return.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    /**
     * Static and public, so the adapter's generic holder type can be created and used outside an
     * adapter instance.
     */
    public static class PetFileViewHolder extends BaseViewHolder {

        public PetFileViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding bind() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
