/*
 * Binds the pet ownership transfer layout to a PetTransferOwnershipActivity held as the act
 * variable. Setting act, or a change in its observed sendCodeStr text or clickable flag, sets bits
 * in mDirtyFlags and requests a rebind. executeBindings then copies and clears those bits under
 * the lock and updates only the views whose bits are set. The send view's text, background and
 * click state follow act, while the phone text and the listener on the third bound view are
 * applied only on a full invalidation. Clicks from two numbered listeners reach
 * _internalCallbackOnClick, which calls sendCode or transferOwnership on the current act when it
 * is not null.
 */
package com.jalrivex.user.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalrivex.user.R;
import com.jalrivex.user.generated.callback.OnClickListener;
import com.jalrivex.user.petfile.PetTransferOwnershipActivity;
import com.jalrivex.user.util.RuleUtil;
import com.jalrivex.user.util.UserUtil;
import com.jalrivex.user.widget.NoBlankEditText;

public class ActivityPetTransferOwnershipBindingImpl extends ActivityPetTransferOwnershipBinding implements OnClickListener.Listener {

    /**
     * Slot 0 (the root) includes include_topbar_navigation, whose binding lands in slot 4 of the
     * bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that are found only by id, with no binding expression, fill slots 5 to 15.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 is the length of the bindings array: slots 0 to 3 are the root and bound views, 4 is
        // the include and 5 to 15 are id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"include_topbar_navigation"},
            new int[] {4},
            new int[] {R.layout.include_topbar_navigation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_phone, 5);
        sViewsWithIds.put(R.id.tv_phone_l, 6);
        sViewsWithIds.put(R.id.rl_code, 7);
        sViewsWithIds.put(R.id.tv_code_l, 8);
        sViewsWithIds.put(R.id.et_code, 9);
        sViewsWithIds.put(R.id.rl_user_id, 10);
        sViewsWithIds.put(R.id.tv_user_id_l, 11);
        sViewsWithIds.put(R.id.et_user_id, 12);
        sViewsWithIds.put(R.id.rl_name, 13);
        sViewsWithIds.put(R.id.tv_name_l, 14);
        sViewsWithIds.put(R.id.et_name, 15);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * The view that receives mCallback75, so tapping it triggers transferOwnership.
     */
    private final TextView mboundView3;
    // OnClick Handlers
    private final View.OnClickListener mCallback74;
    /**
     * mCallback74 (source id 1) is attached to tvSend and mCallback75 (source id 2) to
     * mboundView3; the ids select the branch in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback75;

    public ActivityPetTransferOwnershipBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPetTransferOwnershipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of local observables: toolbar (0), act.sendCodeStr (1) and act.clickable
        // (2), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (EditText) bindings[9]
            , (NoBlankEditText) bindings[15]
            , (NoBlankEditText) bindings[12]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[10]
            , (IncludeTopbarNavigationBinding) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag the layout put on this view once mapBindings has located it.
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvPhone.setTag(null);
        this.tvSend.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new OnClickListener(this, 1);
        mCallback75 = new OnClickListener(this, 2);
        // Sets the full-rebind bit so the first executeBindings pass applies every binding,
        // including the one-time ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 replaces any other bits; it overlaps every mask tested in executeBindings
                // (0x1e, 0x1a, 0x1c and 0x10), so the next pass recomputes everything.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit or the included toolbar does.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 11 is the BR id of act; any other id returns false so the caller knows this binding does
        // not own that variable.
        if (11 == variableId) {
            setAct((PetTransferOwnershipActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(PetTransferOwnershipActivity Act) {
        this.mAct = Act;
        synchronized(this) {
            // 0x8 lies in both 0x1a and 0x1c, so both fields are re-read from the new act and
            // their registrations move to it.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that its act property changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which registered observable fired; a true result marks the binding
        // dirty and schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((IncludeTopbarNavigationBinding) object, fieldId);
            case 1 :
                return onChangeActSendCodeStr((ObservableField) object, fieldId);
            case 2 :
                return onChangeActClickable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(IncludeTopbarNavigationBinding Toolbar, int fieldId) {
        // fieldId 0 means the whole object changed; other property ids are ignored. No mask in
        // executeBindings tests 0x1, so this only leads to a pass that reaches
        // executeBindingsOn(toolbar).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActSendCodeStr(ObservableField<java.lang.String> ActSendCodeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActClickable(ObservableBoolean ActClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String actSendCodeGetValue = null;
        PetTransferOwnershipActivity act = mAct;
        boolean actClickableGet = false;
        ObservableBoolean actClickable = null;
        ObservableField<java.lang.String> actSendCodeStr = null;
        Drawable androidxDatabindingViewDataBindingSafeUnboxActClickableGetTvSendAndroidDrawableShapeRechargeOrangeTvSendAndroidDrawableShapeRechargeGray = null;

        // 0x1e covers sendCodeStr, clickable, act and full rebind; only these require reading
        // act's fields.
        if ((dirtyFlags & 0x1eL) != 0) {
            // 0x1a is sendCodeStr (0x2), act (0x8) and full rebind (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (act != null) {

                            // read act.sendCodeStr
                            actSendCodeStr = act.sendCodeStr;
                    }
                    // Moves the listener for local field 1 onto the current sendCodeStr, or drops
                    // it when act is null. In that case the send text is set to null.
                    updateRegistration(1, actSendCodeStr);


                    if (actSendCodeStr != null) {
                        // read act.sendCodeStr.get()
                        actSendCodeGetValue = actSendCodeStr.get();
                    }
            }
            // 0x1c is clickable (0x4), act (0x8) and full rebind (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (act != null) {

                            // read act.clickable
                            actClickable = act.clickable;
                    }
                    // Keeps onChangeActClickable attached to the clickable field of whichever act
                    // is current.
                    updateRegistration(2, actClickable);


                    if (actClickable != null) {
                        // read act.clickable.get()
                        actClickableGet = actClickable.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    // Example: clickable true gives the shape_recharge_orange background and an
                    // enabled click; false, or a null act, gives shape_recharge_gray and a
                    // non-clickable view.
                    if(actClickableGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read act.clickable.get() ? @drawable/shape_recharge_orange : @drawable/shape_recharge_gray
                    androidxDatabindingViewDataBindingSafeUnboxActClickableGetTvSendAndroidDrawableShapeRechargeOrangeTvSendAndroidDrawableShapeRechargeGray = actClickableGet ? getDrawableFromResource(tvSend, R.drawable.shape_recharge_orange) : getDrawableFromResource(tvSend, R.drawable.shape_recharge_gray);
            }
        }
        // These run only when 0x10 is set, so the phone text is not refreshed when act or its
        // fields change. The text is RuleUtil.getHiddenPhone applied to
        // UserUtil.getUserInfo().getPhone().
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView3.setOnClickListener(mCallback75);
            TextViewBindingAdapter.setText(this.tvPhone, RuleUtil.getHiddenPhone(UserUtil.getUserInfo().getPhone()));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewBindingAdapter.setBackground(this.tvSend, androidxDatabindingViewDataBindingSafeUnboxActClickableGetTvSendAndroidDrawableShapeRechargeOrangeTvSendAndroidDrawableShapeRechargeGray);
            // Attaches mCallback74 and sets the view's clickable state to actClickableGet in one
            // call.
            ViewBindingAdapter.setOnClick(this.tvSend, mCallback74, actClickableGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.tvSend, actSendCodeGetValue);
        }
        // Runs the included toolbar's pending bindings in the same pass.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // act != null
        boolean actJavaLangObjectNull = false;
        // act
        PetTransferOwnershipActivity act = mAct;



        // mAct is read once into a local, so the null check and the call use the same object even
        // if setAct runs meanwhile.
        switch(sourceId) {
            case 1: {
                // is act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                            // act.sendCode()
                            act.sendCode();
                }
                break;
            }
            case 2: {
                // is act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                            // act.transferOwnership()
                            act.transferOwnership();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): act.sendCodeStr
        flag 2 (0x4L): act.clickable
        flag 3 (0x8L): act
        flag 4 (0x10L): null
        flag 5 (0x20L): act.clickable?@drawable/shape_recharge_orange:@drawable/shape_recharge_gray
        flag 6 (0x40L): act.clickable?@drawable/shape_recharge_orange:@drawable/shape_recharge_gray
    flag mapping end*/
}
