/*
 * Exposes three TextViews of R.layout.item_home_force_content_more_me, for force, nickname and
 * rank, as public final fields that callers fill directly. The field names match the other me-row
 * binding, but this type is tied to a different layout id, so the two cannot stand in for each
 * other. No variables exist, so nothing here refreshes the text. inflate builds the layout and
 * bind wraps an existing root; the component-free overloads forward DataBindingUtil's default
 * component.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.user.R;

/**
 * The user's own rank row at the top of the force rank list.
 */
public abstract class ItemHomeForceContentMoreMeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvItemHomeForceContentMeForce;

  @NonNull
  public final android.widget.TextView tvItemHomeForceContentMeNickname;

  @NonNull
  public final android.widget.TextView tvItemHomeForceContentMeRank;

  /**
   * Views are assigned by position: force, then nickname, then rank. A subclass passing another
   * order would put each number or name into the wrong TextView.
   */
  protected ItemHomeForceContentMoreMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvItemHomeForceContentMeForce,
      android.widget.TextView tvItemHomeForceContentMeNickname,
      android.widget.TextView tvItemHomeForceContentMeRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemHomeForceContentMeForce = tvItemHomeForceContentMeForce;
    this.tvItemHomeForceContentMeNickname = tvItemHomeForceContentMeNickname;
    this.tvItemHomeForceContentMeRank = tvItemHomeForceContentMeRank;
  }

  @NonNull
  public static ItemHomeForceContentMoreMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHomeForceContentMoreMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_home_force_content_more_me. With attachToRoot false, the parent
    // supplies only layout parameters.
    return ViewDataBinding.<ItemHomeForceContentMoreMeBinding>inflateInternal(inflater, R.layout.item_home_force_content_more_me, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeForceContentMoreMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHomeForceContentMoreMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is returned detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ItemHomeForceContentMoreMeBinding>inflateInternal(inflater, R.layout.item_home_force_content_more_me, null, false, component);
  }

  public static ItemHomeForceContentMoreMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemHomeForceContentMoreMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for R.layout.item_home_force_content_more_me is this
    // type; a root from another layout does not qualify.
    return (ItemHomeForceContentMoreMeBinding)bind(component, view, R.layout.item_home_force_content_more_me);
  }
}
