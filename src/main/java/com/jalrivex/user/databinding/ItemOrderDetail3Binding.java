/*
 * Declares the view fields and the single bindable entity for the item_order_detail_3 goods row.
 * It also offers static methods that inflate that layout or bind an existing view. The subclass
 * passes the five views to the constructor and implements setEntity; the entity is kept in mEntity
 * and returned by getEntity. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalrivex.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.user.R;

public abstract class ItemOrderDetail3Binding extends ViewDataBinding {
  public final android.widget.ImageView ivItemExchangeImg;
  public final android.widget.TextView tvItemExchangeTitle;
  public final android.widget.TextView tvItemExchangeType;
  public final android.widget.TextView tvItemExchangeXNum;
  public final android.widget.TextView tvItemShopPriceRmbTip;
  /**
   * Set only through the subclass setter, which also schedules a rebind.
   */
  @Bindable
  protected com.jalrivex.user.model.entity.OrderListEntity mEntity;
  protected ItemOrderDetail3Binding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivItemExchangeImg
      , android.widget.TextView tvItemExchangeTitle
      , android.widget.TextView tvItemExchangeType
      , android.widget.TextView tvItemExchangeXNum
      , android.widget.TextView tvItemShopPriceRmbTip
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemExchangeImg = ivItemExchangeImg;
    this.tvItemExchangeTitle = tvItemExchangeTitle;
    this.tvItemExchangeType = tvItemExchangeType;
    this.tvItemExchangeXNum = tvItemExchangeXNum;
    this.tvItemShopPriceRmbTip = tvItemShopPriceRmbTip;
  }
  public abstract void setEntity(com.jalrivex.user.model.entity.OrderListEntity Entity);
  public com.jalrivex.user.model.entity.OrderListEntity getEntity() {
    return mEntity;
  }
  /**
   * attachToRoot decides whether the inflated layout is added to root.
   */
  public static ItemOrderDetail3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemOrderDetail3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemOrderDetail3Binding>inflateInternal(inflater, R.layout.item_order_detail_3, root, attachToRoot, component);
  }
  public static ItemOrderDetail3Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemOrderDetail3Binding inflate(LayoutInflater inflater, Object component) {
    // No parent and no attach, so the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<ItemOrderDetail3Binding>inflateInternal(inflater, R.layout.item_order_detail_3, null, false, component);
  }
  public static ItemOrderDetail3Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemOrderDetail3Binding bind(View view, Object component) {
    // Expects a view inflated from item_order_detail_3; the result is cast to this type.
    return (ItemOrderDetail3Binding)bind(component, view, R.layout.item_order_detail_3);
  }
}
