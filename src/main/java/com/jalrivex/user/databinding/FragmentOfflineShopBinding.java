/*
 * Declares the abstract binding for the fragment_offline_shop layout. It holds final references to
 * the search box, list, included banner, indicator, top bar and pager views, plus the bindable
 * OfflineShopFragment, and leaves setModeView to the subclass. The static inflate and bind methods
 * call ViewDataBinding's inflateInternal or bind with that layout id and use DataBindingUtil's
 * default component when none is passed.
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

import com.jalrivex.user.banner.SlideViewPager;
import com.jalrivex.user.model.ui.fragment.OfflineShopFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentOfflineShopBinding extends ViewDataBinding {
    @NonNull
    public final TextView etSearchInput;
    @NonNull
    public final RecyclerView itemOfflineShop2;
    @NonNull
    public final ItemOfflineShopBannerBinding itemOfflineShopBanner;
    @NonNull
    public final ImageView ivTopLeft;
    @NonNull
    public final MagicIndicator mi;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final TextView tvMyServices;
    @NonNull
    public final TextView tvTopLeft;
    @NonNull
    public final View vTopBlank;
    @NonNull
    public final SlideViewPager vp;
    /**
     * Written by the subclass's setModeView and read back through getModeView; the field starts as
     * null.
     */
    @Bindable
    protected OfflineShopFragment mModeView;

    protected FragmentOfflineShopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView etSearchInput
        , RecyclerView itemOfflineShop2
        , ItemOfflineShopBannerBinding itemOfflineShopBanner
        , ImageView ivTopLeft
        , MagicIndicator mi
        , RelativeLayout rlTop
        , TextView tvMyServices
        , TextView tvTopLeft
        , View vTopBlank
        , SlideViewPager vp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearchInput = etSearchInput;
        this.itemOfflineShop2 = itemOfflineShop2;
        this.itemOfflineShopBanner = itemOfflineShopBanner;
        // Links the included banner binding to this binding as its container.
        setContainedBinding(this.itemOfflineShopBanner);
        this.ivTopLeft = ivTopLeft;
        this.mi = mi;
        this.rlTop = rlTop;
        this.tvMyServices = tvMyServices;
        this.tvTopLeft = tvTopLeft;
        this.vTopBlank = vTopBlank;
        this.vp = vp;
    }
    public abstract void setModeView(@Nullable OfflineShopFragment ModeView);
    @Nullable
    public OfflineShopFragment getModeView() {
        return mModeView;
    }

    @NonNull
    public static FragmentOfflineShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so a caller that needs a custom component must use the
        // deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOfflineShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOfflineShopBinding>inflateInternal(inflater, com.jalrivex.user.R.layout.fragment_offline_shop, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOfflineShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOfflineShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the root view's layout params are not resolved
        // against a container.
        return ViewDataBinding.<FragmentOfflineShopBinding>inflateInternal(inflater, com.jalrivex.user.R.layout.fragment_offline_shop, null, false, component);
    }
    @NonNull
    public static FragmentOfflineShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOfflineShopBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view under this layout id and casts the result to this
        // type.
        return (FragmentOfflineShopBinding)bind(component, view, com.jalrivex.user.R.layout.fragment_offline_shop);
    }
}
