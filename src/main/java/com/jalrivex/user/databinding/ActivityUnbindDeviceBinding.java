/*
 * Declares the binding type for the device-unbinding layout: public final fields for its views, an
 * included top bar binding, and the modeView variable. The constructor stores each view and links
 * the top bar as a contained binding. The static inflate and bind overloads resolve to
 * R.layout.activity_unbind_device and use DataBindingUtil.getDefaultComponent() when no component
 * is passed.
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
 * Device unbinding screen: device, tip, code input with send button and the unbind button.
 */
public abstract class ActivityUnbindDeviceBinding extends ViewDataBinding {
  @NonNull
  public final android.support.v7.widget.AppCompatButton acbBindPhoneBtn;

  @NonNull
  public final android.widget.TextView devicesId;

  @NonNull
  public final android.widget.EditText etSetPayPwdVCodeInput;

  @NonNull
  public final com.jalrivex.user.databinding.IncludeTopbarNavigationBinding topBar;

  @NonNull
  public final android.widget.TextView tvSetPayPwdVCodeSend;

  @NonNull
  public final android.widget.TextView tvUnbindTip;

  @Bindable
  protected com.jalrivex.user.mecircle.UnbindDeviceActivity mModeView;

  /**
   * The arguments arrive from the implementing class already cast from the slots that mapBindings
   * filled.
   */
  protected ActivityUnbindDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.support.v7.widget.AppCompatButton acbBindPhoneBtn,
      android.widget.TextView devicesId,
      android.widget.EditText etSetPayPwdVCodeInput,
      com.jalrivex.user.databinding.IncludeTopbarNavigationBinding topBar,
      android.widget.TextView tvSetPayPwdVCodeSend,
      android.widget.TextView tvUnbindTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acbBindPhoneBtn = acbBindPhoneBtn;
    this.devicesId = devicesId;
    this.etSetPayPwdVCodeInput = etSetPayPwdVCodeInput;
    this.topBar = topBar;
    // Registers topBar as a child of this binding, so the include's rebind requests are routed
    // through this binding.
    setContainedBinding(this.topBar);
    this.tvSetPayPwdVCodeSend = tvSetPayPwdVCodeSend;
    this.tvUnbindTip = tvUnbindTip;
  }

  /**
   * The implementation stores the activity in mModeView, which the getter below returns unchanged.
   */
  public abstract void setModeView(@Nullable com.jalrivex.user.mecircle.UnbindDeviceActivity modeView);

  @Nullable
  public com.jalrivex.user.mecircle.UnbindDeviceActivity getModeView() {
    return mModeView;
  }

  @NonNull
  public static ActivityUnbindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityUnbindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUnbindDeviceBinding>inflateInternal(inflater, R.layout.activity_unbind_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnbindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityUnbindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is detached.
    return ViewDataBinding.<ActivityUnbindDeviceBinding>inflateInternal(inflater, R.layout.activity_unbind_device, null, false, component);
  }

  public static ActivityUnbindDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityUnbindDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from activity_unbind_device.
    return (ActivityUnbindDeviceBinding)bind(component, view, R.layout.activity_unbind_device);
  }
}
