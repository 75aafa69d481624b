/*
 * Holds typed references to the search list screen's views (a search text view, a back image, a
 * top layout and a RecyclerView) plus one bindable screen variable. The static inflate and bind
 * overloads are the ways in. The shorter forms fill in the default binding component and fall
 * through to the deprecated forms, which hand the layout id to ViewDataBinding. A concrete
 * subclass locates the views and implements setModeView.
 */
package com.jalrivex.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.ui.activity.shop.ShopGoodsSearchListActivity;

public abstract class ActivityShopGoodsSearchListBinding extends ViewDataBinding {

    @NonNull
    public final TextView etSearchInput;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final android.widget.RelativeLayout rlSearchTop;

    @NonNull
    public final RecyclerView rv;

    /**
     * Written only through the subclass's setModeView; getModeView returns null until that has
     * been called.
     */
    @Bindable
    protected ShopGoodsSearchListActivity mModeView;

    /**
     * Receives views the subclass has already looked up, so every final view field is filled
     * before the constructor returns; _localFieldCount is the number of observed fields the base
     * class tracks.
     */
    protected ActivityShopGoodsSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView etSearchInput, ImageView ivBack, RelativeLayout rlSearchTop, RecyclerView rv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearchInput = etSearchInput;
        this.ivBack = ivBack;
        this.rlSearchTop = rlSearchTop;
        this.rv = rv;
    }

    public abstract void setModeView(@Nullable ShopGoodsSearchListActivity modeView);

    @Nullable
    public ShopGoodsSearchListActivity getModeView() {
        return mModeView;
    }

    @NonNull
    public static ActivityShopGoodsSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityShopGoodsSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns its binding; when attachToRoot is true the new view is
        // added to root, otherwise root only supplies layout parameters.
        return ViewDataBinding.<ActivityShopGoodsSearchListBinding>inflateInternal(inflater, R.layout.activity_shop_goods_search_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShopGoodsSearchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityShopGoodsSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is created detached and gets no parent
        // layout parameters.
        return ViewDataBinding.<ActivityShopGoodsSearchListBinding>inflateInternal(inflater, R.layout.activity_shop_goods_search_list, null, false, component);
    }

    public static ActivityShopGoodsSearchListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityShopGoodsSearchListBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding for a view already inflated from activity_shop_goods_search_list; the
        // cast relies on the view coming from that layout.
        return (ActivityShopGoodsSearchListBinding)bind(component, view, R.layout.activity_shop_goods_search_list);
    }
}
