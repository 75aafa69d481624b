/*
 * Fills the detail screen for one transfer by mapping the inflated view tree into 13 slots,
 * tracking changes in a bitmask, and turning the TransferEntity into six text values. setEntity
 * sets bit 0x2, invalidateAll sets 0x4 and a change reported by the top bar sets 0x1, and each
 * leads to a rebind request. executeBindings takes and clears the mask under the lock. It
 * recomputes and writes the texts only when bit 0x2 or 0x4 is set, then always lets the top bar
 * run its own pending bindings.
 */
package com.jalrivex.user.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.model.entity.TransferRecordEntity;

public class ActivityIntoRecordDetailBindingImpl extends ActivityIntoRecordDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 6 hold the views the layout tags for binding, slot 7 holds the top-bar
        // include placed under the root view (index 0), and slots 8 to 12 hold the views found by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_topbar_navigation"},
            new int[] {7},
            new int[] {R.layout.include_topbar_navigation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_into_record_detail_top_dot, 8);
        sViewsWithIds.put(R.id.v_into_record_detail_top_line, 9);
        sViewsWithIds.put(R.id.iv_into_record_detail_bottom_dot, 10);
        sViewsWithIds.put(R.id.tv_into_record_detail_into_apply_tip, 11);
        sViewsWithIds.put(R.id.tv_into_record_detail_middle_line, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityIntoRecordDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityIntoRecordDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the top bar, at id 0. Slots 4, 6 and 5 are the apply time,
        // success time and success tip views.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvIntoRecordDetailIntoApplyTime.setTag(null);
        this.tvIntoRecordDetailIntoSuccessTime.setTag(null);
        this.tvIntoRecordDetailIntoSuccessTip.setTag(null);
        // Tags the root with this binding so DataBindingUtil can return it for that view.
        setRootTag(root);
        // Starts with every text pending, so the first frame shows either the entity values or
        // empty text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x4 alone already falls inside the 0x6 mask
                // that executeBindings tests, and the top bar runs its bindings on every pass
                // anyway, so earlier bits need not be kept.
                mDirtyFlags = 0x4L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included top bar counts as pending for this binding too.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the same id setEntity reports to notifyPropertyChanged. Any other id returns
        // false, so callers learn that this layout has no such variable.
        if (32 == variableId) {
            setEntity((com.jalrivex.user.model.entity.TransferRecordEntity.TransferEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.jalrivex.user.model.entity.TransferRecordEntity.TransferEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included top bar observes the same lifecycle as this binding.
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
    private boolean onChangeTopBar(IncludeTopbarNavigationBinding TopBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1, which lies outside the 0x6 mask. On its own it leaves this
            // layout's texts alone, and only the top bar re-executes.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means that a setEntity call made during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransferRecordEntity.TransferEntity entity = mEntity;
        boolean entityJavaLangObjectNull = false;
        java.lang.String entityDealTime = null;
        java.lang.String entityAddTime = null;
        java.lang.String entityBoneNum = null;
        java.lang.String entityMyCoin = null;
        int entityState = 0;
        java.lang.String entityStateText = null;
        java.lang.String entityDealTimeText = null;
        java.lang.String entityAddTimeText = null;
        java.lang.String stringTransferTime = null;
        java.lang.String stringTransferAmount = null;
        java.lang.String stringCoinBalance = null;
        java.lang.String entityJavaLangObjectNullEntityStateText = null;

        if ((dirtyFlags & 0x6L) != 0) {
                entityJavaLangObjectNull = (entity) == (null);
                if (entity != null) {
                    entityDealTime = entity.getDealTime();
                    entityAddTime = entity.getAddTime();
                    entityBoneNum = entity.getBoneNum();
                    entityMyCoin = entity.getMyCoin();
                    entityState = entity.getState();
                    // state 2 = succeeded, 3 = failed, anything else = in progress
                    if (entityState == 2) {
                        entityStateText = "转入成功";
                    }
                    else {
                        entityStateText = (entityState == 3) ? "转入失败" : "转入中";
                    }
                }

                // Null times become empty strings before they reach the two time views.
                entityDealTimeText = ((entityDealTime) == (null)) ? "" : entityDealTime;
                entityAddTimeText = ((entityAddTime) == (null)) ? "" : entityAddTime;
                stringTransferTime = "转入时间：" + ((entityJavaLangObjectNull) ? "" : entityDealTime);
                // Worked case: a boneNum of "5" yields the amount label, then 5, then the unit
                // suffix. With no entity the middle part is empty, but both fixed parts remain.
                stringTransferAmount = "转入数量：" + ((entityJavaLangObjectNull) ? "" : entityBoneNum) + "肉骨头";
                stringCoinBalance = "通证余量：" + ((entityJavaLangObjectNull) ? "" : entityMyCoin) + "肉骨头";
                // With no entity the status view is blank rather than showing a status.
                entityJavaLangObjectNullEntityStateText = (entityJavaLangObjectNull) ? "" : entityStateText;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The transfer-time line and the success time view both show dealTime, while the apply
            // time view shows addTime.
            TextViewBindingAdapter.setText(this.mboundView1, stringTransferTime);
            TextViewBindingAdapter.setText(this.mboundView2, stringTransferAmount);
            TextViewBindingAdapter.setText(this.mboundView3, stringCoinBalance);
            TextViewBindingAdapter.setText(this.tvIntoRecordDetailIntoApplyTime, entityAddTimeText);
            TextViewBindingAdapter.setText(this.tvIntoRecordDetailIntoSuccessTime, entityDealTimeText);
            TextViewBindingAdapter.setText(this.tvIntoRecordDetailIntoSuccessTip, entityJavaLangObjectNullEntityStateText);
        }
        // Runs on every pass, even when only the top-bar bit or no bit was set.
        executeBindingsOn(topBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): entity
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
