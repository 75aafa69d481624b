/*
 * Declares the binding type for the item_exchange order row. It exposes the row's image, price
 * container, text views and spacer as public final fields, plus one bindable OrderListEntity. The
 * constructor only stores the views the subclass hands in, which the subclass picks out of the
 * inflated layout by slot. setEntity is abstract so the subclass can mark the entity dirty and
 * schedule a rebind. The static overloads inflate item_exchange or bind an existing view, using
 * DataBindingUtil's default component when none is passed.
 */
package com.jalrivex.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.OrderListEntity;

public abstract class ItemExchangeBinding extends ViewDataBinding {
  /**
   * Some of these views are written during binding, while others only carry ids. The subclass's id
   * table lists the id-only ones: llItemExchangePrice, tvItemBuyAgain, tvItemShopPriceRmbTip and
   * vTopBlank.
   */
  public final ImageView ivItemExchangeImg;

  public final LinearLayout llItemExchangePrice;

  public final TextView tvItemBuyAgain;

  public final TextView tvItemExchangeTime;

  public final TextView tvItemExchangeTitle;

  public final TextView tvItemExchangeType;

  public final TextView tvItemExchangeXNum;

  public final TextView tvItemExpress;

  public final TextView tvItemShopPriceRmbTip;

  public final View vTopBlank;

  /**
   * The subclass's binding pass reads this field whenever its entity or refresh bit is set.
   * getEntity returns it unchanged.
   */
  @Bindable
  protected OrderListEntity mEntity;

  protected ItemExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemExchangeImg, LinearLayout llItemExchangePrice, TextView tvItemBuyAgain,
      TextView tvItemExchangeTime, TextView tvItemExchangeTitle, TextView tvItemExchangeType,
      TextView tvItemExchangeXNum, TextView tvItemExpress, TextView tvItemShopPriceRmbTip,
      View vTopBlank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemExchangeImg = ivItemExchangeImg;
    this.llItemExchangePrice = llItemExchangePrice;
    this.tvItemBuyAgain = tvItemBuyAgain;
    this.tvItemExchangeTime = tvItemExchangeTime;
    this.tvItemExchangeTitle = tvItemExchangeTitle;
    this.tvItemExchangeType = tvItemExchangeType;
    this.tvItemExchangeXNum = tvItemExchangeXNum;
    this.tvItemExpress = tvItemExpress;
    this.tvItemShopPriceRmbTip = tvItemShopPriceRmbTip;
    this.vTopBlank = vTopBlank;
  }

  public abstract void setEntity(OrderListEntity Entity);

  public OrderListEntity getEntity() {
    return mEntity;
  }

  public static ItemExchangeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExchangeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<ItemExchangeBinding>inflateInternal(inflater, R.layout.item_exchange, root, attachToRoot, bindingComponent);
  }

  public static ItemExchangeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root is not attached and carries no parent layout
   * params.
   */
  @Deprecated
  public static ItemExchangeBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<ItemExchangeBinding>inflateInternal(inflater, R.layout.item_exchange, null, false, bindingComponent);
  }

  public static ItemExchangeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExchangeBinding bind(View view, Object bindingComponent) {
    return (ItemExchangeBinding)bind(bindingComponent, view, R.layout.item_exchange);
  }
}
