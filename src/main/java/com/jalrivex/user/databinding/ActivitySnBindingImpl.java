/*
 * Binds a system notice to its screen. setEntity stores the notice and marks bit 0x2, and
 * executeBindings copies its title into tvSnTitle whenever that bit or the invalidate bit 0x4 is
 * set. The screen also holds an included top bar binding. This class invalidates it, checks it for
 * pending work, hands it the lifecycle owner and runs its pass after its own views. The
 * synchronized blocks guard mDirtyFlags, so setters and the rebind pass see a consistent set of
 * bits.
 */
package com.jalrivex.user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.user.R;

/**
 * System notice screen: the title of the notice entity goes to tvSnTitle.
 */
public class ActivitySnBindingImpl extends ActivitySnBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots in total; the top bar include sits inside the root (slot 0) and
        // fills slot 2.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_topbar_navigation"},
            new int[] {2},
            new int[] {R.layout.include_topbar_navigation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_sn_time, 3);
        // tvSnTitle (slot 1) has no entry here, so mapBindings finds it through its layout tag
        // instead.
        sViewsWithIds.put(R.id.tv_sn_time, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySnBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySnBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the top bar, which onFieldChange
        // matches as case 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that mapBindings used to find this view.
        this.tvSnTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone satisfies the 0x6 mask in executeBindings, so a full invalidation
                // rewrites the title.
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
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the same id that setEntity passes to notifyPropertyChanged; for any other id the
        // method returns false.
        if (32 == variableId) {
            setEntity((com.jalrivex.user.model.entity.SystemNoticeEntity.SystemNotice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.jalrivex.user.model.entity.SystemNoticeEntity.SystemNotice Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells property listeners about id 32, and requestRebind then
        // schedules executeBindings.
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
        // Only fieldId 0 marks bit 0x1. Since 0x1 falls outside the 0x6 mask, a top bar change
        // leaves the title alone and only leads to executeBindingsOn(topBar).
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
            // The flags are copied and cleared under the lock, so changes made during this pass
            // set fresh bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrivex.user.model.entity.SystemNoticeEntity.SystemNotice entity = mEntity;
        java.lang.String text0 = null;
        // Example: after setEntity alone the flags are 0x2, and 0x2 & 0x6 is nonzero, so the title
        // is read. With a null entity, text0 stays null and that null is still passed to setText.
        if ((dirtyFlags & 0x6L) != 0) {
                if (entity != null) {
                    // read entity.getTitle()
                    text0 = entity.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSnTitle, text0);
        }
        // The include rebinds after this binding's own views on every pass.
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
