/*
 * Abstract binding for the activity_set_pwd_invite layout: it holds typed references to the
 * layout's views and its included top bar, plus a bindable SetPwdInviteActivity, and leaves
 * setModeView to a subclass. Static inflate and bind methods turn a LayoutInflater or an existing
 * view into an instance through the base ViewDataBinding helpers, using the default binding
 * component unless one is passed in.
 */
package com.jalrivex.user.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ActivitySetPwdInviteBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText etSetPwdInviteInvitationCode;
    @NonNull
    public final com.jalrivex.user.widget.NoBlankEditText etSetPwdInvitePwd;
    @NonNull
    public final android.widget.ImageView ivSetPwdInviteSeePwd;
    @NonNull
    public final android.widget.TextView nextBtn;
    /**
     * Unlike the view fields, topBar is nullable; the constructor links it with
     * setContainedBinding.
     */
    @Nullable
    public final com.jalrivex.user.databinding.IncludeTopbarNavigationBinding topBar;
    @NonNull
    public final android.widget.TextView tvSetPwdInviteErrorTip;
    @NonNull
    public final android.view.View vLine;
    /**
     * Read through getModeView; the subclass assigns it in setModeView.
     */
    @Bindable
    protected com.jalrivex.user.model.ui.activity.SetPwdInviteActivity mModeView;

    /**
     * localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected ActivitySetPwdInviteBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.EditText etSetPwdInviteInvitationCode
        , com.jalrivex.user.widget.NoBlankEditText etSetPwdInvitePwd
        , android.widget.ImageView ivSetPwdInviteSeePwd
        , android.widget.TextView nextBtn
        , com.jalrivex.user.databinding.IncludeTopbarNavigationBinding topBar
        , android.widget.TextView tvSetPwdInviteErrorTip
        , android.view.View vLine
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.etSetPwdInviteInvitationCode = etSetPwdInviteInvitationCode;
        this.etSetPwdInvitePwd = etSetPwdInvitePwd;
        this.ivSetPwdInviteSeePwd = ivSetPwdInviteSeePwd;
        this.nextBtn = nextBtn;
        this.topBar = topBar;
        // Links the include to this binding as its container, right after the field is assigned.
        setContainedBinding(this.topBar);
        this.tvSetPwdInviteErrorTip = tvSetPwdInviteErrorTip;
        this.vLine = vLine;
    }
    public abstract void setModeView(@Nullable com.jalrivex.user.model.ui.activity.SetPwdInviteActivity ModeView);
    @Nullable
    public com.jalrivex.user.model.ui.activity.SetPwdInviteActivity getModeView() {
        return mModeView;
    }

    /**
     * Uses the default component from DataBindingUtil; the deprecated overloads take one
     * explicitly.
     */
    @NonNull
    public static ActivitySetPwdInviteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetPwdInviteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return (ActivitySetPwdInviteBinding)inflateInternal(inflater, com.jalrivex.user.R.layout.activity_set_pwd_invite, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent: root is null and attachToRoot is false.
     */
    @NonNull
    public static ActivitySetPwdInviteBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetPwdInviteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return (ActivitySetPwdInviteBinding)inflateInternal(inflater, com.jalrivex.user.R.layout.activity_set_pwd_invite, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout; the cast assumes it was inflated from
     * activity_set_pwd_invite.
     */
    @NonNull
    public static ActivitySetPwdInviteBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetPwdInviteBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        return (ActivitySetPwdInviteBinding)bind(bindingComponent, view, com.jalrivex.user.R.layout.activity_set_pwd_invite);
    }
}
