/*
 * Declares the bindable selection flag mIsSelect and the bindable BusinessAreasEntity mEntity for
 * the item_select_location2 layout, and leaves both setters abstract for a subclass. The getters
 * read the protected fields, and no views are exposed as fields. The static inflate and bind
 * helpers pass R.layout.item_select_location2 to inflateInternal or bind and cast the result,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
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

import com.jalrivex.user.R;

public abstract class ItemSelectLocation2Binding extends ViewDataBinding {
    /**
     * A primitive, so getIsSelect returns false until setIsSelect is called.
     */
    @Bindable
    protected boolean mIsSelect;
    @Bindable
    protected com.jalrivex.user.model.entity.AreaDataListEntity.AreaDataEntity.BusinessAreasEntity mEntity;

    /**
     * Only the root and local field count reach the superclass, because there are no view fields
     * to store.
     */
    protected ItemSelectLocation2Binding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setIsSelect(boolean IsSelect);
    public boolean getIsSelect() {
        return mIsSelect;
    }
    public abstract void setEntity(@Nullable com.jalrivex.user.model.entity.AreaDataListEntity.AreaDataEntity.BusinessAreasEntity Entity);
    @Nullable
    public com.jalrivex.user.model.entity.AreaDataListEntity.AreaDataEntity.BusinessAreasEntity getEntity() {
        return mEntity;
    }
    @NonNull

    public static ItemSelectLocation2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static ItemSelectLocation2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemSelectLocation2Binding)inflateInternal(inflater, R.layout.item_select_location2, root, attachToRoot, bindingComponent);
    }
    @NonNull

    public static ItemSelectLocation2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static ItemSelectLocation2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view comes back detached.
        return (ItemSelectLocation2Binding)inflateInternal(inflater, R.layout.item_select_location2, null, false, bindingComponent);
    }
    @NonNull

    public static ItemSelectLocation2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static ItemSelectLocation2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemSelectLocation2Binding)bind(bindingComponent, view, R.layout.item_select_location2);
    }
}
