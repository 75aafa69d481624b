/*
 * Gives typed access to the item_home_force_top layout through 18 final view fields. They include
 * seven ImageViews, three LinearLayout groups, a RelativeLayout, three TextViews, a plain View and
 * the app's own MarqueeView, BGABanner and BoneFlake widgets. A subclass constructor sets the
 * fields once. The static inflate methods build a new tree through ViewDataBinding.inflateInternal
 * with this layout id, and bind wraps a tree that is already inflated. Overloads without a
 * component use DataBindingUtil's default. No data variable is declared, so this type holds no
 * data of its own.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.widget.MarqueeView;
import com.jalrivex.user.widget.bgabanner.BGABanner;
import com.jalrivex.user.widget.customwaterview.BoneFlake;

public abstract class ItemHomeForceTopBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHomeTopDogHouse;
    @NonNull
    public final ImageView ivHomeTopUpInviteFriends;
    @NonNull
    public final ImageView ivHomeTopUpOperator;
    @NonNull
    public final LinearLayout llHomeForceNotice;
    @NonNull
    public final LinearLayout llHomeTopForce;
    @NonNull
    public final LinearLayout llHomeTopForceGetAllBone;
    @NonNull
    public final RelativeLayout rlHomeGotoShop;
    /**
     * Despite the rl prefix, this field is typed as BGABanner, so code using it gets that widget's
     * API and not a RelativeLayout's.
     */
    @NonNull
    public final BGABanner rlHomeTopBottomCollege;
    @NonNull
    public final MarqueeView tvHomeForceNotice;
    @NonNull
    public final TextView tvHomeTopBone;
    /**
     * tvHomeTopBoneTip1 is an ImageView despite its tv prefix, as are tvHomeTopQinadao and both
     * update-force tip fields, so they take images and not text.
     */
    @NonNull
    public final ImageView tvHomeTopBoneTip1;
    @NonNull
    public final TextView tvHomeTopCreateDisTip;
    @NonNull
    public final TextView tvHomeTopForce;
    @NonNull
    public final ImageView tvHomeTopQinadao;
    @NonNull
    public final ImageView tvHomeTopUpdateForceTip1;
    @NonNull
    public final ImageView tvHomeTopUpdateForceTip2;
    /**
     * vTopBlank is typed only as View, so it offers no subtype-specific methods.
     */
    @NonNull
    public final View vTopBlank;
    @NonNull
    public final BoneFlake wfHomeTop;
    /**
     * Views arrive sorted by field name and are stored unchanged. A subclass must supply all 18 in
     * this order with the declared runtime types, or its casts fail before this constructor body
     * runs.
     */
    protected ItemHomeForceTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivHomeTopDogHouse
        , ImageView ivHomeTopUpInviteFriends
        , ImageView ivHomeTopUpOperator
        , LinearLayout llHomeForceNotice
        , LinearLayout llHomeTopForce
        , LinearLayout llHomeTopForceGetAllBone
        , RelativeLayout rlHomeGotoShop
        , BGABanner rlHomeTopBottomCollege
        , MarqueeView tvHomeForceNotice
        , TextView tvHomeTopBone
        , ImageView tvHomeTopBoneTip1
        , TextView tvHomeTopCreateDisTip
        , TextView tvHomeTopForce
        , ImageView tvHomeTopQinadao
        , ImageView tvHomeTopUpdateForceTip1
        , ImageView tvHomeTopUpdateForceTip2
        , View vTopBlank
        , BoneFlake wfHomeTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHomeTopDogHouse = ivHomeTopDogHouse;
        this.ivHomeTopUpInviteFriends = ivHomeTopUpInviteFriends;
        this.ivHomeTopUpOperator = ivHomeTopUpOperator;
        this.llHomeForceNotice = llHomeForceNotice;
        this.llHomeTopForce = llHomeTopForce;
        this.llHomeTopForceGetAllBone = llHomeTopForceGetAllBone;
        this.rlHomeGotoShop = rlHomeGotoShop;
        this.rlHomeTopBottomCollege = rlHomeTopBottomCollege;
        this.tvHomeForceNotice = tvHomeForceNotice;
        this.tvHomeTopBone = tvHomeTopBone;
        this.tvHomeTopBoneTip1 = tvHomeTopBoneTip1;
        this.tvHomeTopCreateDisTip = tvHomeTopCreateDisTip;
        this.tvHomeTopForce = tvHomeTopForce;
        this.tvHomeTopQinadao = tvHomeTopQinadao;
        this.tvHomeTopUpdateForceTip1 = tvHomeTopUpdateForceTip1;
        this.tvHomeTopUpdateForceTip2 = tvHomeTopUpdateForceTip2;
        this.vTopBlank = vTopBlank;
        this.wfHomeTop = wfHomeTop;
    }
        /**
         * With attachToRoot false, root only lends layout parameters. With true, the new tree is
         * also added under root.
         */
        @NonNull
    public static ItemHomeForceTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeForceTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemHomeForceTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_force_top, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attachment, using the default binding component.
     */
    @NonNull
    public static ItemHomeForceTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeForceTopBinding inflate(@NonNull LayoutInflater inflater,@Nullable Object bindingComponent) {
        return (ItemHomeForceTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_force_top, null, false, bindingComponent);
    }
    /**
     * The view should be the root of a tree inflated from item_home_force_top, because that layout
     * id selects the binding that is returned.
     */
    @NonNull
    public static ItemHomeForceTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeForceTopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemHomeForceTopBinding)bind(bindingComponent, view, R.layout.item_home_force_top);
    }

}
