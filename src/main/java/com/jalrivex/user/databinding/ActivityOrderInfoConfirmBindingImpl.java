/*
 * Binds the order-info confirmation layout to an OrderInfoConfirmActivity and shows its sum as
 * text. setModeView stores the activity and sets a dirty bit, and executeBindings then reads the
 * activity's sum field, observes it, and writes "¥" plus its value into tvOrderInfoConfirmSum.
 * Changes to that observable or to the top bar come back through onFieldChange, which sets the
 * matching bit in mDirtyFlags. Every read and write of the flags happens under the instance lock,
 * and each rebind ends by forwarding to the included top-bar binding.
 */
package com.jalrivex.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.model.ui.activity.OrderInfoConfirmActivity;

public class ActivityOrderInfoConfirmBindingImpl extends ActivityOrderInfoConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 root, 1 the sum text view, 2 the top bar, and 3 to 6 the ids mapped
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_topbar_navigation"},
            new int[] {2},
            new int[] {R.layout.include_topbar_navigation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.rl_order_info_confirm_bottom, 4);
        sViewsWithIds.put(R.id.tv_order_info_tip, 5);
        sViewsWithIds.put(R.id.tv_order_info_confirm_btn, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityOrderInfoConfirmBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityOrderInfoConfirmBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the modeView.sum observable and 1 the top bar; arguments follow
        // the parent constructor's order, not slot order, so slot 4 comes first as
        // rlOrderInfoConfirmBottom.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOrderInfoConfirmSum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L is the full-rebind bit; assigning it drops any other pending bits.
                mDirtyFlags = 0x8L;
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
        // 30 is the id of the modeView variable
        if (30 == variableId) {
            setModeView((OrderInfoConfirmActivity) variable);
        }
        else {
            // Any other id returns false, telling the caller the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModeView(@Nullable OrderInfoConfirmActivity ModeView) {
        this.mModeView = ModeView;
        synchronized(this) {
            // Bit 0x4L lies inside the 0xdL mask, so the next executeBindings recomputes the sum
            // text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the one registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeModeViewSum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTopBar((com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change on field id 0 sets bit 0x1L, which is inside the 0xdL mask, so the sum text is
     * recomputed.
     */
    private boolean onChangeModeViewSum(android.databinding.ObservableField<java.lang.String> ModeViewSum, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTopBar(com.jalrivex.user.databinding.IncludeTopbarNavigationBinding TopBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x2L is outside the 0xdL mask, so a top-bar change alone only reruns
                        // executeBindingsOn(topBar).
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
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
        java.lang.String modeViewSumJavaLangObjectNullModeViewSumGetTru = null;
        com.jalrivex.user.model.ui.activity.OrderInfoConfirmActivity modeView = mModeView;
        java.lang.String modeViewSum = null;
        android.databinding.ObservableField<java.lang.String> modeViewSum1 = null;

        // 0xdL is 0x1L, 0x4L and 0x8L: the sum changed, modeView was replaced, or a full rebind
        // was requested.
        if ((dirtyFlags & 0xdL) != 0) {



                if (modeView != null) {
                    // read modeView.sum
                    modeViewSum1 = modeView.sum;
                }
                // Runs even when modeViewSum1 is null, so local field 0 switches from any earlier
                // sum field to the current one or to none.
                updateRegistration(0, modeViewSum1);


                // If modeView or its sum is null, modeViewSum stays null and the concatenation
                // gives "¥null"; a sum of "12.50" gives "¥12.50".
                if (modeViewSum1 != null) {
                    // read modeView.sum.get()
                    modeViewSum = modeViewSum1.get();
                }


                // read ("¥") + (modeView.sum.get())
                modeViewSumJavaLangObjectNullModeViewSumGetTru = ("¥") + (modeViewSum);
        }
        // Uses the same mask, so the text view is set exactly when the string was recomputed.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderInfoConfirmSum, modeViewSumJavaLangObjectNullModeViewSumGetTru);
        }
        // The top bar is rebound on every pass, whichever bits were dirty.
        executeBindingsOn(topBar);
    }
    /**
     * All bits set until the constructor's invalidateAll overwrites them with 0x8L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modeView.sum
        flag 1 (0x2L): topBar
        flag 2 (0x4L): modeView
        flag 3 (0x8L): null
    flag mapping end*/
}
