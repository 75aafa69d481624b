/*
 * Declares the view holder for the item_shop_detail_img_list layout. It has seven public view
 * fields for the row's containers and texts, set once by the constructor, plus a bindable
 * GoodsEntity read through getEntity. setEntity is abstract, so a concrete subclass supplies the
 * storing logic. The static inflate and bind methods create a binding or attach one to an existing
 * view, through ViewDataBinding.inflateInternal or bind with the layout id. The shorter overloads
 * pass the default data binding component.
 */
package com.jalrivex.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.model.entity.GoodsEntity;

public abstract class ItemShopDetailImgListBinding extends ViewDataBinding {
  
  public final LinearLayout llItemShopDetail1Content;
  public final ConstraintLayout rlItemShopDetail1;
  public final RelativeLayout rlItemShopDetail1Content;
  public final TextView tvGoodsPriceRmbTip;
  public final TextView tvItemShopDetail1Title;
  public final TextView tvItemShopMonthSales;
  public final TextView tvItemShopPrice;

  @Bindable
  protected GoodsEntity mEntity;

  /**
   * The view references arrive from the subclass in a fixed order and must match this parameter
   * order. _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected ItemShopDetailImgListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llItemShopDetail1Content, ConstraintLayout rlItemShopDetail1,
      RelativeLayout rlItemShopDetail1Content, TextView tvGoodsPriceRmbTip,
      TextView tvItemShopDetail1Title, TextView tvItemShopMonthSales, TextView tvItemShopPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItemShopDetail1Content = llItemShopDetail1Content;
    this.rlItemShopDetail1 = rlItemShopDetail1;
    this.rlItemShopDetail1Content = rlItemShopDetail1Content;
    this.tvGoodsPriceRmbTip = tvGoodsPriceRmbTip;
    this.tvItemShopDetail1Title = tvItemShopDetail1Title;
    this.tvItemShopMonthSales = tvItemShopMonthSales;
    this.tvItemShopPrice = tvItemShopPrice;
  }

  public abstract void setEntity(@Nullable GoodsEntity entity);

  /**
   * Returns whatever setEntity last stored, or null if no entity has been set yet.
   */
  public GoodsEntity getEntity() {
    return mEntity;
  }

  public static ItemShopDetailImgListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemShopDetailImgListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates the layout and returns its binding, which is cast to this type.
    // attachToRoot decides whether the inflated view is added to root.
    return (ItemShopDetailImgListBinding)ViewDataBinding.inflateInternal(inflater, com.jalrivex.user.R.layout.item_shop_detail_img_list, root, attachToRoot, bindingComponent);
  }
  public static ItemShopDetailImgListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemShopDetailImgListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // No parent is passed, so the returned root view is detached and gets no container layout
    // parameters.
    return (ItemShopDetailImgListBinding)ViewDataBinding.inflateInternal(inflater, com.jalrivex.user.R.layout.item_shop_detail_img_list, null, false, bindingComponent);
  }
  public static ItemShopDetailImgListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemShopDetailImgListBinding bind(View view, Object bindingComponent) {
    // Finds or creates the binding for a view already inflated from this layout. The cast depends
    // on the layout id matching that view.
    return (ItemShopDetailImgListBinding)bind(bindingComponent, view, com.jalrivex.user.R.layout.item_shop_detail_img_list);
  }
}
