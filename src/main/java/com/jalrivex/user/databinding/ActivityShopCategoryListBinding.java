/*
 * Declares typed fields for the views of activity_shop_category_list: a SlidingTabLayout, a
 * ViewPager and the nested binding of the included top bar, along with inflate and bind factories
 * for that layout. It has no bindable variable and no setters.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.SlidingTabLayout;
import com.jalrivex.user.R;

public abstract class ActivityShopCategoryListBinding extends ViewDataBinding {
  /**
   * stlShopC and vpShopC are plain view references; nothing in this class connects the tabs to the
   * pager.
   */
  @NonNull
  public final SlidingTabLayout stlShopC;

  @NonNull
  public final IncludeTopbarNavigationBinding topBar;

  @NonNull
  public final ViewPager vpShopC;

  protected ActivityShopCategoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlidingTabLayout stlShopC, IncludeTopbarNavigationBinding topBar,
      ViewPager vpShopC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stlShopC = stlShopC;
    this.topBar = topBar;
    // Registers the top bar binding as a contained binding of this one.
    setContainedBinding(this.topBar);
    this.vpShopC = vpShopC;
  }

  @NonNull
  public static ActivityShopCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component and forwards to the overload that passes the layout id.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopCategoryListBinding>inflateInternal(inflater, R.layout.activity_shop_category_list, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityShopCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view.
    return ViewDataBinding.<ActivityShopCategoryListBinding>inflateInternal(inflater, R.layout.activity_shop_category_list, null, false, component);
  }

  public static ActivityShopCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from activity_shop_category_list, the layout id passed here.
    return (ActivityShopCategoryListBinding)bind(component, view, R.layout.activity_shop_category_list);
  }
}
