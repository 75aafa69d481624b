/*
 * Declares the typed binding for layout item_shop_2_1, exposing an icon ImageView and a title
 * TextView plus one bindable TypeListEntity. setEntity is abstract and left to a concrete
 * subclass; getEntity only returns the stored field. The static inflate and bind methods create or
 * attach the layout through ViewDataBinding and cast the result to this type.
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

public abstract class ItemShop21Binding extends ViewDataBinding {
    @NonNull
    public final ImageView itemShop21Icon;
    @NonNull
    public final TextView itemShop21Title;
    // variables
    @Bindable
    protected com.jalrivex.user.model.entity.TypeListEntity mEntity;

    /**
     * Takes the icon and title views already looked up by the subclass and keeps them in public
     * final fields.
     */
    protected ItemShop21Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView itemShop21Icon, TextView itemShop21Title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemShop21Icon = itemShop21Icon;
        this.itemShop21Title = itemShop21Title;
    }
    public abstract void setEntity(@Nullable com.jalrivex.user.model.entity.TypeListEntity Entity);
    @Nullable
    public com.jalrivex.user.model.entity.TypeListEntity getEntity() {
        return mEntity;
    }
    /**
     * Uses the default component; with attachToRoot false, root only provides layout parameters.
     */
    @NonNull
    public static ItemShop21Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShop21Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemShop21Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_2_1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemShop21Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShop21Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent, so the caller adds the view to a container itself.
        return (ItemShop21Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_2_1, null, false, bindingComponent);
    }
    @NonNull
    public static ItemShop21Binding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemShop21Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view inflated from item_shop_2_1 rather than creating one.
        return (ItemShop21Binding)bind(bindingComponent, view, com.jalrivex.user.R.layout.item_shop_2_1);
    }
}
