/*
 * Declares the binding for the item_order_detail_0 layout: final references to twelve views
 * covering the address, express and top state areas, plus two bindable variables, an
 * OrderListEntity and an OrderDetailActivity stored as ModeView. Both setters are abstract, so a
 * subclass decides how values reach the views. The inflate overloads create the layout and the
 * bind overloads wrap an existing view; those without a component pass DataBindingUtil's default
 * component to the deprecated overloads that take one.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.OrderListEntity;
import com.jalrivex.user.model.ui.activity.OrderDetailActivity;

public abstract class ItemOrderDetail0Binding extends ViewDataBinding {

    @NonNull
    public final ImageView ivItemOrderAddressIcon;

    /**
     * A TextView despite its iv prefix; likewise the phone field below.
     */
    @NonNull
    public final TextView ivItemOrderAddressName;

    @NonNull
    public final TextView ivItemOrderAddressPhone;

    @NonNull
    public final ImageView ivItemOrderExpressIcon;

    /**
     * Container type for the express section; rlItemOrderExpress below is a RelativeLayout, so the
     * two are distinct views.
     */
    @NonNull
    public final LinearLayout llItemOrderExpress;

    @NonNull
    public final TextView llItemOrderExpressDes;

    @NonNull
    public final ImageView llItemOrderExpressMore;

    @NonNull
    public final TextView llItemOrderExpressTime;

    @NonNull
    public final RelativeLayout rlItemOrderExpress;

    /**
     * A plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View topStateBg;

    @NonNull
    public final TextView topStateDes;

    @NonNull
    public final ImageView topStateIcon;

    /**
     * Nullable; what the views show for null depends on the subclass.
     */
    @Bindable
    protected OrderListEntity mEntity;

    /**
     * Holds the activity itself under the ModeView name; the activity reference lives as long as
     * this binding keeps it.
     */
    @Bindable
    protected OrderDetailActivity mModeView;

    /**
     * Parameters arrive in the same order as the fields are declared, and each is stored
     * unchanged.
     */
    protected ItemOrderDetail0Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivItemOrderAddressIcon
        , TextView ivItemOrderAddressName
        , TextView ivItemOrderAddressPhone
        , ImageView ivItemOrderExpressIcon
        , LinearLayout llItemOrderExpress
        , TextView llItemOrderExpressDes
        , ImageView llItemOrderExpressMore
        , TextView llItemOrderExpressTime
        , RelativeLayout rlItemOrderExpress
        , View topStateBg
        , TextView topStateDes
        , ImageView topStateIcon
    ) {
        // Superclass gets the component, root view and local field count before any view is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemOrderAddressIcon = ivItemOrderAddressIcon;
        this.ivItemOrderAddressName = ivItemOrderAddressName;
        this.ivItemOrderAddressPhone = ivItemOrderAddressPhone;
        this.ivItemOrderExpressIcon = ivItemOrderExpressIcon;
        this.llItemOrderExpress = llItemOrderExpress;
        this.llItemOrderExpressDes = llItemOrderExpressDes;
        this.llItemOrderExpressMore = llItemOrderExpressMore;
        this.llItemOrderExpressTime = llItemOrderExpressTime;
        this.rlItemOrderExpress = rlItemOrderExpress;
        this.topStateBg = topStateBg;
        this.topStateDes = topStateDes;
        this.topStateIcon = topStateIcon;
    }

    /**
     * Implementations store the order and schedule a rebind.
     */
    public abstract void setEntity(@Nullable OrderListEntity Entity);

    @Nullable
    public OrderListEntity getEntity() {
        return mEntity;
    }

    /**
     * Implementations store the activity and schedule a rebind.
     */
    public abstract void setModeView(@Nullable OrderDetailActivity ModeView);

    @Nullable
    public OrderDetailActivity getModeView() {
        // Returns the last value set, or null before any.
        return mModeView;
    }

    @NonNull
    public static ItemOrderDetail0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderDetail0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Cast relies on item_order_detail_0 mapping to this binding type.
        return (ItemOrderDetail0Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_detail_0, root, attachToRoot, component);
    }
    @NonNull
    public static ItemOrderDetail0Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderDetail0Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns an unattached view with no parent to supply layout params.
        return (ItemOrderDetail0Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_detail_0, null, false, component);
    }
    public static ItemOrderDetail0Binding bind(@NonNull View view) {
        // Supplies the default component to the deprecated overload.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderDetail0Binding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_order_detail_0; the cast fails for a view from
        // another layout.
        return (ItemOrderDetail0Binding)bind(component, view, R.layout.item_order_detail_0);
    }
}
