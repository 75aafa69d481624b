/*
 * Binds a header row, with a total text view and a year text view, to an
 * InvestStoreEntity.InvestStoreDataListEntity and a show-number flag. Every inflate and bind
 * overload resolves to the item_in_out_info_top layout. Callers then pass data through the
 * abstract setters, whose subclass implementation writes it into the two views, while the getters
 * return the last stored values.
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
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.InvestStoreEntity;

public abstract class ItemInOutInfoTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView year;

  /**
   * Null until setEntity runs; getEntity hands it back as stored, null included.
   */
  @Bindable
  protected InvestStoreEntity.InvestStoreDataListEntity mEntity;

  /**
   * A plain boolean, so it reads false until setIsShowNum is called.
   */
  @Bindable
  protected boolean mIsShowNum;

  /**
   * The two views arrive already cast from the inflated layout, and the local field count goes
   * straight to ViewDataBinding.
   */
  protected ItemInOutInfoTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTotal, TextView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTotal = tvTotal;
    this.year = year;
  }

  public abstract void setEntity(@Nullable InvestStoreEntity.InvestStoreDataListEntity entity);

  @Nullable
  public InvestStoreEntity.InvestStoreDataListEntity getEntity() {
    return mEntity;
  }

  public abstract void setIsShowNum(boolean isShowNum);

  public boolean getIsShowNum() {
    return mIsShowNum;
  }

  @NonNull
  public static ItemInOutInfoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInOutInfoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for the freshly inflated item_in_out_info_top view.
    return ViewDataBinding.<ItemInOutInfoTopBinding>inflateInternal(inflater, R.layout.item_in_out_info_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInOutInfoTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInOutInfoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInOutInfoTopBinding>inflateInternal(inflater, R.layout.item_in_out_info_top, null, false, component);
  }

  public static ItemInOutInfoTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInOutInfoTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is made against the item_in_out_info_top layout id, so the view must come from
    // that layout.
    return (ItemInOutInfoTopBinding)bind(component, view, R.layout.item_in_out_info_top);
  }
}
