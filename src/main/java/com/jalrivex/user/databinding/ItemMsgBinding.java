/*
 * Declares the typed binding for the message row layout: four views reachable from code, a
 * bindable message entry, and static factories that inflate R.layout.item_msg or attach to an
 * existing view. The short overloads fill in DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated overloads that take the component explicitly.
 */
package com.jalrivex.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.MsgListEntity;

public abstract class ItemMsgBinding extends ViewDataBinding {

    @Bindable
    protected MsgListEntity mEntity;
    public final ImageView ivMsgIcon;
    public final TextView tvMsgContent;
    public final TextView tvMsgTime;
    public final TextView tvMsgTitle;

    public MsgListEntity getEntity() {
        return mEntity;
    }

    public abstract void setEntity(MsgListEntity Entity);

    /**
     * The subclass writes data into the three text views during binding; the icon image is exposed
     * here, but no data is bound to it.
     */
    protected ItemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMsgIcon, TextView tvMsgContent, TextView tvMsgTime, TextView tvMsgTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMsgIcon = ivMsgIcon;
        this.tvMsgContent = tvMsgContent;
        this.tvMsgTime = tvMsgTime;
        this.tvMsgTitle = tvMsgTitle;
    }
    /**
     * With attachToRoot true the inflated row is added to root; with false, root is used only for
     * layout parameters.
     */
    public static ItemMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemMsgBinding)ViewDataBinding.<ItemMsgBinding>inflateInternal(inflater, R.layout.item_msg, root, attachToRoot, bindingComponent);
    }
    public static ItemMsgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMsgBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemMsgBinding)ViewDataBinding.<ItemMsgBinding>inflateInternal(inflater, R.layout.item_msg, null, false, bindingComponent);
    }
    public static ItemMsgBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMsgBinding bind(View view, Object bindingComponent) {
        return (ItemMsgBinding)bind(bindingComponent, view, R.layout.item_msg);
    }
}
