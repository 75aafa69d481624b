/*
 * Declares the binding type for the item_shop_4_title layout, which holds its tvItemShop3Title
 * text view, along with the static inflate and bind entry points that yield an
 * ItemShop4TitleBindingImpl. Short overloads supply DataBindingUtil's default component and route
 * to the long ones, which pass the layout id to ViewDataBinding.
 */
package com.jalrivex.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ItemShop4TitleBinding extends ViewDataBinding {
    @NonNull
    public static ItemShop4TitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was registered app-wide.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShop4TitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemShop4TitleBinding)ViewDataBinding.inflateInternal(inflater, com.jalrivex.user.R.layout.item_shop_4_title, root, attachToRoot, component);
    }
    @NonNull
    public static ItemShop4TitleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShop4TitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot set to false, leaving the caller to add the
        // view.
        return (ItemShop4TitleBinding)ViewDataBinding.inflateInternal(inflater, com.jalrivex.user.R.layout.item_shop_4_title, null, false, component);
    }
    public static ItemShop4TitleBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShop4TitleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must come from item_shop_4_title; the result is cast to this type.
        return (ItemShop4TitleBinding)bind(component, view, com.jalrivex.user.R.layout.item_shop_4_title);
    }

    /**
     * Set once by the constructor from the view that the implementation found by id.
     */
    @NonNull
    public final android.widget.TextView tvItemShop3Title;
    protected ItemShop4TitleBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView tvItemShop3Title
        ) {
        super(bindingComponent, root, localFieldCount);
        this.tvItemShop3Title = tvItemShop3Title;
    }
}
