/*
 * Implements the item_foot_btn binding, which locates the root layout and the text view but binds
 * no values to them. setEntity only stores the entity, and executeBindings only reads and clears
 * the dirty mask, so no view changes when the entity is set.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.bean.DevicesModel;

public class ItemFootBtnBindingImpl extends ItemFootBtnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemFootBtnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root goes in 0 by binding tag, and the text view goes in 1 through the id
        // table below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemFootBtnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The text view is found by id rather than by tag, so the constructor leaves its tag
        // alone.
        sViewsWithIds.put(R.id.tv_item_foot_btn, 1);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the all-values bit 2 and requests a rebind; executeBindings then clears it
            // without writing any view.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 32 is the entity id; any other id returns false.
        if (32 == variableId) {
            setEntity((DevicesModel.DeviceBindsEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntity(@Nullable DevicesModel.DeviceBindsEntity Entity) {
        // Only stores the value: no dirty bit, notification or rebind request follows, so
        // getEntity sees the new entity but the views do not change.
        this.mEntity = Entity;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the mask makes hasPendingBindings return false again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports no change.
        return false;
    }
}
