/*
 * Declares the typed binding for the activity_add_family_team_search layout. It keeps direct
 * references to six views of that layout, carries one bound SearchAddFTMemberActivity, and offers
 * static factories that either inflate the layout or attach to a view already inflated from it.
 * The constructor only stores views that a subclass has already located, and setModeView is
 * abstract, so the subclass decides how a new variable triggers a rebind. Every inflate and bind
 * overload passes the same layout id to the library.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.ui.activity.SearchAddFTMemberActivity;

public abstract class ActivityAddFamilyTeamSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchInput;

  @NonNull
  public final ImageView etSearchInputDel;

  @NonNull
  public final LinearLayout llSearchContent;

  @NonNull
  public final LinearLayout llSearchItem;

  @NonNull
  public final TextView tvSearchCancel;

  @NonNull
  public final TextView tvSearchNoUser;

  /**
   * Holds the activity object that the layout's expressions read from. It stays null until
   * setModeView is called, and getModeView returns it unchanged.
   */
  @Bindable
  protected SearchAddFTMemberActivity mModeView;

  /**
   * The local field count tells the base class how many observable fields the subclass will
   * register. The views arrive already cast from the layout and are stored as they are.
   */
  protected ActivityAddFamilyTeamSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearchInput, ImageView etSearchInputDel,
      LinearLayout llSearchContent, LinearLayout llSearchItem, TextView tvSearchCancel,
      TextView tvSearchNoUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchInput = etSearchInput;
    this.etSearchInputDel = etSearchInputDel;
    this.llSearchContent = llSearchContent;
    this.llSearchItem = llSearchItem;
    this.tvSearchCancel = tvSearchCancel;
    this.tvSearchNoUser = tvSearchNoUser;
  }

  public abstract void setModeView(@Nullable SearchAddFTMemberActivity modeView);

  @Nullable
  public SearchAddFTMemberActivity getModeView() {
    return mModeView;
  }

  @NonNull
  public static ActivityAddFamilyTeamSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application's default binding component, so callers need not pass one. With
    // attachToRoot false and a non-null root, the inflater only borrows the root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFamilyTeamSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddFamilyTeamSearchBinding>inflateInternal(inflater, R.layout.activity_add_family_team_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddFamilyTeamSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFamilyTeamSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityAddFamilyTeamSearchBinding>inflateInternal(inflater, R.layout.activity_add_family_team_search, null, false, component);
  }

  public static ActivityAddFamilyTeamSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddFamilyTeamSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view that is already inflated. The cast assumes the view
    // came from activity_add_family_team_search.
    return (ActivityAddFamilyTeamSearchBinding)bind(component, view, R.layout.activity_add_family_team_search);
  }
}
