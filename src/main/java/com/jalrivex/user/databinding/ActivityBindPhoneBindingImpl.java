/*
 * Binds a phone-binding screen to a BindingPhoneActivity model. Observable fields on the model
 * drive the send-code button's text, color, background and clickability, the next button's
 * background and click state, and the error tip text. Text edits in both inputs are forwarded back
 * to the model. Each change sets a bit in mDirtyFlags under a lock; executeBindings takes a
 * snapshot of the mask, clears it, and re-applies only the views whose bits are set. A next-button
 * click goes through mCallback15 to _internalCallbackOnClick, which calls doClickAction(1) on the
 * model. The included top bar is invalidated, queried and executed together with this binding.
 */
package com.jalrivex.user.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.user.R;

public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding implements com.jalrivex.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots are mapped; the root at slot 0 includes the top bar layout, whose binding
        // lands at slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_topbar_navigation"},
            new int[] {6},
            new int[] {R.layout.include_topbar_navigation});
        // No views are looked up by id; all six child views are found through the layout's binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Kept across rebinds so that a new model only swaps the target through setValue, with no new
     * listener object.
     */
    @Nullable
    private OnTextChangedImpl mModeViewOnTextChanged;

    public ActivityBindPhoneBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 7-entry array in the slot order that the
        // private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBindPhoneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observed local fields, matching the registration slots 0 to 5 handled
        // in onFieldChange.
        super(bindingComponent, root, 6
            , (com.jalrivex.user.widget.ZpPhoneEditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // The binding tags used by mapBindings are cleared once the views have been captured.
        this.etBindPhoneInput.setTag(null);
        this.etBindVCodeInput.setTag(null);
        this.exchangeSendVCode.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextBtn.setTag(null);
        this.tvRegisterErrorTip.setTag(null);
        // Associates the root view with this binding so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.jalrivex.user.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit. Every view mask used in executeBindings (0xc0,
                // 0xc2, 0xc4, 0xc8, 0xe0, 0xe1) contains it, so assigning it alone still refreshes
                // every view.
                mDirtyFlags = 0x80L;
        }
        // The top bar has its own dirty state, so it must be invalidated separately.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit of this binding is set, or if the top bar still has work.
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
        // 30 is the modeView variable id; setModeView passes the same id to notifyPropertyChanged.
        if (30 == variableId) {
            setModeView((com.jalrivex.user.mecircle.BindingPhoneActivity) variable);
        }
        else {
            // Other ids are rejected with false so the caller knows this binding did not take the
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModeView(@Nullable com.jalrivex.user.mecircle.BindingPhoneActivity ModeView) {
        // The model is stored before the bit is set, so a rebind that sees 0x40 also sees the new
        // model.
        this.mModeView = ModeView;
        synchronized(this) {
            // 0x40 means the model changed. Every view mask contains it, so swapping the model
            // refreshes all views and re-registers all observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The top bar receives the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 isSendVCode,
        // 1 isInputContent, 2 mWaitTimeString, 3 mErrorMsg, 5 isCanSendVCode.
        switch (localFieldId) {
            case 0 :
                return onChangeModeViewIsSendVCode((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModeViewIsInputContent((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModeViewMWaitTimeString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModeViewMErrorMsg((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTopBar((com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) object, fieldId);
            case 5 :
                return onChangeModeViewIsCanSendVCode((android.databinding.ObservableInt) object, fieldId);
        }
        // An unknown slot causes no rebind.
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks bit 0x1 and returns true to request a rebind.
     * Other field ids are ignored.
     */
    private boolean onChangeModeViewIsSendVCode(android.databinding.ObservableBoolean ModeViewIsSendVCode, int fieldId) {
        if (fieldId == com.jalrivex.user.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 belongs to mask 0xc2, which refreshes the next button.
     */
    private boolean onChangeModeViewIsInputContent(android.databinding.ObservableBoolean ModeViewIsInputContent, int fieldId) {
        if (fieldId == com.jalrivex.user.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 belongs to mask 0xc4, which refreshes the send-code button text.
     */
    private boolean onChangeModeViewMWaitTimeString(android.databinding.ObservableField<java.lang.String> ModeViewMWaitTimeString, int fieldId) {
        if (fieldId == com.jalrivex.user.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 belongs to mask 0xc8, which refreshes the error tip.
     */
    private boolean onChangeModeViewMErrorMsg(android.databinding.ObservableField<java.lang.String> ModeViewMErrorMsg, int fieldId) {
        if (fieldId == com.jalrivex.user.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Records a top bar change in bit 0x10.
     */
    private boolean onChangeTopBar(com.jalrivex.user.databinding.IncludeTopbarNavigationBinding TopBar, int fieldId) {
        if (fieldId == com.jalrivex.user.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 belongs to masks 0xe1 and 0xe0, which recompute the send-code button's colors and
     * clickability.
     */
    private boolean onChangeModeViewIsCanSendVCode(android.databinding.ObservableInt ModeViewIsCanSendVCode, int fieldId) {
        if (fieldId == com.jalrivex.user.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the mask under the lock means a change that arrives while the views
        // are being applied sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so a single pass uses one reference even if setModeView runs
        // concurrently.
        com.jalrivex.user.mecircle.BindingPhoneActivity modeView = mModeView;
        boolean modeViewIsInputContentGet = false;
        Drawable nextBtnBackground = null;
        java.lang.String modeViewMWaitTimeStringGet = null;
        OnTextChangedImpl modeViewOnTextChanged = null;
        java.lang.String modeViewMErrorMsgGet = null;
        // modeView.isCanSendVCode.get() == 1
        boolean modeViewIsCanSendVCodeEqualsOne = false;
        // modeView.isCanSendVCode.get() != 1
        boolean modeViewIsCanSendVCodeNotOne = false;

        // 0xef groups every bit that needs a model read: 0x1, 0x2, 0x4, 0x8, 0x20, 0x40 and 0x80.
        if ((dirtyFlags & 0xefL) != 0) {
            // isInputContent is re-read when that field, the model, or everything changed.
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableBoolean modeViewIsInputContent = null;
                if (modeView != null) {
                    // read modeView.isInputContent
                    modeViewIsInputContent = modeView.isInputContent;
                }
                // Points the slot 1 listener at the current observable (or none when it is null),
                // so later changes reach onChangeModeViewIsInputContent.
                updateRegistration(1, modeViewIsInputContent);

                if (modeViewIsInputContent != null) {
                    // read modeView.isInputContent.get()
                    modeViewIsInputContentGet = modeViewIsInputContent.get();
                }
                if(modeViewIsInputContentGet) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                // read isInputContent ? @drawable/next_btn : @drawable/next_btn_gray
                nextBtnBackground = getDrawableFromResource(nextBtn, modeViewIsInputContentGet ? R.drawable.next_btn : R.drawable.next_btn_gray);
            }
            // With a null model the send-code text stays null.
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<java.lang.String> modeViewMWaitTimeString = null;
                if (modeView != null) {
                    // read modeView.mWaitTimeString
                    modeViewMWaitTimeString = modeView.mWaitTimeString;
                }
                updateRegistration(2, modeViewMWaitTimeString);

                if (modeViewMWaitTimeString != null) {
                    // read modeView.mWaitTimeString.get()
                    modeViewMWaitTimeStringGet = modeViewMWaitTimeString.get();
                }
            }
            // The text listener is only rebuilt on a model change or a full invalidate. With a
            // null model it stays null, so the watchers are cleared when they are set below.
            if ((dirtyFlags & 0xc0L) != 0 && modeView != null) {
                // reuse the text listener instance between rebinds
                if (mModeViewOnTextChanged == null) {
                    mModeViewOnTextChanged = new OnTextChangedImpl();
                }
                // setValue returns the same instance for a non-null model.
                modeViewOnTextChanged = mModeViewOnTextChanged.setValue(modeView);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<java.lang.String> modeViewMErrorMsg = null;
                if (modeView != null) {
                    // read modeView.mErrorMsg
                    modeViewMErrorMsg = modeView.mErrorMsg;
                }
                updateRegistration(3, modeViewMErrorMsg);

                if (modeViewMErrorMsg != null) {
                    // read modeView.mErrorMsg.get()
                    modeViewMErrorMsgGet = modeViewMErrorMsg.get();
                }
            }
            // Mask 0xe1 also covers the isSendVCode bit 0x1, because the send-code colors depend
            // on both values.
            if ((dirtyFlags & 0xe1L) != 0) {
                ObservableInt modeViewIsCanSendVCode = null;
                int modeViewIsCanSendVCodeGet = 0;
                if (modeView != null) {
                    // read modeView.isCanSendVCode
                    modeViewIsCanSendVCode = modeView.isCanSendVCode;
                }
                updateRegistration(5, modeViewIsCanSendVCode);

                if (modeViewIsCanSendVCode != null) {
                    // read modeView.isCanSendVCode.get()
                    modeViewIsCanSendVCodeGet = modeViewIsCanSendVCode.get();
                }
                // Clickability is recomputed only for 0x20, 0x40 or 0x80, not when isSendVCode
                // alone changed.
                if((dirtyFlags & 0xe0L) != 0) {
                    // Example: get() returning 1 makes the button clickable; 0 or any other value
                    // does not.
                    modeViewIsCanSendVCodeEqualsOne = modeViewIsCanSendVCodeGet == 1;
                    if(modeViewIsCanSendVCodeEqualsOne) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // A value of exactly 1 sets 0x400 and 0x40000. These are the bits that let the
                // isSendVCode block below compute the color and background.
                modeViewIsCanSendVCodeNotOne = modeViewIsCanSendVCodeGet != 1;
                if(modeViewIsCanSendVCodeNotOne) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
            }
        }

        int exchangeSendVCodeSendColor = 0;
        Drawable exchangeSendVCodeSendBackground = null;
        // isSendVCode is consulted only when isCanSendVCode is 1; otherwise the fixed disabled
        // styling below is used.
        if ((dirtyFlags & 0x40400L) != 0) {
            ObservableBoolean modeViewIsSendVCode = null;
            boolean modeViewIsSendVCodeGet = false;
            if (modeView != null) {
                // read modeView.isSendVCode
                modeViewIsSendVCode = modeView.isSendVCode;
            }
            updateRegistration(0, modeViewIsSendVCode);

            if (modeViewIsSendVCode != null) {
                // read modeView.isSendVCode.get()
                modeViewIsSendVCodeGet = modeViewIsSendVCode.get();
            }
            if((dirtyFlags & 0x400L) != 0) {
                if(modeViewIsSendVCodeGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x40000L) != 0) {
                if(modeViewIsSendVCodeGet) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {
                // read isSendVCode ? @color/color_dis_send_v_code : @color/white
                exchangeSendVCodeSendColor = modeViewIsSendVCodeGet ? getColorFromResource(exchangeSendVCode, R.color.color_dis_send_v_code) : getColorFromResource(exchangeSendVCode, R.color.white);
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                // read isSendVCode ? @drawable/shape_f6_r3dp_bg : @drawable/shape_vcode_r3dp_bg
                exchangeSendVCodeSendBackground = modeViewIsSendVCodeGet ? getDrawableFromResource(this.exchangeSendVCode, R.drawable.shape_f6_r3dp_bg) : getDrawableFromResource(this.exchangeSendVCode, R.drawable.shape_vcode_r3dp_bg);
            }
        }

        int exchangeSendVCodeTextColor = 0;
        Drawable exchangeSendVCodeBackground = null;
        // Example: isCanSendVCode 0 gives white text on shape_dis_vcode_r3dp_bg. A value of 1 with
        // isSendVCode false gives white text on shape_vcode_r3dp_bg, and with isSendVCode true
        // gives color_dis_send_v_code on shape_f6_r3dp_bg.
        if ((dirtyFlags & 0xe1L) != 0) {
            // read isCanSendVCode != 1 ? @color/white : send color
            exchangeSendVCodeTextColor = modeViewIsCanSendVCodeNotOne ? getColorFromResource(this.exchangeSendVCode, R.color.white) : exchangeSendVCodeSendColor;
            // read isCanSendVCode != 1 ? @drawable/shape_dis_vcode_r3dp_bg : send background
            exchangeSendVCodeBackground = modeViewIsCanSendVCodeNotOne ? getDrawableFromResource(this.exchangeSendVCode, R.drawable.shape_dis_vcode_r3dp_bg) : exchangeSendVCodeSendBackground;
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {
            // Both inputs share one watcher that forwards to the model. Passing null removes the
            // previous watcher.
            TextViewBindingAdapter.setTextWatcher(this.etBindPhoneInput, null, modeViewOnTextChanged, null, null);
            TextViewBindingAdapter.setTextWatcher(this.etBindVCodeInput, null, modeViewOnTextChanged, null, null);
        }
        if ((dirtyFlags & 0xe1L) != 0) {
            ViewBindingAdapter.setBackground(this.exchangeSendVCode, exchangeSendVCodeBackground);
            this.exchangeSendVCode.setTextColor(exchangeSendVCodeTextColor);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // The button only accepts clicks when isCanSendVCode is exactly 1.
            this.exchangeSendVCode.setClickable(modeViewIsCanSendVCodeEqualsOne);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.exchangeSendVCode, modeViewMWaitTimeStringGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ViewBindingAdapter.setBackground(this.nextBtn, nextBtnBackground);
            // The click listener is always attached, but the button is clickable only while
            // isInputContent is true.
            ViewBindingAdapter.setOnClick(this.nextBtn, mCallback15, modeViewIsInputContentGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.tvRegisterErrorTip, modeViewMErrorMsgGet);
        }
        // The top bar's pending bindings run after this binding's views are applied.
        executeBindingsOn(topBar);
    }
    /**
     * Adapts the text-changed callback onto the model's onTextChanged. setValue returns null for a
     * null model, so the adapter gets no listener at all in that case.
     */
    public static class OnTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.jalrivex.user.mecircle.BindingPhoneActivity value;
        public OnTextChangedImpl setValue(com.jalrivex.user.mecircle.BindingPhoneActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence p0, int p1, int p2, int p3) {
            this.value.onTextChanged(p0, p1, p2, p3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // modeView != null
        boolean modeViewJavaLangObjectNull = false;
        // modeView
        com.jalrivex.user.mecircle.BindingPhoneActivity modeView = mModeView;

        // A click that arrives after the model was cleared does nothing. sourceId is not checked,
        // and doClickAction always receives 1.
        modeViewJavaLangObjectNull = (modeView) != (null);
        if (modeViewJavaLangObjectNull) {
            modeView.doClickAction(1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
