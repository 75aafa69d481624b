/*
 * Exposes the shopping cart screen's views: a select-all image, a RefreshRVLayout, a RecyclerView,
 * a bottom layout, six text views and an included top navigation bar binding, plus one bindable
 * ShoppingCartActivity variable. The inflate and bind overloads resolve layout
 * activity_shopping_cart and fill in the default component when none is passed. A concrete
 * subclass supplies the located views and implements setModeView, which writes mModeView.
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
import com.jalrivex.user.model.ui.activity.ShoppingCartActivity;
import com.jalrivex.user.view.RefreshRVLayout;

public abstract class ActivityShoppingCartBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivShopCartSelectAll;

    @NonNull
    public final RefreshRVLayout rl;

    @NonNull
    public final android.widget.RelativeLayout rlShopCartBottom;

    @NonNull
    public final RecyclerView rv;

    /**
     * An included layout's binding rather than a view; the top bar's own views are reached through
     * it.
     */
    @NonNull
    public final IncludeTopbarNavigationBinding topBar;

    @NonNull
    public final TextView tvShopCartBoneSum;

    @NonNull
    public final TextView tvShopCartBoneSumTip;

    @NonNull
    public final TextView tvShopCartConfirm;

    @NonNull
    public final TextView tvShopCartSelectAllTip;

    @NonNull
    public final TextView tvShopCartSumTip;

    @NonNull
    public final TextView tvShopCartYSumTip;

    /**
     * Null until setModeView runs; getModeView returns it unchanged.
     */
    @Bindable
    protected ShoppingCartActivity mModeView;

    /**
     * Parameters follow the field order above, which is alphabetical by name. A subclass that
     * passes two TextViews in the wrong order still compiles but swaps them, so keep this order in
     * step with the field list.
     */
    protected ActivityShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivShopCartSelectAll, RefreshRVLayout rl, RelativeLayout rlShopCartBottom,
        RecyclerView rv, IncludeTopbarNavigationBinding topBar, TextView tvShopCartBoneSum,
        TextView tvShopCartBoneSumTip, TextView tvShopCartConfirm, TextView tvShopCartSelectAllTip,
        TextView tvShopCartSumTip, TextView tvShopCartYSumTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShopCartSelectAll = ivShopCartSelectAll;
        this.rl = rl;
        this.rlShopCartBottom = rlShopCartBottom;
        this.rv = rv;
        this.topBar = topBar;
        // Links the top bar to this binding as its container, so its rebinds are scheduled through
        // this binding.
        setContainedBinding(this.topBar);
        this.tvShopCartBoneSum = tvShopCartBoneSum;
        this.tvShopCartBoneSumTip = tvShopCartBoneSumTip;
        this.tvShopCartConfirm = tvShopCartConfirm;
        this.tvShopCartSelectAllTip = tvShopCartSelectAllTip;
        this.tvShopCartSumTip = tvShopCartSumTip;
        this.tvShopCartYSumTip = tvShopCartYSumTip;
    }

    /**
     * Abstract so the subclass can also mark a rebind when the variable changes.
     */
    public abstract void setModeView(@Nullable ShoppingCartActivity modeView);

    @Nullable
    public ShoppingCartActivity getModeView() {
        return mModeView;
    }

    @NonNull
    public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_shopping_cart; with attachToRoot true the view is added to root,
        // otherwise root only supplies layout parameters.
        return ViewDataBinding.<ActivityShoppingCartBinding>inflateInternal(inflater, R.layout.activity_shopping_cart, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates a detached view with no parent layout parameters.
        return ViewDataBinding.<ActivityShoppingCartBinding>inflateInternal(inflater, R.layout.activity_shopping_cart, null, false, component);
    }

    public static ActivityShoppingCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityShoppingCartBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view tree already inflated from activity_shopping_cart; the
        // cast expects that layout.
        return (ActivityShoppingCartBinding)bind(component, view, R.layout.activity_shopping_cart);
    }
}
