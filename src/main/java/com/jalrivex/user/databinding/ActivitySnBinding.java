package com.jalrivex.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.SystemNoticeEntity;

/**
 * Base binding for the activity_sn layout. It holds a SystemNoticeEntity.SystemNotice and the
 * views that carry ids or expressions.
 */
public abstract class ActivitySnBinding extends ViewDataBinding {

    @Bindable
    protected SystemNoticeEntity.SystemNotice mEntity;
    public final ImageView ivSnTime;
    public final IncludeTopbarNavigationBinding topBar;
    public final TextView tvSnTime;
    public final TextView tvSnTitle;
    protected ActivitySnBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSnTime, IncludeTopbarNavigationBinding topBar, TextView tvSnTime, TextView tvSnTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSnTime = ivSnTime;
        this.topBar = topBar;
        // Registers the included top bar so it is bound and invalidated together with this
        // binding.
        setContainedBinding(this.topBar);
        this.tvSnTime = tvSnTime;
        this.tvSnTitle = tvSnTitle;
    }
    /**
     * Return the attribute entity
     */
    public SystemNoticeEntity.SystemNotice getEntity() {
        return mEntity;
    }

    /**
     * Sets the value of the entity attribute.
     * @param Entity The new value
     */
        public abstract void setEntity(SystemNoticeEntity.SystemNotice Entity);
    // The static methods to inflate/bind views
    /**
     * Inflate and bind a view, attaching to parent if attachToParent, using the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent The root view to be inflated.
     * @param attachToParent Whether the inflated view should be attached to the root parameter.
     * @return The new ActivitySnBinding for the inflated root view.
     */
    public static ActivitySnBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // Uses the default component set through DataBindingUtil, which is null unless one was
        // set.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    public static ActivitySnBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent, Object component) {
        // Always inflates R.layout.activity_sn, whatever parent is given.
        return (ActivitySnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sn, parent, attachToParent, component);
    }
    /**
     * Inflate and bind a view without a parent, using the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The new ActivitySnBinding for the inflated root view.
     */
    public static ActivitySnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}.
     */
    @Deprecated
    public static ActivitySnBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent, the root's layout_* attributes are not applied until the view is
        // added to a parent.
        return (ActivitySnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sn, null, false, component);
    }

    /**
     * Bind a view to an already inflated ActivitySnBinding, using the default binding component.
     *
     * @param view The view to bind.
     * @return The new ActivitySnBinding bound to the given view.
     */
    public static ActivitySnBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}.
     */
    @Deprecated
    public static ActivitySnBinding bind(View view, Object component) {
        // The view must be the root of an inflated activity_sn layout, because binding is resolved
        // against that layout id.
        return (ActivitySnBinding) bind(component, view, R.layout.activity_sn);
    }
}
