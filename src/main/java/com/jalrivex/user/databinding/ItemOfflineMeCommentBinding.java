/*
 * Binding class for item_offline_me_comment, a comment row with the shop icon and name, a rating
 * bar, the comment time and text, and a list of pictures. It exposes seven views as public fields
 * and a bindable comment entity. All inflate and bind overloads reach ViewDataBinding with
 * R.layout.item_offline_me_comment, and the shorter ones fill in DataBindingUtil's default
 * component. The concrete subclass fills the texts and the icon from the entity; the rating bar
 * and picture list get no data from it.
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

import com.jalrivex.user.R;

/**
 * One of the user's shop comments: shop, rating, time, text and pictures.
 */
public abstract class ItemOfflineMeCommentBinding extends ViewDataBinding {
  /**
   * Shop icon, loaded from the entity's shop image string during binding.
   */
  @NonNull
  public final android.widget.ImageView ivShopIcon;

  /**
   * Shop block container; it carries an id but no binding expression.
   */
  @NonNull
  public final android.widget.RelativeLayout rlOfflineShop;

  /**
   * Picture list; nothing in the binding sets its adapter or data.
   */
  @NonNull
  public final android.support.v7.widget.RecyclerView rvImgs;

  /**
   * Rating bar from the app's ratingbar widget package; the binding assigns it no value.
   */
  @NonNull
  public final com.jalrivex.user.widget.ratingbar.ScaleRatingBar srb;

  @NonNull
  public final android.widget.TextView tvCommentContent;

  @NonNull
  public final android.widget.TextView tvCommentTime;

  @NonNull
  public final android.widget.TextView tvShopName;

  /**
   * Last comment entity passed to setEntity; when it is null, every bound view receives null.
   */
  @Bindable
  protected com.jalrivex.user.model.entity.CommentListEntity.CommentEntity mEntity;

  /**
   * Parameters arrive in alphabetical field order, not layout order, and the subclass constructor
   * picks each one from its mapped slot.
   */
  protected ItemOfflineMeCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivShopIcon,
      android.widget.RelativeLayout rlOfflineShop,
      android.support.v7.widget.RecyclerView rvImgs,
      com.jalrivex.user.widget.ratingbar.ScaleRatingBar srb,
      android.widget.TextView tvCommentContent,
      android.widget.TextView tvCommentTime,
      android.widget.TextView tvShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShopIcon = ivShopIcon;
    this.rlOfflineShop = rlOfflineShop;
    this.rvImgs = rvImgs;
    this.srb = srb;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentTime = tvCommentTime;
    this.tvShopName = tvShopName;
  }

  /**
   * Implementations store the entity and schedule a rebind instead of updating views at once.
   */
  public abstract void setEntity(@Nullable com.jalrivex.user.model.entity.CommentListEntity.CommentEntity entity);

  @Nullable
  public com.jalrivex.user.model.entity.CommentListEntity.CommentEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemOfflineMeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemOfflineMeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates using root's layout params; with attachToRoot true it also adds the row to root.
    return ViewDataBinding.<ItemOfflineMeCommentBinding>inflateInternal(inflater, R.layout.item_offline_me_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfflineMeCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemOfflineMeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the row.
    return ViewDataBinding.<ItemOfflineMeCommentBinding>inflateInternal(inflater, R.layout.item_offline_me_comment, null, false, component);
  }

  public static ItemOfflineMeCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemOfflineMeCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_offline_me_comment.
    return (ItemOfflineMeCommentBinding)bind(component, view, R.layout.item_offline_me_comment);
  }
}
