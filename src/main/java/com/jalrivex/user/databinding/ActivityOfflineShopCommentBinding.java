/*
 * Declares the typed binding for the activity_offline_shop_comment layout and exposes its sliding
 * tab layout, ViewPager and included top-bar binding as final fields. The static inflate and bind
 * helpers all resolve to that layout. The overloads without a component pass DataBindingUtil's
 * default component. A concrete subclass fills the fields through the protected constructor.
 */
package com.jalrivex.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityOfflineShopCommentBinding extends ViewDataBinding {
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout stlShopC;
    @NonNull
    public final IncludeTopbarNavigationBinding topBar;
    @NonNull
    public final android.support.v4.view.ViewPager vpShopC;
  protected ActivityOfflineShopCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.flyco.tablayout.SlidingTabLayout stlShopC
        , IncludeTopbarNavigationBinding topBar
        , android.support.v4.view.ViewPager vpShopC
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.stlShopC = stlShopC;
            this.topBar = topBar;
            // Marks the included binding as contained in this one, so its rebinding is driven
            // through this binding.
            setContainedBinding(this.topBar);
            this.vpShopC = vpShopC;
        }
        @NonNull
        public static ActivityOfflineShopCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static ActivityOfflineShopCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            // With attachToRoot false, root only supplies layout parameters and the inflated view
            // is not added to it.
            return (ActivityOfflineShopCommentBinding)android.databinding.ViewDataBinding.<ActivityOfflineShopCommentBinding>inflateInternal(inflater, com.jalrivex.user.R.layout.activity_offline_shop_comment, root, attachToRoot, component);
        }
        @NonNull
        public static ActivityOfflineShopCommentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
            return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static ActivityOfflineShopCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
            // Passes a null parent and attachToRoot false, so the returned root view is detached.
            return (ActivityOfflineShopCommentBinding)android.databinding.ViewDataBinding.<ActivityOfflineShopCommentBinding>inflateInternal(inflater, com.jalrivex.user.R.layout.activity_offline_shop_comment, null, false, component);
        }
        public static ActivityOfflineShopCommentBinding bind(@NonNull android.view.View view) {
            return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static ActivityOfflineShopCommentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
            // Binds to a view already inflated from this layout instead of inflating a new one.
            return (ActivityOfflineShopCommentBinding)bind(component, view, com.jalrivex.user.R.layout.activity_offline_shop_comment);
        }
}
