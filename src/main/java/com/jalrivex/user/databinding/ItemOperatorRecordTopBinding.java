/*
 * Declares the binding for the item_operator_record_top layout: it holds final references to seven
 * of its views and one bindable flag, mIsShowInfo, whose setter a subclass must supply. The static
 * inflate methods create the layout through ViewDataBinding.inflateInternal, and the bind methods
 * wrap a view that is already inflated. Each overload without a component passes DataBindingUtil's
 * default component on to the deprecated overload that takes one. Callers change the flag with
 * setIsShowInfo and read it back with getIsShowInfo.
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

public abstract class ItemOperatorRecordTopBinding extends ViewDataBinding {

    @NonNull
    public final TextView ivNewDogHouseListTip;

    @NonNull
    public final ImageView ivOperatorRecordTopBg;

    @NonNull
    public final TextView tvOperatorRecordInfo;

    @NonNull
    public final TextView tvOperatorRecordInfoTip;

    /**
     * Typed as a plain View despite its tv prefix, so only View methods are available on it
     * without a cast.
     */
    @NonNull
    public final View tvOperatorRecordLine;

    @NonNull
    public final TextView tvOperatorRecordSumNum;

    @NonNull
    public final TextView tvOperatorRecordTip;

    @Bindable
    protected boolean mIsShowInfo;

    /**
     * Receives views the caller has already located and only stores them; _localFieldCount goes to
     * the superclass unchanged.
     */
    protected ItemOperatorRecordTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView ivNewDogHouseListTip
        , ImageView ivOperatorRecordTopBg
        , TextView tvOperatorRecordInfo
        , TextView tvOperatorRecordInfoTip
        , View tvOperatorRecordLine
        , TextView tvOperatorRecordSumNum
        , TextView tvOperatorRecordTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNewDogHouseListTip = ivNewDogHouseListTip;
        this.ivOperatorRecordTopBg = ivOperatorRecordTopBg;
        this.tvOperatorRecordInfo = tvOperatorRecordInfo;
        this.tvOperatorRecordInfoTip = tvOperatorRecordInfoTip;
        this.tvOperatorRecordLine = tvOperatorRecordLine;
        this.tvOperatorRecordSumNum = tvOperatorRecordSumNum;
        this.tvOperatorRecordTip = tvOperatorRecordTip;
    }

    /**
     * Implementations store the value and schedule a rebind, so the views change on the next
     * binding pass rather than at once.
     */
    public abstract void setIsShowInfo(boolean IsShowInfo);

    /**
     * Returns the last stored value, which is false until a setter call changes it.
     */
    public boolean getIsShowInfo() {
        return mIsShowInfo;
    }

    @NonNull
    public static ItemOperatorRecordTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOperatorRecordTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns a ViewDataBinding, so the cast relies on the layout being mapped
        // to this binding type.
        return (ItemOperatorRecordTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_operator_record_top, root, attachToRoot, component);
    }
    @NonNull
    public static ItemOperatorRecordTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOperatorRecordTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the view is returned unattached and has no
        // parent to supply layout params.
        return (ItemOperatorRecordTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_operator_record_top, null, false, component);
    }
    public static ItemOperatorRecordTopBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOperatorRecordTopBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses ViewDataBinding's static bind with this layout id; the cast assumes the view was
        // inflated from item_operator_record_top.
        return (ItemOperatorRecordTopBinding)bind(component, view, R.layout.item_operator_record_top);
    }
}
