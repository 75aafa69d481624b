/*
 * Provides the typed view holder for the item_offline_order layout: it exposes twelve views of an
 * order row as final fields and keeps the ShopOrderEntity bound to that row. The static inflate
 * and bind methods all delegate to ViewDataBinding with this layout id. setEntity is abstract; the
 * concrete binding turns the entity into texts, an image and button visibility. Callers create the
 * binding through inflate or bind and then hand it an entity, which may be null.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.ShopOrderEntity;

public abstract class ItemOfflineOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemOrderImg;

  @NonNull
  public final LinearLayout llItemOrderPrice;

  @NonNull
  public final TextView tvItemBuyAgain;

  @NonNull
  public final TextView tvItemFootBtn;

  @NonNull
  public final TextView tvItemOrderCancel;

  @NonNull
  public final TextView tvItemOrderTitle;

  @NonNull
  public final TextView tvItemOrderType;

  @NonNull
  public final TextView tvItemOrderXNum;

  @NonNull
  public final TextView tvItemShopName;

  @NonNull
  public final TextView tvItemShopPriceRmbTip;

  @NonNull
  public final TextView tvOrderStateStr;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vTopBlank;

  @Bindable
  protected ShopOrderEntity mEntity;

  /**
   * The twelve views are assigned in parameter order, so a subclass must supply them in exactly
   * this sequence; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemOfflineOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemOrderImg, LinearLayout llItemOrderPrice, TextView tvItemBuyAgain,
      TextView tvItemFootBtn, TextView tvItemOrderCancel, TextView tvItemOrderTitle,
      TextView tvItemOrderType, TextView tvItemOrderXNum, TextView tvItemShopName,
      TextView tvItemShopPriceRmbTip, TextView tvOrderStateStr, View vTopBlank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemOrderImg = ivItemOrderImg;
    this.llItemOrderPrice = llItemOrderPrice;
    this.tvItemBuyAgain = tvItemBuyAgain;
    this.tvItemFootBtn = tvItemFootBtn;
    this.tvItemOrderCancel = tvItemOrderCancel;
    this.tvItemOrderTitle = tvItemOrderTitle;
    this.tvItemOrderType = tvItemOrderType;
    this.tvItemOrderXNum = tvItemOrderXNum;
    this.tvItemShopName = tvItemShopName;
    this.tvItemShopPriceRmbTip = tvItemShopPriceRmbTip;
    this.tvOrderStateStr = tvOrderStateStr;
    this.vTopBlank = vTopBlank;
  }

  public abstract void setEntity(@Nullable ShopOrderEntity entity);

  @Nullable
  public ShopOrderEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemOfflineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfflineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<ItemOfflineOrderBinding>inflateInternal(inflater, R.layout.item_offline_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfflineOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfflineOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with a null parent and attachToRoot false, so the row has no parent layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<ItemOfflineOrderBinding>inflateInternal(inflater, R.layout.item_offline_order, null, false, component);
  }

  public static ItemOfflineOrderBinding bind(@NonNull View view) {
    // Uses the default component for a view that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfflineOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_offline_order.
    return (ItemOfflineOrderBinding)bind(component, view, R.layout.item_offline_order);
  }
}
