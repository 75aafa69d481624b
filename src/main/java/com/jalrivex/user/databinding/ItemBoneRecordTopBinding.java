/*
 * Abstract binding for the bone record list header. It exposes three TextViews and the bindable
 * isShowInfo flag, and provides inflate and bind factories tied to item_bone_record_top. Factories
 * without a component look up DataBindingUtil's default component and delegate to the deprecated
 * ones that take it. The subclass implements setIsShowInfo so that storing the flag also schedules
 * a view update. getIsShowInfo simply returns the stored field.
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
 * Header of the bone record list: the bone sum, and an info text that isShowInfo shows.
 */
public abstract class ItemBoneRecordTopBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvBoneRecordInfo;

  @NonNull
  public final android.widget.TextView tvBoneRecordInfoTip;

  @NonNull
  public final android.widget.TextView tvBoneRecordSumNum;

  /**
   * Defaults to false. The subclass writes it in setIsShowInfo and reads it in executeBindings.
   */
  @Bindable
  protected boolean mIsShowInfo;

  /**
   * View parameters are in alphabetical order, while the subclass takes them from slots 1, 3 and
   * 2. Since all three are TextViews, a wrong order would compile but wire the wrong view.
   */
  protected ItemBoneRecordTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvBoneRecordInfo,
      android.widget.TextView tvBoneRecordInfoTip,
      android.widget.TextView tvBoneRecordSumNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBoneRecordInfo = tvBoneRecordInfo;
    this.tvBoneRecordInfoTip = tvBoneRecordInfoTip;
    this.tvBoneRecordSumNum = tvBoneRecordSumNum;
  }

  /**
   * Assigning mIsShowInfo directly instead of calling this changes what getIsShowInfo returns, but
   * marks nothing dirty, so the info text keeps its old visibility.
   */
  public abstract void setIsShowInfo(boolean isShowInfo);

  public boolean getIsShowInfo() {
    return mIsShowInfo;
  }

  @NonNull
  public static ItemBoneRecordTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemBoneRecordTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated header is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemBoneRecordTopBinding>inflateInternal(inflater, R.layout.item_bone_record_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoneRecordTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemBoneRecordTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must place the returned
    // root itself.
    return ViewDataBinding.<ItemBoneRecordTopBinding>inflateInternal(inflater, R.layout.item_bone_record_top, null, false, component);
  }

  public static ItemBoneRecordTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemBoneRecordTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view is the root of item_bone_record_top.
    return (ItemBoneRecordTopBinding)bind(component, view, R.layout.item_bone_record_top);
  }
}
