/*
 * Concrete binding for item_home_force_content_top. A static table assigns the blank, tip and
 * "more" views to slots 1–3, and mapBindings fills a four-slot array from the inflated tree. The
 * constructor casts the slots into the parent's fields and keeps the ConstraintLayout root from
 * slot 0. It then marks all bindings dirty. With no variables, each pass only resets the dirty
 * bits.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrivex.user.R;

public class ItemHomeForceContentTopBindingImpl extends ItemHomeForceContentTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide which array entry each view lands in. The constructor reads
        // slot 3 as the ImageView and slot 2 as the TextView, so any change here needs the same
        // change there.
        sViewsWithIds.put(R.id.tv_item_home_force_content_top_blank, 1);
        sViewsWithIds.put(R.id.tv_item_home_force_content_top_tip, 2);
        sViewsWithIds.put(R.id.tv_item_home_force_content_top_more, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemHomeForceContentTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 is the root at slot 0 plus slots 1–3 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeForceContentTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's field order (blank, more, tip), which is why the slots
        // are read as 1, 3, 2.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single "invalidate all" bit, since there are no variable bits below
                // it.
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
        // The constructor registers 0 local fields, so there is no case to handle and the result
        // is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock means a change arriving after
        // this point schedules a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
