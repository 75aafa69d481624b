/*
 * Builds the binding for the sift popup. It maps eight views by index, passes seven of them to the
 * base constructor in its parameter order and keeps the root RelativeLayout. There are no
 * variables and no observed fields, so setVariable, onFieldChange and executeBindings move no data
 * to the views. The only state is dirty bit 0x1, set by invalidateAll and cleared when a pass
 * runs.
 */
package com.jalrivex.user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.user.R;

/**
 * Binding for R.layout.popup_select_sift.
 */
public class PopupSelectSiftBindingImpl extends PopupSelectSiftBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a slot from 1 to 7 and the root takes slot 0, so the array passed below has
        // 8 slots.
        sViewsWithIds.put(R.id.v_bg, 1);
        sViewsWithIds.put(R.id.rl, 2);
        sViewsWithIds.put(R.id.rsb, 3);
        sViewsWithIds.put(R.id.fl1, 4);
        sViewsWithIds.put(R.id.fl2, 5);
        sViewsWithIds.put(R.id.tv_left, 6);
        sViewsWithIds.put(R.id.tv_right, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PopupSelectSiftBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PopupSelectSiftBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, not slot order: fl1 from 4, fl2 from 5, rl from
        // 2, rsb from 3, tvLeft from 6, tvRight from 7, vBg from 1.
        super(bindingComponent, root, 0
            , (com.jalrivex.user.view.FlowLayout) bindings[4]
            , (com.jalrivex.user.view.FlowLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.jalrivex.user.widget.newRangerseekBar.RangeSeekBar) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag was only the marker used during mapping and is cleared before setRootTag
        // stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, so hasPendingBindings stays true until executeBindings
                // zeroes the flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
