/*
 * Exposes an ImageView and a TextView of R.layout.item_new_home_shop_for_menu and one bindable
 * variable, an entity typed as plain Object. A concrete subclass implements setEntity, so that
 * subclass decides what, if anything, the entity does to the views. Callers obtain an instance
 * through inflate or bind; the overloads without a component supply DataBindingUtil's default one.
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
 * Menu cell of the home page: an icon over a name.
 */
public abstract class ItemNewHomeShopForMenuBinding extends ViewDataBinding {
  /**
   * Public and final so callers can load the image directly; no code here assigns it a drawable.
   */
  @NonNull
  public final android.widget.ImageView itemIcon;

  @NonNull
  public final android.widget.TextView itemName;

  /**
   * Typed as Object, so any value is accepted, and readers must cast what getEntity returns.
   */
  @Bindable
  protected java.lang.Object mEntity;

  /**
   * The icon and name views are assigned by position; the subclass must pass the ImageView first.
   */
  protected ItemNewHomeShopForMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView itemIcon,
      android.widget.TextView itemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIcon = itemIcon;
    this.itemName = itemName;
  }

  /**
   * Abstract: the subclass stores the value and schedules a rebind.
   */
  public abstract void setEntity(@Nullable java.lang.Object entity);

  /**
   * Returns the last value given to setEntity, or null before the first call.
   */
  @Nullable
  public java.lang.Object getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemNewHomeShopForMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemNewHomeShopForMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters; with true, the root is
    // also added to it.
    return ViewDataBinding.<ItemNewHomeShopForMenuBinding>inflateInternal(inflater, R.layout.item_new_home_shop_for_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewHomeShopForMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemNewHomeShopForMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root that has no parent layout parameters.
    return ViewDataBinding.<ItemNewHomeShopForMenuBinding>inflateInternal(inflater, R.layout.item_new_home_shop_for_menu, null, false, component);
  }

  public static ItemNewHomeShopForMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemNewHomeShopForMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is this type.
    return (ItemNewHomeShopForMenuBinding)bind(component, view, R.layout.item_new_home_shop_for_menu);
  }
}
