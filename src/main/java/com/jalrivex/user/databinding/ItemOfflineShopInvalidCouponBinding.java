/*
 * Declares the binding for layout item_offline_shop_invalid_coupon, which has one untyped entity
 * variable and exposes no views. The subclass stores the variable in setEntity, and getEntity
 * reads it back. The static inflate and bind overloads all pass this layout id to ViewDataBinding
 * so the library builds the concrete class. When no component is given they use the default
 * DataBindingComponent.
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
 * Row of the invalid coupon list.
 */
public abstract class ItemOfflineShopInvalidCouponBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.Object mEntity;

  /**
   * No view arguments follow, because the layout exposes no child views by id.
   */
  protected ItemOfflineShopInvalidCouponBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value as given, notify property 32 and request a rebind.
   */
  public abstract void setEntity(@Nullable java.lang.Object entity);

  @Nullable
  public java.lang.Object getEntity() {
    // Returns null until setEntity has been called.
    return mEntity;
  }

  @NonNull
  public static ItemOfflineShopInvalidCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemOfflineShopInvalidCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing this layout id is what makes the library return an
    // ItemOfflineShopInvalidCouponBinding for the new view.
    return ViewDataBinding.<ItemOfflineShopInvalidCouponBinding>inflateInternal(inflater, R.layout.item_offline_shop_invalid_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfflineShopInvalidCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemOfflineShopInvalidCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller adds the returned root to a parent.
    return ViewDataBinding.<ItemOfflineShopInvalidCouponBinding>inflateInternal(inflater, R.layout.item_offline_shop_invalid_coupon, null, false, component);
  }

  public static ItemOfflineShopInvalidCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemOfflineShopInvalidCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_offline_shop_invalid_coupon layout, or the library
    // cannot match it to this class.
    return (ItemOfflineShopInvalidCouponBinding)bind(component, view, R.layout.item_offline_shop_invalid_coupon);
  }
}
