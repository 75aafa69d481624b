/*
 * Exposes the six views of the web-screen top bar and offers static factories for
 * R.layout.include_topbar_h5_navigation. The views are the back area and its icon, the title, the
 * right option container and its text, and the bar's root. Overloads without a component pass
 * DataBindingUtil's default component to those that take one. Those inflate through
 * ViewDataBinding.inflateInternal or bind an existing view. IncludeTopbarH5NavigationBindingImpl
 * fills the fields.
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
 * Top bar of the web screens: back button, title and a right option.
 */
public abstract class IncludeTopbarH5NavigationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout h5Back;

  @NonNull
  public final android.widget.ImageView h5BackImg;

  @NonNull
  public final android.widget.LinearLayout h5RightPotion;

  @NonNull
  public final android.widget.TextView h5Title;

  /**
   * This is the bar's root view; IncludeTopbarH5NavigationBindingImpl passes slot 0 here.
   */
  @NonNull
  public final android.widget.RelativeLayout h5TopBarBg;

  @NonNull
  public final android.widget.TextView h5TvRightOption;

  /**
   * IncludeTopbarH5NavigationBindingImpl casts its slots in the order 1, 2, 4, 3, 0, 5. The right
   * option container and the title are therefore swapped relative to the id table's numbering.
   */
  protected IncludeTopbarH5NavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout h5Back,
      android.widget.ImageView h5BackImg,
      android.widget.LinearLayout h5RightPotion,
      android.widget.TextView h5Title,
      android.widget.RelativeLayout h5TopBarBg,
      android.widget.TextView h5TvRightOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.h5Back = h5Back;
    this.h5BackImg = h5BackImg;
    this.h5RightPotion = h5RightPotion;
    this.h5Title = h5Title;
    this.h5TopBarBg = h5TopBarBg;
    this.h5TvRightOption = h5TvRightOption;
  }

  @NonNull
  public static IncludeTopbarH5NavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot adds the new bar to it when true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludeTopbarH5NavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeTopbarH5NavigationBinding>inflateInternal(inflater, R.layout.include_topbar_h5_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTopbarH5NavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludeTopbarH5NavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the bar is inflated detached.
    return ViewDataBinding.<IncludeTopbarH5NavigationBinding>inflateInternal(inflater, R.layout.include_topbar_h5_navigation, null, false, component);
  }

  public static IncludeTopbarH5NavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IncludeTopbarH5NavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated include_topbar_h5_navigation view and casts the result to this
    // type.
    return (IncludeTopbarH5NavigationBinding)bind(component, view, R.layout.include_topbar_h5_navigation);
  }
}
