/*
 * Declares the typed binding for the activity_offline_comment layout. It exposes each id-bearing
 * view as a final field, including three ScaleRatingBar fields, an EditText, a RecyclerView and
 * the included top-bar binding, and it keeps two bindable variables, a ShopOrderEntity and an
 * OfflineCommentActivity. Subclasses supply the setters for those variables and the binding work
 * itself. The static inflate and bind methods create or attach an instance for that layout, using
 * DataBindingUtil's default component unless one is passed in.
 */
package com.jalrivex.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.ShopOrderEntity;
import com.jalrivex.user.model.ui.activity.offline.OfflineCommentActivity;
import com.jalrivex.user.widget.ratingbar.ScaleRatingBar;

public abstract class ActivityOfflineCommentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clSelectPic;
    @NonNull
    public final EditText etInput;
    @NonNull
    public final TextView etTip;
    @NonNull
    public final ImageView ivSelectPic;
    @NonNull
    public final ImageView ivTopBg;
    @NonNull
    public final LinearLayout llShopInfo;
    @NonNull
    public final TextView nextBtn;
    @NonNull
    public final RelativeLayout rlInput;
    @NonNull
    public final RecyclerView rvSelectPic;
    @NonNull
    public final ScaleRatingBar srb1;
    @NonNull
    public final ScaleRatingBar srb2;
    @NonNull
    public final ScaleRatingBar srb3;
    @NonNull
    public final IncludeTopbarNavigationBinding topBar;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTip1;
    @NonNull
    public final TextView tvTip2;
    @NonNull
    public final TextView tvTip3;
    @NonNull
    public final View vBottomBlank;
    @NonNull
    public final View vBottomBlank2;
    @NonNull
    public final View vLine;
    /**
     * Holds the value last stored by the subclass's setEntity; getEntity returns it unchanged.
     */
    @Bindable
    protected ShopOrderEntity mEntity;
    @Bindable
    protected OfflineCommentActivity mModeView;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
     * will register. The views arrive by position, so each argument must line up with the field it
     * fills.
     */
    protected ActivityOfflineCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ConstraintLayout clSelectPic,
                                            EditText etInput, TextView etTip, ImageView ivSelectPic,
                                            ImageView ivTopBg, LinearLayout llShopInfo,
                                            TextView nextBtn,
                                            RelativeLayout rlInput, RecyclerView rvSelectPic, ScaleRatingBar srb1, ScaleRatingBar srb2,
                                            ScaleRatingBar srb3, IncludeTopbarNavigationBinding topBar, TextView tvTip, TextView tvTip1,
                                            TextView tvTip2, TextView tvTip3, View vBottomBlank, View vBottomBlank2, View vLine) {


        super(_bindingComponent, _root, _localFieldCount);
        this.clSelectPic = clSelectPic;
        this.etInput = etInput;
        this.etTip = etTip;
        this.ivSelectPic = ivSelectPic;
        this.ivTopBg = ivTopBg;
        this.llShopInfo = llShopInfo;
        this.nextBtn = nextBtn;
        this.rlInput = rlInput;
        this.rvSelectPic = rvSelectPic;
        this.srb1 = srb1;
        this.srb2 = srb2;
        this.srb3 = srb3;
        this.topBar = topBar;
        // Links the included top-bar binding to this one, so the top bar's rebinds are driven by
        // this binding rather than scheduled on their own.
        setContainedBinding(this.topBar);
        this.tvTip = tvTip;
        this.tvTip1 = tvTip1;
        this.tvTip2 = tvTip2;
        this.tvTip3 = tvTip3;
        this.vBottomBlank = vBottomBlank;
        this.vBottomBlank2 = vBottomBlank2;
        this.vLine = vLine;

    }

    /**
     * Left abstract so the concrete binding decides how a new entity is stored and rebound; null
     * is permitted.
     */
    public abstract void setEntity(@Nullable ShopOrderEntity entity);

    public ShopOrderEntity getEntity() {
        return mEntity;
    }

    public abstract void setModeView(@Nullable OfflineCommentActivity modeView);

    public OfflineCommentActivity getModeView() {
        return mModeView;
    }

    @NonNull
    public static ActivityOfflineCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOfflineCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding created for that layout.
        return ViewDataBinding.<ActivityOfflineCommentBinding>inflateInternal(inflater, R.layout.activity_offline_comment, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOfflineCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOfflineCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ActivityOfflineCommentBinding>inflateInternal(inflater, R.layout.activity_offline_comment, null, false, component);
    }

    public static ActivityOfflineCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOfflineCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets the library build the binding that belongs to this layout for
        // a view that is already inflated; the result is cast to this type.
        return (ActivityOfflineCommentBinding) bind(component, view, R.layout.activity_offline_comment);
    }
}
