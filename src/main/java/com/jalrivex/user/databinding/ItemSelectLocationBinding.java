/*
 * Declares the bindable selection flag mIsSelect and the bindable AreaDataEntity mEntity for the
 * item_select_location layout, with both setters left abstract for a subclass. The getters return
 * the protected fields, and the class keeps no view fields. The static inflate and bind helpers
 * pass R.layout.item_select_location to inflateInternal or bind and cast the result, using
 * DataBindingUtil.getDefaultComponent() when no component is supplied.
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

public abstract class ItemSelectLocationBinding extends ViewDataBinding {
    /**
     * A primitive, so getIsSelect returns false until setIsSelect runs.
     */
    @Bindable
    protected boolean mIsSelect;
    /**
     * getEntity returns null until setEntity is called.
     */
    @Bindable
    protected com.jalrivex.user.model.entity.AreaDataListEntity.AreaDataEntity mEntity;

    /**
     * Only the root and local field count are forwarded, because no views are held here.
     */
    protected ItemSelectLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setIsSelect(boolean IsSelect);
    public boolean getIsSelect() {
        return mIsSelect;
    }
    public abstract void setEntity(@Nullable com.jalrivex.user.model.entity.AreaDataListEntity.AreaDataEntity Entity);
    @Nullable
    public com.jalrivex.user.model.entity.AreaDataListEntity.AreaDataEntity getEntity() {
        return mEntity;
    }
    @NonNull

    public static ItemSelectLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static ItemSelectLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemSelectLocationBinding)inflateInternal(inflater, R.layout.item_select_location, root, attachToRoot, bindingComponent);
    }
    @NonNull

    public static ItemSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static ItemSelectLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the view is returned unattached.
        return (ItemSelectLocationBinding)inflateInternal(inflater, R.layout.item_select_location, null, false, bindingComponent);
    }
    @NonNull

    public static ItemSelectLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static ItemSelectLocationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemSelectLocationBinding)bind(bindingComponent, view, R.layout.item_select_location);
    }
}
