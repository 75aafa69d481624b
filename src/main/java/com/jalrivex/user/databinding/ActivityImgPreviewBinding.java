/*
 * Holds typed handles to the image-preview layout's two views, a SlideViewPager and a
 * MagicIndicator, and declares no model variable. Instances come from the inflate and bind
 * overloads, each of which resolves R.layout.activity_img_preview through ViewDataBinding; the
 * shorter forms use DataBindingUtil's default component.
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
import com.jalrivex.user.banner.SlideViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityImgPreviewBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator1;

  @NonNull
  public final SlideViewPager viewPager;

  /**
   * There are no variables here; _localFieldCount is passed straight to the base class.
   */
  protected ActivityImgPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator1, SlideViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator1 = magicIndicator1;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityImgPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImgPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated layout is added to root, and root may be null.
    return (ActivityImgPreviewBinding)ViewDataBinding.<ActivityImgPreviewBinding>inflateInternal(inflater, R.layout.activity_img_preview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityImgPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImgPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent and not attached.
    return (ActivityImgPreviewBinding)ViewDataBinding.<ActivityImgPreviewBinding>inflateInternal(inflater, R.layout.activity_img_preview, null, false, bindingComponent);
  }

  public static ActivityImgPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImgPreviewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from activity_img_preview for the lookup by layout id to return this
    // type.
    return (ActivityImgPreviewBinding)bind(bindingComponent, view, R.layout.activity_img_preview);
  }
}
