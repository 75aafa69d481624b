/*
 * Shows one family-group row: the group name, a label made of a fixed prefix plus the entity's
 * device id, and a second text view that is visible only when the entity's isCreate equals 1.
 * setEntity stores the entity, sets dirty bit 0x1 and asks for a rebind. invalidateAll sets bit
 * 0x2, which takes the same path. executeBindings later copies and clears the bits under the
 * object lock, reads the entity's fields once and pushes all three values to the views, so any
 * change redraws every bound view.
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
import com.jalrivex.user.model.entity.FTEntity;

public class ItemFtBindingImpl extends ItemFtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the icon has an id-based slot, index 4 in the array that mapBindings fills; slots 0
        // to 3 are filled by mapBindings without this table.
        sViewsWithIds.put(R.id.iv_item_ft_icon, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // dirty flags: 0x1 entity, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public ItemFtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the name at 1, the two other text views at 2 and 3, and the
        // icon at 4, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvItemFtName.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the views show the entity, or its null defaults,
        // before any setter is called.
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
            // mDirtyFlags starts at -1 with every bit set, so this is true even before the
            // constructor's invalidateAll narrows it to 0x2, and it stays true until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 32 is the one setEntity reports through notifyPropertyChanged; a value of another
        // type throws ClassCastException, and any other id returns false without touching state.
        if (32 == variableId) {
            setEntity((FTEntity.FamilyGroupListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable FTEntity.FamilyGroupListEntity Entity) {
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
            // Clearing under the lock means a setEntity that runs during this pass sets a fresh
            // bit and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        int entityIsCreateInt1Int0 = 0;
        java.lang.String maboundView3AndroidStringDeviceSnEntityDeviceId = null;
        java.lang.String tvItemFtNameEntityGroupName = null;
        FTEntity.FamilyGroupListEntity entity = mEntity;
        int entityIsCreate = 0;
        java.lang.String entityDeviceId = null;
        java.lang.String entityGroupName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves name and device id null and isCreate 0, so the second text
                // view is GONE (8) and the label becomes the prefix followed by the text null.
                if (entity != null) {
                    // read entity.groupName
                    entityGroupName = entity.getGroupName();
                    // read entity.deviceId
                    entityDeviceId = entity.getDeviceId();
                    // read entity.isCreate
                    entityIsCreate = entity.getIsCreate();
                }
            // read (entity.isCreate == 1) ? View.VISIBLE : View.GONE
            entityIsCreateInt1Int0 = ((entityIsCreate) == (1)) ? (0) : (8);


            // read "绑定设备：" + entity.deviceId
            maboundView3AndroidStringDeviceSnEntityDeviceId = "绑定设备：" + entityDeviceId;
            // read entity.groupName
            tvItemFtNameEntityGroupName = entityGroupName;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setVisibility(entityIsCreateInt1Int0);
            TextViewBindingAdapter.setText(this.mboundView3, maboundView3AndroidStringDeviceSnEntityDeviceId);
            TextViewBindingAdapter.setText(this.tvItemFtName, tvItemFtNameEntityGroupName);
        }
    }

}
