/*
 * Supplies the concrete binding for item_add_ft, a layout with no data variables. It locates three
 * views by id, plus the root container in slot 0, in a four-slot array and passes them to the
 * parent constructor. After that, only the single-bit invalidate/execute cycle of ViewDataBinding
 * runs, and it updates no view.
 */
package com.jalrivex.user.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.user.R;

public class ItemAddFtBindingImpl extends ItemAddFtBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // acb_add_devices_btn goes to slot 2 and tv_tip to slot 3; the constructor's casts depend
        // on this numbering.
        sViewsWithIds.put(R.id.iv_no_data_icon, 1);
        sViewsWithIds.put(R.id.acb_add_devices_btn, 2);
        sViewsWithIds.put(R.id.tv_tip, 3);
    }

    public ItemAddFtBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAddFtBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 2 feeds
        // acbAddDevicesBtn and slot 3 feeds tvTip.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.rlNoData.setTag(null);
        setRootTag(root);
        // Starts with the single flag set, so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags, including right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variableId without storing anything.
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
            // The snapshot is taken and cleared under the same lock that the invalidation code
            // uses.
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
