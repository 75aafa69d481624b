/*
 * Exposes the seven id-bearing views of layout popup_select_sift: two FlowLayouts, a LinearLayout,
 * a RangeSeekBar, two TextViews and a plain View. Callers fill and read these views directly,
 * since the layout declares no bindable variables. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads reach
 * ViewDataBinding.bind with it. The library then builds the concrete subclass, using the default
 * DataBindingComponent when none is given.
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
 * Sift popup: a price range bar, two tag rows and reset / confirm buttons.
 */
public abstract class PopupSelectSiftBinding extends ViewDataBinding {
  @NonNull
  public final com.jalrivex.user.view.FlowLayout fl1;

  @NonNull
  public final com.jalrivex.user.view.FlowLayout fl2;

  @NonNull
  public final android.widget.LinearLayout rl;

  /**
   * Typed as the app's RangeSeekBar, so callers reach its own API through this field without a
   * cast.
   */
  @NonNull
  public final com.jalrivex.user.widget.newRangerseekBar.RangeSeekBar rsb;

  @NonNull
  public final android.widget.TextView tvLeft;

  @NonNull
  public final android.widget.TextView tvRight;

  @NonNull
  public final android.view.View vBg;

  protected PopupSelectSiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.jalrivex.user.view.FlowLayout fl1,
      com.jalrivex.user.view.FlowLayout fl2,
      android.widget.LinearLayout rl,
      com.jalrivex.user.widget.newRangerseekBar.RangeSeekBar rsb,
      android.widget.TextView tvLeft,
      android.widget.TextView tvRight,
      android.view.View vBg) {
    // The subclass passes 0 observed fields, so the base class creates no field listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.fl1 = fl1;
    this.fl2 = fl2;
    this.rl = rl;
    this.rsb = rsb;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.vBg = vBg;
  }

  @NonNull
  public static PopupSelectSiftBinding inflate(@NonNull LayoutInflater inflater,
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
  public static PopupSelectSiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned view.
    return ViewDataBinding.<PopupSelectSiftBinding>inflateInternal(inflater, R.layout.popup_select_sift, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSelectSiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PopupSelectSiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the returned root is not placed anywhere.
    return ViewDataBinding.<PopupSelectSiftBinding>inflateInternal(inflater, R.layout.popup_select_sift, null, false, component);
  }

  public static PopupSelectSiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PopupSelectSiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a popup_select_sift layout, since the layout id decides which
    // binding class is created.
    return (PopupSelectSiftBinding)bind(component, view, R.layout.popup_select_sift);
  }
}
