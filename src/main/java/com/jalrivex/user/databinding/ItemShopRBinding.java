/*
 * Declares the binding surface for a shop item built around an image carousel: a Banner, a
 * MagicIndicator, a spacer view and a title TextView, with no bindable variables. Every static
 * inflate and bind method resolves to the item_shop_r layout. Callers configure every view
 * themselves through the public fields.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ItemShopRBinding extends ViewDataBinding {
    protected ItemShopRBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner banner, MagicIndicator mi, View topBlank, TextView tvItemShop3Title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.mi = mi;
        this.topBlank = topBlank;
        this.tvItemShop3Title = tvItemShop3Title;
    }
    /**
     * Assigned once in the constructor from the views mapBindings found, so they stay tied to this
     * inflated layout for the life of the binding.
     */
    public final Banner banner;
    public final MagicIndicator mi;
    public final View topBlank;
    public final TextView tvItemShop3Title;
    public static ItemShopRBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShopRBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ((ItemShopRBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_r, root, attachToRoot, component));
    }

    public static ItemShopRBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShopRBinding inflate(LayoutInflater inflater, Object component) {
        return ((ItemShopRBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_r, null, false, component));
    }

    /**
     * Use on a view inflated from item_shop_r; this overload delegates to the component overload
     * with the default component.
     */
    public static ItemShopRBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShopRBinding bind(View view, Object component) {
        return (ItemShopRBinding)bind(component, view, R.layout.item_shop_r);
    }
}
