/*
 * Holds the binding of an included top bar for the activity_order_detail layout, along with static
 * inflate and bind methods that cast the result of ViewDataBinding to this type. The constructor
 * registers the top-bar binding as contained in this one.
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

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {

    @Nullable
    public final android.support.v7.widget.RecyclerView rv;
    /**
     * A binding of its own for the included layout, not a view.
     */
    public final com.jalrivex.user.databinding.IncludeTopbarNavigationBinding topBar;

    protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         android.support.v7.widget.RecyclerView rv,
                                         com.jalrivex.user.databinding.IncludeTopbarNavigationBinding topBar){
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.topBar = topBar;
        // Marks topBar as contained in this binding, so its rebinds are driven through this one.
        setContainedBinding(this.topBar);
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil.getDefaultComponent(); all inflate and bind overloads
        // resolve to R.layout.activity_order_detail.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityOrderDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and with attachToRoot false, so the caller places the returned
        // root view.
        return (ActivityOrderDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_detail, null, false, bindingComponent);
    }

    public static ActivityOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityOrderDetailBinding)bind(bindingComponent, view, R.layout.activity_order_detail);
    }
}
