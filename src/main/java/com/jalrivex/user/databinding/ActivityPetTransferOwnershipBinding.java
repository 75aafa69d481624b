/*
 * Base binding for the activity_pet_transfer_ownership layout. It exposes the code, name and user
 * id fields, their rows and labels, the phone and send text views and the included toolbar, plus a
 * bindable PetTransferOwnershipActivity variable. The constructor stores each view and registers
 * the toolbar as a contained binding. setAct is abstract and getAct only returns mAct, so the
 * value getAct sees depends on a subclass assigning mAct. The inflate and bind overloads resolve
 * the layout through ViewDataBinding and fall back to DataBindingUtil's default component.
 */
package com.jalrivex.user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.user.widget.NoBlankEditText;

public abstract class ActivityPetTransferOwnershipBinding extends ViewDataBinding {
    /**
     * etCode is a plain EditText, while etName and etUserId use NoBlankEditText.
     */
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final NoBlankEditText etName;
    @NonNull
    public final NoBlankEditText etUserId;
    @NonNull
    public final android.widget.RelativeLayout rlCode;
    @NonNull
    public final android.widget.RelativeLayout rlName;
    @NonNull
    public final android.widget.RelativeLayout rlPhone;
    @NonNull
    public final android.widget.RelativeLayout rlUserId;
    /**
     * Bindable so layout expressions can read it; nothing in this class assigns it, so it stays
     * null until a subclass does.
     */
    @Bindable
    protected com.jalrivex.user.petfile.PetTransferOwnershipActivity mAct;
    @NonNull
    public final IncludeTopbarNavigationBinding toolbar;
    @NonNull
    public final android.widget.TextView tvCodeL;
    @NonNull
    public final android.widget.TextView tvNameL;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvPhoneL;
    @NonNull
    public final android.widget.TextView tvSend;
    @NonNull
    public final android.widget.TextView tvUserIdL;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the views are stored as given.
     */
    protected ActivityPetTransferOwnershipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etCode
        , NoBlankEditText etName
        , NoBlankEditText etUserId
        , android.widget.RelativeLayout rlCode
        , android.widget.RelativeLayout rlName
        , android.widget.RelativeLayout rlPhone
        , android.widget.RelativeLayout rlUserId
        , IncludeTopbarNavigationBinding toolbar
        , android.widget.TextView tvCodeL
        , android.widget.TextView tvNameL
        , android.widget.TextView tvPhone
        , android.widget.TextView tvPhoneL
        , android.widget.TextView tvSend
        , android.widget.TextView tvUserIdL
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etName = etName;
        this.etUserId = etUserId;
        this.rlCode = rlCode;
        this.rlName = rlName;
        this.rlPhone = rlPhone;
        this.rlUserId = rlUserId;
        this.toolbar = toolbar;
        // Links the toolbar to this binding as its container as soon as the field is assigned.
        setContainedBinding(toolbar);
        this.tvCodeL = tvCodeL;
        this.tvNameL = tvNameL;
        this.tvPhone = tvPhone;
        this.tvPhoneL = tvPhoneL;
        this.tvSend = tvSend;
        this.tvUserIdL = tvUserIdL;
    }
    public abstract void setAct(@Nullable com.jalrivex.user.petfile.PetTransferOwnershipActivity Act);
    @Nullable
    public com.jalrivex.user.petfile.PetTransferOwnershipActivity getAct() {
        return mAct;
    }

    @NonNull
    public static ActivityPetTransferOwnershipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params and also receives the view when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPetTransferOwnershipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPetTransferOwnershipBinding)ViewDataBinding.inflateInternal(inflater, com.jalrivex.user.R.layout.activity_pet_transfer_ownership, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPetTransferOwnershipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPetTransferOwnershipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root is neither attached nor sized by a container.
        return (ActivityPetTransferOwnershipBinding)ViewDataBinding.inflateInternal(inflater, com.jalrivex.user.R.layout.activity_pet_transfer_ownership, null, false, component);
    }
    public static ActivityPetTransferOwnershipBinding bind(@NonNull View view) {
        // view should be the root of an inflated activity_pet_transfer_ownership layout.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPetTransferOwnershipBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPetTransferOwnershipBinding)bind(component, view, com.jalrivex.user.R.layout.activity_pet_transfer_ownership);
    }
}
