/*
 * Shows the splash countdown text. setModeView stores the activity and marks bit 0x2.
 * executeBindings then reads the activity's mWaitTimeString observable field, registers for its
 * changes in observer slot 0 and writes its value into tvGotoMain. When that field changes,
 * onFieldChange marks bit 0x1 and a rebind follows, so the next pass rereads the text;
 * invalidateAll sets bit 0x4 to force the same path.
 */
package com.jalrivex.user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.user.R;

/**
 * Binding for R.layout.activity_splash.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no ids or includes, so both the root and tvGotoMain are found through their
        // layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySplashBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and tvGotoMain at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGotoMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 30 is the id that setModeView passes to notifyPropertyChanged; for any other id the
        // method returns false.
        if (30 == variableId) {
            setModeView((com.jalrivex.user.activity.FDSplashActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModeView(@Nullable com.jalrivex.user.activity.FDSplashActivity ModeView) {
        this.mModeView = ModeView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered in executeBindings through updateRegistration(0,
                // ...).
                return onChangeModeViewMWaitTimeString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModeViewMWaitTimeString(android.databinding.ObservableField<java.lang.String> ModeViewMWaitTimeString, int fieldId) {
        // Only fieldId 0 counts. Bit 0x1 lies inside the 0x7 mask, so the text is refreshed on the
        // next pass.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrivex.user.activity.FDSplashActivity modeView = mModeView;
        android.databinding.ObservableField<java.lang.String> modeViewMWaitTimeString = null;
        java.lang.String modeViewMWaitTimeStringValue = null;
        // Every flag this class sets falls within 0x7, so any pending pass reaches this block.
        if ((dirtyFlags & 0x7L) != 0) {
                if (modeView != null) {
                    // read modeView.mWaitTimeString
                    modeViewMWaitTimeString = modeView.mWaitTimeString;
                }
                // This runs even when the field is null, so a new or null modeView replaces the
                // listener on the previous field. Without it, later changes to mWaitTimeString
                // would not reach onFieldChange.
                updateRegistration(0, modeViewMWaitTimeString);
                if (modeViewMWaitTimeString != null) {
                    modeViewMWaitTimeStringValue = modeViewMWaitTimeString.get();
                }
        }
        // Example: if the field holds "3", setText receives "3"; if modeView or its field is null,
        // setText receives null.
        java.lang.String text0 = modeViewMWaitTimeStringValue;
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGotoMain, text0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modeView.mWaitTimeString
        flag 1 (0x2L): modeView
        flag 2 (0x4L): null
    flag mapping end*/
}
