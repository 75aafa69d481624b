/*
 * Base type for the item_offline_shop_1 layout binding, with static helpers that either inflate
 * that layout or attach to an existing view of it. It exposes no child views or variables. The
 * plain overloads pass the default component from DataBindingUtil to the deprecated ones, which do
 * the work.
 */
package com.jalrivex.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalrivex.user.R;

public abstract class ItemOfflineShop1Binding extends ViewDataBinding {
    protected ItemOfflineShop1Binding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    @NonNull
    public static ItemOfflineShop1Binding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemOfflineShop1Binding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates item_offline_shop_1 into root, attaching only if attachToRoot is true, and
        // casts the resulting binding to this type.
        return (ItemOfflineShop1Binding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_offline_shop_1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOfflineShop1Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemOfflineShop1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false means the inflated view stays detached, and its root layout
        // attributes have no container to apply against.
        return (ItemOfflineShop1Binding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_offline_shop_1, null, false, bindingComponent);
    }
    @NonNull
    public static ItemOfflineShop1Binding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemOfflineShop1Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of an item_offline_shop_1 layout.
        return (ItemOfflineShop1Binding)bind(bindingComponent, view, R.layout.item_offline_shop_1);
    }
}
