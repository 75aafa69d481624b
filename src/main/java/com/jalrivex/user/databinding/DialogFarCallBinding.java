/*
 * Declares the binding type for the dialog_far_call layout: public final fields for its title,
 * subtitle, no and yes text views, plus a bindable isRed flag whose setter subclasses supply. The
 * inflate and bind overloads all resolve to R.layout.dialog_far_call. They supply
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
 * Two-button dialog with title and subtitle; isRed colours the confirm button.
 */
public abstract class DialogFarCallBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDialogFarCallFuTitle;

  @NonNull
  public final android.widget.TextView tvDialogFarCallNo;

  @NonNull
  public final android.widget.TextView tvDialogFarCallTitle;

  @NonNull
  public final android.widget.TextView tvDialogFarCallYes;

  /**
   * As a primitive boolean it reads false until setIsRed runs, and it has no null state.
   */
  @Bindable
  protected boolean mIsRed;

  /**
   * The views arrive already cast from their mapped slots, and _localFieldCount sizes the observer
   * slots.
   */
  protected DialogFarCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvDialogFarCallFuTitle,
      android.widget.TextView tvDialogFarCallNo,
      android.widget.TextView tvDialogFarCallTitle,
      android.widget.TextView tvDialogFarCallYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDialogFarCallFuTitle = tvDialogFarCallFuTitle;
    this.tvDialogFarCallNo = tvDialogFarCallNo;
    this.tvDialogFarCallTitle = tvDialogFarCallTitle;
    this.tvDialogFarCallYes = tvDialogFarCallYes;
  }

  /**
   * The implementing class decides how the flag reaches the views and when a rebind follows.
   */
  public abstract void setIsRed(boolean isRed);

  public boolean getIsRed() {
    return mIsRed;
  }

  @NonNull
  public static DialogFarCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogFarCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFarCallBinding>inflateInternal(inflater, R.layout.dialog_far_call, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFarCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogFarCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view comes back unattached.
    return ViewDataBinding.<DialogFarCallBinding>inflateInternal(inflater, R.layout.dialog_far_call, null, false, component);
  }

  public static DialogFarCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogFarCallBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from dialog_far_call.
    return (DialogFarCallBinding)bind(component, view, R.layout.dialog_far_call);
  }
}
