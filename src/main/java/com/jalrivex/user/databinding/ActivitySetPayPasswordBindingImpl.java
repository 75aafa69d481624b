/*
 * Binds the set-pay-password screen's views to a SetPayPasswordActivity held as the mode view,
 * turning its observable flags and wait-time text into images, backgrounds, colors, clickable
 * states and text. Setting the mode view, or a change in any registered observable, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock, reads only the values whose bits are set, and writes the results to the views. The
 * included top bar binding is invalidated, given the lifecycle owner and executed along with this
 * one. The three edit texts share one OnTextChangedImpl that forwards each text change to the
 * activity.
 */
package com.jalrivex.user.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalrivex.user.R;

/**
 * Extends ActivitySetPayPasswordBinding, which supplies the view fields and mModeView used below;
 * this class adds the dirty-flag bookkeeping and the binding logic.
 */
public class ActivitySetPayPasswordBindingImpl extends ActivitySetPayPasswordBinding {

    /**
     * Layout slot 0 holds one include, the top bar layout, whose binding lands at index 8 of the
     * 13-entry bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views are found by id rather than by binding tag, and the values 9 to 12 are their
     * indices in that same array, after the tagged entries 0 to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_topbar_navigation"},
            new int[] {8},
            new int[] {R.layout.include_topbar_navigation});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tip2, 9);
        sViewsWithIds.put(R.id.phone_tip, 10);
        sViewsWithIds.put(R.id.v_code_tip, 11);
        sViewsWithIds.put(R.id.v_pwd_tip, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnTextChangedImpl mModeViewOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    /**
     * mapBindings walks the root once and fills a 13-entry array, the same count used for
     * sIncludes, which the private constructor then casts into typed fields.
     */
    public ActivitySetPayPasswordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 7 as the local field count, one registration slot for each case 0 to 6 in
     * onFieldChange; the cast order must match the index each view was given in the layout.
     */
    private ActivitySetPayPasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.jalrivex.user.widget.NoBlankEditText) bindings[5]
            , (com.jalrivex.user.widget.ZpPhoneEditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // These tags served only to find the views during mapBindings, so they are cleared; the
        // views in slots 9 to 12 were found by id and are not touched.
        this.etPwd.setTag(null);
        this.etRePwdPhone.setTag(null);
        this.etRePwdVCode.setTag(null);
        this.exchangeSendVCode.setTag(null);
        this.ivRePwdSeePwd.setTag(null);
        // The root layout is kept only as a field; nothing in executeBindings writes to it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextBtn.setTag(null);
        this.tip1.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings computes every view; the all-ones
        // start value of mDirtyFlags is overwritten here, because field initializers run before
        // this constructor body.
        invalidateAll();
    }

    /**
     * 0x100 is part of every mask tested in executeBindings (for example 0x181 = 0x100 | 0x80 |
     * 0x1), so this one bit forces every value to be recomputed; plain assignment drops other bits
     * because 0x100 already covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The include keeps its own flags, so it must be invalidated separately.
        topBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's flags are non-zero or when the included top bar
     * still has pending bindings.
     */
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

    /**
     * Only variable id 30 is accepted, the same id that setModeView notifies; any other id leaves
     * the binding unchanged and returns false, so the caller can tell this layout has no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setModeView((com.jalrivex.user.model.ui.activity.SetPayPasswordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is in every mask except the top bar's, so all model-derived values are read again,
     * and the new activity's observables are registered in place of the old ones.
     */
    @Override
    public void setModeView(@Nullable com.jalrivex.user.model.ui.activity.SetPayPasswordActivity ModeView) {
        this.mModeView = ModeView;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the include so both bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is a registration slot, and each handler maps its slot to a dirty bit: 0 to
     * 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8, 4 to 0x10, 5 (the top bar) to 0x20 and 6 to 0x40.
     * Returning true tells the base class a rebind is needed; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModeViewIsShowPwd((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModeViewIsNewSet((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModeViewIsSendVCode((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModeViewIsInputContent((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModeViewMWaitTimeString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTopBar((com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) object, fieldId);
            case 6 :
                return onChangeModeViewIsCanSendVCode((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the notification sent when the whole observable value changes, marks the
     * bit; other field ids return false. Each handler below follows the same pattern.
     */
    private boolean onChangeModeViewIsShowPwd(android.databinding.ObservableBoolean ModeViewIsShowPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeViewIsNewSet(android.databinding.ObservableBoolean ModeViewIsNewSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeViewIsSendVCode(android.databinding.ObservableBoolean ModeViewIsSendVCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeViewIsInputContent(android.databinding.ObservableBoolean ModeViewIsInputContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeViewMWaitTimeString(android.databinding.ObservableField<java.lang.String> ModeViewMWaitTimeString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is left out of the 0x1df mask in executeBindings, so a top bar change skips every
     * model read and is handled only by executeBindingsOn at the end.
     */
    private boolean onChangeTopBar(com.jalrivex.user.databinding.IncludeTopbarNavigationBinding TopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeViewIsCanSendVCode(android.databinding.ObservableBoolean ModeViewIsCanSendVCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags inside the lock means a change that arrives during binding
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean modeViewIsShowPwdJavaLangObjectNull = null;
        android.databinding.ObservableBoolean modeViewIsNewSetJavaLangObjectNull = null;
        android.databinding.ObservableBoolean modeViewIsSendVCodeJavaLangObjectNull = null;
        android.databinding.ObservableBoolean modeViewIsInputContentJavaLangObjectNull = null;
        android.databinding.ObservableField<java.lang.String> modeViewMWaitTimeString = null;
        android.databinding.ObservableBoolean modeViewIsCanSendVCodeJavaLangObjectNull = null;
        OnTextChangedImpl modeViewOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        java.lang.String modeViewIsNewSetGetTip1Text = null;
        boolean modeViewIsNewSetGet = false;
        android.graphics.drawable.Drawable modeViewIsInputContentGetModeViewNextBtnJavaLangObjectNullNxtBtnNxtBtnGray = null;
        boolean modeViewIsInputContentGet = false;
        boolean modeViewIsCanSendVCodeGet = false;
        boolean modeViewIsCanSendVCodeGetNot = false;
        boolean modeViewIsSendVCodeGet = false;
        int modeViewIsSendVCodeGetExchangeSendVCodeAndroidColorColorDisSendVCodeExchangeSendVCodeAndroidColorWhite = 0;
        android.graphics.drawable.Drawable modeViewIsSendVCodeGetExchangeSendVCodeAndroidDrawableShapeF6R3dpBgExchangeSendVCodeAndroidDrawableShapeVcodeR3dpBg = null;
        int exchangeSendVCodeTextColor = 0;
        android.graphics.drawable.Drawable exchangeSendVCodeBackground = null;
        java.lang.String modeViewMWaitTimeStringGet = null;
        android.graphics.drawable.Drawable modeViewIsShowPwdGetModeViewGetDrawableRJavaAdapterXianshimimaModeViewIvRePwdSeePwdAndroidDrawableYincangmima = null;
        boolean modeViewIsShowPwdGet = false;
        // Read once into a local so every branch below sees the same activity even if setModeView
        // runs meanwhile.
        com.jalrivex.user.model.ui.activity.SetPayPasswordActivity modeView = mModeView;

        // 0x1df covers all model bits plus 0x80 and 0x100, but not the top bar bit 0x20.
        if ((dirtyFlags & 0x1dfL) != 0) {


            // Each block reads its observable only when its own bit, the mode-view bit or the
            // full-rebind bit is set; a null activity leaves the observable null and the value
            // false.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (modeView != null) {
                        // read modeView.isShowPwd
                        modeViewIsShowPwdJavaLangObjectNull = modeView.isShowPwd;
                    }
                    // Points slot 0 at the current observable, or clears it when null, so later
                    // changes reach onChangeModeViewIsShowPwd.
                    updateRegistration(0, modeViewIsShowPwdJavaLangObjectNull);


                    if (modeViewIsShowPwdJavaLangObjectNull != null) {
                        // read modeView.isShowPwd.get()
                        modeViewIsShowPwdGet = modeViewIsShowPwdJavaLangObjectNull.get();
                    }
                if((dirtyFlags & 0x181L) != 0) {
                    if(modeViewIsShowPwdGet) {
                            // Bits 0x200 and above exist only in this local copy; they record
                            // which side of each choice was taken and are never stored back in
                            // mDirtyFlags.
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read modeViewIsShowPwdGet ? @drawable/xianshimima : @drawable/yincangmima
                    modeViewIsShowPwdGetModeViewGetDrawableRJavaAdapterXianshimimaModeViewIvRePwdSeePwdAndroidDrawableYincangmima = getDrawableFromResource(this.ivRePwdSeePwd, modeViewIsShowPwdGet ? R.drawable.xianshimima : R.drawable.yincangmima);
            }

            // A null activity or observable gives false, so tip1 shows the second of the two fixed
            // strings.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (modeView != null) {
                        // read modeView.isNewSet
                        modeViewIsNewSetJavaLangObjectNull = modeView.isNewSet;
                    }
                    updateRegistration(1, modeViewIsNewSetJavaLangObjectNull);


                    if (modeViewIsNewSetJavaLangObjectNull != null) {
                        // read modeView.isNewSet.get()
                        modeViewIsNewSetGet = modeViewIsNewSetJavaLangObjectNull.get();
                    }
                if((dirtyFlags & 0x182L) != 0) {
                    if(modeViewIsNewSetGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read modeViewIsNewSetGet ? not-yet-set text : already-set text
                    modeViewIsNewSetGetTip1Text = ((modeViewIsNewSetGet) ? ("\u5c1a\u672a\u8bbe\u7f6e\u652f\u4ed8\u5bc6\u7801") : ("\u5df2\u8bbe\u7f6e\u652f\u4ed8\u5bc6\u7801"));
            }

            // isInputContent drives both the next button's drawable and, further down, whether it
            // is clickable, so false leaves it gray and not clickable.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (modeView != null) {
                        // read modeView.isInputContent
                        modeViewIsInputContentJavaLangObjectNull = modeView.isInputContent;
                    }
                    updateRegistration(3, modeViewIsInputContentJavaLangObjectNull);


                    if (modeViewIsInputContentJavaLangObjectNull != null) {
                        // read modeView.isInputContent.get()
                        modeViewIsInputContentGet = modeViewIsInputContentJavaLangObjectNull.get();
                    }
                if((dirtyFlags & 0x188L) != 0) {
                    if(modeViewIsInputContentGet) {
                            dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x200000L;
                    }
                }


                    // read modeViewIsInputContentGet ? @drawable/next_btn : @drawable/next_btn_gray
                    modeViewIsInputContentGetModeViewNextBtnJavaLangObjectNullNxtBtnNxtBtnGray = getDrawableFromResource(this.nextBtn, modeViewIsInputContentGet ? R.drawable.next_btn : R.drawable.next_btn_gray);
            }

            // A null activity, observable or value leaves the send button's text null.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (modeView != null) {
                        // read modeView.mWaitTimeString
                        modeViewMWaitTimeString = modeView.mWaitTimeString;
                    }
                    updateRegistration(4, modeViewMWaitTimeString);


                    if (modeViewMWaitTimeString != null) {
                        // read modeView.mWaitTimeString.get()
                        modeViewMWaitTimeStringGet = modeViewMWaitTimeString.get();
                    }
            }

            // OnTextChangedImpl is created once and reused; setValue returns null for a null
            // activity, so null is then passed as the onTextChanged callback below.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (modeView != null) {
                        // read modeView::onTextChanged
                        modeViewOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mModeViewOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mModeViewOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mModeViewOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(modeView));
                    }
            }

            // Mask 0x1c4 includes isSendVCode's bit 0x4 because the send button's color and
            // background depend on it, even though isSendVCode itself is read in the next block.
            if ((dirtyFlags & 0x1c4L) != 0) {

                    if (modeView != null) {
                        // read modeView.isCanSendVCode
                        modeViewIsCanSendVCodeJavaLangObjectNull = modeView.isCanSendVCode;
                    }
                    updateRegistration(6, modeViewIsCanSendVCodeJavaLangObjectNull);


                    if (modeViewIsCanSendVCodeJavaLangObjectNull != null) {
                        // read modeView.isCanSendVCode.get()
                        modeViewIsCanSendVCodeGet = modeViewIsCanSendVCodeJavaLangObjectNull.get();
                    }
                // 0x1c0 leaves out 0x4, so the clickable state is recomputed only when
                // isCanSendVCode, the activity or everything changes.
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(modeViewIsCanSendVCodeGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // read !modeView.isCanSendVCode.get()
                modeViewIsCanSendVCodeGetNot = !modeViewIsCanSendVCodeGet;
                // Example: isCanSendVCode true makes the negation false, which sets 0x20000 and
                // 0x80000, the bits the next block tests before it reads isSendVCode.
                if((dirtyFlags & 0x1c4L) != 0) {
                    if(modeViewIsCanSendVCodeGetNot) {
                            dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x80000L;
                    }
                }
            }

        }
        // isSendVCode is only read when the code can be sent
        if ((dirtyFlags & 0xa0000L) != 0) {

                // 0xa0000 is 0x80000 | 0x20000, so this runs only when the branch bits above were
                // set; when isCanSendVCode is false, slot 2 is not registered again in this pass.
                if (modeView != null) {
                    // read modeView.isSendVCode
                    modeViewIsSendVCodeJavaLangObjectNull = modeView.isSendVCode;
                }
                updateRegistration(2, modeViewIsSendVCodeJavaLangObjectNull);


                if (modeViewIsSendVCodeJavaLangObjectNull != null) {
                    // read modeView.isSendVCode.get()
                    modeViewIsSendVCodeGet = modeViewIsSendVCodeJavaLangObjectNull.get();
                }
            if((dirtyFlags & 0x80000L) != 0) {
                if(modeViewIsSendVCodeGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x20000L) != 0) {
                if(modeViewIsSendVCodeGet) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

            // Example: if sending is allowed and isSendVCode is false, the button gets the
            // shape_vcode background and white text; isSendVCode true gives the shape_f6
            // background and the disabled-send color.
            if((dirtyFlags & 0x80000L) != 0) {
                // read modeViewIsSendVCodeGet ? @drawable/shape_f6_r3dp_bg : @drawable/shape_vcode_r3dp_bg
                modeViewIsSendVCodeGetExchangeSendVCodeAndroidDrawableShapeF6R3dpBgExchangeSendVCodeAndroidDrawableShapeVcodeR3dpBg = ((modeViewIsSendVCodeGet) ? (getDrawableFromResource(this.exchangeSendVCode, R.drawable.shape_f6_r3dp_bg)) : (getDrawableFromResource(this.exchangeSendVCode, R.drawable.shape_vcode_r3dp_bg)));
            }
            if((dirtyFlags & 0x20000L) != 0) {
                // read modeViewIsSendVCodeGet ? @color/color_dis_send_v_code : @color/white
                modeViewIsSendVCodeGetExchangeSendVCodeAndroidColorColorDisSendVCodeExchangeSendVCodeAndroidColorWhite = ((modeViewIsSendVCodeGet) ? (getColorFromResource(this.exchangeSendVCode, R.color.color_dis_send_v_code)) : (getColorFromResource(this.exchangeSendVCode, R.color.white)));
            }
        }

        // Example: isCanSendVCode false picks white text and the shape_dis_vcode background
        // whatever isSendVCode holds, and the clickable step below then sets the button to false.
        if ((dirtyFlags & 0x1c4L) != 0) {

                // read !modeView.isCanSendVCode.get() ? @color/white : isSendVCode color
                exchangeSendVCodeTextColor = ((modeViewIsCanSendVCodeGetNot) ? (getColorFromResource(this.exchangeSendVCode, R.color.white)) : (modeViewIsSendVCodeGetExchangeSendVCodeAndroidColorColorDisSendVCodeExchangeSendVCodeAndroidColorWhite));
                // read !modeView.isCanSendVCode.get() ? @drawable/shape_dis_vcode_r3dp_bg : isSendVCode background
                exchangeSendVCodeBackground = ((modeViewIsCanSendVCodeGetNot) ? (getDrawableFromResource(this.exchangeSendVCode, R.drawable.shape_dis_vcode_r3dp_bg)) : (modeViewIsSendVCodeGetExchangeSendVCodeAndroidDrawableShapeF6R3dpBgExchangeSendVCodeAndroidDrawableShapeVcodeR3dpBg));
        }
        // The same listener, or null, goes to all three edit texts, so typing in any of them calls
        // the activity's onTextChanged.
        if ((dirtyFlags & 0x180L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, modeViewOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRePwdPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, modeViewOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRePwdVCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, modeViewOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x1c4L) != 0) {

            // Background and text color are written together because both follow the same two
            // flags.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.exchangeSendVCode, exchangeSendVCodeBackground);
            this.exchangeSendVCode.setTextColor(exchangeSendVCodeTextColor);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.exchangeSendVCode.setClickable(modeViewIsCanSendVCodeGet);
        }
        // The wait-time string replaces the send button's text each time it changes.
        if ((dirtyFlags & 0x190L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.exchangeSendVCode, modeViewMWaitTimeStringGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // isShowPwd picks between the two drawables resolved above.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRePwdSeePwd, modeViewIsShowPwdGetModeViewGetDrawableRJavaAdapterXianshimimaModeViewIvRePwdSeePwdAndroidDrawableYincangmima);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.nextBtn, modeViewIsInputContentGetModeViewNextBtnJavaLangObjectNullNxtBtnNxtBtnGray);
            // Clickable follows isInputContent, matching the gray or normal background set just
            // above.
            this.nextBtn.setClickable(modeViewIsInputContentGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tip1, modeViewIsNewSetGetTip1Text);
        }
        // Runs the include's own pending bindings last, after this layout's views are updated.
        executeBindingsOn(topBar);
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The activity this listener forwards to; setValue replaces it on each rebind that touches
         * the mode view.
         */
        private com.jalrivex.user.model.ui.activity.SetPayPasswordActivity value;
        /**
         * Returning null for a null activity lets the caller pass no callback, rather than a
         * listener with nothing to forward to.
         */
        public OnTextChangedImpl setValue(com.jalrivex.user.model.ui.activity.SetPayPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            // Forwards the four text-change arguments unchanged to the activity held in value.
            this.value.onTextChanged(s, start, before, count);        
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
