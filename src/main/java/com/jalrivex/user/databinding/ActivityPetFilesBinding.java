/*
 * Base binding for the activity_pet_files layout, holding its pet card RecyclerView and included
 * toolbar binding. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout,
 * and each bind overload ends in bind(component, view, layout); the overloads without a component
 * pass DataBindingUtil's default one.
 */
package com.jalrivex.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityPetFilesBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView rvPetCard;
    @NonNull
    public final IncludeTopbarNavigationBinding toolbar;

    protected ActivityPetFilesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView rvPetCard
        , IncludeTopbarNavigationBinding toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPetCard = rvPetCard;
        this.toolbar = toolbar;
        // Registers the toolbar as a contained binding right after the field is set, so it is
        // linked to this binding from construction on.
        setContainedBinding(toolbar);
    }

    @NonNull
    public static ActivityPetFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout params; with attachToRoot true the inflated view is also added
        // to it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPetFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPetFilesBinding)ViewDataBinding.inflateInternal(inflater, com.jalrivex.user.R.layout.activity_pet_files, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPetFilesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPetFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root is neither attached nor given params from a
        // container.
        return (ActivityPetFilesBinding)ViewDataBinding.inflateInternal(inflater, com.jalrivex.user.R.layout.activity_pet_files, null, false, component);
    }
    /**
     * view should be the root of an already inflated activity_pet_files layout.
     */
    public static ActivityPetFilesBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPetFilesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPetFilesBinding)bind(component, view, com.jalrivex.user.R.layout.activity_pet_files);
    }
}
