/*
 * Declares the view handles and the page variable for the goods search layout, plus static inflate
 * and bind entry points that return this type. The concrete subclass supplies every view to the
 * constructor and implements setModeView. The fields are final, so the set of views is fixed for
 * the life of the binding. The plain inflate and bind overloads add DataBindingUtil's default
 * component and hand off to the deprecated overloads, which act on
 * R.layout.activity_shop_goods_search.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.ui.activity.shop.ShopGoodsSearchActivity;
import com.jalrivex.user.view.FlowLayout;

public abstract class ActivityShopGoodsSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchInput;

  /**
   * In the subclass this view is shown only while the input text is non-empty.
   */
  @NonNull
  public final ImageView etSearchInputDel;

  /**
   * In the subclass this view is visible while the input is empty and hidden once text is entered.
   */
  @NonNull
  public final FlowLayout flSearch1;

  /**
   * In the subclass this view is shown, along with tvSearchTip2, only when the input is empty and
   * the activity reports history data.
   */
  @NonNull
  public final FlowLayout flSearch2;

  /**
   * Like etSearchInputDel, this view is shown only for non-empty input.
   */
  @NonNull
  public final LinearLayout llSearchContent;

  @NonNull
  public final LinearLayout llSearchItem;

  @NonNull
  public final RelativeLayout rlSearchTop;

  @NonNull
  public final TextView tvSearchCancel;

  @NonNull
  public final TextView tvSearchTip1;

  @NonNull
  public final TextView tvSearchTip2;

  /**
   * Supplies the input ObservableField and the isHasHistoryData ObservableBoolean that drive the
   * visibilities, plus the delSearchData action. A null value means empty input and no history.
   */
  @Bindable
  protected ShopGoodsSearchActivity mModeView;

  /**
   * The goods search subclass passes 2 for _localFieldCount: one slot for the history flag and one
   * for the input.
   */
  protected ActivityShopGoodsSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearchInput, ImageView etSearchInputDel, FlowLayout flSearch1,
      FlowLayout flSearch2, LinearLayout llSearchContent, LinearLayout llSearchItem,
      RelativeLayout rlSearchTop, TextView tvSearchCancel, TextView tvSearchTip1,
      TextView tvSearchTip2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchInput = etSearchInput;
    this.etSearchInputDel = etSearchInputDel;
    this.flSearch1 = flSearch1;
    this.flSearch2 = flSearch2;
    this.llSearchContent = llSearchContent;
    this.llSearchItem = llSearchItem;
    this.rlSearchTop = rlSearchTop;
    this.tvSearchCancel = tvSearchCancel;
    this.tvSearchTip1 = tvSearchTip1;
    this.tvSearchTip2 = tvSearchTip2;
  }

  public abstract void setModeView(@Nullable ShopGoodsSearchActivity modeView);

  @Nullable
  public ShopGoodsSearchActivity getModeView() {
    return mModeView;
  }

  @NonNull
  public static ActivityShopGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopGoodsSearchBinding>inflateInternal(inflater, R.layout.activity_shop_goods_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopGoodsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached to one.
    return ViewDataBinding.<ActivityShopGoodsSearchBinding>inflateInternal(inflater, R.layout.activity_shop_goods_search, null, false, component);
  }

  @NonNull
  public static ActivityShopGoodsSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopGoodsSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build, so view should be the root of an
    // inflated activity_shop_goods_search layout.
    return (ActivityShopGoodsSearchBinding)bind(component, view, R.layout.activity_shop_goods_search);
  }
}
