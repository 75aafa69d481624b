/*
 * Binds the create-capital-account screen's views to the observable state of a
 * CreateCapitalAccountActivity that is set through setModeView. Each observable the activity
 * exposes is registered under a local field slot. A change arrives at onFieldChange, which sets
 * one bit in mDirtyFlags. requestRebind later runs executeBindings, which takes a copy of the
 * flags, clears them and refreshes only the views whose masks overlap the set bits. Setting the
 * activity sets 0x80 and invalidateAll sets 0x100, and every view mask contains both, so either
 * one forces a full refresh. The included top bar binding is invalidated, rebound and given the
 * lifecycle owner together with this one.
 */
package com.jalrivex.user.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.model.ui.activity.CreateCapitalAccountActivity;
import com.jalrivex.user.widget.NoBlankEditText;

public class ActivityCreateCapitalAccountBindingImpl extends ActivityCreateCapitalAccountBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count 15 must equal the array size that mapBindings is given in the public
        // constructor. Indices 0–8 are tagged views, 9 is the included top bar, and 10–14 are the
        // id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"include_topbar_navigation"},
            new int[] {9},
            new int[] {R.layout.include_topbar_navigation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cca_email_tip, 10);
        sViewsWithIds.put(R.id.tv_cca_v_code_tip, 11);
        sViewsWithIds.put(R.id.ll_cca_send_vCode, 12);
        sViewsWithIds.put(R.id.tv_cca_see_pwd_tip, 13);
        sViewsWithIds.put(R.id.tv_cca_see_pwd_again_tip, 14);
    }
    // views
    private final RelativeLayout mboundView0;
    // listeners
    private OnTextChangedImpl mModeViewOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    /**
     * mapBindings walks the inflated tree and fills a 15-slot array by index. The private
     * constructor then picks views out of that array by position.
     */
    public ActivityCreateCapitalAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCreateCapitalAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of registration slots, 0 through 6, used by updateRegistration and
        // onFieldChange. The casts must follow the parameter order of the abstract base
        // constructor, or views land in the wrong fields.
        super(bindingComponent, root, 7
            , (NoBlankEditText) bindings[1]
            , (NoBlankEditText) bindings[4]
            , (NoBlankEditText) bindings[6]
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[8]
            , (IncludeTopbarNavigationBinding) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            );
        // The layout's binding tags are needed only while mapBindings runs. Clearing them leaves
        // each view's tag free for other uses.
        this.etCcaEmail.setTag(null);
        this.etCcaPwd.setTag(null);
        this.etCcaPwdAgain.setTag(null);
        this.etCcaVCode.setTag(null);
        this.exchangeSendVCode.setTag(null);
        this.ivCcaSeePwd.setTag(null);
        this.ivCcaSeePwdAgain.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextBtn.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value. 0x100 is part of
                // every mask that executeBindings tests, so the next pass refreshes every view.
                mDirtyFlags = 0x100L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock, then the included top bar, because
        // either can leave work pending.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id other than 30 leaves variableSet false, which tells the caller that the
        // variable was not used here.
        boolean variableSet = true;
        // 30: id of the modeView variable
        if (30 == variableId) {
            setModeView((CreateCapitalAccountActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModeView(CreateCapitalAccountActivity ModeView) {
        // The field is stored before the flag is raised, so a rebind that follows sees the new
        // activity. Bit 0x80 is in every view mask, so all views are re-read from it.
        this.mModeView = ModeView;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included layout follows the same lifecycle as this one.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration in executeBindings. Returning
        // true asks for a rebind, and an unknown slot returns false. The bits are: 0x1 isShowPwd,
        // 0x2 isSendVCode, 0x4 isInputContent, 0x8 mWaitTimeString, 0x10 isShowPwdAgain, 0x20
        // topBar, 0x40 isCanSendVCode.
        switch (localFieldId) {
            case 0 :
                return onChangeModeViewIsShowPwd((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModeViewIsSendVCode((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModeViewIsInputContent((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModeViewMWaitTimeString((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeModeViewIsShowPwdAgain((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeTopBar((IncludeTopbarNavigationBinding) object, fieldId);
            case 6 :
                return onChangeModeViewIsCanSendVCode((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is handled. That is the whole-object change that ObservableBoolean,
     * ObservableField and ObservableInt report when their value is set. Other field ids return
     * false and do not trigger a rebind.
     */
    private boolean onChangeModeViewIsShowPwd(ObservableBoolean ModeViewIsShowPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeViewIsSendVCode(ObservableBoolean ModeViewIsSendVCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeViewIsInputContent(ObservableBoolean ModeViewIsInputContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeViewMWaitTimeString(ObservableField<String> ModeViewMWaitTimeString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeViewIsShowPwdAgain(ObservableBoolean ModeViewIsShowPwdAgain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 appears in no view mask in executeBindings. A top bar change therefore reaches only
     * the executeBindingsOn(topBar) call at the end of that method.
     */
    private boolean onChangeTopBar(IncludeTopbarNavigationBinding TopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeViewIsCanSendVCode(ObservableInt ModeViewIsCanSendVCode, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives while the bind
        // runs then sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modeViewMWaitTimeStringGet = null;
        boolean modeViewIsCanSendVCodeInt1Boolean2 = false;
        boolean modeViewIsInputContentGet = false;
        Drawable modeViewIsSendVCodeIvCcaSe = null;
        Drawable modeViewIsSendVCodeExchangeS = null;
        Drawable modeViewIsShowPwdAgainIvCcaS = null;
        boolean modeViewIsSendVCodeGet = false;
        Drawable modeViewIsInputContentNextBtn = null;
        Drawable modeViewIsShowPwdIvCcaSeePwd = null;
        int modeViewIsSendVCodeInt0ExchangeS = 0;
        int modeViewIsSendVCodeExchangeSendVCodeColor = 0;
        int modeViewIsSendVCodeExchangeS2ColorColo = 0;
        ObservableBoolean modeViewIsShowPwdAgain = null;
        ObservableInt modeViewIsCanSendVCode = null;
        ObservableBoolean modeViewIsShowPwd = null;
        boolean modeViewIsShowPwdAgainGet = false;
        ObservableField<String> modeViewMWaitTimeString = null;
        CreateCapitalAccountActivity modeView = mModeView;
        ObservableBoolean modeViewIsSendVCode = null;
        boolean modeViewIsShowPwdGet = false;
        boolean modeViewIsCanSendVCodeInt1 = false;
        ObservableBoolean modeViewIsInputContent = null;
        OnTextChangedImpl modeViewOnTextChanged = null;

        // 0x1df covers every observable bit plus 0x80 and 0x100, but not 0x20 for the top bar.
        if ((dirtyFlags & 0x1dfL) != 0) {


            // 0x181 is isShowPwd, the activity and invalidate. A null activity or a null field
            // leaves the value false, which picks the yincangmima drawable.
            if ((dirtyFlags & 0x181L) != 0) {
                        if (modeView != null) {
                            // read modeView.isShowPwd
                            modeViewIsShowPwd = modeView.isShowPwd;
                        }
                        // Re-subscribes slot 0 to the current isShowPwd object, or drops the slot
                        // when it is null. Later set() calls then reach onChangeModeViewIsShowPwd.
                        updateRegistration(0, modeViewIsShowPwd);


                        if (modeViewIsShowPwd != null) {
                            // read modeView.isShowPwd.get()
                            modeViewIsShowPwdGet = modeViewIsShowPwd.get();
                        }
                        if((dirtyFlags & 0x181L) != 0) {
                            if(modeViewIsShowPwdGet) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }


                        // read modeViewIsShowPwdGet ? @drawable/xianshimima : @drawable/yincangmima
                        modeViewIsShowPwdIvCcaSeePwd = ((modeViewIsShowPwdGet) ? (getDrawableFromResource(ivCcaSeePwd, R.drawable.xianshimima)) : (getDrawableFromResource(ivCcaSeePwd, R.drawable.yincangmima)));
            }

            // 0x184 drives both the next button's background and its clickability from
            // isInputContent. When the value is false or the activity is null, the button gets
            // next_btn_gray and is not clickable.
            if ((dirtyFlags & 0x184L) != 0) {
                        if (modeView != null) {
                            // read modeView.isInputContent
                            modeViewIsInputContent = modeView.isInputContent;
                        }
                        updateRegistration(2, modeViewIsInputContent);


                        if (modeViewIsInputContent != null) {
                            // read modeView.isInputContent.get()
                            modeViewIsInputContentGet = modeViewIsInputContent.get();
                        }
                        if((dirtyFlags & 0x184L) != 0) {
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
                        modeViewIsInputContentNextBtn = ((modeViewIsInputContentGet) ? (getDrawableFromResource(nextBtn, R.drawable.next_btn)) : (getDrawableFromResource(nextBtn, R.drawable.next_btn_gray)));
            }

            // 0x188 supplies the text of the send-code view. A null activity or a null field
            // passes null to setText.
            if ((dirtyFlags & 0x188L) != 0) {
                        if (modeView != null) {
                            // read modeView.mWaitTimeString
                            modeViewMWaitTimeString = modeView.mWaitTimeString;
                        }
                        updateRegistration(3, modeViewMWaitTimeString);


                        if (modeViewMWaitTimeString != null) {
                            // read modeView.mWaitTimeString.get()
                            modeViewMWaitTimeStringGet = modeViewMWaitTimeString.get();
                        }
            }

            // The listener depends only on the activity itself, so it is checked against 0x180.
            // One OnTextChangedImpl instance is kept and pointed at the current activity. A null
            // activity leaves modeViewOnTextChanged null, so the watchers set further down receive
            // null.
            if ((dirtyFlags & 0x180L) != 0) {
                if (modeView != null) {
                    // read modeView::onTextChanged
                    if (mModeViewOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                        mModeViewOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl();
                    }
                    modeViewOnTextChanged = mModeViewOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(modeView);
                }
            }

            // 0x190 handles the confirm-password toggle in the same way that 0x181 handles the
            // first password toggle.
            if ((dirtyFlags & 0x190L) != 0) {
                        if (modeView != null) {
                            // read modeView.isShowPwdAgain
                            modeViewIsShowPwdAgain = modeView.isShowPwdAgain;
                        }
                        updateRegistration(4, modeViewIsShowPwdAgain);


                        if (modeViewIsShowPwdAgain != null) {
                            // read modeView.isShowPwdAgain.get()
                            modeViewIsShowPwdAgainGet = modeViewIsShowPwdAgain.get();
                        }
                        if((dirtyFlags & 0x190L) != 0) {
                            if(modeViewIsShowPwdAgainGet) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }


                        // read modeViewIsShowPwdAgainGet ? @drawable/xianshimima : @drawable/yincangmima
                        modeViewIsShowPwdAgainIvCcaS = ((modeViewIsShowPwdAgainGet) ? (getDrawableFromResource(ivCcaSeePwdAgain, R.drawable.xianshimima)) : (getDrawableFromResource(ivCcaSeePwdAgain, R.drawable.yincangmima)));
            }

            // 0x1c2 includes 0x2, so a change to isSendVCode also re-reads isCanSendVCode here.
            // Whether isSendVCode is used at all depends on that value. A null activity or field
            // leaves the count at 0.
            if ((dirtyFlags & 0x1c2L) != 0) {
                        if (modeView != null) {
                            // read modeView.isCanSendVCode
                            modeViewIsCanSendVCode = modeView.isCanSendVCode;
                        }
                        updateRegistration(6, modeViewIsCanSendVCode);


                        if (modeViewIsCanSendVCode != null) {
                            // read modeView.isCanSendVCode.get()
                            modeViewIsSendVCodeInt0ExchangeS = modeViewIsCanSendVCode.get();
                        }
                        // Clickability depends only on isCanSendVCode, so it needs only 0x1c0.
                        if((dirtyFlags & 0x1c0L) != 0) {

                                // read (modeView.isCanSendVCode.get()) == (1)
                                modeViewIsCanSendVCodeInt1 = (modeViewIsSendVCodeInt0ExchangeS) == (1);
                            if((dirtyFlags & 0x1c0L) != 0) {
                                if(modeViewIsCanSendVCodeInt1) {
                                        dirtyFlags |= 0x40000L;
                                }
                                else {
                                        dirtyFlags |= 0x20000L;
                                }
                            }
                        }
                            // read (modeView.isCanSendVCode.get()) != (1)
                            modeViewIsCanSendVCodeInt1Boolean2 = (modeViewIsSendVCodeInt0ExchangeS) != (1);
                        // When the count equals 1, bits 0x200 and 0x2000000 are set, and these are
                        // the only way into the isSendVCode block below. For example, a count of 1
                        // sets both bits and the block reads isSendVCode. A count of 0 sets 0x400
                        // and 0x4000000 instead, and the block is skipped.
                        if((dirtyFlags & 0x1c2L) != 0) {
                            if(modeViewIsCanSendVCodeInt1Boolean2) {
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x4000000L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x2000000L;
                            }
                        }
            }
        }

        // isSendVCode is read and registered only in a pass where isCanSendVCode equals 1.
        // Otherwise the disabled style below overrides both of its choices.
        if ((dirtyFlags & 0x2000200L) != 0) {
                    if (modeView != null) {
                        // read modeView.isSendVCode
                        modeViewIsSendVCode = modeView.isSendVCode;
                    }
                    updateRegistration(1, modeViewIsSendVCode);


                    if (modeViewIsSendVCode != null) {
                        // read modeView.isSendVCode.get()
                        modeViewIsSendVCodeGet = modeViewIsSendVCode.get();
                    }
                    // 0x2000000 gates the background choice and 0x200 gates the text colour. Both
                    // bits are set together at the branch above, so both values are computed.
                    if((dirtyFlags & 0x2000000L) != 0) {
                        if(modeViewIsSendVCodeGet) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    if((dirtyFlags & 0x200L) != 0) {
                        if(modeViewIsSendVCodeGet) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }


                    if ((dirtyFlags & 0x2000000L) != 0) {
                        // read modeViewIsSendVCodeGet ? @drawable/shape_f6_r3dp_bg : @drawable/shape_vcode_r3dp_bg
                        modeViewIsSendVCodeExchangeS = ((modeViewIsSendVCodeGet) ? (getDrawableFromResource(exchangeSendVCode, R.drawable.shape_f6_r3dp_bg)) : (getDrawableFromResource(exchangeSendVCode, R.drawable.shape_vcode_r3dp_bg)));
                    }
                    if ((dirtyFlags & 0x200L) != 0) {
                        // read modeViewIsSendVCodeGet ? @color/color_dis_send_v_code : @color/white
                        modeViewIsSendVCodeExchangeSendVCodeColor = ((modeViewIsSendVCodeGet) ? (getColorFromResource(exchangeSendVCode, R.color.color_dis_send_v_code)) : (getColorFromResource(exchangeSendVCode, R.color.white)));
                    }
            }

        // Merges the two inputs. A count other than 1 gives white text on shape_dis_vcode_r3dp_bg,
        // whatever isSendVCode is. A count of 1 with isSendVCode true gives color_dis_send_v_code
        // on shape_f6_r3dp_bg. A count of 1 with isSendVCode false gives white on
        // shape_vcode_r3dp_bg.
        if ((dirtyFlags & 0x1c2L) != 0) {

            if (modeViewIsCanSendVCodeInt1Boolean2) {
                // read @color/white
                modeViewIsSendVCodeExchangeS2ColorColo = getColorFromResource(exchangeSendVCode, R.color.white);
            }
            else {
                // read modeViewIsSendVCodeExchangeSendVCodeColor
                modeViewIsSendVCodeExchangeS2ColorColo = modeViewIsSendVCodeExchangeSendVCodeColor;
            }
            if (modeViewIsCanSendVCodeInt1Boolean2) {
                // read @drawable/shape_dis_vcode_r3dp_bg
                modeViewIsSendVCodeIvCcaSe = getDrawableFromResource(exchangeSendVCode, R.drawable.shape_dis_vcode_r3dp_bg);
            }
            else {
                // read modeViewIsSendVCodeExchangeS
                modeViewIsSendVCodeIvCcaSe = modeViewIsSendVCodeExchangeS;
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // All four edit texts share the one listener. Only the on-text-changed slot is filled;
            // the before, after and watcher slots are null.
            TextViewBindingAdapter.setTextWatcher(this.etCcaEmail, null, modeViewOnTextChanged, null, null);
            TextViewBindingAdapter.setTextWatcher(this.etCcaPwd, null, modeViewOnTextChanged, null, null);
            TextViewBindingAdapter.setTextWatcher(this.etCcaPwdAgain, null, modeViewOnTextChanged, null, null);
            TextViewBindingAdapter.setTextWatcher(this.etCcaVCode, null, modeViewOnTextChanged, null, null);
        }
        if ((dirtyFlags & 0x1c2L) != 0) {

            ViewBindingAdapter.setBackground(this.exchangeSendVCode, modeViewIsSendVCodeIvCcaSe);
            this.exchangeSendVCode.setTextColor(modeViewIsSendVCodeExchangeS2ColorColo);
        }
        // The send-code view is clickable only when isCanSendVCode is exactly 1. For example, 0 or
        // 2 both make it unclickable.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.exchangeSendVCode.setClickable(modeViewIsCanSendVCodeInt1);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.exchangeSendVCode, modeViewMWaitTimeStringGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivCcaSeePwd, modeViewIsShowPwdIvCcaSeePwd);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivCcaSeePwdAgain, modeViewIsShowPwdAgainIvCcaS);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            ViewBindingAdapter.setBackground(this.nextBtn, modeViewIsInputContentNextBtn);
            this.nextBtn.setClickable(modeViewIsInputContentGet);
        }
        // Runs any pending bindings of the included top bar at the end of every pass of this
        // binding.
        executeBindingsOn(topBar);
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged{
        /**
         * The activity that receives the callbacks. It is replaced on each setValue call.
         */
        private CreateCapitalAccountActivity value;
        /**
         * Returns null for a null activity, so no watcher is installed. Otherwise it returns this,
         * so the call can feed straight into the listener variable.
         */
        public OnTextChangedImpl setValue(CreateCapitalAccountActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            // Forwards all four TextWatcher arguments unchanged to the activity's onTextChanged.
            // value is non-null here whenever this instance was handed out by setValue.
            this.value.onTextChanged(arg0, arg1, arg2, arg3);        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
