/*
 * Holds the three views of the payment-password sheet and offers static ways to get a binding for
 * R.layout.dialog_input_pay_pwd. Each overload without a component passes DataBindingUtil's
 * default component to the matching overload that takes one. That overload either inflates through
 * ViewDataBinding.inflateInternal or wraps an existing view through bind.
 * DialogInputPayPwdBindingImpl fills the fields through the protected constructor.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.user.R;

/**
 * Bottom sheet that takes the six-digit payment password.
 */
public abstract class DialogInputPayPwdBinding extends ViewDataBinding {
  @NonNull
  public final android.support.constraint.ConstraintLayout clDialogBottomPay;

  @NonNull
  public final com.jalrivex.user.widget.LayoutPwdView lpvDialogBottomPayPwd;

  @NonNull
  public final android.widget.TextView tvDialogBottomPayCancel;

  /**
   * The parameter order here fixes the order in which DialogInputPayPwdBindingImpl must cast its
   * bindings slots: root layout, then password view, then cancel text.
   */
  protected DialogInputPayPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.support.constraint.ConstraintLayout clDialogBottomPay,
      com.jalrivex.user.widget.LayoutPwdView lpvDialogBottomPayPwd,
      android.widget.TextView tvDialogBottomPayCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDialogBottomPay = clDialogBottomPay;
    this.lpvDialogBottomPayPwd = lpvDialogBottomPayPwd;
    this.tvDialogBottomPayCancel = tvDialogBottomPayCancel;
  }

  @NonNull
  public static DialogInputPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root. root may be null, in which
    // case nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogInputPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInputPayPwdBinding>inflateInternal(inflater, R.layout.dialog_input_pay_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogInputPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the layout is inflated detached and gets no layout params from a parent.
    return ViewDataBinding.<DialogInputPayPwdBinding>inflateInternal(inflater, R.layout.dialog_input_pay_pwd, null, false, component);
  }

  public static DialogInputPayPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogInputPayPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view as a dialog_input_pay_pwd binding and casts the result to
    // this type.
    return (DialogInputPayPwdBinding)bind(component, view, R.layout.dialog_input_pay_pwd);
  }
}
