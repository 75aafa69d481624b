/*
 * Abstract binding for the VIP web view layout. It exposes the refresh container, the included H5
 * top bar binding and the web view as non-null fields, and offers static inflate and bind
 * factories that all resolve to R.layout.activity_vip_webview. The overloads without a component
 * pass DataBindingUtil's default component on to the deprecated overloads that take one.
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
import com.jalrivex.user.common.FDCommonWebView;
import com.jalrivex.user.view.RefreshRVLayout;

public abstract class ActivityVipWebviewBinding extends ViewDataBinding {
  @NonNull
  public final RefreshRVLayout rl;

  @NonNull
  public final IncludeTopbarH5NavigationBinding topBar;

  @NonNull
  public final FDCommonWebView webView;

  /**
   * The subclass supplies the views it has already mapped, in this parameter order.
   */
  protected ActivityVipWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshRVLayout rl, IncludeTopbarH5NavigationBinding topBar, FDCommonWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rl = rl;
    this.topBar = topBar;
    // Makes this binding the container of topBar, so the top bar's rebind requests go through this
    // binding.
    setContainedBinding(this.topBar);
    this.webView = webView;
  }

  @NonNull
  public static ActivityVipWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipWebviewBinding>inflateInternal(inflater, R.layout.activity_vip_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityVipWebviewBinding>inflateInternal(inflater, R.layout.activity_vip_webview, null, false, component);
  }

  public static ActivityVipWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from activity_vip_webview; the cast relies on that
    // layout id.
    return (ActivityVipWebviewBinding)bind(component, view, R.layout.activity_vip_webview);
  }
}
