/*
 * Abstract binding for a row of the pet knowledge list. It exposes the title TextView and the
 * bindable entity, and supplies inflate and bind factories fixed to item_college. Overloads
 * without a component fetch DataBindingUtil's default component and pass through to the deprecated
 * ones that take it. The subclass's setEntity stores the entity and schedules the title update.
 * getEntity returns the last stored value, which may be null.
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

import com.jalrivex.user.R;

/**
 * Row of the pet knowledge list: the title of the entity.
 */
public abstract class ItemCollegeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvItemCollegeTitle;

  /**
   * Null until setEntity is called. The subclass reads it during binding to fill the title.
   */
  @Bindable
  protected com.jalrivex.user.model.entity.CollegeEntity.DataEntity.PetKnowledgeListEntity mEntity;

  /**
   * The single view argument is filled by the subclass from slot 1 of its bindings array.
   */
  protected ItemCollegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvItemCollegeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemCollegeTitle = tvItemCollegeTitle;
  }

  /**
   * Null is allowed. The subclass then sets a null text, leaving the title empty.
   */
  public abstract void setEntity(@Nullable com.jalrivex.user.model.entity.CollegeEntity.DataEntity.PetKnowledgeListEntity entity);

  @Nullable
  public com.jalrivex.user.model.entity.CollegeEntity.DataEntity.PetKnowledgeListEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root. A list adapter creating rows normally
    // passes false.
    return ViewDataBinding.<ItemCollegeBinding>inflateInternal(inflater, R.layout.item_college, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must place the returned
    // root.
    return ViewDataBinding.<ItemCollegeBinding>inflateInternal(inflater, R.layout.item_college, null, false, component);
  }

  public static ItemCollegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCollegeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of item_college.
    return (ItemCollegeBinding)bind(component, view, R.layout.item_college);
  }
}
