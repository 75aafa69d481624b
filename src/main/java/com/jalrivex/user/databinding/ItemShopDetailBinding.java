/*
 * Declares the view holder for the item_shop_detail layout, exposing the banner view and a
 * bindable GoodsEntity. Its static inflate and bind methods create a binding or attach one to an
 * existing view. The shorter overloads pass the default data binding component to the deprecated
 * ones, which call inflateInternal or bind with the layout id and cast the result.
 */
package com.jalrivex.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.user.model.entity.GoodsEntity;
import com.jalrivex.user.widget.bgabanner.BGABanner;

public abstract class ItemShopDetailBinding extends ViewDataBinding {
  
  public final BGABanner bbItemShopDetail1Img;

  @Bindable
  protected GoodsEntity mEntity;

  protected ItemShopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABanner bbItemShopDetail1Img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bbItemShopDetail1Img = bbItemShopDetail1Img;
  }

  public abstract void setEntity(@Nullable GoodsEntity entity);

  public GoodsEntity getEntity() {
    return mEntity;
  }

  public static ItemShopDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemShopDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot false, the parent still supplies layout parameters but the view is not
    // added to it.
    return (ItemShopDetailBinding)ViewDataBinding.inflateInternal(inflater, com.jalrivex.user.R.layout.item_shop_detail, root, attachToRoot, bindingComponent);
  }
  public static ItemShopDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemShopDetailBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // No parent is given, so the root view gets no layout parameters from a container and is not
    // attached.
    return (ItemShopDetailBinding)ViewDataBinding.inflateInternal(inflater, com.jalrivex.user.R.layout.item_shop_detail, null, false, bindingComponent);
  }
  public static ItemShopDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemShopDetailBinding bind(View view, Object bindingComponent) {
    return (ItemShopDetailBinding)bind(bindingComponent, view, com.jalrivex.user.R.layout.item_shop_detail);
  }
}
