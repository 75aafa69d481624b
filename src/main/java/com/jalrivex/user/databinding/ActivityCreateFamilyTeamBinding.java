/*
 * Declares the binding for the activity_create_family_team layout. It exposes the layout's
 * team-name field, the avatar and arrow images, the confirm and device-id texts, and the included
 * top bar as final fields, and it holds the bound CreateFamilyTeamActivity. The static inflate and
 * bind overloads without a component fill in DataBindingUtil's default component and delegate to
 * the overloads that take one. Those overloads pass the layout id to inflateInternal or to the
 * inherited bind. A concrete subclass supplies setModeView.
 */
package com.jalrivex.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.ui.activity.CreateFamilyTeamActivity;
import com.jalrivex.user.widget.NoBlankEditText;

public abstract class ActivityCreateFamilyTeamBinding extends ViewDataBinding {
  public final NoBlankEditText etCftTeamName;

  public final ImageView ivCftAddAvatar;

  public final ImageView ivCftTeamArrow;

  public final IncludeTopbarNavigationBinding topBar;

  public final TextView tvCftTeamConfirm;

  public final TextView tvCftTeamDeviceId;

  @Bindable
  protected CreateFamilyTeamActivity mModeView;

  /**
   * _localFieldCount is passed on to ViewDataBinding and sets how many observable slots the
   * subclass may register.
   */
  protected ActivityCreateFamilyTeamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoBlankEditText etCftTeamName, ImageView ivCftAddAvatar,
      ImageView ivCftTeamArrow, IncludeTopbarNavigationBinding topBar, TextView tvCftTeamConfirm,
      TextView tvCftTeamDeviceId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCftTeamName = etCftTeamName;
    this.ivCftAddAvatar = ivCftAddAvatar;
    this.ivCftTeamArrow = ivCftTeamArrow;
    this.topBar = topBar;
    // Registers the top bar as a contained binding so that ViewDataBinding manages it together
    // with this one.
    setContainedBinding(this.topBar);
    this.tvCftTeamConfirm = tvCftTeamConfirm;
    this.tvCftTeamDeviceId = tvCftTeamDeviceId;
  }

  /**
   * Implemented by the subclass, which must store the value in mModeView and schedule a rebind.
   */
  public abstract void setModeView(CreateFamilyTeamActivity modeView);

  public CreateFamilyTeamActivity getModeView() {
    return mModeView;
  }

  public static ActivityCreateFamilyTeamBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root.
   */
  public static ActivityCreateFamilyTeamBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateFamilyTeamBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only if the inflated layout's root maps to this binding's subclass.
    return (ActivityCreateFamilyTeamBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_family_team, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityCreateFamilyTeamBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityCreateFamilyTeamBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_family_team, null, false, component);
  }

  /**
   * Binds an already-inflated view from activity_create_family_team using the default component.
   */
  public static ActivityCreateFamilyTeamBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateFamilyTeamBinding bind(View view,
      Object component) {
    return (ActivityCreateFamilyTeamBinding)bind(component, view, R.layout.activity_create_family_team);
  }
}
