/*
 * Declares typed fields for the views of activity_setting_far_call, plus factories that inflate or
 * bind that layout. Six ZpPhoneEditText fields each pair with a TextView error tip, and topBar
 * holds the nested binding of the included navigation layout. A concrete subclass supplies
 * setModeView and the update logic. The inflate and bind overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that pass the layout id to
 * inflateInternal or bind.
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
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.ui.activity.SettingFarCallActivity;
import com.jalrivex.user.widget.ZpPhoneEditText;

public abstract class ActivitySettingFarCallBinding extends ViewDataBinding {
  /**
   * settingFarCallBindPhone1 to 5 and settingFarCallDevicePhone are the editable phone fields.
   * Each one is paired with the TextView field of the same name ending in ErrorTip.
   */
  @NonNull
  public final ZpPhoneEditText settingFarCallBindPhone1;

  @NonNull
  public final TextView settingFarCallBindPhone1ErrorTip;

  @NonNull
  public final ZpPhoneEditText settingFarCallBindPhone2;

  @NonNull
  public final TextView settingFarCallBindPhone2ErrorTip;

  @NonNull
  public final ZpPhoneEditText settingFarCallBindPhone3;

  @NonNull
  public final TextView settingFarCallBindPhone3ErrorTip;

  @NonNull
  public final ZpPhoneEditText settingFarCallBindPhone4;

  @NonNull
  public final TextView settingFarCallBindPhone4ErrorTip;

  @NonNull
  public final ZpPhoneEditText settingFarCallBindPhone5;

  @NonNull
  public final TextView settingFarCallBindPhone5ErrorTip;

  @NonNull
  public final ZpPhoneEditText settingFarCallDevicePhone;

  @NonNull
  public final TextView settingFarCallDevicePhoneErrorTip;

  /**
   * The nested binding of the included top bar; the constructor registers it as a contained
   * binding.
   */
  @NonNull
  public final IncludeTopbarNavigationBinding topBar;

  /**
   * Holds whatever model was last given to setModeView. The subclass's setModeView stores it here
   * and then calls notifyPropertyChanged.
   */
  @Bindable
  protected SettingFarCallActivity mModeView;

  /**
   * _localFieldCount is the number of observable slots the subclass uses. The views arrive already
   * cast by the subclass, taken from its slot array.
   */
  protected ActivitySettingFarCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZpPhoneEditText settingFarCallBindPhone1, TextView settingFarCallBindPhone1ErrorTip,
      ZpPhoneEditText settingFarCallBindPhone2, TextView settingFarCallBindPhone2ErrorTip,
      ZpPhoneEditText settingFarCallBindPhone3, TextView settingFarCallBindPhone3ErrorTip,
      ZpPhoneEditText settingFarCallBindPhone4, TextView settingFarCallBindPhone4ErrorTip,
      ZpPhoneEditText settingFarCallBindPhone5, TextView settingFarCallBindPhone5ErrorTip,
      ZpPhoneEditText settingFarCallDevicePhone, TextView settingFarCallDevicePhoneErrorTip,
      IncludeTopbarNavigationBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingFarCallBindPhone1 = settingFarCallBindPhone1;
    this.settingFarCallBindPhone1ErrorTip = settingFarCallBindPhone1ErrorTip;
    this.settingFarCallBindPhone2 = settingFarCallBindPhone2;
    this.settingFarCallBindPhone2ErrorTip = settingFarCallBindPhone2ErrorTip;
    this.settingFarCallBindPhone3 = settingFarCallBindPhone3;
    this.settingFarCallBindPhone3ErrorTip = settingFarCallBindPhone3ErrorTip;
    this.settingFarCallBindPhone4 = settingFarCallBindPhone4;
    this.settingFarCallBindPhone4ErrorTip = settingFarCallBindPhone4ErrorTip;
    this.settingFarCallBindPhone5 = settingFarCallBindPhone5;
    this.settingFarCallBindPhone5ErrorTip = settingFarCallBindPhone5ErrorTip;
    this.settingFarCallDevicePhone = settingFarCallDevicePhone;
    this.settingFarCallDevicePhoneErrorTip = settingFarCallDevicePhoneErrorTip;
    this.topBar = topBar;
    // Registers topBar as a contained binding. The subclass then observes it under its own local
    // slot 0.
    setContainedBinding(this.topBar);
  }

  /**
   * The subclass implementation stores the model, marks it dirty under a lock and requests a
   * rebind.
   */
  public abstract void setModeView(@Nullable SettingFarCallActivity modeView);

  @Nullable
  public SettingFarCallActivity getModeView() {
    // Returns null until setModeView has been called with a model.
    return mModeView;
  }

  @NonNull
  public static ActivitySettingFarCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component, so no component has to be supplied.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingFarCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent; the result is typed as
    // this binding.
    return ViewDataBinding.<ActivitySettingFarCallBinding>inflateInternal(inflater, R.layout.activity_setting_far_call, parent, attachToParent, component);
  }

  @NonNull
  public static ActivitySettingFarCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingFarCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<ActivitySettingFarCallBinding>inflateInternal(inflater, R.layout.activity_setting_far_call, null, false, component);
  }

  public static ActivitySettingFarCallBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingFarCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from activity_setting_far_call, the layout id passed here.
    return (ActivitySettingFarCallBinding)bind(component, view, R.layout.activity_setting_far_call);
  }
}
