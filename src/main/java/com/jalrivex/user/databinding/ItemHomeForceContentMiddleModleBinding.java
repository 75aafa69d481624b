/*
 * Gives typed access to a RecyclerView and two TextViews, a left colour tip and a tip, of
 * R.layout.item_home_force_content_middle_modle. No variables are declared, so callers set the
 * text and give the RecyclerView its adapter and layout manager themselves. inflate builds the
 * layout and bind wraps one already inflated. The overloads without a component forward
 * DataBindingUtil's default component to the deprecated forms, which reach ViewDataBinding.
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
 * A titled module of the home force page (colour tip, title) over a grid RecyclerView.
 */
public abstract class ItemHomeForceContentMiddleModleBinding extends ViewDataBinding {
  /**
   * Public and final so callers can configure it directly; nothing in this class touches its
   * adapter or layout manager.
   */
  @NonNull
  public final android.support.v7.widget.RecyclerView rvItemHomeForceContent;

  @NonNull
  public final android.widget.TextView tvItemHomeForceContentLeftColorTip;

  @NonNull
  public final android.widget.TextView tvItemHomeForceContentTip;

  /**
   * Fields are assigned by position: the RecyclerView first, then the left colour tip, then the
   * tip. The subclass must pass its mapped views in that order.
   */
  protected ItemHomeForceContentMiddleModleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.support.v7.widget.RecyclerView rvItemHomeForceContent,
      android.widget.TextView tvItemHomeForceContentLeftColorTip,
      android.widget.TextView tvItemHomeForceContentTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItemHomeForceContent = rvItemHomeForceContent;
    this.tvItemHomeForceContentLeftColorTip = tvItemHomeForceContentLeftColorTip;
    this.tvItemHomeForceContentTip = tvItemHomeForceContentTip;
  }

  @NonNull
  public static ItemHomeForceContentMiddleModleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHomeForceContentMiddleModleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true also adds the root to the parent. With false, LayoutInflater uses the
    // parent only for layout parameters.
    return ViewDataBinding.<ItemHomeForceContentMiddleModleBinding>inflateInternal(inflater, R.layout.item_home_force_content_middle_modle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeForceContentMiddleModleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHomeForceContentMiddleModleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root with no layout parameters from a parent.
    return ViewDataBinding.<ItemHomeForceContentMiddleModleBinding>inflateInternal(inflater, R.layout.item_home_force_content_middle_modle, null, false, component);
  }

  public static ItemHomeForceContentMiddleModleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemHomeForceContentMiddleModleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is this type.
    return (ItemHomeForceContentMiddleModleBinding)bind(component, view, R.layout.item_home_force_content_middle_modle);
  }
}
