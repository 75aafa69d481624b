/*
 * Declares the typed view holder for activity_login, with three TextView fields handed in by a
 * subclass constructor. The static inflate overloads end in inflateInternal with
 * R.layout.activity_login, and the bind overloads wrap a view that is already inflated. Overloads
 * without a component pass DataBindingUtil's default component. Unlike the other screens here it
 * has no included top bar, so it registers no contained binding.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.user.R;

/**
 * Login entry screen: WeChat login, register and password login.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView activityLoginGotoRegist;

  @NonNull
  public final android.widget.TextView activityLoginGotoRelogin;

  @NonNull
  public final android.widget.TextView activityLoginWeixinBtn;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView activityLoginGotoRegist,
      android.widget.TextView activityLoginGotoRelogin,
      android.widget.TextView activityLoginWeixinBtn) {
    // The local field count is chosen by the subclass and only passed through.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityLoginGotoRegist = activityLoginGotoRegist;
    this.activityLoginGotoRelogin = activityLoginGotoRelogin;
    this.activityLoginWeixinBtn = activityLoginWeixinBtn;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so each inflate path ends in the same inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root to a view hierarchy.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build around view. The result is narrowed
    // to this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
