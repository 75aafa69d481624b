/*
 * Binds one OrderListEntity to an order-summary row: order id, creation time, state description
 * and a payment-method label. A click on one text view is passed to the screen object's copy
 * method. setEntity and setModeView store their variables and set bits 0x1 and 0x2.
 * executeBindings reads the entity under mask 0x5 and picks the payment label through a chain of
 * bit tests. The listener built in the constructor routes clicks back to _internalCallbackOnClick.
 * Only the 0x4 bit from invalidateAll installs that listener.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.model.help.OrderHelp;

public class ItemOrderDetail1BindingImpl extends ItemOrderDetail1Binding implements com.jalrivex.user.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The label views and the sum view get no binding expression, so they are found by id and
        // land in slots 6 to 11.
        sViewsWithIds.put(R.id.item_order_detail_1_id_tip, 6);
        sViewsWithIds.put(R.id.item_order_detail_1_time_tip, 7);
        sViewsWithIds.put(R.id.item_order_detail_1_state_tip, 8);
        sViewsWithIds.put(R.id.item_order_detail_payType_tip, 9);
        sViewsWithIds.put(R.id.item_order_detail_1_sum_tip, 10);
        sViewsWithIds.put(R.id.item_order_detail_1_sum, 11);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.view.View.OnClickListener mCallback5;

    public ItemOrderDetail1BindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the bindings array size, covering indices 0 to 11 as read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemOrderDetail1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Tags on the views that receive values are reset once the views have been located.
        this.itemOrderDetail1Id.setTag(null);
        this.itemOrderDetail1State.setTag(null);
        this.itemOrderDetail1Time.setTag(null);
        this.itemOrderDetailPayTypeState.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.jalrivex.user.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet a full pass still rewrites the texts (0x4 lies inside mask
                // 0x5) and installs the click listener.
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
     * Bit 0x2 is tested by no mask in executeBindings; the click handler reads mModeView when the
     * click happens, so a new screen object takes effect without redrawing.
     */
    public void setModeView(com.jalrivex.user.model.ui.activity.OrderDetailActivity ModeView) {
        this.mModeView = ModeView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the values fixed for the whole pass even if a setter runs at the same
        // time.
        com.jalrivex.user.model.entity.OrderListEntity entity = mEntity;
        com.jalrivex.user.model.ui.activity.OrderDetailActivity modeView = mModeView;
        boolean javaLangStringEntityPayTypeIntegerOne = false;
        java.lang.String orderHelpSetOrderStateDesEntityState = null;
        int entityPayType1 = 0;
        java.lang.String entityAddTime = null;
        java.lang.String entityOrderId = null;
        int entityState = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null entity leaves payType and state at 0 and the texts null; payType 0 then
                // falls through to the last payment label.
                if (entity != null) {
                    // read entity.payType
                    entityPayType1 = entity.getPayType();
                    // read entity.state
                    entityState = entity.getState();
                    // read entity.addTime
                    entityAddTime = entity.getAddTime();
                    // read entity.orderId
                    entityOrderId = entity.getOrderId();
                }


                // read entity.payType == 1
                javaLangStringEntityPayTypeIntegerOne = (entityPayType1) == (1);
                // read OrderHelp.setOrderStateDes(entity.state)
                orderHelpSetOrderStateDesEntityState = OrderHelp.setOrderStateDes(entityState);
            // Bits 0x10 and 0x8 record the outcome of payType == 1 in the local flags only; 0x8
            // means the second test below is needed.
            if((dirtyFlags & 0x5L) != 0) {
                if(javaLangStringEntityPayTypeIntegerOne) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        java.lang.String javaLangStringEntityPayTypeIntegerOneStringMicro = null;
        java.lang.String javaLangStringEntityPayTypeIntegerOneFromEntityPayType = null;
        boolean entityPayTypeIntegerTwo = false;

        // Example: payType 2 sets 0x8, then payType == 2 is true and the middle label is picked;
        // payType 3 sets 0x8 and gets the last label; payType 1 sets 0x10, so this block is
        // skipped and the inner label stays null.
        if (((dirtyFlags & 0x8L) != 0)) {

                // read entity.payType == 2
                entityPayTypeIntegerTwo = (entityPayType1) == (2);
            // 0x40 and 0x20 record payType == 2 for this pass only, since mDirtyFlags was already
            // cleared.
            if((dirtyFlags & 0x8L) != 0) {
                if(entityPayTypeIntegerTwo) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read entity.payType == 2 ? "支付宝支付" : "微信支付"
                javaLangStringEntityPayTypeIntegerOneStringMicro = ((entityPayTypeIntegerTwo) ? ("支付宝支付") : ("微信支付"));
        }

        // Combines the two tests: the first label when payType is 1, otherwise the label picked in
        // the block above.
        if ((dirtyFlags & 0x5L) != 0) {

                // read entity.payType == 1 ? "余额优先" : entity.payType == 2 ? "支付宝支付" : "微信支付"
                javaLangStringEntityPayTypeIntegerOneFromEntityPayType = ((javaLangStringEntityPayTypeIntegerOne) ? ("余额优先") : (javaLangStringEntityPayTypeIntegerOneStringMicro));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.itemOrderDetail1Id, entityOrderId);
            TextViewBindingAdapter.setText(this.itemOrderDetail1State, orderHelpSetOrderStateDesEntityState);
            TextViewBindingAdapter.setText(this.itemOrderDetail1Time, entityAddTime);
            TextViewBindingAdapter.setText(this.itemOrderDetailPayTypeState, javaLangStringEntityPayTypeIntegerOneFromEntityPayType);
        }
        // Only a full invalidation installs the listener; setEntity alone (0x1) leaves the
        // existing listener in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback5);
        }
    }
    /**
     * Runs when mboundView2 is clicked, through the listener created in the constructor; sourceId
     * is not checked because this layout has one click callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // entity
        com.jalrivex.user.model.entity.OrderListEntity entity = mEntity;
        // modeView
        com.jalrivex.user.model.ui.activity.OrderDetailActivity modeView = mModeView;
        // modeView != null
        boolean modeViewJavaLangObjectNull = false;
        // entity != null
        boolean entityJavaLangObjectNull = false;



        modeViewJavaLangObjectNull = (modeView) != (null);
        entityJavaLangObjectNull = (entity) != (null);
        // Both the screen object and the entity must be present, or the click does nothing; the
        // order id passed to copy may itself be null.
        if((modeViewJavaLangObjectNull) && (entityJavaLangObjectNull)) {


            modeView.copy(entity.getOrderId());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): modeView
        flag 2 (0x4L): null
    flag mapping end*/
}
