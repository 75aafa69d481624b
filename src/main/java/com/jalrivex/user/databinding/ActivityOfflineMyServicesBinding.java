/*
 * Holds the view handles and bindable variables for the offline "my services" layout and offers
 * static ways to create them. inflate builds R.layout.activity_offline_my_services from a
 * LayoutInflater, and bind attaches to a view that is already inflated; both go through
 * ViewDataBinding and return the concrete subclass. Callers push data through setEntity,
 * setUserEntity and setModeView, and the subclass records each change and refreshes the views on
 * its next binding pass. The getters only return what was last set and trigger nothing.
 */
package com.jalrivex.user.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.ShopOrderEntity;
import com.jalrivex.user.model.entity.UserInfoEntity;
import com.jalrivex.user.model.ui.activity.offline.OfflineMyServicesActivity;

public abstract class ActivityOfflineMyServicesBinding extends android.databinding.ViewDataBinding {

    /**
     * Shop/order data that the subclass reads to fill the shop name, area and image, and to decide
     * which of those views show. It stays null until setEntity is called.
     */
    @Bindable
    protected ShopOrderEntity mEntity;
    /**
     * User data whose nickname and sex feed the header row.
     */
    @Bindable
    protected UserInfoEntity.UserEntity mUserEntity;
    /**
     * Activity that receives the row clicks and exposes the pending-count value; clicks are
     * ignored while it is null.
     */
    @Bindable
    protected OfflineMyServicesActivity mModeView;

    public @NonNull
    final android.widget.ImageView ivArrow1;
    public @NonNull
    final android.widget.ImageView ivNewFamilyTeam;
    public @NonNull
    final android.widget.ImageView ivNewFamilyTeamArrow;
    public @NonNull
    final android.widget.ImageView ivNewMe0;
    public @NonNull
    final android.widget.ImageView ivNewMe1;
    public @NonNull
    final android.widget.ImageView ivNewMeInvite;
    public @NonNull
    final android.widget.ImageView ivShopIcon;
    public @NonNull
    final android.widget.ImageView ivUserIcon;
    public @NonNull
    final IncludeTopbarNavigationBinding topBar;
    public @NonNull
    final android.widget.TextView tvPj;
    public @NonNull
    final android.widget.TextView tvShopArea;
    public @NonNull
    final android.widget.TextView tvShopName;

    /**
     * localFieldCount tells the base class how many observable slots the subclass tracks.
     * setContainedBinding links the included top bar as a child binding, so it must run after
     * topBar is assigned.
     */
    protected ActivityOfflineMyServicesBinding(Object bindingComponent, View root_, int localFieldCount, android.widget.ImageView ivArrow1, android.widget.ImageView ivNewFamilyTeam, android.widget.ImageView ivNewFamilyTeamArrow, android.widget.ImageView ivNewMe0, android.widget.ImageView ivNewMe1, android.widget.ImageView ivNewMeInvite, android.widget.ImageView ivShopIcon, android.widget.ImageView ivUserIcon, IncludeTopbarNavigationBinding topBar, android.widget.TextView tvPj, android.widget.TextView tvShopArea, android.widget.TextView tvShopName) {
        super(bindingComponent, root_, localFieldCount);
        this.ivArrow1 = ivArrow1;
        this.ivNewFamilyTeam = ivNewFamilyTeam;
        this.ivNewFamilyTeamArrow = ivNewFamilyTeamArrow;
        this.ivNewMe0 = ivNewMe0;
        this.ivNewMe1 = ivNewMe1;
        this.ivNewMeInvite = ivNewMeInvite;
        this.ivShopIcon = ivShopIcon;
        this.ivUserIcon = ivUserIcon;
        this.topBar = topBar;
        setContainedBinding(this.topBar);
        this.tvPj = tvPj;
        this.tvShopArea = tvShopArea;
        this.tvShopName = tvShopName;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind, so the views change on
     * a later pass, not during this call.
     */
    public abstract void setEntity(@Nullable ShopOrderEntity Entity);

    public @Nullable
    ShopOrderEntity getEntity() {
        return mEntity;
    }

    public abstract void setUserEntity(@Nullable UserInfoEntity.UserEntity UserEntity);

    public @Nullable
    UserInfoEntity.UserEntity getUserEntity() {
        return mUserEntity;
    }

    public abstract void setModeView(@Nullable OfflineMyServicesActivity modeView);

    public @Nullable
    OfflineMyServicesActivity getModeView() {
        return mModeView;
    }

    /**
     * Uses the default binding component. attachToRoot keeps its LayoutInflater meaning: with
     * false, root only supplies layout params.
     */
    @NonNull
    public static ActivityOfflineMyServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOfflineMyServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityOfflineMyServicesBinding) android.databinding.ViewDataBinding.<ActivityOfflineMyServicesBinding>inflateInternal(inflater, R.layout.activity_offline_my_services, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOfflineMyServicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attach, so the caller must add the returned root view to a
     * hierarchy itself.
     */
    @NonNull
    @Deprecated
    public static ActivityOfflineMyServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityOfflineMyServicesBinding) android.databinding.ViewDataBinding.<ActivityOfflineMyServicesBinding>inflateInternal(inflater, R.layout.activity_offline_my_services, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityOfflineMyServicesBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id tells the base bind which layout the given view is expected to come from.
     */
    @NonNull
    @Deprecated
    public static ActivityOfflineMyServicesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityOfflineMyServicesBinding) bind(bindingComponent, view, R.layout.activity_offline_my_services);
    }
}
