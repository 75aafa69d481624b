/*
 * Base type for the item_offline_shop_banner layout binding, holding direct references to its
 * banner, page indicator and top spacer view. Its constructor only stores the views handed in by a
 * subclass. The static inflate and bind helpers create or attach the binding, and the plain
 * overloads forward the default component from DataBindingUtil.
 */
package com.jalrivex.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalrivex.user.R;

public abstract class ItemOfflineShopBannerBinding extends ViewDataBinding {
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator mi;
    @NonNull
    public final android.view.View vTopBlank;
    /**
     * Subclasses must pass the three views in this parameter order, which differs from their slot
     * order in the id mapping.
     */
    protected ItemOfflineShopBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner banner, net.lucode.hackware.magicindicator.MagicIndicator mi, android.view.View vTopBlank) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.banner = banner;
        this.mi = mi;
        this.vTopBlank = vTopBlank;
    }
    @NonNull
    public static ItemOfflineShopBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemOfflineShopBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates item_offline_shop_banner, attaching to root only when attachToRoot is true, and
        // casts the result to this type.
        return (ItemOfflineShopBannerBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_offline_shop_banner, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOfflineShopBannerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemOfflineShopBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false leaves the inflated view detached.
        return (ItemOfflineShopBannerBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_offline_shop_banner, null, false, bindingComponent);
    }
    @NonNull
    public static ItemOfflineShopBannerBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemOfflineShopBannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of an item_offline_shop_banner layout.
        return (ItemOfflineShopBannerBinding)bind(bindingComponent, view, R.layout.item_offline_shop_banner);
    }
}
