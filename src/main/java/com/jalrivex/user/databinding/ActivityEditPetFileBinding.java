/*
 * Declares the typed view handles and two bindable variables for the pet profile edit layout,
 * leaving the variable setters to a subclass. The static inflate and bind helpers all resolve to
 * the activity_edit_pet_file layout, either inflating it fresh or attaching to an existing view,
 * and cast the result to this type. The fields are final and assigned once in the constructor, and
 * the toolbar is registered as a contained binding so it belongs to the same binding tree.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.petfile.EditPetFileActivity;
import com.jalrivex.user.petfile.bean.PetFile;

public abstract class ActivityEditPetFileBinding extends ViewDataBinding {
  @NonNull
  public final View avatarBg;

  @NonNull
  public final ImageView ivAddPetAvatar;

  @NonNull
  public final ImageView ivSexIcon;

  @NonNull
  public final RelativeLayout rlBirthday;

  @NonNull
  public final RelativeLayout rlBloodline;

  @NonNull
  public final RelativeLayout rlBreed;

  @NonNull
  public final RelativeLayout rlNickname;

  @NonNull
  public final RelativeLayout rlPetId;

  @NonNull
  public final RelativeLayout rlSex;

  /**
   * A nested binding for the shared top-bar layout rather than a plain view; its own views are
   * reached through it.
   */
  @NonNull
  public final IncludeTopbarNavigationBinding toolbar;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBirthdayL;

  @NonNull
  public final TextView tvBloodline;

  @NonNull
  public final TextView tvBloodlineL;

  @NonNull
  public final TextView tvBreed;

  @NonNull
  public final TextView tvBreedL;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNicknameL;

  @NonNull
  public final TextView tvPetId;

  @NonNull
  public final TextView tvPetIdL;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSexL;

  /**
   * The pet record that the text fields, avatar and sex icon are drawn from; the subclass setter
   * stores it and schedules a rebind.
   */
  @Bindable
  protected PetFile mEditPetFile;

  /**
   * The screen that receives the avatar and save clicks; the getter returns whatever the setter
   * last stored, which may be null.
   */
  @Bindable
  protected EditPetFileActivity mAct;

  /**
   * Each argument is stored as passed, so callers must keep this order; many arguments share a
   * type, and a swap would compile yet point a field at the wrong view.
   */
  protected ActivityEditPetFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View avatarBg, ImageView ivAddPetAvatar, ImageView ivSexIcon, RelativeLayout rlBirthday,
      RelativeLayout rlBloodline, RelativeLayout rlBreed, RelativeLayout rlNickname,
      RelativeLayout rlPetId, RelativeLayout rlSex, IncludeTopbarNavigationBinding toolbar,
      TextView tvBirthday, TextView tvBirthdayL, TextView tvBloodline, TextView tvBloodlineL,
      TextView tvBreed, TextView tvBreedL, TextView tvNickname, TextView tvNicknameL,
      TextView tvPetId, TextView tvPetIdL, TextView tvSex, TextView tvSexL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarBg = avatarBg;
    this.ivAddPetAvatar = ivAddPetAvatar;
    this.ivSexIcon = ivSexIcon;
    this.rlBirthday = rlBirthday;
    this.rlBloodline = rlBloodline;
    this.rlBreed = rlBreed;
    this.rlNickname = rlNickname;
    this.rlPetId = rlPetId;
    this.rlSex = rlSex;
    this.toolbar = toolbar;
    // Registers the nested toolbar binding with this one so both are handled as one tree.
    setContainedBinding(this.toolbar);
    this.tvBirthday = tvBirthday;
    this.tvBirthdayL = tvBirthdayL;
    this.tvBloodline = tvBloodline;
    this.tvBloodlineL = tvBloodlineL;
    this.tvBreed = tvBreed;
    this.tvBreedL = tvBreedL;
    this.tvNickname = tvNickname;
    this.tvNicknameL = tvNicknameL;
    this.tvPetId = tvPetId;
    this.tvPetIdL = tvPetIdL;
    this.tvSex = tvSex;
    this.tvSexL = tvSexL;
  }

  /**
   * Abstract so the subclass can set its own dirty bit and request a rebind whenever the record
   * changes.
   */
  public abstract void setEditPetFile(PetFile EditPetFile);

  public PetFile getEditPetFile() {
    return mEditPetFile;
  }

  public abstract void setAct(EditPetFileActivity Act);

  public EditPetFileActivity getAct() {
    return mAct;
  }

  @NonNull
  public static ActivityEditPetFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPetFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates this layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it; the cast holds because the layout is fixed here.
    return (ActivityEditPetFileBinding)inflateInternal(inflater, R.layout.activity_edit_pet_file, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityEditPetFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPetFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the view is inflated on its own and the caller must
    // attach it.
    return (ActivityEditPetFileBinding)inflateInternal(inflater, R.layout.activity_edit_pet_file, null, false, bindingComponent);
  }

  public static ActivityEditPetFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditPetFileBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view that is already inflated instead of inflating a new one; the view must come
    // from this layout for the cast to hold.
    return (ActivityEditPetFileBinding)bind(bindingComponent, view, R.layout.activity_edit_pet_file);
  }
}
