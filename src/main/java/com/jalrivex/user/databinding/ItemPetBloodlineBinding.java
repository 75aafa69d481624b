/*
 * Exposes the ivSelect image and the tvName text of the item_pet_bloodline layout and holds the
 * PetBloodlines.PetBloodline bound as the petBloodline variable. Instances come from the static
 * inflate and bind methods, which go through ViewDataBinding with R.layout.item_pet_bloodline.
 * setPetBloodline is abstract, so a subclass decides which views the bloodline drives.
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
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.petfile.bean.PetBloodlines;

public abstract class ItemPetBloodlineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the bloodline returned by getPetBloodline; subclasses write it through setPetBloodline.
   */
  @Bindable
  protected PetBloodlines.PetBloodline mPetBloodline;

  /**
   * Takes both views already looked up by a subclass, in declaration order, plus the observable
   * count for the base class.
   */
  protected ItemPetBloodlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.tvName = tvName;
  }

  public abstract void setPetBloodline(@Nullable PetBloodlines.PetBloodline petBloodline);

  /**
   * Returns null until setPetBloodline has been called with a non-null value.
   */
  @Nullable
  public PetBloodlines.PetBloodline getPetBloodline() {
    return mPetBloodline;
  }

  /**
   * Uses the default binding component; root only supplies layout params when attachToRoot is
   * false.
   */
  @NonNull
  public static ItemPetBloodlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPetBloodlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPetBloodlineBinding>inflateInternal(inflater, R.layout.item_pet_bloodline, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller adds getRoot() to a view tree itself.
   */
  @NonNull
  public static ItemPetBloodlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPetBloodlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPetBloodlineBinding>inflateInternal(inflater, R.layout.item_pet_bloodline, null, false, component);
  }

  /**
   * Expects a view already inflated from item_pet_bloodline.
   */
  public static ItemPetBloodlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPetBloodlineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPetBloodlineBinding)bind(component, view, R.layout.item_pet_bloodline);
  }
}
