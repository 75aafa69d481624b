/*
 * Connects the activity_offlineshop_search_list layout to its binding fields: the constructor
 * fills a 22-slot array through mapBindings and hands each slot to the parent constructor as a
 * typed view. This class registers no observables and binds no expressions. As a result,
 * setModeView only stores the value, onFieldChange always returns false, and executeBindings only
 * clears the dirty flags.
 */
package com.jalrivex.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalrivex.user.R;

public class ActivityOfflineshopSearchListBindingImpl extends ActivityOfflineshopSearchListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each exposed view sits at a fixed slot from 1 to 21; slot 0 is the root
        // ConstraintLayout, which is read separately below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_search_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.et_search_input, 3);
        sViewsWithIds.put(R.id.ll_tab_select_1, 4);
        sViewsWithIds.put(R.id.tv_tab_select_1, 5);
        sViewsWithIds.put(R.id.iv_tab_select_1, 6);
        sViewsWithIds.put(R.id.ll_tab_select_2, 7);
        sViewsWithIds.put(R.id.tv_tab_select_2, 8);
        sViewsWithIds.put(R.id.iv_tab_select_2, 9);
        sViewsWithIds.put(R.id.ll_tab_select_3, 10);
        sViewsWithIds.put(R.id.tv_tab_select_3, 11);
        sViewsWithIds.put(R.id.iv_tab_select_3, 12);
        sViewsWithIds.put(R.id.ll_tab_select_4, 13);
        sViewsWithIds.put(R.id.tv_tab_select_4, 14);
        sViewsWithIds.put(R.id.iv_tab_select_4, 15);
        sViewsWithIds.put(R.id.v_line, 16);
        sViewsWithIds.put(R.id.rv, 17);
        sViewsWithIds.put(R.id.cl_no_data, 18);
        sViewsWithIds.put(R.id.mi, 19);
        sViewsWithIds.put(R.id.vp, 20);
        sViewsWithIds.put(R.id.v_bg, 21);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityOfflineshopSearchListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 slots cover index 0 plus the 21 ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityOfflineshopSearchListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (android.support.design.widget.CoordinatorLayout) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[19]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[16]
            , (com.jalrivex.user.banner.SlideViewPager) bindings[20]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Only the root has its tag cleared; every other view is located through its id in
        // sViewsWithIds.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidateAll bit and requests a rebind; that rebind only clears the bit again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidateAll bit from the flag mapping below.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction only invalidateAll sets bits, so this returns true only until the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 30 and passes it to setModeView; any other id returns false.
        if (30 == variableId) {
            setModeView((com.jalrivex.user.model.ui.activity.offline.OfflineSearchListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModeView(@Nullable com.jalrivex.user.model.ui.activity.offline.OfflineSearchListActivity ModeView) {
        // Stores the reference without setting a flag or requesting a rebind, so setting it
        // changes no view.
        this.mModeView = ModeView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable was registered, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; no views are updated afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ModeView
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
