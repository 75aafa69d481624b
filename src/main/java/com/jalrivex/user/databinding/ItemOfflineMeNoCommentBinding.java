/*
 * Provides the typed view holder for the item_offline_me_no_comment layout: it exposes the row's
 * image and text views as final fields and keeps the ShopOrderEntity shown in the row. Every
 * static inflate and bind method ends in ViewDataBinding with this layout id, which builds the
 * concrete binding. setEntity is left abstract, so the concrete class decides how an entity change
 * is recorded and pushed to the views. Callers inflate or bind a view first and then call
 * setEntity; the entity may be null.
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
import com.jalrivex.user.model.entity.ShopOrderEntity;

public abstract class ItemOfflineMeNoCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShopIcon;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvPj;

  @NonNull
  public final TextView tvShopArea;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvUseBoneNum;

  @Bindable
  protected ShopOrderEntity mEntity;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged. The views are stored in parameter
   * order, so a subclass must pass them in exactly this order or fields end up pointing at the
   * wrong views.
   */
  protected ItemOfflineMeNoCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShopIcon, TextView tvAddTime, TextView tvPj, TextView tvShopArea,
      TextView tvShopName, TextView tvUseBoneNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShopIcon = ivShopIcon;
    this.tvAddTime = tvAddTime;
    this.tvPj = tvPj;
    this.tvShopArea = tvShopArea;
    this.tvShopName = tvShopName;
    this.tvUseBoneNum = tvUseBoneNum;
  }

  public abstract void setEntity(@Nullable ShopOrderEntity entity);

  @Nullable
  public ShopOrderEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemOfflineMeNoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument fill in DataBindingUtil's default component and
    // forward to the full form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfflineMeNoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemOfflineMeNoCommentBinding>inflateInternal(inflater, R.layout.item_offline_me_no_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfflineMeNoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOfflineMeNoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and attachToRoot false, so the returned root has no parent
    // layout parameters until a caller adds it somewhere.
    return ViewDataBinding.<ItemOfflineMeNoCommentBinding>inflateInternal(inflater, R.layout.item_offline_me_no_comment, null, false, component);
  }

  public static ItemOfflineMeNoCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOfflineMeNoCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that has already been inflated; the cast only holds if that view came from
    // item_offline_me_no_comment.
    return (ItemOfflineMeNoCommentBinding)bind(component, view, R.layout.item_offline_me_no_comment);
  }
}
