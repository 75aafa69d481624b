/*
 * Declares the abstract binding for the item_express layout. It exposes three views as public
 * fields: a description text, a left tip image and a time text. It also holds three bindable
 * values: a logistics list entry and the first and last flags. Concrete subclasses supply the
 * setters, while the getters here only return the stored fields. Every static inflate and bind
 * helper resolves through ViewDataBinding with R.layout.item_express, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.jalrivex.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.ExpressLogisticsEntity;

public abstract class ItemExpressBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivItemExpressDes;
    @NonNull
    public final ImageView ivItemExpressLeftTip;
    @NonNull
    public final TextView ivItemExpressTime;
    @Bindable
    protected ExpressLogisticsEntity.ExpressLogisticsListBean mEntity;
    @Bindable
    protected boolean mFirst;
    @Bindable
    protected boolean mLast;

    /**
     * Receives views that the subclass has already located and cast; the local field count goes
     * straight to ViewDataBinding.
     */
    protected ItemExpressBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView ivItemExpressDes
            , ImageView ivItemExpressLeftTip
            , TextView ivItemExpressTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemExpressDes = ivItemExpressDes;
        this.ivItemExpressLeftTip = ivItemExpressLeftTip;
        this.ivItemExpressTime = ivItemExpressTime;
    }

    public abstract void setEntity(@Nullable ExpressLogisticsEntity.ExpressLogisticsListBean Entity);

    @Nullable
    public ExpressLogisticsEntity.ExpressLogisticsListBean getEntity() {
        return mEntity;
    }

    public abstract void setFirst(boolean First);

    public boolean getFirst() {
        return mFirst;
    }

    public abstract void setLast(boolean Last);

    public boolean getLast() {
        return mLast;
    }

    @NonNull
    public static ItemExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result is cast to this type, so R.layout.item_express must map to a subclass of this
        // binding.
        return (ItemExpressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_express, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemExpressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Works like the attached overload with no parent and attachToRoot false, so the caller
        // must add the returned root view to a container itself.
        return (ItemExpressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_express, null, false, bindingComponent);
    }

    public static ItemExpressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExpressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from item_express instead of inflating a new one.
        return (ItemExpressBinding) bind(bindingComponent, view, R.layout.item_express);
    }
}
