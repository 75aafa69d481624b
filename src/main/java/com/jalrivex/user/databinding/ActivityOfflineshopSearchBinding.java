/*
 * Exposes the views of the activity_offlineshop_search layout as public final fields and holds one
 * bindable variable, an OfflineSearchActivity, which the subclass reads when it refreshes those
 * views. Instances come only from the static inflate and bind methods, and each of them passes
 * that layout id to ViewDataBinding and casts the result to this type. The subclass supplies the
 * view objects through the protected constructor and implements setModeView, so getModeView
 * returns whatever was last stored there, or null before that.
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

import com.jalrivex.user.R;

public abstract class ActivityOfflineshopSearchBinding extends ViewDataBinding {

    /**
     * Each view field is set once in the constructor from the views found in the inflated layout
     * and is never reassigned afterwards.
     */
    public final android.widget.EditText etSearchInput;
    public final android.widget.ImageView etSearchInputDel;
    public final com.jalrivex.user.view.FlowLayout flSearch1;
    public final com.jalrivex.user.view.FlowLayout flSearch2;
    public final android.widget.LinearLayout llSearchContent;
    public final android.widget.LinearLayout llSearchItem;
    public final android.widget.RelativeLayout rlSearchTop;
    public final android.widget.TextView tvSearchCancel;
    public final android.widget.TextView tvSearchTip1;
    public final android.widget.TextView tvSearchTip2;
    /**
     * Starts as null; the subclass writes it in setModeView and reads it on every rebind, so the
     * value may be unset when a rebind runs.
     */
    @Bindable
    protected com.jalrivex.user.model.ui.activity.offline.OfflineSearchActivity mModeView;

    /**
     * The first three arguments go straight to ViewDataBinding; _localFieldCount tells it how many
     * observables the subclass may register.
     */
    protected ActivityOfflineshopSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               android.widget.EditText etSearchInput,
                                               android.widget.ImageView etSearchInputDel,
                                               com.jalrivex.user.view.FlowLayout flSearch1,
                                               com.jalrivex.user.view.FlowLayout flSearch2,
                                               android.widget.LinearLayout llSearchContent,
                                               android.widget.LinearLayout llSearchItem,
                                               android.widget.RelativeLayout rlSearchTop,
                                               android.widget.TextView tvSearchCancel,
                                               android.widget.TextView tvSearchTip1,
                                               android.widget.TextView tvSearchTip2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearchInput = etSearchInput;
        this.etSearchInputDel = etSearchInputDel;
        this.flSearch1 = flSearch1;
        this.flSearch2 = flSearch2;
        this.llSearchContent = llSearchContent;
        this.llSearchItem = llSearchItem;
        this.rlSearchTop = rlSearchTop;
        this.tvSearchCancel = tvSearchCancel;
        this.tvSearchTip1 = tvSearchTip1;
        this.tvSearchTip2 = tvSearchTip2;
    }

    /**
     * Implemented by the subclass, which stores the value in mModeView.
     */
    public abstract void setModeView(@Nullable com.jalrivex.user.model.ui.activity.offline.OfflineSearchActivity ModeView);

    @Nullable
    public com.jalrivex.user.model.ui.activity.offline.OfflineSearchActivity getModeView() {
        return mModeView;
    }

    @NonNull
    public static ActivityOfflineshopSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOfflineshopSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityOfflineshopSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_offlineshop_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOfflineshopSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOfflineshopSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityOfflineshopSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_offlineshop_search, null, false, bindingComponent);
    }

    public static ActivityOfflineshopSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOfflineshopSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityOfflineshopSearchBinding)bind(bindingComponent, view, R.layout.activity_offlineshop_search);
    }
}
