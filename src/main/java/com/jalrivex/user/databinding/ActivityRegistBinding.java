/*
 * Declares the typed view holder for the registration layout: it keeps final references to the
 * layout's input fields, buttons, agreement views and nested top-bar binding, plus the
 * FDRegistActivity that supplies bound values. Callers get an instance through the static inflate
 * or bind methods, which resolve the concrete subclass for R.layout.activity_regist and hand it
 * the mapped views. The constructor stores those views and registers the top-bar binding as
 * contained. setModeView is left abstract here, so a subclass decides how the activity is recorded
 * and when views refresh.
 */
package com.jalrivex.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDRegistActivity;
import com.jalrivex.user.widget.NoBlankEditText;
import com.jalrivex.user.widget.ZpPhoneEditText;

public abstract class ActivityRegistBinding extends ViewDataBinding {
    public final LinearLayout activityRegistAgree;
    public final TextView activityRegistAgreeReg;
    public final CheckBox cb;
    public final EditText etRegisterInvitationCode;
    public final ZpPhoneEditText etRegisterPhone;
    public final NoBlankEditText etRegisterPwd;
    public final EditText etRegisterVCode;
    public final TextView exchangeSendVCode;
    public final ImageView ivRegisterSeePwd;
    public final TextView nextBtn;
    public final IncludeTopbarNavigationBinding topBar;
    public final TextView tvRegisterErrorTip;
    public final TextView userReg;
    /**
     * Source of every bound value and of the text-change callback; it stays null until setModeView
     * is called, and getModeView returns whatever was last set.
     */
    @Bindable
    protected FDRegistActivity mModeView;

    protected ActivityRegistBinding(Object _bindingComponent, View _root, int _localFieldCount
                                    , LinearLayout activityRegistAgree, TextView activityRegistAgreeReg, CheckBox cb, EditText etRegisterInvitationCode, ZpPhoneEditText etRegisterPhone, NoBlankEditText etRegisterPwd, EditText etRegisterVCode, TextView exchangeSendVCode, ImageView ivRegisterSeePwd, TextView nextBtn, IncludeTopbarNavigationBinding topBar, TextView tvRegisterErrorTip, TextView userReg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityRegistAgree = activityRegistAgree;
        this.activityRegistAgreeReg = activityRegistAgreeReg;
        this.cb = cb;
        this.etRegisterInvitationCode = etRegisterInvitationCode;
        this.etRegisterPhone = etRegisterPhone;
        this.etRegisterPwd = etRegisterPwd;
        this.etRegisterVCode = etRegisterVCode;
        this.exchangeSendVCode = exchangeSendVCode;
        this.ivRegisterSeePwd = ivRegisterSeePwd;
        this.nextBtn = nextBtn;
        this.topBar = topBar;
        // Makes this binding the parent of the included top bar, so the top bar's rebind requests
        // are routed through this binding instead of being scheduled on their own.
        setContainedBinding(this.topBar);
        this.tvRegisterErrorTip = tvRegisterErrorTip;
        this.userReg = userReg;
    }

    /**
     * The subclass stores the activity here and schedules a rebind.
     */
    public abstract void setModeView(FDRegistActivity modeView);

    public FDRegistActivity getModeView() {
        return mModeView;
    }

    /**
     * Uses the default DataBindingComponent; the four-argument form is the one that actually
     * inflates R.layout.activity_regist.
     */
    public static ActivityRegistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ActivityRegistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityRegistBinding) ViewDataBinding.<ActivityRegistBinding>inflateInternal(inflater, R.layout.activity_regist, root, attachToRoot, component);
    }

    /**
     * Inflates detached, the same as passing a null root and false to the longer form.
     */
    public static ActivityRegistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ActivityRegistBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityRegistBinding) ViewDataBinding.<ActivityRegistBinding>inflateInternal(inflater, R.layout.activity_regist, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from R.layout.activity_regist instead of inflating a new
     * one.
     */
    public static ActivityRegistBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ActivityRegistBinding bind(android.view.View view, Object component) {
        return (ActivityRegistBinding) bind(component, view, R.layout.activity_regist);
    }
}
