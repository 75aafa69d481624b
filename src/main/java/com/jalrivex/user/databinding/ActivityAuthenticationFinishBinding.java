/*
 * Declares the view fields and bindable model for the authentication-finish layout and the static
 * entry points that create it. The inflate and bind overloads without a component fetch the
 * default component from DataBindingUtil and delegate to the deprecated ones, which inflate or
 * bind R.layout.activity_authentication_finish through ViewDataBinding. A concrete subclass
 * supplies setModeView.
 */
package com.jalrivex.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.ui.activity.AuthenticationFinishActivity;

public abstract class ActivityAuthenticationFinishBinding extends ViewDataBinding {
  /**
   * The included top bar's own binding, registered as a contained binding in the constructor.
   */
  public final IncludeTopbarNavigationBinding topBar;

  public final TextView tvAuthFinishCard;

  public final TextView tvAuthFinishCardTip;

  public final TextView tvAuthFinishName;

  public final TextView tvAuthFinishNameTip;

  public final TextView tvAuthFinishPhone;

  public final TextView tvAuthFinishPhoneTip;

  /**
   * Set through setModeView and read back by getModeView.
   */
  @Bindable
  protected AuthenticationFinishActivity mModeView;

  protected ActivityAuthenticationFinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeTopbarNavigationBinding topBar, TextView tvAuthFinishCard,
      TextView tvAuthFinishCardTip, TextView tvAuthFinishName, TextView tvAuthFinishNameTip,
      TextView tvAuthFinishPhone, TextView tvAuthFinishPhoneTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    // Registers the top bar as a child binding of this one, so the framework treats it as part of
    // this layout.
    setContainedBinding(this.topBar);
    this.tvAuthFinishCard = tvAuthFinishCard;
    this.tvAuthFinishCardTip = tvAuthFinishCardTip;
    this.tvAuthFinishName = tvAuthFinishName;
    this.tvAuthFinishNameTip = tvAuthFinishNameTip;
    this.tvAuthFinishPhone = tvAuthFinishPhone;
    this.tvAuthFinishPhoneTip = tvAuthFinishPhoneTip;
  }

  public abstract void setModeView(AuthenticationFinishActivity modeView);

  public AuthenticationFinishActivity getModeView() {
    return mModeView;
  }

  public static ActivityAuthenticationFinishBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthenticationFinishBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityAuthenticationFinishBinding>inflateInternal(inflater, R.layout.activity_authentication_finish, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: root is null and attachToRoot false, so the caller attaches the
   * returned root view.
   */
  public static ActivityAuthenticationFinishBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthenticationFinishBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityAuthenticationFinishBinding>inflateInternal(inflater, R.layout.activity_authentication_finish, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static ActivityAuthenticationFinishBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthenticationFinishBinding bind(View view,
      Object component) {
    return (ActivityAuthenticationFinishBinding)bind(component, view, R.layout.activity_authentication_finish);
  }
}
