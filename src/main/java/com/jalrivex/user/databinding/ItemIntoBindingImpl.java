/*
 * Implements the transfer row binding. setEntity stores the entity, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later snapshots and clears the bits, reads the number and add
 * time from the entity, and writes them to two views. The tip view is located by id and never
 * written here.
 */
package com.jalrivex.user.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.TransferRecordEntity;

public class ItemIntoBindingImpl extends ItemIntoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers the tip view under slot 3 by its id, so mapBindings needs four slots and finds
        // that view without a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_item_into_tip, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ItemIntoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemIntoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the number view, slot 2 the time view, and slot 3 the id-located tip view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only bound views have their tags cleared; the tip view's tag is left untouched.
        this.tvItemIntoNum.setTag(null);
        this.tvItemIntoTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes both views even if no entity is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and it is caught by the 0x3 mask in
                // executeBindings.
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
        // Only id 32 is accepted. Any other id returns false without touching state.
        if (32 == variableId) {
            setEntity((TransferRecordEntity.TransferEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable TransferRecordEntity.TransferEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps a concurrent setEntity from losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final TransferRecordEntity.TransferEntity entity = mEntity;
        java.lang.String entityGetBoneNum = null;
        java.lang.String entityGetAddTime = null;
        java.lang.String stringBonenum = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null entity both getters are skipped, so the time text is null and the
                // number text becomes the word null followed by the fixed suffix.
                if (entity != null) {
                    // read entity.getBoneNum()
                    entityGetBoneNum = entity.getBoneNum();
                    // read entity.getAddTime()
                    entityGetAddTime = entity.getAddTime();
                }
                // read entity.getBoneNum() + "肉骨头"
                stringBonenum = entityGetBoneNum + "肉骨头";
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are refreshed together whenever the entity changes or a full refresh is
            // pending.
            TextViewBindingAdapter.setText(this.tvItemIntoNum, stringBonenum);
            TextViewBindingAdapter.setText(this.tvItemIntoTime, entityGetAddTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
