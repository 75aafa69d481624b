/*
 * Typed access to the activity_my_shop layout: it holds the layout's three id'd image views and
 * the included top-bar binding, two bindable variables (the MyShopActivity that receives clicks
 * and the user entity shown on screen), and static factories that inflate or bind that layout. The
 * concrete subclass implements the setters so that each assignment marks the binding dirty and
 * schedules a rebind. The getters only return the last value set, which may be null.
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

import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.UserInfoEntity;
import com.jalrivex.user.model.ui.activity.shop.MyShopActivity;

public abstract class ActivityMyShopBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivNewMe1;

  @NonNull
  public final ImageView ivNewMeInvite;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final IncludeTopbarNavigationBinding topBar;

  @Bindable
  protected MyShopActivity mModeView;

  @Bindable
  protected UserInfoEntity.UserEntity mUserEntity;

  /**
   * The view arguments come from the parsed layout. Registering topBar as a contained binding
   * makes the included top bar part of this binding, so its pending changes are handled together
   * with this one.
   */
  protected ActivityMyShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNewMe1, ImageView ivNewMeInvite, ImageView ivUserIcon,
      IncludeTopbarNavigationBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewMe1 = ivNewMe1;
    this.ivNewMeInvite = ivNewMeInvite;
    this.ivUserIcon = ivUserIcon;
    this.topBar = topBar;
    setContainedBinding(this.topBar);
  }

  /**
   * Implementations must store the value and request a rebind. Assigning the field directly would
   * leave the views unchanged.
   */
  public abstract void setModeView(@Nullable MyShopActivity modeView);

  @Nullable
  public MyShopActivity getModeView() {
    return mModeView;
  }

  public abstract void setUserEntity(@Nullable UserInfoEntity.UserEntity userEntity);

  @Nullable
  public UserInfoEntity.UserEntity getUserEntity() {
    return mUserEntity;
  }

  /**
   * Uses the application-wide default binding component. The three-argument overload is the usual
   * entry point.
   */
  @NonNull
  public static ActivityMyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root, if
    // given, only supplies layout parameters.
    return ViewDataBinding.<ActivityMyShopBinding>inflateInternal(inflater, R.layout.activity_my_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityMyShopBinding>inflateInternal(inflater, R.layout.activity_my_shop, null, false, component);
  }

  /**
   * For a view that is already inflated. It must be the root of an activity_my_shop layout,
   * because the layout id is checked when binding.
   */
  public static ActivityMyShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind method returns the general ViewDataBinding type.
    return (ActivityMyShopBinding)bind(component, view, R.layout.activity_my_shop);
  }
}
