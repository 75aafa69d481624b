/*
 * Declares typed handles for the force-task layout and a ForceTaskActivity model variable. The
 * handles are a scroll view, six task cards, divider lines and the included top bar. It also
 * offers static ways to obtain a binding. Each inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_force_task; the shorter forms pass
 * DataBindingUtil's default component.
 */
package com.jalrivex.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.user.R;
import com.jalrivex.user.model.ui.activity.ForceTaskActivity;

public abstract class ActivityForceTaskBinding extends ViewDataBinding {
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View middleLine1;

  @NonNull
  public final NestedScrollView nsvForceTask;

  @NonNull
  public final CardView task1;

  @NonNull
  public final CardView task2;

  @NonNull
  public final CardView task3;

  @NonNull
  public final CardView task4;

  @NonNull
  public final CardView task5;

  @NonNull
  public final CardView task6;

  /**
   * Assigned only through setModeView, which a subclass implements so that the change also marks
   * the binding dirty and notifies listeners.
   */
  @Bindable
  protected ForceTaskActivity mModeView;

  @NonNull
  public final IncludeTopbarNavigationBinding topBar;

  protected ActivityForceTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line1, View line2, View middleLine1, NestedScrollView nsvForceTask, CardView task1,
      CardView task2, CardView task3, CardView task4, CardView task5, CardView task6,
      IncludeTopbarNavigationBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.line2 = line2;
    this.middleLine1 = middleLine1;
    this.nsvForceTask = nsvForceTask;
    this.task1 = task1;
    this.task2 = task2;
    this.task3 = task3;
    this.task4 = task4;
    this.task5 = task5;
    this.task6 = task6;
    this.topBar = topBar;
    // Registers the top bar as a child binding of this one, so it is tied to this binding's
    // rebinds.
    setContainedBinding(this.topBar);
  }

  public abstract void setModeView(@Nullable ForceTaskActivity modeView);

  @Nullable
  public ForceTaskActivity getModeView() {
    return mModeView;
  }

  @NonNull
  public static ActivityForceTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForceTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout is added to root only when attachToRoot is true; root may be null.
    return (ActivityForceTaskBinding)ViewDataBinding.<ActivityForceTaskBinding>inflateInternal(inflater, R.layout.activity_force_task, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityForceTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForceTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent and not attached, so no parent layout params are applied.
    return (ActivityForceTaskBinding)ViewDataBinding.<ActivityForceTaskBinding>inflateInternal(inflater, R.layout.activity_force_task, null, false, bindingComponent);
  }

  public static ActivityForceTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForceTaskBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an activity_force_task layout, because the lookup goes by that
    // layout id.
    return (ActivityForceTaskBinding)bind(bindingComponent, view, R.layout.activity_force_task);
  }
}
