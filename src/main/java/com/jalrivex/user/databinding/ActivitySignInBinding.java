/*
 * Declares the typed binding for the activity_sign_in layout. It exposes two line views, a set of
 * TextViews and the included top bar binding as final fields. It also holds two bindable
 * variables, a SignConfigEntity and an FDSignIn screen object, whose setters a subclass must
 * supply. Static inflate and bind overloads build instances from activity_sign_in, and the
 * overloads without a component use DataBindingUtil's default one.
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
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDSignIn;
import com.jalrivex.user.model.entity.SignConfigEntity;

/**
 * 签到页面
 **/
public abstract class ActivitySignInBinding extends ViewDataBinding {

    @NonNull
    public final View bgLine;
    @NonNull
    public final View bgLineChange;
    @NonNull
    public final TextView textView;
    @NonNull
    public final IncludeTopbarNavigationBinding topBar;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvFive;
    @NonNull
    public final TextView tvFour;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final TextView tvOneTip;
    @NonNull
    public final TextView tvSeven;
    @NonNull
    public final TextView tvSignin;
    @NonNull
    public final TextView tvSix;
    @NonNull
    public final TextView tvThree;
    @NonNull
    public final TextView tvTwo;

    /**
     * Bindable variable, readable through getEntity. It changes only through the abstract
     * setEntity.
     */
    @Bindable
    protected SignConfigEntity mEntity;
    /**
     * Bindable screen object, readable through getModeView. It is replaced only through
     * setModeView.
     */
    @Bindable
    protected FDSignIn mModeView;

    /**
     * Views arrive already mapped from the layout. The subclass supplies the local field count for
     * its own observed fields.
     */
    protected ActivitySignInBinding(Object bindingComponent, View root, int localFieldCount, View bgLine, View bgLineChange, TextView textView, IncludeTopbarNavigationBinding topBar, TextView tvDesc, TextView tvFive, TextView tvFour, TextView tvOne, TextView tvOneTip, TextView tvSeven, TextView tvSignin, TextView tvSix, TextView tvThree, TextView tvTwo) {
        super(bindingComponent, root, localFieldCount);
        this.bgLine = bgLine;
        this.bgLineChange = bgLineChange;
        this.textView = textView;
        this.topBar = topBar;
        // Registers the included top bar as contained, so it is tied to this binding as its
        // parent.
        setContainedBinding(this.topBar);
        this.tvDesc = tvDesc;
        this.tvFive = tvFive;
        this.tvFour = tvFour;
        this.tvOne = tvOne;
        this.tvOneTip = tvOneTip;
        this.tvSeven = tvSeven;
        this.tvSignin = tvSignin;
        this.tvSix = tvSix;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
    }

    /**
     * Subclasses store the value and request a rebind. Null is allowed, as the annotation shows.
     */
    public abstract void setEntity(@Nullable SignConfigEntity Entity);
    public abstract void setModeView(@Nullable FDSignIn ModeView);

    @Nullable
    public FDSignIn getModeView() {
        return mModeView;
    }

    @Nullable
    public SignConfigEntity getEntity() {
        return mEntity;
    }

    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and attaches to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySignInBinding)inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, bindingComponent);
    }
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent. The cast is needed because inflateInternal returns the
        // general binding type.
        return (ActivitySignInBinding)inflateInternal(inflater, R.layout.activity_sign_in, null, false, bindingComponent);
    }
    public static ActivitySignInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view inflated from activity_sign_in, instead of inflating a new one.
        return (ActivitySignInBinding)bind(bindingComponent, view, R.layout.activity_sign_in);
    }
}
