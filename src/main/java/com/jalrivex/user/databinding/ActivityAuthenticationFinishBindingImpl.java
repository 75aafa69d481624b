/*
 * Concrete binding for the authentication-finish layout, in which only the included top bar
 * carries bindings. The constructor maps the inflated tree into eight slots, clears the root's tag
 * and calls invalidateAll. From then on mDirtyFlags gathers bit 0x1 for a top bar change and 0x4
 * for a full invalidation, and executeBindings clears them and rebinds just the top bar. The model
 * passed to setModeView is stored, but no view here is written from it.
 */
package com.jalrivex.user.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.user.model.ui.activity.AuthenticationFinishActivity;

public class ActivityAuthenticationFinishBindingImpl extends ActivityAuthenticationFinishBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds the included top bar's binding; the six text views known by id take slots 2
        // to 7, with slot 0 the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_topbar_navigation"},
            new int[] {1},
            new int[] {com.jalrivex.user.R.layout.include_topbar_navigation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalrivex.user.R.id.tv_auth_finish_name, 2);
        sViewsWithIds.put(com.jalrivex.user.R.id.tv_auth_finish_name_tip, 3);
        sViewsWithIds.put(com.jalrivex.user.R.id.tv_auth_finish_phone, 4);
        sViewsWithIds.put(com.jalrivex.user.R.id.tv_auth_finish_phone_tip, 5);
        sViewsWithIds.put(com.jalrivex.user.R.id.tv_auth_finish_card, 6);
        sViewsWithIds.put(com.jalrivex.user.R.id.tv_auth_finish_card_tip, 7);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAuthenticationFinishBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAuthenticationFinishBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, local id 0, which onFieldChange maps to the top bar.
        super(bindingComponent, root, 1
            , (com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the top bar too, so both rebind on the next pass.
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
        // Pending work in the top bar alone is enough to report pending bindings.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 30 is the only one accepted; any other returns false.
        if (30 == variableId) {
            setModeView((com.jalrivex.user.model.ui.activity.AuthenticationFinishActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModeView(AuthenticationFinishActivity ModeView) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mModeView = ModeView;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.topBar.setLifecycleOwner(lifecycleOwner);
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
        // Only fieldId 0, a change of the whole binding, sets bit 0x1 and asks for a rebind.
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
        // Flags are taken and cleared under the lock so changes during the pass set bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each pass only runs the included top bar's pending bindings.
        executeBindingsOn(this.topBar);
    }
}
