/*
 * Holds a single text view row for the item_invite_friends_all layout together with a
 * DevicesModel.DeviceBindsEntity. Every inflate and bind overload resolves to that layout. The
 * entity is passed through the abstract setEntity and read back through getEntity.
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
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.bean.DevicesModel;

public abstract class ItemInviteFriendsAllBinding extends ViewDataBinding {
  /**
   * The only view in this binding; the subclass takes it from slot 0 of its bindings array.
   */
  @NonNull
  public final TextView tvItemInviteFriendsAll;

  /**
   * Starts null and holds whatever setEntity last stored.
   */
  @Bindable
  protected DevicesModel.DeviceBindsEntity mEntity;

  /**
   * Takes the already-cast text view along with the local field count for ViewDataBinding.
   */
  protected ItemInviteFriendsAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItemInviteFriendsAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemInviteFriendsAll = tvItemInviteFriendsAll;
  }

  public abstract void setEntity(@Nullable DevicesModel.DeviceBindsEntity entity);

  @Nullable
  public DevicesModel.DeviceBindsEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemInviteFriendsAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInviteFriendsAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_invite_friends_all and returns its binding, attached to root when attachToRoot
    // is true.
    return ViewDataBinding.<ItemInviteFriendsAllBinding>inflateInternal(inflater, R.layout.item_invite_friends_all, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInviteFriendsAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInviteFriendsAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view comes back unattached.
    return ViewDataBinding.<ItemInviteFriendsAllBinding>inflateInternal(inflater, R.layout.item_invite_friends_all, null, false, component);
  }

  public static ItemInviteFriendsAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInviteFriendsAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must stem from item_invite_friends_all, because the lookup is keyed on that layout
    // id.
    return (ItemInviteFriendsAllBinding)bind(component, view, R.layout.item_invite_friends_all);
  }
}
