/*
 * Turns a ShopOrderEntity into the pay item's two texts: the shop name with a fixed suffix, and
 * the pay string that OrderHelp.getPayStr builds from the entity's bone and cash numbers.
 * setEntity or invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object's lock and, if either bit was set, reads the
 * entity and writes both TextViews. The constructor maps the inflated views into slots, clears
 * their tags and calls invalidateAll, so the first pass always runs.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.ShopOrderEntity;
import com.jalrivex.user.model.help.OrderHelp;

public class ItemOfflineShopPayBindingImpl extends ItemOfflineShopPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_top_blank, 3);
        sViewsWithIds.put(R.id.iv_icon_tip1, 4);
        sViewsWithIds.put(R.id.iv_arrow, 5);
        sViewsWithIds.put(R.id.v_line, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public ItemOfflineShopPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root plus the six child views handed to the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemOfflineShopPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (View) bindings[6]
            , (View) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tags these views were inflated with, after mapBindings has used them
        // to fill the slots.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvServiceName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes the same 0x3 mask in executeBindings as an entity change, so
                // every bound text is recomputed even if no entity was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. Reading under the same lock that setEntity
            // and executeBindings use keeps this check in step with them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the id of the "entity" variable
        if (32 == variableId) {
            setEntity((ShopOrderEntity) variable);
        }
        else {
            // Any other id reports false, meaning this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable ShopOrderEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for the entity id now, while the views themselves update
        // only in the later pass.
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
            // The flags are snapshotted and cleared under the lock. A setEntity that arrives
            // during this pass therefore sets fresh bits and schedules another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopOrderEntity entity = mEntity;
        String shopNamePayOrder = null;
        String entityBoneNum = null;
        String payStr = null;
        String entityCashNum = null;
        String shopName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entity all three fields stay null and OrderHelp.getPayStr receives
                // two nulls. For a shopName of "A", the title below becomes "A-买单".
                if (entity != null) {
                    // read entity.shopName
                    shopName = entity.getShopName();
                    // read entity.boneNum
                    entityBoneNum = entity.getBoneNum();
                    // read entity.cashNum
                    entityCashNum = entity.getCashNum();
                }

                // read shopName + "-买单"
                shopNamePayOrder = shopName + "-买单";

                // read OrderHelp.getPayStr(entityBoneNum, entityCashNum)
                payStr = OrderHelp.getPayStr(entityBoneNum, entityCashNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same 0x3 mask as the block above, so the views are written only when those
            // values were computed.
            TextViewBindingAdapter.setText(this.mboundView2, payStr);
            TextViewBindingAdapter.setText(this.tvServiceName, shopNamePayOrder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
