/*
 * Binding class for item_offline_city_top, holding the located-city text view and a bindable city
 * string. The inflate and bind overloads all pass R.layout.item_offline_city_top to
 * ViewDataBinding, and the short ones supply DataBindingUtil's default component. A caller sets
 * the city string through setCity, and the concrete subclass shows it in tvLocationCity on the
 * next binding pass.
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

import com.jalrivex.user.R;

/**
 * Header of the open city list: the located city.
 */
public abstract class ItemOfflineCityTopBinding extends ViewDataBinding {
  /**
   * Text view for the located city, supplied by the subclass after view mapping.
   */
  @NonNull
  public final android.widget.TextView tvLocationCity;

  /**
   * Last string given to setCity; null is allowed and is bound to the text view as null.
   */
  @Bindable
  protected java.lang.String mCity;

  protected ItemOfflineCityTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvLocationCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLocationCity = tvLocationCity;
  }

  /**
   * Stores the string and schedules a rebind, so the text view changes only when that pass runs.
   */
  public abstract void setCity(@Nullable java.lang.String city);

  @Nullable
  public java.lang.String getCity() {
    return mCity;
  }

  @NonNull
  public static ItemOfflineCityTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the header is added to root at once; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemOfflineCityTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOfflineCityTopBinding>inflateInternal(inflater, R.layout.item_offline_city_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfflineCityTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemOfflineCityTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the header is inflated detached.
    return ViewDataBinding.<ItemOfflineCityTopBinding>inflateInternal(inflater, R.layout.item_offline_city_top, null, false, component);
  }

  public static ItemOfflineCityTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemOfflineCityTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from item_offline_city_top, which the cast assumes.
    return (ItemOfflineCityTopBinding)bind(component, view, R.layout.item_offline_city_top);
  }
}
