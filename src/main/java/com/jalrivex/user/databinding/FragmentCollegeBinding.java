/*
 * Gives typed access to the RecyclerView in the fragment_college layout and supplies static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_college, and those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentCollegeBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view the concrete subclass found in the layout; final,
     * so it cannot be rewired later.
     */
    @NonNull
    public final RecyclerView rv;

    protected FragmentCollegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }

    @NonNull
    public static FragmentCollegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout params and the inflated view is not added
     * to it.
     */
    @NonNull
    @Deprecated
    public static FragmentCollegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCollegeBinding>inflateInternal(inflater, R.layout.fragment_college, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCollegeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the inflated view has no parent and no parent-derived
     * layout params.
     */
    @NonNull
    @Deprecated
    public static FragmentCollegeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentCollegeBinding>inflateInternal(inflater, R.layout.fragment_college, null, false, component);
    }
    @NonNull
    public static FragmentCollegeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes view came from fragment_college; a view from another layout yields a
     * binding of another type.
     */
    @NonNull
    @Deprecated
    public static FragmentCollegeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCollegeBinding)bind(component, view, R.layout.fragment_college);
    }
}
