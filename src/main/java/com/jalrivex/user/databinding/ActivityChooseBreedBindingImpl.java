/*
 * Data-binding implementation for the breed-choosing screen: the static tables place the included
 * top-bar layout in binding slot 1 and the tab layout and recycler view in slots 2 and 3, and the
 * constructor casts those slots into the base-class fields. Variables are never stored; the
 * binding only tracks changes to the included toolbar binding and re-runs that child. A dirty-flag
 * mask, guarded by synchronizing on this, is set by invalidateAll and onChangeToolbar and cleared
 * by executeBindings.
 */
package com.jalrivex.user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.user.R;

/**
 * Binding for R.layout.activity_choose_breed.
 */
public class ActivityChooseBreedBindingImpl extends ActivityChooseBreedBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 4 is the number of bound view slots: root 0, toolbar include 1, tab layout 2,
        // recycler view 3.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_topbar_navigation"},
            new int[] {1},
            new int[] {R.layout.include_topbar_navigation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChooseBreedBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityChooseBreedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the toolbar is local field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.jalrivex.user.petfile.view.EnhanceTabLayout) bindings[2]
            , (com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 is the catch-all bit in the flag mapping below; the child toolbar is
                // invalidated too.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variable id is reported as accepted, though nothing is stored.
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.jalrivex.user.databinding.IncludeTopbarNavigationBinding Toolbar, int fieldId) {
        // Only fieldId 0 marks the toolbar dirty; any other field id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so changes arriving during execution set flags for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
