/*
 * Gives typed access to the item_home_good layout through its picture, buy image, name, price and
 * price-tip views, plus one bindable GoodsEntity. The entity is kept in mEntity and read back by
 * getEntity, while setEntity is left to the subclass, which also schedules the views to refresh.
 * Static inflate methods build a new tree through ViewDataBinding.inflateInternal with this layout
 * id, and bind wraps an existing tree. Overloads without a component use DataBindingUtil's
 * default.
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
import com.jalrivex.user.model.entity.GoodsEntity;

public abstract class ItemHomeGoodBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGoodsImg;
    /**
     * tvBuy is an ImageView despite its tv prefix.
     */
    @NonNull
    public final ImageView tvBuy;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvGoodsPrice;
    @NonNull
    public final TextView tvGoodsPriceRmbTip;
    /**
     * Holds the last value passed to setEntity and stays null until the first call, so getEntity
     * can return null.
     */
    @Bindable
    protected GoodsEntity mEntity;
    protected ItemHomeGoodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivGoodsImg
        , ImageView tvBuy
        , TextView tvGoodsName
        , TextView tvGoodsPrice
        , TextView tvGoodsPriceRmbTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGoodsImg = ivGoodsImg;
        this.tvBuy = tvBuy;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsPriceRmbTip = tvGoodsPriceRmbTip;
    }
    /**
     * Accepts null, and a subclass must store the value in mEntity so that getEntity reflects it.
     */
    public abstract void setEntity(@Nullable GoodsEntity entity);
    @Nullable
    public GoodsEntity getEntity() {
        return mEntity;
    }
        /**
         * With attachToRoot false, root only supplies layout parameters. With true, the card is
         * added under root.
         */
        @NonNull
    public static ItemHomeGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemHomeGoodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_good, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeGoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeGoodBinding inflate(@NonNull LayoutInflater inflater,@Nullable Object bindingComponent) {
        return (ItemHomeGoodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_good, null, false, bindingComponent);
    }
    /**
     * The view should be the root of a tree inflated from item_home_good, since that layout id
     * picks the binding returned.
     */
    @NonNull
    public static ItemHomeGoodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeGoodBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemHomeGoodBinding)bind(bindingComponent, view, R.layout.item_home_good);
    }

}
