/*
 * Declares the abstract binding for the item_foot_btn layout, exposing one text view and one
 * bindable device bind entry. The subclass implements setEntity, and getEntity returns the stored
 * field. The inflate and bind helpers resolve against R.layout.item_foot_btn, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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
import com.jalrivex.user.bean.DevicesModel;

public abstract class ItemFootBtnBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvItemFootBtn;
    @Bindable
    protected DevicesModel.DeviceBindsEntity mEntity;

    /**
     * The single text view is passed in by the subclass after mapBindings locates it.
     */
    protected ItemFootBtnBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvItemFootBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItemFootBtn = tvItemFootBtn;
    }

    public abstract void setEntity(@Nullable DevicesModel.DeviceBindsEntity Entity);

    @Nullable
    public DevicesModel.DeviceBindsEntity getEntity() {
        return mEntity;
    }

    @NonNull
    public static ItemFootBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFootBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast requires item_foot_btn to map to a subclass of this type.
        return (ItemFootBtnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_foot_btn, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFootBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFootBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the caller must attach the returned root view.
        return (ItemFootBtnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_foot_btn, null, false, bindingComponent);
    }

    public static ItemFootBtnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFootBtnBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing item_foot_btn view instead of inflating a new one.
        return (ItemFootBtnBinding) bind(bindingComponent, view, R.layout.item_foot_btn);
    }
}
