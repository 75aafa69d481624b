/*
 * Declares the view handles and the page variable for the shop detail layout, and offers static
 * inflate and bind entry points that return a binding of this type. Each view field is fixed at
 * construction from arguments supplied by the concrete subclass, which also implements
 * setModeView. The non-deprecated inflate and bind overloads add DataBindingUtil's default
 * component. They then delegate to the deprecated overloads, which do the work against
 * R.layout.activity_shop_detail.
 */
package com.jalrivex.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.ui.activity.ShopDetailActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityShopDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView cartBtn;

  @NonNull
  public final ImageView ivShopDetailBack;

  @NonNull
  public final ImageView ivShopDetailShare;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout llShopDetailBack;

  @NonNull
  public final MagicIndicator mi;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final RecyclerView rv;

  /**
   * In the subclass this view gets the favourite icon as its top drawable, and a click on it calls
   * fav on the page variable.
   */
  @NonNull
  public final TextView tvFav;

  /**
   * In the subclass a click on this view calls gotoKefu on the page variable.
   */
  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvShopDetailTitle;

  /**
   * The ShopDetailActivity whose isFav state and click actions the subclass binds. It is null
   * until setModeView is called and may be set back to null.
   */
  @Bindable
  protected ShopDetailActivity mModeView;

  /**
   * _localFieldCount is the number of observables the subclass may watch; the shop detail subclass
   * passes 1.
   */
  protected ActivityShopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cartBtn, ImageView ivShopDetailBack, ImageView ivShopDetailShare, View line,
      RelativeLayout llShopDetailBack, MagicIndicator mi, TextView nextBtn, RecyclerView rv,
      TextView tvFav, TextView tvKefu, TextView tvShopDetailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartBtn = cartBtn;
    this.ivShopDetailBack = ivShopDetailBack;
    this.ivShopDetailShare = ivShopDetailShare;
    this.line = line;
    this.llShopDetailBack = llShopDetailBack;
    this.mi = mi;
    this.nextBtn = nextBtn;
    this.rv = rv;
    this.tvFav = tvFav;
    this.tvKefu = tvKefu;
    this.tvShopDetailTitle = tvShopDetailTitle;
  }

  /**
   * The implementation stores the value, marks it dirty, notifies property listeners and schedules
   * a rebind.
   */
  public abstract void setModeView(@Nullable ShopDetailActivity modeView);

  @Nullable
  public ShopDetailActivity getModeView() {
    return mModeView;
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopDetailBinding>inflateInternal(inflater, R.layout.activity_shop_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached to one.
    return ViewDataBinding.<ActivityShopDetailBinding>inflateInternal(inflater, R.layout.activity_shop_detail, null, false, component);
  }

  @NonNull
  public static ActivityShopDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, so view should be the root of an
    // inflated activity_shop_detail layout.
    return (ActivityShopDetailBinding)bind(component, view, R.layout.activity_shop_detail);
  }
}
