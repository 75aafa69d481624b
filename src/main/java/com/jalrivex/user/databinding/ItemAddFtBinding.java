/*
 * Exposes the views of item_add_ft as final fields: an icon, two text views and their
 * RelativeLayout container. It also provides static inflate and bind factories for that layout.
 * The non-deprecated overloads supply DataBindingUtil's default component and delegate to the
 * deprecated ones. Those call into ViewDataBinding with R.layout.item_add_ft.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;

public abstract class ItemAddFtBinding extends ViewDataBinding {
    /**
     * This field is a TextView, while the field of the same name in ItemAddDeviceBtnBinding is an
     * AppCompatButton; code that handles both must not assume a button.
     */
    public final TextView acbAddDevicesBtn;
    public final ImageView ivNoDataIcon;
    public final RelativeLayout rlNoData;
    public final TextView tvTip;
    protected ItemAddFtBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView acbAddDevicesBtn, ImageView ivNoDataIcon, RelativeLayout rlNoData
        , TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acbAddDevicesBtn = acbAddDevicesBtn;
        this.ivNoDataIcon = ivNoDataIcon;
        this.rlNoData = rlNoData;
        this.tvTip = tvTip;
    }
    public static ItemAddFtBinding inflate(LayoutInflater inflater,
          ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAddFtBinding inflate(LayoutInflater inflater,
          ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated view is added to root or only takes its layout
        // params.
        return ViewDataBinding.<ItemAddFtBinding>inflateInternal(inflater, R.layout.item_add_ft, root, attachToRoot, component);
    }
    public static ItemAddFtBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAddFtBinding inflate(LayoutInflater inflater,
          Object component) {
        // Inflates without a parent, so the result is detached and has no parent layout params.
        return ViewDataBinding.<ItemAddFtBinding>inflateInternal(inflater, R.layout.item_add_ft, null, false, component);
    }
    public static ItemAddFtBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAddFtBinding bind(View view, Object component) {
        // The cast assumes view is the root of an item_add_ft layout.
        return (ItemAddFtBinding)bind(component, view, R.layout.item_add_ft);
    }
}
