/*
 * Declares the typed binding for activity_set_pay_password. It holds twelve view fields that the
 * subclass fills from the mapped layout, among them the NoBlankEditText and ZpPhoneEditText inputs
 * and the included top bar, plus a bindable SetPayPasswordActivity whose setter the subclass
 * supplies. Its static inflate and bind factories all resolve to that layout, with either the
 * default component or a given one.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.ui.activity.SetPayPasswordActivity;
import com.jalrivex.user.widget.NoBlankEditText;
import com.jalrivex.user.widget.ZpPhoneEditText;

public abstract class ActivitySetPayPasswordBinding extends ViewDataBinding {
  @NonNull
  public final NoBlankEditText etPwd;

  @NonNull
  public final ZpPhoneEditText etRePwdPhone;

  @NonNull
  public final EditText etRePwdVCode;

  @NonNull
  public final TextView exchangeSendVCode;

  @NonNull
  public final ImageView ivRePwdSeePwd;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final TextView phoneTip;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final IncludeTopbarNavigationBinding topBar;

  @NonNull
  public final TextView vCodeTip;

  @NonNull
  public final TextView vPwdTip;

  /**
   * Null until the subclass's setModeView runs; getModeView returns it as it is.
   */
  @Bindable
  protected SetPayPasswordActivity mModeView;

  protected ActivitySetPayPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoBlankEditText etPwd, ZpPhoneEditText etRePwdPhone,
      EditText etRePwdVCode, TextView exchangeSendVCode, ImageView ivRePwdSeePwd,
      TextView nextBtn, TextView phoneTip, TextView tip1, TextView tip2,
      IncludeTopbarNavigationBinding topBar, TextView vCodeTip, TextView vPwdTip) {
    // _localFieldCount is the number of observed local ids that the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPwd = etPwd;
    this.etRePwdPhone = etRePwdPhone;
    this.etRePwdVCode = etRePwdVCode;
    this.exchangeSendVCode = exchangeSendVCode;
    this.ivRePwdSeePwd = ivRePwdSeePwd;
    this.nextBtn = nextBtn;
    this.phoneTip = phoneTip;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.topBar = topBar;
    // Links the included bar to this binding as a child; it has to follow the assignment above
    // because it is handed this.topBar.
    setContainedBinding(this.topBar);
    this.vCodeTip = vCodeTip;
    this.vPwdTip = vPwdTip;
  }

  public abstract void setModeView(@Nullable SetPayPasswordActivity modeView);

  @Nullable
  public SetPayPasswordActivity getModeView() {
    return mModeView;
  }

  @NonNull
  public static ActivitySetPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the four-argument form is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_set_pay_password; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivitySetPayPasswordBinding>inflateInternal(inflater, R.layout.activity_set_pay_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached.
    return ViewDataBinding.<ActivitySetPayPasswordBinding>inflateInternal(inflater, R.layout.activity_set_pay_password, null, false, component);
  }

  public static ActivitySetPayPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPayPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of this layout that is already inflated, instead of inflating a new one.
    return (ActivitySetPayPasswordBinding)bind(component, view, R.layout.activity_set_pay_password);
  }
}
