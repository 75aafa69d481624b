/*
 * Declares typed access to the nine views of the item_address layout and to two bindable inputs:
 * an address entry (MyAddressEntity.AddressListEntity) and an edit-mode flag. Callers change the
 * inputs through the abstract setters, which ItemAddressBindingImpl implements to record a dirty
 * bit and schedule a rebind. The getters only return the stored fields. The static inflate and
 * bind overloads resolve R.layout.item_address through ViewDataBinding, using DataBindingUtil's
 * default component unless one is passed.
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
import com.jalrivex.user.model.entity.MyAddressEntity;

public abstract class ItemAddressBinding extends ViewDataBinding {
    public final ImageView ivItemAddressDefImg;
    /**
     * This field and ivItemAddressDel are TextViews; only ivItemAddressDefImg and
     * ivItemAddressEdit are ImageViews.
     */
    public final TextView ivItemAddressDefTx;
    public final TextView ivItemAddressDel;
    public final ImageView ivItemAddressEdit;
    public final TextView tvItemAddressDef;
    public final TextView tvItemAddressDetail;
    public final TextView tvItemAddressName;
    public final TextView tvItemAddressPca;
    public final TextView tvItemAddressPhone;
    @Bindable
    protected boolean mIsEdit;
    @Bindable
    protected MyAddressEntity.AddressListEntity mEntity;
    protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivItemAddressDefImg, TextView ivItemAddressDefTx, TextView ivItemAddressDel
        , ImageView ivItemAddressEdit, TextView tvItemAddressDef, TextView tvItemAddressDetail
        , TextView tvItemAddressName, TextView tvItemAddressPca, TextView tvItemAddressPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemAddressDefImg = ivItemAddressDefImg;
        this.ivItemAddressDefTx = ivItemAddressDefTx;
        this.ivItemAddressDel = ivItemAddressDel;
        this.ivItemAddressEdit = ivItemAddressEdit;
        this.tvItemAddressDef = tvItemAddressDef;
        this.tvItemAddressDetail = tvItemAddressDetail;
        this.tvItemAddressName = tvItemAddressName;
        this.tvItemAddressPca = tvItemAddressPca;
        this.tvItemAddressPhone = tvItemAddressPhone;
    }
    /**
     * This is abstract because the implementation must also set a dirty bit; assigning mIsEdit
     * directly would not refresh any view.
     */
    public abstract void setIsEdit(boolean isEdit);
    public boolean getIsEdit() {
        return mIsEdit;
    }
    /**
     * null is accepted; the subclass then clears the texts and treats the entry as not default.
     */
    public abstract void setEntity(MyAddressEntity.AddressListEntity entity);
    public MyAddressEntity.AddressListEntity getEntity() {
        return mEntity;
    }
    public static ItemAddressBinding inflate(LayoutInflater inflater,
          ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAddressBinding inflate(LayoutInflater inflater,
          ViewGroup root, boolean attachToRoot, Object component) {
        // Called with attachToRoot false, root only supplies layout params to the inflated view.
        return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, root, attachToRoot, component);
    }
    public static ItemAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAddressBinding inflate(LayoutInflater inflater,
          Object component) {
        // Inflates with no parent, so the result has no parent layout params.
        return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, null, false, component);
    }
    public static ItemAddressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAddressBinding bind(View view, Object component) {
        // The cast assumes view was inflated from item_address.
        return (ItemAddressBinding)bind(component, view, R.layout.item_address);
    }
}
