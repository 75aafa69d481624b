/*
 * Declares the binding type for the item_device_banner layout, which carries no variables and no
 * named views. It offers static factories that inflate that layout or attach to an already
 * inflated view. Each overload without a component argument forwards to its deprecated twin,
 * passing DataBindingUtil's default component, so each path names the layout id in one place.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.user.R;

public abstract class ItemDeviceBannerBinding extends ViewDataBinding {
  protected ItemDeviceBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemDeviceBannerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceBannerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<ItemDeviceBannerBinding>inflateInternal(inflater, R.layout.item_device_banner, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  public static ItemDeviceBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceBannerBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return ViewDataBinding.<ItemDeviceBannerBinding>inflateInternal(inflater, R.layout.item_device_banner, null, false, bindingComponent);
  }

  public static ItemDeviceBannerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceBannerBinding bind(View view, Object bindingComponent) {
    return (ItemDeviceBannerBinding)bind(bindingComponent, view, R.layout.item_device_banner);
  }
}
