/*
 * Declares the view references and the PetFile variable for the activity_pet_file_detail layout,
 * along with static factories that inflate or bind that layout. Every view field is final and set
 * once by the constructor from the mapped views. The included toolbar binding is registered as a
 * contained binding of this one. setPetFile2 is abstract and left to a subclass, while getPetFile2
 * returns mPetFile2 as is. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call into
 * ViewDataBinding with the layout id.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.petfile.bean.PetFile;
import com.jalrivex.user.petfile.view.FileStateView;

public abstract class ActivityPetFileDetailBinding extends ViewDataBinding {

  @NonNull
  public final View avatarBg;

  @NonNull
  public final TextView etNickName;

  @NonNull
  public final FileStateView fsv1;

  @NonNull
  public final FileStateView fsv2;

  @NonNull
  public final FileStateView fsv3;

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

  @NonNull
  public final LinearLayout rlState;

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
  public final TextView tvNicknameL;

  @NonNull
  public final TextView tvPetId;

  @NonNull
  public final TextView tvPetIdL;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSexL;

  @NonNull
  public final TextView tvTip;

  /**
   * The field starts null, and getPetFile2 returns whatever it currently holds.
   */
  @Bindable
  protected PetFile mPetFile2;

  protected ActivityPetFileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View avatarBg, TextView etNickName, FileStateView fsv1, FileStateView fsv2,
      FileStateView fsv3, ImageView ivAddPetAvatar, ImageView ivSexIcon, RelativeLayout rlBirthday,
      RelativeLayout rlBloodline, RelativeLayout rlBreed, RelativeLayout rlNickname,
      RelativeLayout rlPetId, RelativeLayout rlSex, LinearLayout rlState,
      IncludeTopbarNavigationBinding toolbar, TextView tvBirthday, TextView tvBirthdayL,
      TextView tvBloodline, TextView tvBloodlineL, TextView tvBreed, TextView tvBreedL,
      TextView tvNicknameL, TextView tvPetId, TextView tvPetIdL, TextView tvSex, TextView tvSexL,
      TextView tvTip) {
    // _localFieldCount sizes the superclass's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarBg = avatarBg;
    this.etNickName = etNickName;
    this.fsv1 = fsv1;
    this.fsv2 = fsv2;
    this.fsv3 = fsv3;
    this.ivAddPetAvatar = ivAddPetAvatar;
    this.ivSexIcon = ivSexIcon;
    this.rlBirthday = rlBirthday;
    this.rlBloodline = rlBloodline;
    this.rlBreed = rlBreed;
    this.rlNickname = rlNickname;
    this.rlPetId = rlPetId;
    this.rlSex = rlSex;
    this.rlState = rlState;
    this.toolbar = toolbar;
    // Registers the toolbar binding as contained in this one right after it is assigned; the other
    // fields are plain view references.
    setContainedBinding(this.toolbar);
    this.tvBirthday = tvBirthday;
    this.tvBirthdayL = tvBirthdayL;
    this.tvBloodline = tvBloodline;
    this.tvBloodlineL = tvBloodlineL;
    this.tvBreed = tvBreed;
    this.tvBreedL = tvBreedL;
    this.tvNicknameL = tvNicknameL;
    this.tvPetId = tvPetId;
    this.tvPetIdL = tvPetIdL;
    this.tvSex = tvSex;
    this.tvSexL = tvSexL;
    this.tvTip = tvTip;
  }

  public abstract void setPetFile2(@Nullable PetFile petFile2);

  @Nullable
  public PetFile getPetFile2() {
    return mPetFile2;
  }

  @NonNull
  public static ActivityPetFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; when it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPetFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the same layout id, so the returned object is the binding
    // for that layout.
    return ViewDataBinding.<ActivityPetFileDetailBinding>inflateInternal(inflater, R.layout.activity_pet_file_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPetFileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPetFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityPetFileDetailBinding>inflateInternal(inflater, R.layout.activity_pet_file_detail, null, false, component);
  }

  public static ActivityPetFileDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPetFileDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_pet_file_detail layout; the cast narrows the result of
    // ViewDataBinding.bind.
    return (ActivityPetFileDetailBinding)bind(component, view, R.layout.activity_pet_file_detail);
  }
}
