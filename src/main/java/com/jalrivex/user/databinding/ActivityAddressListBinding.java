/*
 * Declares the typed binding for the activity_address_list layout. It exposes the add button text
 * view, a RecyclerView, and the navigation bar pulled in by an include, which has its own binding.
 * The constructor stores the views a subclass has located and links the nested binding to this
 * one. All static inflate and bind overloads resolve to the same layout id; the shorter forms fill
 * in the default binding component.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrivex.user.R;

public abstract class ActivityAddressListBinding extends ViewDataBinding {
  @NonNull
  public final TextView acbAddDevicesBtn;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final IncludeTopbarNavigationBinding topBar;

  protected ActivityAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView acbAddDevicesBtn, RecyclerView rv, IncludeTopbarNavigationBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acbAddDevicesBtn = acbAddDevicesBtn;
    this.rv = rv;
    this.topBar = topBar;
    // Makes this binding the parent of topBar, so pending work on the bar is run through this
    // binding.
    setContainedBinding(this.topBar);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight to the inflater; with attachToRoot true, the layout is
    // added to root.
    return ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater, R.layout.activity_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attachment, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater, R.layout.activity_address_list, null, false, component);
  }

  public static ActivityAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes it came from activity_address_list.
    return (ActivityAddressListBinding)bind(component, view, R.layout.activity_address_list);
  }
}
