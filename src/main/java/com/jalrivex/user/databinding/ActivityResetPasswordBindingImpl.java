/*
 * Binds the reset-password screen's views to an FDResetPasswordActivity: it picks the next
 * button's background and clickability, the password-visibility icon, and the send-code button's
 * text, colour, background and clickability, and it routes text changes in the three edit fields
 * to the activity. Setters and observable-change callbacks only OR bits into mDirtyFlags under
 * this object's lock and request a rebind. executeBindings later takes and clears those bits,
 * reads the observables it needs, re-registers them by local id, and writes only the views whose
 * bits are set. Bits from 0x100 upward are set only on the local copy, to record which branch a
 * condition took. The included top bar is invalidated, given the lifecycle owner and rebound
 * together with this binding.
 */
package com.jalrivex.user.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDResetPasswordActivity;

public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: the root at slot 0 includes include_topbar_navigation, and the
        // binding for that include goes to slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_topbar_navigation"},
            new int[] {7},
            new int[] {com.jalrivex.user.R.layout.include_topbar_navigation});
        sViewsWithIds = null;
    }
    /**
     * Root RelativeLayout, taken from slot 0.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Listener that forwards text changes to the activity; it is created once and reused, and
     * setValue swaps its target on each rebind.
     */
    private OnTextChangedImpl mModeViewOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    public ActivityResetPasswordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array from the view tree: slot 0 is the root, slots 1 to 6
        // are the views and slot 7 is the included top bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local ids, 0 to 5, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 6
            , (com.jalrivex.user.widget.ZpPhoneEditText) bindings[1]
            , (com.jalrivex.user.widget.NoBlankEditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) bindings[7]
            );
        // Clears the layout tags that mapBindings used to find each view, before the root gets
        // this binding as its tag.
        this.etRePwdPhone.setTag(null);
        this.etRePwdPwd.setTag(null);
        this.etRePwdVCode.setTag(null);
        this.exchangeSendVCode.setTag(null);
        this.ivRePwdSeePwd.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextBtn.setTag(null);
        setRootTag(root);
        // First full pass; it also replaces the all-ones starting value of mDirtyFlags with 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is a bit of its own, and every mask tested against the observed bits in
                // executeBindings includes it, so the next pass recomputes every view; assigning
                // rather than OR-ing drops bits already pending.
                mDirtyFlags = 0x80L;
        }
        // The top bar keeps its own flags, so it has to be invalidated separately.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports work if this binding or the included top bar still has bits waiting.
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
        // Only variable id 30 is handled, the same id setModeView reports through
        // notifyPropertyChanged; any other id returns false so the caller knows it was not taken.
        if (30 == variableId) {
            setModeView((com.jalrivex.user.activity.FDResetPasswordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModeView(@Nullable com.jalrivex.user.activity.FDResetPasswordActivity ModeView) {
        // The field is stored before the bit is set, so any pass that sees 0x40 reads the new
        // activity.
        this.mModeView = ModeView;
        synchronized(this) {
            // 0x40 is in every view mask (0xc2, 0xc4, 0xc8, 0xc0, 0xe1, 0xe0), so replacing the
            // activity re-reads and re-registers all of its observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bar keeps its own lifecycle owner, so it is handed the same one.
        this.topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 isSendVCode, 1 isInputContent, 2
        // isShowPwd, 3 mWaitTimeString and 5 isCanSendVCode, while 4 is the included top bar. Each
        // handler sets bit 1 << id, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModeViewIsSendVCode((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModeViewIsInputContent((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModeViewIsShowPwd((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModeViewMWaitTimeString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTopBar((com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) object, fieldId);
            case 5 :
                return onChangeModeViewIsCanSendVCode((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModeViewIsSendVCode(android.databinding.ObservableBoolean ModeViewIsSendVCode, int fieldId) {
        // fieldId 0 is the whole-value change an observable reports when it is set; only that
        // change marks bit 0x1 and returns true, and the base class takes true as a request to
        // rebind.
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
    private boolean onChangeModeViewIsShowPwd(android.databinding.ObservableBoolean ModeViewIsShowPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeViewMWaitTimeString(android.databinding.ObservableField<java.lang.String> ModeViewMWaitTimeString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The top bar's bit 0x10 is left out of mask 0xef, so a change to the top bar alone skips all
     * view work here and only reaches executeBindingsOn(topBar).
     */
    private boolean onChangeTopBar(com.jalrivex.user.databinding.IncludeTopbarNavigationBinding TopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds masks 0xe1 and 0xe0, which cover the send-code button's look and its
     * clickability.
     */
    private boolean onChangeModeViewIsCanSendVCode(android.databinding.ObservableBoolean ModeViewIsCanSendVCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock; a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works with one activity.
        FDResetPasswordActivity modeView = mModeView;
        boolean modeViewIsInputContentGet;
        Drawable nextBtnBackground;
        Drawable seePwdDrawable;
        String modeViewMWaitTimeStringGet;
        OnTextChangedImpl modeViewOnTextChanged;
        boolean modeViewIsCanSendVCodeGet;
        boolean modeViewIsCanSendVCodeNot;

        // 0xef is every observed bit except the top bar's 0x10. When none of them is set, every
        // value falls back to null, false or 0, and none is written because each write below is
        // guarded by a mask inside 0xef.
        if ((dirtyFlags & 0xefL) != 0) {

            // 0xc2 covers a full invalidation, a new activity or a change to isInputContent.
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableBoolean modeViewIsInputContent = null;
                if (modeView != null) {
                    // read ModeView.isInputContent
                    modeViewIsInputContent = modeView.isInputContent;
                }
                // Re-registers id 1 on the current observable, so that later sets on it reach
                // onFieldChange.
                updateRegistration(1, modeViewIsInputContent);

                // A missing activity or observable reads as false.
                modeViewIsInputContentGet = false;
                if (modeViewIsInputContent != null) {
                    modeViewIsInputContentGet = modeViewIsInputContent.get();
                }

                if ((dirtyFlags & 0xc2L) != 0) {
                    if(modeViewIsInputContentGet) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }

                // Example: isInputContent true gives next_btn and, further down, a clickable
                // button; false gives next_btn_gray and a button that is not clickable.
                nextBtnBackground = getDrawableFromResource(nextBtn, modeViewIsInputContentGet ? R.drawable.next_btn : R.drawable.next_btn_gray);
            }
            else {
                nextBtnBackground = null;
                modeViewIsInputContentGet = false;
            }

            // 0xc4 covers a full invalidation, a new activity or a change to isShowPwd.
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableBoolean modeViewIsShowPwd = null;
                if (modeView != null) {
                    // read ModeView.isShowPwd
                    modeViewIsShowPwd = modeView.isShowPwd;
                }
                updateRegistration(2, modeViewIsShowPwd);

                boolean modeViewIsShowPwdGet = false;
                if (modeViewIsShowPwd != null) {
                    modeViewIsShowPwdGet = modeViewIsShowPwd.get();
                }

                if ((dirtyFlags & 0xc4L) != 0) {
                    if(modeViewIsShowPwdGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // Each state of isShowPwd picks one of two drawables for the visibility icon.
                seePwdDrawable = modeViewIsShowPwdGet ? getDrawableFromResource(ivRePwdSeePwd, R.drawable.xianshimima) : getDrawableFromResource(ivRePwdSeePwd, R.drawable.yincangmima);
            }
            else {
                seePwdDrawable = null;
            }

            // 0xc8 covers the wait-time string; a missing activity or field gives null text for
            // the send-code button.
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<String> modeViewMWaitTimeString = null;
                if (modeView != null) {
                    // read ModeView.mWaitTimeString
                    modeViewMWaitTimeString = modeView.mWaitTimeString;
                }
                updateRegistration(3, modeViewMWaitTimeString);

                modeViewMWaitTimeStringGet = null;
                if (modeViewMWaitTimeString != null) {
                    modeViewMWaitTimeStringGet = modeViewMWaitTimeString.get();
                }
            }
            else {
                modeViewMWaitTimeStringGet = null;
            }

            // The text listener depends only on the activity itself, so it is rebuilt only on
            // 0xc0; the cached OnTextChangedImpl is created on first use and retargeted by
            // setValue.
            if ((dirtyFlags & 0xc0L) != 0 && modeView != null) {
                // read ModeView::onTextChanged
                modeViewOnTextChanged = ((mModeViewOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mModeViewOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mModeViewOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(modeView);
            }
            else {
                modeViewOnTextChanged = null;
            }

            // 0xe1 also includes isSendVCode's bit 0x1, because isCanSendVCode has to be read to
            // decide whether isSendVCode matters for the button's colour and background.
            if ((dirtyFlags & 0xe1L) != 0) {
                ObservableBoolean modeViewIsCanSendVCode = null;
                if (modeView != null) {
                    // read ModeView.isCanSendVCode
                    modeViewIsCanSendVCode = modeView.isCanSendVCode;
                }
                updateRegistration(5, modeViewIsCanSendVCode);

                modeViewIsCanSendVCodeGet = false;
                if (modeViewIsCanSendVCode != null) {
                    modeViewIsCanSendVCodeGet = modeViewIsCanSendVCode.get();
                }

                if ((dirtyFlags & 0xe0L) != 0) {
                    if(modeViewIsCanSendVCodeGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                // The negation picks the branch bits used below: a code that cannot be sent sets
                // 0x800 and 0x2000, and one that can be sent sets 0x400 and 0x1000, which are the
                // bits the 0x1400 block tests.
                modeViewIsCanSendVCodeNot = !modeViewIsCanSendVCodeGet;

                if ((dirtyFlags & 0xe1L) != 0) {
                    if(modeViewIsCanSendVCodeNot) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                // the clickable state is only applied when isCanSendVCode or the activity changed
                if ((dirtyFlags & 0xe0L) == 0) {
                    modeViewIsCanSendVCodeGet = false;
                }
            }
            else {
                modeViewIsCanSendVCodeGet = false;
                modeViewIsCanSendVCodeNot = false;
            }
        }
        else {
            nextBtnBackground = null;
            seePwdDrawable = null;
            modeViewIsCanSendVCodeGet = false;
            modeViewIsCanSendVCodeNot = false;
            modeViewMWaitTimeStringGet = null;
            modeViewOnTextChanged = null;
            modeViewIsInputContentGet = false;
        }

        int exchangeSendVCodeTextColor;
        Drawable exchangeSendVCodeBackground;
        // Reached only when isCanSendVCode is true, since only then are 0x400 and 0x1000 set;
        // isSendVCode is then read and registered under id 0.
        if ((dirtyFlags & 0x1400L) != 0) {
            ObservableBoolean modeViewIsSendVCode = null;
            if (modeView != null) {
                // read ModeView.isSendVCode
                modeViewIsSendVCode = modeView.isSendVCode;
            }
            updateRegistration(0, modeViewIsSendVCode);

            boolean modeViewIsSendVCodeGet = false;
            if (modeViewIsSendVCode != null) {
                modeViewIsSendVCodeGet = modeViewIsSendVCode.get();
            }
            if ((dirtyFlags & 0x400L) != 0) {
                if(modeViewIsSendVCodeGet) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                if(modeViewIsSendVCodeGet) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

            if ((dirtyFlags & 0x400L) != 0) {
                // Example: when a code can be sent and isSendVCode is true, the button gets
                // color_dis_send_v_code text on shape_f6_r3dp_bg; when isSendVCode is false it
                // gets white text on shape_vcode_r3dp_bg.
                exchangeSendVCodeTextColor = modeViewIsSendVCodeGet ? getColorFromResource(exchangeSendVCode, R.color.color_dis_send_v_code) : getColorFromResource(exchangeSendVCode, R.color.white);
            }
            else {
                exchangeSendVCodeTextColor = 0;
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                exchangeSendVCodeBackground = modeViewIsSendVCodeGet ? getDrawableFromResource(exchangeSendVCode, R.drawable.shape_f6_r3dp_bg) : getDrawableFromResource(exchangeSendVCode, R.drawable.shape_vcode_r3dp_bg);
            }
            else {
                exchangeSendVCodeBackground = null;
            }
        }
        else {
            exchangeSendVCodeTextColor = 0;
            exchangeSendVCodeBackground = null;
        }

        // When a code can be sent, the colour and background from the isSendVCode block stand.
        // This block uses the same 0xe1 mask as the writes further down, so its else values are
        // never applied.
        if ((dirtyFlags & 0xe1L) != 0) {
            // while a code cannot be sent, the button uses the disabled look
            if (modeViewIsCanSendVCodeNot) {
                exchangeSendVCodeTextColor = getColorFromResource(this.exchangeSendVCode, R.color.white);
            }
            if (modeViewIsCanSendVCodeNot) {
                exchangeSendVCodeBackground = getDrawableFromResource(this.exchangeSendVCode, R.drawable.shape_dis_vcode_r3dp_bg);
            }
        }
        else {
            exchangeSendVCodeTextColor = 0;
            exchangeSendVCodeBackground = null;
        }

        // The watchers are attached only when the activity changes or on full invalidation; the
        // same listener serves all three fields, and only its onTextChanged slot is filled.
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = (TextViewBindingAdapter.BeforeTextChanged)null;
            TextViewBindingAdapter.AfterTextChanged afterTextChanged = (TextViewBindingAdapter.AfterTextChanged)null;
            InverseBindingListener textAttrChanged = (InverseBindingListener)null;

            TextViewBindingAdapter.setTextWatcher(this.etRePwdPhone, beforeTextChanged, modeViewOnTextChanged, afterTextChanged, textAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etRePwdPwd, beforeTextChanged, modeViewOnTextChanged, afterTextChanged, textAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etRePwdVCode, beforeTextChanged, modeViewOnTextChanged, afterTextChanged, textAttrChanged);
        }
        if ((dirtyFlags & 0xe1L) != 0) {
            ViewBindingAdapter.setBackground(this.exchangeSendVCode, exchangeSendVCodeBackground);
            this.exchangeSendVCode.setTextColor(exchangeSendVCodeTextColor);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Clickability follows isCanSendVCode only on 0xe0, so a change to isSendVCode alone
            // (0x1) leaves it as it was.
            this.exchangeSendVCode.setClickable(modeViewIsCanSendVCodeGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The send-code button's label is the wait-time string.
            TextViewBindingAdapter.setText(this.exchangeSendVCode, modeViewMWaitTimeStringGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivRePwdSeePwd, seePwdDrawable);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ViewBindingAdapter.setBackground(this.nextBtn, nextBtnBackground);
            // The next button is clickable only while isInputContent is true.
            this.nextBtn.setClickable(modeViewIsInputContentGet);
        }
        // Runs on every pass, so the top bar's own pending bits are applied even when only 0x10
        // was set here.
        executeBindingsOn(topBar);
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.jalrivex.user.activity.FDResetPasswordActivity value;
        /**
         * Returns this only for a non-null activity, so the caller gets null rather than a
         * listener with no target.
         */
        public OnTextChangedImpl setValue(com.jalrivex.user.activity.FDResetPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
            // Passes every callback unchanged to the activity's onTextChanged.
            this.value.onTextChanged(s, start, before, count);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ModeView.isSendVCode
        flag 1 (0x2L): ModeView.isInputContent
        flag 2 (0x4L): ModeView.isShowPwd
        flag 3 (0x8L): ModeView.mWaitTimeString
        flag 4 (0x10L): topBar
        flag 5 (0x20L): ModeView.isCanSendVCode
        flag 6 (0x40L): ModeView
    flag mapping end*/
}
