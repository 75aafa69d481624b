/*
 * Declares the binding surface for a selectable flow label: one TextView and two bindable flags,
 * selection and stock. The generated subclass implements their setters to restyle the label. Every
 * static inflate and bind method is tied to the item_shop_detail_select_flow_textview layout. The
 * overloads without a component argument pass DataBindingUtil's default component.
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

public abstract class ItemShopDetailSelectFlowTextviewBinding extends ViewDataBinding {
    @Bindable
    protected boolean mIsSelect;
    @Bindable
    protected boolean mHasStock;

    protected ItemShopDetailSelectFlowTextviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvFlow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFlow = tvFlow;
    }
    public final TextView tvFlow;

    public abstract void setIsSelect(boolean IsSelect);
    public boolean getIsSelect() {
        return mIsSelect;
    }

    public abstract void setHasStock(boolean HasStock);
    public boolean getHasStock() {
        return mHasStock;
    }
    /**
     * With attachToRoot false, the root supplies only layout parameters and the caller adds the
     * view itself, as a list adapter normally does.
     */
    public static ItemShopDetailSelectFlowTextviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShopDetailSelectFlowTextviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ((ItemShopDetailSelectFlowTextviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_detail_select_flow_textview, root, attachToRoot, component));
    }

    public static ItemShopDetailSelectFlowTextviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShopDetailSelectFlowTextviewBinding inflate(LayoutInflater inflater, Object component) {
        return ((ItemShopDetailSelectFlowTextviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_detail_select_flow_textview, null, false, component));
    }

    /**
     * The view must be the root of a view inflated from this layout; the result is cast to this
     * type.
     */
    public static ItemShopDetailSelectFlowTextviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShopDetailSelectFlowTextviewBinding bind(View view, Object component) {
        return (ItemShopDetailSelectFlowTextviewBinding)bind(component, view, R.layout.item_shop_detail_select_flow_textview);
    }
}
