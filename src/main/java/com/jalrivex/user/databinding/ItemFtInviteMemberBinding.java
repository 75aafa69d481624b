/*
 * Typed handle to the item_ft_invite_member layout, exposing its icon and name views and the
 * invite-list entity the row shows. The factories without a binding component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated overloads. Those overloads inflate or
 * bind R.layout.item_ft_invite_member through ViewDataBinding and cast the result to this type.
 * setEntity is left to the subclass, which turns the stored entity into view updates, and
 * getEntity only reads back the field it wrote.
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

public abstract class ItemFtInviteMemberBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivItemFtIcon;
    @NonNull
    public final TextView tvItemFtName;
    /**
     * Written only through the subclass's setEntity; it stays null until that is called.
     */
    @Bindable
    protected FTInviteMsgListEntity.GroupMsgListEntity mEntity;

    protected ItemFtInviteMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivItemFtIcon, TextView tvItemFtName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemFtIcon = ivItemFtIcon;
        this.tvItemFtName = tvItemFtName;
    }

    public abstract void setEntity(@Nullable FTInviteMsgListEntity.GroupMsgListEntity entity);

    @Nullable
    public FTInviteMsgListEntity.GroupMsgListEntity getEntity() {
        return mEntity;
    }

    @NonNull
    public static ItemFtInviteMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params for the inflated view, and attachToRoot decides whether the
        // view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFtInviteMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemFtInviteMemberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ft_invite_member, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFtInviteMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFtInviteMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemFtInviteMemberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ft_invite_member, null, false, bindingComponent);
    }

    public static ItemFtInviteMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFtInviteMemberBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if view was inflated from item_ft_invite_member.
        return (ItemFtInviteMemberBinding) bind(bindingComponent, view, R.layout.item_ft_invite_member);
    }

}
