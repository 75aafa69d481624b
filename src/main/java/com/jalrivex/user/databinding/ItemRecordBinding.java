/*
 * Abstract binding for the item_record layout. It holds four TextViews for a record row (number,
 * state, time and title) and the bound bone-record list entity. The static inflate overloads that
 * take no component forward to the component-taking versions with DataBindingUtil's default
 * component; those create the binding through ViewDataBinding.inflateInternal with
 * R.layout.item_record. bind wraps a root view that is already inflated. Subclasses implement
 * setEntity and write the entity's values into the views.
 */
package com.jalrivex.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.BoneRecordEntity;

public abstract class ItemRecordBinding extends ViewDataBinding {

    @Bindable
    protected BoneRecordEntity.DataEntity.BoneRecordListEntity mEntity;

    protected ItemRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvItemRecordNum
        , android.widget.TextView tvItemRecordState
        , android.widget.TextView tvItemRecordTime
        , android.widget.TextView tvItemRecordTitle
        ) {
        // The local field count passed here decides how many observed objects the subclass can
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItemRecordNum = tvItemRecordNum;
        this.tvItemRecordState = tvItemRecordState;
        this.tvItemRecordTime = tvItemRecordTime;
        this.tvItemRecordTitle = tvItemRecordTitle;
    }

    public abstract void setEntity(BoneRecordEntity.DataEntity.BoneRecordListEntity Entity);

    public BoneRecordEntity.DataEntity.BoneRecordListEntity getEntity() {
        return mEntity;
    }

    public static ItemRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_record, root, attachToRoot, bindingComponent);
    }

    public static ItemRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecordBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached root that the caller must
        // attach itself.
        return (ItemRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_record, null, false, bindingComponent);
    }

    public static ItemRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecordBinding bind(View view, Object bindingComponent) {
        // The view must be the root of item_record, since the result is cast to this type.
        return (ItemRecordBinding)bind(bindingComponent, view, R.layout.item_record);
    }

    // views
    public final android.widget.TextView tvItemRecordNum;
    public final android.widget.TextView tvItemRecordState;
    public final android.widget.TextView tvItemRecordTime;
    public final android.widget.TextView tvItemRecordTitle;
}
