/*
 * Declares the typed binding for layout item_select_pic: three image views taken from the layout
 * plus two bindable values, an image string and a flag for the select button. The setters are
 * abstract and the getters only read the protected fields a concrete subclass writes, so a value
 * changed through a setter is what drives the views. The static inflate and bind methods create or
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

import com.jalrivex.user.R;

public abstract class ItemSelectPicBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDel;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final ImageView ivSelectPic;
    // variables
    @Bindable
    protected String mEntity;
    @Bindable
    protected boolean mIsShowSelectBtn;

    /**
     * The views arrive already looked up by the subclass; _localFieldCount is handed straight to
     * ViewDataBinding.
     */
    protected ItemSelectPicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivDel, ImageView ivPic, ImageView ivSelectPic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDel = ivDel;
        this.ivPic = ivPic;
        this.ivSelectPic = ivSelectPic;
    }
    public abstract void setEntity(@Nullable String Entity);
    @Nullable
    public String getEntity() {
        return mEntity;
    }
    public abstract void setIsShowSelectBtn(boolean IsShowSelectBtn);
    public boolean getIsShowSelectBtn() {
        return mIsShowSelectBtn;
    }
    /**
     * Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
     * parameters and the row is not added to it.
     */
    @NonNull
    public static ItemSelectPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemSelectPicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_select_pic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSelectPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false the view is created detached, so the caller
        // adds it to a parent itself.
        return (ItemSelectPicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_select_pic, null, false, bindingComponent);
    }
    @NonNull
    public static ItemSelectPicBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSelectPicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from item_select_pic rather than inflating a new one.
        return (ItemSelectPicBinding)bind(bindingComponent, view, com.jalrivex.user.R.layout.item_select_pic);
    }
}
