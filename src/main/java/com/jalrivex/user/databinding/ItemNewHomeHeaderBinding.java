/*
 * Typed handle for the item_new_home_header layout: it exposes twelve child views (a Banner, three
 * CardViews, three RecyclerViews, an ImageView, a TextView, a ConstraintLayout, a MagicIndicator
 * and a MyMarqueeView) as final fields that callers can configure directly. No bindable variables
 * are declared. Static factories inflate the layout or wrap an existing view, defaulting to
 * DataBindingUtil's default component.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.widget.MyMarqueeView;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ItemNewHomeHeaderBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and refers to the same view for the
     * binding's lifetime.
     */
    public final Banner banner;
    public final CardView clKnowledge;
    public final CardView cvReturn;
    public final CardView cvShop;
    public final ImageView ivTip;
    public final ConstraintLayout llKnowledge;
    public final MagicIndicator mi;
    public final MyMarqueeView mv;
    public final RecyclerView rv1;
    public final RecyclerView rv2;
    public final RecyclerView rv3;
    public final TextView tvKnowledgeTip;
    /**
     * Parameters follow the field order, not layout order; the subclass supplies each one from its
     * mapped slot.
     */
    protected ItemNewHomeHeaderBinding(Object bindingComponent, View root_, int localFieldCount
        , Banner banner, CardView clKnowledge, CardView cvReturn, CardView cvShop, ImageView ivTip
        , ConstraintLayout llKnowledge, MagicIndicator mi, MyMarqueeView mv, RecyclerView rv1
        , RecyclerView rv2, RecyclerView rv3, TextView tvKnowledgeTip) {
        super(bindingComponent, root_, localFieldCount);
        this.banner = banner;
        this.clKnowledge = clKnowledge;
        this.cvReturn = cvReturn;
        this.cvShop = cvShop;
        this.ivTip = ivTip;
        this.llKnowledge = llKnowledge;
        this.mi = mi;
        this.mv = mv;
        this.rv1 = rv1;
        this.rv2 = rv2;
        this.rv3 = rv3;
        this.tvKnowledgeTip = tvKnowledgeTip;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters for the inflated header.
     */
    public static ItemNewHomeHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewHomeHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemNewHomeHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_new_home_header, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so no parent layout parameters are applied.
     */
    public static ItemNewHomeHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewHomeHeaderBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemNewHomeHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_new_home_header, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from item_new_home_header instead of inflating a new one.
     */
    public static ItemNewHomeHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewHomeHeaderBinding bind(View view, Object bindingComponent) {
        return (ItemNewHomeHeaderBinding)bind(bindingComponent, view, R.layout.item_new_home_header);
    }
}
