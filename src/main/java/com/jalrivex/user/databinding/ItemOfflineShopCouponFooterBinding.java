/*
 * Gives typed access to the one TextView of layout item_offline_shop_coupon_footer, along with the
 * static ways to get a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind with the same id. The library then builds the matching concrete subclass.
 * Overloads that take no component fill in DataBindingUtil.getDefaultComponent().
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
 * Footer of the coupon list: the link to the used coupons.
 */
public abstract class ItemOfflineShopCouponFooterBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass found in the layout; being final, it
   * names the same TextView for the life of the binding.
   */
  @NonNull
  public final android.widget.TextView tvUsedCoupon;

  protected ItemOfflineShopCouponFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvUsedCoupon) {
    // Subclasses pass the count of observable fields they watch, and the one in this package
    // passes 0, so no field listeners are set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUsedCoupon = tvUsedCoupon;
  }

  @NonNull
  public static ItemOfflineShopCouponFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default DataBindingComponent, which is null unless
    // one was set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemOfflineShopCouponFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view only takes layout params from root and the caller must
    // add it; inflateInternal returns the binding tied to that view.
    return ViewDataBinding.<ItemOfflineShopCouponFooterBinding>inflateInternal(inflater, R.layout.item_offline_shop_coupon_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfflineShopCouponFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemOfflineShopCouponFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach means the returned root gets no parent layout params and is
    // placed by the caller.
    return ViewDataBinding.<ItemOfflineShopCouponFooterBinding>inflateInternal(inflater, R.layout.item_offline_shop_coupon_footer, null, false, component);
  }

  public static ItemOfflineShopCouponFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemOfflineShopCouponFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_offline_shop_coupon_footer layout, because the layout
    // id tells the library which binding class to build for it.
    return (ItemOfflineShopCouponFooterBinding)bind(component, view, R.layout.item_offline_shop_coupon_footer);
  }
}
