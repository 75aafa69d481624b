/*
 * Binds the pay-option screen to a PayOptionActivity by mirroring the activity's sum,
 * selectPayType, morePay and bone observables, plus the included top bar, into ten views held as
 * fields. setModeView, invalidateAll and the onChange handlers only OR bits into mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits, reads only the values the
 * set bits call for, and writes three option icons, the sum text, the wallet-balance text and the
 * pay-button text. Clicks on the three option rows and the pay button reach
 * _internalCallbackOnClick through numbered callbacks, which forward indexes 0 to 3 to the
 * activity's onClickAction.
 */
package com.jalrivex.user.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ObservableDouble;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jalrivex.user.R;
import com.jalrivex.user.model.ui.activity.PayOptionActivity;
import com.jalrivex.user.util.RuleUtil;

/**
 * Holds the bound views and the dirty bitmask that drives rebinding. Bits 0x1, 0x2, 0x4, 0x8 and
 * 0x10 mark a change in the sum, selectPayType, morePay, top-bar and bone slots, 0x20 marks a new
 * modeView and 0x40 a full refresh. Bits from 0x80 up are set only inside executeBindings to
 * choose which dependent values to compute.
 */
public class ActivityNewPayOptionBindingImpl extends ActivityNewPayOptionBinding implements com.jalrivex.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots in total: slot 0 is the root, slots 1 to 9 are the views with
        // expressions, slot 10 receives the include_topbar_navigation layout nested under the
        // root, and slots 11 to 17 hold the id-only views registered below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"include_topbar_navigation"},
            new int[] {10},
            new int[] {com.jalrivex.user.R.layout.include_topbar_navigation});
        // These views carry ids but no expressions; mapBindings puts each one in the slot given
        // here so the constructor can hand it to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalrivex.user.R.id.iv_pay_icon_0, 11);
        sViewsWithIds.put(com.jalrivex.user.R.id.iv_pay_tip_0, 12);
        sViewsWithIds.put(com.jalrivex.user.R.id.iv_pay_des_0, 13);
        sViewsWithIds.put(com.jalrivex.user.R.id.iv_pay_icon_1, 14);
        sViewsWithIds.put(com.jalrivex.user.R.id.iv_pay_tip_1, 15);
        sViewsWithIds.put(com.jalrivex.user.R.id.iv_pay_icon_2, 16);
        sViewsWithIds.put(com.jalrivex.user.R.id.iv_pay_tip_2, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityNewPayOptionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 18-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityNewPayOptionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching localFieldIds 0 to 4 in onFieldChange.
        // The remaining arguments go to the base class by position, so their order must match its
        // constructor.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings; the same is done for every bound
        // view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.jalrivex.user.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.jalrivex.user.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.jalrivex.user.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.jalrivex.user.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty so the first executeBindings fills all views and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x40 is part of every mask that decides
                // which views executeBindings writes, so any bits it discards are recomputed
                // anyway.
                mDirtyFlags = 0x40L;
        }
        // The included top bar keeps its own flags, so it is invalidated separately before a
        // rebind is scheduled.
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
        // Pending work in the included binding also counts, since executeBindings here ends by
        // running it.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the id of the ModeView variable
        if (30 == variableId) {
            setModeView((com.jalrivex.user.model.ui.activity.PayOptionActivity) variable);
        }
        else {
            // Any other id returns false and nothing is stored, so the caller can tell the
            // variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModeView(@Nullable com.jalrivex.user.model.ui.activity.PayOptionActivity ModeView) {
        this.mModeView = ModeView;
        synchronized(this) {
            // 0x20 lies inside each of the masks 0x61, 0x62, 0x70 and 0x77, so a new activity
            // makes the next pass re-read and re-register all four of its observables.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the ModeView property changed, before the rebind is
        // queued.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included top bar observes the same lifecycle.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a field was registered under with updateRegistration in
        // executeBindings. Each handler only sets its own dirty bit, and returning true lets the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModeViewSum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModeViewSelectPayType((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModeViewMorePay((android.databinding.ObservableDouble) object, fieldId);
            case 3 :
                return onChangeTopBar((com.jalrivex.user.databinding.IncludeTopbarNavigationBinding) object, fieldId);
            case 4 :
                return onChangeModeViewBone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModeViewSum(android.databinding.ObservableField<java.lang.String> ModeViewSum, int fieldId) {
        // Only fieldId 0, the whole-object change id an observable reports on set, marks the sum
        // dirty; any other property id is ignored. The four handlers below follow the same rule,
        // each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeViewSelectPayType(android.databinding.ObservableInt ModeViewSelectPayType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeViewMorePay(android.databinding.ObservableDouble ModeViewMorePay, int fieldId) {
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
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeViewBone(android.databinding.ObservableField<java.lang.String> ModeViewBone, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on one activity. A null activity leaves every value at
        // the defaults declared below, so selectPayType counts as 0 and the first option is drawn
        // as selected.
        PayOptionActivity modeView = mModeView;
        ObservableField<String> modeViewSum = null;
        String modeViewSumGet = null;
        ObservableInt modeViewSelectPayType = null;
        int modeViewSelectPayTypeGet = 0;
        boolean modeViewSelectPayTypeInt0 = false;
        boolean modeViewSelectPayTypeInt1 = false;
        boolean modeViewSelectPayTypeInt2 = false;
        Drawable mboundView3Drawable = null;
        Drawable mboundView6Drawable = null;
        Drawable mboundView8Drawable = null;
        ObservableField<String> modeViewBone = null;
        String modeViewBoneGet = null;
        String boneNumDecimal = null;
        String walletBalanceText = null;
        ObservableDouble modeViewMorePay = null;
        double modeViewMorePayGet = 0.0;
        boolean morePayGreaterThan0 = false;
        boolean morePayNotGreaterThan0 = false;
        String payTypeName = null;
        String payPrefix = null;
        String morePayText = null;
        String payAmount = null;
        String morePaySuffix = null;
        String payButtonText = null;

        // 0x77 covers every bit except the top bar's 0x8, so a change in sum, selectPayType,
        // morePay, bone or the activity re-evaluates the selection and the button text.
        if ((dirtyFlags & 0x77L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (modeView != null) {
                    // read ModeView.sum
                    modeViewSum = modeView.sum;
                }
                // Keeps slot 0 listening to whichever sum object the activity now holds, so a
                // later set() on it reaches onChangeModeViewSum.
                updateRegistration(0, modeViewSum);
                if (modeViewSum != null) {
                    // read ModeView.sum.get()
                    modeViewSumGet = modeViewSum.get();
                }
            }
            // selectPayType is read on every pass through this block, not only when its own bit is
            // set, because the button text below depends on it whatever changed.
            if (modeView != null) {
                // read ModeView.selectPayType
                modeViewSelectPayType = modeView.selectPayType;
            }
            updateRegistration(1, modeViewSelectPayType);
            if (modeViewSelectPayType != null) {
                // read ModeView.selectPayType.get()
                modeViewSelectPayTypeGet = modeViewSelectPayType.get();
            }
            // read (ModeView.selectPayType.get()) == (0)
            modeViewSelectPayTypeInt0 = modeViewSelectPayTypeGet == 0;
            if ((dirtyFlags & 0x77L) != 0) {
                // Selection 0 requests the morePay path: 0x100 for the suffix and 0x400000 for the
                // amount. Any other selection requests the payment-name path (0x80000) and a fresh
                // read of sum (0x200000).
                if (modeViewSelectPayTypeInt0) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                dirtyFlags |= modeViewSelectPayTypeInt0 ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // Each option icon is icon_cg_h when its index is the selection and icon_cg
                // otherwise. With selectPayType 1 only mboundView6 gets icon_cg_h, and a value
                // outside 0 to 2 leaves all three on icon_cg.
                mboundView3Drawable = modeViewSelectPayTypeInt0 ? getDrawableFromResource(mboundView3, R.drawable.icon_cg_h) : getDrawableFromResource(mboundView3, R.drawable.icon_cg);
                // read (ModeView.selectPayType.get()) == (1)
                modeViewSelectPayTypeInt1 = modeViewSelectPayTypeGet == 1;
                // read (ModeView.selectPayType.get()) == (2)
                modeViewSelectPayTypeInt2 = modeViewSelectPayTypeGet == 2;
                if ((dirtyFlags & 0x62L) != 0) {
                    dirtyFlags |= modeViewSelectPayTypeInt1 ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x80000L) != 0) {
                    dirtyFlags |= modeViewSelectPayTypeInt1 ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    dirtyFlags |= modeViewSelectPayTypeInt2 ? 0x1000L : 0x800L;
                }
                mboundView6Drawable = modeViewSelectPayTypeInt1 ? getDrawableFromResource(mboundView6, R.drawable.icon_cg_h) : getDrawableFromResource(mboundView6, R.drawable.icon_cg);
                mboundView8Drawable = modeViewSelectPayTypeInt2 ? getDrawableFromResource(mboundView8, R.drawable.icon_cg_h) : getDrawableFromResource(mboundView8, R.drawable.icon_cg);
            }
            // 0x70 stands for a change in bone, a new activity or a full refresh. The formatted
            // balance gets a fixed label in front and is shown in mboundView4.
            if ((dirtyFlags & 0x70L) != 0) {
                if (modeView != null) {
                    // read ModeView.bone
                    modeViewBone = modeView.bone;
                }
                updateRegistration(4, modeViewBone);
                if (modeViewBone != null) {
                    // read ModeView.bone.get()
                    modeViewBoneGet = modeViewBone.get();
                }
                // Formats the raw balance string through RuleUtil with the arguments true and 2.
                boneNumDecimal = RuleUtil.getBoneNumDecimal(modeViewBoneGet, true, 2);
                walletBalanceText = "\u6211\u7684\u94b1\u5305\u4f59\u989d\uff1a" + boneNumDecimal;
            }
        }
        if ((dirtyFlags & 0x600100L) != 0) {
            // The sum is re-read here because the 0x61 block is skipped when only selectPayType
            // changed, yet the button text for a non-zero selection shows the sum.
            if ((dirtyFlags & 0x200000L) != 0) {
                if (modeView != null) {
                    modeViewSum = modeView.sum;
                }
                updateRegistration(0, modeViewSum);
                if (modeViewSum != null) {
                    modeViewSumGet = modeViewSum.get();
                }
            }
            // morePay is read only for selection 0, through 0x400000 or 0x100. Its sign decides
            // both the amount shown and whether an extra-amount suffix is added.
            if ((dirtyFlags & 0x400100L) != 0) {
                if (modeView != null) {
                    // read ModeView.morePay
                    modeViewMorePay = modeView.morePay;
                }
                updateRegistration(2, modeViewMorePay);
                if (modeViewMorePay != null) {
                    // read ModeView.morePay.get()
                    modeViewMorePayGet = modeViewMorePay.get();
                }
                morePayGreaterThan0 = modeViewMorePayGet > 0.0;
                if ((dirtyFlags & 0x400000L) != 0) {
                    // A positive morePay picks the balance (0x400) for payAmount; zero or a
                    // negative value picks the sum (0x200).
                    dirtyFlags |= morePayGreaterThan0 ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x100L) != 0) {
                    morePayNotGreaterThan0 = !morePayGreaterThan0;
                    if ((dirtyFlags & 0x100L) != 0) {
                        // 0x800000 is set when morePay is positive and asks for morePayText to be
                        // built.
                        dirtyFlags |= morePayNotGreaterThan0 ? 0x1000000L : 0x800000L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            // Recomputed here because the 0x62 block that also sets it runs only when the
            // selection itself changed. Selection 1 gives one fixed name, and every other non-zero
            // value gives the other.
            modeViewSelectPayTypeInt1 = modeViewSelectPayTypeGet == 1;
            if ((dirtyFlags & 0x62L) != 0) {
                dirtyFlags |= modeViewSelectPayTypeInt1 ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                dirtyFlags |= modeViewSelectPayTypeInt1 ? 0x10000L : 0x8000L;
            }
            payTypeName = modeViewSelectPayTypeInt1 ? "\u652f\u4ed8\u5b9d" : "\u5fae\u4fe1";
        }
        if ((dirtyFlags & 0x77L) != 0) {
            // For selection 0 the prefix is just the fixed literal; otherwise the payment name
            // comes first.
            payPrefix = (modeViewSelectPayTypeInt0 ? "" : payTypeName) + "\u652f\u4ed8";
        }
        if ((dirtyFlags & 0x800000L) != 0) {
            // Concatenating a double uses its default text form, so a morePay of 5.0 gives "+5.0"
            // followed by the fixed literal.
            morePayText = ("+" + modeViewMorePayGet) + "\u5143";
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Selection 0 with a morePay that is not positive shows the sum, which may not have
            // been read yet in this pass.
            if (modeView != null) {
                modeViewSum = modeView.sum;
            }
            updateRegistration(0, modeViewSum);
            if (modeViewSum != null) {
                modeViewSumGet = modeViewSum.get();
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Selection 0 with a positive morePay shows the formatted balance, so bone is read and
            // formatted here even when its own bit was not set.
            if (modeView != null) {
                modeViewBone = modeView.bone;
            }
            updateRegistration(4, modeViewBone);
            // Falls back to the value read in the 0x70 block when the activity holds no bone
            // object.
            boneNumDecimal = RuleUtil.getBoneNumDecimal(modeViewBone != null ? modeViewBone.get() : modeViewBoneGet, true, 2);
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            // wallet balance when an extra amount is due, otherwise the order sum
            payAmount = morePayGreaterThan0 ? boneNumDecimal : modeViewSumGet;
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The fixed literal comes first, followed by morePayText only when morePay is
            // positive.
            morePaySuffix = "\u5143" + (morePayNotGreaterThan0 ? "" : morePayText);
        }
        if ((dirtyFlags & 0x77L) != 0) {
            // Write P for the literal that ends payPrefix and U for the one that starts
            // morePaySuffix. Selection 0 with sum "30" and morePay 0 gives P + "30" + U. Selection
            // 0 with morePay 5.0 gives P + formatted balance + U + "+5.0" + U. Selection 2 gives
            // payment name + P + sum + U.
            payButtonText = payPrefix + (modeViewSelectPayTypeInt0 ? payAmount : modeViewSumGet) + (modeViewSelectPayTypeInt0 ? morePaySuffix : "\u5143");
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The raw sum string goes to mboundView1 without formatting.
            TextViewBindingAdapter.setText(this.mboundView1, modeViewSumGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached only on a full refresh (0x40), because the four callback
            // objects never change after construction.
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
            this.mboundView9.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, mboundView3Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView6, mboundView6Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView8, mboundView8Drawable);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, walletBalanceText);
        }
        if ((dirtyFlags & 0x77L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, payButtonText);
        }
        // Runs any pending bindings of the included top bar as part of this pass.
        executeBindingsOn(topBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // modeView != null
        boolean modeViewJavaLangObjectNull = false;
        // modeView != null
        boolean modeViewJavaLangObjectNull1 = false;
        // modeView != null
        boolean modeViewJavaLangObjectNull2 = false;
        // modeView != null
        boolean modeViewJavaLangObjectNull3 = false;
        com.jalrivex.user.model.ui.activity.PayOptionActivity modeView = mModeView;

        // sourceId is the number given to each callback in the constructor. Ids 1 to 4, wired to
        // mboundView2, mboundView5, mboundView7 and mboundView9, call onClickAction with 0 to 3. A
        // click while no activity is set does nothing, and so does an unknown id.
        switch(sourceId) {
            case 1: {
                // modeView != null
                modeViewJavaLangObjectNull = (modeView) != (null);
                if(modeViewJavaLangObjectNull) {
                    modeView.onClickAction(0);
                }
                break;
            }
            case 2: {
                // modeView != null
                modeViewJavaLangObjectNull1 = (modeView) != (null);
                if(modeViewJavaLangObjectNull1) {
                    modeView.onClickAction(1);
                }
                break;
            }
            case 3: {
                // modeView != null
                modeViewJavaLangObjectNull2 = (modeView) != (null);
                if(modeViewJavaLangObjectNull2) {
                    modeView.onClickAction(2);
                }
                break;
            }
            case 4: {
                // modeView != null
                modeViewJavaLangObjectNull3 = (modeView) != (null);
                if(modeViewJavaLangObjectNull3) {
                    modeView.onClickAction(3);
                }
                break;
            }
        }
    }
}
