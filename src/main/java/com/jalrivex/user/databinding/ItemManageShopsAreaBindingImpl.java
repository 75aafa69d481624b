/*
 * Fills the shop-area row: setEntity stores a city entry and flags it, and executeBindings copies
 * the entry's name into tvShopName. mDirtyFlags, guarded by the object's lock, carries bit 0x1 for
 * a new entry and 0x2 for a full refresh. executeBindings takes and clears the flags in one locked
 * step and updates the text when either bit is set.
 */
package com.jalrivex.user.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.jalrivex.user.R;

public class ItemManageShopsAreaBindingImpl extends ItemManageShopsAreaBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The arrow image is found by id into slot 2; slot 0 is the ConstraintLayout root and slot
        // 1 the shop-name text, giving the 3 slots requested from mapBindings.
        sViewsWithIds.put(R.id.iv_arrow, 2);
    }
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ItemManageShopsAreaBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemManageShopsAreaBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvShopName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any other id, so a caller setting variables by id can tell this layout
        // does not declare it.
        boolean variableSet = true;
        // 32 is the id of the "entity" variable
        if (32 == variableId) {
            setEntity((com.jalrivex.user.model.entity.CityEntity.CityListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(com.jalrivex.user.model.entity.CityEntity.CityListEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared inside the lock, a setEntity call that arrives during
            // this pass sets a fresh bit and gets its own later pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String entityNameEntity = null;
        com.jalrivex.user.model.entity.CityEntity.CityListEntity entity = mEntity;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entry the name stays null and the text view is set to null as well.
                if (entity != null) {
                    // read entity.name
                    entityNameEntity = entity.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, entityNameEntity);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
