/*
 * Implements the default address row binding: it maps the layout's views, stores them, and renders
 * an address entity that may be null. setEntity, directly or through setVariable with id 32, sets
 * dirty bit 0x1 and requests a rebind; invalidateAll sets 0x2. executeBindings snapshots the bits
 * under the lock, derives texts and visibilities from the entity, and applies them to five views,
 * using placeholders and hidden views when the entity is null.
 */
package com.jalrivex.user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalrivex.user.R;

public class ItemOrderDefAddressBindingImpl extends ItemOrderDefAddressBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only more has an id without an expression; slots 1 to 4 are located through their tags
        // and cleared in the constructor.
        sViewsWithIds.put(R.id.more, 5);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * The view without an id that receives the full address text or its hint.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemOrderDefAddressBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, and 1 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOrderDefAddressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in constructor order: slot 5 becomes more, 1 the name, 2 the phone, 3 the
        // default tip.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvItemAddressName.setTag(null);
        this.tvItemAddressPhone.setTag(null);
        this.tvItemEditAddressDefTip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 may drop 0x1, which is harmless because the binding pass tests
                // both bits and reads the current entity.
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
        // Id 32 is the only variable accepted; null passes through, an object of another type
        // throws ClassCastException, and other ids return false.
        if (32 == variableId) {
            setEntity((com.jalrivex.user.model.entity.MyAddressEntity.AddressListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.jalrivex.user.model.entity.MyAddressEntity.AddressListEntity Entity) {
        // Written outside the lock; only the dirty bit is guarded.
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
        java.lang.String entityName = null;
        java.lang.String entityPhone = null;
        java.lang.String entityFullAddress = null;
        // Initial 0 equals View.VISIBLE, but the value is used only when the entity is non-null,
        // where it is always overwritten first.
        int entityIsDefaultViewVISIBLEViewGONE = 0;
        boolean entityJavaLangObjectNull = false;
        int entityJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int entityJavaLangObjectNullViewGONEEntityIsDefaultViewVISIBLEViewGONE = 0;
        java.lang.String entityJavaLangObjectNullReceiverEntityName = null;
        java.lang.String entityJavaLangObjectNullEmptyEntityPhone = null;
        java.lang.String entityJavaLangObjectNullHintEntityFullAddress = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrivex.user.model.entity.MyAddressEntity.AddressListEntity entity = mEntity;
        // Both dirty bits lead to the same full recomputation from the current entity.
        if ((dirtyFlags & 0x3L) != 0) {

                // read entity == null
                entityJavaLangObjectNull = (entity) == (null);
                // read entity == null ? View.GONE : View.VISIBLE
                entityJavaLangObjectNullViewGONEViewVISIBLE = entityJavaLangObjectNull ? View.GONE : View.VISIBLE;

                // Getters run only for a non-null entity, so the null case never dereferences it.
                if (!entityJavaLangObjectNull) {
                    // read entity.phone
                    entityPhone = entity.getPhone();
                    // read entity.isDefault == 1 ? View.VISIBLE : View.GONE
                    entityIsDefaultViewVISIBLEViewGONE = entity.getIsDefault() == 1 ? View.VISIBLE : View.GONE;
                    // read entity.name
                    entityName = entity.getName();
                    // read (((entity.province + entity.city) + entity.area) + " ") + entity.detailedAddress
                    entityFullAddress = entity.getProvince() + entity.getCity() + entity.getArea() + " " + entity.getDetailedAddress();
                }

                // without an address, placeholder texts are shown instead
                entityJavaLangObjectNullReceiverEntityName = entityJavaLangObjectNull ? "收货人" : entityName;
                // Java string concatenation turns a null part into "null"; for province A, city B,
                // area C and detail D the result is "ABC D".
                entityJavaLangObjectNullHintEntityFullAddress = entityJavaLangObjectNull ? "请填写收货人信息" : entityFullAddress;
                // The default tip shows only for a non-null entity whose isDefault is 1; isDefault
                // 0 or a null entity gives GONE.
                entityJavaLangObjectNullViewGONEEntityIsDefaultViewVISIBLEViewGONE = entityJavaLangObjectNull ? View.GONE : entityIsDefaultViewVISIBLEViewGONE;
                // A null entity gives empty phone text, and the phone view is also hidden below.
                entityJavaLangObjectNullEmptyEntityPhone = entityJavaLangObjectNull ? "" : entityPhone;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Address or hint goes to the view that has no id.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, entityJavaLangObjectNullHintEntityFullAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemAddressName, entityJavaLangObjectNullReceiverEntityName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemAddressPhone, entityJavaLangObjectNullEmptyEntityPhone);
            // Visibility comes only from whether the entity is null, not from whether the phone is
            // empty.
            this.tvItemAddressPhone.setVisibility(entityJavaLangObjectNullViewGONEViewVISIBLE);
            this.tvItemEditAddressDefTip.setVisibility(entityJavaLangObjectNullViewGONEEntityIsDefaultViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts fully dirty; the constructor's invalidateAll replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
