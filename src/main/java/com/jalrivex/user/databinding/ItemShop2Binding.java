/*
 * Declares the binding type for the item_shop_2 layout and the static entry points that create
 * one, either by inflating the layout or by wrapping a view that is already inflated. The concrete
 * ItemShop2BindingImpl is what these calls return. Each short overload fills in DataBindingUtil's
 * default component and defers to the longer one.
 */
package com.jalrivex.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ItemShop2Binding extends ViewDataBinding {
    @NonNull
    public static ItemShop2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShop2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemShop2Binding)ViewDataBinding.inflateInternal(inflater, com.jalrivex.user.R.layout.item_shop_2, root, attachToRoot, component);
    }
    @NonNull
    public static ItemShop2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShop2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the returned root view is not added to
        // any ViewGroup.
        return (ItemShop2Binding)ViewDataBinding.inflateInternal(inflater, com.jalrivex.user.R.layout.item_shop_2, null, false, component);
    }
    public static ItemShop2Binding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShop2Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Works only on a view inflated from item_shop_2; the result is cast to this type.
        return (ItemShop2Binding)bind(component, view, com.jalrivex.user.R.layout.item_shop_2);
    }

    protected ItemShop2Binding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
