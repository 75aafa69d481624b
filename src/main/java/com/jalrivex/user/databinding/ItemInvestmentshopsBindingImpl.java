/*
 * Implements the shop row binding. setEntity stores the entity, sets dirty bit 0x1 and schedules a
 * rebind. executeBindings later reads the bits, pulls the store name and address from the entity,
 * and writes them to the name view and an address text view that has no public field. The arrow
 * image is found by id and left as inflated.
 */
package com.jalrivex.user.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.InvestmentShopsEntity;

public class ItemInvestmentshopsBindingImpl extends ItemInvestmentshopsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The arrow is found by its id into slot 3, giving mapBindings four slots in all.
        sViewsWithIds.put(R.id.iv_arrow, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * The address text view in slot 2; only this class writes to it.
     */
    @NonNull
    private final TextView mboundView2;

    public ItemInvestmentshopsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemInvestmentshopsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 supplies ivArrow and slot 1 supplies tvShopName.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags are cleared on the bound views only; the arrow keeps its tag.
        this.tvShopName.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so both text views are written on the first pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 32 is the only accepted variable; others return false.
        if (32 == variableId) {
            setEntity((InvestmentShopsEntity.InvestStoreListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable InvestmentShopsEntity.InvestStoreListEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        // Rebinds are requested only after the flag is set, so the scheduled pass sees this
        // change.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock lets setters made mid-pass queue a new pass
        // instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final InvestmentShopsEntity.InvestStoreListEntity entity = mEntity;
        java.lang.String entityGetStoreAddress = null;
        java.lang.String entityGetStoreName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null entity leaves both strings null, and those nulls are passed to both
                // views.
                if (entity != null) {
                    // read entity.getStoreAddress()
                    entityGetStoreAddress = entity.getStoreAddress();
                    // read entity.getStoreName()
                    entityGetStoreName = entity.getStoreName();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Mask 0x3 matches an entity change (0x1) or a full refresh (0x2), so both views
            // update together.
            TextViewBindingAdapter.setText(this.mboundView2, entityGetStoreAddress);
            TextViewBindingAdapter.setText(this.tvShopName, entityGetStoreName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
