/*
 * Declares the typed view holder for the invitation-code layout. It exposes each view as a final
 * field, holds two bindable variables (the screen object and the inviter data), and offers static
 * factories that inflate or wrap that layout. Variables are set through abstract setters, which
 * ActivityBeInvitationCodeBindingImpl implements, while the getters just return the stored fields.
 */
package com.jalrivex.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.InviterInfoEntity;
import com.jalrivex.user.model.ui.activity.BeInvitationCodeActivity;
import com.jalrivex.user.widget.NoBlankEditText;

public abstract class ActivityBeInvitationCodeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBeInvitationCode1;

  @NonNull
  public final LinearLayout clBeInvitationCode2;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final IncludeTopbarNavigationBinding topBar;

  @NonNull
  public final NoBlankEditText tvBeInvitationCodeInput;

  @NonNull
  public final TextView tvBeInvitationCodeTip;

  @NonNull
  public final TextView tvBeInvitationCodeTip1;

  /**
   * Read by getModeView and written through the setModeView implementation, which also schedules a
   * rebind.
   */
  @Bindable
  protected BeInvitationCodeActivity mModeView;

  /**
   * Inviter data whose nested nickname and code feed two text views; null is accepted by the
   * setter.
   */
  @Bindable
  protected InviterInfoEntity mEntity;

  protected ActivityBeInvitationCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBeInvitationCode1,
      LinearLayout clBeInvitationCode2, TextView nextBtn, IncludeTopbarNavigationBinding topBar,
      NoBlankEditText tvBeInvitationCodeInput, TextView tvBeInvitationCodeTip,
      TextView tvBeInvitationCodeTip1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBeInvitationCode1 = clBeInvitationCode1;
    this.clBeInvitationCode2 = clBeInvitationCode2;
    this.nextBtn = nextBtn;
    this.topBar = topBar;
    // Registers the included top bar binding as a child of this one; it reads this.topBar, so it
    // must follow that assignment.
    setContainedBinding(this.topBar);
    this.tvBeInvitationCodeInput = tvBeInvitationCodeInput;
    this.tvBeInvitationCodeTip = tvBeInvitationCodeTip;
    this.tvBeInvitationCodeTip1 = tvBeInvitationCodeTip1;
  }

  public abstract void setModeView(@Nullable BeInvitationCodeActivity modeView);

  @Nullable
  public BeInvitationCodeActivity getModeView() {
    return mModeView;
  }

  public abstract void setEntity(@Nullable InviterInfoEntity entity);

  @Nullable
  public InviterInfoEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static ActivityBeInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one; the four-argument overload it
    // delegates to is marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBeInvitationCodeBinding>inflateInternal(inflater, R.layout.activity_be_invitation_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBeInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBeInvitationCodeBinding>inflateInternal(inflater, R.layout.activity_be_invitation_code, null, false, component);
  }

  public static ActivityBeInvitationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBeInvitationCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the cast holds only for a view inflated from
    // activity_be_invitation_code.
    return (ActivityBeInvitationCodeBinding)bind(component, view, R.layout.activity_be_invitation_code);
  }
}
