/*
 * Abstract binding for the item_recommend_content layout. It holds the layout's three views and
 * the bound recommend-list entity, and provides static factories. The inflate overloads that take
 * no component forward to the component-taking variants with DataBindingUtil's default component;
 * those variants inflate through ViewDataBinding.inflateInternal. bind wraps a view that is
 * already inflated. Subclasses supply setEntity and the view updates.
 */
package com.jalrivex.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.FTRecommendListEntity;

public abstract class ItemRecommendContentBinding extends ViewDataBinding {

    @Bindable
    protected FTRecommendListEntity.RecommendListEntity mEntity;

    protected ItemRecommendContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivItemRecommendIcon
        , android.widget.ImageView ivItemRecommendSelect
        , android.widget.TextView ivItemRecommendText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemRecommendIcon = ivItemRecommendIcon;
        this.ivItemRecommendSelect = ivItemRecommendSelect;
        this.ivItemRecommendText = ivItemRecommendText;
    }

    public abstract void setEntity(FTRecommendListEntity.RecommendListEntity Entity);

    public FTRecommendListEntity.RecommendListEntity getEntity() {
        return mEntity;
    }

    public static ItemRecommendContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecommendContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemRecommendContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_recommend_content, root, attachToRoot, bindingComponent);
    }

    public static ItemRecommendContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecommendContentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With no parent, the root is inflated detached, and any parent-derived layout params are
        // not applied.
        return (ItemRecommendContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_recommend_content, null, false, bindingComponent);
    }

    public static ItemRecommendContentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecommendContentBinding bind(View view, Object bindingComponent) {
        // The view must be the root of item_recommend_content. The result is cast to this type on
        // the assumption that the layout id matches.
        return (ItemRecommendContentBinding)bind(bindingComponent, view, R.layout.item_recommend_content);
    }

    // views
    public final android.widget.ImageView ivItemRecommendIcon;
    public final android.widget.ImageView ivItemRecommendSelect;
    public final android.widget.TextView ivItemRecommendText;
}
