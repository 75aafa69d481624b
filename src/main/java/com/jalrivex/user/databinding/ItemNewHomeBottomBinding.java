/*
 * Typed handle for the item_new_home_bottom layout, which declares no bindable variables and
 * exposes no child views. Its static factories inflate the layout or wrap an existing view through
 * ViewDataBinding, using the default binding component unless one is passed explicitly.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.user.R;

public abstract class ItemNewHomeBottomBinding extends ViewDataBinding {

    /**
     * Holds no view fields; localFieldCount is passed straight through to the base class.
     */
    protected ItemNewHomeBottomBinding(Object bindingComponent, View root_, int localFieldCount
        ) {
        super(bindingComponent, root_, localFieldCount);
    }
    /**
     * With attachToRoot false, root only supplies layout parameters for the inflated view.
     */
    public static ItemNewHomeBottomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewHomeBottomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemNewHomeBottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_new_home_bottom, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so no parent layout parameters are applied.
     */
    public static ItemNewHomeBottomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewHomeBottomBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemNewHomeBottomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_new_home_bottom, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from item_new_home_bottom.
     */
    public static ItemNewHomeBottomBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewHomeBottomBinding bind(View view, Object bindingComponent) {
        return (ItemNewHomeBottomBinding)bind(bindingComponent, view, R.layout.item_new_home_bottom);
    }
}
