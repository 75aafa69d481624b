/*
 * Declares the typed binding for a favourite-goods row: eight views reachable from code, a
 * bindable goods entry, and static factories that inflate R.layout.item_my_fav_goods or wrap a
 * view already inflated from it. The subclass writes the image, price, title, specs and sale-state
 * views. blankTop and itemBg are exposed here for direct use, with no data bound to them.
 */
package com.jalrivex.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.GoodsEntity;

public abstract class ItemMyFavGoodsBinding extends ViewDataBinding {

    @Bindable
    protected GoodsEntity mEntity;
    public final View blankTop;
    public final View itemBg;
    public final ImageView ivItemExchangeImg;
    public final TextView tvItemExchangePriceBlack;
    public final TextView tvItemExchangeTitle;
    public final TextView tvItemExchangeType;
    public final TextView tvItemShopCartShopBlackMask;
    public final TextView tvItemShopCartShopNoTip;

    public GoodsEntity getEntity() {
        return mEntity;
    }

    public abstract void setEntity(GoodsEntity Entity);

    /**
     * Views arrive in the parameter order shown, already cast by the subclass; _localFieldCount is
     * passed on to ViewDataBinding unchanged.
     */
    protected ItemMyFavGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, View blankTop, View itemBg, ImageView ivItemExchangeImg, TextView tvItemExchangePriceBlack, TextView tvItemExchangeTitle, TextView tvItemExchangeType, TextView tvItemShopCartShopBlackMask, TextView tvItemShopCartShopNoTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blankTop = blankTop;
        this.itemBg = itemBg;
        this.ivItemExchangeImg = ivItemExchangeImg;
        this.tvItemExchangePriceBlack = tvItemExchangePriceBlack;
        this.tvItemExchangeTitle = tvItemExchangeTitle;
        this.tvItemExchangeType = tvItemExchangeType;
        this.tvItemShopCartShopBlackMask = tvItemShopCartShopBlackMask;
        this.tvItemShopCartShopNoTip = tvItemShopCartShopNoTip;
    }
    public static ItemMyFavGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMyFavGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemMyFavGoodsBinding)ViewDataBinding.<ItemMyFavGoodsBinding>inflateInternal(inflater, R.layout.item_my_fav_goods, root, attachToRoot, bindingComponent);
    }
    /**
     * The row is built detached with no parent, so its root element's layout parameters are not
     * resolved against any container.
     */
    public static ItemMyFavGoodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMyFavGoodsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemMyFavGoodsBinding)ViewDataBinding.<ItemMyFavGoodsBinding>inflateInternal(inflater, R.layout.item_my_fav_goods, null, false, bindingComponent);
    }
    /**
     * Delegates to the overload that takes the default component; the binding found for the view
     * is cast to this type.
     */
    public static ItemMyFavGoodsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMyFavGoodsBinding bind(View view, Object bindingComponent) {
        return (ItemMyFavGoodsBinding)bind(bindingComponent, view, R.layout.item_my_fav_goods);
    }
}
