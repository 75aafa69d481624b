/*
 * Exposes the fragment_shop_list layout's root refresh container and its RecyclerView, and offers
 * inflate and bind factories for it. The overloads without a component forward DataBindingUtil's
 * default component to the deprecated overloads. Those call inflateInternal or bind with
 * R.layout.fragment_shop_list and cast the result.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.user.R;
import com.jalrivex.user.view.RefreshRVLayout;

public abstract class FragmentShopListBinding extends ViewDataBinding {

    @NonNull
    public final RefreshRVLayout rl;

    @NonNull
    public final RecyclerView rvShop;

    /**
     * rl and rvShop come from the subclass once it has resolved them from the layout.
     */
    protected FragmentShopListBinding(Object _bindingComponent, View _root, int _localFieldCount, RefreshRVLayout rl, RecyclerView rvShop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rl = rl;
        this.rvShop = rvShop;
    }

    @NonNull
    public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the inflated layout to root only when attachToRoot is true; otherwise a non-null
        // root just supplies layout parameters.
        return ViewDataBinding.<FragmentShopListBinding>inflateInternal(inflater, R.layout.fragment_shop_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentShopListBinding>inflateInternal(inflater, R.layout.fragment_shop_list, null, false, component);
    }

    public static FragmentShopListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShopListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_shop_list for the cast to succeed.
        return (FragmentShopListBinding)bind(component, view, R.layout.fragment_shop_list);
    }
}
