/*
 * Declares the typed view holder for an operator record list item: four TextViews for the record's
 * number, state, time and title, plus a @Bindable ForceRecordListEntity field. The static inflate
 * and bind overloads reach R.layout.item_operator_record through the binding runtime. The subclass
 * implements setEntity to store the record and schedule the pass that fills all four views.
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
import com.jalrivex.user.model.entity.ForceRecordEntity;

public abstract class ItemOperatorRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItemRecordNum;

  @NonNull
  public final TextView tvItemRecordState;

  @NonNull
  public final TextView tvItemRecordTime;

  @NonNull
  public final TextView tvItemRecordTitle;

  /**
   * Written only by the subclass's setEntity and returned as it is by getEntity; it stays null
   * until a record is bound.
   */
  @Bindable
  protected ForceRecordEntity.DataEntity.ForceRecordListEntity mEntity;

  protected ItemOperatorRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItemRecordNum, TextView tvItemRecordState, TextView tvItemRecordTime,
      TextView tvItemRecordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemRecordNum = tvItemRecordNum;
    this.tvItemRecordState = tvItemRecordState;
    this.tvItemRecordTime = tvItemRecordTime;
    this.tvItemRecordTitle = tvItemRecordTitle;
  }

  /**
   * The views reflect the new record only after the scheduled binding pass, not when this call
   * returns.
   */
  public abstract void setEntity(@Nullable ForceRecordEntity.DataEntity.ForceRecordListEntity entity);

  @Nullable
  public ForceRecordEntity.DataEntity.ForceRecordListEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemOperatorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot follows LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOperatorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOperatorRecordBinding>inflateInternal(inflater, R.layout.item_operator_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOperatorRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOperatorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root itself.
    return ViewDataBinding.<ItemOperatorRecordBinding>inflateInternal(inflater, R.layout.item_operator_record, null, false, component);
  }

  public static ItemOperatorRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOperatorRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ItemOperatorRecordBinding)bind(component, view, R.layout.item_operator_record);
  }
}
