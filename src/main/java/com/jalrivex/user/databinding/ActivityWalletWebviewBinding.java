/*
 * Abstract binding for the wallet web view layout. It exposes the refresh container, the included
 * H5 top bar binding, the web view, a blank view at the top and a bottom bar holding two text
 * buttons, all as non-null fields. Static inflate and bind factories all resolve to
 * R.layout.activity_wallet_webview; the overloads without a component pass DataBindingUtil's
 * default component on to the deprecated overloads that take one.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.common.FDCommonWebView;
import com.jalrivex.user.view.RefreshRVLayout;

public abstract class ActivityWalletWebviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llWalletBottom;

  @NonNull
  public final RefreshRVLayout rl;

  @NonNull
  public final IncludeTopbarH5NavigationBinding topBar;

  /**
   * A plain View with no more specific type.
   */
  @NonNull
  public final View topBlank;

  @NonNull
  public final TextView tvWalletBottomBtn1;

  @NonNull
  public final TextView tvWalletBottomBtn2;

  @NonNull
  public final FDCommonWebView webView;

  /**
   * The subclass passes the views it has already mapped; the order of the arguments must match
   * these parameters.
   */
  protected ActivityWalletWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llWalletBottom, RefreshRVLayout rl,
      IncludeTopbarH5NavigationBinding topBar, View topBlank, TextView tvWalletBottomBtn1,
      TextView tvWalletBottomBtn2, FDCommonWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWalletBottom = llWalletBottom;
    this.rl = rl;
    this.topBar = topBar;
    // Makes this binding the container of topBar, so the top bar's rebind requests go through this
    // binding.
    setContainedBinding(this.topBar);
    this.topBlank = topBlank;
    this.tvWalletBottomBtn1 = tvWalletBottomBtn1;
    this.tvWalletBottomBtn2 = tvWalletBottomBtn2;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWalletWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletWebviewBinding>inflateInternal(inflater, R.layout.activity_wallet_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityWalletWebviewBinding>inflateInternal(inflater, R.layout.activity_wallet_webview, null, false, component);
  }

  public static ActivityWalletWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from activity_wallet_webview; the cast relies on that
    // layout id.
    return (ActivityWalletWebviewBinding)bind(component, view, R.layout.activity_wallet_webview);
  }
}
