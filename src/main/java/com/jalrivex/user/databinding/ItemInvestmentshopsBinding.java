/*
 * Binds a shop list row, with a name text view and an arrow image, to an
 * InvestmentShopsEntity.InvestStoreListEntity. Every inflate and bind overload resolves to the
 * item_investmentshops layout. The entity reaches the views through the abstract setEntity
 * implemented by a subclass, and getEntity returns whatever was last stored.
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
import com.jalrivex.user.model.entity.InvestmentShopsEntity;

public abstract class ItemInvestmentshopsBinding extends ViewDataBinding {
  /**
   * Exposed for callers that need the arrow image; nothing in this class writes to it.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvShopName;

  /**
   * Null until setEntity runs.
   */
  @Bindable
  protected InvestmentShopsEntity.InvestStoreListEntity mEntity;

  /**
   * Both views come already cast from the inflated layout, the image first and the name second.
   */
  protected ItemInvestmentshopsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, TextView tvShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvShopName = tvShopName;
  }

  public abstract void setEntity(@Nullable InvestmentShopsEntity.InvestStoreListEntity entity);

  @Nullable
  public InvestmentShopsEntity.InvestStoreListEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemInvestmentshopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless the app sets
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInvestmentshopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_investmentshops, attaching to root only when attachToRoot is true, and returns
    // the binding created for it.
    return ViewDataBinding.<ItemInvestmentshopsBinding>inflateInternal(inflater, R.layout.item_investmentshops, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInvestmentshopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInvestmentshopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Gives no parent, so the returned row is detached.
    return ViewDataBinding.<ItemInvestmentshopsBinding>inflateInternal(inflater, R.layout.item_investmentshops, null, false, component);
  }

  public static ItemInvestmentshopsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvestmentshopsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an item_investmentshops root, since the lookup uses that layout id.
    return (ItemInvestmentshopsBinding)bind(component, view, R.layout.item_investmentshops);
  }
}
