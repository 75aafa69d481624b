/*
 * Gives typed access to the four views of the item_add_device_btn layout: a button, an icon, a
 * text label and their RelativeLayout container. It also offers static factories that either
 * inflate that layout or attach to a view already inflated from it. The short inflate and bind
 * overloads pass DataBindingUtil's default component on to the deprecated overloads, which hand
 * R.layout.item_add_device_btn to ViewDataBinding. This type holds only view references, each set
 * once in its constructor.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;

public abstract class ItemAddDeviceBtnBinding extends ViewDataBinding {
    public final AppCompatButton acbAddDevicesBtn;
    public final ImageView ivNoDataIcon;
    public final RelativeLayout rlNoData;
    public final TextView tvNoData;
    /**
     * Receives views the subclass has already located; the fields are final, so these references
     * cannot change after construction.
     */
    protected ItemAddDeviceBtnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton acbAddDevicesBtn, ImageView ivNoDataIcon, RelativeLayout rlNoData
        , TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acbAddDevicesBtn = acbAddDevicesBtn;
        this.ivNoDataIcon = ivNoDataIcon;
        this.rlNoData = rlNoData;
        this.tvNoData = tvNoData;
    }
    public static ItemAddDeviceBtnBinding inflate(LayoutInflater inflater,
          ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAddDeviceBtnBinding inflate(LayoutInflater inflater,
          ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root still supplies layout params to the inflated view but does
        // not become its parent.
        return ViewDataBinding.<ItemAddDeviceBtnBinding>inflateInternal(inflater, R.layout.item_add_device_btn, root, attachToRoot, component);
    }
    public static ItemAddDeviceBtnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAddDeviceBtnBinding inflate(LayoutInflater inflater,
          Object component) {
        // No parent is given, so the inflated view is detached and gets no parent layout params.
        return ViewDataBinding.<ItemAddDeviceBtnBinding>inflateInternal(inflater, R.layout.item_add_device_btn, null, false, component);
    }
    public static ItemAddDeviceBtnBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAddDeviceBtnBinding bind(View view, Object component) {
        // The cast assumes view was inflated from item_add_device_btn.
        return (ItemAddDeviceBtnBinding)bind(component, view, R.layout.item_add_device_btn);
    }
}
