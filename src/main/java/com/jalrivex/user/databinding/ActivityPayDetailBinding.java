/*
 * Declares the binding for the pay-detail layout, which exposes the included top-bar binding and a
 * bindable PayDetailActivity variable whose setter is left to a subclass. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_pay_detail, and
 * the overloads without a component pass DataBindingUtil's default component.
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
import com.jalrivex.user.model.ui.activity.PayDetailActivity;

public abstract class ActivityPayDetailBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTopbarNavigationBinding topBar;

  /**
   * Returned by getModeView; only a subclass's setModeView writes it.
   */
  @Bindable
  protected PayDetailActivity mModeView;

  protected ActivityPayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTopbarNavigationBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    // Registering the included binding as contained lets this parent drive its rebinds.
    setContainedBinding(this.topBar);
  }

  /**
   * Implementations accept null.
   */
  public abstract void setModeView(@Nullable PayDetailActivity modeView);

  @Nullable
  public PayDetailActivity getModeView() {
    return mModeView;
  }

  @NonNull
  public static ActivityPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the binding component passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayDetailBinding>inflateInternal(inflater, R.layout.activity_pay_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the binding component passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is returned detached and the caller must
    // add it to a parent.
    return ViewDataBinding.<ActivityPayDetailBinding>inflateInternal(inflater, R.layout.activity_pay_detail, null, false, component);
  }

  @NonNull
  public static ActivityPayDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view with the binding component passed as an Object.
   */
  @Deprecated
  public static ActivityPayDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of activity_pay_detail.
    return (ActivityPayDetailBinding)bind(component, view, R.layout.activity_pay_detail);
  }
}
