/*
 * Concrete binding for the item_offline_shop_code layout that shows a service code entity's name
 * in tvServiceName and its order number in tvCode. setEntity and invalidateAll mark mDirtyFlags
 * under the lock and request a rebind. When bit 0x1 (new entity) or 0x2 (full invalidate) is set,
 * executeBindings swaps the flags out, reads both getters and sets both texts. Five further views
 * are mapped by id only and get no data from this class.
 */
package com.jalrivex.user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.user.R;

/**
 * Service code row of the pay result: service name and code from the entity.
 */
public class ItemOfflineShopCodeBindingImpl extends ItemOfflineShopCodeBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views and their slots: v_top_blank 3, iv_icon_tip1 4, tv_over_time 5, iv_arrow
        // 6, v_line 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_top_blank, 3);
        sViewsWithIds.put(R.id.iv_icon_tip1, 4);
        sViewsWithIds.put(R.id.tv_over_time, 5);
        sViewsWithIds.put(R.id.iv_arrow, 6);
        sViewsWithIds.put(R.id.v_line, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemOfflineShopCodeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the two bound text views at 1 and 2, and the id-only views
        // at 3 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemOfflineShopCodeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; a mismatched
        // index throws ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the two bound text views held binding tags, so only these are cleared.
        this.tvCode.setTag(null);
        this.tvServiceName.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass writes both texts, as null if no entity is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, loses a pending entity bit, but 0x2 alone still passes the
                // 0x3 mask.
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
        // Only id 32 is accepted, and its value is cast to ServerCodeEntity.
        if (32 == variableId) {
            setEntity((com.jalrivex.user.model.entity.ServerCodeEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.jalrivex.user.model.entity.ServerCodeEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires property 32 so listeners on this binding see the entity change.
        notifyPropertyChanged(32);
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
            // The flags are swapped out in one locked step, so a concurrent setEntity lands in
            // this pass or the next.
            mDirtyFlags = 0;
        }
        com.jalrivex.user.model.entity.ServerCodeEntity entity = mEntity;
        java.lang.String text0 = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // A null entity leaves text0 null. Example: dirtyFlags 0x2 with no entity binds
                // null into tvServiceName.
                if (entity != null) {
                    // read entity.getName()
                    text0 = entity.getName();
                }
        }
        java.lang.String text1 = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // Same mask and null check as above; the order number goes into text1 for tvCode.
                if (entity != null) {
                    // read entity.getOrderNo()
                    text1 = entity.getOrderNo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceName, text0);
        }
        // Both writes share one trigger, so the service name and code always update together.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, text1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
