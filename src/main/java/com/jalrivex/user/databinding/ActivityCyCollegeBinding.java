/*
 * Declares the typed views of the activity_cy_college layout (a SlidingTabLayout, a ViewPager and
 * the included top-bar binding) plus a bindable CYCollegeActivity reference. Its static inflate
 * and bind entry points return this type. The constructor stores the views and links the top bar
 * as a contained binding; setModeView is left to the subclass.
 */
package com.jalrivex.user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class ActivityCyCollegeBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout stlCyCollege;
    @NonNull
    public final com.jalrivex.user.databinding.IncludeTopbarNavigationBinding topBar;
    @NonNull
    public final android.support.v4.view.ViewPager vpCyCollege;
    @Bindable
    protected com.jalrivex.user.model.ui.activity.CYCollegeActivity mModeView;

    protected ActivityCyCollegeBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.flyco.tablayout.SlidingTabLayout stlCyCollege
        , com.jalrivex.user.databinding.IncludeTopbarNavigationBinding topBar
        , android.support.v4.view.ViewPager vpCyCollege
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stlCyCollege = stlCyCollege;
        this.topBar = topBar;
        // Links topBar as a child binding of this one; the call reads this.topBar, so it must
        // follow the assignment above it.
        setContainedBinding(this.topBar);
        this.vpCyCollege = vpCyCollege;
    }
    /**
     * The subclass decides whether storing the activity also schedules a rebind.
     */
    public abstract void setModeView(@Nullable com.jalrivex.user.model.ui.activity.CYCollegeActivity ModeView);
    @Nullable
    public com.jalrivex.user.model.ui.activity.CYCollegeActivity getModeView() {
        return mModeView;
    }

    @NonNull
    public static ActivityCyCollegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the deprecated overloads let a caller pass one of
        // their own.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCyCollegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityCyCollegeBinding)ViewDataBinding.inflateInternal(inflater, com.jalrivex.user.R.layout.activity_cy_college, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCyCollegeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCyCollegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityCyCollegeBinding)ViewDataBinding.inflateInternal(inflater, com.jalrivex.user.R.layout.activity_cy_college, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityCyCollegeBinding bind(@NonNull android.view.View view) {
        // Wraps an already inflated activity_cy_college view instead of inflating a new one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCyCollegeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityCyCollegeBinding)bind(bindingComponent, view, com.jalrivex.user.R.layout.activity_cy_college);
    }
}
