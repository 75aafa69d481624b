/*
 * Declares the typed view holder for the phone-binding layout: six views as final fields, one
 * bindable screen object, and static factories that inflate or wrap that layout. setModeView is
 * abstract, while getModeView just returns the stored field.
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
import com.jalrivex.user.mecircle.BindingPhoneActivity;
import com.jalrivex.user.widget.ZpPhoneEditText;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ZpPhoneEditText etBindPhoneInput;

  @NonNull
  public final EditText etBindVCodeInput;

  @NonNull
  public final TextView exchangeSendVCode;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final IncludeTopbarNavigationBinding topBar;

  @NonNull
  public final TextView tvRegisterErrorTip;

  /**
   * Set only through setModeView, whose parameter is annotated as accepting null.
   */
  @Bindable
  protected BindingPhoneActivity mModeView;

  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZpPhoneEditText etBindPhoneInput, EditText etBindVCodeInput, TextView exchangeSendVCode,
      TextView nextBtn, IncludeTopbarNavigationBinding topBar, TextView tvRegisterErrorTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBindPhoneInput = etBindPhoneInput;
    this.etBindVCodeInput = etBindVCodeInput;
    this.exchangeSendVCode = exchangeSendVCode;
    this.nextBtn = nextBtn;
    this.topBar = topBar;
    // Registers the top bar's binding as a child of this one; it reads this.topBar, so it must
    // follow that assignment.
    setContainedBinding(this.topBar);
    this.tvRegisterErrorTip = tvRegisterErrorTip;
  }

  public abstract void setModeView(@Nullable BindingPhoneActivity modeView);

  @Nullable
  public BindingPhoneActivity getModeView() {
    return mModeView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets the inflater build the root's layout parameters from it; attachToRoot
    // decides whether the root is also added to that parent.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the root view.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
  }

  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_bind_phone.
    return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
  }
}
