/*
 * Shows a list of breed entries, binding each one to item_pet_breed through data binding.
 * getItemView inflates each row with DataBindingUtil and stores the binding in the root view's
 * tag. In convert, the view holder's bind() reads that tag back so the row's petBreed variable can
 * be set to the item.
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
import com.jalrivex.user.petfile.bean.PetBreeds;

import java.util.List;

public class PetBreedAdapter extends BaseQuickAdapter<PetBreeds.PetBreed.PetBreedsBean, PetBreedAdapter.PetBreedViewHolder> {

    public PetBreedAdapter(List<PetBreeds.PetBreed.PetBreedsBean> data) {
        super(R.layout.item_pet_breed, data);
    }

    @Override
    protected void convert(PetBreedViewHolder helper, PetBreeds.PetBreed.PetBreedsBean petBreedsBean) {
        ViewDataBinding binding = helper.bind();
        binding.setVariable(BR.petBreed, petBreedsBean);
        // Forces the binding to apply now instead of on the next frame, so a reused row shows its
        // new item at once.
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // DataBindingUtil.inflate returns null for a layout without data binding. Rows built by
        // the base inflation carry no tag, so bind() returns null for them.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // This tag is the only link between a row and its binding, and bind() depends on it.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    class PetBreedViewHolder extends BaseViewHolder {
        public PetBreedViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding bind() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
