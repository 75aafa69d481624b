/*
 * Binds the authentication screen's layout to an activity model, keeping four input fields, a
 * send-code button and a next button in step with the model's observable fields. Changes arrive as
 * bits in mDirtyFlags: setModeView, invalidateAll and the per-field onChange handlers set bits
 * under the object lock, and executeBindings takes and clears them. It then reads only the
 * observables whose bits are set, re-registers listeners on them and pushes the derived colors,
 * backgrounds, text and clickability to the views. Bits 0x1 to 0x40 name sources of change, while
 * higher bits are scratch flags set during one pass. The included top bar is invalidated, given
 * the lifecycle owner and rebound alongside this binding.
 */
package com.jalrivex.user.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.model.ui.activity.AuthenticationActivity;

public class ActivityAuthenticationBindingImpl extends ActivityAuthenticationBinding  {

    /**
     * Slot 0, the root, includes the top bar layout, whose binding lands in slot 7 of the 13-slot
     * bindings array; views known only by id fill slots 8 to 12 and take no expressions.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_topbar_navigation"},
            new int[] {7},
            new int[] {com.jalrivex.user.R.layout.include_topbar_navigation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalrivex.user.R.id.tv_auth_name_tip, 8);
        sViewsWithIds.put(com.jalrivex.user.R.id.tv_auth_phone_tip, 9);
        sViewsWithIds.put(com.jalrivex.user.R.id.tv_auth_v_code_tip, 10);
        sViewsWithIds.put(com.jalrivex.user.R.id.ll_auth_send_vCode, 11);
        sViewsWithIds.put(com.jalrivex.user.R.id.tv_auth_card_tip, 12);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnTextChangedImpl modeViewOnTextChanged;

    public ActivityAuthenticationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 13-entry array indexed by the slots
        // declared above, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAuthenticationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed fields, matching local ids 0 to 4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[5]
            , (com.jalrivex.user.widget.NoBlankEditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags the layout used to mark bound views for mapBindings.
        this.etAuthCard.setTag(null);
        this.etAuthName.setTag(null);
        this.etAuthPhone.setTag(null);
        this.etAuthVCode.setTag(null);
        this.exchangeSendVCode.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextBtn.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to compute every value.
        invalidateAll();
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every model-dependent mask tested in executeBindings, so the next
                // pass recomputes all views.
                mDirtyFlags = 0x40L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind is due; otherwise the answer depends on the top
            // bar.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the model variable, id 30 (the same id setModeView notifies), is accepted; any
        // other id returns false so the caller knows it was not taken.
        if (30 == variableId) {
            setModeView((com.jalrivex.user.model.ui.activity.AuthenticationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModeView(AuthenticationActivity ModeView) {
        this.mModeView = ModeView;
        synchronized(this) {
            // Bit 0x20 is part of every model-dependent mask, so swapping the model rereads all of
            // its observables and rebuilds the text listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included top bar observes with the same owner as this binding.
        this.topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 isSendVCode, 1
        // isInputContent, 2 mWaitTimeString, 4 isCanSendVCode; 3 is the top bar. Unknown ids
        // return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModeViewIsSendVCode((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModeViewIsInputContent((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModeViewMWaitTimeString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTopBar((com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) object, fieldId);
            case 4 :
                return onChangeModeViewIsCanSendVCode((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModeViewIsSendVCode(android.databinding.ObservableBoolean ModeViewIsSendVCode, int fieldId) {
        // fieldId 0 stands for a change of the whole observable value; only then is the bit set
        // and true returned, which asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeViewIsInputContent(android.databinding.ObservableBoolean ModeViewIsInputContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeViewMWaitTimeString(android.databinding.ObservableField<java.lang.String> ModeViewMWaitTimeString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is outside every mask in executeBindings, so a top bar change alone only leads to
     * executeBindingsOn for the top bar.
     */
    private boolean onChangeTopBar(com.jalrivex.user.databinding.IncludeTopbarNavigationBinding TopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeViewIsCanSendVCode(android.databinding.ObservableInt ModeViewIsCanSendVCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets changes that arrive during this pass
        // set fresh bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modeViewMWaitTimeString = null;
        boolean modeViewIsCanSendVCode = false;
        boolean modeViewIsSendVCode = false;
        int modeViewIsCanSendVCodeInt = 0;
        // true while the code can't be sent (isCanSendVCode != 1)
        boolean modeViewIsCanSendVCodeDisabled = false;
        com.jalrivex.user.model.ui.activity.AuthenticationActivity modeView = mModeView;
        android.graphics.drawable.Drawable nextBtnAndroidDrawableNextBtnGrayNextBtnJavaLangObjectNull = null;
        boolean modeViewIsInputContent = false;
        OnTextChangedImpl modeViewOnTextChangedImpl = null;
        int exchangeSendVCodeTextColor = 0;
        Drawable exchangeSendVCodeSendStateBackground = null;
        Drawable exchangeSendVCodeBackground = null;

        // 0x77 covers every source bit except the top bar's 0x8.
        if ((dirtyFlags & 0x77L) != 0) {

            // 0x62 means invalidation, a new model or an isInputContent change.
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableBoolean isInputContent = null;
                if (modeView != null) {
                    // read modeView.isInputContent
                    isInputContent = modeView.isInputContent;
                }
                // Moves the listener for local id 1 to the current observable, so later changes
                // reach onChangeModeViewIsInputContent.
                updateRegistration(1, isInputContent);
                if (isInputContent != null) {
                    modeViewIsInputContent = isInputContent.get();
                }
                if(modeViewIsInputContent) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }

                // Example: isInputContent true gives next_btn and a clickable next button; false,
                // or a missing model, gives next_btn_gray and an unclickable one.
                nextBtnAndroidDrawableNextBtnGrayNextBtnJavaLangObjectNull = getDrawableFromResource(nextBtn, modeViewIsInputContent ? R.drawable.next_btn : R.drawable.next_btn_gray);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<String> waitTimeString = null;
                if (modeView != null) {
                    // read modeView.mWaitTimeString
                    waitTimeString = modeView.mWaitTimeString;
                }
                updateRegistration(2, waitTimeString);
                if (waitTimeString != null) {
                    modeViewMWaitTimeString = waitTimeString.get();
                }
            }
            // Without a model no listener is built, so the watchers below are set with a null
            // text-changed callback.
            if ((dirtyFlags & 0x60L) != 0 && modeView != null) {
                // read ModeView::onTextChanged
                if (this.modeViewOnTextChanged == null) {
                    this.modeViewOnTextChanged = new OnTextChangedImpl();
                }
                modeViewOnTextChangedImpl = this.modeViewOnTextChanged.setValue(modeView);
            }
            // 0x71 includes the isSendVCode bit 0x1 because the send button's color and background
            // depend on both values.
            if ((dirtyFlags & 0x71L) != 0) {
                ObservableInt isCanSendVCode = null;
                if (modeView != null) {
                    // read modeView.isCanSendVCode
                    isCanSendVCode = modeView.isCanSendVCode;
                }
                updateRegistration(4, isCanSendVCode);
                if (isCanSendVCode != null) {
                    modeViewIsCanSendVCodeInt = isCanSendVCode.get();
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    // read ModeView.isCanSendVCode == 1
                    modeViewIsCanSendVCode = modeViewIsCanSendVCodeInt == 1;
                    if(modeViewIsCanSendVCode) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // The exact complement of the test above; in the enabled case its bits 0x200 and
                // 0x20000 gate the isSendVCode read below.
                modeViewIsCanSendVCodeDisabled = modeViewIsCanSendVCodeInt != 1;
                if (modeViewIsCanSendVCodeDisabled) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // Entered only when isCanSendVCode equals 1, so isSendVCode is read only then.
        if ((dirtyFlags & 0x20200L) != 0) {
            ObservableBoolean isSendVCode = null;
            if (modeView != null) {
                // read modeView.isSendVCode
                isSendVCode = modeView.isSendVCode;
            }
            updateRegistration(0, isSendVCode);
            if (isSendVCode != null) {
                modeViewIsSendVCode = isSendVCode.get();
            }
            if ((dirtyFlags & 0x200L) != 0) {
                dirtyFlags |= modeViewIsSendVCode ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                dirtyFlags |= modeViewIsSendVCode ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x200L) != 0) {
                // Example with isCanSendVCode 1: isSendVCode true gives color_dis_send_v_code text
                // on shape_f6_r3dp_bg; false gives white text on shape_vcode_r3dp_bg.
                exchangeSendVCodeTextColor = modeViewIsSendVCode ? getColorFromResource(this.exchangeSendVCode, R.color.color_dis_send_v_code) : getColorFromResource(this.exchangeSendVCode, R.color.white);
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                exchangeSendVCodeSendStateBackground = getDrawableFromResource(this.exchangeSendVCode, modeViewIsSendVCode ? R.drawable.shape_f6_r3dp_bg : R.drawable.shape_vcode_r3dp_bg);
            }
        }
        if ((dirtyFlags & 0x71L) != 0) {
            // Example with isCanSendVCode 0: text is white and the background is
            // shape_dis_vcode_r3dp_bg whatever isSendVCode holds; with 1 the values from the block
            // above stand.
            if (modeViewIsCanSendVCodeDisabled) {
                exchangeSendVCodeTextColor = getColorFromResource(this.exchangeSendVCode, R.color.white);
            }
            exchangeSendVCodeBackground = modeViewIsCanSendVCodeDisabled ? getDrawableFromResource(this.exchangeSendVCode, R.drawable.shape_dis_vcode_r3dp_bg) : exchangeSendVCodeSendStateBackground;
        }

        // Done only on invalidation or a new model, since the listener object depends only on the
        // model; all four fields share it.
        if ((dirtyFlags & 0x60L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAuthCard, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)modeViewOnTextChangedImpl, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAuthName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)modeViewOnTextChangedImpl, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAuthPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)modeViewOnTextChangedImpl, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAuthVCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)modeViewOnTextChangedImpl, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x71L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.exchangeSendVCode, exchangeSendVCodeBackground);
            this.exchangeSendVCode.setTextColor(exchangeSendVCodeTextColor);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.exchangeSendVCode.setClickable(modeViewIsCanSendVCode);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Shows mWaitTimeString, or null text when the model or the field is missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.exchangeSendVCode, modeViewMWaitTimeString);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.nextBtn, nextBtnAndroidDrawableNextBtnGrayNextBtnJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.nextBtn.setClickable(modeViewIsInputContent);
        }
        // Runs the included top bar's pending bindings after this layout's own.
        executeBindingsOn(this.topBar);
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private AuthenticationActivity value;
        public OnTextChangedImpl setValue(AuthenticationActivity value) {
            this.value = value;
            // Returning null for a null model means the text-watcher setup receives no callback
            // rather than one with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) { 
            value.onTextChanged(s, start, before, count);
        }
    }
}
