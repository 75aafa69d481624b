/*
 * Abstract binding for the item_recommend_title layout, which holds one title TextView and the
 * bound recommend-list entity. The static inflate and bind overloads either take a binding
 * component or use DataBindingUtil's default one. They create the binding through
 * ViewDataBinding.inflateInternal, or by wrapping an already-inflated root. Subclasses implement
 * setEntity and write the entity into the view.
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

public abstract class ItemRecommendTitleBinding extends ViewDataBinding {

    @Bindable
    protected FTRecommendListEntity.RecommendListEntity mEntity;

    protected ItemRecommendTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvItemRecommendTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItemRecommendTitle = tvItemRecommendTitle;
    }

    public abstract void setEntity(FTRecommendListEntity.RecommendListEntity Entity);

    public FTRecommendListEntity.RecommendListEntity getEntity() {
        return mEntity;
    }

    public static ItemRecommendTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecommendTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemRecommendTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_recommend_title, root, attachToRoot, bindingComponent);
    }

    public static ItemRecommendTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecommendTitleBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached root that the caller must add
        // to a view hierarchy itself.
        return (ItemRecommendTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_recommend_title, null, false, bindingComponent);
    }

    public static ItemRecommendTitleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecommendTitleBinding bind(View view, Object bindingComponent) {
        // The view must be the root of item_recommend_title for the cast to succeed.
        return (ItemRecommendTitleBinding)bind(bindingComponent, view, R.layout.item_recommend_title);
    }

    // views
    public final android.widget.TextView tvItemRecommendTitle;
}
