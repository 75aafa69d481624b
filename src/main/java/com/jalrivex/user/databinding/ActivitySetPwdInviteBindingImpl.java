/*
 * Keeps the views of the layout bound to a SetPwdInviteActivity model in step with that model.
 * setModeView stores the model. The model's ObservableBoolean fields isInputContent and isShowPwd,
 * and the included top bar, report their changes through onFieldChange. Each of these paths only
 * sets bits in mDirtyFlags under a lock and asks for a rebind; executeBindings later takes and
 * clears the bits and updates only the views those bits cover. isInputContent drives the next
 * button's background and clickability, isShowPwd picks the image in ivSetPwdInviteSeePwd, and the
 * password field's text changes go to the model. The top bar's binding is invalidated, checked and
 * executed together with this one.
 */
package com.jalrivex.user.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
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

public class ActivitySetPwdInviteBindingImpl extends ActivitySetPwdInviteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The binding array has eight slots: 0 to 3 hold views with expressions, 4 holds the
        // included top bar, and 5 to 7 hold views that are found only by id through sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_topbar_navigation"},
            new int[] {4},
            new int[] {com.jalrivex.user.R.layout.include_topbar_navigation});
        // v_line, the invitation code field and the error tip carry no expressions; they are
        // mapped to slots 5, 6 and 7 so that they can still be handed to the superclass as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalrivex.user.R.id.v_line, 5);
        sViewsWithIds.put(com.jalrivex.user.R.id.et_set_pwd_invite_invitation_code, 6);
        sViewsWithIds.put(com.jalrivex.user.R.id.tv_set_pwd_invite_error_tip, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnTextChangedImpl mOnTextChangedListener;

    public ActivitySetPwdInviteBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the eight-slot array that the
        // private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySetPwdInviteBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: 0 is isInputContent, 1 is isShowPwd and 2 is
        // topBar, matching the cases in onFieldChange. Arguments follow the superclass parameter
        // order, not slot order; for example, the invitation code field is taken from slot 6 and
        // the password field from slot 1.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[6]
            , (com.jalrivex.user.widget.NoBlankEditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            );
        // The views that carry expressions have their tags reset to null now that the slot array
        // holds them. setRootTag then marks the root so this binding can be found from it.
        this.etSetPwdInvitePwd.setTag(null);
        this.ivSetPwdInviteSeePwd.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextBtn.setTag(null);
        setRootTag(root);
        // A full invalidation here lets the first pass give every view a value, even before
        // setModeView is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x1b, 0x19, 0x1a, 0x18), so it
                // alone reruns every branch. That is why plain assignment can drop any bits
                // already pending.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the top bar as well, so its views refresh in the same pass through
        // executeBindingsOn(topBar).
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any bit of this binding is still set, or if the top bar has pending
        // work of its own.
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
        // Only variable id 30 is accepted; it is the id that setModeView later notifies. Any other
        // id returns false and stores nothing. A null value is passed through to setModeView.
        if (30 == variableId) {
            setModeView((com.jalrivex.user.model.ui.activity.SetPwdInviteActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModeView(@Nullable com.jalrivex.user.model.ui.activity.SetPwdInviteActivity ModeView) {
        this.mModeView = ModeView;
        synchronized(this) {
            // 0x8 falls in every executeBindings mask, so a new model makes the pass re-read and
            // re-register both observables and rebind the text listener. Example: a model with
            // isInputContent true and isShowPwd false gives the next_btn background, a clickable
            // button and the yincangmima image.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to the nested top bar binding.
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration (0 and
        // 1), or 2 for the top bar. Returning true means a bit was set and a rebind follows; false
        // leaves the state unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeModeViewIsInputContent((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModeViewIsShowPwd((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTopBar((com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModeViewIsInputContent(android.databinding.ObservableBoolean ModeViewIsInputContent, int fieldId) {
        // Only fieldId 0 sets bit 0x1, which reruns the 0x19 branch. Any other id returns false
        // and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeViewIsShowPwd(android.databinding.ObservableBoolean ModeViewIsShowPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 matches only the 0x1a branch, so the image is recomputed while the
                    // button and the text watcher are left alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopBar(com.jalrivex.user.databinding.IncludeTopbarNavigationBinding TopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is in none of the masks below, so a top bar change reaches only the
                    // final executeBindingsOn(topBar).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the same lock the setters use. A change that
        // arrives during the pass therefore sets fresh bits for another pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modeViewIsInputContentGet = false;
        boolean modeViewIsShowPwdGet = false;
        Drawable nextBtnBackground = null;
        Drawable seePwdDrawable = null;
        OnTextChangedImpl modeViewOnTextChanged = null;
        // The model is read once into a local, so the whole pass works on one model even if
        // setModeView runs at the same time.
        com.jalrivex.user.model.ui.activity.SetPwdInviteActivity modeView = mModeView;
        ObservableBoolean modeViewIsShowPwd = null;
        ObservableBoolean modeViewIsInputContent = null;

        // 0x1b is the union of the three inner masks; when only the top bar bit is set, all model
        // reads are skipped.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (modeView != null) {
                    // read modeView.isInputContent
                    modeViewIsInputContent = modeView.isInputContent;
                }
                // Registering the observable under slot 0 routes its later changes to
                // onFieldChange case 0. With a null model, null is registered, the get is skipped
                // and the value stays false.
                updateRegistration(0, modeViewIsInputContent);
                if (modeViewIsInputContent != null) {
                    modeViewIsInputContentGet = modeViewIsInputContent.get();
                }
                if (modeViewIsInputContentGet) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                }
                // A false value, including one from a null model or a null observable, chooses
                // next_btn_gray; true chooses next_btn.
                nextBtnBackground = getDrawableFromResource(nextBtn,
                        modeViewIsInputContentGet ? R.drawable.next_btn : R.drawable.next_btn_gray);
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                if (modeView != null) {
                    // read modeView.isShowPwd
                    modeViewIsShowPwd = modeView.isShowPwd;
                }
                // Slot 1 routes isShowPwd changes to onFieldChange case 1. A missing model leaves
                // the value false, which selects yincangmima; true selects xianshimima.
                updateRegistration(1, modeViewIsShowPwd);
                if (modeViewIsShowPwd != null) {
                    modeViewIsShowPwdGet = modeViewIsShowPwd.get();
                }
                if (modeViewIsShowPwdGet) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
                seePwdDrawable = getDrawableFromResource(ivSetPwdInviteSeePwd,
                        modeViewIsShowPwdGet ? R.drawable.xianshimima : R.drawable.yincangmima);
            }

            // The listener is only built or rebound when a model exists. With a null model,
            // modeViewOnTextChanged stays null for the watcher below.
            if ((dirtyFlags & 0x18L) != 0 && modeView != null) {
                // the listener is created once and rebound to the current modeView
                if (mOnTextChangedListener == null) {
                    mOnTextChangedListener = new OnTextChangedImpl();
                }
                // setValue returns the same instance for any non-null model, so one listener
                // object is reused across model swaps and always calls the latest model.
                modeViewOnTextChanged = mOnTextChangedListener.setValue(modeView);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Only the OnTextChanged part is supplied; the before, after and inverse parts are
            // null. The call runs on every 0x18 pass, even when the listener is null.
            TextViewBindingAdapter.setTextWatcher(this.etSetPwdInvitePwd, (TextViewBindingAdapter.BeforeTextChanged) null,
                    modeViewOnTextChanged, (TextViewBindingAdapter.AfterTextChanged) null, (InverseBindingListener) null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivSetPwdInviteSeePwd, seePwdDrawable);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingAdapter.setBackground(this.nextBtn, nextBtnBackground);
            // Clickability follows the same flag as the background, so the button can be tapped
            // only while it shows next_btn.
            this.nextBtn.setClickable(modeViewIsInputContentGet);
        }
        // Runs the top bar's pending bindings on every pass, after this binding's own views are
        // set.
        executeBindingsOn(topBar);
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The model that receives text callbacks; executeBindings assigns it through setValue.
         */
        private com.jalrivex.user.model.ui.activity.SetPwdInviteActivity value;
        public OnTextChangedImpl setValue(com.jalrivex.user.model.ui.activity.SetPwdInviteActivity value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight on as "no
            // listener".
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence p0, int p1, int p2, int p3) {
            // Passes the text, start, before-count and count unchanged to the model.
            this.value.onTextChanged(p0, p1, p2, p3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modeView.isInputContent
        flag 1 (0x2L): modeView.isShowPwd
        flag 2 (0x4L): topBar
        flag 3 (0x8L): modeView
        flag 4 (0x10L): null
        flag 5 (0x20L): modeView.isInputContent false
        flag 6 (0x40L): modeView.isInputContent true
        flag 7 (0x80L): modeView.isShowPwd false
        flag 8 (0x100L): modeView.isShowPwd true
        flag 9 (0x200L): modeView.isInputContent false
        flag 10 (0x400L): modeView.isInputContent true
    flag mapping end*/
}
