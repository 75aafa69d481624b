/*
 * Declares the typed binding for layout item_select_type, holding a selection flag and a plain
 * string as its two bindable values and no public view fields. The abstract setters are
 * implemented by a subclass that also records which value changed; the getters just return the
 * fields. Static methods inflate or attach the layout through ViewDataBinding and cast the result
 * to this type.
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

public abstract class ItemSelectTypeBinding extends ViewDataBinding {
    @Bindable
    protected boolean mIsSelect;
    @Bindable
    protected String mEntity;

    /**
     * Only passes its arguments to ViewDataBinding; the views live in the subclass.
     */
    protected ItemSelectTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);

    }
    public abstract void setIsSelect(boolean IsSelect);
    public boolean getIsSelect() {
        return mIsSelect;
    }
    public abstract void setEntity(@Nullable String Entity);
    @Nullable
    public String getEntity() {
        return mEntity;
    }
    /**
     * Delegates with the default component; attachToRoot controls whether the new row is added to
     * root.
     */
    @NonNull
    public static ItemSelectTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemSelectTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_select_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSelectTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Creates the row detached, with no parent to take layout parameters from.
        return (ItemSelectTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_select_type, null, false, bindingComponent);
    }
    @NonNull
    public static ItemSelectTypeBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSelectTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from item_select_type.
        return (ItemSelectTypeBinding)bind(bindingComponent, view, com.jalrivex.user.R.layout.item_select_type);
    }
}
