/*
 * Holds typed references to an arrow ImageView and two TextViews of R.layout.item_cy_ask, plus two
 * bindable values, an entity and a boolean flag. A concrete subclass implements the abstract
 * setters, so it decides which views change and when. Callers get an instance from inflate, which
 * builds the layout, or from bind, which wraps views already inflated from it. Both routes end in
 * ViewDataBinding, using either a given component or DataBindingUtil's default one.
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
 * Question row of the college page; isSelect unfolds the answer.
 */
public abstract class ItemCyAskBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivItemCyAskArrow;

  @NonNull
  public final android.widget.TextView ivItemCyAskContent;

  @NonNull
  public final android.widget.TextView tvItemCyAsk;

  /**
   * Null until the subclass's setEntity stores a value; getEntity hands back whatever is stored,
   * including null.
   */
  @Bindable
  protected com.jalrivex.user.model.entity.CyAskEntity.CyAskListEntity mEntity;

  /**
   * Only the subclass setter writes this, so getIsSelect returns false until setIsSelect runs,
   * because a boolean field starts false.
   */
  @Bindable
  protected boolean mIsSelect;

  /**
   * The three view parameters are assigned by position. A subclass that passes them in another
   * order would leave each field pointing at the wrong view.
   */
  protected ItemCyAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivItemCyAskArrow,
      android.widget.TextView ivItemCyAskContent,
      android.widget.TextView tvItemCyAsk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemCyAskArrow = ivItemCyAskArrow;
    this.ivItemCyAskContent = ivItemCyAskContent;
    this.tvItemCyAsk = tvItemCyAsk;
  }

  public abstract void setEntity(@Nullable com.jalrivex.user.model.entity.CyAskEntity.CyAskListEntity entity);

  @Nullable
  public com.jalrivex.user.model.entity.CyAskEntity.CyAskListEntity getEntity() {
    return mEntity;
  }

  public abstract void setIsSelect(boolean isSelect);

  public boolean getIsSelect() {
    return mIsSelect;
  }

  @NonNull
  public static ItemCyAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers of this overload never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCyAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, LayoutInflater uses the parent only for layout parameters, and the
    // returned root is not yet a child of it.
    return ViewDataBinding.<ItemCyAskBinding>inflateInternal(inflater, R.layout.item_cy_ask, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCyAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCyAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root comes back detached and without layout parameters from
    // any parent.
    return ViewDataBinding.<ItemCyAskBinding>inflateInternal(inflater, R.layout.item_cy_ask, null, false, component);
  }

  public static ItemCyAskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCyAskBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a root view already inflated from R.layout.item_cy_ask. The cast assumes the binding
    // returned for that layout is this type.
    return (ItemCyAskBinding)bind(component, view, R.layout.item_cy_ask);
  }
}
