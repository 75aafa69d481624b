/*
 * Exposes the views of the item_order_edit_address layout as final fields and holds the
 * OrderInfoConfirmActivity bound to that layout as the modeView variable. Callers get an instance
 * from one of the static inflate or bind methods, and each of them ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_order_edit_address. They then call
 * setModeView, which is abstract here. ItemOrderEditAddressBindingImpl implements it and decides
 * which of these views get text listeners and colors.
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
import com.jalrivex.user.model.ui.activity.OrderInfoConfirmActivity;
import com.jalrivex.user.widget.NoBlankEditText;
import com.jalrivex.user.widget.ZpPhoneEditText;

public abstract class ItemOrderEditAddressBinding extends ViewDataBinding {
  @NonNull
  public final NoBlankEditText etAddAddressDetail;

  @NonNull
  public final NoBlankEditText etAddAddressName;

  /**
   * Typed as a plain TextView rather than an edit field, so callers cannot treat it like the other
   * et fields without a cast.
   */
  @NonNull
  public final TextView etAddAddressPca;

  @NonNull
  public final ZpPhoneEditText etAddAddressPhone;

  @NonNull
  public final TextView tvAddAddressDetailTip;

  @NonNull
  public final TextView tvAddAddressNameTip;

  @NonNull
  public final TextView tvAddAddressPcaTip;

  @NonNull
  public final TextView tvAddAddressPhoneTip;

  @NonNull
  public final TextView tvItemOrderEditTip;

  /**
   * Holds the activity returned by getModeView; in the shown code it is written only by the
   * subclass's setModeView.
   */
  @Bindable
  protected OrderInfoConfirmActivity mModeView;

  /**
   * The subclass looks up the view arguments and passes them in declaration order;
   * _localFieldCount tells the base class how many observable fields that subclass registers.
   */
  protected ItemOrderEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoBlankEditText etAddAddressDetail, NoBlankEditText etAddAddressName,
      TextView etAddAddressPca, ZpPhoneEditText etAddAddressPhone, TextView tvAddAddressDetailTip,
      TextView tvAddAddressNameTip, TextView tvAddAddressPcaTip, TextView tvAddAddressPhoneTip,
      TextView tvItemOrderEditTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddAddressDetail = etAddAddressDetail;
    this.etAddAddressName = etAddAddressName;
    this.etAddAddressPca = etAddAddressPca;
    this.etAddAddressPhone = etAddAddressPhone;
    this.tvAddAddressDetailTip = tvAddAddressDetailTip;
    this.tvAddAddressNameTip = tvAddAddressNameTip;
    this.tvAddAddressPcaTip = tvAddAddressPcaTip;
    this.tvAddAddressPhoneTip = tvAddAddressPhoneTip;
    this.tvItemOrderEditTip = tvItemOrderEditTip;
  }

  public abstract void setModeView(@Nullable OrderInfoConfirmActivity modeView);

  /**
   * Returns null until setModeView has been called with a non-null activity.
   */
  @Nullable
  public OrderInfoConfirmActivity getModeView() {
    return mModeView;
  }

  /**
   * Uses the default binding component; as with LayoutInflater, root only supplies layout params
   * when attachToRoot is false.
   */
  @NonNull
  public static ItemOrderEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderEditAddressBinding>inflateInternal(inflater, R.layout.item_order_edit_address, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view tree
   * itself.
   */
  @NonNull
  public static ItemOrderEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated root has no layout params from a
    // container.
    return ViewDataBinding.<ItemOrderEditAddressBinding>inflateInternal(inflater, R.layout.item_order_edit_address, null, false, component);
  }

  /**
   * Expects a view that was already inflated from item_order_edit_address; the default component
   * is used as in inflate.
   */
  public static ItemOrderEditAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderEditAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderEditAddressBinding)bind(component, view, R.layout.item_order_edit_address);
  }
}
