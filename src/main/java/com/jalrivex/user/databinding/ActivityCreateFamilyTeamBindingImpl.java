/*
 * Binds the create-family-team screen's views to a CreateFamilyTeamActivity and forwards three
 * clicks to its onClickAction with the codes 0, 1 and 2. The constructor maps the inflated view
 * tree into slots and clears view tags. It then wraps this object in three click listeners keyed
 * by source id and calls invalidateAll, so the first executeBindings attaches them. mDirtyFlags is
 * shared state guarded by synchronized(this): bit 0x1 marks a top-bar change, 0x2 a new activity
 * and 0x4 a full invalidate. Clicks read mModeView when they happen, so the activity may be set
 * before or after the first bind.
 */
package com.jalrivex.user.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityCreateFamilyTeamBindingImpl extends ActivityCreateFamilyTeamBinding implements com.jalrivex.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots cover the bound views. Slot 0, the root, holds one included top-bar layout
        // whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_topbar_navigation"},
            new int[] {4},
            new int[] {com.jalrivex.user.R.layout.include_topbar_navigation});
        // Views that have ids but no expressions get the fixed slots 5 to 7, so the constructor
        // can pass them to the parent class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrivex.user.R.id.et_cft_team_name, 5);
        sViewsWithIds.put(com.jalrivex.user.R.id.tv_cft_team_deviceId, 6);
        sViewsWithIds.put(com.jalrivex.user.R.id.iv_cft_team_arrow, 7);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback85;
    private final android.view.View.OnClickListener mCallback86;

    public ActivityCreateFamilyTeamBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCreateFamilyTeamBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included topBar binding is watched as local field 0,
        // which onFieldChange routes to onChangeTopBar.
        super(bindingComponent, root, 1
            , (com.jalrivex.user.widget.NoBlankEditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared on the bound views, and setRootTag is called on the root, once the
        // slots have been mapped.
        this.ivCftAddAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCftTeamConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new com.jalrivex.user.generated.callback.OnClickListener(this, 3);
        // Each listener carries a source id that _internalCallbackOnClick switches on.
        // executeBindings wires 1 to ivCftAddAvatar, 2 to mboundView2 and 3 to tvCftTeamConfirm.
        mCallback85 = new com.jalrivex.user.generated.callback.OnClickListener(this, 1);
        mCallback86 = new com.jalrivex.user.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x4 so that the first executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending 0x1 or 0x2 bits are replaced by 0x4. 0x4 is the
        // only bit that executeBindings here tests.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included top bar is invalidated as well, so its bindings rerun when
        // executeBindingsOn(topBar) is reached.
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
        // Pending work in the included top bar counts as pending here, even when this binding's
        // own flags are zero.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is accepted; any other id returns false to tell the caller the
        // variable does not belong to this layout.
        if (30 == variableId) {
            setModeView((com.jalrivex.user.model.ui.activity.CreateFamilyTeamActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModeView(@Nullable com.jalrivex.user.model.ui.activity.CreateFamilyTeamActivity ModeView) {
        this.mModeView = ModeView;
        synchronized(this) {
            // Bit 0x2 records the new activity. executeBindings tests only 0x4, so this rebind
            // does not reattach the listeners; they read mModeView at click time anyway.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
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
        // Only a whole-binding change (BR._all) of the top bar sets 0x1 and is reported as
        // handled; other field ids return false.
        if (fieldId == com.jalrivex.user.BR._all) {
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
        // The flags are copied and cleared under the lock, so a setter running during binding sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrivex.user.model.ui.activity.CreateFamilyTeamActivity modeView = mModeView;
        // Example: after construction the flags are 0x4, and 0x4 & 0x4 is nonzero, so the
        // listeners are attached. A later setModeView leaves only 0x2, and 0x2 & 0x4 is 0, so the
        // listeners are left as they are.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivCftAddAvatar.setOnClickListener(mCallback85);
            this.mboundView2.setOnClickListener(mCallback86);
            this.tvCftTeamConfirm.setOnClickListener(mCallback87);
        }
        // Runs the top bar's pending bindings after this layout's own, whichever bits were set.
        executeBindingsOn(topBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // modeView.onClickAction(2)
                boolean modeViewJavaLangObjectNull = false;
                // modeView
                com.jalrivex.user.model.ui.activity.CreateFamilyTeamActivity modeView = mModeView;
                // modeView != null
                modeViewJavaLangObjectNull = (modeView) != (null);
                // With no activity set the click is dropped; cases 1 and 2 repeat the same check.
                if (modeViewJavaLangObjectNull) {




                    modeView.onClickAction(2);
                }
                break;
            }
            case 1: {
                // modeView.onClickAction(0)
                boolean modeViewJavaLangObjectNull = false;
                // modeView
                com.jalrivex.user.model.ui.activity.CreateFamilyTeamActivity modeView = mModeView;
                // modeView != null
                modeViewJavaLangObjectNull = (modeView) != (null);
                if (modeViewJavaLangObjectNull) {




                    modeView.onClickAction(0);
                }
                break;
            }
            case 2: {
                // modeView.onClickAction(1)
                boolean modeViewJavaLangObjectNull = false;
                // modeView
                com.jalrivex.user.model.ui.activity.CreateFamilyTeamActivity modeView = mModeView;
                // modeView != null
                modeViewJavaLangObjectNull = (modeView) != (null);
                if (modeViewJavaLangObjectNull) {




                    modeView.onClickAction(1);
                }
                break;
            }
        }
    }
}
