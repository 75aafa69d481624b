/*
 * Exposes the eleven views of the dialog_shop_detail_select layout and three bindable values: a
 * GoodsEntity, a price string and an int count. Callers set these through the abstract setters,
 * which the subclass implements to store the value, mark it dirty and request a rebind. The
 * getters just read the protected fields back. Static inflate and bind overloads resolve the
 * layout through ViewDataBinding, and the ones without a component argument forward
 * DataBindingUtil's default component.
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
import com.jalrivex.user.model.entity.GoodsEntity;
import com.jalrivex.user.view.FlowLayout;

public abstract class DialogShopDetailSelectBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flDialogShopDetailSelectTypeList;

  @NonNull
  public final ImageView ivDialogShopDetailSelectImg;

  @NonNull
  public final ImageView ivDialogShopDetailSelectNumMinus;

  @NonNull
  public final ImageView ivDialogShopDetailSelectNumPlus;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final TextView tvDialogShopDetailSelectNum;

  @NonNull
  public final TextView tvDialogShopDetailSelectNumTip;

  @NonNull
  public final TextView tvDialogShopDetailSelectPrice;

  @NonNull
  public final TextView tvDialogShopDetailSelectTitle;

  @NonNull
  public final TextView tvDialogShopDetailSelectType;

  @NonNull
  public final TextView tvDialogShopDetailSelectTypeTip;

  /**
   * May be null; the subclass then passes null for both the picture to the image loader and the
   * text of the title view.
   */
  @Bindable
  protected GoodsEntity mEntity;

  /**
   * Held without the currency sign, which the subclass prefixes when it builds the price text, so
   * null yields the text ¥null.
   */
  @Bindable
  protected String mPrice;

  /**
   * Defaults to 0, and the subclass treats only 1 specially when choosing the minus-button icon,
   * so 0 and negative values share the icon used for larger counts.
   */
  @Bindable
  protected int mNum;

  /**
   * Each argument is stored unchanged; the subclass passes views pulled from its binding array in
   * this parameter order.
   */
  protected DialogShopDetailSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowLayout flDialogShopDetailSelectTypeList,
      ImageView ivDialogShopDetailSelectImg, ImageView ivDialogShopDetailSelectNumMinus,
      ImageView ivDialogShopDetailSelectNumPlus, TextView nextBtn,
      TextView tvDialogShopDetailSelectNum, TextView tvDialogShopDetailSelectNumTip,
      TextView tvDialogShopDetailSelectPrice, TextView tvDialogShopDetailSelectTitle,
      TextView tvDialogShopDetailSelectType, TextView tvDialogShopDetailSelectTypeTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDialogShopDetailSelectTypeList = flDialogShopDetailSelectTypeList;
    this.ivDialogShopDetailSelectImg = ivDialogShopDetailSelectImg;
    this.ivDialogShopDetailSelectNumMinus = ivDialogShopDetailSelectNumMinus;
    this.ivDialogShopDetailSelectNumPlus = ivDialogShopDetailSelectNumPlus;
    this.nextBtn = nextBtn;
    this.tvDialogShopDetailSelectNum = tvDialogShopDetailSelectNum;
    this.tvDialogShopDetailSelectNumTip = tvDialogShopDetailSelectNumTip;
    this.tvDialogShopDetailSelectPrice = tvDialogShopDetailSelectPrice;
    this.tvDialogShopDetailSelectTitle = tvDialogShopDetailSelectTitle;
    this.tvDialogShopDetailSelectType = tvDialogShopDetailSelectType;
    this.tvDialogShopDetailSelectTypeTip = tvDialogShopDetailSelectTypeTip;
  }

  /**
   * Setting an entity rebinds only the preview image and the title, not the price or count.
   */
  public abstract void setEntity(@Nullable GoodsEntity entity);

  @Nullable
  public GoodsEntity getEntity() {
    return mEntity;
  }

  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  /**
   * The count is shown as plain decimal text; for example, 3 becomes "3".
   */
  public abstract void setNum(int num);

  public int getNum() {
    return mNum;
  }

  @NonNull
  public static DialogShopDetailSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShopDetailSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShopDetailSelectBinding>inflateInternal(inflater, R.layout.dialog_shop_detail_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShopDetailSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShopDetailSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the returned root view is not added to any container.
    return ViewDataBinding.<DialogShopDetailSelectBinding>inflateInternal(inflater, R.layout.dialog_shop_detail_select, null, false, component);
  }

  public static DialogShopDetailSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShopDetailSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of dialog_shop_detail_select.
    return (DialogShopDetailSelectBinding)bind(component, view, R.layout.dialog_shop_detail_select);
  }
}
