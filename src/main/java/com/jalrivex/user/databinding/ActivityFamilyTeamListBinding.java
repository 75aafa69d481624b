/*
 * Declares the binding for the family-group list screen, exposing the RecyclerView, the included
 * top bar and the invite text view. It has no bindable variables, so callers use it only to reach
 * these views. Every inflate and bind factory resolves to the activity_family_team_list layout.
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
import android.widget.TextView;

import com.jalrivex.user.R;

public abstract class ActivityFamilyTeamListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final IncludeTopbarNavigationBinding topBar;

  @NonNull
  public final TextView tvFtInvite;

  protected ActivityFamilyTeamListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, IncludeTopbarNavigationBinding topBar,
      TextView tvFtInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.topBar = topBar;
    // Links the top bar include to this binding, so it is rebound whenever this one executes.
    setContainedBinding(this.topBar);
    this.tvFtInvite = tvFtInvite;
  }

  @NonNull
  public static ActivityFamilyTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component; root supplies layout parameters and becomes the
    // parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyTeamListBinding>inflateInternal(inflater, R.layout.activity_family_team_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFamilyTeamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached.
    return ViewDataBinding.<ActivityFamilyTeamListBinding>inflateInternal(inflater, R.layout.activity_family_team_list, null, false, component);
  }

  public static ActivityFamilyTeamListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFamilyTeamListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_family_team_list.
    return (ActivityFamilyTeamListBinding)bind(component, view, R.layout.activity_family_team_list);
  }
}
