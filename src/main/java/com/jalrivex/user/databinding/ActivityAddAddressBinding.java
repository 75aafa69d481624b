/*
 * Typed binding for the add-address layout. It exposes the layout's views as final fields and
 * holds the AddAddressActivity variable. Its static inflate and bind helpers all resolve to
 * R.layout.activity_add_address. Overloads without a component use the default binding component,
 * and those taking one are deprecated. The concrete subclass supplies setModeView and the mapping
 * from inflated views to these fields.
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
import com.jalrivex.user.model.ui.activity.AddAddressActivity;
import com.jalrivex.user.widget.NoBlankEditText;
import com.jalrivex.user.widget.ZpPhoneEditText;
import com.kyleduo.switchbutton.SwitchButton;

public abstract class ActivityAddAddressBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once by the constructor and never reassigned afterwards.
     */
    public final NoBlankEditText etAddAddressDetail;
    public final NoBlankEditText etAddAddressName;
    public final TextView etAddAddressPca;
    public final ZpPhoneEditText etAddAddressPhone;
    public final TextView nextBtn;
    public final SwitchButton sbAddAddressDefBtn;
    /**
     * The top bar is the binding of an included layout, not a plain view.
     */
    public final IncludeTopbarNavigationBinding topBar;
    public final TextView tvAddAddressDefTip;
    public final TextView tvAddAddressDetailTip;
    public final TextView tvAddAddressNameTip;
    public final TextView tvAddAddressPcaTip;
    public final TextView tvAddAddressPhoneTip;
    /**
     * Written by setModeView in the subclass; bindable so its change can be announced through
     * notifyPropertyChanged.
     */
    @Bindable
    protected AddAddressActivity mModeView;

    /**
     * Receives views already located by the subclass; _localFieldCount is how many observable
     * sources the base class tracks for this binding.
     */
    protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        NoBlankEditText etAddAddressDetail, NoBlankEditText etAddAddressName, TextView etAddAddressPca,
                                        ZpPhoneEditText etAddAddressPhone, TextView nextBtn, SwitchButton sbAddAddressDefBtn,
                                        IncludeTopbarNavigationBinding topBar, TextView tvAddAddressDefTip, TextView tvAddAddressDetailTip,
                                        TextView tvAddAddressNameTip, TextView tvAddAddressPcaTip, TextView tvAddAddressPhoneTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAddAddressDetail = etAddAddressDetail;
        this.etAddAddressName = etAddAddressName;
        this.etAddAddressPca = etAddAddressPca;
        this.etAddAddressPhone = etAddAddressPhone;
        this.nextBtn = nextBtn;
        this.sbAddAddressDefBtn = sbAddAddressDefBtn;
        this.topBar = topBar;
        // Links the included top-bar binding to this one as its container.
        setContainedBinding(this.topBar);
        this.tvAddAddressDefTip = tvAddAddressDefTip;
        this.tvAddAddressDetailTip = tvAddAddressDetailTip;
        this.tvAddAddressNameTip = tvAddAddressNameTip;
        this.tvAddAddressPcaTip = tvAddAddressPcaTip;
        this.tvAddAddressPhoneTip = tvAddAddressPhoneTip;
    }
    /**
     * Abstract so the concrete class can mark its dirty bit and request a rebind whenever the
     * activity changes.
     */
    public abstract void setModeView(@Nullable AddAddressActivity modeView);
    public AddAddressActivity getModeView() {
        return mModeView;
    }
    /**
     * Inflates and binds using the default component; root and attachToRoot behave as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAddAddressBinding)inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    public static ActivityAddAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityAddAddressBinding)inflateInternal(inflater, R.layout.activity_add_address, null, false, component);
    }
    /**
     * Binds a view already inflated from activity_add_address, using the default component.
     */
    public static ActivityAddAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddAddressBinding)bind(component, view, R.layout.activity_add_address);
    }
}
