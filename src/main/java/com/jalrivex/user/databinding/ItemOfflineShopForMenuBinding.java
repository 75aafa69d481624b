/*
 * Exposes the TextView and the bindable ServerItemEntity variable of layout
 * item_offline_shop_for_menu, with static inflate and bind entry points. Callers hand an entity to
 * setEntity, which the subclass implements, and the binding later writes the entity's server name
 * into tvServerName. All entry points end in the library's inflateInternal or bind with this
 * layout id. Overloads without a component use the default DataBindingComponent.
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
 * Service type cell of the offline shop page: the service name.
 */
public abstract class ItemOfflineShopForMenuBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvServerName;

  @Bindable
  protected com.jalrivex.user.model.entity.ServerItemEntity mEntity;

  protected ItemOfflineShopForMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvServerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvServerName = tvServerName;
  }

  /**
   * The implementation stores the entity, marks it dirty and schedules a rebind, so the text
   * changes on a later pass unless executePendingBindings is called.
   */
  public abstract void setEntity(@Nullable com.jalrivex.user.model.entity.ServerItemEntity entity);

  @Nullable
  public com.jalrivex.user.model.entity.ServerItemEntity getEntity() {
    // Returns the stored field as it is, which is null before the first setEntity call.
    return mEntity;
  }

  @NonNull
  public static ItemOfflineShopForMenuBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemOfflineShopForMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating through this layout id lets the library create the matching binding subclass for
    // the new view.
    return ViewDataBinding.<ItemOfflineShopForMenuBinding>inflateInternal(inflater, R.layout.item_offline_shop_for_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfflineShopForMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemOfflineShopForMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller places the returned root view itself.
    return ViewDataBinding.<ItemOfflineShopForMenuBinding>inflateInternal(inflater, R.layout.item_offline_shop_for_menu, null, false, component);
  }

  public static ItemOfflineShopForMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemOfflineShopForMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_offline_shop_for_menu layout, since the layout id
    // selects the binding class.
    return (ItemOfflineShopForMenuBinding)bind(component, view, R.layout.item_offline_shop_for_menu);
  }
}
