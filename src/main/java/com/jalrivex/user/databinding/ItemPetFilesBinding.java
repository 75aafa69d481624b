/*
 * Declares the binding type for the pet file card. It exposes the picture view, the nickname,
 * breed and birthday values with their caption texts, and the pet id caption, along with the pet
 * file currently bound. Static inflate and bind methods resolve to the item_pet_files layout and
 * cast the result to this type. The concrete binding supplies the setter, so the views change only
 * after a pet file is set and a rebind runs.
 */
package com.jalrivex.user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ItemPetFilesBinding extends android.databinding.ViewDataBinding {
    /**
     * Holds the last pet file given to the setter; it is null until one is set, and the concrete
     * binding reads it when it refreshes the card.
     */
    @Bindable
    protected com.jalrivex.user.petfile.bean.PetFiles.PetFile mPetFile;

    @NonNull
    public final android.widget.ImageView ivPic;
    @NonNull
    public final TextView tvBirthday;
    @NonNull
    public final TextView tvBirthdayDesc;
    @NonNull
    public final TextView tvBreed;
    @NonNull
    public final TextView tvBreedDesc;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvNicknameDesc;
    @NonNull
    public final TextView tvPetIdDesc;

    /**
     * The views arrive already found and cast by the concrete binding; they are kept in final
     * fields, so each card keeps the same view instances for its lifetime.
     */
    protected ItemPetFilesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPic, TextView tvBirthday, TextView tvBirthdayDesc, TextView tvBreed, TextView tvBreedDesc
        , TextView tvNickname, TextView tvNicknameDesc, TextView tvPetIdDesc
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic = ivPic;
        this.tvBirthday = tvBirthday;
        this.tvBirthdayDesc = tvBirthdayDesc;
        this.tvBreed = tvBreed;
        this.tvBreedDesc = tvBreedDesc;
        this.tvNickname = tvNickname;
        this.tvNicknameDesc = tvNicknameDesc;
        this.tvPetIdDesc = tvPetIdDesc;
    }
    /**
     * In the concrete binding this stores the object and schedules a rebind, so the views change
     * on a later pass rather than during the call.
     */
    public abstract void setPetFile(@Nullable com.jalrivex.user.petfile.bean.PetFiles.PetFile PetFile);
    @Nullable
    public com.jalrivex.user.petfile.bean.PetFiles.PetFile getPetFile() {
        return mPetFile;
    }
    @NonNull
    public static ItemPetFilesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and passes the parent, so the row's layout parameters
        // are resolved against it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPetFilesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemPetFilesBinding)ViewDataBinding.inflateInternal(inflater, com.jalrivex.user.R.layout.item_pet_files, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPetFilesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPetFilesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, layout parameters that depend on a parent are not
        // resolved for the card's root.
        return (ItemPetFilesBinding)ViewDataBinding.inflateInternal(inflater, com.jalrivex.user.R.layout.item_pet_files, null, false, component);
    }
    @NonNull
    public static ItemPetFilesBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPetFilesBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a card view that is already inflated; the cast holds only for a view of the
        // item_pet_files layout.
        return (ItemPetFilesBinding)bind(component, view, com.jalrivex.user.R.layout.item_pet_files);
    }
}
