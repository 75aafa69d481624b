/*
 * Declares the typed handle to the item_ft layout: its two exposed views, the entity the row
 * shows, and static factories that either inflate the layout or attach to a view already inflated
 * from it. Each factory without a binding component passes DataBindingUtil.getDefaultComponent()
 * to its deprecated twin. That twin casts whatever ViewDataBinding returns for R.layout.item_ft to
 * this type. The concrete subclass supplies setEntity and does the view updates, while this class
 * only holds the entity field that setEntity writes and getEntity reads.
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
import com.jalrivex.user.model.entity.FTEntity;

public abstract class ItemFtBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivItemFtIcon;
    @NonNull
    public final TextView tvItemFtName;
    /**
     * Holds the last value given to setEntity; it is null until that is called, and getEntity
     * returns it unchanged.
     */
    @Bindable
    protected FTEntity.FamilyGroupListEntity mEntity;

    protected ItemFtBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivItemFtIcon, TextView tvItemFtName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemFtIcon = ivItemFtIcon;
        this.tvItemFtName = tvItemFtName;
    }

    public abstract void setEntity(@Nullable FTEntity.FamilyGroupListEntity entity);

    @Nullable
    public FTEntity.FamilyGroupListEntity getEntity() {
        return mEntity;
    }

    @NonNull
    public static ItemFtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemFtBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ft, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFtBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemFtBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ft, null, false, bindingComponent);
    }

    public static ItemFtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFtBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves to ViewDataBinding's static bind for R.layout.item_ft; the cast assumes the
        // view came from that layout.
        return (ItemFtBinding) bind(bindingComponent, view, R.layout.item_ft);
    }

}
