/*
 * Declares the typed binding for the activity_reward_rules layout: it exposes the included top-bar
 * binding and a bindable RewardRulesActivity. Its static inflate and bind factories all resolve to
 * that one layout, with either the default component or a given one, and setModeView is left to
 * the concrete subclass.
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
import com.jalrivex.user.model.ui.activity.RewardRulesActivity;

public abstract class ActivityRewardRulesBinding extends ViewDataBinding {
  @NonNull
  public final IncludeTopbarNavigationBinding topBar;

  /**
   * Set by the subclass's setModeView; getModeView returns it, and it is null until set.
   */
  @Bindable
  protected RewardRulesActivity mModeView;

  protected ActivityRewardRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeTopbarNavigationBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    // Marks the included bar as a child of this binding; the subclass handles changes to the bar
    // under local id 0.
    setContainedBinding(this.topBar);
  }

  public abstract void setModeView(@Nullable RewardRulesActivity modeView);

  @Nullable
  public RewardRulesActivity getModeView() {
    return mModeView;
  }

  @NonNull
  public static ActivityRewardRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the four-argument form is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewardRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_reward_rules and returns the binding created for it; with attachToRoot
    // false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityRewardRulesBinding>inflateInternal(inflater, R.layout.activity_reward_rules, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRewardRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewardRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached.
    return ViewDataBinding.<ActivityRewardRulesBinding>inflateInternal(inflater, R.layout.activity_reward_rules, null, false, component);
  }

  public static ActivityRewardRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRewardRulesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of this layout that is already inflated, instead of inflating a new one.
    return (ActivityRewardRulesBinding)bind(component, view, R.layout.activity_reward_rules);
  }
}
