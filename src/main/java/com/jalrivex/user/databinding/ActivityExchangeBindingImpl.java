/*
 * Binds the exchange screen's layout to an ExchangeActivity held as the mode view. It finds its
 * views in an 11-slot array, with the included top bar at slot 6. On each rebind it reads the
 * activity's observable booleans and wait-time string to label and style the send-code button and
 * swap the next button's background. It also attaches the activity's onTextChanged to three input
 * fields. Setters and observable callbacks set bits in mDirtyFlags under this object's lock, and
 * executeBindings takes and clears those bits, then touches only the views whose masks overlap
 * them. The included top bar binding is invalidated, queried and executed alongside this one.
 */
package com.jalrivex.user.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.mecircle.ExchangeActivity;

public class ActivityExchangeBindingImpl extends ActivityExchangeBinding {

    /**
     * Describes the one included layout: the root at slot 0 holds include_topbar_navigation, whose
     * binding lands in slot 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to slots 7 to 10, so the constructor
     * can still fetch them from the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the slot count passed to mapBindings, so every index used by the
        // constructor, 0 to 10, fits.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_topbar_navigation"},
            new int[] {6},
            new int[] {R.layout.include_topbar_navigation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_tip, 7);
        sViewsWithIds.put(R.id.exchange_count_tip, 8);
        sViewsWithIds.put(R.id.exchange_sum, 9);
        sViewsWithIds.put(R.id.exchange_all, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnTextChangedImpl mModeViewOnTextChanged;

    public ActivityExchangeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills an 11-element array by slot number; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots, matching cases 0 to 4 in onFieldChange;
        // the view arguments are passed in the order the superclass constructor declares them, so
        // reordering them would assign the wrong views.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) bindings[6]
            );
        // Only views with binding expressions, plus the root, get their tag cleared here; the
        // id-only views in slots 7 to 10 are left as they are.
        this.accountInput.setTag(null);
        this.exchangeCountInput.setTag(null);
        this.exchangeSendVCode.setTag(null);
        this.exchangeVCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextBtn.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so every view gets its initial values without waiting for
        // a setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and lies inside every mask tested in
                // executeBindings (0x77, 0x62, 0x64, 0x60, 0x71), so the next pass recomputes
                // every view; assigning rather than OR-ing drops any narrower bits already
                // pending.
                mDirtyFlags = 0x40L;
        }
        // The top bar is invalidated along with this binding so its views are rebuilt in the same
        // pass through executeBindingsOn.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any local bit is set or the included top bar still has its own
            // pending bindings.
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
        // Only variable id 30 is accepted; any other id returns false and changes nothing, and a
        // value of the wrong type makes the cast throw.
        if (30 == variableId) {
            setModeView((com.jalrivex.user.mecircle.ExchangeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModeView(@Nullable com.jalrivex.user.mecircle.ExchangeActivity ModeView) {
        // Bit 0x20 is part of every mask in executeBindings, so a new mode view, or null, makes
        // all derived values be reread and all observable registrations be moved to the new
        // object's fields.
        this.mModeView = ModeView;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 isSendVCode,
        // 1 isInputContent, 2 mWaitTimeString, 4 isCanSendVCode, with 3 used for the top bar;
        // returning true reports that the change needs a rebind.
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
                return onChangeModeViewIsCanSendVCode((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModeViewIsSendVCode(android.databinding.ObservableBoolean ModeViewIsSendVCode, int fieldId) {
        // Only a change event with field id 0 marks the bit; any other field id is ignored and
        // reports no change.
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
    private boolean onChangeTopBar(com.jalrivex.user.databinding.IncludeTopbarNavigationBinding TopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 falls outside every mask in executeBindings, so a top bar change
                    // only keeps hasPendingBindings true; the top bar's own views update through
                    // executeBindingsOn.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeViewIsCanSendVCode(android.databinding.ObservableBoolean ModeViewIsCanSendVCode, int fieldId) {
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
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being updated sets a fresh bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrivex.user.mecircle.ExchangeActivity modeView = mModeView;
        int exchangeSendVCodeTextColor = 0;
        android.graphics.drawable.Drawable nextBtnBackground = null;
        java.lang.String modeViewMWaitTimeStringGet = null;
        OnTextChangedImpl modeViewOnTextChanged = null;
        boolean modeViewIsCanSendVCodeNot = false;
        boolean modeViewIsSendVCodeGet = false;
        android.graphics.drawable.Drawable exchangeSendVCodeBackground = null;

        // 0x77 is every local bit except the top bar's 0x8, so a top bar change alone skips all
        // the value reads below.
        if ((dirtyFlags & 0x77L) != 0) {


            // 0x62 covers isInputContent, the mode view and full refresh.
            if ((dirtyFlags & 0x62L) != 0) {
                    android.databinding.ObservableBoolean modeViewIsInputContent = null;
                    boolean modeViewIsInputContentGet = false;

                    if (modeView != null) {
                        // read modeView.isInputContent
                        modeViewIsInputContent = modeView.isInputContent;
                    }
                    // Re-registering slot 1 moves the change listener onto the current observable,
                    // or drops it when the mode view is null, so later changes reach onFieldChange
                    // case 1.
                    updateRegistration(1, modeViewIsInputContent);


                    // With no mode view or no observable the value stays false, which selects the
                    // gray next-button drawable.
                    if (modeViewIsInputContent != null) {
                        // read modeView.isInputContent.get()
                        modeViewIsInputContentGet = modeViewIsInputContent.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(modeViewIsInputContentGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read modeView.isInputContent.get() ? @drawable/next_btn : @drawable/next_btn_gray
                    nextBtnBackground = getDrawableFromResource(nextBtn, ((modeViewIsInputContentGet) ? (R.drawable.next_btn) : (R.drawable.next_btn_gray)));
            }


            // 0x64 covers mWaitTimeString, the mode view and full refresh; with no mode view the
            // button text becomes null.
            if ((dirtyFlags & 0x64L) != 0) {
                    android.databinding.ObservableField<java.lang.String> modeViewMWaitTimeString = null;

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
            // One OnTextChangedImpl is created on first use and then reused, only its target
            // activity being replaced on each pass.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (modeView != null) {
                        // read modeView::onTextChanged
                        modeViewOnTextChanged = (((mModeViewOnTextChanged == null) ? (mModeViewOnTextChanged = new OnTextChangedImpl()) : mModeViewOnTextChanged).setValue(modeView));
                    }
            }


            // 0x71 covers isSendVCode, isCanSendVCode, the mode view and full refresh; a missing
            // observable reads as false, so modeViewIsCanSendVCodeNot becomes true and the button
            // is shown disabled.
            if ((dirtyFlags & 0x71L) != 0) {
                    android.databinding.ObservableBoolean modeViewIsCanSendVCode = null;
                    boolean modeViewIsCanSendVCodeGet = false;

                    if (modeView != null) {
                        // read modeView.isCanSendVCode
                        modeViewIsCanSendVCode = modeView.isCanSendVCode;
                    }
                    updateRegistration(4, modeViewIsCanSendVCode);


                    if (modeViewIsCanSendVCode != null) {
                        // read modeView.isCanSendVCode.get()
                        modeViewIsCanSendVCodeGet = modeViewIsCanSendVCode.get();
                    }

                    // read !modeView.isCanSendVCode.get()
                    modeViewIsCanSendVCodeNot = !modeViewIsCanSendVCodeGet;
                if((dirtyFlags & 0x71L) != 0) {
                    if(modeViewIsCanSendVCodeNot) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
        }

        // isSendVCode is read and registered only when sending is allowed, since otherwise the
        // button is disabled no matter what it holds.
        if ((dirtyFlags & 0x2000L) != 0) {
                android.databinding.ObservableBoolean modeViewIsSendVCode = null;

                if (modeView != null) {
                    // read modeView.isSendVCode
                    modeViewIsSendVCode = modeView.isSendVCode;
                }
                updateRegistration(0, modeViewIsSendVCode);


                if (modeViewIsSendVCode != null) {
                    // read modeView.isSendVCode.get()
                    modeViewIsSendVCodeGet = modeViewIsSendVCode.get();
                }
        }
        boolean sendVCodeDisabled = false;

        // For example, isCanSendVCode true and isSendVCode false give sendVCodeDisabled false, so
        // the text is white on shape_vcode_r3dp_bg; isCanSendVCode false gives true, so the text
        // uses color_dis_send_v_code on shape_f6_r3dp_bg.
        if ((dirtyFlags & 0x71L) != 0) {

                // read !modeView.isCanSendVCode.get() ? true : modeView.isSendVCode.get()
                sendVCodeDisabled = ((modeViewIsCanSendVCodeNot) ? (true) : (modeViewIsSendVCodeGet));
            if((dirtyFlags & 0x71L) != 0) {
                if(sendVCodeDisabled) {
                        dirtyFlags |= 0x100L | 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L | 0x200L;
                }
            }
                // read sendVCodeDisabled ? @color/color_dis_send_v_code : @color/white
                exchangeSendVCodeTextColor = getColorFromResource(exchangeSendVCode, sendVCodeDisabled ? R.color.color_dis_send_v_code : R.color.white);
                // read sendVCodeDisabled ? @drawable/shape_f6_r3dp_bg : @drawable/shape_vcode_r3dp_bg
                exchangeSendVCodeBackground = getDrawableFromResource(exchangeSendVCode, ((sendVCodeDisabled) ? (R.drawable.shape_f6_r3dp_bg) : (R.drawable.shape_vcode_r3dp_bg)));
        }
        // Background and text color share the 0x71 mask, so they always change together and cannot
        // show mixed enabled and disabled styles.
        if ((dirtyFlags & 0x71L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.exchangeSendVCode, exchangeSendVCodeBackground);
            this.exchangeSendVCode.setTextColor(exchangeSendVCodeTextColor);
        }
        // The send-code button's text is the wait-time string alone and may be set to null.
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.exchangeSendVCode, modeViewMWaitTimeStringGet);
        }
        // The same text-changed listener goes on the account, count and code inputs, so typing in
        // any of them calls the one activity method.
        if ((dirtyFlags & 0x60L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, modeViewOnTextChanged, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.exchangeCountInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, modeViewOnTextChanged, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.exchangeVCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, modeViewOnTextChanged, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
        }
        // The next button's background follows isInputContent: next_btn when it is true and
        // next_btn_gray otherwise.
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.nextBtn, nextBtnBackground);
        }
        // Runs the included top bar's pending bindings on every pass, whether or not any local bit
        // was set.
        executeBindingsOn(topBar);
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged {
        /**
         * Target activity for forwarded text changes; it is replaced by setValue on each rebind.
         */
        private ExchangeActivity value;

        /**
         * Returns null for a null activity so the caller gets no listener instead of one that
         * would forward to null.
         */
        public OnTextChangedImpl setValue(ExchangeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            // The four arguments are passed on unchanged; value must have been set to a non-null
            // activity before a text change arrives.
            this.value.onTextChanged(arg0, arg1, arg2, arg3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modeView.isSendVCode
        flag 1 (0x2L): modeView.isInputContent
        flag 2 (0x4L): modeView.mWaitTimeString
        flag 3 (0x8L): topBar
        flag 4 (0x10L): modeView.isCanSendVCode
        flag 5 (0x20L): modeView
        flag 6 (0x40L): null
        flag 7 (0x80L): sendVCodeDisabled false
        flag 8 (0x100L): sendVCodeDisabled true
        flag 9 (0x200L): sendVCodeDisabled false
        flag 10 (0x400L): sendVCodeDisabled true
        flag 11 (0x800L): @drawable/next_btn_gray
        flag 12 (0x1000L): @drawable/next_btn
        flag 13 (0x2000L): modeView.isCanSendVCode.get()
        flag 14 (0x4000L): !modeView.isCanSendVCode.get()
    flag mapping end*/
}
