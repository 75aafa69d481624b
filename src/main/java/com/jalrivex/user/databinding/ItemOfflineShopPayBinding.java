/*
 * Declares the typed view holder for the offline shop pay list item. It exposes the item layout's
 * child views as final fields and keeps the bound ShopOrderEntity in a @Bindable field. All static
 * inflate and bind overloads end in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_offline_shop_pay. The concrete subclass that the binding runtime returns
 * implements setEntity and turns the entity into text.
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
import com.jalrivex.user.model.entity.ShopOrderEntity;

public abstract class ItemOfflineShopPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIconTip1;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vTopBlank;

  /**
   * Holds the last entity passed to setEntity. Only the subclass writes it, getEntity returns it
   * as it is, and it stays null until an entity is set.
   */
  @Bindable
  protected ShopOrderEntity mEntity;

  protected ItemOfflineShopPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivIconTip1, TextView tvServiceName, View vLine, View vTopBlank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivIconTip1 = ivIconTip1;
    this.tvServiceName = tvServiceName;
    this.vLine = vLine;
    this.vTopBlank = vTopBlank;
  }

  /**
   * Implementations store the entity, mark it dirty and schedule a rebind, so the views change on
   * the next binding pass rather than during this call.
   */
  public abstract void setEntity(@Nullable ShopOrderEntity entity);

  @Nullable
  public ShopOrderEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemOfflineShopPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot follows LayoutInflater rules, so with true
    // the new root is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfflineShopPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOfflineShopPayBinding>inflateInternal(inflater, R.layout.item_offline_shop_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfflineShopPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfflineShopPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ItemOfflineShopPayBinding>inflateInternal(inflater, R.layout.item_offline_shop_pay, null, false, component);
  }

  public static ItemOfflineShopPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfflineShopPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ItemOfflineShopPayBinding)bind(component, view, R.layout.item_offline_shop_pay);
  }
}
