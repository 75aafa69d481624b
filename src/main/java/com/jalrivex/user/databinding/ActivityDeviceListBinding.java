/*
 * Declares the binding contract for the device list screen layout. It exposes a refresh layout, a
 * RecyclerView and two included bindings. Unlike the detail binding, it has no bindable variables.
 * The inflate and bind overloads all resolve to R.layout.activity_device_list, and they fall back
 * to DataBindingUtil's default component when none is given.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.user.R;
import com.jalrivex.user.view.RefreshRVLayout;

public abstract class ActivityDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final RefreshRVLayout rl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ItemHomeForceContentMoreTopBinding top;

  @NonNull
  public final IncludeTopbarNavigationBinding topBar;

  /**
   * The views and included bindings arrive already resolved by the subclass, and _localFieldCount
   * goes to the superclass unchanged.
   */
  protected ActivityDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshRVLayout rl, RecyclerView rv, ItemHomeForceContentMoreTopBinding top,
      IncludeTopbarNavigationBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rl = rl;
    this.rv = rv;
    this.top = top;
    // Both included bindings are registered as children of this binding, so the superclass links
    // each one to this binding.
    setContainedBinding(this.top);
    this.topBar = topBar;
    setContainedBinding(this.topBar);
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here. If attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ActivityDeviceListBinding>inflateInternal(inflater, R.layout.activity_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attaching, so the caller must add the returned root view to
    // a parent.
    return ViewDataBinding.<ActivityDeviceListBinding>inflateInternal(inflater, R.layout.activity_device_list, null, false, component);
  }

  @NonNull
  public static ActivityDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_device_list and casts the superclass result to
    // this type.
    return (ActivityDeviceListBinding)bind(component, view, R.layout.activity_device_list);
  }
}
