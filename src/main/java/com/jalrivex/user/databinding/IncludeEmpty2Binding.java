/*
 * Provides typed fields for the include_empty2 layout's no-data icon, container, message text and
 * button text, along with factories that inflate or bind that layout. Overloads without a
 * component forward DataBindingUtil's default component to the deprecated overloads. Those call
 * inflateInternal or bind with R.layout.include_empty2, and a subclass supplies the four views
 * through the protected constructor.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;

public abstract class IncludeEmpty2Binding extends ViewDataBinding {

    @NonNull
    public final ImageView ivNoDataIcon;

    @NonNull
    public final RelativeLayout rlNoData;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvNoData;

    /**
     * Keeps the views exactly as the subclass passes them; _localFieldCount goes to
     * ViewDataBinding.
     */
    protected IncludeEmpty2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivNoDataIcon, RelativeLayout rlNoData, TextView tvBtn, TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNoDataIcon = ivNoDataIcon;
        this.rlNoData = rlNoData;
        this.tvBtn = tvBtn;
        this.tvNoData = tvNoData;
    }

    @NonNull
    public static IncludeEmpty2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeEmpty2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the inflated layout to root only when attachToRoot is true.
        return ViewDataBinding.<IncludeEmpty2Binding>inflateInternal(inflater, R.layout.include_empty2, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeEmpty2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeEmpty2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent to supply layout parameters; the caller must add the
        // root view itself.
        return ViewDataBinding.<IncludeEmpty2Binding>inflateInternal(inflater, R.layout.include_empty2, null, false, component);
    }

    public static IncludeEmpty2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeEmpty2Binding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding tied to view, which must be the root of include_empty2 for the cast
        // to be valid.
        return (IncludeEmpty2Binding)bind(component, view, R.layout.include_empty2);
    }
}
