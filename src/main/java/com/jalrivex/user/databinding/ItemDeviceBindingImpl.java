/*
 * Shows a device row: the root RelativeLayout holds one TextView whose text is a fixed prefix
 * followed by the entity's device id. setEntity, or setVariable with id 32, stores the entity,
 * sets bit 0x1 and asks for a rebind. executeBindings then reads the id and writes the text. Bit
 * 0x2 marks a full refresh and is set by invalidateAll.
 */
package com.jalrivex.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.bean.DevicesModel;

public class ItemDeviceBindingImpl extends ItemDeviceBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;

    public ItemDeviceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has two slots: index 0 is the root layout and index 1 the text view. No view
        // is found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit. It lies inside the 0x3 mask, so the first pass writes the text
                // even if no entity was ever set.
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
        if (32 == variableId) {
            setEntity((DevicesModel.DeviceBindsEntity) variable);
        }
        else {
            // Any other id returns false, which tells the caller this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(DevicesModel.DeviceBindsEntity Entity) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DevicesModel.DeviceBindsEntity entity = mEntity;
        String entityDeviceId = null;
        String deviceIdText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity the id stays null, and Java string concatenation appends the
                // word null after the prefix. An id of 7 gives the prefix followed by 7.
                if (entity != null) {
                    // read entity.deviceId
                    entityDeviceId = entity.getDeviceId();
                }


                // read "设备" + (entity.deviceId)
                deviceIdText = ("设备" + (entityDeviceId));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, deviceIdText);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
