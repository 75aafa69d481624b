/*
 * Declares the typed view holder for the item_home_offline_shop layout. It exposes one public
 * ImageView, one public TextView and a bindable ShopItemEntity, which the concrete subclass turns
 * into view content. Callers get an instance from the static inflate or bind factories, which pass
 * the layout id on to ViewDataBinding. They then assign the entity with setEntity, and the
 * subclass schedules the view updates.
 */
package com.jalrivex.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.ShopItemEntity;

public abstract class ItemHomeOfflineShopBinding extends android.databinding.ViewDataBinding {
  /**
   * Holds the last entity given to setEntity and is what getEntity returns; it stays null until an
   * entity is set.
   */
  @Bindable
  protected ShopItemEntity mEntity;
  public final ImageView ivItemHomeOfflineShop;
  public final TextView tvItemHomeOfflineShopName;
  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * fields the binding watches.
   */
  protected ItemHomeOfflineShopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivItemHomeOfflineShop, TextView tvItemHomeOfflineShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemHomeOfflineShop = ivItemHomeOfflineShop;
    this.tvItemHomeOfflineShopName = tvItemHomeOfflineShopName;
  }
  /**
   * Abstract so the subclass can mark its dirty flag and request a rebind along with storing the
   * value.
   */
  public abstract void setEntity(ShopItemEntity entity);
  public ShopItemEntity getEntity() {
    return mEntity;
  }
  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  public static ItemHomeOfflineShopBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  public static ItemHomeOfflineShopBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ItemHomeOfflineShopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_offline_shop, root, attachToRoot, bindingComponent);
  }
  public static ItemHomeOfflineShopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  public static ItemHomeOfflineShopBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // No parent is passed, so the inflated root gets no layout parameters from a container until
    // it is added to one.
    return (ItemHomeOfflineShopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_offline_shop, null, false, bindingComponent);
  }
  public static ItemHomeOfflineShopBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemHomeOfflineShopBinding bind(View view,
      Object bindingComponent) {
    // Attaches to a view inflated elsewhere; the cast assumes that view's layout is
    // item_home_offline_shop.
    return (ItemHomeOfflineShopBinding)bind(bindingComponent, view, R.layout.item_home_offline_shop);
  }
}
