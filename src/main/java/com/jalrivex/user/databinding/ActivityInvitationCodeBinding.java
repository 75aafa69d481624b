/*
 * Declares the typed view holder for R.layout.activity_invitation_code. Its views become final
 * fields, the included top bar becomes a nested binding, and an InvitationCodeActivity is held as
 * the bindable modeView variable. The inflate and bind overloads all resolve to inflateInternal or
 * bind with that layout id, using the default component when none is passed. setModeView is left
 * to a subclass, which must store mModeView.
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
import com.jalrivex.user.model.ui.activity.InvitationCodeActivity;

public abstract class ActivityInvitationCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivInvitationCode;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final IncludeTopbarNavigationBinding topBar;

  @NonNull
  public final TextView tvInvitationCode;

  @NonNull
  public final TextView tvInvitationCodeCopy;

  @NonNull
  public final TextView tvScanDown;

  @NonNull
  public final TextView tvScanRegister;

  /**
   * Holds the activity object itself as a layout variable. It is null until setModeView runs, and
   * getModeView returns whatever was stored.
   */
  @Bindable
  protected InvitationCodeActivity mModeView;

  protected ActivityInvitationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCode, ImageView ivInvitationCode, TextView nextBtn,
      IncludeTopbarNavigationBinding topBar, TextView tvInvitationCode,
      TextView tvInvitationCodeCopy, TextView tvScanDown, TextView tvScanRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCode = ivCode;
    this.ivInvitationCode = ivInvitationCode;
    this.nextBtn = nextBtn;
    this.topBar = topBar;
    // Makes this binding the parent of the top-bar binding, so that child's rebinds are driven
    // from here.
    setContainedBinding(this.topBar);
    this.tvInvitationCode = tvInvitationCode;
    this.tvInvitationCodeCopy = tvInvitationCodeCopy;
    this.tvScanDown = tvScanDown;
    this.tvScanRegister = tvScanRegister;
  }

  public abstract void setModeView(@Nullable InvitationCodeActivity modeView);

  @Nullable
  public InvitationCodeActivity getModeView() {
    return mModeView;
  }

  @NonNull
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is true, the inflated view is added to root; when
    // attachToRoot is false, root only supplies layout params.
    return (ActivityInvitationCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_invitation_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityInvitationCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_invitation_code, null, false, component);
  }

  public static ActivityInvitationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvitationCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout rather than creating a new tree.
    return (ActivityInvitationCodeBinding)bind(component, view, R.layout.activity_invitation_code);
  }
}
