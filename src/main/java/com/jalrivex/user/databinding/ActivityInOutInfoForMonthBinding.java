/*
 * Declares the binding for the activity_in_out_info_for_month layout: one
 * InvestStoreDataListEntity variable and the included top bar, plus the inflate and bind
 * overloads. A subclass supplies setEntity, which assigns mEntity; getEntity returns it and gives
 * null until it is set. The shorter overloads pass DataBindingUtil's default component to the
 * longer ones.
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
import com.jalrivex.user.model.entity.InvestStoreEntity;

public abstract class ActivityInOutInfoForMonthBinding extends ViewDataBinding {
  /**
   * Assigned only by a subclass's setEntity; read it through getEntity.
   */
  @Bindable
  protected InvestStoreEntity.InvestStoreDataListEntity mEntity;

  @NonNull
  public final IncludeTopbarNavigationBinding topBar;

  protected ActivityInOutInfoForMonthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeTopbarNavigationBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    // Registers the top bar as a child binding so it is tied to this binding's rebinds.
    setContainedBinding(this.topBar);
  }

  public abstract void setEntity(@Nullable InvestStoreEntity.InvestStoreDataListEntity entity);

  @Nullable
  public InvestStoreEntity.InvestStoreDataListEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static ActivityInOutInfoForMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInOutInfoForMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout is added to root only when attachToRoot is true; root may be null.
    return (ActivityInOutInfoForMonthBinding)ViewDataBinding.<ActivityInOutInfoForMonthBinding>inflateInternal(inflater, R.layout.activity_in_out_info_for_month, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityInOutInfoForMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInOutInfoForMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent and not attached to any view.
    return (ActivityInOutInfoForMonthBinding)ViewDataBinding.<ActivityInOutInfoForMonthBinding>inflateInternal(inflater, R.layout.activity_in_out_info_for_month, null, false, bindingComponent);
  }

  public static ActivityInOutInfoForMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInOutInfoForMonthBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of activity_in_out_info_for_month, because the lookup goes by that
    // layout id.
    return (ActivityInOutInfoForMonthBinding)bind(bindingComponent, view, R.layout.activity_in_out_info_for_month);
  }
}
