/*
 * Typed handle to the item_ft_member layout, holding its icon, name and remove views plus two
 * bound inputs: the member entity and a manager flag. As with the other item handles, the
 * overloads without a binding component forward DataBindingUtil.getDefaultComponent() to
 * deprecated overloads. Those overloads inflate or bind R.layout.item_ft_member via
 * ViewDataBinding and cast the result. Both setters are abstract: the subclass stores each value
 * in the fields below and schedules a rebind, while the getters only read those fields back.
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
import com.jalrivex.user.model.entity.FTMemberEntity;

public abstract class ItemFtMemberBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivItemFtIcon;
    @NonNull
    public final TextView tvItemFtName;
    @NonNull
    public final TextView tvItemFtRemove;
    /**
     * False until setIsCanManager is called; the subclass uses it to decide whether the remove
     * view can appear.
     */
    @Bindable
    protected boolean mIsCanManager;
    /**
     * Null until setEntity is called.
     */
    @Bindable
    protected FTMemberEntity.GroupUserListEntity mEntity;

    protected ItemFtMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivItemFtIcon, TextView tvItemFtName, TextView tvItemFtRemove) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemFtIcon = ivItemFtIcon;
        this.tvItemFtName = tvItemFtName;
        this.tvItemFtRemove = tvItemFtRemove;
    }

    public abstract void setIsCanManager(boolean isCanManager);

    public boolean getIsCanManager() {
        return mIsCanManager;
    }

    public abstract void setEntity(@Nullable FTMemberEntity.GroupUserListEntity entity);

    @Nullable
    public FTMemberEntity.GroupUserListEntity getEntity() {
        return mEntity;
    }

    @NonNull
    public static ItemFtMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFtMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemFtMemberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ft_member, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFtMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, so the caller attaches the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFtMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemFtMemberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ft_member, null, false, bindingComponent);
    }

    public static ItemFtMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFtMemberBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view came from item_ft_member.
        return (ItemFtMemberBinding) bind(bindingComponent, view, R.layout.item_ft_member);
    }

}
