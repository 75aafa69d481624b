/*
 * Typed handle to the item_home_force_bottom layout, which declares no bound variables and exposes
 * no child views. The handle mainly gives access to the inflated root and the binding life cycle
 * inherited from ViewDataBinding. Its static factories come in pairs: each one without a binding
 * component passes DataBindingUtil.getDefaultComponent() to a deprecated overload. That overload
 * inflates or binds R.layout.item_home_force_bottom and casts the result to this type.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.user.R;

public abstract class ItemHomeForceBottomBinding extends ViewDataBinding {

    protected ItemHomeForceBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemHomeForceBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeForceBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemHomeForceBottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_force_bottom, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHomeForceBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving placement of the root to the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeForceBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemHomeForceBottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_force_bottom, null, false, bindingComponent);
    }

    public static ItemHomeForceBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeForceBottomBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from item_home_force_bottom.
        return (ItemHomeForceBottomBinding) bind(bindingComponent, view, R.layout.item_home_force_bottom);
    }

}
