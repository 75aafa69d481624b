/*
 * Exposes the views of the item_order_edit layout as final fields and holds the GoodsEntity bound
 * as the entity variable. The views are the product image, the quantity minus and plus icons, a
 * divider, the quantity labels, the title, the spec type and the price. Instances come from the
 * static inflate and bind methods, which all go through ViewDataBinding with
 * R.layout.item_order_edit. setEntity is abstract; ItemOrderEditBindingImpl implements it and
 * derives the shown text and icons from the entity.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.GoodsEntity;

public abstract class ItemOrderEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemOrderEditImg;

  @NonNull
  public final ImageView ivItemOrderEditNumMinus;

  @NonNull
  public final ImageView ivItemOrderEditNumPlus;

  /**
   * Typed as a plain View rather than a TextView, so only View methods are available on it without
   * a cast.
   */
  @NonNull
  public final View tvItemOrderEditLine;

  @NonNull
  public final TextView tvItemOrderEditNum;

  @NonNull
  public final TextView tvItemOrderEditNumTip;

  @NonNull
  public final TextView tvItemOrderEditTitle;

  @NonNull
  public final TextView tvItemOrderEditType;

  @NonNull
  public final TextView tvItemShopPrice;

  /**
   * Holds the entity returned by getEntity; in the shown code it is written only by the subclass's
   * setEntity.
   */
  @Bindable
  protected GoodsEntity mEntity;

  /**
   * The subclass looks up the view arguments and passes them in declaration order;
   * _localFieldCount is the number of observables that subclass registers.
   */
  protected ItemOrderEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemOrderEditImg, ImageView ivItemOrderEditNumMinus,
      ImageView ivItemOrderEditNumPlus, View tvItemOrderEditLine, TextView tvItemOrderEditNum,
      TextView tvItemOrderEditNumTip, TextView tvItemOrderEditTitle, TextView tvItemOrderEditType,
      TextView tvItemShopPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemOrderEditImg = ivItemOrderEditImg;
    this.ivItemOrderEditNumMinus = ivItemOrderEditNumMinus;
    this.ivItemOrderEditNumPlus = ivItemOrderEditNumPlus;
    this.tvItemOrderEditLine = tvItemOrderEditLine;
    this.tvItemOrderEditNum = tvItemOrderEditNum;
    this.tvItemOrderEditNumTip = tvItemOrderEditNumTip;
    this.tvItemOrderEditTitle = tvItemOrderEditTitle;
    this.tvItemOrderEditType = tvItemOrderEditType;
    this.tvItemShopPrice = tvItemShopPrice;
  }

  public abstract void setEntity(@Nullable GoodsEntity entity);

  /**
   * Returns null until setEntity has been called with a non-null entity.
   */
  @Nullable
  public GoodsEntity getEntity() {
    return mEntity;
  }

  /**
   * Uses the default binding component; root only supplies layout params when attachToRoot is
   * false.
   */
  @NonNull
  public static ItemOrderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderEditBinding>inflateInternal(inflater, R.layout.item_order_edit, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller must place getRoot() in a view tree.
   */
  @NonNull
  public static ItemOrderEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderEditBinding>inflateInternal(inflater, R.layout.item_order_edit, null, false, component);
  }

  /**
   * Expects a view already inflated from item_order_edit.
   */
  public static ItemOrderEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderEditBinding)bind(component, view, R.layout.item_order_edit);
  }
}
