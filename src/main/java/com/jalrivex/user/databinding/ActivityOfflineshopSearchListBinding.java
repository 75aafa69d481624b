/*
 * Exposes the views of the activity_offlineshop_search_list layout as public final fields, among
 * them four numbered groups of tab views, and holds one bindable OfflineSearchListActivity
 * variable. Instances come only from the static inflate and bind methods, each of which passes
 * that layout id to ViewDataBinding and casts the result to this type. The subclass supplies the
 * view objects through the protected constructor and implements setModeView. getModeView returns
 * whatever is stored in mModeView, or null before anything is stored.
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

public abstract class ActivityOfflineshopSearchListBinding extends ViewDataBinding {

    public final android.support.design.widget.CoordinatorLayout clNoData;
    /**
     * Declared as a TextView, unlike the EditText of the same name on the search screen, so only
     * TextView methods are reachable through it.
     */
    public final android.widget.TextView etSearchInput;
    public final android.widget.ImageView ivBack;
    /**
     * ivTabSelectN, llTabSelectN and tvTabSelectN for N from 1 to 4 form four groups that share a
     * numeric suffix; the subclass fills each field from the matching id in its bindings table.
     */
    public final android.widget.ImageView ivTabSelect1;
    public final android.widget.ImageView ivTabSelect2;
    public final android.widget.ImageView ivTabSelect3;
    public final android.widget.ImageView ivTabSelect4;
    public final android.widget.LinearLayout llTabSelect1;
    public final android.widget.LinearLayout llTabSelect2;
    public final android.widget.LinearLayout llTabSelect3;
    public final android.widget.LinearLayout llTabSelect4;
    public final net.lucode.hackware.magicindicator.MagicIndicator mi;
    public final android.widget.RelativeLayout rlSearchTop;
    public final android.support.v7.widget.RecyclerView rv;
    public final android.widget.TextView tvTabSelect1;
    public final android.widget.TextView tvTabSelect2;
    public final android.widget.TextView tvTabSelect3;
    public final android.widget.TextView tvTabSelect4;
    public final android.view.View vBg;
    public final android.view.View vLine;
    public final com.jalrivex.user.banner.SlideViewPager vp;
    /**
     * Null until setModeView runs; nothing in this class reads it except getModeView.
     */
    @Bindable
    protected com.jalrivex.user.model.ui.activity.offline.OfflineSearchListActivity mModeView;

    /**
     * The parameters follow the alphabetical order of the field names; views of the same type,
     * such as the four tab images, could be passed in swapped order without a compile error, so
     * the order must be kept.
     */
    protected ActivityOfflineshopSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   android.support.design.widget.CoordinatorLayout clNoData,
                                                   android.widget.TextView etSearchInput,
                                                   android.widget.ImageView ivBack,
                                                   android.widget.ImageView ivTabSelect1,
                                                   android.widget.ImageView ivTabSelect2,
                                                   android.widget.ImageView ivTabSelect3,
                                                   android.widget.ImageView ivTabSelect4,
                                                   android.widget.LinearLayout llTabSelect1,
                                                   android.widget.LinearLayout llTabSelect2,
                                                   android.widget.LinearLayout llTabSelect3,
                                                   android.widget.LinearLayout llTabSelect4,
                                                   net.lucode.hackware.magicindicator.MagicIndicator mi,
                                                   android.widget.RelativeLayout rlSearchTop,
                                                   android.support.v7.widget.RecyclerView rv,
                                                   android.widget.TextView tvTabSelect1,
                                                   android.widget.TextView tvTabSelect2,
                                                   android.widget.TextView tvTabSelect3,
                                                   android.widget.TextView tvTabSelect4,
                                                   android.view.View vBg,
                                                   android.view.View vLine,
                                                   com.jalrivex.user.banner.SlideViewPager vp) {
        // _localFieldCount is the number of observables the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.clNoData = clNoData;
        this.etSearchInput = etSearchInput;
        this.ivBack = ivBack;
        this.ivTabSelect1 = ivTabSelect1;
        this.ivTabSelect2 = ivTabSelect2;
        this.ivTabSelect3 = ivTabSelect3;
        this.ivTabSelect4 = ivTabSelect4;
        this.llTabSelect1 = llTabSelect1;
        this.llTabSelect2 = llTabSelect2;
        this.llTabSelect3 = llTabSelect3;
        this.llTabSelect4 = llTabSelect4;
        this.mi = mi;
        this.rlSearchTop = rlSearchTop;
        this.rv = rv;
        this.tvTabSelect1 = tvTabSelect1;
        this.tvTabSelect2 = tvTabSelect2;
        this.tvTabSelect3 = tvTabSelect3;
        this.tvTabSelect4 = tvTabSelect4;
        this.vBg = vBg;
        this.vLine = vLine;
        this.vp = vp;
    }

    public abstract void setModeView(@Nullable com.jalrivex.user.model.ui.activity.offline.OfflineSearchListActivity ModeView);

    @Nullable
    public com.jalrivex.user.model.ui.activity.offline.OfflineSearchListActivity getModeView() {
        return mModeView;
    }

    @NonNull
    public static ActivityOfflineshopSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOfflineshopSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The deprecated overloads take an explicit component; the other overloads forward here
        // with DataBindingUtil.getDefaultComponent().
        return (ActivityOfflineshopSearchListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_offlineshop_search_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOfflineshopSearchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOfflineshopSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent, which leaves the caller to place the returned root
        // view.
        return (ActivityOfflineshopSearchListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_offlineshop_search_list, null, false, bindingComponent);
    }

    public static ActivityOfflineshopSearchListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOfflineshopSearchListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityOfflineshopSearchListBinding)bind(bindingComponent, view, R.layout.activity_offlineshop_search_list);
    }
}
