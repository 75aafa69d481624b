/*
 * Binds the toast_style layout and exposes its single text view as tvToastTipTxt. Every inflate
 * and bind overload ends in either ViewDataBinding.inflateInternal or the inherited bind, always
 * with R.layout.toast_style. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so a concrete subclass must map
 * the views and run the bindings.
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
 * Custom toast: one text.
 */
public abstract class ToastStyleBinding extends ViewDataBinding {
  /**
   * The text view that shows the toast message. It is set once in the constructor and never
   * reassigned.
   */
  @NonNull
  public final android.widget.TextView tvToastTipTxt;

  /**
   * _localFieldCount goes to the base class unchanged and sets how many observable fields the
   * binding tracks.
   */
  protected ToastStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvToastTipTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvToastTipTxt = tvToastTipTxt;
  }

  @NonNull
  public static ToastStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, with the default component standing in for a custom
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ToastStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent. With a
    // null root the inflated view is not attached anywhere.
    return ViewDataBinding.<ToastStyleBinding>inflateInternal(inflater, R.layout.toast_style, root, attachToRoot, component);
  }

  @NonNull
  public static ToastStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ToastStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ToastStyleBinding>inflateInternal(inflater, R.layout.toast_style, null, false, component);
  }

  public static ToastStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ToastStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from toast_style; bind looks the binding up with that
    // layout id.
    return (ToastStyleBinding)bind(component, view, R.layout.toast_style);
  }
}
