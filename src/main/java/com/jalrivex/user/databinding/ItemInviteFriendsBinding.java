/*
 * Binds an invited-friend row, with an avatar image and a name text view, to an
 * InviterFriendsListEntity.UserListEntity. Every inflate and bind overload resolves to the
 * item_invite_friends layout. The entity is handed to the abstract setEntity for a subclass to
 * apply to the views, and getEntity returns the last stored value.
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
import com.jalrivex.user.model.entity.InviterFriendsListEntity;

public abstract class ItemInviteFriendsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInviteFriendsAvatar;

  /**
   * A TextView despite the iv prefix in its name; it holds the friend's name.
   */
  @NonNull
  public final TextView ivInviteFriendsName;

  /**
   * Null until setEntity stores an entity.
   */
  @Bindable
  protected InviterFriendsListEntity.UserListEntity mEntity;

  /**
   * Both views arrive already cast from the inflated layout, the avatar image first.
   */
  protected ItemInviteFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivInviteFriendsAvatar, TextView ivInviteFriendsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInviteFriendsAvatar = ivInviteFriendsAvatar;
    this.ivInviteFriendsName = ivInviteFriendsName;
  }

  public abstract void setEntity(@Nullable InviterFriendsListEntity.UserListEntity entity);

  @Nullable
  public InviterFriendsListEntity.UserListEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_invite_friends, adding it to root only if attachToRoot is true, and returns
    // the binding.
    return ViewDataBinding.<ItemInviteFriendsBinding>inflateInternal(inflater, R.layout.item_invite_friends, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Supplies no parent, so the row is returned detached.
    return ViewDataBinding.<ItemInviteFriendsBinding>inflateInternal(inflater, R.layout.item_invite_friends, null, false, component);
  }

  public static ItemInviteFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInviteFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_invite_friends, because the binding is looked up
    // by that layout id.
    return (ItemInviteFriendsBinding)bind(component, view, R.layout.item_invite_friends);
  }
}
