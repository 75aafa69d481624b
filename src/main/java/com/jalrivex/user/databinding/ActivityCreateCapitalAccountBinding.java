/*
 * Declares the typed view holder for activity_create_capital_account. It holds three
 * NoBlankEditText fields and one EditText, TextView tips, two ImageViews, a LinearLayout, a next
 * button view and the included top bar binding. It also carries a bindable
 * CreateCapitalAccountActivity reference, read through getModeView and set only through the
 * abstract setModeView that a subclass supplies. Instances come from the static inflate and bind
 * overloads, each ending in inflateInternal or bind with R.layout.activity_create_capital_account.
 * The overloads without a component use DataBindingUtil's default component.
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

import com.jalrivex.user.R;

/**
 * Capital account creation screen: email, code, password twice and the next button.
 */
public abstract class ActivityCreateCapitalAccountBinding extends ViewDataBinding {
  @NonNull
  public final com.jalrivex.user.widget.NoBlankEditText etCcaEmail;

  @NonNull
  public final com.jalrivex.user.widget.NoBlankEditText etCcaPwd;

  @NonNull
  public final com.jalrivex.user.widget.NoBlankEditText etCcaPwdAgain;

  @NonNull
  public final android.widget.EditText etCcaVCode;

  @NonNull
  public final android.widget.TextView exchangeSendVCode;

  @NonNull
  public final android.widget.ImageView ivCcaSeePwd;

  @NonNull
  public final android.widget.ImageView ivCcaSeePwdAgain;

  @NonNull
  public final android.widget.LinearLayout llCcaSendVCode;

  @NonNull
  public final android.widget.TextView nextBtn;

  @NonNull
  public final com.jalrivex.user.databinding.IncludeTopbarNavigationBinding topBar;

  @NonNull
  public final android.widget.TextView tvCcaEmailTip;

  @NonNull
  public final android.widget.TextView tvCcaSeePwdAgainTip;

  @NonNull
  public final android.widget.TextView tvCcaSeePwdTip;

  @NonNull
  public final android.widget.TextView tvCcaVCodeTip;

  /**
   * Stays null until setModeView is called. It is protected so the subclass setter can store the
   * value.
   */
  @Bindable
  protected com.jalrivex.user.model.ui.activity.CreateCapitalAccountActivity mModeView;

  protected ActivityCreateCapitalAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.jalrivex.user.widget.NoBlankEditText etCcaEmail,
      com.jalrivex.user.widget.NoBlankEditText etCcaPwd,
      com.jalrivex.user.widget.NoBlankEditText etCcaPwdAgain,
      android.widget.EditText etCcaVCode,
      android.widget.TextView exchangeSendVCode,
      android.widget.ImageView ivCcaSeePwd,
      android.widget.ImageView ivCcaSeePwdAgain,
      android.widget.LinearLayout llCcaSendVCode,
      android.widget.TextView nextBtn,
      com.jalrivex.user.databinding.IncludeTopbarNavigationBinding topBar,
      android.widget.TextView tvCcaEmailTip,
      android.widget.TextView tvCcaSeePwdAgainTip,
      android.widget.TextView tvCcaSeePwdTip,
      android.widget.TextView tvCcaVCodeTip) {
    // The local field count sizes the base class's slots for watched objects and is only passed
    // through here.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCcaEmail = etCcaEmail;
    this.etCcaPwd = etCcaPwd;
    this.etCcaPwdAgain = etCcaPwdAgain;
    this.etCcaVCode = etCcaVCode;
    this.exchangeSendVCode = exchangeSendVCode;
    this.ivCcaSeePwd = ivCcaSeePwd;
    this.ivCcaSeePwdAgain = ivCcaSeePwdAgain;
    this.llCcaSendVCode = llCcaSendVCode;
    this.nextBtn = nextBtn;
    this.topBar = topBar;
    // Registered right after topBar is assigned, so the tracked child is the stored binding. The
    // tip fields that follow are plain assignments and do not depend on this order.
    setContainedBinding(this.topBar);
    this.tvCcaEmailTip = tvCcaEmailTip;
    this.tvCcaSeePwdAgainTip = tvCcaSeePwdAgainTip;
    this.tvCcaSeePwdTip = tvCcaSeePwdTip;
    this.tvCcaVCodeTip = tvCcaVCodeTip;
  }

  /**
   * Abstract here because the concrete binding supplies the setter. Callers go through it, since
   * mModeView is not public.
   */
  public abstract void setModeView(@Nullable com.jalrivex.user.model.ui.activity.CreateCapitalAccountActivity modeView);

  @Nullable
  public com.jalrivex.user.model.ui.activity.CreateCapitalAccountActivity getModeView() {
    // Returns whatever was last set, or null before any call to setModeView.
    return mModeView;
  }

  @NonNull
  public static ActivityCreateCapitalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Ends in the four-argument overload with the default component, so all inflate paths share
    // one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateCapitalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateCapitalAccountBinding>inflateInternal(inflater, R.layout.activity_create_capital_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateCapitalAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the two-argument overload below, which inflates without a parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateCapitalAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the new root detached. The caller must add it to a parent
    // itself.
    return ViewDataBinding.<ActivityCreateCapitalAccountBinding>inflateInternal(inflater, R.layout.activity_create_capital_account, null, false, component);
  }

  public static ActivityCreateCapitalAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCreateCapitalAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds around view. The result is narrowed
    // to this type.
    return (ActivityCreateCapitalAccountBinding)bind(component, view, R.layout.activity_create_capital_account);
  }
}
