/*
 * Declares the binding type for a pet owner message row. It holds a content editor, an owner head
 * picture, a counter text and a name text, along with the message object last set. Inflate and
 * bind methods all target the item_pet_owner_msg layout and cast the result to this type. Setting
 * the message is left to a concrete binding.
 */
package com.jalrivex.user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrivex.user.petfile.view.NoEmojiEditText;

public abstract class ItemPetOwnerMsgBinding extends android.databinding.ViewDataBinding {
    /**
     * Null until the setter runs; getPetOwnerMsg returns this reference as it is.
     */
    @Bindable
    protected com.jalrivex.user.petfile.bean.PetOwnerMsgs.PetOwnerMsg mPetOwnerMsg;

    /**
     * Typed as NoEmojiEditText, so the layout must declare that same view class for this field to
     * be filled.
     */
    @NonNull
    public final com.jalrivex.user.petfile.view.NoEmojiEditText etContent;
    @NonNull
    public final android.widget.ImageView ivHeadPic;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvName;

    /**
     * Stores the four views exactly as given; the superclass keeps the binding component, the root
     * and the local field count.
     */
    protected ItemPetOwnerMsgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NoEmojiEditText etContent, ImageView ivHeadPic, TextView tvCount, TextView tvName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.ivHeadPic = ivHeadPic;
        this.tvCount = tvCount;
        this.tvName = tvName;
    }
    public abstract void setPetOwnerMsg(@Nullable com.jalrivex.user.petfile.bean.PetOwnerMsgs.PetOwnerMsg PetOwnerMsg);
    @Nullable
    public com.jalrivex.user.petfile.bean.PetOwnerMsgs.PetOwnerMsg getPetOwnerMsg() {
        return mPetOwnerMsg;
    }
    @NonNull
    public static ItemPetOwnerMsgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component along with the parent, so the row's layout
        // parameters are resolved against that parent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPetOwnerMsgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because the layout inflated here is the owner message row this type
        // is built for.
        return (ItemPetOwnerMsgBinding)ViewDataBinding.inflateInternal(inflater, com.jalrivex.user.R.layout.item_pet_owner_msg, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPetOwnerMsgBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPetOwnerMsgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so layout parameters that depend on a parent
        // are not resolved for the row's root.
        return (ItemPetOwnerMsgBinding)ViewDataBinding.inflateInternal(inflater, com.jalrivex.user.R.layout.item_pet_owner_msg, null, false, component);
    }
    @NonNull
    public static ItemPetOwnerMsgBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPetOwnerMsgBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an owner message row that is already inflated, using the given component, instead
        // of inflating a new one.
        return (ItemPetOwnerMsgBinding)bind(component, view, com.jalrivex.user.R.layout.item_pet_owner_msg);
    }
}
