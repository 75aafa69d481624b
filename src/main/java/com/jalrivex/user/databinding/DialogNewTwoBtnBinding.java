/*
 * Exposes the four text views of the dialog_new_two_btn layout as final fields and offers static
 * entry points that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to its deprecated twin. That twin hands the layout id to ViewDataBinding.inflateInternal, and
 * the bind pair works the same way through ViewDataBinding.bind. A concrete subclass supplies the
 * view references through the protected constructor.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrivex.user.R;

public abstract class DialogNewTwoBtnBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelItem;

  @NonNull
  public final TextView confirmItem;

  @NonNull
  public final TextView tvDialogTwoContent;

  @NonNull
  public final TextView tvDialogTwoFuContent;

  /**
   * Fields are assigned once here from views the subclass has already resolved, so they stay fixed
   * for the life of the binding.
   */
  protected DialogNewTwoBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelItem, TextView confirmItem, TextView tvDialogTwoContent,
      TextView tvDialogTwoFuContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelItem = cancelItem;
    this.confirmItem = confirmItem;
    this.tvDialogTwoContent = tvDialogTwoContent;
    this.tvDialogTwoFuContent = tvDialogTwoFuContent;
  }

  @NonNull
  public static DialogNewTwoBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewTwoBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewTwoBtnBinding>inflateInternal(inflater, R.layout.dialog_new_two_btn, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewTwoBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewTwoBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is returned detached and the caller
    // must place it in a dialog or container.
    return ViewDataBinding.<DialogNewTwoBtnBinding>inflateInternal(inflater, R.layout.dialog_new_two_btn, null, false, component);
  }

  public static DialogNewTwoBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewTwoBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of dialog_new_two_btn, since bind resolves the binding
    // for that layout id.
    return (DialogNewTwoBtnBinding)bind(component, view, R.layout.dialog_new_two_btn);
  }
}
