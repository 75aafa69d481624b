/*
 * Declares the typed view holder for the item_home_shop layout: a public preview ImageView, a
 * public dot View and a bindable GoodsEntity. The static inflate and bind factories hand the
 * layout id to ViewDataBinding and return the concrete subclass. After that, setEntity supplies
 * the data the subclass writes into the views.
 */
package com.jalrivex.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.GoodsEntity;

public abstract class ItemHomeShopBinding extends android.databinding.ViewDataBinding {
  /**
   * Stays null until setEntity is called; getEntity returns exactly this reference.
   */
  @Bindable
  protected GoodsEntity mEntity;
  public final ImageView ivItemHomeShop;
  /**
   * Exposed as a plain View; the subclass finds it by id and never writes to it.
   */
  public final View vItemHomeShopDot;
  /**
   * _localFieldCount is the number of observable fields watched; the subclass passes 0.
   */
  protected ItemHomeShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemHomeShop, View vItemHomeShopDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemHomeShop = ivItemHomeShop;
    this.vItemHomeShopDot = vItemHomeShopDot;
  }
  public abstract void setEntity(GoodsEntity entity);
  public GoodsEntity getEntity() {
    return mEntity;
  }
  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  public static ItemHomeShopBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  public static ItemHomeShopBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ItemHomeShopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_shop, root, attachToRoot, bindingComponent);
  }
  public static ItemHomeShopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  public static ItemHomeShopBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With no parent, the root gets no container layout parameters until it is attached.
    return (ItemHomeShopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_shop, null, false, bindingComponent);
  }
  public static ItemHomeShopBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemHomeShopBinding bind(View view, Object bindingComponent) {
    // The cast assumes the given view was inflated from item_home_shop.
    return (ItemHomeShopBinding)bind(bindingComponent, view, R.layout.item_home_shop);
  }
}
