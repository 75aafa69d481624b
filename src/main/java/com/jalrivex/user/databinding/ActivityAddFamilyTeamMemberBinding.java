/*
 * Typed binding for the add-family-team-member layout. It exposes a RecyclerView, the included
 * top-bar binding and a search text view, and declares no binding variables. Static inflate and
 * bind helpers all resolve to R.layout.activity_add_family_team_member. Overloads without a
 * component use the default one, and those taking a component are deprecated.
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

public abstract class ActivityAddFamilyTeamMemberBinding extends ViewDataBinding {

    /**
     * View fields are assigned once by the constructor.
     */
    public final RecyclerView rv;
    public final IncludeTopbarNavigationBinding topBar;
    public final TextView tvAddFtSearch;

    /**
     * Receives views already located by the subclass; _localFieldCount is how many observable
     * sources the base class tracks.
     */
    protected ActivityAddFamilyTeamMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 RecyclerView rv, IncludeTopbarNavigationBinding topBar, TextView tvAddFtSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.topBar = topBar;
        // Links the included top-bar binding to this one as its container.
        setContainedBinding(this.topBar);
        this.tvAddFtSearch = tvAddFtSearch;
    }
    /**
     * Inflates with the default component; root and attachToRoot behave as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static ActivityAddFamilyTeamMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddFamilyTeamMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAddFamilyTeamMemberBinding)inflateInternal(inflater, R.layout.activity_add_family_team_member, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    public static ActivityAddFamilyTeamMemberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddFamilyTeamMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityAddFamilyTeamMemberBinding)inflateInternal(inflater, R.layout.activity_add_family_team_member, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout.
     */
    public static ActivityAddFamilyTeamMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddFamilyTeamMemberBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddFamilyTeamMemberBinding)bind(component, view, R.layout.activity_add_family_team_member);
    }
}
