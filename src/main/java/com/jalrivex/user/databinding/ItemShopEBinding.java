/*
 * Declares the binding surface for a shop header item that shows a wallet balance: three TextViews
 * and one bindable string, whose setter the generated subclass implements. Every static inflate
 * and bind method resolves to the item_shop_e layout. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.jalrivex.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrivex.user.R;

public abstract class ItemShopEBinding extends ViewDataBinding {
    @Bindable
    protected String mBone;

    protected ItemShopEBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvItemShop1Bone, TextView tvItemShop1ExList, TextView tvItemShopTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItemShop1Bone = tvItemShop1Bone;
        this.tvItemShop1ExList = tvItemShop1ExList;
        this.tvItemShopTip = tvItemShopTip;
    }
    /**
     * Only this view is filled by the binding; the tip and list views are exposed for the caller
     * to set up.
     */
    public final TextView tvItemShop1Bone;
    public final TextView tvItemShop1ExList;
    public final TextView tvItemShopTip;

    public abstract void setBone(String Bone);
    public String getBone() {
        return mBone;
    }
    public static ItemShopEBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShopEBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ((ItemShopEBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_e, root, attachToRoot, component));
    }

    public static ItemShopEBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShopEBinding inflate(LayoutInflater inflater, Object component) {
        return ((ItemShopEBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_e, null, false, component));
    }

    /**
     * The view passed in must come from the item_shop_e layout.
     */
    public static ItemShopEBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShopEBinding bind(View view, Object component) {
        return (ItemShopEBinding)bind(component, view, R.layout.item_shop_e);
    }
}
