/*
 * Typed access to the activity_new_pay_option layout: it holds its three pay icons, four text
 * views and the included top-bar binding. It also keeps one bindable variable, the
 * PayOptionActivity, and offers static factories that inflate that layout or bind an existing view
 * of it. Setting the variable goes through an abstract setter that the concrete subclass
 * implements. The getter only returns the last value set, which may be null.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.ui.activity.PayOptionActivity;

public abstract class ActivityNewPayOptionBinding extends ViewDataBinding {

  @NonNull
  public final TextView ivPayDes0;

  @NonNull
  public final ImageView ivPayIcon0;

  @NonNull
  public final ImageView ivPayIcon1;

  @NonNull
  public final ImageView ivPayIcon2;

  @NonNull
  public final TextView ivPayTip0;

  @NonNull
  public final TextView ivPayTip1;

  @NonNull
  public final TextView ivPayTip2;

  @NonNull
  public final IncludeTopbarNavigationBinding topBar;

  @Bindable
  protected PayOptionActivity mModeView;

  /**
   * The views arrive already located in the inflated layout. _localFieldCount tells the base class
   * how many observed fields the subclass tracks.
   */
  protected ActivityNewPayOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivPayDes0, ImageView ivPayIcon0, ImageView ivPayIcon1,
      ImageView ivPayIcon2, TextView ivPayTip0, TextView ivPayTip1, TextView ivPayTip2,
      IncludeTopbarNavigationBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPayDes0 = ivPayDes0;
    this.ivPayIcon0 = ivPayIcon0;
    this.ivPayIcon1 = ivPayIcon1;
    this.ivPayIcon2 = ivPayIcon2;
    this.ivPayTip0 = ivPayTip0;
    this.ivPayTip1 = ivPayTip1;
    this.ivPayTip2 = ivPayTip2;
    this.topBar = topBar;
    // Makes the included top bar part of this binding, so its pending changes are handled with
    // this binding's own.
    setContainedBinding(this.topBar);
  }

  /**
   * The implementation must store the value and request a rebind. Writing mModeView directly would
   * skip both.
   */
  public abstract void setModeView(@Nullable PayOptionActivity modeView);

  @Nullable
  public PayOptionActivity getModeView() {
    return mModeView;
  }

  /**
   * Inflates using the application-wide default binding component.
   */
  @NonNull
  public static ActivityNewPayOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewPayOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root. When it is false, root, if
    // non-null, only supplies layout parameters.
    return ViewDataBinding.<ActivityNewPayOptionBinding>inflateInternal(inflater, R.layout.activity_new_pay_option, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewPayOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewPayOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view in a hierarchy.
    return ViewDataBinding.<ActivityNewPayOptionBinding>inflateInternal(inflater, R.layout.activity_new_pay_option, null, false, component);
  }

  /**
   * For an already inflated view, which must be the root of an activity_new_pay_option layout.
   */
  public static ActivityNewPayOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewPayOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the base bind method.
    return (ActivityNewPayOptionBinding)bind(component, view, R.layout.activity_new_pay_option);
  }
}
