/*
 * Holds the public view references for the activity_into_capital layout, including the included
 * top-bar binding and the bindable IntoCapitalActivity held in mModeView. Subclasses implement
 * setModeView and fill these fields through the constructor. The static inflate and bind overloads
 * all route to ViewDataBinding with R.layout.activity_into_capital. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.jalrivex.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.ui.activity.IntoCapitalActivity;
import com.jalrivex.user.widget.NoBlankEditText;

public abstract class ActivityIntoCapitalBinding extends ViewDataBinding {

    @NonNull
    public final EditText etIntoCapitalNum;

    @NonNull
    public final NoBlankEditText etIntoCapitalPwd;

    @NonNull
    public final TextView exchangeRate;

    @NonNull
    public final TextView nextBtn;

    @Bindable
    protected IntoCapitalActivity mModeView;

    @NonNull
    public final IncludeTopbarNavigationBinding topBar;

    @NonNull
    public final TextView tvIntoCapitalErrorTip;

    @NonNull
    public final TextView tvMyBone;

    @NonNull
    public final TextView tvTip1;

    /**
     * Every view argument is stored as it is given. The local field count tells the base class how
     * many observable fields the subclass will register.
     */
    protected ActivityIntoCapitalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etIntoCapitalNum, NoBlankEditText etIntoCapitalPwd, TextView exchangeRate,
        TextView nextBtn, IncludeTopbarNavigationBinding topBar, TextView tvIntoCapitalErrorTip,
        TextView tvMyBone, TextView tvTip1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etIntoCapitalNum = etIntoCapitalNum;
        this.etIntoCapitalPwd = etIntoCapitalPwd;
        this.exchangeRate = exchangeRate;
        this.nextBtn = nextBtn;
        this.topBar = topBar;
        // Registering the top bar as a contained binding ties its lifecycle and pending work to
        // this parent binding.
        setContainedBinding(this.topBar);
        this.tvIntoCapitalErrorTip = tvIntoCapitalErrorTip;
        this.tvMyBone = tvMyBone;
        this.tvTip1 = tvTip1;
    }

    /**
     * An implementation must store the value in mModeView and schedule a rebind, so that the views
     * reflect the new activity.
     */
    public abstract void setModeView(@Nullable IntoCapitalActivity ModeView);

    @Nullable
    public IntoCapitalActivity getModeView() {
        return mModeView;
    }

    @NonNull
    public static ActivityIntoCapitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIntoCapitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is inflated from activity_into_capital and attached to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityIntoCapitalBinding>inflateInternal(inflater, R.layout.activity_into_capital, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityIntoCapitalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIntoCapitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root is not attached anywhere and carries no parent
        // layout params.
        return ViewDataBinding.<ActivityIntoCapitalBinding>inflateInternal(inflater, R.layout.activity_into_capital, null, false, component);
    }
    @NonNull
    public static ActivityIntoCapitalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIntoCapitalBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the activity_into_capital layout, because the result is cast to
        // this type.
        return (ActivityIntoCapitalBinding)bind(component, view, R.layout.activity_into_capital);
    }
}
