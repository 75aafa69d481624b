/*
 * Concrete binding that wires the add-address activity's text callback and input-state flag to the
 * layout's views. Construction maps 13 view slots and marks everything for a first pass. Dirty
 * bits record what changed: 0x1 for the isInputContent observable, 0x2 for the top bar, 0x4 for
 * the activity variable and 0x8 for a full invalidate. executeBindings consumes these bits to set
 * three text watchers and the next button's background and clickability, then runs the top bar's
 * own bindings.
 */
package com.jalrivex.user.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.user.BR;
import com.jalrivex.user.R;

public class ActivityAddAddressBindingImpl extends ActivityAddAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots: the root at 0, bound views at 1 to 4, the included top bar at 5, and id-only
        // views at 6 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include sits directly under the root (index 0) and fills slot 5 with a binding for
        // include_topbar_navigation.
        sIncludes.setIncludes(0, 
            new String[] {"include_topbar_navigation"},
            new int[] {5},
            new int[] {R.layout.include_topbar_navigation});
        // Views found only by id, each mapped to the slot the constructor casts it from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_addAddress_name_tip, 6);
        sViewsWithIds.put(R.id.tv_addAddress_phone_tip, 7);
        sViewsWithIds.put(R.id.tv_addAddress_pca_tip, 8);
        sViewsWithIds.put(R.id.et_addAddress_pca, 9);
        sViewsWithIds.put(R.id.tv_addAddress_detail_tip, 10);
        sViewsWithIds.put(R.id.tv_addAddress_def_tip, 11);
        sViewsWithIds.put(R.id.sb_addAddress_def_btn, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private OnTextChangedImpl modeViewOnTextChanged;

    // domain variables
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated tree into the 13-slot array, then hands it to the private constructor.
     */
    public ActivityAddAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: 0 is modeView.isInputContent and 1 is the top bar, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.jalrivex.user.widget.NoBlankEditText) bindings[3]
            , (com.jalrivex.user.widget.NoBlankEditText) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (com.jalrivex.user.widget.ZpPhoneEditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[12]
            , (com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding markers the layout left as tags on the bound views.
        this.etAddAddressDetail.setTag(null);
        this.etAddAddressName.setTag(null);
        this.etAddAddressPhone.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextBtn.setTag(null);
        // Tags the root with this binding so the same view can later be looked up to get it back.
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (30 == variableId) {
            setModeView((com.jalrivex.user.model.ui.activity.AddAddressActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4 so the next pass rereads isInputContent and rebuilds the text listener, then
     * announces property 30 and schedules a rebind.
     */
    public void setModeView(@Nullable com.jalrivex.user.model.ui.activity.AddAddressActivity ModeView) {
        this.mModeView = ModeView;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModeViewIsInputContent((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTopBar((com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModeViewIsInputContent(android.databinding.ObservableBoolean ModeViewIsInputContent, int fieldId) {
        // Only the catch-all field id marks the flag dirty; other field ids report no change.
        switch (fieldId) {
            case BR._all: {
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
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The dirty bits are copied and cleared under the lock, so changes arriving during the
        // pass set fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modeViewIsInputContentBtnEnabled = false;
        android.databinding.ObservableBoolean modeViewIsInputContent = null;
        com.jalrivex.user.model.ui.activity.AddAddressActivity modeView = mModeView;
        com.jalrivex.user.databinding.ActivityAddAddressBindingImpl.OnTextChangedImpl modeViewOnTextChanged = null;
        android.graphics.drawable.Drawable nextBtnAndroidDrawableNextBtn = null;

        // 0xd is 0x1, 0x4 and 0x8 combined: the button state is recomputed when the flag's value,
        // the activity or everything changed.
        if ((dirtyFlags & 0xdL) != 0) {



                if (modeView != null) {
                    // read modeView.isInputContent
                    modeViewIsInputContent = modeView.isInputContent;
                }
                // Slot 0 is registered again on every pass, so after the activity is replaced its
                // new flag is the one observed.
                updateRegistration(0, modeViewIsInputContent);


                // A null activity or null flag leaves the button disabled, since the value stays
                // false.
                if (modeViewIsInputContent != null) {
                    // read modeView.isInputContent.get()
                    modeViewIsInputContentBtnEnabled = modeViewIsInputContent.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(modeViewIsInputContentBtnEnabled) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read modeViewIsInputContentBtnEnabled ? @drawable/next_btn : @drawable/next_btn_gray
                nextBtnAndroidDrawableNextBtn = getDrawableFromResource(nextBtn, modeViewIsInputContentBtnEnabled ? R.drawable.next_btn : R.drawable.next_btn_gray);
            // 0xc is 0x4 and 0x8 combined: one OnTextChangedImpl is reused and pointed at the
            // current activity, and only when the activity changed or on full invalidate.
            if((dirtyFlags & 0xcL) != 0) {
                if (modeView != null) {
                    // read (modeView::onTextChanged)
                    modeViewOnTextChanged = (((this.modeViewOnTextChanged == null) ? (this.modeViewOnTextChanged = new OnTextChangedImpl()) : this.modeViewOnTextChanged).setValue(modeView));
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // All three inputs share one onTextChanged callback; the before-change, after-change
            // and inverse listeners are null.
            TextViewBindingAdapter.setTextWatcher(this.etAddAddressDetail, (TextViewBindingAdapter.BeforeTextChanged)null, modeViewOnTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
            TextViewBindingAdapter.setTextWatcher(this.etAddAddressName, (TextViewBindingAdapter.BeforeTextChanged)null, modeViewOnTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
            TextViewBindingAdapter.setTextWatcher(this.etAddAddressPhone, (TextViewBindingAdapter.BeforeTextChanged)null, modeViewOnTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: isInputContent true gives next_btn and a clickable button; false or absent
            // gives next_btn_gray and not clickable.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.nextBtn, nextBtnAndroidDrawableNextBtn);
            this.nextBtn.setClickable(modeViewIsInputContentBtnEnabled);
        }
        // Runs the included top bar's pending bindings after this layout's own.
        executeBindingsOn(topBar);
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The activity that callbacks are forwarded to, set through setValue.
         */
        private com.jalrivex.user.model.ui.activity.AddAddressActivity value;
        /**
         * Returns null for a null activity, so the watchers get no onTextChanged callback.
         */
        public OnTextChangedImpl setValue(com.jalrivex.user.model.ui.activity.AddAddressActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before,
        int count) {
            // Forwards every argument unchanged to the activity's onTextChanged.
            value.onTextChanged(s, start, before, count);
        }
    }
}
