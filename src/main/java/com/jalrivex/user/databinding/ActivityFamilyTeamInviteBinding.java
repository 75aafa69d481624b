/*
 * Declares the binding type for the family team invite layout. It exposes the avatar image, the
 * included top bar binding and the confirm text view, and holds two bindable variables, the invite
 * activity and a searched user entity, whose setters a concrete subclass supplies. Static inflate
 * and bind helpers create or attach R.layout.activity_family_team_invite and cast the result to
 * this type; the forms without a component use DataBindingUtil's default component.
 */
package com.jalrivex.user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.SearchEntity;
import com.jalrivex.user.model.ui.activity.FamilyTeamMemberInviteActivity;

public abstract class ActivityFamilyTeamInviteBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final IncludeTopbarNavigationBinding topBar;
    @NonNull
    public final TextView tvCftTeamConfirm;
    @Bindable
    protected FamilyTeamMemberInviteActivity mModeView;
    @Bindable
    protected SearchEntity.SearchUserInfoEntity mEntity;
    /**
     * The views arrive already located and cast, so the subclass's constructor decides which
     * binding slot fills each field.
     */
    protected ActivityFamilyTeamInviteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAvatar
        , IncludeTopbarNavigationBinding topBar
        , TextView tvCftTeamConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.topBar = topBar;
        // Links the included top bar binding to this one so that its changes are reported to this
        // binding.
        setContainedBinding(this.topBar);
        this.tvCftTeamConfirm = tvCftTeamConfirm;
    }
    /**
     * Implementations store the activity, mark it dirty and ask for a rebind.
     */
    public abstract void setModeView(@Nullable FamilyTeamMemberInviteActivity ModeView);
    @Nullable
    public FamilyTeamMemberInviteActivity getModeView() {
        return mModeView;
    }
    /**
     * Implementations store the entity whose fields feed the text views, mark it dirty and ask for
     * a rebind.
     */
    public abstract void setEntity(@Nullable SearchEntity.SearchUserInfoEntity Entity);
    @Nullable
    public SearchEntity.SearchUserInfoEntity getEntity() {
        return mEntity;
    }
    @NonNull
    public static ActivityFamilyTeamInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not supply one; the layout is added to root
        // only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFamilyTeamInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the layout inflating to this binding type; any other result would
        // throw ClassCastException.
        return (ActivityFamilyTeamInviteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_family_team_invite, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFamilyTeamInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFamilyTeamInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to place the returned
        // root view.
        return (ActivityFamilyTeamInviteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_family_team_invite, null, false, component);
    }
    public static ActivityFamilyTeamInviteBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFamilyTeamInviteBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated from this layout instead of creating a new view
        // tree.
        return (ActivityFamilyTeamInviteBinding)bind(component, view, R.layout.activity_family_team_invite);
    }
}
