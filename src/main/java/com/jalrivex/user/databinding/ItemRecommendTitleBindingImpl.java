/*
 * Shows the bound entity's nickname as a row title. setEntity stores the entity, sets dirty bit
 * 0x1 and requests a rebind. executeBindings then reads the nickname and writes it to the single
 * TextView. The entity is not observed, so only setEntity or invalidateAll triggers a redraw.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ItemRecommendTitleBindingImpl extends ItemRecommendTitleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;

    // dirty flags: 0x1 entity, 0x2 full rebind
    private  long mDirtyFlags = -1;

    public ItemRecommendTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots are collected: 0 is the root layout and 1 the title, both found through
        // binding tags, since no id table is supplied.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRecommendTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemRecommendTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a rebind even when no entity has been set yet.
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
        boolean variableSet = true;
        // Only id 32 is accepted; any other id returns false so the caller knows the variable was
        // ignored.
        if (32 == variableId) {
            setEntity((com.jalrivex.user.model.entity.FTRecommendListEntity.RecommendListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(com.jalrivex.user.model.entity.FTRecommendListEntity.RecommendListEntity Entity) {
        // Unlike an observed bean, changes inside the entity after this call are not seen until
        // setEntity runs again.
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
        // Takes the flags and clears them under the lock, so a setEntity during the pass schedules
        // another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // entity
        com.jalrivex.user.model.entity.FTRecommendListEntity.RecommendListEntity entity = mEntity;
        // entity.nickName
        java.lang.String entityNickName = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null entity leaves the nickname null, and setText is called with null.
                if (entity != null) {
                    // read entity.nickName
                    entityNickName = entity.getNickName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemRecommendTitle, entityNickName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no field-change callback ever needs a rebind.
        return false;
    }
}
