/*
 * Declares the typed binding for the activity_show_fragment layout, which exposes a single
 * LinearLayout named ll. The static inflate and bind overloads that take no component use the
 * default component from DataBindingUtil and then delegate to the overloads that take one.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalrivex.user.R;

public abstract class ActivityShowFragmentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout ll;

    /**
     * The local field count comes from the subclass. Here ll is the root view passed in from the
     * mapped bindings.
     */
    protected ActivityShowFragmentBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout ll) {
        super(bindingComponent, root, localFieldCount);
        this.ll = ll;
    }

    public static ActivityShowFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil, so callers do not need one of their
        // own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShowFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result is cast back to this type, because inflateInternal returns the general
        // binding for the layout id.
        return (ActivityShowFragmentBinding)inflateInternal(inflater, R.layout.activity_show_fragment, root, attachToRoot, bindingComponent);
    }
    public static ActivityShowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShowFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller adds the root view where
        // it wants.
        return (ActivityShowFragmentBinding)inflateInternal(inflater, R.layout.activity_show_fragment, null, false, bindingComponent);
    }
    public static ActivityShowFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShowFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view that is already inflated from activity_show_fragment, instead of
        // inflating a new one.
        return (ActivityShowFragmentBinding)bind(bindingComponent, view, R.layout.activity_show_fragment);
    }
}
