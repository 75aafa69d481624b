/*
 * Declares the typed binding for layout item_select_service_type, which has no view fields of its
 * own, only two bindable values: a selection flag and a ServerItemEntity. Setters are abstract, so
 * a concrete subclass both stores the value and schedules the view update; getters return the
 * stored fields directly. The static factories inflate or attach the layout through
 * ViewDataBinding and cast the result.
 */
package com.jalrivex.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.ServerItemEntity;

public abstract class ItemSelectServiceTypeBinding extends ViewDataBinding {
    @Bindable
    protected boolean mIsSelect;
    @Bindable
    protected ServerItemEntity mEntity;

    /**
     * No child views are exposed here; the subclass keeps its own private references to the row's
     * views.
     */
    protected ItemSelectServiceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);

    }
    public abstract void setIsSelect(boolean IsSelect);
    public boolean getIsSelect() {
        return mIsSelect;
    }
    public abstract void setEntity(@Nullable ServerItemEntity Entity);
    @Nullable
    public ServerItemEntity getEntity() {
        return mEntity;
    }
    /**
     * Forwards to the four-argument overload with the default component; attachToRoot decides
     * whether the row is added to root.
     */
    @NonNull
    public static ItemSelectServiceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectServiceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemSelectServiceTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_select_service_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSelectServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectServiceTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned root view is detached.
        return (ItemSelectServiceTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_select_service_type, null, false, bindingComponent);
    }
    @NonNull
    public static ItemSelectServiceTypeBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSelectServiceTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view inflated from item_select_service_type instead of inflating one.
        return (ItemSelectServiceTypeBinding)bind(bindingComponent, view, com.jalrivex.user.R.layout.item_select_service_type);
    }
}
