/*
 * Holds the bindable BoneRecordListEntity and three final TextViews, tvItemRecordNum,
 * tvItemRecordTime and tvItemRecordTitle, for the item_record_my_pet_house layout, and leaves
 * setEntity abstract for a subclass to apply. The static inflate and bind helpers pass
 * R.layout.item_record_my_pet_house to the library's inflateInternal or bind and cast the result.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

import com.jalrivex.user.R;

public abstract class ItemRecordMyPetHouseBinding extends ViewDataBinding {
    /**
     * Written only by the subclass's setEntity. getEntity returns null until an entity is set.
     */
    @Bindable
    protected com.jalrivex.user.model.entity.BoneRecordEntity.DataEntity.BoneRecordListEntity mEntity;
    public final TextView tvItemRecordNum;
    public final TextView tvItemRecordTime;
    public final TextView tvItemRecordTitle;

    /**
     * The views are looked up by the subclass before this runs, so the fields can be final and are
     * not checked here.
     */
    protected ItemRecordMyPetHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvItemRecordNum, TextView tvItemRecordTime, TextView tvItemRecordTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItemRecordNum = tvItemRecordNum;
        this.tvItemRecordTime = tvItemRecordTime;
        this.tvItemRecordTitle = tvItemRecordTitle;
    }
    public abstract void setEntity(@Nullable com.jalrivex.user.model.entity.BoneRecordEntity.DataEntity.BoneRecordListEntity Entity);
    @Nullable
    public com.jalrivex.user.model.entity.BoneRecordEntity.DataEntity.BoneRecordListEntity getEntity() {
        return mEntity;
    }
    @NonNull

    public static ItemRecordMyPetHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static ItemRecordMyPetHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the layout's binding is this type; any other type fails with
        // ClassCastException.
        return (ItemRecordMyPetHouseBinding)inflateInternal(inflater, R.layout.item_record_my_pet_house, root, attachToRoot, bindingComponent);
    }
    @NonNull

    public static ItemRecordMyPetHouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static ItemRecordMyPetHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so nothing is attached and no parent layout params are applied.
        return (ItemRecordMyPetHouseBinding)inflateInternal(inflater, R.layout.item_record_my_pet_house, null, false, bindingComponent);
    }
    @NonNull

    public static ItemRecordMyPetHouseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static ItemRecordMyPetHouseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemRecordMyPetHouseBinding)bind(bindingComponent, view, R.layout.item_record_my_pet_house);
    }
}
