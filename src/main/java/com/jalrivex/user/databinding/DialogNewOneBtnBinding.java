/*
 * Exposes the two text views of the one-button dialog, its content text and confirm button, plus
 * static factories for R.layout.dialog_new_one_btn. Overloads without a component pass
 * DataBindingUtil's default component to the overload that takes one. That overload inflates
 * through ViewDataBinding.inflateInternal or binds an already inflated view.
 * DialogNewOneBtnBindingImpl supplies the views through the protected constructor.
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
 * One-button dialog: a content text and the confirm button.
 */
public abstract class DialogNewOneBtnBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDialogConfirm;

  @NonNull
  public final android.widget.TextView tvDialogOneContent;

  /**
   * DialogNewOneBtnBindingImpl passes slot 2 as the confirm text and slot 1 as the content text,
   * to match this parameter order.
   */
  protected DialogNewOneBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvDialogConfirm,
      android.widget.TextView tvDialogOneContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvDialogOneContent = tvDialogOneContent;
  }

  @NonNull
  public static DialogNewOneBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot adds the new layout to root when true; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogNewOneBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewOneBtnBinding>inflateInternal(inflater, R.layout.dialog_new_one_btn, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewOneBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogNewOneBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<DialogNewOneBtnBinding>inflateInternal(inflater, R.layout.dialog_new_one_btn, null, false, component);
  }

  public static DialogNewOneBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogNewOneBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated dialog_new_one_btn view and casts the result to this type.
    return (DialogNewOneBtnBinding)bind(component, view, R.layout.dialog_new_one_btn);
  }
}
