/*
 * Declares the typed view holder for R.layout.activity_into_record_detail. Each view the layout
 * exposes becomes a final field, the included top bar becomes a nested binding, and one nullable
 * TransferEntity is held as the bindable variable. Both inflate pairs and the bind pair reduce to
 * ViewDataBinding.inflateInternal or bind with that layout id, and they fill in the default
 * component when none is given. The entity setter is abstract, so a subclass must store mEntity
 * and schedule the text refresh; getEntity only reads the field.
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
import com.jalrivex.user.model.entity.TransferRecordEntity;

public abstract class ActivityIntoRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIntoRecordDetailBottomDot;

  @NonNull
  public final IncludeTopbarNavigationBinding topBar;

  @NonNull
  public final TextView tvIntoRecordDetailIntoApplyTime;

  @NonNull
  public final TextView tvIntoRecordDetailIntoApplyTip;

  @NonNull
  public final TextView tvIntoRecordDetailIntoSuccessTime;

  @NonNull
  public final TextView tvIntoRecordDetailIntoSuccessTip;

  @NonNull
  public final View tvIntoRecordDetailMiddleLine;

  @NonNull
  public final View vIntoRecordDetailTopDot;

  @NonNull
  public final View vIntoRecordDetailTopLine;

  /**
   * Stays null until setEntity runs; a null entity is allowed and getEntity reads it back
   * unchanged.
   */
  @Bindable
  protected TransferRecordEntity.TransferEntity mEntity;

  protected ActivityIntoRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIntoRecordDetailBottomDot,
      IncludeTopbarNavigationBinding topBar, TextView tvIntoRecordDetailIntoApplyTime,
      TextView tvIntoRecordDetailIntoApplyTip, TextView tvIntoRecordDetailIntoSuccessTime,
      TextView tvIntoRecordDetailIntoSuccessTip, View tvIntoRecordDetailMiddleLine,
      View vIntoRecordDetailTopDot, View vIntoRecordDetailTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIntoRecordDetailBottomDot = ivIntoRecordDetailBottomDot;
    this.topBar = topBar;
    // Registers the included top-bar binding as a child of this one, so its rebinds run through
    // this binding rather than on their own.
    setContainedBinding(this.topBar);
    this.tvIntoRecordDetailIntoApplyTime = tvIntoRecordDetailIntoApplyTime;
    this.tvIntoRecordDetailIntoApplyTip = tvIntoRecordDetailIntoApplyTip;
    this.tvIntoRecordDetailIntoSuccessTime = tvIntoRecordDetailIntoSuccessTime;
    this.tvIntoRecordDetailIntoSuccessTip = tvIntoRecordDetailIntoSuccessTip;
    this.tvIntoRecordDetailMiddleLine = tvIntoRecordDetailMiddleLine;
    this.vIntoRecordDetailTopDot = vIntoRecordDetailTopDot;
    this.vIntoRecordDetailTopLine = vIntoRecordDetailTopLine;
  }

  /**
   * Implementations must write mEntity before requesting a rebind, because the view text is
   * computed from that field.
   */
  public abstract void setEntity(@Nullable TransferRecordEntity.TransferEntity entity);

  @Nullable
  public TransferRecordEntity.TransferEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static ActivityIntoRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component set through DataBindingUtil, so binding adapters supplied there
    // still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIntoRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIntoRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityIntoRecordDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_into_record_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityIntoRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and no layout params from a container are
    // applied.
    return (ActivityIntoRecordDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_into_record_detail, null, false, component);
  }

  public static ActivityIntoRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntoRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (ActivityIntoRecordDetailBinding)bind(component, view, R.layout.activity_into_record_detail);
  }
}
