/*
 * Binds a pay-detail screen to a PayDetailActivity held in mModeView. Four observable fields on
 * that object (payCNYType, bonePay, otherPaySum, payType) drive the text of five TextViews, the
 * visibility of two views, and a click listener on an eighth. Setting the variable, or a change in
 * any registered observable, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock, recomputes only the expressions whose masks
 * they hit, and writes the affected views. The included top bar binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.jalrivex.user.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.jalrivex.user.util.RuleUtil;

/**
 * Implements the Listener interface so that clicks from mCallback73 reach
 * _internalCallbackOnClick.
 */
public class ActivityPayDetailBindingImpl extends ActivityPayDetailBinding implements com.jalrivex.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten view slots. Slot 0, the root, includes the top bar layout, whose binding
        // lands in slot 9 and is passed to the superclass as topBar.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_topbar_navigation"},
            new int[] {9},
            new int[] {com.jalrivex.user.R.layout.include_topbar_navigation});
        // With no id-only views, every bound view is located through the layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback73;

    public ActivityPayDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 10-element array that the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPayDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching localFieldId 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag mapBindings used to locate the view, once the reference
        // is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback73 = new com.jalrivex.user.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first executeBindings, which is also the pass
        // that attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x40 is part of every mask executeBindings
                // tests for this binding's views, so it alone forces a full recompute.
                mDirtyFlags = 0x40L;
        }
        // The top bar keeps its own dirty flags, so it must be invalidated separately.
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
        // Pending work in the included top bar also counts as pending here.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the id this binding uses for modeView, the same id setModeView notifies. Any other
        // id returns false so the caller knows it was not handled.
        if (30 == variableId) {
            setModeView((com.jalrivex.user.model.ui.activity.PayDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModeView(@Nullable com.jalrivex.user.model.ui.activity.PayDetailActivity ModeView) {
        this.mModeView = ModeView;
        synchronized(this) {
            // Bit 0x20 is in every expression mask, so a new activity recomputes every bound view
            // on the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        // requestRebind schedules executeBindings rather than running it inline.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding sees the same lifecycle.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 payCNYType, 1
        // bonePay, 2 otherPaySum, 3 payType, and 4 topBar.
        switch (localFieldId) {
            case 0 :
                return onChangeModeViewPayCNYType((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModeViewBonePay((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModeViewOtherPaySum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModeViewPayType((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeTopBar((com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModeViewPayCNYType(android.databinding.ObservableInt ModeViewPayCNYType, int fieldId) {
        // Only fieldId 0 sets the bit and returns true to ask for a rebind; any other id is
        // ignored. The handlers below follow the same pattern with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeViewBonePay(android.databinding.ObservableField<java.lang.String> ModeViewBonePay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeViewOtherPaySum(android.databinding.ObservableField<java.lang.String> ModeViewOtherPaySum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeViewPayType(android.databinding.ObservableInt ModeViewPayType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopBar(com.jalrivex.user.databinding.IncludeTopbarNavigationBinding TopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 appears in none of executeBindings' masks. The top bar is refreshed
                    // through executeBindingsOn instead.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during the pass set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one activity for the whole pass. A null modeView reads as 0 for both
        // type fields, so the zero branches are taken.
        com.jalrivex.user.model.ui.activity.PayDetailActivity modeView = mModeView;
        ObservableInt modeViewPayCNYType = null;
        int modeViewPayCNYTypeGet = 0;
        boolean modeViewPayCNYTypeIsZero = false;
        java.lang.String payCNYTypeLabel = null;
        ObservableInt modeViewPayType = null;
        int modeViewPayTypeGet = 0;
        boolean modeViewPayTypeIsZero = false;
        int payTypeVisibility = 0;
        ObservableField<java.lang.String> modeViewBonePay = null;
        java.lang.String modeViewBonePayGet = null;
        double bonePayValue = 0.0;
        java.lang.String bonePayText = null;
        ObservableField<java.lang.String> modeViewOtherPaySum = null;
        java.lang.String modeViewOtherPaySumGet = null;
        java.lang.String totalPayText = null;
        java.lang.String otherPaySumText = null;
        boolean modeViewPayCNYTypeIsOne = false;
        java.lang.String cnyPayMethodText = null;
        boolean modeViewPayTypeIsOne = false;
        java.lang.String payMethodText = null;
        java.lang.String cnyPayMethodDisplay = null;

        // Each mask groups the inputs an expression depends on. 0x61 needs payCNYType, 0x65 adds
        // otherPaySum, 0x67 adds bonePay, and 0x68 needs payType; all of them include 0x20 and
        // 0x40.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x67L) != 0) {
                    // read ModeView.payCNYType
                    modeViewPayCNYType = (modeView != null) ? modeView.payCNYType : null;
                    updateRegistration(0, modeViewPayCNYType);


                    if (modeViewPayCNYType != null) {
                        // read ModeView.payCNYType.get()
                        modeViewPayCNYTypeGet = modeViewPayCNYType.get();
                    }


                    // read ModeView.payCNYType.get() == 0
                    modeViewPayCNYTypeIsZero = modeViewPayCNYTypeGet == 0;
                // Records which branch of each payCNYType conditional is live as extra bits, so
                // only that branch's operands are read below. For example, type 0 sets 0x40000
                // (show bonePay as is), while type 1 sets 0x20000 (parse both amounts and add
                // them).
                if((dirtyFlags & 0x61L) != 0) {
                    if(modeViewPayCNYTypeIsZero) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x65L) != 0) {
                    if(modeViewPayCNYTypeIsZero) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x67L) != 0) {
                    if(modeViewPayCNYTypeIsZero) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read ModeView.payCNYType.get() == 0 ? "无" : "有"
                    payCNYTypeLabel = ((modeViewPayCNYTypeIsZero) ? ("无") : ("有"));
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    // read ModeView.payType
                    modeViewPayType = (modeView != null) ? modeView.payType : null;
                    updateRegistration(3, modeViewPayType);


                    if (modeViewPayType != null) {
                        // read ModeView.payType.get()
                        modeViewPayTypeGet = modeViewPayType.get();
                    }


                    // read ModeView.payType.get() == 0
                    modeViewPayTypeIsZero = modeViewPayTypeGet == 0;
                if((dirtyFlags & 0x68L) != 0) {
                    if(modeViewPayTypeIsZero) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read ModeView.payType.get() == 0 ? View.VISIBLE : View.GONE
                    payTypeVisibility = ((modeViewPayTypeIsZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // bonePay is read when either 0x67 branch bit is set, that is, whenever the total text
        // must be recomputed.
        if ((dirtyFlags & 0x60000L) != 0) {


                // read ModeView.bonePay
                modeViewBonePay = (modeView != null) ? modeView.bonePay : null;
                updateRegistration(1, modeViewBonePay);


                if (modeViewBonePay != null) {
                    // read ModeView.bonePay.get()
                    modeViewBonePayGet = modeViewBonePay.get();
                }
            if((dirtyFlags & 0x20000L) != 0) {

                    // read Double.parseDouble(ModeView.bonePay.get())
                    bonePayValue = java.lang.Double.parseDouble(modeViewBonePayGet);
            }
            if ((dirtyFlags & 0x40000L) != 0) {

                // read ("¥" + ModeView.bonePay.get())
                bonePayText = ("\u00a5" + modeViewBonePayGet);
            }
        }
        // otherPaySum is read only on the nonzero payCNYType branches, either for the total
        // (0x20000) or for its own text (0x2000).
        if ((dirtyFlags & 0x22000L) != 0) {


                // read ModeView.otherPaySum
                modeViewOtherPaySum = (modeView != null) ? modeView.otherPaySum : null;
                updateRegistration(2, modeViewOtherPaySum);


                if (modeViewOtherPaySum != null) {
                    // read ModeView.otherPaySum.get()
                    modeViewOtherPaySumGet = modeViewOtherPaySum.get();
                }
            if((dirtyFlags & 0x20000L) != 0) {

                    // read ("¥" + RuleUtil.getBoneNumDecimal("" + (bonePay + otherPaySum), true, 2))
                    totalPayText = ("\u00a5" + RuleUtil.getBoneNumDecimal("" + (bonePayValue + java.lang.Double.parseDouble(modeViewOtherPaySumGet)), true, 2));
            }
            if ((dirtyFlags & 0x2000L) != 0) {

                    // read ("¥" + ModeView.otherPaySum.get())
                    otherPaySumText = ("\u00a5" + modeViewOtherPaySumGet);
            }
        }
        // Reached only when payCNYType is nonzero. Any value other than 1, such as 2, falls
        // through to the second label.
        if ((dirtyFlags & 0x80000L) != 0) {


                // read ModeView.payCNYType.get() == 1
                modeViewPayCNYTypeIsOne = (modeViewPayCNYTypeGet == 1);
            if((dirtyFlags & 0x80000L) != 0) {
                if(modeViewPayCNYTypeIsOne) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read ModeView.payCNYType.get() == 1 ? "支付宝支付" : "微信支付"
                cnyPayMethodText = ((modeViewPayCNYTypeIsOne) ? ("支付宝支付") : ("微信支付"));
        }
        // Reached only when payType is nonzero; as above, any value other than 1 takes the second
        // label.
        if ((dirtyFlags & 0x800L) != 0) {


                // read ModeView.payType.get() == 1
                modeViewPayTypeIsOne = (modeViewPayTypeGet == 1);
            if((dirtyFlags & 0x800L) != 0) {
                if(modeViewPayTypeIsOne) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read ModeView.payType.get() == 1 ? "支付宝" : "微信"
                payMethodText = ((modeViewPayTypeIsOne) ? ("支付宝") : ("微信"));
        }
        // Resolves the outer conditional. A zero payType overrides the text with the fixed label,
        // while a nonzero one keeps the text computed above. Outside the mask the value is null,
        // but mboundView1 is not written then either.
        if ((dirtyFlags & 0x68L) != 0) {

                // read ModeView.payType.get() == 0 ? "余额优先" : payMethodText
                if (modeViewPayTypeIsZero) {
                    payMethodText = "余额优先";
                }
        }
        else {
                payMethodText = null;
        }
        // With payCNYType 0, the extra-amount view shows "--" instead of a price, and otherPaySum
        // is never read.
        if ((dirtyFlags & 0x65L) != 0) {

                // read ModeView.payCNYType.get() == 0 ? "--" : ("¥" + ModeView.otherPaySum.get())
                if (modeViewPayCNYTypeIsZero) {
                    otherPaySumText = "--";
                }
        }
        else {
                otherPaySumText = null;
        }
        // With payCNYType 0, the total is bonePay with the sign and no parsing takes place.
        // Otherwise totalPayText already holds the summed value.
        if ((dirtyFlags & 0x67L) != 0) {

                // read ModeView.payCNYType.get() == 0 ? ("¥" + bonePay) : ("¥" + RuleUtil.getBoneNumDecimal(...))
                if (modeViewPayCNYTypeIsZero) {
                    totalPayText = bonePayText;
                }
        }
        else {
                totalPayText = null;
        }
        if ((dirtyFlags & 0x61L) != 0) {

                // read ModeView.payCNYType.get() == 0 ? "--" : (ModeView.payCNYType.get() == 1 ? "支付宝支付" : "微信支付")
                cnyPayMethodDisplay = ((modeViewPayCNYTypeIsZero) ? ("--") : (cnyPayMethodText));
        }
        // Each view is written only when its mask is dirty. payType 0 shows views 3 and 4; any
        // other value hides them with GONE.
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, payMethodText);
            this.mboundView3.setVisibility(payTypeVisibility);
            this.mboundView4.setVisibility(payTypeVisibility);
        }
        if ((dirtyFlags & 0x67L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, totalPayText);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // With payCNYType 0, mboundView5 gets the first literal and mboundView6 gets "--".
            TextViewBindingAdapter.setText(this.mboundView5, payCNYTypeLabel);
            TextViewBindingAdapter.setText(this.mboundView6, cnyPayMethodDisplay);
        }
        if ((dirtyFlags & 0x65L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, otherPaySumText);
        }
        // The listener is attached only on a full invalidate. It needs no refresh when modeView
        // changes, because the callback reads mModeView at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView8.setOnClickListener(mCallback73);
        }
        // Runs the top bar's pending bindings on every pass, whichever bits were set.
        executeBindingsOn(topBar);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // modeView
        com.jalrivex.user.model.ui.activity.PayDetailActivity modeView = mModeView;
        // modeView != null
        boolean modeViewJavaLangObjectNull = false;



        // sourceId is not checked; mCallback73, with id 1, is the only source created here. A null
        // modeView makes the click do nothing.
        modeViewJavaLangObjectNull = (modeView) != (null);
        if (modeViewJavaLangObjectNull) {




            // Passes 0 to the activity whichever view fired.
            modeView.onClickAction(0);
        }
    }
    // dirty flag: bits 0-4 observed fields and topBar, bit 5 modeView, bit 6 initial bind,
    // higher bits select the branches of the conditional expressions
    private long mDirtyFlags = 0xffffffffffffffffL;
}
