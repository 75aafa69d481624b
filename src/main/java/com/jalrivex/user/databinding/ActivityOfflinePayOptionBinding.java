/*
 * Holds the view handles and the single bindable activity for the offline pay option layout, with
 * static inflate and bind entry points that go through ViewDataBinding for
 * R.layout.activity_offline_pay_option. Callers set the activity through setModeView, and the
 * concrete subclass decides how it affects the views and refreshes them on its next binding pass.
 * The included top bar is linked as a child binding so it is refreshed along with this one.
 */
package com.jalrivex.user.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.ui.activity.offline.OfflinePayOptionActivity;

public abstract class ActivityOfflinePayOptionBinding extends android.databinding.ViewDataBinding {

    /**
     * Activity exposed to the layout. It is null until setModeView is called, and getModeView
     * returns it as last set.
     */
    @Bindable
    protected OfflinePayOptionActivity mModeView;

    public @NonNull
    final TextView ivPayDes0;
    public @NonNull
    final android.widget.ImageView ivPayIcon0;
    public @NonNull
    final android.widget.ImageView ivPayIcon1;
    public @NonNull
    final android.widget.ImageView ivPayIcon2;
    public @NonNull
    final TextView ivPayTip0;
    public @NonNull
    final TextView ivPayTip1;
    public @NonNull
    final TextView ivPayTip2;
    public @NonNull
    final IncludeTopbarNavigationBinding topBar;

    /**
     * setContainedBinding must follow the topBar assignment, since it links the included binding
     * to this one.
     */
    protected ActivityOfflinePayOptionBinding(Object bindingComponent, View root_, int localFieldCount, TextView ivPayDes0, android.widget.ImageView ivPayIcon0, android.widget.ImageView ivPayIcon1, android.widget.ImageView ivPayIcon2, TextView ivPayTip0, TextView ivPayTip1, TextView ivPayTip2, IncludeTopbarNavigationBinding topBar) {
        super(bindingComponent, root_, localFieldCount);
        this.ivPayDes0 = ivPayDes0;
        this.ivPayIcon0 = ivPayIcon0;
        this.ivPayIcon1 = ivPayIcon1;
        this.ivPayIcon2 = ivPayIcon2;
        this.ivPayTip0 = ivPayTip0;
        this.ivPayTip1 = ivPayTip1;
        this.ivPayTip2 = ivPayTip2;
        this.topBar = topBar;
        setContainedBinding(this.topBar);
    }

    public abstract void setModeView(@Nullable OfflinePayOptionActivity modeView);

    public @Nullable
    OfflinePayOptionActivity getModeView() {
        return mModeView;
    }

    /**
     * attachToRoot keeps its LayoutInflater meaning: with false, root only supplies layout params
     * and the caller adds the view.
     */
    @NonNull
    public static ActivityOfflinePayOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOfflinePayOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityOfflinePayOptionBinding) android.databinding.ViewDataBinding.<ActivityOfflinePayOptionBinding>inflateInternal(inflater, R.layout.activity_offline_pay_option, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOfflinePayOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOfflinePayOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller must attach the returned root.
        return (ActivityOfflinePayOptionBinding) android.databinding.ViewDataBinding.<ActivityOfflinePayOptionBinding>inflateInternal(inflater, R.layout.activity_offline_pay_option, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityOfflinePayOptionBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id tells the base bind which layout the given view is expected to come from.
     */
    @NonNull
    @Deprecated
    public static ActivityOfflinePayOptionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityOfflinePayOptionBinding) bind(bindingComponent, view, R.layout.activity_offline_pay_option);
    }
}
