/*
 * Base binding for the activity_pet_signature layout, holding its RecyclerView and included
 * toolbar binding. The inflate overloads all end in ViewDataBinding.inflateInternal with that
 * layout, and the bind overloads in bind(component, view, layout); variants without a component
 * use DataBindingUtil's default.
 */
package com.jalrivex.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityPetSignatureBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    /**
     * Binding of the included top bar layout, which the concrete class takes from slot 1.
     */
    @NonNull
    public final IncludeTopbarNavigationBinding toolbar;

    protected ActivityPetSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView recyclerView
        , IncludeTopbarNavigationBinding toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        // Links the toolbar to this binding as its container once the field holds it.
        setContainedBinding(toolbar);
    }

    @NonNull
    public static ActivityPetSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params and, when attachToRoot is true, also receives the inflated
        // view.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPetSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPetSignatureBinding)ViewDataBinding.inflateInternal(inflater, com.jalrivex.user.R.layout.activity_pet_signature, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPetSignatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPetSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so nothing is attached and no container params apply.
        return (ActivityPetSignatureBinding)ViewDataBinding.inflateInternal(inflater, com.jalrivex.user.R.layout.activity_pet_signature, null, false, component);
    }
    /**
     * Expects the root view of an inflated activity_pet_signature layout.
     */
    public static ActivityPetSignatureBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPetSignatureBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPetSignatureBinding)bind(component, view, com.jalrivex.user.R.layout.activity_pet_signature);
    }
}
