/*
 * Exposes three views of layout popup_select_location to callers: two RecyclerViews and a plain
 * View. Inflate and bind calls all reach ViewDataBinding with this layout id, and overloads
 * without a component use the default DataBindingComponent. The layout has no bindable variables,
 * so callers set lists and listeners on these views directly.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.user.R;

/**
 * Area popup: a dimmed background and two lists.
 */
public abstract class PopupSelectLocationBinding extends ViewDataBinding {
  @NonNull
  public final android.support.v7.widget.RecyclerView rv1;

  @NonNull
  public final android.support.v7.widget.RecyclerView rv2;

  @NonNull
  public final android.view.View vBg;

  protected PopupSelectLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.support.v7.widget.RecyclerView rv1,
      android.support.v7.widget.RecyclerView rv2,
      android.view.View vBg) {
    // The subclass passes 0 observed fields, so the base class sets up no field listeners for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.vBg = vBg;
  }

  @NonNull
  public static PopupSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PopupSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned view.
    return ViewDataBinding.<PopupSelectLocationBinding>inflateInternal(inflater, R.layout.popup_select_location, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PopupSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the returned root has no parent layout params.
    return ViewDataBinding.<PopupSelectLocationBinding>inflateInternal(inflater, R.layout.popup_select_location, null, false, component);
  }

  public static PopupSelectLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PopupSelectLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a popup_select_location layout, because the layout id selects
    // the binding class to build.
    return (PopupSelectLocationBinding)bind(component, view, R.layout.popup_select_location);
  }
}
