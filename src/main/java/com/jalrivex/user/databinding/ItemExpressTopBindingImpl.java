/*
 * Implements the item_express_top binding. setOrderNo and setEntity store their value, set dirty
 * bit 2 or 1, notify the property and request a rebind. executeBindings then writes only the
 * affected texts. The order number goes straight into itemOrderId, and the entity's company info
 * supplies the company name and phone texts. Every other view is only exposed to code outside the
 * binding. Bit 4, set by invalidateAll, stands for all values.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.ExpressLogisticsEntity;

public class ItemExpressTopBindingImpl extends ItemExpressTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;

    public ItemExpressTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: views found by binding tag fill indexes 0 to 3, and the id table below fills
        // 4 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemExpressTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (View) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
        );
        // Only the views found by binding tag (slots 0 to 3) have their tags cleared here.
        this.itemOrderId.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemExpressComName.setTag(null);
        this.tvItemExpressComPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots in the bindings array, so mapBindings can place views that have
        // no binding expression.
        sViewsWithIds.put(R.id.tv_item_express_com_tip, 4);
        sViewsWithIds.put(R.id.tv_item_express_com_middle_line, 5);
        sViewsWithIds.put(R.id.tv_item_express_com_gw, 6);
        sViewsWithIds.put(R.id.tv_item_express_no_tip, 7);
        sViewsWithIds.put(R.id.item_order_id_copy, 8);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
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
        // 32 is the entity id and 19 the order number id; any other id returns false.
        if (32 == variableId) {
            setEntity((ExpressLogisticsEntity) variable);
        } else if (19 == variableId) {
            setOrderNo((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntity(@Nullable ExpressLogisticsEntity Entity) {
        this.mEntity = Entity;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setOrderNo(@Nullable String OrderNo) {
        this.mOrderNo = OrderNo;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask under the lock keeps a concurrent setter's bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        ExpressLogisticsEntity entity = mEntity;
        String orderNo = mOrderNo;

        // 0x6 is the order number or all.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.itemOrderId, orderNo);
        }
        // 5 is the entity or all. A null entity or null company info gives null strings, which
        // clear both texts rather than throwing.
        if ((dirtyFlags & 5) != 0) {
            ExpressLogisticsEntity.ExpressCompanyInfoBean expressCompanyInfo = entity != null ? entity.getExpressCompanyInfo() : null;
            // read entity.expressCompanyInfo.companyPhone
            String entityExpressCompanyInfoCompanyPhone = (expressCompanyInfo != null) ? expressCompanyInfo.getCompanyPhone() : null;
            // read entity.expressCompanyInfo.companyName
            String entityExpressCompanyInfoCompanyName = (expressCompanyInfo != null) ? expressCompanyInfo.getCompanyName() : null;
            TextViewBindingAdapter.setText(this.tvItemExpressComName, entityExpressCompanyInfoCompanyName);
            TextViewBindingAdapter.setText(this.tvItemExpressComPhone, entityExpressCompanyInfoCompanyPhone);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
