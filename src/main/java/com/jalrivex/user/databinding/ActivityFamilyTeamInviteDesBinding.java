/*
 * Declares what the family-group invite detail screen can reach: the avatar image, the included
 * top bar, the cancel and confirm text views, and two bindable variables. The variables are the
 * screen object that handles clicks and the invite message entity. Callers get an instance from
 * inflate or bind and then set both variables. The concrete subclass turns those values into text
 * on the views and into click listeners that call back into the screen object.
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
import com.jalrivex.user.model.entity.FTInviteMsgListEntity;
import com.jalrivex.user.model.ui.activity.MyFamilyTeamMemberInviteDesActivity;

public abstract class ActivityFamilyTeamInviteDesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final IncludeTopbarNavigationBinding topBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @Bindable
  protected MyFamilyTeamMemberInviteDesActivity mModeView;

  @Bindable
  protected FTInviteMsgListEntity.GroupMsgListEntity mEntity;

  protected ActivityFamilyTeamInviteDesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar, IncludeTopbarNavigationBinding topBar,
      TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.topBar = topBar;
    // Registers the included top-bar binding as a child of this one, so it is rebound together
    // with this binding rather than on its own.
    setContainedBinding(this.topBar);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind; null is accepted, and
   * the cancel and confirm clicks then do nothing.
   */
  public abstract void setModeView(@Nullable MyFamilyTeamMemberInviteDesActivity modeView);

  @Nullable
  public MyFamilyTeamMemberInviteDesActivity getModeView() {
    return mModeView;
  }

  /**
   * Storing a new entity marks the name and title views for refresh; a null entity still triggers
   * a rebind, with both derived values left null.
   */
  public abstract void setEntity(@Nullable FTInviteMsgListEntity.GroupMsgListEntity entity);

  @Nullable
  public FTInviteMsgListEntity.GroupMsgListEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static ActivityFamilyTeamInviteDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component; root supplies layout parameters, and it
    // becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyTeamInviteDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyTeamInviteDesBinding>inflateInternal(inflater, R.layout.activity_family_team_invite_des, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFamilyTeamInviteDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyTeamInviteDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the returned root view is detached.
    return ViewDataBinding.<ActivityFamilyTeamInviteDesBinding>inflateInternal(inflater, R.layout.activity_family_team_invite_des, null, false, component);
  }

  public static ActivityFamilyTeamInviteDesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFamilyTeamInviteDesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only for a view inflated from
    // activity_family_team_invite_des.
    return (ActivityFamilyTeamInviteDesBinding)bind(component, view, R.layout.activity_family_team_invite_des);
  }
}
