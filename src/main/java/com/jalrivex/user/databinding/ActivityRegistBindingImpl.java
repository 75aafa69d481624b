/*
 * Keeps the registration screen's views in step with observable state on an FDRegistActivity. The
 * static tables describe the layout's 14 view slots, including the top bar included at slot 7, and
 * the constructor reads them through mapBindings, then calls invalidateAll so the first pass binds
 * everything. setModeView and the onFieldChange handlers only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits, reads only the observables whose
 * bits are set, re-registers listeners on them, and applies icons, backgrounds, colors,
 * clickability, text and a shared text watcher. The methods read and write mDirtyFlags under the
 * instance lock.
 */
package com.jalrivex.user.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.activity.FDRegistActivity;
import com.jalrivex.user.widget.NoBlankEditText;
import com.jalrivex.user.widget.ZpPhoneEditText;

public class ActivityRegistBindingImpl extends ActivityRegistBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the top-bar layout, whose binding is placed in slot 7 of the
        // 14-entry array.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_topbar_navigation"},
            new int[] {7},
            new int[] {R.layout.include_topbar_navigation});
        // Views found by resource id rather than by binding tag go into slots 8 to 13; slots 1 to
        // 6 are the tagged views that receive bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_register_invitation_code, 8);
        sViewsWithIds.put(R.id.tv_register_error_tip, 9);
        sViewsWithIds.put(R.id.activity_regist_agree, 10);
        sViewsWithIds.put(R.id.cb, 11);
        sViewsWithIds.put(R.id.activity_regist_agree_reg, 12);
        sViewsWithIds.put(R.id.user_reg, 13);
    }
    // views
    private final RelativeLayout mboundView0;
    // listeners
    private OnTextChangedImpl mModeViewOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    public ActivityRegistBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and fills a 14-entry array, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRegistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observables this binding can watch, matching localFieldId cases 0 to
        // 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (LinearLayout) bindings[10]
            , (TextView) bindings[12]
            , (CheckBox) bindings[11]
            , (EditText) bindings[8]
            , (ZpPhoneEditText) bindings[1]
            , (NoBlankEditText) bindings[4]
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (IncludeTopbarNavigationBinding) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            );
        // The bound views carry tags only so mapBindings can find them; clearing the tags
        // afterwards leaves them free for the app.
        this.etRegisterPhone.setTag(null);
        this.etRegisterPwd.setTag(null);
        this.etRegisterVCode.setTag(null);
        this.exchangeSendVCode.setTag(null);
        this.ivRegisterSeePwd.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextBtn.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the views reflect
        // modeView, which is still null here, before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the initial all-ones value; 0x80 alone works
                // as dirtying every expression, because each mask tested in executeBindings
                // includes 0x80.
                mDirtyFlags = 0x80L;
        }
        // The included top bar keeps its own flags, so it must be invalidated separately.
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
        // A pending change in the included top bar also counts, because executeBindings pushes it
        // through executeBindingsOn.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 30 is the same id setModeView passes to notifyPropertyChanged; any other id is reported
        // as not handled by returning false.
        if (30 == variableId) {
            setModeView((FDRegistActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModeView(FDRegistActivity ModeView) {
        // Only 0x40 is set; executeBindings rereads all the new activity's observables because
        // each of its masks includes 0x40 too.
        this.mModeView = ModeView;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        // Schedules an executeBindings pass instead of touching views synchronously.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included top bar so both bindings observe the same lifecycle.
        this.topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used with updateRegistration in executeBindings (0 isShowPwd, 1
        // isSendVCode, 2 isInputContent, 3 mWaitTimeString, 5 isCanSendVCode) or 4 for the top
        // bar; returning true asks for a rebind, and unknown ids return false.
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
                return onChangeTopBar((IncludeTopbarNavigationBinding) object, fieldId);
            case 5 :
                return onChangeModeViewIsCanSendVCode((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModeViewIsShowPwd(ObservableBoolean ModeViewIsShowPwd, int fieldId) {
        // fieldId 0 means the observable reports its whole value changed; any other property id is
        // ignored and returns false, as in each handler below.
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
    private boolean onChangeTopBar(IncludeTopbarNavigationBinding TopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeViewIsCanSendVCode(ObservableInt ModeViewIsCanSendVCode, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change arriving while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works from one activity reference even if setModeView runs
        // meanwhile.
        FDRegistActivity modeView = mModeView;
        ObservableBoolean modeViewIsShowPwd = null;
        boolean modeViewIsShowPwdGet = false;
        Drawable ivRegisterSeePwdModeViewIsShowPwdXianshimimaYincangmima = null;
        ObservableBoolean modeViewIsInputContent = null;
        boolean modeViewIsInputContentGet = false;
        Drawable nextBtnModeViewIsInputContentNextBtnNextBtnGray = null;
        ObservableField<String> modeViewMWaitTimeString = null;
        String modeViewMWaitTimeStringGet = null;
        OnTextChangedImpl modeViewOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        ObservableInt modeViewIsCanSendVCode = null;
        int modeViewIsCanSendVCodeGet1 = 0;
        boolean modeViewIsCanSendVCodeGet = false;
        boolean modeViewIsCanSendVCodeGetNotEquals1 = false;
        ObservableBoolean modeViewIsSendVCode = null;
        boolean modeViewIsSendVCodeGet = false;
        Drawable exchangeSendVCodeModeViewIsSendVCodeShapeF6R3dpBgShapeVcodeR3dpBg = null;
        int exchangeSendVCodeTextColor = 0;
        Drawable exchangeSendVCodeBackground = null;

        // 0xef covers every low bit except 0x10, so a change in the top bar alone skips all the
        // expression work below.
        if ((dirtyFlags & 0xefL) != 0) {


            // If modeView or isShowPwd is null the value stays false and the yincangmima drawable
            // is chosen.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (modeView != null) {
                        // read modeView.isShowPwd
                        modeViewIsShowPwd = modeView.isShowPwd;
                    }
                    // Called even with null, so a listener on a previously bound observable is
                    // dropped and the current object, if any, gets one.
                    updateRegistration(0, modeViewIsShowPwd);

                    if (modeViewIsShowPwd != null) {
                        // read modeView.isShowPwd.get()
                        modeViewIsShowPwdGet = modeViewIsShowPwd.get();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(modeViewIsShowPwdGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read modeView.isShowPwd.get() ? @drawable/xianshimima : @drawable/yincangmima
                    ivRegisterSeePwdModeViewIsShowPwdXianshimimaYincangmima = modeViewIsShowPwdGet ? getDrawableFromResource(ivRegisterSeePwd, R.drawable.xianshimima) : getDrawableFromResource(ivRegisterSeePwd, R.drawable.yincangmima);
            }
            // Same pattern for isInputContent: when it is false or unavailable, the next button
            // gets next_btn_gray and is made unclickable near the end of the method.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (modeView != null) {
                        // read modeView.isInputContent
                        modeViewIsInputContent = modeView.isInputContent;
                    }
                    updateRegistration(2, modeViewIsInputContent);

                    if (modeViewIsInputContent != null) {
                        // read modeView.isInputContent.get()
                        modeViewIsInputContentGet = modeViewIsInputContent.get();
                    }


                    // read modeView.isInputContent.get() ? @drawable/next_btn : @drawable/next_btn_gray
                    nextBtnModeViewIsInputContentNextBtnNextBtnGray = modeViewIsInputContentGet ? getDrawableFromResource(nextBtn, R.drawable.next_btn) : getDrawableFromResource(nextBtn, R.drawable.next_btn_gray);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(modeViewIsInputContentGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // When modeView or mWaitTimeString is null, the text passed to the send-code view is
            // null.
            if ((dirtyFlags & 0xc8L) != 0) {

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
            if ((dirtyFlags & 0xc0L) != 0) {
                    // The listener object is created once and reused, with setValue pointing it at
                    // the current activity; if modeView is null the local stays null, so the three
                    // watchers below get no onTextChanged callback.
                    if (modeView != null) {

                    // read (modeView::onTextChanged)
                    modeViewOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mModeViewOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mModeViewOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mModeViewOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(modeView));
                }
            }
            // isCanSendVCode is an int split into two booleans: equal to 1 controls clickability,
            // and not equal to 1 selects the disabled style.
            if ((dirtyFlags & 0xe2L) != 0) {

                    if (modeView != null) {
                        // read modeView.isCanSendVCode
                        modeViewIsCanSendVCode = modeView.isCanSendVCode;
                    }
                    updateRegistration(5, modeViewIsCanSendVCode);

                    if (modeViewIsCanSendVCode != null) {
                        // read modeView.isCanSendVCode.get()
                        modeViewIsCanSendVCodeGet1 = modeViewIsCanSendVCode.get();
                    }

                // 0xe0 leaves out 0x2, so a change to isSendVCode alone does not recompute
                // clickability, which is applied under the same mask.
                if((dirtyFlags & 0xe0L) != 0) {
                        // read (modeView.isCanSendVCode.get())==(1)
                        modeViewIsCanSendVCodeGet = ((modeViewIsCanSendVCodeGet1) == (1));
                    if(modeViewIsCanSendVCodeGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read (modeView.isCanSendVCode.get())!=(1)
                    modeViewIsCanSendVCodeGetNotEquals1 = ((modeViewIsCanSendVCodeGet1) != (1));
                // These branch bits decide the next block: 0x100 and 0x400000 mean the value is 1,
                // so isSendVCode must be read for color and background. Example: isCanSendVCode 0
                // sets 0x200 and 0x800000 instead, isSendVCode is not read, and the view ends up
                // white on shape_dis_vcode_r3dp_bg.
                if((dirtyFlags & 0xe2L) != 0) {
                    if(modeViewIsCanSendVCodeGetNotEquals1) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
        }

        // only evaluated while a verification code may be sent
        if ((dirtyFlags & 0x400100L) != 0) {



                // isSendVCode is registered only on this path, so a pass in which isCanSendVCode
                // is not 1 leaves its registration as it was.
                if (modeView != null) {
                    // read modeView.isSendVCode
                    modeViewIsSendVCode = modeView.isSendVCode;
                }
                updateRegistration(1, modeViewIsSendVCode);

                if (modeViewIsSendVCode != null) {
                    // read modeView.isSendVCode.get()
                    modeViewIsSendVCodeGet = modeViewIsSendVCode.get();
                }
            if((dirtyFlags & 0x400000L) != 0) {
                if(modeViewIsSendVCodeGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x100L) != 0) {
                if(modeViewIsSendVCodeGet) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


            // With isCanSendVCode equal to 1, isSendVCode true selects shape_f6_r3dp_bg and
            // color_dis_send_v_code, while false selects shape_vcode_r3dp_bg and white.
            if ((dirtyFlags & 0x400000L) != 0) {
                // read (modeView.isSendVCode.get()) ? (@drawable/shape_f6_r3dp_bg) : (@drawable/shape_vcode_r3dp_bg)
                exchangeSendVCodeModeViewIsSendVCodeShapeF6R3dpBgShapeVcodeR3dpBg = modeViewIsSendVCodeGet ? getDrawableFromResource(exchangeSendVCode, R.drawable.shape_f6_r3dp_bg) : getDrawableFromResource(exchangeSendVCode, R.drawable.shape_vcode_r3dp_bg);
            }
            if ((dirtyFlags & 0x100L) != 0) {
                // read (modeView.isSendVCode.get()) ? (@color/color_dis_send_v_code) : (@color/white)
                exchangeSendVCodeTextColor = modeViewIsSendVCodeGet ? getColorFromResource(exchangeSendVCode, R.color.color_dis_send_v_code) : getColorFromResource(exchangeSendVCode, R.color.white);
            }
        }
        // Merges the two paths: a value other than 1 forces white text and the
        // shape_dis_vcode_r3dp_bg background; a value of 1 keeps the color and background chosen
        // from isSendVCode.
        if ((dirtyFlags & 0xe2L) != 0) {

                // read (modeView.isCanSendVCode.get())!=(1) ? @drawable/shape_dis_vcode_r3dp_bg and @color/white
                if (modeViewIsCanSendVCodeGetNotEquals1) {
                    exchangeSendVCodeTextColor = getColorFromResource(exchangeSendVCode, R.color.white);
                }
                exchangeSendVCodeBackground = modeViewIsCanSendVCodeGetNotEquals1 ? getDrawableFromResource(exchangeSendVCode, R.drawable.shape_dis_vcode_r3dp_bg) : exchangeSendVCodeModeViewIsSendVCodeShapeF6R3dpBgShapeVcodeR3dpBg;
        }
        // One watcher object serves the phone, password and code fields, so an edit in any of them
        // calls modeView.onTextChanged with the same arguments and no indication of which field
        // changed.
        if ((dirtyFlags & 0xc0L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etRegisterPhone, (TextViewBindingAdapter.BeforeTextChanged) null, modeViewOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
            TextViewBindingAdapter.setTextWatcher(this.etRegisterPwd, (TextViewBindingAdapter.BeforeTextChanged) null, modeViewOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
            TextViewBindingAdapter.setTextWatcher(this.etRegisterVCode, (TextViewBindingAdapter.BeforeTextChanged) null, modeViewOnTextChangedAndroidDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xe2L) != 0) {

            ViewBindingAdapter.setBackground(this.exchangeSendVCode, exchangeSendVCodeBackground);
            this.exchangeSendVCode.setTextColor(exchangeSendVCodeTextColor);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Clickable only when isCanSendVCode holds exactly 1; any other number or a null
            // observable leaves the view unclickable.
            this.exchangeSendVCode.setClickable(modeViewIsCanSendVCodeGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.exchangeSendVCode, modeViewMWaitTimeStringGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivRegisterSeePwd, ivRegisterSeePwdModeViewIsShowPwdXianshimimaYincangmima);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            ViewBindingAdapter.setBackground(this.nextBtn, nextBtnModeViewIsInputContentNextBtnNextBtnGray);
            // The next button is clickable exactly when isInputContent is true, matching the
            // next_btn background set just above.
            this.nextBtn.setClickable(modeViewIsInputContentGet);
        }
        // Runs the included top bar's pending bindings in the same pass, after this layout's own
        // views are set.
        executeBindingsOn(topBar);
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged{
        private FDRegistActivity value;
        /**
         * Returns null for a null activity, so callers install no listener when there is no
         * activity to forward to.
         */
        public OnTextChangedImpl setValue(FDRegistActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Forwards each text change unchanged to the activity last passed to setValue.
            this.value.onTextChanged(s, start, before, count);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modeView.isShowPwd
        flag 1 (0x2L): modeView.isSendVCode
        flag 2 (0x4L): modeView.isInputContent
        flag 3 (0x8L): modeView.mWaitTimeString
        flag 4 (0x10L): topBar
        flag 5 (0x20L): modeView.isCanSendVCode
        flag 6 (0x40L): modeView
        flag 7 (0x80L): invalidateAll
        higher flags record the branches taken by the conditional expressions
    flag mapping end*/
}
