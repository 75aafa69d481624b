/*
 * Binds one list row in which a CyAskListEntity's answer and a boolean selection flag drive a
 * single TextView: the answer sets its text and the flag sets its visibility. setEntity and
 * setIsSelect, or setVariable by id, store the value, set a dirty bit and request a rebind.
 * executeBindings later snapshots and clears the bits, then updates only the properties whose
 * inputs changed. Bit 0x1 is the entity, 0x2 the flag and 0x4 a full refresh.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.CyAskEntity;

public class ItemCyAskBindingImpl extends ItemCyAskBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding expressions are listed here with their slot in the
        // four-slot array that mapBindings fills.
        sViewsWithIds.put(R.id.tv_item_cy_ask, 2);
        sViewsWithIds.put(R.id.iv_item_cy_ask_arrow, 3);
    }
    private final ConstraintLayout mboundView0;

    public ItemCyAskBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCyAskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the TextView that executeBindings writes. Slot 0 is the root ConstraintLayout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clearing the tag on each written view drops the marker the layout used to locate it.
        this.ivItemCyAskContent.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the flags instead of ORing them in. 0x4 overlaps both
                // masks in executeBindings (0x4 & 0x5 and 0x4 & 0x6 are non-zero), so the next
                // pass rewrites text and visibility together.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 32 or 22 returns false, which tells the caller this binding has no
        // such variable.
        if (32 == variableId) {
            setEntity((CyAskEntity.CyAskListEntity) variable);
        }
        else if (22 == variableId) {
            setIsSelect((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(CyAskEntity.CyAskListEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setIsSelect(boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CyAskEntity.CyAskListEntity entity = mEntity;
        String entityAnswer = null;
        int isSelectViewVISIBLEViewGONE = 0;
        boolean isSelect = mIsSelect;

        // With flags 0x2 alone, after only setIsSelect(true), 0x2 & 0x5 is 0, so the text is left
        // untouched while visibility becomes VISIBLE. A null entity with bit 0x1 set writes null
        // text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (entity != null) {
                    // read entity.answer
                    entityAnswer = entity.getAnswer();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // read isSelect ? View.VISIBLE : View.GONE
                isSelectViewVISIBLEViewGONE = (isSelect) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.ivItemCyAskContent, entityAnswer);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivItemCyAskContent.setVisibility(isSelectViewVISIBLEViewGONE);
        }
    }
    /**
     * The field starts with every bit set, but the constructor's invalidateAll replaces it with
     * 0x4 before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): isSelect
        flag 2 (0x4L): null
    flag mapping end*/
}
