/*
 * Declares the views of the order-info confirmation layout and a bindable OrderInfoConfirmActivity
 * variable, leaving the setter to a subclass. The constructor stores the view references it
 * receives and registers the top-bar binding as contained in this one. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_order_info_confirm, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.jalrivex.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.ui.activity.OrderInfoConfirmActivity;

public abstract class ActivityOrderInfoConfirmBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlOrderInfoConfirmBottom;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final IncludeTopbarNavigationBinding topBar;

  @NonNull
  public final TextView tvOrderInfoConfirmBtn;

  @NonNull
  public final TextView tvOrderInfoConfirmSum;

  @NonNull
  public final TextView tvOrderInfoTip;

  /**
   * Holds the activity whose fields the layout reads; getModeView returns it and only a subclass's
   * setModeView writes it.
   */
  @Bindable
  protected OrderInfoConfirmActivity mModeView;

  protected ActivityOrderInfoConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlOrderInfoConfirmBottom, RecyclerView rv, IncludeTopbarNavigationBinding topBar,
      TextView tvOrderInfoConfirmBtn, TextView tvOrderInfoConfirmSum, TextView tvOrderInfoTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlOrderInfoConfirmBottom = rlOrderInfoConfirmBottom;
    this.rv = rv;
    this.topBar = topBar;
    // Registering the included binding as contained lets this parent drive its rebinds.
    setContainedBinding(this.topBar);
    this.tvOrderInfoConfirmBtn = tvOrderInfoConfirmBtn;
    this.tvOrderInfoConfirmSum = tvOrderInfoConfirmSum;
    this.tvOrderInfoTip = tvOrderInfoTip;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setModeView(@Nullable OrderInfoConfirmActivity modeView);

  @Nullable
  public OrderInfoConfirmActivity getModeView() {
    return mModeView;
  }

  @NonNull
  public static ActivityOrderInfoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the binding component passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderInfoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderInfoConfirmBinding>inflateInternal(inflater, R.layout.activity_order_info_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderInfoConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the binding component passed as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderInfoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is returned detached and the caller must
    // add it to a parent.
    return ViewDataBinding.<ActivityOrderInfoConfirmBinding>inflateInternal(inflater, R.layout.activity_order_info_confirm, null, false, component);
  }

  @NonNull
  public static ActivityOrderInfoConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view with the binding component passed as an Object.
   */
  @Deprecated
  public static ActivityOrderInfoConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of activity_order_info_confirm.
    return (ActivityOrderInfoConfirmBinding)bind(component, view, R.layout.activity_order_info_confirm);
  }
}
