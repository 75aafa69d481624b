/*
 * Exposes a single plain View of R.layout.item_home_force_content_more_top, named as a tip
 * background, as a public final field for callers to style or size. No bindable variables are
 * declared, so nothing here changes that view. Instances come from inflate, which builds the
 * layout, or bind, which wraps an already inflated root. The overloads without a component pass
 * DataBindingUtil's default one to the deprecated forms that call ViewDataBinding.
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
 * Header of the force rank list and the device list: a tip background.
 */
public abstract class ItemHomeForceContentMoreTopBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers can change only general view properties such as background or
   * visibility without a cast.
   */
  @NonNull
  public final android.view.View vItemHomeForceContentTopTipBg;

  /**
   * The single view parameter is stored as is; the subclass must pass the view mapped for this id.
   */
  protected ItemHomeForceContentMoreTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View vItemHomeForceContentTopTipBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vItemHomeForceContentTopTipBg = vItemHomeForceContentTopTipBg;
  }

  @NonNull
  public static ItemHomeForceContentMoreTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHomeForceContentMoreTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the root to the parent. With false, the parent only provides layout
    // parameters, as LayoutInflater does.
    return ViewDataBinding.<ItemHomeForceContentMoreTopBinding>inflateInternal(inflater, R.layout.item_home_force_content_more_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeForceContentMoreTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHomeForceContentMoreTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached and without parent layout parameters.
    return ViewDataBinding.<ItemHomeForceContentMoreTopBinding>inflateInternal(inflater, R.layout.item_home_force_content_more_top, null, false, component);
  }

  public static ItemHomeForceContentMoreTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemHomeForceContentMoreTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding returned for R.layout.item_home_force_content_more_top to be
    // this type.
    return (ItemHomeForceContentMoreTopBinding)bind(component, view, R.layout.item_home_force_content_more_top);
  }
}
