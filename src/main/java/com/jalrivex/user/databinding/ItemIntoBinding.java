/*
 * Binds a transfer record row, with number, time and tip text views, to a
 * TransferRecordEntity.TransferEntity. Every inflate and bind overload resolves to the item_into
 * layout. Data then flows through the abstract setEntity, whose subclass implementation fills the
 * views, and getEntity returns the last stored value.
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
import com.jalrivex.user.model.entity.TransferRecordEntity;

public abstract class ItemIntoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItemIntoNum;

  @NonNull
  public final TextView tvItemIntoTime;

  @NonNull
  public final TextView tvItemIntoTip;

  /**
   * Null until setEntity is called, and returned unchanged by getEntity.
   */
  @Bindable
  protected TransferRecordEntity.TransferEntity mEntity;

  /**
   * All three views arrive already cast from the inflated layout, in number, time, tip order.
   */
  protected ItemIntoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItemIntoNum, TextView tvItemIntoTime, TextView tvItemIntoTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemIntoNum = tvItemIntoNum;
    this.tvItemIntoTime = tvItemIntoTime;
    this.tvItemIntoTip = tvItemIntoTip;
  }

  public abstract void setEntity(@Nullable TransferRecordEntity.TransferEntity entity);

  @Nullable
  public TransferRecordEntity.TransferEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemIntoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_into into root according to attachToRoot and returns its binding.
    return ViewDataBinding.<ItemIntoBinding>inflateInternal(inflater, R.layout.item_into, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the row comes back unattached to any container.
    return ViewDataBinding.<ItemIntoBinding>inflateInternal(inflater, R.layout.item_into, null, false, component);
  }

  public static ItemIntoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_into, because the binding lookup is keyed on that
    // layout id.
    return (ItemIntoBinding)bind(component, view, R.layout.item_into);
  }
}
