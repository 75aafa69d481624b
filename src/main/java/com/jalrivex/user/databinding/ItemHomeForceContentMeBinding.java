/*
 * Exposes three TextViews of R.layout.item_home_force_content_me, for force, nickname and rank, as
 * public final fields that callers fill directly. No bindable variable is declared, so nothing
 * here updates them automatically. Instances come from inflate, which builds the layout, or from
 * bind, which wraps an already inflated root. The overloads without a component pass
 * DataBindingUtil's default one to the deprecated forms, which call into ViewDataBinding.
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
 * The user's own rank row on the home force page.
 */
public abstract class ItemHomeForceContentMeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvItemHomeForceContentMeForce;

  @NonNull
  public final android.widget.TextView tvItemHomeForceContentMeNickname;

  @NonNull
  public final android.widget.TextView tvItemHomeForceContentMeRank;

  /**
   * The views are assigned by parameter position: force, then nickname, then rank. The subclass
   * must pass its mapped views in exactly that order, or the text goes into the wrong view.
   */
  protected ItemHomeForceContentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvItemHomeForceContentMeForce,
      android.widget.TextView tvItemHomeForceContentMeNickname,
      android.widget.TextView tvItemHomeForceContentMeRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemHomeForceContentMeForce = tvItemHomeForceContentMeForce;
    this.tvItemHomeForceContentMeNickname = tvItemHomeForceContentMeNickname;
    this.tvItemHomeForceContentMeRank = tvItemHomeForceContentMeRank;
  }

  @NonNull
  public static ItemHomeForceContentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHomeForceContentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the layout through ViewDataBinding.inflateInternal. When attachToRoot is true, the
    // root is also added to the given parent.
    return ViewDataBinding.<ItemHomeForceContentMeBinding>inflateInternal(inflater, R.layout.item_home_force_content_me, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeForceContentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHomeForceContentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemHomeForceContentMeBinding>inflateInternal(inflater, R.layout.item_home_force_content_me, null, false, component);
  }

  public static ItemHomeForceContentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemHomeForceContentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for R.layout.item_home_force_content_me is this type. The
    // view must be a root inflated from that layout.
    return (ItemHomeForceContentMeBinding)bind(component, view, R.layout.item_home_force_content_me);
  }
}
