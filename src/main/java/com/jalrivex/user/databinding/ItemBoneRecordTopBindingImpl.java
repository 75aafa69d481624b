/*
 * Concrete header binding that shows or hides the info text according to isShowInfo. setIsShowInfo
 * stores the value, sets bit 0x1, notifies listeners and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags under the lock. If either bit was set,
 * it makes tvBoneRecordInfo VISIBLE or GONE. The sum and tip views are only held for callers, and
 * nothing here writes to them.
 */
package com.jalrivex.user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.user.R;

/**
 * Binding for R.layout.item_bone_record_top.
 */
public class ItemBoneRecordTopBindingImpl extends ItemBoneRecordTopBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the sum and tip views are found by id, in slots 2 and 3. Slot 1, the info text, has
        // its tag cleared in the constructor instead. With the root in slot 0, four slots are
        // mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_bone_record_sum_num, 2);
        sViewsWithIds.put(R.id.tv_bone_record_info_tip, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBoneRecordTopBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBoneRecordTopBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes info, tip and sum in that order, so slots 1, 3 and 2 are passed in that
        // sequence.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBoneRecordInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones start value, and it falls inside the 0x3
                // mask used by executeBindings.
                mDirtyFlags = 0x2L;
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
        // The Boolean cast is unboxed, so a null value for id 12 throws NullPointerException.
        // Other ids return false.
        if (12 == variableId) {
            setIsShowInfo((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowInfo(boolean IsShowInfo) {
        // The field is written before the flag is raised, so the later executeBindings reads this
        // value.
        this.mIsShowInfo = IsShowInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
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
        boolean isShowInfo = mIsShowInfo;
        boolean visible0 = false;
        // 0x3 covers the flag bit and the invalidate bit. For example, right after construction
        // the flags are 0x2 and isShowInfo is false: 0x2 & 0x3 is nonzero, so the info text is set
        // to GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                // read isShowInfo
                visible0 = isShowInfo;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // GONE removes the info text from the layout, so the header shrinks rather than
            // leaving a blank gap.
            this.tvBoneRecordInfo.setVisibility((visible0) ? (View.VISIBLE) : (View.GONE));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShowInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
