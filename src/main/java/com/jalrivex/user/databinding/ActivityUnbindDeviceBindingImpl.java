/*
 * Binds the unbind-device layout to an UnbindDeviceActivity model. It maps the inflated views,
 * watches three observable fields of the model, and writes their values into tvSetPayPwdVCodeSend
 * and acbBindPhoneBtn. Setters and change callbacks only set bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the lock and updates only the
 * views whose bits are set. The included top bar is invalidated, rebound and given the lifecycle
 * owner together with this binding. Clicks on acbBindPhoneBtn go through mCallback88 to
 * _internalCallbackOnClick, and clicks on tvSetPayPwdVCodeSend go to an OnClickListenerImpl that
 * forwards them to the model.
 */
package com.jalrivex.user.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.jalrivex.user.R;

/**
 * Implements OnClickListener.Listener so the shared click callback created in the constructor can
 * call back into _internalCallbackOnClick with its source id.
 */
public class ActivityUnbindDeviceBindingImpl extends ActivityUnbindDeviceBinding implements com.jalrivex.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in the bindings array: 0 is the root, 1 and 2 are the views with bound
        // expressions, 3 is the included top bar, and 4 to 6 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 0, the root layout, holds a single include, and its binding is stored at index 3 of
        // the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"include_topbar_navigation"},
            new int[] {3},
            new int[] {R.layout.include_topbar_navigation});
        // These views have ids but no expressions; each mapped value is that view's index in the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.devices_id, 4);
        sViewsWithIds.put(R.id.tv_unbind_tip, 5);
        sViewsWithIds.put(R.id.et_set_pay_pwd_vCode_input, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private com.jalrivex.user.databinding.ActivityUnbindDeviceBindingImpl.OnClickListenerImpl mModeViewSendVCodeAndroidViewViewOnClickListener;

    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    // General
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root once and fills a seven-element array using sIncludes and
     * sViewsWithIds; the private constructor then unpacks that array.
     */
    public ActivityUnbindDeviceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityUnbindDeviceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching ids 0 to 3 in onFieldChange; the
        // casts must follow the superclass parameter order.
        super(bindingComponent, root, 4
            , (android.support.v7.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The views with expressions had their tags cleared after mapBindings located them.
        this.acbBindPhoneBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSetPayPwdVCodeSend.setTag(null);
        // Tags the root so a later bind on the same view can find this binding.
        setRootTag(root);
        // listeners
        mCallback88 = new com.jalrivex.user.generated.callback.OnClickListener(this, 1);
        // Marks the binding fully dirty so the first pass writes every view. mCallback88 must
        // already exist here, because flag 0x20 attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting exactly 0x20 (flag 5) is enough, because 0x20 is part of every mask
        // executeBindings tests: 0x3d, 0x31, 0x30, 0x38, 0x34 and 0x20. This replaces any pending
        // bits instead of ORing them in.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The top bar keeps its own dirty state, so it has to be invalidated separately.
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
        // Only variable id 30 is used, and it goes to setModeView. A value of the wrong type
        // throws ClassCastException, and null clears the model. Any other id returns false.
        if (30 == variableId) {
            setModeView((com.jalrivex.user.mecircle.UnbindDeviceActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModeView(@Nullable com.jalrivex.user.mecircle.UnbindDeviceActivity ModeView) {
        this.mModeView = ModeView;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that variable 30 changed.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the top bar so that both bindings share one lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModeViewIsSendVCode((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTopBar((com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) object, fieldId);
            case 2 :
                return onChangeModeViewIsInputContent((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModeViewMWaitTimeString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModeViewIsSendVCode(android.databinding.ObservableBoolean ModeViewIsSendVCode, int fieldId) {
        // Only fieldId 0, meaning the whole observable changed, sets flag 0; any other field id is
        // ignored. The three handlers below follow the same rule for flags 1, 2 and 3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopBar(com.jalrivex.user.databinding.IncludeTopbarNavigationBinding TopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeViewIsInputContent(android.databinding.ObservableBoolean ModeViewIsInputContent, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modeViewMWaitTimeStringJavaLangObjectNullModeViewGetMWaitTimeString = null;
        android.graphics.drawable.Drawable modeViewInputDrawableModeViewInputContentDrawable = null;
        int modeViewIsSendVCodeIsSendVCodeJavaLangObjectNull = 0;
        com.jalrivex.user.mecircle.UnbindDeviceActivity modeView = mModeView;
        com.jalrivex.user.databinding.ActivityUnbindDeviceBindingImpl.OnClickListenerImpl modeViewSendVCodeAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> modeViewMWaitTimeString = null;
        boolean modeViewIsInputContent = false;
        android.databinding.ObservableBoolean modeViewIsInputContent1 = null;
        boolean modeViewIsSendVCode = false;
        android.databinding.ObservableBoolean modeViewIsSendVCode1 = null;

        // 0x3d covers flags 0, 2, 3, 4 and 5. The top bar bit 0x2 is left out because the top bar
        // is rebound by executeBindingsOn at the end.
        if ((dirtyFlags & 0x3dL) != 0) {


            // Mask 0x31 fires when isSendVCode changes, the model changes, or on full
            // invalidation. Example: true gives color_send_v_gray, while false, a null model or a
            // null field gives praise_blue.
            if (((dirtyFlags & 0x31L) != 0)) {

                    if (modeView != null) {
                        // read modeView.isSendVCode
                        modeViewIsSendVCode1 = modeView.isSendVCode;
                    }
                    // Registering again on each pass moves the observer from the old observable to
                    // the current one, or removes it when the observable is null.
                    updateRegistration(0, modeViewIsSendVCode1);


                    if (modeViewIsSendVCode1 != null) {
                        // read modeView.isSendVCode.get()
                        modeViewIsSendVCode = modeViewIsSendVCode1.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(modeViewIsSendVCode) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read modeView.isSendVCode.get() ? R.color.color_send_v_gray:R.color.praise_blue
                    modeViewIsSendVCodeIsSendVCodeJavaLangObjectNull = ((modeViewIsSendVCode) ? (getColorFromResource(tvSetPayPwdVCodeSend, R.color.color_send_v_gray)) : (getColorFromResource(tvSetPayPwdVCodeSend, R.color.praise_blue)));
            }
            // Needs flag 4 or 5 and a non-null model. One OnClickListenerImpl is created lazily
            // and reused, and setValue rebinds it to the current model. With a null model the
            // local stays null, so the label's listener is cleared.
            if (((dirtyFlags & 0x30L) != 0) && (modeView != null)) {
                    modeViewSendVCodeAndroidViewViewOnClickListener = mModeViewSendVCodeAndroidViewViewOnClickListener;
                if (modeViewSendVCodeAndroidViewViewOnClickListener == null) {
                    modeViewSendVCodeAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    mModeViewSendVCodeAndroidViewViewOnClickListener = modeViewSendVCodeAndroidViewViewOnClickListener;
                }
                modeViewSendVCodeAndroidViewViewOnClickListener = modeViewSendVCodeAndroidViewViewOnClickListener.setValue(modeView);
            }
            // mWaitTimeString supplies the label text; a null model or a null field gives null
            // text.
            if (((dirtyFlags & 0x38L) != 0)) {
                    if (modeView != null) {
                        // read modeView.mWaitTimeString
                        modeViewMWaitTimeString = modeView.mWaitTimeString;
                    }
                    updateRegistration(3, modeViewMWaitTimeString);


                    if (modeViewMWaitTimeString != null) {
                        // read modeView.mWaitTimeString.get()
                        modeViewMWaitTimeStringJavaLangObjectNullModeViewGetMWaitTimeString = modeViewMWaitTimeString.get();
                    }
            }
            // isInputContent picks the button background: true gives next_btn, while false or a
            // missing field gives next_btn_gray.
            if (((dirtyFlags & 0x34L) != 0)) {

                    if (modeView != null) {
                        // read modeView.isInputContent
                        modeViewIsInputContent1 = modeView.isInputContent;
                    }
                    updateRegistration(2, modeViewIsInputContent1);


                    if (modeViewIsInputContent1 != null) {
                        // read modeView.isInputContent.get()
                        modeViewIsInputContent = modeViewIsInputContent1.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(modeViewIsInputContent) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read modeView.isInputContent.get() ? R.drawable.next_btn:R.drawable.next_btn_gray
                    modeViewInputDrawableModeViewInputContentDrawable = ((modeViewIsInputContent) ? (getDrawableFromResource(acbBindPhoneBtn, R.drawable.next_btn)) : (getDrawableFromResource(acbBindPhoneBtn, R.drawable.next_btn_gray)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            this.tvSetPayPwdVCodeSend.setOnClickListener(modeViewSendVCodeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.acbBindPhoneBtn, modeViewInputDrawableModeViewInputContentDrawable);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSetPayPwdVCodeSend, modeViewMWaitTimeStringJavaLangObjectNullModeViewGetMWaitTimeString);
        }
        // mCallback88 never changes, so it is attached only on full invalidation (flag 5).
        if ((dirtyFlags & 0x20L) != 0) {

            this.acbBindPhoneBtn.setOnClickListener(mCallback88);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.tvSetPayPwdVCodeSend.setTextColor(modeViewIsSendVCodeIsSendVCodeJavaLangObjectNull);
        }
        // Runs the included top bar's own pending bindings in the same pass.
        executeBindingsOn(topBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalrivex.user.mecircle.UnbindDeviceActivity value;
        /**
         * Returns null when value is null, so executeBindings passes null to setOnClickListener
         * instead of a listener with no model.
         */
        public OnClickListenerImpl setValue(com.jalrivex.user.mecircle.UnbindDeviceActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's sendVCode.
            this.value.sendVCode(arg0); 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // modeView != null
        boolean modeViewJavaLangObjectNull = false;
        com.jalrivex.user.mecircle.UnbindDeviceActivity modeView = mModeView;



        // A click while no model is set is dropped. sourceId is not examined, and action 1 is
        // passed to the model.
        modeViewJavaLangObjectNull = (modeView) != (null);
        if (modeViewJavaLangObjectNull) {



            modeView.doClickAction(1);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): modeView.isSendVCode
        flag 1 (0x2L): topBar
        flag 2 (0x4L): modeView.isInputContent
        flag 3 (0x8L): modeView.mWaitTimeString
        flag 4 (0x10L): modeView
        flag 5 (0x20L): null
        flag 6 (0x40L): modeView.isInputContent.get() ? R.drawable.next_btn:R.drawable.next_btn_gray
        flag 7 (0x80L): modeView.isInputContent.get() ? R.drawable.next_btn:R.drawable.next_btn_gray
        flag 8 (0x100L): modeView.isSendVCode.get() ? R.color.color_send_v_gray:R.color.praise_blue
        flag 9 (0x200L): modeView.isSendVCode.get() ? R.color.color_send_v_gray:R.color.praise_blue
    flag mapping end*/
}
