/*
 * Base type for the item_offline_shop_code layout binding, which shows one ServerCodeEntity. It
 * exposes the layout's icons, text views and divider lines as public final fields, and stores the
 * entity in an observable field whose setter a subclass must implement. Static inflate and bind
 * helpers create or attach the binding, and the plain overloads pass DataBindingUtil's default
 * component to the deprecated ones that do the work.
 */
package com.jalrivex.user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.ServerCodeEntity;

public abstract class ItemOfflineShopCodeBinding extends ViewDataBinding {
    /**
     * Public and final so callers can reach each view without a lookup; every view is set once in
     * the constructor.
     */
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final android.widget.ImageView ivIconTip1;
    @NonNull
    public final android.widget.TextView tvCode;
    @NonNull
    public final android.widget.TextView tvOverTime;
    @NonNull
    public final android.widget.TextView tvServiceName;
    @NonNull
    public final android.view.View vLine;
    @NonNull
    public final android.view.View vTopBlank;
    /**
     * Null until setEntity is called; getEntity returns whatever was last stored, including null.
     */
    @Bindable
    protected ServerCodeEntity mEntity;
    /**
     * Stores the seven views as passed in, so a subclass must supply them in this parameter order.
     */
    protected ItemOfflineShopCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivArrow, android.widget.ImageView ivIconTip1, android.widget.TextView tvCode, android.widget.TextView tvOverTime, android.widget.TextView tvServiceName, android.view.View vLine, android.view.View vTopBlank) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.ivArrow = ivArrow;
        this.ivIconTip1 = ivIconTip1;
        this.tvCode = tvCode;
        this.tvOverTime = tvOverTime;
        this.tvServiceName = tvServiceName;
        this.vLine = vLine;
        this.vTopBlank = vTopBlank;
    }
    /**
     * Abstract, so the update behavior lives in a subclass; this type only declares it.
     */
    public abstract void setEntity(@Nullable ServerCodeEntity entity);
    @Nullable
    public ServerCodeEntity getEntity() {
        return mEntity;
    }
    @NonNull
    public static ItemOfflineShopCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemOfflineShopCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates item_offline_shop_code, attaching to root only when attachToRoot is true, and
        // casts the result.
        return (ItemOfflineShopCodeBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_offline_shop_code, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOfflineShopCodeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemOfflineShopCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false leaves the inflated view detached.
        return (ItemOfflineShopCodeBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_offline_shop_code, null, false, bindingComponent);
    }
    @NonNull
    public static ItemOfflineShopCodeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemOfflineShopCodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of an item_offline_shop_code layout.
        return (ItemOfflineShopCodeBinding)bind(bindingComponent, view, R.layout.item_offline_shop_code);
    }
}
