/*
 * Declares the binding type for the pet breed row: it holds the picture and name views and the
 * current breed bean, and offers static inflate and bind entry points that all resolve to the
 * item_pet_breed layout. The setter is left to the concrete binding, which stores the bean and
 * schedules the view update. The getter only returns what was last set, or null.
 */
package com.jalrivex.user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ItemPetBreedBinding extends android.databinding.ViewDataBinding {
    /**
     * Marked bindable so that the change notification sent by the setter reaches observers of this
     * property.
     */
    @Bindable
    protected com.jalrivex.user.petfile.bean.PetBreeds.PetBreed.PetBreedsBean mPetBreed;

    @NonNull
    public final android.widget.ImageView ivPic;
    @NonNull
    public final TextView tvName;

    protected ItemPetBreedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPic, TextView tvName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic = ivPic;
        this.tvName = tvName;
    }
    public abstract void setPetBreed(@Nullable com.jalrivex.user.petfile.bean.PetBreeds.PetBreed.PetBreedsBean PetBreed);
    @Nullable
    public com.jalrivex.user.petfile.bean.PetBreeds.PetBreed.PetBreedsBean getPetBreed() {
        return mPetBreed;
    }
    @NonNull
    public static ItemPetBreedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default binding component, so callers that never set one get the
        // same result as the four-argument form.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPetBreedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout resource passed here is the one this binding type is
        // built for.
        return (ItemPetBreedBinding)ViewDataBinding.inflateInternal(inflater, com.jalrivex.user.R.layout.item_pet_breed, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPetBreedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPetBreedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so layout parameters that depend on a parent
        // are not resolved for the root view.
        return (ItemPetBreedBinding)ViewDataBinding.inflateInternal(inflater, com.jalrivex.user.R.layout.item_pet_breed, null, false, component);
    }
    @NonNull
    public static ItemPetBreedBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPetBreedBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view of the breed row layout that is already inflated, instead of inflating a
        // new one.
        return (ItemPetBreedBinding)bind(component, view, com.jalrivex.user.R.layout.item_pet_breed);
    }
}
