/*
 * Binds the device list screen's layout to its view fields and keeps two nested layout bindings,
 * the top bar and a header item, in step with the outer one. The constructor maps the inflated
 * views into a fixed-size array, hands typed slots to the superclass, then marks everything dirty
 * so the first rebind runs. Dirty bits in mDirtyFlags, guarded by synchronizing on this, record
 * what changed, and executeBindings clears them and forwards to both nested bindings. The layout
 * declares no variables, so setVariable reports true for every id without storing anything.
 */
package com.jalrivex.user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.user.R;

public class ActivityDeviceListBindingImpl extends ActivityDeviceListBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 5 covers every slot: the root at 0, the two includes at 1 and 2, and the two
        // id-only views at 3 and 4.
        sIncludes = new IncludedLayouts(5);
        // Both includes sit directly under slot 0, the root, and fill slots 1 and 2 in the order
        // of the name and layout arrays.
        sIncludes.setIncludes(0, 
            new String[] {"include_topbar_navigation", "item_home_force_content_more_top"},
            new int[] {1, 2},
            new int[] {com.jalrivex.user.R.layout.include_topbar_navigation, com.jalrivex.user.R.layout.item_home_force_content_more_top});
        // Views found only by id take the slots after the includes, so no index is shared between
        // the two tables.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl, 3);
        sViewsWithIds.put(R.id.rv, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDeviceListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of length 5 indexed by the
        // slots set in the static block; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 is the number of observed local fields: onFieldChange treats id 0 as top and
        // id 1 as topBar. Each cast must match the slot table: 3 is the refresh layout, 4 the
        // recycler view, 2 and 1 the nested bindings.
        super(bindingComponent, root, 2
            , (com.jalrivex.user.view.RefreshRVLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.jalrivex.user.databinding.ItemHomeForceContentMoreTopBinding) bindings[2]
            , (com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag attaches this binding to the root view.
        setRootTag(root);
        // Runs last, after every field is set, because it reads topBar and top and requests a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 is the bit tied to no variable, so the nonzero
                // value makes hasPendingBindings true until the next bind.
                mDirtyFlags = 0x4L;
        }
        topBar.invalidateAll();
        top.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding also counts as pending here.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        if (top.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested bindings get the same owner so their observed values follow the same
        // lifecycle.
        topBar.setLifecycleOwner(lifecycleOwner);
        top.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 or 1 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTop((com.jalrivex.user.databinding.ItemHomeForceContentMoreTopBinding) object, fieldId);
            case 1 :
                return onChangeTopBar((com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTop(com.jalrivex.user.databinding.ItemHomeForceContentMoreTopBinding Top, int fieldId) {
        // Only fieldId 0 sets bit 0x1; returning true tells the caller a rebind is needed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTopBar(com.jalrivex.user.databinding.IncludeTopbarNavigationBinding TopBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a change that arrives during the bind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each nested binding is flushed in the same pass so its own pending work runs now.
        executeBindingsOn(topBar);
        executeBindingsOn(top);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): top
        flag 1 (0x2L): topBar
        flag 2 (0x4L): null
    flag mapping end*/
}
