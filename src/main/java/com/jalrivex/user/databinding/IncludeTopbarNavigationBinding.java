/*
 * Holds typed references to the views of the include_topbar_navigation layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * overloads without a component fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads that take one. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The concrete subclass gives the views to the protected
 * constructor, so each public field is set once and is final. No bindable variable is declared, so
 * this binding only exposes views.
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
 * Top bar included by most screens: back button (image and texts), title and a right option.
 */
public abstract class IncludeTopbarNavigationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout back;

  @NonNull
  public final android.widget.ImageView backImg;

  @NonNull
  public final android.widget.TextView backText;

  @NonNull
  public final android.widget.TextView backTextNearImg;

  @NonNull
  public final android.widget.ImageView ivRightOption;

  @NonNull
  public final android.widget.LinearLayout rightPotion;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.RelativeLayout topBarBg;

  @NonNull
  public final android.widget.TextView tvRightOption;

  /**
   * View parameters come in alphabetical order of field name, not in layout order. A subclass must
   * pass each view into the slot with the matching name: swapping backText and backTextNearImg
   * would still compile, since both are TextViews, but would wire the wrong views.
   */
  protected IncludeTopbarNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout back,
      android.widget.ImageView backImg,
      android.widget.TextView backText,
      android.widget.TextView backTextNearImg,
      android.widget.ImageView ivRightOption,
      android.widget.LinearLayout rightPotion,
      android.widget.TextView title,
      android.widget.RelativeLayout topBarBg,
      android.widget.TextView tvRightOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.backImg = backImg;
    this.backText = backText;
    this.backTextNearImg = backTextNearImg;
    this.ivRightOption = ivRightOption;
    this.rightPotion = rightPotion;
    this.title = title;
    this.topBarBg = topBarBg;
    this.tvRightOption = tvRightOption;
  }

  @NonNull
  public static IncludeTopbarNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so a caller needing custom binding
    // adapters must use the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludeTopbarNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<IncludeTopbarNavigationBinding>inflateInternal(inflater, R.layout.include_topbar_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTopbarNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the result is a detached view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludeTopbarNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not in any
    // ViewGroup and the caller must add binding.getRoot() itself.
    return ViewDataBinding.<IncludeTopbarNavigationBinding>inflateInternal(inflater, R.layout.include_topbar_navigation, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for example one placed by an include tag in
   * another layout.
   */
  public static IncludeTopbarNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IncludeTopbarNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of include_topbar_navigation, which is why
    // that layout id is passed to bind.
    return (IncludeTopbarNavigationBinding)bind(component, view, R.layout.include_topbar_navigation);
  }
}
