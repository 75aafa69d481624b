/*
 * Gives typed access to six views of the fragment_shop layout and the static factories that
 * produce an instance. Each inflate and bind overload without a component passes DataBindingUtil's
 * default component to its deprecated counterpart. That counterpart does the work through
 * inflateInternal or bind with R.layout.fragment_shop, and the concrete subclass supplies the
 * views through the protected constructor.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;

public abstract class FragmentShopBinding extends ViewDataBinding {

    @NonNull
    public final TextView etSearchInput;

    @NonNull
    public final RelativeLayout rlSearchTop;

    @NonNull
    public final RecyclerView rvShop;

    @NonNull
    public final TextView tvMyShop;

    @NonNull
    public final TextView tvMyShopCart;

    @NonNull
    public final View vTopBlank;

    /**
     * Stores each view as the subclass passes it; _localFieldCount goes to ViewDataBinding as the
     * number of observed fields.
     */
    protected FragmentShopBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView etSearchInput, RelativeLayout rlSearchTop, RecyclerView rvShop, TextView tvMyShop, TextView tvMyShopCart, View vTopBlank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearchInput = etSearchInput;
        this.rlSearchTop = rlSearchTop;
        this.rvShop = rvShop;
        this.tvMyShop = tvMyShop;
        this.tvMyShopCart = tvMyShopCart;
        this.vTopBlank = vTopBlank;
    }

    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; when false, root only
        // supplies layout parameters if it is not null.
        return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no container's layout parameters apply and the caller must
        // attach the view.
        return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, null, false, component);
    }

    public static FragmentShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShopBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_shop layout for the returned binding to be this
        // type.
        return (FragmentShopBinding)bind(component, view, R.layout.fragment_shop);
    }
}
