/*
 * Fills twelve text views with the figures of one InvestStoreDataListEntity and shows "*****" in
 * all of them when the entity's store id is empty or the entity is null. It also drives an
 * included top-bar binding. Changes are tracked in the mDirtyFlags bitmask. setEntity and
 * invalidateAll set bits and request a rebind, and executeBindings later reads and clears those
 * bits under a lock, builds the texts and pushes them to the views. The top bar is invalidated,
 * checked and executed together with this binding, so both always refresh in step.
 */
package com.jalrivex.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalrivex.user.R;

/**
 * The 0x6 mask used below combines the entity flag (0x2) with the full-invalidate flag (0x4), so
 * either one refreshes every text view at once.
 */
public class ActivityInOutInfoForMonthBindingImpl extends ActivityInOutInfoForMonthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots match the fourteen mapped objects: the root at 0, text views at 1–12 and
        // the included top bar at 13, which is inserted into root slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_topbar_navigation"},
            new int[] {13},
            new int[] {R.layout.include_topbar_navigation});
        // No views are looked up by id alone, so every slot is filled from the layout's binding
        // tags or from the include.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView textView1;
    @NonNull
    private final android.widget.TextView textView10;
    @NonNull
    private final android.widget.TextView textView11;
    @NonNull
    private final android.widget.TextView textView12;
    @NonNull
    private final android.widget.TextView textView2;
    @NonNull
    private final android.widget.TextView textView3;
    @NonNull
    private final android.widget.TextView textView4;
    @NonNull
    private final android.widget.TextView textView5;
    @NonNull
    private final android.widget.TextView textView6;
    @NonNull
    private final android.widget.TextView textView7;
    @NonNull
    private final android.widget.TextView textView8;
    @NonNull
    private final android.widget.TextView textView9;

    public ActivityInOutInfoForMonthBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the Object[14] that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityInOutInfoForMonthBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the number of observed local fields; the only one is the top bar,
        // handled as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) bindings[13]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's binding tag is cleared once it is mapped, and every text view below follows
        // the same pattern.
        this.rootLayout.setTag(null);
        this.textView1 = (android.widget.TextView) bindings[1];
        this.textView1.setTag(null);
        this.textView10 = (android.widget.TextView) bindings[10];
        this.textView10.setTag(null);
        this.textView11 = (android.widget.TextView) bindings[11];
        this.textView11.setTag(null);
        this.textView12 = (android.widget.TextView) bindings[12];
        this.textView12.setTag(null);
        this.textView2 = (android.widget.TextView) bindings[2];
        this.textView2.setTag(null);
        this.textView3 = (android.widget.TextView) bindings[3];
        this.textView3.setTag(null);
        this.textView4 = (android.widget.TextView) bindings[4];
        this.textView4.setTag(null);
        this.textView5 = (android.widget.TextView) bindings[5];
        this.textView5.setTag(null);
        this.textView6 = (android.widget.TextView) bindings[6];
        this.textView6.setTag(null);
        this.textView7 = (android.widget.TextView) bindings[7];
        this.textView7.setTag(null);
        this.textView8 = (android.widget.TextView) bindings[8];
        this.textView8.setTag(null);
        this.textView9 = (android.widget.TextView) bindings[9];
        this.textView9.setTag(null);
        // The root is tagged with this binding before the first rebind, which invalidateAll then
        // schedules.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, and 0x4 falls inside the 0x6 mask, so a
                // full invalidate recomputes all twelve texts even when no entity was set.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately to redraw
        // in the same pass.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means this binding has dirty bits or the top bar still has work; either one
        // makes this return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the id of the entity variable. Any other id leaves the state untouched and returns
        // false, so the caller knows it was not handled.
        if (32 == variableId) {
            setEntity((com.jalrivex.user.model.entity.InvestStoreEntity.InvestStoreDataListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.jalrivex.user.model.entity.InvestStoreEntity.InvestStoreDataListEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // The OR keeps any other pending bits. notifyPropertyChanged(32) tells observers of
            // this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.jalrivex.user.databinding.IncludeTopbarNavigationBinding TopBar, int fieldId) {
        // Only fieldId 0 marks the top bar dirty (0x1). That bit is outside the 0x6 mask, so it
        // never rewrites the text views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrivex.user.model.entity.InvestStoreEntity.InvestStoreDataListEntity entity = mEntity;
        boolean isEntityStoreIdStringEmpty = false;
        java.lang.String entityGsOrderText = null;
        java.lang.String entityGsAmountText = null;
        java.lang.String entityGsDiscountText = null;
        java.lang.String entityGsIncomeText = null;
        java.lang.String entityMcOrderText = null;
        java.lang.String entityMcAmountText = null;
        java.lang.String entityMcGiftAmountText = null;
        java.lang.String entityCgshAmountText = null;
        java.lang.String entityDbrkAmountText = null;
        java.lang.String entityQtckAmountText = null;
        java.lang.String entityPccyAmountText = null;
        java.lang.String entityTotalAomuntText = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // read android.text.TextUtils.isEmpty(entity.storeId)
            isEntityStoreIdStringEmpty = android.text.TextUtils.isEmpty(entity != null ? entity.getStoreId() : null);
            if((dirtyFlags & 0x6L) != 0) {
                // Each field gets one of two local bits: the higher one (0x10, 0x40, …) in the
                // masked case, or the lower one (0x8, 0x20, …) in the unmasked case. Only the
                // lower bits are tested below, so with an empty store id no getter is called; for
                // example 0x80000 stays clear and getGsAmount is skipped.
                if(isEntityStoreIdStringEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            // Concatenating with "" turns any value into text, and a null getter result becomes
            // the string "null".
            entityGsAmountText = "" + (entity != null ? entity.getGsAmount() : null);
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
            entityPccyAmountText = "" + (entity != null ? entity.getPccyAmount() : null);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            entityQtckAmountText = "" + (entity != null ? entity.getQtckAmount() : null);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            entityTotalAomuntText = "" + (entity != null ? entity.getTotalAomunt() : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            entityCgshAmountText = "" + (entity != null ? entity.getCgshAmount() : null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            entityDbrkAmountText = "" + (entity != null ? entity.getDbrkAmount() : null);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            entityMcAmountText = "" + (entity != null ? entity.getMcAmount() : null);
        }
        if ((dirtyFlags & 0x800000L) != 0) {
            entityGsOrderText = "" + (entity != null ? entity.getGsOrder() : null);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            entityMcGiftAmountText = "" + (entity != null ? entity.getMcGiftAmount() : null);
        }
        if ((dirtyFlags & 0x200000L) != 0) {
            entityGsIncomeText = "" + (entity != null ? entity.getGsIncome() : null);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            entityGsDiscountText = "" + (entity != null ? entity.getGsDiscount() : null);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            entityMcOrderText = "" + (entity != null ? entity.getMcOrder() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // an entity without a store id shows masked values
            if(isEntityStoreIdStringEmpty) {
                    entityGsOrderText = "*****";
                    entityGsAmountText = "*****";
                    entityGsDiscountText = "*****";
                    entityGsIncomeText = "*****";
                    entityMcOrderText = "*****";
                    entityMcAmountText = "*****";
                    entityMcGiftAmountText = "*****";
                    entityCgshAmountText = "*****";
                    entityDbrkAmountText = "*****";
                    entityQtckAmountText = "*****";
                    entityPccyAmountText = "*****";
                    entityTotalAomuntText = "*****";
            }
        }
        // The view order does not follow the field order: textView1 to textView4 show the Gs
        // figures, textView5 to textView7 the Mc figures, textView8 Cgsh, textView9 Dbrk,
        // textView10 Qtck, textView11 Pccy and textView12 the total.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, entityGsOrderText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, entityQtckAmountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, entityPccyAmountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, entityTotalAomuntText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, entityGsAmountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, entityGsDiscountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, entityGsIncomeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, entityMcOrderText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, entityMcAmountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, entityMcGiftAmountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, entityCgshAmountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, entityDbrkAmountText);
        }
        // The included top bar runs its own pending bindings after this binding's texts are set.
        executeBindingsOn(topBar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): entity
        flag 2 (0x4L): null
    flag mapping end*/
}
