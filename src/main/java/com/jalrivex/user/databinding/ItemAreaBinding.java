/*
 * Holds the two views of the item_area layout, a TextView and an ImageView, and two bindable
 * inputs: a RegionEntity and a selection flag. The setters are abstract, so a concrete subclass
 * defines what a change does. The getters only read the stored fields, which stay null and false
 * until set. The static inflate and bind overloads reach ViewDataBinding with R.layout.item_area
 * and fill in DataBindingUtil's default component when none is passed.
 */
package com.jalrivex.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.RegionEntity;

public abstract class ItemAreaBinding extends ViewDataBinding {
    public final TextView ivItemAreaName;
    public final ImageView ivItemAreaSelectIcon;
    @Bindable
    protected boolean mIsSelected;
    @Bindable
    protected RegionEntity mRegionEntity;
    protected ItemAreaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView ivItemAreaName, ImageView ivItemAreaSelectIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemAreaName = ivItemAreaName;
        this.ivItemAreaSelectIcon = ivItemAreaSelectIcon;
    }
    /**
     * The subclass decides how the views react; the getter below returns only the last value
     * stored in mIsSelected.
     */
    public abstract void setIsSelected(boolean isSelected);
    public boolean getIsSelected() {
        return mIsSelected;
    }
    /**
     * A null entity is stored as is, and getRegionEntity then returns null.
     */
    public abstract void setRegionEntity(RegionEntity regionEntity);
    public RegionEntity getRegionEntity() {
        return mRegionEntity;
    }
    public static ItemAreaBinding inflate(LayoutInflater inflater,
          ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAreaBinding inflate(LayoutInflater inflater,
          ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated view is added to root or only takes its layout
        // params.
        return ViewDataBinding.<ItemAreaBinding>inflateInternal(inflater, R.layout.item_area, root, attachToRoot, component);
    }
    public static ItemAreaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAreaBinding inflate(LayoutInflater inflater,
          Object component) {
        // Inflates with no parent view, so no parent layout params apply.
        return ViewDataBinding.<ItemAreaBinding>inflateInternal(inflater, R.layout.item_area, null, false, component);
    }
    public static ItemAreaBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAreaBinding bind(View view, Object component) {
        // The cast assumes view was inflated from item_area.
        return (ItemAreaBinding)bind(component, view, R.layout.item_area);
    }
}
