/*
 * Abstract binding for the pet location map layout. It exposes a BatteryView, a MapView, the
 * included navigation top bar binding, a bottom bar with an info label and two image buttons, all
 * as non-null fields. Static inflate and bind factories all resolve to
 * R.layout.activity_wheredog_map; the overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads that take one.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.jalrivex.user.R;
import com.jalrivex.user.view.BatteryView;

public abstract class ActivityWheredogMapBinding extends ViewDataBinding {
  @NonNull
  public final BatteryView battery;

  @NonNull
  public final ImageView btnActivityMapLocation;

  @NonNull
  public final ImageView ivPetLocateMore;

  @NonNull
  public final LinearLayout llPetLocateBottom1;

  @NonNull
  public final MapView map;

  /**
   * Same top bar binding type as the one included in the unbind-device layout.
   */
  @NonNull
  public final IncludeTopbarNavigationBinding topbar;

  @NonNull
  public final TextView tvPetLocateInfo;

  /**
   * The subclass passes the views it has already mapped; the order of the arguments must match
   * these parameters.
   */
  protected ActivityWheredogMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BatteryView battery, ImageView btnActivityMapLocation, ImageView ivPetLocateMore,
      LinearLayout llPetLocateBottom1, MapView map, IncludeTopbarNavigationBinding topbar,
      TextView tvPetLocateInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.battery = battery;
    this.btnActivityMapLocation = btnActivityMapLocation;
    this.ivPetLocateMore = ivPetLocateMore;
    this.llPetLocateBottom1 = llPetLocateBottom1;
    this.map = map;
    this.topbar = topbar;
    // Makes this binding the container of topbar, so the top bar's rebind requests go through this
    // binding.
    setContainedBinding(this.topbar);
    this.tvPetLocateInfo = tvPetLocateInfo;
  }

  @NonNull
  public static ActivityWheredogMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWheredogMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWheredogMapBinding>inflateInternal(inflater, R.layout.activity_wheredog_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWheredogMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWheredogMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityWheredogMapBinding>inflateInternal(inflater, R.layout.activity_wheredog_map, null, false, component);
  }

  public static ActivityWheredogMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWheredogMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from activity_wheredog_map; the cast relies on that
    // layout id.
    return (ActivityWheredogMapBinding)bind(component, view, R.layout.activity_wheredog_map);
  }
}
