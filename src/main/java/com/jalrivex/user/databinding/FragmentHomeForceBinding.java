/*
 * Exposes five views of the fragment_home_force layout, a CardView, two ImageViews, a TextView and
 * a RecyclerView, as public final fields, and supplies static factories that inflate that layout
 * or attach to an existing view of it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_home_force. The concrete subclass decides which
 * inflated view lands in which field.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrivex.user.R;

public abstract class FragmentHomeForceBinding extends ViewDataBinding {
    @NonNull
    public final CardView clTip;
    @NonNull
    public final ImageView ivDel;
    @NonNull
    public final ImageView ivTipIcon;
    @NonNull
    public final RecyclerView rvHomeForce;
    @NonNull
    public final TextView tvTip;

    /**
     * Parameters come in field-name order, not layout order. ivDel and ivTipIcon share the
     * ImageView type, so passing them in swapped positions still compiles but points each field at
     * the other view.
     */
    protected FragmentHomeForceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView clTip, ImageView ivDel, ImageView ivTipIcon, RecyclerView rvHomeForce,
            TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTip = clTip;
        this.ivDel = ivDel;
        this.ivTipIcon = ivTipIcon;
        this.rvHomeForce = rvHomeForce;
        this.tvTip = tvTip;
    }

    /**
     * Delegates to the four-argument form with the default component.
     */
    @NonNull
    public static FragmentHomeForceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Loads the layout through inflateInternal; with attachToRoot false, root only supplies layout
     * params.
     */
    @NonNull
    @Deprecated
    public static FragmentHomeForceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeForceBinding>inflateInternal(inflater, R.layout.fragment_home_force, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeForceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeForceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and false: the view is inflated detached and the caller must add it to a
        // hierarchy.
        return ViewDataBinding.<FragmentHomeForceBinding>inflateInternal(inflater, R.layout.fragment_home_force, null, false, component);
    }
    @NonNull
    public static FragmentHomeForceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeForceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from fragment_home_force; a view from another layout
        // yields a different binding type.
        return (FragmentHomeForceBinding)bind(component, view, R.layout.fragment_home_force);
    }
}
