/*
 * Exposes the offline shop map screen's views: three images, an address text view, a MapView and
 * an included top navigation bar binding, plus one bindable screen variable. The static inflate
 * and bind overloads resolve layout activity_shop_map and use the default component when none is
 * given. A concrete subclass locates the views, attaches click handlers and implements
 * setModeView.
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
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.jalrivex.user.R;
import com.jalrivex.user.model.ui.activity.offline.OfflineShopMapActivity;

public abstract class ActivityShopMapBinding extends ViewDataBinding {

    @NonNull
    public final ImageView add;

    @NonNull
    public final TextView endAddress;

    @NonNull
    public final ImageView location;

    @NonNull
    public final com.baidu.mapapi.map.MapView map;

    @NonNull
    public final ImageView sub;

    /**
     * The included top bar is a binding of its own, not a plain view; its views are reached
     * through this object.
     */
    @NonNull
    public final IncludeTopbarNavigationBinding topBar;

    /**
     * Written by the subclass setter, which also schedules a rebind; read by getModeView and again
     * each time an image is clicked.
     */
    @Bindable
    protected OfflineShopMapActivity mModeView;

    protected ActivityShopMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView add, TextView endAddress, ImageView location, MapView map, ImageView sub,
        IncludeTopbarNavigationBinding topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.endAddress = endAddress;
        this.location = location;
        this.map = map;
        this.sub = sub;
        this.topBar = topBar;
        // Registers topBar as a child of this binding, so its rebinds are run through this binding
        // rather than on their own.
        setContainedBinding(this.topBar);
    }

    /**
     * Implemented by the subclass; passing null detaches the screen, after which clicks on the
     * images do nothing.
     */
    public abstract void setModeView(@Nullable OfflineShopMapActivity modeView);

    @Nullable
    public OfflineShopMapActivity getModeView() {
        return mModeView;
    }

    @NonNull
    public static ActivityShopMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityShopMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_shop_map through ViewDataBinding, which also builds the binding for
        // the included top bar.
        return ViewDataBinding.<ActivityShopMapBinding>inflateInternal(inflater, R.layout.activity_shop_map, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShopMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityShopMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityShopMapBinding>inflateInternal(inflater, R.layout.activity_shop_map, null, false, component);
    }

    public static ActivityShopMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityShopMapBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a tree already inflated from activity_shop_map; the cast relies
        // on that layout.
        return (ActivityShopMapBinding)bind(component, view, R.layout.activity_shop_map);
    }
}
