/*
 * Wires the bound OrderInfoConfirmActivity into item_order_edit_address. Its onTextChanged becomes
 * the text listener of the detail, name and phone fields, and its isInputContent ObservableBoolean
 * chooses the text color of tvItemOrderEditTip. Setters and observable callbacks only OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock and redoes just the parts they cover. Bit 0x1 marks an isInputContent change, 0x2 a new
 * modeView, and 0x4 a full invalidation.
 */
package com.jalrivex.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.user.R;

public class ItemOrderEditAddressBindingImpl extends ItemOrderEditAddressBinding  {

    /**
     * The layout has no included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to slots 5 to 9 of the bindings
     * array; mapBindings finds slots 0 to 4 through the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_addAddress_name_tip, 5);
        sViewsWithIds.put(R.id.tv_addAddress_phone_tip, 6);
        sViewsWithIds.put(R.id.tv_addAddress_pca_tip, 7);
        sViewsWithIds.put(R.id.et_addAddress_pca, 8);
        sViewsWithIds.put(R.id.tv_addAddress_detail_tip, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private OnTextChangedImpl mModeViewOnTextChanged;

    public ItemOrderEditAddressBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: the root FrameLayout at slot 0 plus the nine views
        // passed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemOrderEditAddressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, for the single observable modeView.isInputContent
        // tracked as local field 0.
        super(bindingComponent, root, 1
            , (com.jalrivex.user.widget.NoBlankEditText) bindings[4]
            , (com.jalrivex.user.widget.NoBlankEditText) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.jalrivex.user.widget.ZpPhoneEditText) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags of the bound views removes the markers mapBindings used to find them.
        this.etAddAddressDetail.setTag(null);
        this.etAddAddressName.setTag(null);
        this.etAddAddressPhone.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemOrderEditTip.setTag(null);
        setRootTag(root);
        // Sets the first pass dirty, so executeBindings applies the color and clears the listeners
        // even if setModeView is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x7 and 0x6 masks used by executeBindings, so the color
                // and all three text watchers are redone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unapplied bit counts as pending, including 0x1 set from onFieldChange.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is handled, the same id that setModeView reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing, and an argument
        // of another type fails the cast.
        if (30 == variableId) {
            setModeView((com.jalrivex.user.model.ui.activity.OrderInfoConfirmActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModeView(@Nullable com.jalrivex.user.model.ui.activity.OrderInfoConfirmActivity ModeView) {
        this.mModeView = ModeView;
        synchronized(this) {
            // 0x2 makes the next executeBindings re-point the text listeners and re-read
            // isInputContent from the new activity.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the isInputContent registration made by updateRegistration in
            // executeBindings.
            case 0 :
                return onChangeModeViewIsInputContent(((android.databinding.ObservableBoolean) object), fieldId);
        }
        return false;
    }
    private boolean onChangeModeViewIsInputContent(android.databinding.ObservableBoolean ModeViewIsInputContent, int fieldId) {
        // 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only 0x1, so a flip of isInputContent recolors the tip and leaves the
                    // text watchers alone; returning true lets the base class schedule a rebind.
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
            // Taking a snapshot and clearing the flags under the lock means that changes arriving
            // during this pass set fresh bits for a later pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrivex.user.model.ui.activity.OrderInfoConfirmActivity modeView = mModeView;
        android.databinding.ObservableBoolean modeViewIsInputContent = null;
        boolean modeViewIsInputContentGet = false;
        OnTextChangedImpl modeViewOnTextChanged = null;
        int modeViewIsInputContentGetColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            // The listener is refreshed only for a new modeView or a full invalidation. With a
            // null modeView, modeViewOnTextChanged stays null and the watchers below are set with
            // no onTextChanged.
            if ((dirtyFlags & 0x6L) != 0 && modeView != null) {
                // read modeView::onTextChanged
                if (mModeViewOnTextChanged == null) {
                    mModeViewOnTextChanged = new OnTextChangedImpl();
                }
                // setValue returns null for a null activity, otherwise the shared impl now
                // pointing at modeView.
                modeViewOnTextChanged = mModeViewOnTextChanged.setValue(modeView);
            }

            if (modeView != null) {
                // read modeView.isInputContent
                modeViewIsInputContent = modeView.isInputContent;
            }
            // Re-registering on each pass moves the observer to the current activity's
            // isInputContent. When modeView or its field is null, the registration is dropped, so
            // a replaced activity no longer dirties this binding.
            updateRegistration(0, modeViewIsInputContent);

            // A null observable leaves modeViewIsInputContentGet false, so a missing activity
            // yields the color_send_v_code branch.
            if (modeViewIsInputContent != null) {
                // read modeView.isInputContent.get()
                modeViewIsInputContentGet = modeViewIsInputContent.get();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(modeViewIsInputContentGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read modeView.isInputContent.get() ? @color/color_def_address_tip : @color/color_send_v_code
            modeViewIsInputContentGetColor = getColorFromResource(tvItemOrderEditTip, modeViewIsInputContentGet
                    ? com.jalrivex.user.R.color.color_def_address_tip
                    : com.jalrivex.user.R.color.color_send_v_code);
        }

        // Example: an isInputContent change gives dirtyFlags 0x1, and 0x1 & 0x6 is 0, so the three
        // watchers are kept; after setModeView, 0x2 passes the test and all three are replaced.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddAddressDetail, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, modeViewOnTextChanged, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddAddressName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, modeViewOnTextChanged, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddAddressPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, modeViewOnTextChanged, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
        }

        // Any of the three bits reapplies the color, so an isInputContent flip alone is enough to
        // recolor the tip.
        if ((dirtyFlags & 0x7L) != 0) {
            this.tvItemOrderEditTip.setTextColor(modeViewIsInputContentGetColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modeView.isInputContent
        flag 1 (0x2L): modeView
        flag 2 (0x4L): null
        flag 3 (0x8L): modeView.isInputContent.get() ? @color/color_def_address_tip : @color/color_send_v_code
        flag 4 (0x10L): modeView.isInputContent.get() ? @color/color_def_address_tip : @color/color_send_v_code
    flag mapping end*/
    public static class OnTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The activity that receives forwarded callbacks; setValue overwrites it, so the one
         * shared instance forwards to the latest modeView.
         */
        private com.jalrivex.user.model.ui.activity.OrderInfoConfirmActivity value;
        public OnTextChangedImpl setValue(com.jalrivex.user.model.ui.activity.OrderInfoConfirmActivity value) {
            this.value = value;
            // Returning null for a null activity makes executeBindings pass no listener to the
            // fields rather than one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count){
            // Passes all four TextWatcher arguments through unchanged.
            this.value.onTextChanged(s, start, before, count); 
        }
    }
}
