/*
 * Declares the fragment_shop_tab layout's top bar, indicator and pager views, plus a bindable
 * ShopTabFragment held as mModeView. The subclass fills the view fields through the protected
 * constructor and implements setModeView, while getModeView returns the stored reference. Static
 * inflate and bind overloads without a component forward DataBindingUtil's default component to
 * the deprecated ones. Those go through inflateInternal or bind with R.layout.fragment_shop_tab.
 */
package com.jalrivex.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.ui.fragment.ShopTabFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentShopTabBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivTopLeft;

    @NonNull
    public final ImageView ivTopRight;

    @NonNull
    public final MagicIndicator mi;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final TextView tvTopLeft;

    @NonNull
    public final TextView tvTopTip;

    @NonNull
    public final View vTopBlank;

    @NonNull
    public final ViewPager vp;

    /**
     * Protected so the subclass writes it directly in setModeView; click handlers read it when a
     * tap happens, and it may be null.
     */
    @Bindable
    protected ShopTabFragment mModeView;

    protected FragmentShopTabBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTopLeft, ImageView ivTopRight, MagicIndicator mi, RelativeLayout rlTop, TextView tvTopLeft, TextView tvTopTip, View vTopBlank, ViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTopLeft = ivTopLeft;
        this.ivTopRight = ivTopRight;
        this.mi = mi;
        this.rlTop = rlTop;
        this.tvTopLeft = tvTopLeft;
        this.tvTopTip = tvTopTip;
        this.vTopBlank = vTopBlank;
        this.vp = vp;
    }

    /**
     * The implementation stores the fragment, marks it dirty and notifies observers of variable id
     * 30.
     */
    public abstract void setModeView(@Nullable ShopTabFragment modeView);

    @Nullable
    public ShopTabFragment getModeView() {
        // Null until setModeView has been called.
        return mModeView;
    }

    @NonNull
    public static FragmentShopTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShopTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated layout to root only when attachToRoot is true.
        return ViewDataBinding.<FragmentShopTabBinding>inflateInternal(inflater, R.layout.fragment_shop_tab, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentShopTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShopTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentShopTabBinding>inflateInternal(inflater, R.layout.fragment_shop_tab, null, false, component);
    }

    public static FragmentShopTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShopTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_shop_tab layout for the cast to hold.
        return (FragmentShopTabBinding)bind(component, view, R.layout.fragment_shop_tab);
    }
}
