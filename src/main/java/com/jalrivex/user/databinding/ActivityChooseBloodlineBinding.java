/*
 * Base binding for the choose-bloodline layout, exposing its linear layout and the included top
 * bar binding. Static factories either inflate the layout or bind an already-inflated view. The
 * non-deprecated overloads fill in DataBindingUtil's default component, and every path hands the
 * activity_choose_bloodline layout id to ViewDataBinding.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalrivex.user.R;

public abstract class ActivityChooseBloodlineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final IncludeTopbarNavigationBinding toolbar;

  protected ActivityChooseBloodlineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout, IncludeTopbarNavigationBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.toolbar = toolbar;
    // Registers the top bar as a child binding, so it follows this binding's lifecycle and
    // rebinds.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityChooseBloodlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseBloodlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseBloodlineBinding>inflateInternal(inflater, R.layout.activity_choose_bloodline, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseBloodlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseBloodlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityChooseBloodlineBinding>inflateInternal(inflater, R.layout.activity_choose_bloodline, null, false, component);
  }

  public static ActivityChooseBloodlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseBloodlineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout id. The cast requires the view to come from
    // activity_choose_bloodline.
    return (ActivityChooseBloodlineBinding)bind(component, view, R.layout.activity_choose_bloodline);
  }
}
