/*
 * Declares typed references to the thirty-five views of the fragment_new_me layout, plus two
 * bindable variables, a MeFragment and a user entity, that layout expressions can read. Subclasses
 * supply the views through the constructor and implement the two abstract setters. The getters
 * here only return whatever those setters last stored in the protected fields. Static inflate and
 * bind overloads load or attach R.layout.fragment_new_me through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.mecircle.CircleImageView;
import com.jalrivex.user.model.entity.UserInfoEntity;
import com.jalrivex.user.model.ui.fragment.MeFragment;

public abstract class FragmentNewMeBinding extends ViewDataBinding {
    /**
     * Public and final like every view field here: callers can read them any time after
     * construction but cannot reassign them.
     */
    @NonNull
    public final LinearLayout FragmentMeBone;
    @NonNull
    public final LinearLayout FragmentMeCapital;
    @NonNull
    public final LinearLayout FragmentMeCard;
    @NonNull
    public final LinearLayout FragmentMeCollection;
    /**
     * Typed as the app's CircleImageView from the mecircle package rather than a platform image
     * class.
     */
    @NonNull
    public final CircleImageView civNewMeIcon;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivLevel;
    @NonNull
    public final ImageView ivNewFamilyTeam;
    @NonNull
    public final ImageView ivNewFamilyTeamArrow;
    /**
     * A TextView despite the iv prefix; casting it to ImageView fails at runtime.
     */
    @NonNull
    public final TextView ivNewFamilyTeamArrowNew;
    @NonNull
    public final ImageView ivNewMe1;
    @NonNull
    public final ImageView ivNewMe15;
    @NonNull
    public final ImageView ivNewMe2;
    @NonNull
    public final ImageView ivNewMe23;
    @NonNull
    public final ImageView ivNewMe24;
    @NonNull
    public final ImageView ivNewMe3;
    @NonNull
    public final ImageView ivNewMe4;
    @NonNull
    public final ImageView ivNewMe5;
    @NonNull
    public final ImageView ivNewMe6;
    @NonNull
    public final ImageView ivNewMe7;
    @NonNull
    public final ImageView ivNewMeFeedback;
    @NonNull
    public final ImageView ivNewMeInfo;
    @NonNull
    public final ImageView ivNewMeKefu;
    @NonNull
    public final ImageView ivNewMeMsg;
    @NonNull
    public final ImageView ivNewMeShiming;
    @NonNull
    public final ImageView ivNewMeUserHelp;
    @NonNull
    public final ImageView ivNewMeZc;
    @NonNull
    public final ImageView ivSdl;
    @NonNull
    public final ImageView ivTzr;
    @NonNull
    public final TextView tvNewKefu;
    @NonNull
    public final TextView tvNewMeCheck;
    @NonNull
    public final TextView tvNewMeMsgTip;
    @NonNull
    public final TextView tvNewMeName;
    @NonNull
    public final TextView tvNewMePhone;
    /**
     * A plain View, so only generic View methods such as visibility or layout params apply.
     */
    @NonNull
    public final View vTopBlank;
    @Bindable
    protected MeFragment mModeView;
    @Bindable
    protected UserInfoEntity.UserEntity mEntity;

    /**
     * Parameters follow field-name order and many share the ImageView type, so swapping two of
     * them still compiles but wires the wrong view.
     */
    protected FragmentNewMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout FragmentMeBone, LinearLayout FragmentMeCapital,
            LinearLayout FragmentMeCard, LinearLayout FragmentMeCollection,
            CircleImageView civNewMeIcon, ImageView ivBg, ImageView ivLevel,
            ImageView ivNewFamilyTeam, ImageView ivNewFamilyTeamArrow,
            TextView ivNewFamilyTeamArrowNew, ImageView ivNewMe1, ImageView ivNewMe15,
            ImageView ivNewMe2, ImageView ivNewMe23, ImageView ivNewMe24, ImageView ivNewMe3,
            ImageView ivNewMe4, ImageView ivNewMe5, ImageView ivNewMe6, ImageView ivNewMe7,
            ImageView ivNewMeFeedback, ImageView ivNewMeInfo, ImageView ivNewMeKefu,
            ImageView ivNewMeMsg, ImageView ivNewMeShiming, ImageView ivNewMeUserHelp,
            ImageView ivNewMeZc, ImageView ivSdl, ImageView ivTzr, TextView tvNewKefu,
            TextView tvNewMeCheck, TextView tvNewMeMsgTip, TextView tvNewMeName,
            TextView tvNewMePhone, View vTopBlank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.FragmentMeBone = FragmentMeBone;
        this.FragmentMeCapital = FragmentMeCapital;
        this.FragmentMeCard = FragmentMeCard;
        this.FragmentMeCollection = FragmentMeCollection;
        this.civNewMeIcon = civNewMeIcon;
        this.ivBg = ivBg;
        this.ivLevel = ivLevel;
        this.ivNewFamilyTeam = ivNewFamilyTeam;
        this.ivNewFamilyTeamArrow = ivNewFamilyTeamArrow;
        this.ivNewFamilyTeamArrowNew = ivNewFamilyTeamArrowNew;
        this.ivNewMe1 = ivNewMe1;
        this.ivNewMe15 = ivNewMe15;
        this.ivNewMe2 = ivNewMe2;
        this.ivNewMe23 = ivNewMe23;
        this.ivNewMe24 = ivNewMe24;
        this.ivNewMe3 = ivNewMe3;
        this.ivNewMe4 = ivNewMe4;
        this.ivNewMe5 = ivNewMe5;
        this.ivNewMe6 = ivNewMe6;
        this.ivNewMe7 = ivNewMe7;
        this.ivNewMeFeedback = ivNewMeFeedback;
        this.ivNewMeInfo = ivNewMeInfo;
        this.ivNewMeKefu = ivNewMeKefu;
        this.ivNewMeMsg = ivNewMeMsg;
        this.ivNewMeShiming = ivNewMeShiming;
        this.ivNewMeUserHelp = ivNewMeUserHelp;
        this.ivNewMeZc = ivNewMeZc;
        this.ivSdl = ivSdl;
        this.ivTzr = ivTzr;
        this.tvNewKefu = tvNewKefu;
        this.tvNewMeCheck = tvNewMeCheck;
        this.tvNewMeMsgTip = tvNewMeMsgTip;
        this.tvNewMeName = tvNewMeName;
        this.tvNewMePhone = tvNewMePhone;
        this.vTopBlank = vTopBlank;
    }

    /**
     * The getter below reads mModeView, so an implementation must assign that field for
     * getModeView to see the new value.
     */
    public abstract void setModeView(@Nullable MeFragment modeView);

    /**
     * Null until setModeView has stored a value.
     */
    @Nullable
    public MeFragment getModeView() {
        return mModeView;
    }

    /**
     * Same contract as setModeView: getEntity returns mEntity, so the implementation must assign
     * it.
     */
    public abstract void setEntity(@Nullable UserInfoEntity.UserEntity entity);

    /**
     * Null until setEntity has run, or after it is called with null.
     */
    @Nullable
    public UserInfoEntity.UserEntity getEntity() {
        return mEntity;
    }

    /**
     * Delegates to the four-argument overload with the default component.
     */
    @NonNull
    public static FragmentNewMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout params; with true, the inflated view is
     * added to root.
     */
    @NonNull
    @Deprecated
    public static FragmentNewMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNewMeBinding>inflateInternal(inflater, R.layout.fragment_new_me, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentNewMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Null parent and false: the view comes back detached, with no parent-derived layout params.
     */
    @NonNull
    @Deprecated
    public static FragmentNewMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentNewMeBinding>inflateInternal(inflater, R.layout.fragment_new_me, null, false, component);
    }
    @NonNull
    public static FragmentNewMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes view was inflated from fragment_new_me; another layout yields a different
     * binding type.
     */
    @NonNull
    @Deprecated
    public static FragmentNewMeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentNewMeBinding)bind(component, view, R.layout.fragment_new_me);
    }
}
