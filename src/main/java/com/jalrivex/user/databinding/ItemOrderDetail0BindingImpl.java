/*
 * Binds one OrderListEntity to an order-detail header row showing the receiver, phone, address,
 * state text and state icon. The constructor locates 14 views in the inflated layout. setEntity
 * stores the entity, sets dirty bit 0x1 and asks for a rebind. executeBindings later reads the
 * entity and writes every view in one step. OrderHelp turns the integer state into both the
 * description text and the icon, and the synchronized mDirtyFlags links the setters to that pass:
 * 0x1 means the entity changed, 0x4 means a full redraw, and mask 0x5 covers both.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.model.help.OrderHelp;

public class ItemOrderDetail0BindingImpl extends ItemOrderDetail0Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views reached only by id; each number fixes the slot in the bindings array that the private
     * constructor casts from.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_state_bg, 6);
        sViewsWithIds.put(R.id.rl_item_order_express, 7);
        sViewsWithIds.put(R.id.iv_item_order_express_icon, 8);
        sViewsWithIds.put(R.id.ll_item_order_express, 9);
        sViewsWithIds.put(R.id.ll_item_order_express_des, 10);
        sViewsWithIds.put(R.id.ll_item_order_express_time, 11);
        sViewsWithIds.put(R.id.ll_item_order_express_more, 12);
        sViewsWithIds.put(R.id.iv_item_order_address_icon, 13);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView5;

    public ItemOrderDetail0BindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 14 is the size of the bindings array, one slot for each index 0 through 13 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemOrderDetail0BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Tags on the bound views are reset to null once mapBindings has located them.
        this.ivItemOrderAddressName.setTag(null);
        this.ivItemOrderAddressPhone.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.topStateDes.setTag(null);
        this.topStateIcon.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to it.
        setRootTag(root);
        // Sets the full-redraw bit and schedules the first pass, which replaces the all-ones
        // starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since a full redraw covers every pending change; 0x4
                // alone passes the 0x5 test in executeBindings, so every view is rewritten from
                // whatever mEntity holds.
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
        // 32 selects the entity and 30 the screen object. Any other id returns false, so the
        // caller learns this layout has no such variable. An object of the wrong type for a known
        // id fails the cast with ClassCastException.
        if (32 == variableId) {
            setEntity((com.jalrivex.user.model.entity.OrderListEntity) variable);
        }
        else if (30 == variableId) {
            setModeView((com.jalrivex.user.model.ui.activity.OrderDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(com.jalrivex.user.model.entity.OrderListEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Only stores the reference: it sets no dirty bit and requests no rebind, and executeBindings
     * never reads mModeView.
     */
    public void setModeView(com.jalrivex.user.model.ui.activity.OrderDetailActivity ModeView) {
        this.mModeView = ModeView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the constructor passes a count of 0), so every id falls to the
        // default and returns false.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits in one locked step, so a setEntity that runs while the
            // views are being written sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrivex.user.model.entity.OrderListEntity entity = mEntity;
        java.lang.String entityAddress = null;
        java.lang.String entityPhone = null;
        int entityState = 0;
        java.lang.String entityReceiver = null;
        java.lang.String orderHelpSetOrderStateDesEntityState = null;
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null entity each value keeps its default: the texts are null and the
                // state is 0, and state 0 is still passed to OrderHelp for both the description
                // and the icon.
                if (entity != null) {
                    // read entity.phone
                    entityPhone = entity.getPhone();
                    // read entity.state
                    entityState = entity.getState();
                    // read entity.receiver
                    entityReceiver = entity.getReceiver();
                    // read entity.address
                    entityAddress = entity.getAddress();
                }


                // read OrderHelp.setOrderStateDes(entity.state)
                orderHelpSetOrderStateDesEntityState = OrderHelp.setOrderStateDes(entityState);
        }
        // Example: after setEntity the flags are 0x1, and 0x1 & 0x5 is nonzero, so all five views
        // are updated together; no view is ever updated on its own.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.ivItemOrderAddressName, entityReceiver);
            TextViewBindingAdapter.setText(this.ivItemOrderAddressPhone, entityPhone);
            TextViewBindingAdapter.setText(this.mboundView5, entityAddress);
            TextViewBindingAdapter.setText(this.topStateDes, orderHelpSetOrderStateDesEntityState);
            com.jalrivex.user.model.help.OrderHelp.setOrderStateIcon(this.topStateIcon, entityState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 2 (0x4L): null
    flag mapping end*/
}
