/*
 * Declares the typed binding for the shop-area row layout: the two views that code can reach, the
 * bindable city entry, and static factories that inflate the layout or attach to a view built from
 * it. Every factory ends in inflateInternal or bind with R.layout.item_manage_shops_area. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import com.jalrivex.user.model.entity.CityEntity;

public abstract class ItemManageShopsAreaBinding extends ViewDataBinding {

    @Bindable
    protected CityEntity.CityListEntity mEntity;
    public final ImageView ivArrow;
    public final TextView tvShopName;

    public CityEntity.CityListEntity getEntity() {
        return mEntity;
    }

    public abstract void setEntity(CityEntity.CityListEntity Entity);

    /**
     * Receives views the subclass has already located; this class does not look them up itself.
     */
    protected ItemManageShopsAreaBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivArrow, TextView tvShopName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.tvShopName = tvShopName;
    }
    public static ItemManageShopsAreaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemManageShopsAreaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemManageShopsAreaBinding)ViewDataBinding.<ItemManageShopsAreaBinding>inflateInternal(inflater, R.layout.item_manage_shops_area, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a container.
     */
    public static ItemManageShopsAreaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemManageShopsAreaBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemManageShopsAreaBinding)ViewDataBinding.<ItemManageShopsAreaBinding>inflateInternal(inflater, R.layout.item_manage_shops_area, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static ItemManageShopsAreaBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemManageShopsAreaBinding bind(View view, Object bindingComponent) {
        return (ItemManageShopsAreaBinding)bind(bindingComponent, view, R.layout.item_manage_shops_area);
    }
}
