/*
 * Connects the six phone fields of activity_setting_far_call to a SettingFarCallActivity model.
 * When the model is replaced or everything is invalidated, executeBindings installs one shared
 * OnTextChangedImpl on all six fields, so each text change calls the model's onTextChanged. Only
 * three bits are used: 0x1 for the top bar, 0x2 for the model and 0x4 for a full invalidation. The
 * setters mark bits under a lock and request a rebind; executeBindings clears the bits and acts on
 * them. The model exposes no observables here, so the top bar is the only observed field.
 */
package com.jalrivex.user.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivitySettingFarCallBindingImpl extends ActivitySettingFarCallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root LinearLayout, 1 the device phone field, 2 to 6 bind phones
        // 1 to 5, 7 the included top bar, and 8 to 13 the error tips.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_topbar_navigation"},
            new int[] {7},
            new int[] {com.jalrivex.user.R.layout.include_topbar_navigation});
        // The six error tips carry no expressions and are found only by id, in slots 8 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalrivex.user.R.id.setting_far_call_device_phone_error_tip, 8);
        sViewsWithIds.put(com.jalrivex.user.R.id.setting_far_call_bind_phone1_error_tip, 9);
        sViewsWithIds.put(com.jalrivex.user.R.id.setting_far_call_bind_phone2_error_tip, 10);
        sViewsWithIds.put(com.jalrivex.user.R.id.setting_far_call_bind_phone3_error_tip, 11);
        sViewsWithIds.put(com.jalrivex.user.R.id.setting_far_call_bind_phone4_error_tip, 12);
        sViewsWithIds.put(com.jalrivex.user.R.id.setting_far_call_bind_phone5_error_tip, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnTextChangedImpl mOnTextChangedListener;

    public ActivitySettingFarCallBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the fourteen-slot array from the view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySettingFarCallBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, slot 0, which is the top bar. The device phone
        // field comes from slot 1 but appears after the bind phones because the superclass
        // parameter order is followed; its tip is slot 8.
        super(bindingComponent, root, 1
            , (com.jalrivex.user.widget.ZpPhoneEditText) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.jalrivex.user.widget.ZpPhoneEditText) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.jalrivex.user.widget.ZpPhoneEditText) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (com.jalrivex.user.widget.ZpPhoneEditText) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (com.jalrivex.user.widget.ZpPhoneEditText) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (com.jalrivex.user.widget.ZpPhoneEditText) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the six phone fields, the only views with expressions, have their tags
        // reset once mapped. Afterwards the root receives this binding's tag.
        this.mboundView0.setTag(null);
        this.settingFarCallBindPhone1.setTag(null);
        this.settingFarCallBindPhone2.setTag(null);
        this.settingFarCallBindPhone3.setTag(null);
        this.settingFarCallBindPhone4.setTag(null);
        this.settingFarCallBindPhone5.setTag(null);
        this.settingFarCallDevicePhone.setTag(null);
        setRootTag(root);
        // The first pass then installs the watchers even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x6 mask, so a full invalidation rebuilds all six watchers.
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
        // Pending if any bit is set here or the top bar has pending work.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is taken; the same id is notified in setModeView. Any other id
        // returns false.
        if (30 == variableId) {
            setModeView((com.jalrivex.user.model.ui.activity.SettingFarCallActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModeView(@Nullable com.jalrivex.user.model.ui.activity.SettingFarCallActivity ModeView) {
        this.mModeView = ModeView;
        synchronized(this) {
            // 0x2 also lies inside 0x6, so replacing the model reinstalls the watcher on all six
            // fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner to the nested top bar binding.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.jalrivex.user.databinding.IncludeTopbarNavigationBinding TopBar, int fieldId) {
        // 0x1 is outside the 0x6 mask, so a top bar change only leads to
        // executeBindingsOn(topBar).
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
            // The bits are copied and cleared under the lock, so changes made during the pass set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrivex.user.model.ui.activity.SettingFarCallActivity modeView = mModeView;
        OnTextChangedImpl modeViewOnTextChanged = null;

        // Example: setModeView(a) sets 0x2, the listener is created once and pointed at a. A later
        // setModeView(b) reuses that same instance, which now calls b. With a null model,
        // modeViewOnTextChanged stays null.
        if ((dirtyFlags & 0x6L) != 0 && modeView != null) {
            // the listener is created once and rebound to the current modeView
            if (mOnTextChangedListener == null) {
                mOnTextChangedListener = new OnTextChangedImpl();
            }
            modeViewOnTextChanged = mOnTextChangedListener.setValue(modeView);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same null before, after and inverse parts are shared by all six calls; only
            // OnTextChanged is supplied.
            TextViewBindingAdapter.BeforeTextChanged before = (TextViewBindingAdapter.BeforeTextChanged) null;
            TextViewBindingAdapter.AfterTextChanged after = (TextViewBindingAdapter.AfterTextChanged) null;
            InverseBindingListener inverse = (InverseBindingListener) null;
            // All six fields share one listener instance, so the model gets the text and offsets
            // but no indication of which field changed.
            TextViewBindingAdapter.setTextWatcher(this.settingFarCallBindPhone1, before, modeViewOnTextChanged, after, inverse);
            TextViewBindingAdapter.setTextWatcher(this.settingFarCallBindPhone2, before, modeViewOnTextChanged, after, inverse);
            TextViewBindingAdapter.setTextWatcher(this.settingFarCallBindPhone3, before, modeViewOnTextChanged, after, inverse);
            TextViewBindingAdapter.setTextWatcher(this.settingFarCallBindPhone4, before, modeViewOnTextChanged, after, inverse);
            TextViewBindingAdapter.setTextWatcher(this.settingFarCallBindPhone5, before, modeViewOnTextChanged, after, inverse);
            TextViewBindingAdapter.setTextWatcher(this.settingFarCallDevicePhone, before, modeViewOnTextChanged, after, inverse);
        }
        // Runs the top bar's pending bindings on every pass, last.
        executeBindingsOn(topBar);
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The model that receives the forwarded text callbacks.
         */
        private com.jalrivex.user.model.ui.activity.SettingFarCallActivity value;
        public OnTextChangedImpl setValue(com.jalrivex.user.model.ui.activity.SettingFarCallActivity value) {
            this.value = value;
            // A null model yields null, so no callback object is handed out for it.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence p0, int p1, int p2, int p3) {
            // Passes the text, start, before-count and count unchanged to the model.
            this.value.onTextChanged(p0, p1, p2, p3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): modeView
        flag 2 (0x4L): null
    flag mapping end*/
}
