/*
 * Declares the typed view handles and the single bindable variable for the exchange form layout,
 * leaving its setter to a subclass. The static inflate and bind helpers all resolve to the
 * activity_exchange layout and cast the result to this type. Fields are assigned once in the
 * constructor, and the top bar is registered as a contained binding so it belongs to the same
 * binding tree.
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
import android.widget.EditText;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.mecircle.ExchangeActivity;

public abstract class ActivityExchangeBinding extends ViewDataBinding {
  @NonNull
  public final EditText accountInput;

  @NonNull
  public final TextView accountTip;

  @NonNull
  public final TextView exchangeAll;

  @NonNull
  public final EditText exchangeCountInput;

  @NonNull
  public final TextView exchangeCountTip;

  @NonNull
  public final TextView exchangeSendVCode;

  @NonNull
  public final TextView exchangeSum;

  @NonNull
  public final EditText exchangeVCode;

  @NonNull
  public final TextView nextBtn;

  /**
   * A nested binding for the shared top-bar layout rather than a plain view.
   */
  @NonNull
  public final IncludeTopbarNavigationBinding topBar;

  /**
   * The activity this form binds against; getModeView returns whatever setModeView last stored,
   * which may be null.
   */
  @Bindable
  protected ExchangeActivity mModeView;

  /**
   * Arguments are stored in the order given; several share a type, so a swapped argument would
   * compile yet bind the wrong view.
   */
  protected ActivityExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText accountInput, TextView accountTip, TextView exchangeAll,
      EditText exchangeCountInput, TextView exchangeCountTip, TextView exchangeSendVCode,
      TextView exchangeSum, EditText exchangeVCode, TextView nextBtn,
      IncludeTopbarNavigationBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInput = accountInput;
    this.accountTip = accountTip;
    this.exchangeAll = exchangeAll;
    this.exchangeCountInput = exchangeCountInput;
    this.exchangeCountTip = exchangeCountTip;
    this.exchangeSendVCode = exchangeSendVCode;
    this.exchangeSum = exchangeSum;
    this.exchangeVCode = exchangeVCode;
    this.nextBtn = nextBtn;
    this.topBar = topBar;
    setContainedBinding(this.topBar);
  }

  /**
   * Abstract so the subclass can set its dirty state and request a rebind when the activity
   * changes.
   */
  public abstract void setModeView(ExchangeActivity ModeView);

  public ExchangeActivity getModeView() {
    return mModeView;
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates this layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return (ActivityExchangeBinding)inflateInternal(inflater, R.layout.activity_exchange, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false inflate the view on its own; the caller must attach it.
    return (ActivityExchangeBinding)inflateInternal(inflater, R.layout.activity_exchange, null, false, bindingComponent);
  }

  public static ActivityExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an already inflated view; it must come from this layout for the cast to hold.
    return (ActivityExchangeBinding)bind(bindingComponent, view, R.layout.activity_exchange);
  }
}
