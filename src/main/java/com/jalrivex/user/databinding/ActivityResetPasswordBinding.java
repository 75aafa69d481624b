/*
 * Declares the typed view holder for the password-reset layout, keeping final references to its
 * phone, password and code fields, the send-code and next buttons, the password-visibility icon
 * and the nested top-bar binding. It also holds the FDResetPasswordActivity that supplies bound
 * values. The static inflate and bind methods resolve the concrete subclass for
 * R.layout.activity_reset_password, and its constructor stores the mapped views. setModeView is
 * left abstract for that subclass to record the activity and schedule a refresh.
 */
package com.jalrivex.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDResetPasswordActivity;
import com.jalrivex.user.widget.NoBlankEditText;
import com.jalrivex.user.widget.ZpPhoneEditText;

public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
    public final ZpPhoneEditText etRePwdPhone;
    public final NoBlankEditText etRePwdPwd;
    public final EditText etRePwdVCode;
    public final TextView exchangeSendVCode;
    public final ImageView ivRePwdSeePwd;
    public final TextView nextBtn;
    public final IncludeTopbarNavigationBinding topBar;
    /**
     * Null until setModeView runs; getModeView returns whatever was last set.
     */
    @Bindable
    protected FDResetPasswordActivity mModeView;

    protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
                                           , ZpPhoneEditText etRePwdPhone, NoBlankEditText etRePwdPwd, EditText etRePwdVCode, TextView exchangeSendVCode, ImageView ivRePwdSeePwd, TextView nextBtn, IncludeTopbarNavigationBinding topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etRePwdPhone = etRePwdPhone;
        this.etRePwdPwd = etRePwdPwd;
        this.etRePwdVCode = etRePwdVCode;
        this.exchangeSendVCode = exchangeSendVCode;
        this.ivRePwdSeePwd = ivRePwdSeePwd;
        this.nextBtn = nextBtn;
        this.topBar = topBar;
        // Makes this binding the parent of the included top bar, so the top bar's rebind requests
        // are routed through this binding.
        setContainedBinding(this.topBar);
    }

    public abstract void setModeView(FDResetPasswordActivity modeView);

    public FDResetPasswordActivity getModeView() {
        return mModeView;
    }

    /**
     * Uses the default DataBindingComponent; the four-argument form performs the inflation of
     * R.layout.activity_reset_password.
     */
    public static ActivityResetPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ActivityResetPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityResetPasswordBinding) ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
    }

    /**
     * Inflates detached, the same as passing a null root and false.
     */
    public static ActivityResetPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ActivityResetPasswordBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityResetPasswordBinding) ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
    }

    /**
     * Wraps an already inflated R.layout.activity_reset_password tree instead of inflating a new
     * one.
     */
    public static ActivityResetPasswordBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ActivityResetPasswordBinding bind(android.view.View view, Object component) {
        return (ActivityResetPasswordBinding) bind(component, view, R.layout.activity_reset_password);
    }
}
