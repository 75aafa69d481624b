/*
 * Binds an address entry and an edit-mode flag onto the item_address views. Each setter stores its
 * value, ORs in a dirty bit (entity 0x1, isEdit 0x2), notifies the property id and requests a
 * rebind. executeBindings later takes and clears the flags under the lock and recomputes only the
 * values whose inputs changed. Bit 0x4 forces every branch, and bits 0x8 and above are set only in
 * the local copy, to record which side of a condition was taken. Entity fields feed the texts and
 * the marker drawable, isEdit toggles four views, and both together decide whether
 * tvItemAddressDef shows.
 */
package com.jalrivex.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.MyAddressEntity;

public class ItemAddressBindingImpl extends ItemAddressBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings locates every view through its binding tag.
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout mboundView0;

    public ItemAddressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 10 slots are the root ConstraintLayout plus nine child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemAddressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order; for example, slot 7 feeds ivItemAddressDefImg and
        // slot 1 feeds tvItemAddressName.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once the views have been found, so they no longer hold binding markers.
        this.ivItemAddressDefImg.setTag(null);
        this.ivItemAddressDefTx.setTag(null);
        this.ivItemAddressDel.setTag(null);
        this.ivItemAddressEdit.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemAddressDef.setTag(null);
        this.tvItemAddressDetail.setTag(null);
        this.tvItemAddressName.setTag(null);
        this.tvItemAddressPca.setTag(null);
        this.tvItemAddressPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each mask tested in executeBindings (0x5, 0x6, 0x7) contains 0x4, so the next
                // pass refreshes every view.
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
        // 32 and 27 match the ids that setEntity and setIsEdit pass to notifyPropertyChanged; any
        // other id returns false.
        if (32 == variableId) {
            setEntity((MyAddressEntity.AddressListEntity) variable);
        }
        else if (27 == variableId) {
            // This is an unboxing cast, so passing null for id 27 throws NullPointerException.
            setIsEdit((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(MyAddressEntity.AddressListEntity Entity) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change right away, but the views update only when the scheduled
        // executeBindings runs.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setIsEdit(boolean IsEdit) {
        this.mIsEdit = IsEdit;
        synchronized(this) {
            // The 0x2 bit triggers the 0x6 and 0x7 blocks, not the entity block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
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
            // Working on a local copy lets new setter calls during this pass mark a fresh rebind
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyAddressEntity.AddressListEntity entity = mEntity;
        java.lang.String entityPhone = null;
        int entityIsDefault = 0;
        java.lang.String entityName = null;
        java.lang.String entityPcaEntityCityCityEn0 = null;
        android.graphics.drawable.Drawable drawableIconAddressChengg200x1Int0x = null;
        boolean entityIsDefault1 = false;
        java.lang.String entityDetailedAddress = null;
        boolean isEdit = mIsEdit;
        int isEditInt8Int0 = 0;
        int isEditViewGoneEntityIsDefault1ViewVisibleViewGone = 0;
        java.lang.String entityArea = null;
        java.lang.String entityCity = null;
        java.lang.String entityProvince = null;

        // 0x5 means the entity changed or a full refresh was requested. If entity is null, every
        // string stays null and entityIsDefault stays 0, so the entry counts as not default.
        if ((dirtyFlags & 0x5L) != 0) {



                if (entity != null) {
                    // read entity.phone
                    entityPhone = entity.getPhone();
                    // read entity.isDefault
                    entityIsDefault = entity.getIsDefault();
                    // read entity.name
                    entityName = entity.getName();
                    // read entity.area
                    entityArea = entity.getArea();
                    // read entity.province
                    entityProvince = entity.getProvince();
                    // read entity.detailedAddress
                    entityDetailedAddress = entity.getDetailedAddress();
                    // read entity.city
                    entityCity = entity.getCity();
                }


                // read entity.isDefault == 1
                entityIsDefault1 = (entityIsDefault) == (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(entityIsDefault1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x8L) != 0) {
                if(entityIsDefault1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read entity.isDefault == 1 ? @drawable/icon_address_chenggong20px1 : @drawable/icon_address_chenggong20px
                drawableIconAddressChengg200x1Int0x = getDrawableFromResource(ivItemAddressDefImg, (entityIsDefault1) ? (R.drawable.icon_address_chenggong20px1) : (R.drawable.icon_address_chenggong20px));


                // read entity.province + " " + entity.city + " " + entity.area
                entityPcaEntityCityCityEn0 = entityProvince + " " + entityCity + " " + entityArea;
        }
        // Both inputs can change tvItemAddressDef, so isEdit is branched on whenever either
        // changes; when isEdit is false, bit 0x8 is set, which runs the isDefault block below.
        if ((dirtyFlags & 0x7L) != 0) {
            if((dirtyFlags & 0x7L) != 0) {
                if(isEdit) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(isEdit) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // True makes the four views VISIBLE, false makes them GONE.
            if ((dirtyFlags & 0x6L) != 0) {
                // read isEdit ? View.VISIBLE : View.GONE
                isEditInt8Int0 = ((isEdit) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Reads isDefault again because this block also runs when only isEdit changed; in that
        // case the entity block was skipped and entityIsDefault1 would still be false.
        if ((dirtyFlags & 0x8L) != 0) {



                if (entity != null) {
                    // read entity.isDefault
                    entityIsDefault = entity.getIsDefault();
                }


                // read entity.isDefault == 1
                entityIsDefault1 = (entityIsDefault) == (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(entityIsDefault1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x8L) != 0) {
                if(entityIsDefault1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (entity.isDefault == 1) ? View.VISIBLE : View.GONE
                isEditViewGoneEntityIsDefault1ViewVisibleViewGone = (entityIsDefault1) ? (View.VISIBLE) : (View.GONE);
        }
        // In edit mode the label is GONE without consulting the entity. With isEdit false and
        // isDefault 1, the VISIBLE value from the 0x8 block is kept; with isEdit false and
        // isDefault 0, it stays GONE.
        if ((dirtyFlags & 0x7L) != 0) {



                // read isEdit ? View.GONE : ((entity.isDefault == 1) ? View.VISIBLE : View.GONE)
                isEditViewGoneEntityIsDefault1ViewVisibleViewGone = (isEdit) ? (View.GONE) : (isEditViewGoneEntityIsDefault1ViewVisibleViewGone);
        }
        // The drawable was chosen earlier by isDefault == 1: icon_address_chenggong20px1 when it
        // holds, icon_address_chenggong20px otherwise.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivItemAddressDefImg, drawableIconAddressChengg200x1Int0x);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemAddressDetail, entityDetailedAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemAddressName, entityName);
            // String concatenation turns a null part into the text "null"; for example, province
            // "A", city null and area "B" give "A null B", and a null entity shows "null null
            // null".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemAddressPca, entityPcaEntityCityCityEn0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemAddressPhone, entityPhone);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All four views share one visibility, taken from isEdit only.
            this.ivItemAddressDefImg.setVisibility(isEditInt8Int0);
            this.ivItemAddressDefTx.setVisibility(isEditInt8Int0);
            this.ivItemAddressDel.setVisibility(isEditInt8Int0);
            this.ivItemAddressEdit.setVisibility(isEditInt8Int0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The combined value reaches this view whenever either input has changed.
            this.tvItemAddressDef.setVisibility(isEditViewGoneEntityIsDefault1ViewVisibleViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): isEdit
        flag 2 (0x4L): null
    flag mapping end*/
}
