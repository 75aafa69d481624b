/*
 * Declares the typed view fields and the two bindable variables for the item_order_detail_1
 * layout. It also provides static entry points that inflate that layout or attach to an existing
 * view through ViewDataBinding. The concrete subclass fills the ten TextView fields through the
 * constructor and implements both setters, which store into mEntity and mModeView; the getters
 * here return those fields. Each overload without a component argument delegates to the one that
 * takes it, passing DataBindingUtil.getDefaultComponent().
 */
package com.jalrivex.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.user.R;

public abstract class ItemOrderDetail1Binding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor, so a binding always refers to
   * the views found when it was created.
   */
  public final android.widget.TextView itemOrderDetail1Id;
  public final android.widget.TextView itemOrderDetail1IdTip;
  public final android.widget.TextView itemOrderDetail1State;
  public final android.widget.TextView itemOrderDetail1StateTip;
  public final android.widget.TextView itemOrderDetail1Sum;
  public final android.widget.TextView itemOrderDetail1SumTip;
  public final android.widget.TextView itemOrderDetail1Time;
  public final android.widget.TextView itemOrderDetail1TimeTip;
  public final android.widget.TextView itemOrderDetailPayTypeState;
  public final android.widget.TextView itemOrderDetailPayTypeTip;
  /**
   * Written by the subclass setters and read by the getters below, and by the subclass when it
   * rebinds or handles a click.
   */
  @Bindable
  protected com.jalrivex.user.model.entity.OrderListEntity mEntity;
  @Bindable
  protected com.jalrivex.user.model.ui.activity.OrderDetailActivity mModeView;
  protected ItemOrderDetail1Binding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView itemOrderDetail1Id
      , android.widget.TextView itemOrderDetail1IdTip
      , android.widget.TextView itemOrderDetail1State
      , android.widget.TextView itemOrderDetail1StateTip
      , android.widget.TextView itemOrderDetail1Sum
      , android.widget.TextView itemOrderDetail1SumTip
      , android.widget.TextView itemOrderDetail1Time
      , android.widget.TextView itemOrderDetail1TimeTip
      , android.widget.TextView itemOrderDetailPayTypeState
      , android.widget.TextView itemOrderDetailPayTypeTip
  ) {
    // _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemOrderDetail1Id = itemOrderDetail1Id;
    this.itemOrderDetail1IdTip = itemOrderDetail1IdTip;
    this.itemOrderDetail1State = itemOrderDetail1State;
    this.itemOrderDetail1StateTip = itemOrderDetail1StateTip;
    this.itemOrderDetail1Sum = itemOrderDetail1Sum;
    this.itemOrderDetail1SumTip = itemOrderDetail1SumTip;
    this.itemOrderDetail1Time = itemOrderDetail1Time;
    this.itemOrderDetail1TimeTip = itemOrderDetail1TimeTip;
    this.itemOrderDetailPayTypeState = itemOrderDetailPayTypeState;
    this.itemOrderDetailPayTypeTip = itemOrderDetailPayTypeTip;
  }
  /**
   * The implementation also marks the binding dirty, so the views refresh on the next pass.
   */
  public abstract void setEntity(com.jalrivex.user.model.entity.OrderListEntity Entity);
  public com.jalrivex.user.model.entity.OrderListEntity getEntity() {
    return mEntity;
  }
  public abstract void setModeView(com.jalrivex.user.model.ui.activity.OrderDetailActivity ModeView);
  public com.jalrivex.user.model.ui.activity.OrderDetailActivity getModeView() {
    return mModeView;
  }
  /**
   * attachToRoot decides whether the inflated layout is added to root; when it is false, root may
   * still supply layout parameters.
   */
  public static ItemOrderDetail1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemOrderDetail1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemOrderDetail1Binding>inflateInternal(inflater, R.layout.item_order_detail_1, root, attachToRoot, component);
  }
  public static ItemOrderDetail1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemOrderDetail1Binding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<ItemOrderDetail1Binding>inflateInternal(inflater, R.layout.item_order_detail_1, null, false, component);
  }
  public static ItemOrderDetail1Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemOrderDetail1Binding bind(View view, Object component) {
    // The view must be the root of an item_order_detail_1 layout, and the cast assumes the lookup
    // returns a binding of this type.
    return (ItemOrderDetail1Binding)bind(component, view, R.layout.item_order_detail_1);
  }
}
