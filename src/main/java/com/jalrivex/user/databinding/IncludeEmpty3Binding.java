/*
 * Holds the button, icon and no-data text of the third empty-state layout, plus an int type value,
 * and offers static factories for R.layout.include_empty3. Factories without a component hand
 * DataBindingUtil's default component to the ones that take it. Those inflate through
 * ViewDataBinding.inflateInternal or bind an existing view. IncludeEmpty3BindingImpl implements
 * setType and fills the view fields.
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
 * Empty view of the investment shop list, with a button; type is the list type.
 */
public abstract class IncludeEmpty3Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSend;

  @NonNull
  public final android.widget.ImageView ivNoDataIcon;

  @NonNull
  public final android.widget.TextView tvNoData;

  @Bindable
  protected int mType;

  protected IncludeEmpty3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnSend,
      android.widget.ImageView ivNoDataIcon,
      android.widget.TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.ivNoDataIcon = ivNoDataIcon;
    this.tvNoData = tvNoData;
  }

  /**
   * The implementation stores the value, marks it dirty, notifies listeners of the property change
   * and requests a rebind.
   */
  public abstract void setType(int type);

  public int getType() {
    return mType;
  }

  @NonNull
  public static IncludeEmpty3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot adds the new layout to it when true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludeEmpty3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeEmpty3Binding>inflateInternal(inflater, R.layout.include_empty3, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeEmpty3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludeEmpty3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached.
    return ViewDataBinding.<IncludeEmpty3Binding>inflateInternal(inflater, R.layout.include_empty3, null, false, component);
  }

  public static IncludeEmpty3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IncludeEmpty3Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated include_empty3 view and casts the result to this type.
    return (IncludeEmpty3Binding)bind(component, view, R.layout.include_empty3);
  }
}
