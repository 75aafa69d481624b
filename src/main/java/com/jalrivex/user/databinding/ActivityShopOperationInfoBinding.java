/*
 * Holds the shop operation info screen's views: a SlidingTabLayout, a ViewPager and an included
 * top navigation bar binding. It declares no bindable variable, so it has no setter or getter. The
 * inflate and bind overloads use layout activity_shop_operation_info; the forms without a
 * component supply the default one and delegate to the deprecated forms.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.SlidingTabLayout;
import com.jalrivex.user.R;

public abstract class ActivityShopOperationInfoBinding extends ViewDataBinding {

    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout stl;

    @NonNull
    public final IncludeTopbarNavigationBinding topBar;

    @NonNull
    public final ViewPager vp;

    /**
     * Views arrive already located by the subclass; with no variables, _localFieldCount counts
     * only observed children such as the top bar.
     */
    protected ActivityShopOperationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SlidingTabLayout stl, IncludeTopbarNavigationBinding topBar, ViewPager vp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stl = stl;
        this.topBar = topBar;
        // Makes topBar a child of this binding, so the top bar's rebinds are run through this one.
        setContainedBinding(this.topBar);
        this.vp = vp;
    }

    @NonNull
    public static ActivityShopOperationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityShopOperationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only lends layout parameters and the caller must add
        // the view itself.
        return ViewDataBinding.<ActivityShopOperationInfoBinding>inflateInternal(inflater, R.layout.activity_shop_operation_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShopOperationInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityShopOperationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view is created detached and without parent layout parameters.
        return ViewDataBinding.<ActivityShopOperationInfoBinding>inflateInternal(inflater, R.layout.activity_shop_operation_info, null, false, component);
    }

    public static ActivityShopOperationInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityShopOperationInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view tree inflated from activity_shop_operation_info; the result is cast
        // to this type.
        return (ActivityShopOperationInfoBinding)bind(component, view, R.layout.activity_shop_operation_info);
    }
}
