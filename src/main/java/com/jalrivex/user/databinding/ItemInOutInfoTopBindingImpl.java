/*
 * Implements the header row binding with a bit mask of dirty flags. Each setter stores its value,
 * sets a bit under the binding's monitor, notifies listeners and requests a rebind.
 * executeBindings later snapshots and clears the bits to decide which views to rewrite. The year
 * view depends only on the entity. The total view depends on both the entity and the flag, and
 * shows either the yearly total or a masked string of asterisks.
 */
package com.jalrivex.user.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.user.model.entity.InvestStoreEntity;

public class ItemInOutInfoTopBindingImpl extends ItemInOutInfoTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings fills its three slots from the layout's bound views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ItemInOutInfoTopBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemInOutInfoTopBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes tvTotal, slot 1 becomes year, and slot 0 holds the ConstraintLayout root.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTotal.setTag(null);
        this.year.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so both views get text even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and it falls inside both masks 0x5 and 0x7, so both
                // views are rewritten.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 32 goes to setEntity and id 13 to setIsShowNum. Any other id returns false and
        // changes nothing. A null value for id 13 throws NullPointerException when it is unboxed
        // to boolean.
        if (32 == variableId) {
            setEntity((InvestStoreEntity.InvestStoreDataListEntity) variable);
        }
        else if (13 == variableId) {
            setIsShowNum((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable InvestStoreEntity.InvestStoreDataListEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told before the rebind is scheduled, so they may observe the new value
        // while the views still show the old text.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setIsShowNum(boolean isShowNum) {
        this.mIsShowNum = isShowNum;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter running during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final InvestStoreEntity.InvestStoreDataListEntity entity = mEntity;
        final boolean isShowNum = mIsShowNum;
        java.lang.String entityGetYearNumYear = null;
        java.lang.String stringxiaojiEntityGetTotalByYear = null;
        java.lang.String totalText = null;

        // Mask 0x5 covers an entity change or a full refresh. A null entity yields 0 followed by
        // the fixed suffix.
        if ((dirtyFlags & 0x5L) != 0) {
                    // read ((entity != null) ? entity.getYearNum() : 0) + "年"
                    entityGetYearNumYear = ((entity != null) ? entity.getYearNum() : 0) + "年";
        }
        // Mask 0x7 covers any input change. The flag adds 0x10 when shown or 0x8 when masked, so
        // only the text that is needed gets built.
        if ((dirtyFlags & 0x7L) != 0) {
                if (isShowNum) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
        }
        // With a null entity the result is the prefix followed by the word null. For example,
        // setIsShowNum(true) alone sets 0x2: year keeps its text, 0x10 is added, and tvTotal gets
        // the prefix plus getTotalByYear().
        if ((dirtyFlags & 0x10L) != 0) {
                // read "小计：" + ((entity != null) ? entity.getTotalByYear() : null)
                stringxiaojiEntityGetTotalByYear = "小计：" + ((entity != null) ? entity.getTotalByYear() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // read (isShowNum) ? ("小计：" + ((entity != null) ? entity.getTotalByYear() : null)) : ("小计：********")
                totalText = ((!isShowNum) ? ("小计：********") : stringxiaojiEntityGetTotalByYear);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotal, totalText);
        }
        // Skipped when only the flag changed, because the year text does not depend on it.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.year, entityGetYearNumYear);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): isShowNum
        flag 2 (0x4L): null
        flag 3 (0x8L): isShowNum false
        flag 4 (0x10L): isShowNum true
    flag mapping end*/
}
