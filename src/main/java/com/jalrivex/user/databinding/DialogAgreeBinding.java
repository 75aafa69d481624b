/*
 * Declares the binding type for the agreement dialog, with public final fields for its two text
 * views and its web view and no bindable variables. The inflate and bind overloads all resolve to
 * R.layout.dialog_agree through ViewDataBinding.inflateInternal or bind. They substitute
 * DataBindingUtil.getDefaultComponent() where no component is given.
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
 * User agreement dialog: the terms page and the cancel / agree buttons.
 */
public abstract class DialogAgreeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView agree;

  @NonNull
  public final android.widget.TextView cancel;

  @NonNull
  public final android.webkit.WebView web;

  /**
   * Receives views already cast by DialogAgreeBindingImpl in the order agree, cancel, web; that
   * class passes a _localFieldCount of 0 because nothing is observed.
   */
  protected DialogAgreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView agree,
      android.widget.TextView cancel,
      android.webkit.WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.cancel = cancel;
    this.web = web;
  }

  @NonNull
  public static DialogAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAgreeBinding>inflateInternal(inflater, R.layout.dialog_agree, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is returned unattached.
    return ViewDataBinding.<DialogAgreeBinding>inflateInternal(inflater, R.layout.dialog_agree, null, false, component);
  }

  public static DialogAgreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogAgreeBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from dialog_agree.
    return (DialogAgreeBinding)bind(component, view, R.layout.dialog_agree);
  }
}
