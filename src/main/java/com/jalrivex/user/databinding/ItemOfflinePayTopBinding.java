/*
 * Holds the single ImageView of the item_offline_pay_top layout and provides inflate and bind
 * methods for that layout. There is no bindable variable, so nothing has to be set after
 * inflation; callers work with ivTopBg directly. Every path ends in ViewDataBinding with this
 * layout id, and overloads without a component use DataBindingUtil's default one.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalrivex.user.R;

public abstract class ItemOfflinePayTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopBg;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the view is stored as given.
   */
  protected ItemOfflinePayTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopBg = ivTopBg;
  }

  @NonNull
  public static ItemOfflinePayTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfflinePayTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemOfflinePayTopBinding>inflateInternal(inflater, R.layout.item_offline_pay_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfflinePayTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfflinePayTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view has no parent layout parameters
    // until a caller adds it.
    return ViewDataBinding.<ItemOfflinePayTopBinding>inflateInternal(inflater, R.layout.item_offline_pay_top, null, false, component);
  }

  public static ItemOfflinePayTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfflinePayTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view that was inflated from item_offline_pay_top.
    return (ItemOfflinePayTopBinding)bind(component, view, R.layout.item_offline_pay_top);
  }
}
