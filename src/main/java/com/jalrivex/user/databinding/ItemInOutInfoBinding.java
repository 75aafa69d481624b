/*
 * Declares the typed view holder for item_in_out_info. It has an arrow ImageView, a month TextView
 * and four bindable inputs: one InvestStoreEntity list entry and three boolean switches. The
 * concrete subclass combines these into the arrow visibility, the month label and a total text.
 * This class only stores the inputs and provides the getters and the inflate and bind factories,
 * which resolve the layout through ViewDataBinding.
 */
package com.jalrivex.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.InvestStoreEntity;

public abstract class ItemInOutInfoBinding extends android.databinding.ViewDataBinding {
  /**
   * Null until setEntity is called; the subclass reads its month number and totals from it.
   */
  @Bindable
  protected InvestStoreEntity.InvestStoreDataListEntity mEntity;
  /**
   * When true, the subclass shows the arrow and uses getTotalAomunt for the total, and isNowM can
   * then pick the fixed month label. When false, the arrow is hidden and getTotalProfit is used.
   * Defaults to false.
   */
  @Bindable
  protected boolean mIsClick;
  /**
   * When false, the total text is masked as "*****" no matter what the entity holds; defaults to
   * false.
   */
  @Bindable
  protected boolean mIsShowNum;
  /**
   * Only consulted while mIsClick is true, to choose between the fixed current-month label and the
   * entity's month number.
   */
  @Bindable
  protected boolean mIsNowM;
  /**
   * Only these two views are public; the total text view stays private in the subclass.
   */
  public final ImageView ivArrow;
  public final TextView month;
  protected ItemInOutInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, TextView month) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.month = month;
  }
  /**
   * Abstract so the subclass can record which input changed before scheduling a bind.
   */
  public abstract void setEntity(InvestStoreEntity.InvestStoreDataListEntity entity);
  public abstract void setIsClick(boolean isClick);
  public abstract void setIsShowNum(boolean isShowNum);
  public abstract void setIsNowM(boolean isNowM);
  public InvestStoreEntity.InvestStoreDataListEntity getEntity() {
    return mEntity;
  }
  public boolean getIsClick() {
    return mIsClick;
  }
  public boolean getIsShowNum() {
    return mIsShowNum;
  }
  public boolean getIsNowM() {
    return mIsNowM;
  }
  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  public static ItemInOutInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  public static ItemInOutInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ItemInOutInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_in_out_info, root, attachToRoot, bindingComponent);
  }
  public static ItemInOutInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  public static ItemInOutInfoBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (ItemInOutInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_in_out_info, null, false, bindingComponent);
  }
  public static ItemInOutInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemInOutInfoBinding bind(View view, Object bindingComponent) {
    // The cast assumes the view was inflated from item_in_out_info.
    return (ItemInOutInfoBinding)bind(bindingComponent, view, R.layout.item_in_out_info);
  }
}
