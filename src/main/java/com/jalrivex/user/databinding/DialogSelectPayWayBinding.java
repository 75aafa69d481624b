/*
 * Exposes the ten views of the dialog_select_pay_way layout as final fields and holds one bindable
 * int, mSelectPayType, that decides which of two image views is drawn as selected. The subclass
 * implements setSelectPayType to store the value and schedule a rebind, while getSelectPayType
 * reads the stored field back. Static inflate and bind overloads resolve the layout id through
 * ViewDataBinding. The versions without a component argument forward the default component from
 * DataBindingUtil.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;

public abstract class DialogSelectPayWayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView del;

  @NonNull
  public final ImageView ivPayIcon1;

  @NonNull
  public final ImageView ivPayIcon2;

  @NonNull
  public final TextView ivPayTip1;

  @NonNull
  public final TextView ivPayTip2;

  @NonNull
  public final TextView next;

  @NonNull
  public final RelativeLayout rlPayAlipay;

  @NonNull
  public final RelativeLayout rlPayWxpay;

  @NonNull
  public final TextView tvPayTip1;

  @NonNull
  public final TextView tvPayTip2;

  /**
   * Defaults to 0, which matches neither 1 nor 2, so until a setter runs neither image is drawn as
   * selected.
   */
  @Bindable
  protected int mSelectPayType;

  protected DialogSelectPayWayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView del, ImageView ivPayIcon1, ImageView ivPayIcon2, TextView ivPayTip1,
      TextView ivPayTip2, TextView next, RelativeLayout rlPayAlipay, RelativeLayout rlPayWxpay,
      TextView tvPayTip1, TextView tvPayTip2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.del = del;
    this.ivPayIcon1 = ivPayIcon1;
    this.ivPayIcon2 = ivPayIcon2;
    this.ivPayTip1 = ivPayTip1;
    this.ivPayTip2 = ivPayTip2;
    this.next = next;
    this.rlPayAlipay = rlPayAlipay;
    this.rlPayWxpay = rlPayWxpay;
    this.tvPayTip1 = tvPayTip1;
    this.tvPayTip2 = tvPayTip2;
  }

  /**
   * The subclass version stores the value and requests a rebind; assigning mSelectPayType directly
   * from a subclass would change what the getter returns without refreshing the images.
   */
  public abstract void setSelectPayType(int selectPayType);

  public int getSelectPayType() {
    return mSelectPayType;
  }

  @NonNull
  public static DialogSelectPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectPayWayBinding>inflateInternal(inflater, R.layout.dialog_select_pay_way, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container or dialog itself.
    return ViewDataBinding.<DialogSelectPayWayBinding>inflateInternal(inflater, R.layout.dialog_select_pay_way, null, false, component);
  }

  public static DialogSelectPayWayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectPayWayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of dialog_select_pay_way, because bind looks the
    // binding up by that layout id.
    return (DialogSelectPayWayBinding)bind(component, view, R.layout.dialog_select_pay_way);
  }
}
