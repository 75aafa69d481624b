/*
 * Declares the typed view holder for the activity_common_list layout: a RecyclerView field and the
 * binding of the included top bar, both passed in by a subclass constructor. The static inflate
 * overloads all end in inflateInternal with R.layout.activity_common_list. The bind overloads wrap
 * a view that is already inflated. Overloads without a component pass DataBindingUtil's default
 * component. The top bar is registered as a contained binding, so its pending bindings run
 * together with this one.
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
 * A top bar over one RecyclerView, shared by several list screens.
 */
public abstract class ActivityCommonListBinding extends ViewDataBinding {
  @NonNull
  public final android.support.v7.widget.RecyclerView rv;

  @NonNull
  public final com.jalrivex.user.databinding.IncludeTopbarNavigationBinding topBar;

  protected ActivityCommonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.support.v7.widget.RecyclerView rv,
      com.jalrivex.user.databinding.IncludeTopbarNavigationBinding topBar) {
    // The local field count sizes the slots the base class uses to watch observed objects. The
    // subclass passes 1, the one slot taken by topBar.
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.topBar = topBar;
    // This must follow the assignment so that the child registered here is the binding just stored
    // in topBar.
    setContainedBinding(this.topBar);
  }

  @NonNull
  public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so every inflate path
    // ends in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonListBinding>inflateInternal(inflater, R.layout.activity_common_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the overload below, which inflates with no parent and does not attach. The caller
    // must place the returned root in a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonListBinding>inflateInternal(inflater, R.layout.activity_common_list, null, false, component);
  }

  public static ActivityCommonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCommonListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build around view. The result is then
    // narrowed to this type.
    return (ActivityCommonListBinding)bind(component, view, R.layout.activity_common_list);
  }
}
