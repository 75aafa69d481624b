/*
 * Gives typed access to the item_home_force_content_top layout through its blank view, its "more"
 * image and its tip text, all final fields set once by a subclass constructor. The static inflate
 * methods build a new view tree through ViewDataBinding.inflateInternal, and bind wraps a tree
 * that is already inflated. Overloads without a component argument pass DataBindingUtil's default
 * component. Each result is cast to this abstract type.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrivex.user.R;

public abstract class ItemHomeForceContentTopBinding extends ViewDataBinding {
    @NonNull
    public final View tvItemHomeForceContentTopBlank;
    @NonNull
    public final ImageView tvItemHomeForceContentTopMore;
    @NonNull
    public final TextView tvItemHomeForceContentTopTip;
    /**
     * The view arguments come in field-name order, so a subclass must pass each view in the
     * matching position. _localFieldCount tells the base class how many observable fields it has
     * to track.
     */
    protected ItemHomeForceContentTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View tvItemHomeForceContentTopBlank
        , ImageView tvItemHomeForceContentTopMore
        , TextView tvItemHomeForceContentTopTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItemHomeForceContentTopBlank = tvItemHomeForceContentTopBlank;
        this.tvItemHomeForceContentTopMore = tvItemHomeForceContentTopMore;
        this.tvItemHomeForceContentTopTip = tvItemHomeForceContentTopTip;
    }
        /**
         * With attachToRoot false, root only supplies layout parameters. With true, the new tree
         * is also added to root.
         */
        @NonNull
    public static ItemHomeForceContentTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeForceContentTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemHomeForceContentTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_force_content_top, root, attachToRoot, bindingComponent);
    }
    /**
     * With no parent, the tree is inflated unattached, the same as passing null and false.
     */
    @NonNull
    public static ItemHomeForceContentTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeForceContentTopBinding inflate(@NonNull LayoutInflater inflater,@Nullable Object bindingComponent) {
        return (ItemHomeForceContentTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_force_content_top, null, false, bindingComponent);
    }
    /**
     * The view is expected to be the root of a tree inflated from item_home_force_content_top,
     * because that layout id picks the binding that is returned.
     */
    @NonNull
    public static ItemHomeForceContentTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeForceContentTopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemHomeForceContentTopBinding)bind(bindingComponent, view, R.layout.item_home_force_content_top);
    }

}
