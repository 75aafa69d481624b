/*
 * Declares the binding type for the item_device layout, holding one bindable
 * DevicesModel.DeviceBindsEntity that the concrete subclass turns into row text. setEntity is
 * abstract so the subclass can mark its dirty bit and request a rebind, while getEntity returns
 * the stored value. The static inflate and bind overloads forward to deprecated variants that take
 * a binding component, supplying DataBindingUtil's default when none is given.
 */
package com.jalrivex.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.user.R;
import com.jalrivex.user.bean.DevicesModel;

public abstract class ItemDeviceBinding extends ViewDataBinding {
  /**
   * Only the subclass's setEntity writes this field. The annotation lets the entity take part in
   * property-change notification.
   */
  @Bindable
  protected DevicesModel.DeviceBindsEntity mEntity;

  protected ItemDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEntity(DevicesModel.DeviceBindsEntity Entity);

  public DevicesModel.DeviceBindsEntity getEntity() {
    return mEntity;
  }

  public static ItemDeviceBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<ItemDeviceBinding>inflateInternal(inflater, R.layout.item_device, root, attachToRoot, bindingComponent);
  }

  public static ItemDeviceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return ViewDataBinding.<ItemDeviceBinding>inflateInternal(inflater, R.layout.item_device, null, false, bindingComponent);
  }

  public static ItemDeviceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceBinding bind(View view, Object bindingComponent) {
    return (ItemDeviceBinding)bind(bindingComponent, view, R.layout.item_device);
  }
}
