/*
 * Declares the binding type for the item_shop layout. It holds seven views (one image view, four
 * text views and two plain views) plus the bindable GoodsEntity that the implementation renders.
 * The static inflate and bind overloads create or attach a binding for that layout, and the short
 * overloads add DataBindingUtil's default component. Subclasses must implement setEntity, and
 * getEntity only reads the protected field.
 */
package com.jalrivex.user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ItemShopBinding extends ViewDataBinding {
    @NonNull
    public static ItemShopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was registered app-wide.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemShopBinding)ViewDataBinding.inflateInternal(inflater, com.jalrivex.user.R.layout.item_shop, root, attachToRoot, component);
    }
    @NonNull
    public static ItemShopBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot is false, so the view is returned detached.
        return (ItemShopBinding)ViewDataBinding.inflateInternal(inflater, com.jalrivex.user.R.layout.item_shop, null, false, component);
    }
    public static ItemShopBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShopBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must come from item_shop, and the cast assumes it does.
        return (ItemShopBinding)bind(component, view, com.jalrivex.user.R.layout.item_shop);
    }

    /**
     * Every view field is final and set once in the constructor; the implementation passes the
     * views in from its binding array.
     */
    @NonNull
    public final android.widget.ImageView ivItemShopIcon;
    @NonNull
    public final android.widget.TextView tvGoodsPriceRmbTip;
    @NonNull
    public final android.widget.TextView tvItemShopDes;
    @NonNull
    public final android.widget.TextView tvItemShopMonthSales;
    @NonNull
    public final android.widget.TextView tvItemShopPrice;
    @NonNull
    public final android.view.View vBaseDot;
    @NonNull
    public final android.view.View vBottom;
    @Bindable
    protected com.jalrivex.user.model.entity.GoodsEntity mEntity;

    protected ItemShopBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView ivItemShopIcon
        , android.widget.TextView tvGoodsPriceRmbTip
        , android.widget.TextView tvItemShopDes
        , android.widget.TextView tvItemShopMonthSales
        , android.widget.TextView tvItemShopPrice
        , android.view.View vBaseDot
        , android.view.View vBottom
        ) {
        super(bindingComponent, root, localFieldCount);
        this.ivItemShopIcon = ivItemShopIcon;
        this.tvGoodsPriceRmbTip = tvGoodsPriceRmbTip;
        this.tvItemShopDes = tvItemShopDes;
        this.tvItemShopMonthSales = tvItemShopMonthSales;
        this.tvItemShopPrice = tvItemShopPrice;
        this.vBaseDot = vBaseDot;
        this.vBottom = vBottom;
    }
    /**
     * getEntity reads mEntity, so an implementation must store the value there for the getter to
     * see it.
     */
    public abstract void setEntity(@Nullable com.jalrivex.user.model.entity.GoodsEntity Entity);
    @Nullable
    public com.jalrivex.user.model.entity.GoodsEntity getEntity() {
        return mEntity;
    }
}
