/*
 * Declares the typed view holder for activity_confirm_exchange. It holds two TextView label and
 * value pairs for account and exchange count, an EditText for the password input, a next button
 * view and the included top bar binding. A subclass constructor hands in the views it has already
 * located. The static inflate and bind overloads produce instances from a LayoutInflater or from
 * an existing view; the overloads without a component use DataBindingUtil's default component. The
 * top bar is registered as a contained binding, so its pending bindings run with this one.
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
 * Confirmation screen of a bone purchase: account, amount, password input and the next button.
 */
public abstract class ActivityConfirmExchangeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView account;

  @NonNull
  public final android.widget.TextView accountTip;

  @NonNull
  public final android.widget.EditText blockChainPwdInput;

  @NonNull
  public final android.widget.TextView exchangeCount;

  @NonNull
  public final android.widget.TextView exchangeCountTip;

  @NonNull
  public final android.widget.TextView nextBtn;

  @NonNull
  public final com.jalrivex.user.databinding.IncludeTopbarNavigationBinding topBar;

  protected ActivityConfirmExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView account,
      android.widget.TextView accountTip,
      android.widget.EditText blockChainPwdInput,
      android.widget.TextView exchangeCount,
      android.widget.TextView exchangeCountTip,
      android.widget.TextView nextBtn,
      com.jalrivex.user.databinding.IncludeTopbarNavigationBinding topBar) {
    // The count passed on sizes the slots used to watch observed objects. The subclass passes 1,
    // which topBar uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.accountTip = accountTip;
    this.blockChainPwdInput = blockChainPwdInput;
    this.exchangeCount = exchangeCount;
    this.exchangeCountTip = exchangeCountTip;
    this.nextBtn = nextBtn;
    this.topBar = topBar;
    // This must follow the assignment so that the registered child is the binding just stored in
    // topBar.
    setContainedBinding(this.topBar);
  }

  @NonNull
  public static ActivityConfirmExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload with the default component. Every inflate path
    // ends in one inflateInternal call with R.layout.activity_confirm_exchange.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityConfirmExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmExchangeBinding>inflateInternal(inflater, R.layout.activity_confirm_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityConfirmExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root is in no hierarchy, and the caller must add
    // it.
    return ViewDataBinding.<ActivityConfirmExchangeBinding>inflateInternal(inflater, R.layout.activity_confirm_exchange, null, false, component);
  }

  public static ActivityConfirmExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityConfirmExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build around view. The result is narrowed
    // to this type.
    return (ActivityConfirmExchangeBinding)bind(component, view, R.layout.activity_confirm_exchange);
  }
}
