/*
 * Base type for the item_offline_shop layout binding, which shows one shop entry. It holds the
 * child views that callers may reach directly, plus two observable values: a ShopItemEntity and a
 * flag for the top spacer. The subclass implements both setters so that setting a value triggers a
 * rebind, while the getters here only return what was last stored. Static inflate and bind helpers
 * create or attach the binding, and the plain overloads use DataBindingUtil's default component.
 */
package com.jalrivex.user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.ShopItemEntity;

public abstract class ItemOfflineShopBinding extends ViewDataBinding {
    /**
     * Filled from the entity's recommendServer value by the subclass.
     */
    @NonNull
    public final com.jalrivex.user.view.FlowLayout fl;
    @NonNull
    public final android.widget.ImageView ivIcon;
    /**
     * Rating bar that the subclass maps but never updates, so callers set its rating themselves.
     */
    @NonNull
    public final com.jalrivex.user.widget.ratingbar.ScaleRatingBar srb;
    @NonNull
    public final android.widget.TextView tvArea;
    @NonNull
    public final android.widget.TextView tvCommentNum;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.view.View vBottomBlank;
    @NonNull
    public final android.view.View vTopBlank;
    /**
     * Null until setEntity is called; the subclass then fills the text, image and tag views from
     * it.
     */
    @Bindable
    protected ShopItemEntity mEntity;
    /**
     * Defaults to false, which in the subclass hides vTopBlank and shows the other spacer.
     */
    @Bindable
    protected boolean mIsHasTopBlank;
    protected ItemOfflineShopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.jalrivex.user.view.FlowLayout fl, android.widget.ImageView ivIcon, com.jalrivex.user.widget.ratingbar.ScaleRatingBar srb, android.widget.TextView tvArea, android.widget.TextView tvCommentNum, android.widget.TextView tvName, android.view.View vBottomBlank, android.view.View vTopBlank) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.fl = fl;
        this.ivIcon = ivIcon;
        this.srb = srb;
        this.tvArea = tvArea;
        this.tvCommentNum = tvCommentNum;
        this.tvName = tvName;
        this.vBottomBlank = vBottomBlank;
        this.vTopBlank = vTopBlank;
    }
    /**
     * Implemented by the subclass to store the flag, notify observers and schedule a rebind.
     */
    public abstract void setIsHasTopBlank(boolean isHasTopBlank);
    public boolean getIsHasTopBlank() {
        return mIsHasTopBlank;
    }
    public abstract void setEntity(@Nullable ShopItemEntity entity);
    @Nullable
    public ShopItemEntity getEntity() {
        return mEntity;
    }
    @NonNull
    public static ItemOfflineShopBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemOfflineShopBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates item_offline_shop, attaching to root only if attachToRoot is true.
        return (ItemOfflineShopBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_offline_shop, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOfflineShopBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemOfflineShopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false leaves the inflated view detached.
        return (ItemOfflineShopBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_offline_shop, null, false, bindingComponent);
    }
    @NonNull
    public static ItemOfflineShopBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemOfflineShopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of an item_offline_shop layout.
        return (ItemOfflineShopBinding)bind(bindingComponent, view, R.layout.item_offline_shop);
    }
}
