/*
 * Binding class for the item_offline_city layout, holding its single text view and a bindable
 * open-city entity. Every static inflate and bind overload ends in a ViewDataBinding call keyed by
 * R.layout.item_offline_city, and the short forms pass DataBindingUtil's default component.
 * Callers hand a city entity to setEntity, and the concrete subclass writes its name into
 * tvCityName on the next binding pass.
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
 * Row of the open city list: the city name.
 */
public abstract class ItemOfflineCityBinding extends ViewDataBinding {
  /**
   * Text view for the city name, handed in by the subclass constructor after the layout's views
   * are mapped.
   */
  @NonNull
  public final android.widget.TextView tvCityName;

  /**
   * Last entity given to setEntity; it may be null, in which case the name bound to the text view
   * is null.
   */
  @Bindable
  protected com.jalrivex.user.model.entity.OpenCityListEntity.OpenCityEntity mEntity;

  protected ItemOfflineCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCityName = tvCityName;
  }

  /**
   * Implementations store the entity, mark it dirty and schedule a rebind, so the view is not
   * updated during this call.
   */
  public abstract void setEntity(@Nullable com.jalrivex.user.model.entity.OpenCityListEntity.OpenCityEntity entity);

  @Nullable
  public com.jalrivex.user.model.entity.OpenCityListEntity.OpenCityEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemOfflineCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; attachToRoot decides whether
    // the inflated row joins root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemOfflineCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOfflineCityBinding>inflateInternal(inflater, R.layout.item_offline_city, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfflineCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemOfflineCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is inflated detached and without parent layout
    // params.
    return ViewDataBinding.<ItemOfflineCityBinding>inflateInternal(inflater, R.layout.item_offline_city, null, false, component);
  }

  public static ItemOfflineCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemOfflineCityBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_offline_city; the cast relies on
    // that layout id.
    return (ItemOfflineCityBinding)bind(component, view, R.layout.item_offline_city);
  }
}
