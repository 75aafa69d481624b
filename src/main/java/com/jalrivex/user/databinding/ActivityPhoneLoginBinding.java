/*
 * Declares the binding type for the activity_phone_login layout: the views it exposes, the
 * included top bar binding and a bindable LoginActivity held in mModeView. Static inflate and bind
 * methods create instances through ViewDataBinding, using the default component unless one is
 * passed.
 */
package com.jalrivex.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.ui.activity.LoginActivity;
import com.jalrivex.user.widget.NoBlankEditText;
import com.jalrivex.user.widget.ZpPhoneEditText;

/**
 * Subclasses supply setModeView and the binding logic; this constructor only stores views that the
 * subclass has already located.
 */
public abstract class ActivityPhoneLoginBinding extends ViewDataBinding {
  public final ZpPhoneEditText etPhoneLoginPhone;

  public final NoBlankEditText etPhoneLoginPwd;

  public final ImageView ivPhoneLoginSeePwd;

  public final TextView nextBtn;

  public final IncludeTopbarNavigationBinding topBar;

  public final TextView tvPhoneLoginForgetPwd;

  /**
   * Marked bindable so a notifyPropertyChanged on its BR id reaches observers of this binding;
   * only setModeView writes it.
   */
  @Bindable
  protected LoginActivity mModeView;

  protected ActivityPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZpPhoneEditText etPhoneLoginPhone, NoBlankEditText etPhoneLoginPwd,
      ImageView ivPhoneLoginSeePwd, TextView nextBtn, IncludeTopbarNavigationBinding topBar,
      TextView tvPhoneLoginForgetPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhoneLoginPhone = etPhoneLoginPhone;
    this.etPhoneLoginPwd = etPhoneLoginPwd;
    this.ivPhoneLoginSeePwd = ivPhoneLoginSeePwd;
    this.nextBtn = nextBtn;
    this.topBar = topBar;
    // Marks this binding as the container of topBar, so the include's pending changes are carried
    // out as part of this binding's passes.
    setContainedBinding(this.topBar);
    this.tvPhoneLoginForgetPwd = tvPhoneLoginForgetPwd;
  }

  public abstract void setModeView(LoginActivity modeView);

  public LoginActivity getModeView() {
    return mModeView;
  }

  public static ActivityPhoneLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPhoneLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.activity_phone_login and returns the binding created for it; component is
    // passed through unchanged.
    return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityPhoneLoginBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, null, false, component);
  }

  public static ActivityPhoneLoginBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneLoginBinding bind(View view, Object component) {
    // Binds a view already inflated from activity_phone_login instead of inflating a new one.
    return (ActivityPhoneLoginBinding)bind(component, view, R.layout.activity_phone_login);
  }
}
