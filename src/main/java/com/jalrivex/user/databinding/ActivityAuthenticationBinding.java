/*
 * Declares the typed binding for the activity_authentication layout. It exposes the name, card,
 * phone and code fields, their four tip text views, the send-code control and its container, the
 * next button, and the included navigation bar. An AuthenticationActivity is held as the bound
 * variable, and setModeView is abstract for a subclass to supply. The constructor only stores
 * views already located and links the nested bar binding. All static inflate and bind overloads
 * lead to the activity_authentication layout id.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.ui.activity.AuthenticationActivity;
import com.jalrivex.user.widget.NoBlankEditText;

public abstract class ActivityAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAuthCard;

  /**
   * Typed as the app's NoBlankEditText widget instead of a plain EditText.
   */
  @NonNull
  public final NoBlankEditText etAuthName;

  /**
   * Declared as a TextView, unlike the other inputs, so it offers no EditText methods.
   */
  @NonNull
  public final TextView etAuthPhone;

  @NonNull
  public final EditText etAuthVCode;

  @NonNull
  public final TextView exchangeSendVCode;

  @NonNull
  public final LinearLayout llAuthSendVCode;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final IncludeTopbarNavigationBinding topBar;

  @NonNull
  public final TextView tvAuthCardTip;

  @NonNull
  public final TextView tvAuthNameTip;

  @NonNull
  public final TextView tvAuthPhoneTip;

  @NonNull
  public final TextView tvAuthVCodeTip;

  /**
   * Null until setModeView runs; getModeView returns this field unchanged.
   */
  @Bindable
  protected AuthenticationActivity mModeView;

  /**
   * Twelve views arrive already cast. A subclass must pass them in this parameter order, because
   * adjacent parameters of the same type would silently swap.
   */
  protected ActivityAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAuthCard, NoBlankEditText etAuthName, TextView etAuthPhone,
      EditText etAuthVCode, TextView exchangeSendVCode, LinearLayout llAuthSendVCode,
      TextView nextBtn, IncludeTopbarNavigationBinding topBar, TextView tvAuthCardTip,
      TextView tvAuthNameTip, TextView tvAuthPhoneTip, TextView tvAuthVCodeTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAuthCard = etAuthCard;
    this.etAuthName = etAuthName;
    this.etAuthPhone = etAuthPhone;
    this.etAuthVCode = etAuthVCode;
    this.exchangeSendVCode = exchangeSendVCode;
    this.llAuthSendVCode = llAuthSendVCode;
    this.nextBtn = nextBtn;
    this.topBar = topBar;
    // Registered right after topBar is assigned, so the nested bar becomes a child of this binding
    // before the tip views are stored.
    setContainedBinding(this.topBar);
    this.tvAuthCardTip = tvAuthCardTip;
    this.tvAuthNameTip = tvAuthNameTip;
    this.tvAuthPhoneTip = tvAuthPhoneTip;
    this.tvAuthVCodeTip = tvAuthVCodeTip;
  }

  public abstract void setModeView(@Nullable AuthenticationActivity modeView);

  @Nullable
  public AuthenticationActivity getModeView() {
    return mModeView;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight to the inflater together with the layout id.
    return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attachment, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_authentication, null, false, component);
  }

  public static ActivityAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthenticationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes it came from
    // activity_authentication.
    return (ActivityAuthenticationBinding)bind(component, view, R.layout.activity_authentication);
  }
}
