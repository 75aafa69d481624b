/*
 * Declares the binding type for the item_shop_cart layout. It holds fifteen views (four image
 * views, one RelativeLayout and ten text views) plus two bindable variables: a boolean edit flag
 * and a ShopCartEntity.ShopCart entity. The static inflate and bind overloads produce a binding
 * for that layout, and the short overloads supply DataBindingUtil's default component. Subclasses
 * must implement setIsEdit and setEntity, while the two getters only read the protected fields.
 */
package com.jalrivex.user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ItemShopCartBinding extends ViewDataBinding {
    @NonNull
    public static ItemShopCartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was registered app-wide.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShopCartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return (ItemShopCartBinding)ViewDataBinding.inflateInternal(inflater, com.jalrivex.user.R.layout.item_shop_cart, root, attachToRoot, component);
    }
    @NonNull
    public static ItemShopCartBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShopCartBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is returned detached and without parent layout
        // parameters.
        return (ItemShopCartBinding)ViewDataBinding.inflateInternal(inflater, com.jalrivex.user.R.layout.item_shop_cart, null, false, component);
    }
    public static ItemShopCartBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShopCartBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of an inflated item_shop_cart layout; the result is cast to
        // this type.
        return (ItemShopCartBinding)bind(component, view, com.jalrivex.user.R.layout.item_shop_cart);
    }

    /**
     * Each view field is final, marked non-null, and assigned once in the constructor from the
     * subclass's arguments.
     */
    @NonNull
    public final android.widget.ImageView ivDialogShopDetailSelectNumMinus;
    @NonNull
    public final android.widget.ImageView ivDialogShopDetailSelectNumPlus;
    @NonNull
    public final android.widget.ImageView ivItemShopCartSelect;
    @NonNull
    public final android.widget.ImageView ivItemShopCartShopIcon;
    @NonNull
    public final android.widget.RelativeLayout rlItemShopCart1;
    @NonNull
    public final android.widget.TextView tvDialogShopDetailSelectNum;
    @NonNull
    public final android.widget.TextView tvItemShopCartBoneSum;
    @NonNull
    public final android.widget.TextView tvItemShopCartBoneSumOrTip;
    @NonNull
    public final android.widget.TextView tvItemShopCartBoneSumTip;
    @NonNull
    public final android.widget.TextView tvItemShopCartBoneYSum;
    @NonNull
    public final android.widget.TextView tvItemShopCartShopBlackMask;
    @NonNull
    public final android.widget.TextView tvItemShopCartShopNoTip;
    @NonNull
    public final android.widget.TextView tvItemShopCartShopTitle;
    @NonNull
    public final android.widget.TextView tvItemShopCartShopType;
    @NonNull
    public final android.widget.TextView tvItemShopCartShopWeight;
    @Bindable
    protected boolean mIsEdit;
    /**
     * Null until an implementation of setEntity stores one.
     */
    @Bindable
    protected com.jalrivex.user.model.entity.ShopCartEntity.ShopCart mEntity;

    /**
     * Only stores the references and does not inflate, look up or check any view. Ten arguments
     * share the TextView type, so passing them out of order would silently put views in the wrong
     * fields.
     */
    protected ItemShopCartBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView ivDialogShopDetailSelectNumMinus
        , android.widget.ImageView ivDialogShopDetailSelectNumPlus
        , android.widget.ImageView ivItemShopCartSelect
        , android.widget.ImageView ivItemShopCartShopIcon
        , android.widget.RelativeLayout rlItemShopCart1
        , android.widget.TextView tvDialogShopDetailSelectNum
        , android.widget.TextView tvItemShopCartBoneSum
        , android.widget.TextView tvItemShopCartBoneSumOrTip
        , android.widget.TextView tvItemShopCartBoneSumTip
        , android.widget.TextView tvItemShopCartBoneYSum
        , android.widget.TextView tvItemShopCartShopBlackMask
        , android.widget.TextView tvItemShopCartShopNoTip
        , android.widget.TextView tvItemShopCartShopTitle
        , android.widget.TextView tvItemShopCartShopType
        , android.widget.TextView tvItemShopCartShopWeight
        ) {
        super(bindingComponent, root, localFieldCount);
        this.ivDialogShopDetailSelectNumMinus = ivDialogShopDetailSelectNumMinus;
        this.ivDialogShopDetailSelectNumPlus = ivDialogShopDetailSelectNumPlus;
        this.ivItemShopCartSelect = ivItemShopCartSelect;
        this.ivItemShopCartShopIcon = ivItemShopCartShopIcon;
        this.rlItemShopCart1 = rlItemShopCart1;
        this.tvDialogShopDetailSelectNum = tvDialogShopDetailSelectNum;
        this.tvItemShopCartBoneSum = tvItemShopCartBoneSum;
        this.tvItemShopCartBoneSumOrTip = tvItemShopCartBoneSumOrTip;
        this.tvItemShopCartBoneSumTip = tvItemShopCartBoneSumTip;
        this.tvItemShopCartBoneYSum = tvItemShopCartBoneYSum;
        this.tvItemShopCartShopBlackMask = tvItemShopCartShopBlackMask;
        this.tvItemShopCartShopNoTip = tvItemShopCartShopNoTip;
        this.tvItemShopCartShopTitle = tvItemShopCartShopTitle;
        this.tvItemShopCartShopType = tvItemShopCartShopType;
        this.tvItemShopCartShopWeight = tvItemShopCartShopWeight;
    }
    /**
     * getIsEdit reads mIsEdit, so an implementation must store the value there for the getter to
     * see it.
     */
    public abstract void setIsEdit(boolean isEdit);
    public boolean getIsEdit() {
        return mIsEdit;
    }
    /**
     * Same rule as setIsEdit: getEntity reads mEntity only, so the implementation must write that
     * field.
     */
    public abstract void setEntity(@Nullable com.jalrivex.user.model.entity.ShopCartEntity.ShopCart Entity);
    @Nullable
    public com.jalrivex.user.model.entity.ShopCartEntity.ShopCart getEntity() {
        return mEntity;
    }
}
