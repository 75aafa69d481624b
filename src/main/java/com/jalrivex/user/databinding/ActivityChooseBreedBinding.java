/*
 * Base binding for the choose-breed layout, exposing the recycler view, the EnhanceTabLayout and
 * the included top bar binding. Static factories either inflate activity_choose_breed or bind an
 * existing view. The non-deprecated overloads fill in DataBindingUtil's default component before
 * delegating to ViewDataBinding.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.user.R;
import com.jalrivex.user.petfile.view.EnhanceTabLayout;

public abstract class ActivityChooseBreedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EnhanceTabLayout tabLayout;

  @NonNull
  public final IncludeTopbarNavigationBinding toolbar;

  protected ActivityChooseBreedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, EnhanceTabLayout tabLayout, IncludeTopbarNavigationBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    // Registers the top bar as a child binding, so it is rebound and lifecycle-managed with this
    // one.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityChooseBreedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseBreedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityChooseBreedBinding>inflateInternal(inflater, R.layout.activity_choose_breed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseBreedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseBreedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the root view.
    return ViewDataBinding.<ActivityChooseBreedBinding>inflateInternal(inflater, R.layout.activity_choose_breed, null, false, component);
  }

  public static ActivityChooseBreedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseBreedBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for this layout id. The cast requires the view to have been inflated
    // from activity_choose_breed.
    return (ActivityChooseBreedBinding)bind(component, view, R.layout.activity_choose_breed);
  }
}
