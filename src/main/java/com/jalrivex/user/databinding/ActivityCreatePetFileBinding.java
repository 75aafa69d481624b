/*
 * Declares the typed view fields and the static inflate and bind entry points for the
 * activity_create_pet_file layout. It also holds a bindable CreatePetFileActivity reference that
 * subclasses receive through setAct. Callers get an instance from inflate or bind, which cast the
 * concrete binding for this layout to this type. The constructor only stores the views it is given
 * and links the included toolbar binding as a child.
 */
package com.jalrivex.user.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class ActivityCreatePetFileBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.view.View avatarBg;
    @NonNull
    public final com.jalrivex.user.widget.NoBlankEditText etNickName;
    @NonNull
    public final android.widget.ImageView ivAddPetAvatar;
    @NonNull
    public final android.widget.ImageView ivSexIcon;
    @NonNull
    public final android.widget.RelativeLayout rlBirthday;
    @NonNull
    public final android.widget.RelativeLayout rlBloodline;
    @NonNull
    public final android.widget.RelativeLayout rlBreed;
    @NonNull
    public final android.widget.RelativeLayout rlNickname;
    @NonNull
    public final android.widget.RelativeLayout rlSex;
    /**
     * Binding of the included top bar. It is a contained binding, so the subclass invalidates it,
     * rebinds it and passes the lifecycle owner on to it together with this binding.
     */
    @NonNull
    public final com.jalrivex.user.databinding.IncludeTopbarNavigationBinding toolbar;
    @NonNull
    public final android.widget.TextView tvBirthday;
    @NonNull
    public final android.widget.TextView tvBirthdayL;
    @NonNull
    public final android.widget.TextView tvBloodline;
    @NonNull
    public final android.widget.TextView tvBloodlineL;
    @NonNull
    public final android.widget.TextView tvBreed;
    @NonNull
    public final android.widget.TextView tvBreedL;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvNickname;
    @NonNull
    public final android.widget.TextView tvSex;
    @NonNull
    public final android.widget.TextView tvSexL;
    /**
     * Assigned through the subclass's setAct and returned by getAct; it is null until an activity
     * is set.
     */
    @Bindable
    protected com.jalrivex.user.petfile.CreatePetFileActivity mAct;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks. The
     * views arrive already cast from the mapped binding slots.
     */
    protected ActivityCreatePetFileBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.view.View avatarBg
        , com.jalrivex.user.widget.NoBlankEditText etNickName
        , android.widget.ImageView ivAddPetAvatar
        , android.widget.ImageView ivSexIcon
        , android.widget.RelativeLayout rlBirthday
        , android.widget.RelativeLayout rlBloodline
        , android.widget.RelativeLayout rlBreed
        , android.widget.RelativeLayout rlNickname
        , android.widget.RelativeLayout rlSex
        , com.jalrivex.user.databinding.IncludeTopbarNavigationBinding toolbar
        , android.widget.TextView tvBirthday
        , android.widget.TextView tvBirthdayL
        , android.widget.TextView tvBloodline
        , android.widget.TextView tvBloodlineL
        , android.widget.TextView tvBreed
        , android.widget.TextView tvBreedL
        , android.widget.TextView tvDesc
        , android.widget.TextView tvNickname
        , android.widget.TextView tvSex
        , android.widget.TextView tvSexL
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarBg = avatarBg;
        this.etNickName = etNickName;
        this.ivAddPetAvatar = ivAddPetAvatar;
        this.ivSexIcon = ivSexIcon;
        this.rlBirthday = rlBirthday;
        this.rlBloodline = rlBloodline;
        this.rlBreed = rlBreed;
        this.rlNickname = rlNickname;
        this.rlSex = rlSex;
        this.toolbar = toolbar;
        // Registering the toolbar as contained makes the base class treat it as a child binding.
        // The call uses this.toolbar, so it must stay after the assignment above it.
        setContainedBinding(this.toolbar);
        this.tvBirthday = tvBirthday;
        this.tvBirthdayL = tvBirthdayL;
        this.tvBloodline = tvBloodline;
        this.tvBloodlineL = tvBloodlineL;
        this.tvBreed = tvBreed;
        this.tvBreedL = tvBreedL;
        this.tvDesc = tvDesc;
        this.tvNickname = tvNickname;
        this.tvSex = tvSex;
        this.tvSexL = tvSexL;
    }
    /**
     * The implementation stores the activity, marks it dirty and requests a rebind, so that the
     * label text uses it.
     */
    public abstract void setAct(@Nullable com.jalrivex.user.petfile.CreatePetFileActivity Act);
    @Nullable
    public com.jalrivex.user.petfile.CreatePetFileActivity getAct() {
        return mAct;
    }

    /**
     * Uses the app-wide default binding component; root and attachToRoot have the usual
     * LayoutInflater meaning.
     */
    @NonNull
    public static ActivityCreatePetFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCreatePetFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and creates its binding; the cast relies on that
        // binding being a subclass of this type.
        return (ActivityCreatePetFileBinding)ViewDataBinding.inflateInternal(inflater, com.jalrivex.user.R.layout.activity_create_pet_file, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCreatePetFileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent's layout params are applied.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCreatePetFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityCreatePetFileBinding)ViewDataBinding.inflateInternal(inflater, com.jalrivex.user.R.layout.activity_create_pet_file, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityCreatePetFileBinding bind(@NonNull android.view.View view) {
        // Binds to a view of this layout that is already inflated, instead of inflating a new one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCreatePetFileBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityCreatePetFileBinding)bind(bindingComponent, view, com.jalrivex.user.R.layout.activity_create_pet_file);
    }
}
