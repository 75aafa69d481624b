/*
 * Declares the binding contract for the device detail screen layout. It holds final references to
 * the layout's views and one included top-bar binding, plus two bindable variables: the screen's
 * activity and a device message entity. The concrete subclass implements the setters that record
 * changes and schedule a rebind. The static inflate and bind overloads resolve to
 * R.layout.activity_device_detail through ViewDataBinding. When a caller passes no component, they
 * use DataBindingUtil's default component.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.DeviceMsgEntity;
import com.jalrivex.user.model.ui.activity.DeviceDetailActivity;
import com.kyleduo.switchbutton.SwitchButton;

public abstract class ActivityDeviceDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeviceDetailFarCallArrow;

  @NonNull
  public final ImageView ivLocate;

  @NonNull
  public final ImageView ivSafeDistanceMore;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final LinearLayout llSafeArea;

  @NonNull
  public final RelativeLayout rlCollars;

  @NonNull
  public final RelativeLayout rlCollarsEmail;

  @NonNull
  public final RelativeLayout rlCollarsUnbind;

  @NonNull
  public final SwitchButton switchButtonDistance;

  @NonNull
  public final IncludeTopbarNavigationBinding topBar;

  @NonNull
  public final TextView tvSafeAreaSet;

  @NonNull
  public final TextView tvSafeDistance;

  /**
   * Assigned only through the abstract setModeView. getModeView returns the last value stored,
   * which may be null before the first call.
   */
  @Bindable
  protected DeviceDetailActivity mModeView;

  /**
   * Assigned only through the abstract setEntity. getEntity returns the last value stored, and the
   * subclass treats null as "no data" rather than failing.
   */
  @Bindable
  protected DeviceMsgEntity mEntity;

  /**
   * The views arrive already resolved by the subclass from its slot array, so this constructor
   * only stores them. _localFieldCount goes to the superclass, which uses it to size its tracking
   * of observed local fields.
   */
  protected ActivityDeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeviceDetailFarCallArrow, ImageView ivLocate, ImageView ivSafeDistanceMore,
      View line2, View line3, View line4, View line5, View line6, LinearLayout llSafeArea,
      RelativeLayout rlCollars, RelativeLayout rlCollarsEmail, RelativeLayout rlCollarsUnbind,
      SwitchButton switchButtonDistance, IncludeTopbarNavigationBinding topBar,
      TextView tvSafeAreaSet, TextView tvSafeDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeviceDetailFarCallArrow = ivDeviceDetailFarCallArrow;
    this.ivLocate = ivLocate;
    this.ivSafeDistanceMore = ivSafeDistanceMore;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.llSafeArea = llSafeArea;
    this.rlCollars = rlCollars;
    this.rlCollarsEmail = rlCollarsEmail;
    this.rlCollarsUnbind = rlCollarsUnbind;
    this.switchButtonDistance = switchButtonDistance;
    this.topBar = topBar;
    // Registers the included top-bar binding as a child of this binding, so the superclass links
    // the two bindings together.
    setContainedBinding(this.topBar);
    this.tvSafeAreaSet = tvSafeAreaSet;
    this.tvSafeDistance = tvSafeDistance;
  }

  public abstract void setModeView(@Nullable DeviceDetailActivity ModeView);

  @Nullable
  public DeviceDetailActivity getModeView() {
    return mModeView;
  }

  public abstract void setEntity(@Nullable DeviceMsgEntity Entity);

  @Nullable
  public DeviceMsgEntity getEntity() {
    return mEntity;
  }

  /**
   * Uses the default component, so callers without a custom DataBindingComponent get the same
   * result as the four-argument overload.
   */
  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path produces activity_device_detail. If
    // attachToRoot is true, the new view is added to root.
    return ViewDataBinding.<ActivityDeviceDetailBinding>inflateInternal(inflater, R.layout.activity_device_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attaching, so the returned binding's root view is detached
    // and the caller must add it to a parent.
    return ViewDataBinding.<ActivityDeviceDetailBinding>inflateInternal(inflater, R.layout.activity_device_detail, null, false, component);
  }

  @NonNull
  public static ActivityDeviceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDeviceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was inflated from activity_device_detail, and casts the
    // superclass result to this type.
    return (ActivityDeviceDetailBinding)bind(component, view, R.layout.activity_device_detail);
  }
}
