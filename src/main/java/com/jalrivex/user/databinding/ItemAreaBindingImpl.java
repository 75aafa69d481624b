/*
 * Binds an area row: the name of a RegionEntity goes into a TextView, and a boolean decides
 * whether the select icon is shown. Each setter stores its value, ORs its own bit into
 * mDirtyFlags, posts a property-change notice and requests a rebind. executeBindings later takes
 * and clears the flags under the lock and updates only the views whose bits are set. Bit 0x4, set
 * by invalidateAll, is in both masks, so a full pass writes both views.
 */
package com.jalrivex.user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.user.R;

/**
 * Area row: the region name, and the select icon that isSelected shows.
 */
public class ItemAreaBindingImpl extends ItemAreaBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id. The root and both children are reached through their
        // binding tags, filling the three slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAreaBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAreaBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the name TextView and slot 2 the select icon. The root LinearLayout in slot 0
        // is kept in a private field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.ivItemAreaName.setTag(null);
        this.ivItemAreaSelectIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning only bit 2 drops any pending bits, but 0x4 lies in both 0x6 and 0x5,
                // so the next pass refreshes both views anyway.
                mDirtyFlags = 0x4L;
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
        // The ids must match those passed to notifyPropertyChanged in the setters. The Boolean
        // cast is unboxed for setIsSelected, so a null value for id 16 throws
        // NullPointerException.
        if (16 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (26 == variableId) {
            setRegionEntity((com.jalrivex.user.model.entity.RegionEntity) variable);
        }
        else {
            // Unknown ids return false so the caller can see that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(boolean IsSelected) {
        // The field is written before the bit is set, so executeBindings, which takes the flags
        // first, then reads the new value.
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once, while requestRebind defers the view update to a
        // later pass.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * A null entity is accepted and clears the name text on the next pass.
     */
    @Override
    public void setRegionEntity(@Nullable com.jalrivex.user.model.entity.RegionEntity RegionEntity) {
        this.mRegionEntity = RegionEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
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
        boolean isSelected = mIsSelected;
        com.jalrivex.user.model.entity.RegionEntity regionEntity = mRegionEntity;
        java.lang.String text0 = null;
        // 0x6 is the regionEntity bit 0x2 plus the invalidate bit 0x4. For example, after only
        // setRegionEntity the flags are 0x2: 0x2 & 0x6 is nonzero, so the name is written, while
        // 0x2 & 0x5 is zero, so the icon is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null entity text0 stays null, and setText then shows no text.
                if (regionEntity != null) {
                    // read regionEntity.getName()
                    text0 = regionEntity.getName();
                }
        }
        boolean visible1 = false;
        // 0x5 is the isSelected bit 0x1 plus the invalidate bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
                // read isSelected
                visible1 = isSelected;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.ivItemAreaName, text0);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // GONE rather than INVISIBLE, so a hidden icon takes no space in the row.
            this.ivItemAreaSelectIcon.setVisibility((visible1) ? (View.VISIBLE) : (View.GONE));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): regionEntity
        flag 2 (0x4L): null
    flag mapping end*/
}
