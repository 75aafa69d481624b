/*
 * Declares the abstract binding for the item_express_top layout, exposing eight views as public
 * final fields. It holds two bindable values: a whole logistics entity and an order number string.
 * The subclass implements setEntity and setOrderNo, while the getters here just return the stored
 * fields. Every inflate and bind helper resolves against R.layout.item_express_top, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.jalrivex.user.model.entity.ExpressLogisticsEntity;

public abstract class ItemExpressTopBinding extends ViewDataBinding {
    @NonNull
    public final TextView itemOrderId;
    @NonNull
    public final TextView itemOrderIdCopy;
    @NonNull
    public final TextView tvItemExpressComGw;
    @NonNull
    public final View tvItemExpressComMiddleLine;
    @NonNull
    public final TextView tvItemExpressComName;
    @NonNull
    public final TextView tvItemExpressComPhone;
    @NonNull
    public final TextView tvItemExpressComTip;
    @NonNull
    public final TextView tvItemExpressNoTip;
    @Bindable
    protected ExpressLogisticsEntity mEntity;
    @Bindable
    protected String mOrderNo;

    /**
     * Views arrive in a fixed parameter order, which the subclass must match when it casts its
     * bindings array.
     */
    protected ItemExpressTopBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView itemOrderId
            , TextView itemOrderIdCopy
            , TextView tvItemExpressComGw
            , View tvItemExpressComMiddleLine
            , TextView tvItemExpressComName
            , TextView tvItemExpressComPhone
            , TextView tvItemExpressComTip
            , TextView tvItemExpressNoTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemOrderId = itemOrderId;
        this.itemOrderIdCopy = itemOrderIdCopy;
        this.tvItemExpressComGw = tvItemExpressComGw;
        this.tvItemExpressComMiddleLine = tvItemExpressComMiddleLine;
        this.tvItemExpressComName = tvItemExpressComName;
        this.tvItemExpressComPhone = tvItemExpressComPhone;
        this.tvItemExpressComTip = tvItemExpressComTip;
        this.tvItemExpressNoTip = tvItemExpressNoTip;
    }

    public abstract void setEntity(@Nullable ExpressLogisticsEntity Entity);

    @Nullable
    public ExpressLogisticsEntity getEntity() {
        return mEntity;
    }

    public abstract void setOrderNo(@Nullable String OrderNo);

    @Nullable
    public String getOrderNo() {
        return mOrderNo;
    }

    @NonNull
    public static ItemExpressTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemExpressTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on item_express_top mapping to a subclass of this type.
        return (ItemExpressTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_express_top, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemExpressTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemExpressTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment, so the caller must add the returned root to a container.
        return (ItemExpressTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_express_top, null, false, bindingComponent);
    }

    public static ItemExpressTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExpressTopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view inflated from item_express_top rather than inflating a new one.
        return (ItemExpressTopBinding) bind(bindingComponent, view, R.layout.item_express_top);
    }
}
