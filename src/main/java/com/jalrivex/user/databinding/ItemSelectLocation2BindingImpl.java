/*
 * Binds a selection flag and a BusinessAreasEntity to a LinearLayout holding one TextView. The
 * entity's name becomes the text, and the flag picks the text color. setIsSelect sets dirty bit
 * 0x1, setEntity sets 0x2 and invalidateAll sets 0x4. executeBindings then applies the color under
 * mask 0x5 and the text under mask 0x6, so each setter refreshes only what depends on it.
 */
package com.jalrivex.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.user.R;

public class ItemSelectLocation2BindingImpl extends ItemSelectLocation2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemSelectLocation2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 2 slots: 0 is the LinearLayout root and 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSelectLocation2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of both 0x5 and 0x6, so a full refresh redoes both the color and
                // the text.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 22 goes to setIsSelect and 32 to setEntity. A null under id 22 throws
        // NullPointerException when unboxed to boolean.
        if (22 == variableId) {
            setIsSelect((Boolean) variable);
        }
        else if (32 == variableId) {
            setEntity((com.jalrivex.user.model.entity.AreaDataListEntity.AreaDataEntity.BusinessAreasEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelect(boolean IsSelect) {
        // Only the color depends on the flag, so bit 0x1 leaves the name untouched in the next
        // pass.
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setEntity(@Nullable com.jalrivex.user.model.entity.AreaDataListEntity.AreaDataEntity.BusinessAreasEntity Entity) {
        // Bit 0x2 triggers only the text update, not the color.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear together under the lock, so setter calls made during the pass set
            // new bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelect = mIsSelect;
        java.lang.String entityName = null;
        boolean isSelect_N = false;
        int TypeStringColorTitleTextTypeStringColorBgOrange = 0;
        com.jalrivex.user.model.entity.AreaDataListEntity.AreaDataEntity.BusinessAreasEntity entity = mEntity;

        // For example, isSelect true selects bg_orange, and false selects title_text.
        if ((dirtyFlags & 0x5L) != 0) {



                // read !isSelect
                isSelect_N = !isSelect;
            if((dirtyFlags & 0x5L) != 0) {
                if(isSelect_N) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read isSelect_N ? @color/title_text : @color/bg_orange
                TypeStringColorTitleTextTypeStringColorBgOrange = isSelect_N ? getColorFromResource(mboundView1, R.color.title_text) : getColorFromResource(mboundView1, R.color.bg_orange);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null entity leaves entityName null, and that null is still passed to setText.
                if (entity != null) {
                    // read entity.name
                    entityName = entity.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, entityName);
        }
        // A bare entity change skips this update, so the existing color stays.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setTextColor(TypeStringColorTitleTextTypeStringColorBgOrange);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
