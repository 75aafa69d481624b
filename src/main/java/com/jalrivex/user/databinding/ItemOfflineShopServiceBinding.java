/*
 * Declares the typed view holder for the offline shop service list item, holding the layout's
 * icon, top spacer and nine TextViews as final fields. The constructor fills these fields from the
 * subclass's slot lookup. The class declares no bindable variable, so this binding sets no content
 * on these views. The static inflate and bind overloads only choose a parent, an attach flag and a
 * binding component before reaching R.layout.item_offline_shop_service.
 */
package com.jalrivex.user.databinding;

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

public abstract class ItemOfflineShopServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvItemOrderPriceBlack;

  @NonNull
  public final TextView tvItemShopOrgPriceRmb;

  @NonNull
  public final TextView tvItemShopPriceRmb;

  @NonNull
  public final TextView tvItemShopPriceRmbTip;

  @NonNull
  public final TextView tvItemShopTipBlack;

  @NonNull
  public final TextView tvItemShopTipBlackMiddleLine;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvServicesName;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final View vTopBlank;

  /**
   * Each argument is stored once in a final field, so a binding keeps the same view objects for
   * its whole life.
   */
  protected ItemOfflineShopServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvItemOrderPriceBlack,
      TextView tvItemShopOrgPriceRmb, TextView tvItemShopPriceRmb, TextView tvItemShopPriceRmbTip,
      TextView tvItemShopTipBlack, TextView tvItemShopTipBlackMiddleLine, TextView tvSales,
      TextView tvServicesName, TextView tvShopName, View vTopBlank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvItemOrderPriceBlack = tvItemOrderPriceBlack;
    this.tvItemShopOrgPriceRmb = tvItemShopOrgPriceRmb;
    this.tvItemShopPriceRmb = tvItemShopPriceRmb;
    this.tvItemShopPriceRmbTip = tvItemShopPriceRmbTip;
    this.tvItemShopTipBlack = tvItemShopTipBlack;
    this.tvItemShopTipBlackMiddleLine = tvItemShopTipBlackMiddleLine;
    this.tvSales = tvSales;
    this.tvServicesName = tvServicesName;
    this.tvShopName = tvShopName;
    this.vTopBlank = vTopBlank;
  }

  @NonNull
  public static ItemOfflineShopServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot follows LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfflineShopServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so the runtime inflates item_offline_shop_service and returns its
    // binding typed through the generic argument.
    return ViewDataBinding.<ItemOfflineShopServiceBinding>inflateInternal(inflater, R.layout.item_offline_shop_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfflineShopServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfflineShopServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the returned root to a container.
    return ViewDataBinding.<ItemOfflineShopServiceBinding>inflateInternal(inflater, R.layout.item_offline_shop_service, null, false, component);
  }

  /**
   * Same as the two-argument form, using the default binding component.
   */
  public static ItemOfflineShopServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfflineShopServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ItemOfflineShopServiceBinding)bind(component, view, R.layout.item_offline_shop_service);
  }
}
