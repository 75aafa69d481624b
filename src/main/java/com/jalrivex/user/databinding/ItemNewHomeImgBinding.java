/*
 * Typed handle for the item_new_home_img layout: it exposes the single ImageView and holds a
 * KingdomHomeEntity.GoodsPropertiesEntity as its bindable variable. Callers create it through the
 * static inflate or bind factories, then pass an entity to setEntity, which the concrete subclass
 * implements to schedule a rebind.
 */
package com.jalrivex.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.KingdomHomeEntity;

public abstract class ItemNewHomeImgBinding extends ViewDataBinding {

    /**
     * Null until setEntity is first called; the subclass reads it on each rebind to get the image
     * URL.
     */
    @Bindable
    protected KingdomHomeEntity.GoodsPropertiesEntity mEntity;
    /**
     * The one view the binding writes to; it is assigned once in the constructor.
     */
    public final ImageView ivImg;
    protected ItemNewHomeImgBinding(Object bindingComponent, View root_, int localFieldCount
        , ImageView ivImg) {
        super(bindingComponent, root_, localFieldCount);
        this.ivImg = ivImg;
    }
    /**
     * Only declared here, so callers can set the entity without knowing the concrete subclass.
     */
    public abstract void setEntity(KingdomHomeEntity.GoodsPropertiesEntity entity);
    /**
     * Returns the stored entity, or null before any setEntity call.
     */
    public KingdomHomeEntity.GoodsPropertiesEntity getEntity() {
        return mEntity;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters for the inflated item.
     */
    public static ItemNewHomeImgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewHomeImgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemNewHomeImgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_new_home_img, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so no parent layout parameters are applied.
     */
    public static ItemNewHomeImgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewHomeImgBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemNewHomeImgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_new_home_img, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from item_new_home_img instead of inflating a new one.
     */
    public static ItemNewHomeImgBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewHomeImgBinding bind(View view, Object bindingComponent) {
        return (ItemNewHomeImgBinding)bind(bindingComponent, view, R.layout.item_new_home_img);
    }
}
