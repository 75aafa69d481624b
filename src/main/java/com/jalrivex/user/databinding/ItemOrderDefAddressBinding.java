/*
 * Declares the binding for the item_order_def_address layout: final references to four views and
 * one bindable address entity, whose setter a subclass implements. The inflate and bind overloads
 * build or wrap the layout, and those without a component pass DataBindingUtil's default component
 * on.
 */
package com.jalrivex.user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrivex.user.R;

public abstract class ItemOrderDefAddressBinding extends ViewDataBinding {

    @NonNull
    public final ImageView more;

    @NonNull
    public final TextView tvItemAddressName;

    @NonNull
    public final TextView tvItemAddressPhone;

    @NonNull
    public final TextView tvItemEditAddressDefTip;

    /**
     * May be null; the shown implementation then renders placeholder texts and hides the phone.
     */
    @Bindable
    protected com.jalrivex.user.model.entity.MyAddressEntity.AddressListEntity mEntity;

    /**
     * Stores the located views; the superclass receives the component, root and field count.
     */
    protected ItemOrderDefAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView more
        , TextView tvItemAddressName
        , TextView tvItemAddressPhone
        , TextView tvItemEditAddressDefTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.more = more;
        this.tvItemAddressName = tvItemAddressName;
        this.tvItemAddressPhone = tvItemAddressPhone;
        this.tvItemEditAddressDefTip = tvItemEditAddressDefTip;
    }

    /**
     * Implementations store the entity and schedule a rebind instead of updating views at once.
     */
    public abstract void setEntity(@Nullable com.jalrivex.user.model.entity.MyAddressEntity.AddressListEntity Entity);

    @Nullable
    public com.jalrivex.user.model.entity.MyAddressEntity.AddressListEntity getEntity() {
        return mEntity;
    }

    @NonNull
    public static ItemOrderDefAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderDefAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Cast assumes the layout id maps to this binding type.
        return (ItemOrderDefAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_def_address, root, attachToRoot, component);
    }
    @NonNull
    public static ItemOrderDefAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderDefAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and false attachToRoot give an unattached view without parent layout params.
        return (ItemOrderDefAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_def_address, null, false, component);
    }
    public static ItemOrderDefAddressBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderDefAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view; the cast fails if the view came from a different layout.
        return (ItemOrderDefAddressBinding)bind(component, view, R.layout.item_order_def_address);
    }
}
