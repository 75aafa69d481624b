/*
 * Exposes the RecyclerView and the plain View of layout popup_select_service_type so callers can
 * fill the list and handle the background. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads reach
 * ViewDataBinding.bind with it. Overloads without a component pass the default
 * DataBindingComponent. With no bindable variables, all content is set on the views directly.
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
 * Service type popup: a dimmed background and one list.
 */
public abstract class PopupSelectServiceTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.support.v7.widget.RecyclerView rv1;

  @NonNull
  public final android.view.View vBg;

  protected PopupSelectServiceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.support.v7.widget.RecyclerView rv1,
      android.view.View vBg) {
    // The subclass passes 0 observed fields, so no field listeners are created.
    super(_bindingComponent, _root, _localFieldCount);
    this.rv1 = rv1;
    this.vBg = vBg;
  }

  @NonNull
  public static PopupSelectServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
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
  public static PopupSelectServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller adds the returned view to a parent itself; root only
    // supplies layout params.
    return ViewDataBinding.<PopupSelectServiceTypeBinding>inflateInternal(inflater, R.layout.popup_select_service_type, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSelectServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PopupSelectServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller places the returned root.
    return ViewDataBinding.<PopupSelectServiceTypeBinding>inflateInternal(inflater, R.layout.popup_select_service_type, null, false, component);
  }

  public static PopupSelectServiceTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PopupSelectServiceTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a popup_select_service_type layout, or the library cannot pick
    // this binding class.
    return (PopupSelectServiceTypeBinding)bind(component, view, R.layout.popup_select_service_type);
  }
}
