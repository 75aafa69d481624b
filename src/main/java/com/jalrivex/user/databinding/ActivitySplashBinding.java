/*
 * Declares the binding type for the splash layout: the skip text view as a public final field and
 * the modeView variable, whose setter subclasses implement. The static inflate and bind overloads
 * all end in ViewDataBinding.inflateInternal or bind with R.layout.activity_splash. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on.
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

import com.jalrivex.user.R;

/**
 * Splash screen; its skip button shows the countdown of the activity.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvGotoMain;

  @Bindable
  protected com.jalrivex.user.activity.FDSplashActivity mModeView;

  /**
   * _localFieldCount tells ViewDataBinding how many observer slots to reserve;
   * ActivitySplashBindingImpl passes 1.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvGotoMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGotoMain = tvGotoMain;
  }

  /**
   * ActivitySplashBindingImpl stores the value in mModeView, marks a flag and requests a rebind.
   */
  public abstract void setModeView(@Nullable com.jalrivex.user.activity.FDSplashActivity modeView);

  @Nullable
  public com.jalrivex.user.activity.FDSplashActivity getModeView() {
    return mModeView;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the new view is not added to it.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view has no parent.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from activity_splash.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
