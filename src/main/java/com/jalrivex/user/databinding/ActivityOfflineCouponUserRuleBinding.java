/*
 * Declares the binding type for the offline coupon user-rule layout, whose only exposed member is
 * the included top bar, together with static factories. The inflate overloads pass that layout id
 * to ViewDataBinding.inflateInternal. The bind overloads attach to a view that is already
 * inflated. The overloads without a component argument use DataBindingUtil's default component.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityOfflineCouponUserRuleBinding extends ViewDataBinding {

    public final IncludeTopbarNavigationBinding topBar;

    /**
     * setContainedBinding registers the top bar as a child binding of this one.
     */
    protected ActivityOfflineCouponUserRuleBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
        IncludeTopbarNavigationBinding TopBar
        ) {
        super(bindingComponent, root, localFieldCount);
            this.topBar = TopBar;
            setContainedBinding(this.topBar);
    }



    @NonNull
    public static ActivityOfflineCouponUserRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOfflineCouponUserRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityOfflineCouponUserRuleBinding)ViewDataBinding.inflateInternal(inflater, com.jalrivex.user.R.layout.activity_offline_coupon_user_rule, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOfflineCouponUserRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOfflineCouponUserRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityOfflineCouponUserRuleBinding)ViewDataBinding.inflateInternal(inflater, com.jalrivex.user.R.layout.activity_offline_coupon_user_rule, null, false, bindingComponent);
    }
    /**
     * Expects a view inflated from activity_offline_coupon_user_rule and casts the binding that is
     * found for it.
     */
    public static ActivityOfflineCouponUserRuleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOfflineCouponUserRuleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityOfflineCouponUserRuleBinding)bind(bindingComponent, view, com.jalrivex.user.R.layout.activity_offline_coupon_user_rule);
    }


}
